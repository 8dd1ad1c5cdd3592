/*
 * Sends a withdrawal request and, once it succeeds, asks for the balance again and tells the view
 * at once.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.BaseResponse;

/**
 * Asks to withdraw beans to an Alipay account, then reloads the balance.
 */
public class WithdrawModel {
    private final WithdrawView view;

    public WithdrawModel(WithdrawView view) {
        this.view = view;
    }

    public void withDraw(int bean, String alipay, String realName) {
        ApiClient.withdraw(bean, alipay, realName, new BaseCallback<BaseResponse>(view.getProgress()) {
            @Override
            public void onSuccess(BaseResponse response) {
                // No progress view is given for this reload, and withdrawSuccess runs without
                // waiting for it.
                ApiClient.balance(null);
                view.withdrawSuccess();
            }
        });
    }
}
