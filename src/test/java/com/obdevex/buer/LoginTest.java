package com.obdevex.buer;

import android.view.View;

import com.obdevex.buer.view.activity.HomeActivity;
import com.obdevex.buer.view.activity.LoginActivity;
import com.obdevex.buer.view.activity.MainActivity;
import com.obdevex.buer.view.activity.SplashActivity;

import org.junit.Test;

import unnamed.UserGuideHelper;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {

    @Test
    public void firstStartShowsGuideOverLoginThenTheForm() {
        LoginActivity login = next(start(MainActivity.class, null), LoginActivity.class);
        View guide = login.findViewById(R.id.but_splash_quickly_experience);
        assertTrue(guide != null && UserGuideHelper.isFirstAccess());
        assertEquals(View.VISIBLE, login.findViewById(R.id.fl_login_area).getVisibility());
    }

    @Test
    public void phoneLoginGoesThroughSplashToHome() {
        UserGuideHelper.setAccessVersion();
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_username, "13800138000");
        click(login, R.id.tv_getcode);
        waitFor(() -> text(login, R.id.tv_getcode).endsWith("秒"));
        assertFalse(login.findViewById(R.id.tv_getcode).isEnabled());

        type(login, R.id.et_code, backend.smsCode("13800138000"));
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertTrue(UserSession.getInstance().isLogin());
        assertEquals("13800138000", UserSession.getInstance().getMobile());

        SplashActivity splash = next(login, SplashActivity.class);
        waitFor(splash::isFinishing);
        next(splash, HomeActivity.class);
        assertEquals(UserSession.getInstance().getIdentifier(), com.tencent.TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void emptyOrWrongInputIsRefused() {
        UserGuideHelper.setAccessVersion();
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_getcode);
        idle(500);
        assertTrue(login.findViewById(R.id.tv_getcode).isEnabled());
        assertNull(backend.smsCode(""));

        type(login, R.id.et_username, "13800138000");
        type(login, R.id.et_code, "000000");
        click(login, R.id.tv_login);
        idle(1000);
        waitFor(() -> true);
        assertFalse(login.isFinishing());
        assertFalse(UserSession.getInstance().isLogin());
    }
}
