/*
 * Sends the bean and coin amounts to the backend. Only after that succeeds does it request the
 * balance again, using the same progress display.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.BaseResponse;

/**
 * Exchanges beans for coins, then reloads the balance.
 */
public class ExchangePresenter {
    private final ProgressShowingView view;

    public ExchangePresenter(ProgressShowingView view) {
        this.view = view;
    }

    public void exchange(int bean, int coin) {
        ApiClient.exchange(bean, coin, new BaseCallback<BaseResponse>(view.getProgress()) {
            @Override
            public void onSuccess(BaseResponse response) {
                ApiClient.balance(view.getProgress());
            }
        });
    }
}
