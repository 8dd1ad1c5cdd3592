/*
 * Handles the certification-info response. It stores the response's certify value in the user
 * session, then gives the returned data to the presenter's view to redraw.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.CertifyData;

class CertifyInfoCallback extends BaseCallback<CertifyData> {

    CertifyInfoCallback(CertifyPresenter presenter, BaseCallback.ProgressListener progress) {
        super(progress);
        this.presenter = presenter;
    }

    final CertifyPresenter presenter;

    @Override
    public void onSuccess(CertifyData certifyData) {
        UserSession.getInstance().setCertify(certifyData.data.certify);
        presenter.view.flushView(certifyData.data);
    }
}
