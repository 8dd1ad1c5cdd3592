/*
 * Share callback activity from the Umeng social library that answers getApplicationContext with
 * itself rather than the application.
 */
package com.obdevex.buer;

import android.content.Context;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
    @Override
    public Context getApplicationContext() {
        // The parent's result is discarded.
        super.getApplicationContext();
        return  this;
    }
}
