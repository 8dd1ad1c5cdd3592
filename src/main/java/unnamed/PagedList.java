/*
 * Keeps the items gathered so far and the number of the last page loaded. first asks for page 1
 * and next asks for page plus one. Subclasses supply the request, the rows of a reply, the change
 * notice and the response class used as the callback's response type. The page counter moves only
 * on success, so a failed next can be retried with the same page number.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A list the server hands out page by page: the first page replaces it, later pages append, and
 * the view hears whether more may come.
 */
abstract class PagedList<T, R extends BaseResponse> {
    /**
     * Package-visible so that the wrapping loaders hand out this very list. Adapters holding it
     * therefore see every later change.
     */
    final List<T> items = new ArrayList<>();
    private final PagedListView view;
    private int page = 1;

    PagedList(PagedListView view) {
        this.view = view;
    }

    /** Sends the request for the page with the callback. */
    abstract void request(int page, BaseCallback<R> callback);

    /** The rows of one reply. */
    abstract List<? extends T> rows(R response);

    abstract void notifyChanged();

    void first() {
        load(1);
    }

    void next() {
        load(page + 1);
    }

    private void load(final int next) {
        request(next, new BaseCallback<R>(view.getProgress()) {
            @Override
            public void onSuccess(R response) {
                // The list is cleared inside the success callback, so a failed refresh keeps the
                // old rows on screen.
                if (next == 1) {
                    items.clear();
                }
                List<? extends T> rows = rows(response);
                items.addAll(rows);
                page = next;
                notifyChanged();
                // A full page hints that more may come: with a page size of 20, 20 rows give true
                // and 19 give false.
                view.flushLoadMoreState(rows.size() >= ApiClient.PAGE_SIZE);
            }

            @Override
            public void onRequestEnd() {
                super.onRequestEnd();
                // The view hears of the end only after the base class has done its own end
                // handling.
                view.onRequestEnd();
            }

            @Override
            java.lang.reflect.Type getResponseType() {
                return PagedList.this.responseType();
            }
        });
    }

    abstract Class<R> responseType();
}
