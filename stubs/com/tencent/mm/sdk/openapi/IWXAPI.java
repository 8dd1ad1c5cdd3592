/* Stand-in for the old WeChat SDK and WeChat pay (not served; billing): the API the app talks to. */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
    boolean registerApp(String appId);

    void unregisterApp();

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    boolean sendReq(Object req);
}
