/* Stand-in for the Tencent live SDK (a device and a renderer, not served): it keeps the pusher and player state and fires the events the app waits for. */
package com.tencent.rtmp;

public class TXLivePushConfig {
    int resolution, maxBitrate, minBitrate, bitrate;
    boolean autoAdjust;

    public void setVideoResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setAutoAdjustBitrate(boolean autoAdjust) {
        this.autoAdjust = autoAdjust;
    }

    public void setMaxVideoBitrate(int bitrate) {
        maxBitrate = bitrate;
    }

    public void setMinVideoBitrate(int bitrate) {
        minBitrate = bitrate;
    }

    public void setVideoBitrate(int bitrate) {
        this.bitrate = bitrate;
    }
}
