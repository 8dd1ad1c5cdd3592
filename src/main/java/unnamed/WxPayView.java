package unnamed;

import android.content.Context;

public interface WxPayView extends ProgressView2 {
    Context getContext();

    boolean isFinished();
}
