/* Stand-in for the Umeng push SDK (not served): there is no push service here. */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent instance = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return instance;
    }

    /**
     * Empty here; the SDK records the app start for its statistics.
     */
    public void onAppStart() {
    }
}
