package unnamed;

/**
 * A screen with a paged list: told when a page arrived, whether more may come and when the
 * request ended.
 */
public interface PagedListView extends ProgressView2 {
    void flushLoadMoreState(boolean mayHaveMore);

    void onRequestEnd();
}
