/* Stand-in for the Umeng share and sign-in SDK (not served): a sign-in answers with the account that the setting
 * umeng.account.PLATFORM (a system property "openid,nickname,avatar,gender") names, or reports a
 * cancel when it is not set. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Empty here; the SDK passes the platform app's result on to the pending listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String account = System.getProperty("umeng.account." + platform.name());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (account == null || account.isEmpty()) {
                    listener.onCancel(platform, 2);
                    return;
                }
                String[] parts = (account + ",,,").split(",", -1);
                Map<String, String> data = new HashMap<>();
                data.put("uid", parts[0]);
                data.put("openid", parts[0]);
                data.put("name", parts[1]);
                data.put("iconurl", parts[2]);
                data.put("gender", parts[3]);
                listener.onComplete(platform, 2, data);
            }
        });
    }
}
