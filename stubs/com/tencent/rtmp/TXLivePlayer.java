/* Stand-in for the Tencent live SDK (a device and a renderer, not served): it keeps the pusher and player state and fires the events the app waits for. */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_VOD_FLV = 2;
    /** The length of a replay here, in seconds. */
    public static final int VOD_SECONDS = 60;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean vod;
    private boolean paused;
    private int progress;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (url == null || paused) {
                return;
            }
            if (progress >= VOD_SECONDS) {
                fire(2006, "play end");
                return;
            }
            progress++;
            Bundle bundle = new Bundle();
            bundle.putInt("EVT_PLAY_PROGRESS", progress);
            bundle.putInt("EVT_PLAY_DURATION", VOD_SECONDS);
            bundle.putString("EVT_DESCRIPTION", "progress");
            if (listener != null) {
                listener.onPlayEvent(2005, bundle);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /**
     * These setters are empty here, so decoding, rotation, render mode, cache settings and logging
     * have no effect, unlike in the SDK.
     */
    public void enableHardwareDecode(boolean enable) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setLogLevel(int level) {
    }

    public void onLogRecord(String log) {
    }

    /** 0 when the stream starts: 2004 follows, and a replay (type 2 to 4) then reports its progress. */
    public int startPlay(String playUrl, int type) {
        // Any nonempty URL starts here and 2004 always follows, with none of the network errors
        // the SDK can report.
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        vod = type >= PLAY_TYPE_VOD_FLV;
        paused = false;
        progress = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                fire(2004, "play begin");
                if (vod) {
                    handler.postDelayed(tick, 1000);
                }
            }
        });
        return 0;
    }

    private void fire(int event, String desc) {
        Bundle bundle = new Bundle();
        bundle.putString("EVT_DESCRIPTION", desc);
        if (listener != null) {
            listener.onPlayEvent(event, bundle);
        }
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        paused = false;
        if (vod) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    public void seek(int seconds) {
        progress = Math.max(0, Math.min(seconds, VOD_SECONDS));
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        handler.removeCallbacks(tick);
        return 0;
    }
}
