/* Stand-in for the Tencent live SDK (a device and a renderer, not served): it keeps the pusher and player state and fires the events the app waits for. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
