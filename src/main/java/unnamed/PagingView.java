/*
 * What PagingState needs from one home page: its page number, change notices for both lists, the
 * more-pages flag and the end of each request.
 */
package unnamed;

/**
 * One page of the home lists: 1 review, 2 now, 3 preview.
 */
public interface PagingView extends ProgressShowingView {
    Integer getPage();

    void notifyListChanged();

    void notifyHorzChanged();

    void flushLoadMoreState(boolean state);

    void onVertReqEnd();
}
