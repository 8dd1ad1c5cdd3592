/* Stand-in for the Umeng share and sign-in SDK (not served): there is no platform app here, so a share is recorded in shared() and reported done. */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private static final List<String> shared = new ArrayList<>();
    private SHARE_MEDIA platform;
    private String url;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    /** What was shared, as "PLATFORM url". */
    public static List<String> shared() {
        return shared;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Always reports success here; the SDK opens the platform app and may report an error or
     * cancel instead.
     */
    public void share() {
        shared.add(platform + " " + url);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(platform);
                }
            }
        });
    }
}
