/*
 * Adds the topic, name, date and image link that a search result shows.
 */
package unnamed;

import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;

/**
 * A live as a search result shows it.
 */
public interface LiveVideoItem extends ILiveNeedInfo {
    String getTopic();

    String getVedioName();

    String getDate();

    String getImgUrl();
}
