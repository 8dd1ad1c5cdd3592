/*
 * After a successful organisation certification request, stores the fixed certify value 4 in the
 * session. It then shows the success text through the progress listener's showError and refreshes
 * the view with null data.
 */
package unnamed;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.BaseResponse;
import com.obdevex.buer.view.App;

class OrgCertifyCallback extends BaseCallback<BaseResponse> {

    OrgCertifyCallback(CertifyPresenter presenter, BaseCallback.ProgressListener progress) {
        super(progress);
        this.presenter = presenter;
    }

    final CertifyPresenter presenter;

    @Override
    public void onSuccess(BaseResponse bodyResponse) {
        UserSession.getInstance().setCertify(4);
        presenter.view.getProgress().showError(App.getStr(R.string.certify_success));
        presenter.view.flushView(null);
    }
}
