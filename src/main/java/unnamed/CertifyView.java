/*
 * A screen that shows progress and the user's certification state.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.CertifyData;

public interface CertifyView extends ProgressShowingView {
    /** Shows the certification state; null when none is known. */
    void flushView(CertifyData.CertifyInfo info);
}
