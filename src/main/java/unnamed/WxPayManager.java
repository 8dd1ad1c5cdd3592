/*
 * Links the WeChat API to the view's context. purchase asks the backend for an order, then sends
 * the order's prepay fields to WeChat in a PayReq. The order is kept in a field so that onResp,
 * the handler callback, can ask the backend for that order's state; the response from WeChat
 * itself is not read. initWXAPI must run before purchase, which uses api, and onDestroy
 * unregisters the app.
 */
package unnamed;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.OderData;
import com.obdevex.buer.model.domain.response.OrderStateData;
import com.obdevex.buer.view.App;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Charges through WeChat pay: the backend makes an order, WeChat is asked to pay it, and when
 * WeChat answers the order's state at the backend decides; a paid order reloads the balance.
 */
public class WxPayManager implements IWXAPIEventHandler {
    static final String WX_APP_ID = "wx_buer";
    private final WxPayView view;
    private IWXAPI api;
    private OderData.Order order;

    public WxPayManager(WxPayView view) {
        this.view = view;
    }

    public void initWXAPI() {
        api = WXAPIFactory.createWXAPI(view.getContext(), WX_APP_ID);
        api.registerApp(WX_APP_ID);
        api.handleIntent(null, this);
    }

    public void purchase(int rmb) {
        ApiClient.createOrder(rmb, new BaseCallback<OderData>(view.getProgress()) {
            @Override
            public void onSuccess(OderData response) {
                order = response.data;
                PayReq req = new PayReq();
                req.appId = WX_APP_ID;
                req.prepayId = order.prepay_id;
                req.nonceStr = order.noncestr;
                // The order's timestamp is sent as its decimal string.
                req.timeStamp = String.valueOf(order.timestamp);
                req.packageValue = "Sign=WXPay";
                req.sign = order.sign;
                api.sendReq(req);
            }
        });
    }

    @Override
    public void onResp(BaseResp resp) {
        // A reply that comes before any order was made, or after the screen finished, is dropped.
        if (order == null || view.isFinished()) {
            return;
        }
        ApiClient.orderState(order.topup_id, new BaseCallback<OrderStateData>(view.getProgress()) {
            @Override
            public void onSuccess(OrderStateData response) {
                // Only a success status reloads the balance, with progress shown. Any other status
                // shows the pay_not_done error.
                if (response.data.status == OrderStateData.OrderState.STATUS_SUCCESS) {
                    ApiClient.balance(view.getProgress());
                } else {
                    view.getProgress().showError(App.getStr(R.string.pay_not_done));
                }
            }
        });
    }

    public void onDestroy() {
        if (api != null) {
            api.unregisterApp();
        }
    }
}
