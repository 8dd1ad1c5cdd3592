/*
 * Adds to the live's needed info the strings a home-list row shows, including the cover.
 */
package unnamed;

import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;

/**
 * A live as a row of the home list shows it.
 */
public interface LiveInfo extends ILiveNeedInfo {
    String getName();

    String getLv();

    String getLocation();

    String getTopic();

    String getVedioName();

    String getCover();
}
