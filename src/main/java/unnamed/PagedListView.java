/*
 * What PagedList needs from its screen: progress for requests, the more-pages flag after each
 * success, and the end of every request.
 */
package unnamed;

/**
 * A screen with a paged list: told when a page arrived, whether more may come and when the
 * request ended.
 */
public interface PagedListView extends ProgressShowingView {
    void flushLoadMoreState(boolean mayHaveMore);

    void onRequestEnd();
}
