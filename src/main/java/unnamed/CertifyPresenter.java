/*
 * Sends the three certification requests through ApiClient and routes each response to its own
 * callback class. That callback updates the session and refreshes the shared CertifyView.
 * getProgress is read from the view at each call, so each request carries whatever progress
 * listener the view supplies at that moment.
 */
package unnamed;

public class CertifyPresenter {

    final CertifyView view;

    public CertifyPresenter(CertifyView view) {
        this.view = view;
    }

    public void certifyIndividual(String code, String path, String card) {
        ApiClient.certifyIndividual(code, path, card,
                new IndividualCertifyCallback(this, view.getProgress()));
    }

    public void certifyOrg(String chat_room_name, String brief, String org_name, String registration_address,
                           String legal_person, String legal_id, String org_code, String org_dir) {
        ApiClient.certifyOrg(chat_room_name, brief, org_name, registration_address, legal_person,
                legal_id, org_code, org_dir, new OrgCertifyCallback(this, view.getProgress()));
    }

    public void loadCertifyInfo() {
        ApiClient.certifyInfo(new CertifyInfoCallback(this, view.getProgress()));
    }
}
