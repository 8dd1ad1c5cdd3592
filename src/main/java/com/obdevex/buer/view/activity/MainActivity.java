/*
 * Serves only as a launcher: it marks itself finished, initialises the Umeng share API with this
 * context and opens LoginActivity. finish() only schedules the close, so the calls after it still
 * run.
 */
package com.obdevex.buer.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obdevex.buer.view.App;
import com.umeng.socialize.UMShareAPI;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
        UMShareAPI.get(this);
        openLogin();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Debug-only log, printed when this instance is finalized.
        if (App.isDebug()) {
            System.out.println("MainActivity被回收!!!!");
        }
    }

    /**
     * 打开登录页
     */
    private void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    private void openSplash() {
        startActivity(new Intent(this, SplashActivity.class));
    }

}
