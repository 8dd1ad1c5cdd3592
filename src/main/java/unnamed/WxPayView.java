/*
 * What the pay manager needs: a context, progress, and whether the screen finished.
 */
package unnamed;

import android.content.Context;

public interface WxPayView extends ProgressShowingView {
    Context getContext();

    boolean isFinished();
}
