/* Stand-in for the Tencent live SDK (a device and a renderer, not served): it keeps the pusher and player state and fires the events the app waits for. */
package com.tencent.rtmp;

public class TXLivePlayConfig {
    boolean autoAdjust;
    int maxCache, minCache, cache;

    public void setAutoAdjustCacheTime(boolean autoAdjust) {
        this.autoAdjust = autoAdjust;
    }

    public void setMaxAutoAdjustCacheTime(int seconds) {
        maxCache = seconds;
    }

    public void setMinAutoAdjustCacheTime(int seconds) {
        minCache = seconds;
    }

    public void setCacheTime(int seconds) {
        cache = seconds;
    }
}
