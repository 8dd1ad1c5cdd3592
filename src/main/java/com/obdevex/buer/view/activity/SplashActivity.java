/*
 * Splash screen that starts the IM login on create and routes by its outcome through the
 * LoginNavigator callbacks. gotoLogin leaves at once for the login page. gotoHome keeps the splash
 * up for at least 2 seconds from onCreate, then hands off to SplashTimerAction. The finished3 flag
 * stops gotoLogin once the activity has finished.
 */
package com.obdevex.buer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obdevex.buer.R;
import com.obdevex.buer.view.activity.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;

import unnamed.LoginModel;
import unnamed.LoginNavigator;

public class SplashActivity extends BaseActivity implements LoginNavigator {
    private LoginModel presenter = new LoginModel(this);
    private long startTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        startTime = System.currentTimeMillis();

        // 登陆IM
        presenter.loginIM();
    }

    // Keeps the splash screen up for at least 2 seconds
    private void waitAndGoHome() {
        long endTime = System.currentTimeMillis();
        // Examples: 500 ms elapsed gives a tick of 1500, and 2500 ms elapsed leaves the tick at 0,
        // so the timer fires without delay.
        long elapsed = endTime - startTime;

        long tick = 0;
        if (elapsed < 2000) {
            tick = 2000 - elapsed;
        }

        Observable.timer(tick, TimeUnit.MILLISECONDS).subscribe(new SplashTimerAction(this));
    }

    /**
     * Set in finish after the superclass call and read by gotoLogin.
     */
    volatile boolean finished3 = false;

    @Override
    public void finish() {
        super.finish();
        finished3 = true;
    }

    @Override
    public void gotoLogin() {
        // Skips navigation if the activity has already finished, so the login page is not started
        // twice.
        if (!finished3) {
            finish();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void gotoHome() {
        waitAndGoHome();
    }
}
