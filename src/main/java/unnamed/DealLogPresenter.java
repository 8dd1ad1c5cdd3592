/*
 * Feeds a PagedList with deal records whose request, response class and row mapping all depend on
 * the view's current category. Withdraw pages are parsed as WithDrawData and returned as they are.
 * Charge and exchange pages are parsed as ChargeData, and each log is tagged so the shared adapter
 * can tell them apart. Loading the first and the next page is delegated to the list, and the view
 * is notified through notifyDealLogChanged.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.BaseResponse;
import com.obdevex.buer.model.domain.response.ChargeData;
import com.obdevex.buer.model.domain.response.WithDrawData;
import com.obdevex.buer.view.adapter.recyclerview.DealLogAdapter;
import com.obdevex.buer.view.activity.DealLogActivity;

import java.util.List;

/**
 * The charge (1), exchange (2) or withdraw (3) records, page by page.
 */
public class DealLogPresenter {
    private final DealLogView view;
    private final PagedList<DealLogAdapter.DealLogItem, BaseResponse> list;

    public DealLogPresenter(final DealLogView view) {
        this.view = view;
        list = new PagedList<DealLogAdapter.DealLogItem, BaseResponse>(view) {
            @Override
            void request(int page, BaseCallback<BaseResponse> callback) {
                // The category is read on every request, so a changed category applies from the
                // next page on.
                ApiClient.dealLogs(view.getCategory(), page, callback);
            }

            @Override
            List<? extends DealLogAdapter.DealLogItem> rows(BaseResponse response) {
                // Checks the parsed object itself rather than the category, so the cast always
                // matches what was parsed.
                if (response instanceof WithDrawData) {
                    return ((WithDrawData) response).data;
                }
                for (ChargeData.ChargeLog log : ((ChargeData) response).data) {
                    // Any category other than charge is tagged as exchange.
                    log.setType(view.getCategory() == DealLogActivity.CATEGORY_CHARGE ? DealLogAdapter.DealLogItem.TYPE_CHARGE : DealLogAdapter.DealLogItem.TYPE_EXCHANGE);
                }
                return ((ChargeData) response).data;
            }

            @Override
            void notifyChanged() {
                view.notifyDealLogChanged();
            }

            @SuppressWarnings("unchecked")
            @Override
            Class<BaseResponse> responseType() {
                // The double cast is needed because neither class literal is a
                // Class<BaseResponse>. The class chosen here must agree with the branches in rows.
                return (Class<BaseResponse>) (Class<?>) (view.getCategory() == DealLogActivity.CATEGORY_WITHDRAW ? WithDrawData.class : ChargeData.class);
            }
        };
    }

    /**
     * Returns the list's own items by reference, not a copy.
     */
    public List<DealLogAdapter.DealLogItem> getLogs() {
        return list.items;
    }

    public void initDeaLLog() {
        list.first();
    }

    public void loadMoreDeaLLog() {
        list.next();
    }
}
