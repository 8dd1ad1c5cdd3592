/* Stand-in for the Umeng push SDK (not served): counts the app's starts; there is no push service here. */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent instance = new PushAgent();
    private int starts;

    public static PushAgent getInstance(Context context) {
        return instance;
    }

    public void onAppStart() {
        starts++;
    }
}
