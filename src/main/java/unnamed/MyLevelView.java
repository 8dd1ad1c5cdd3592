/*
 * The level screen, redrawn from one level reply while its progress is shown.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.MyLevelData;

public interface MyLevelView extends ProgressShowingView {
    void flushUI(MyLevelData data);
}
