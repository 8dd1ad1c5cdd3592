/* Stand-in for the Tencent live SDK (a device and a renderer, not served): it keeps the pusher and player state and fires the events the app waits for. */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private ITXLivePushListener listener;
    private TXCloudVideoView preview;
    private String url;
    private boolean frontCamera = true;
    private boolean flashOn;
    private int beautyLevel;

    public TXLivePusher(Context context) {
    }

    /**
     * The config is ignored here; the SDK applies its resolution and bitrates to the stream.
     */
    public void setConfig(TXLivePushConfig config) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void setLogLevel(int level) {
    }

    public void onLogRecord(String log) {
    }

    /** The camera opens facing as the view was set. */
    public void startCameraPreview(TXCloudVideoView view) {
        preview = view;
        frontCamera = view.isCameraFront();
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        preview = null;
    }

    /** Starts pushing: 1002 (push begun) follows on the main thread. */
    public int startPusher(String pushUrl) {
        // Any nonempty URL succeeds here and only 1002 follows, without the connect event the SDK
        // sends first.
        if (pushUrl == null || pushUrl.isEmpty()) {
            return -1;
        }
        url = pushUrl;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && url != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EVT_DESCRIPTION", "push begin");
                    listener.onPushEvent(1002, bundle);
                }
            }
        });
        return 0;
    }

    public void stopPusher() {
        url = null;
    }

    public boolean isPushing() {
        return url != null;
    }

    public String getPushUrl() {
        return url;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        flashOn = false;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /** The front camera has no flash light. */
    public boolean turnOnFlashLight(boolean on) {
        if (frontCamera) {
            return false;
        }
        flashOn = on;
        return true;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    public boolean setBeautyFilter(int level, int whiteness) {
        beautyLevel = level;
        return true;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }
}
