/*
 * Covers the way into the app: the first-start guide shown over the login screen, phone login by
 * SMS code through the splash to home, refused input, third-party login read from system
 * properties, reuse of a saved session, being forced offline by a second IM login, and logout.
 * Most tests call setAccessVersion first so the guide is marked as seen and the login form shows
 * at once.
 */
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
        // On a first start the main activity leads to the login screen, and the guide is laid over
        // it.
        LoginActivity login = next(start(MainActivity.class, null), LoginActivity.class);
        View guide = login.findViewById(R.id.but_splash_quickly_experience);
        assertTrue(guide != null && UserGuideHelper.isFirstAccess());
        android.support.v4.view.ViewPager pages = login.findViewById(R.id.vp_splash);
        assertEquals(3, pages.getAdapter().getCount());
        // Moves to the last of the three guide pages, where the quick-experience button ends the
        // guide.
        pages.setCurrentItem(2);
        idle(1000);
        tap(guide);
        idle(2000);
        assertFalse(UserGuideHelper.isFirstAccess());
        assertTrue(login.findViewById(R.id.fl_login_area).isShown());
    }

    @Test
    public void phoneLoginGoesThroughSplashToHome() {
        UserGuideHelper.setAccessVersion();
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_username, "13800138000");
        click(login, R.id.tv_getcode);
        // Requesting a code starts a countdown whose label ends with the seconds unit, and the
        // button stays disabled while it runs.
        waitFor(() -> text(login, R.id.tv_getcode).endsWith("秒"));
        assertFalse(login.findViewById(R.id.tv_getcode).isEnabled());

        // The code the backend recorded for this mobile is typed, so the login succeeds.
        type(login, R.id.et_code, backend.smsCode("13800138000"));
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertTrue(UserSession.getInstance().isLogin());
        assertEquals("13800138000", UserSession.getInstance().getMobile());

        SplashActivity splash = next(login, SplashActivity.class);
        waitFor(splash::isFinishing);
        next(splash, HomeActivity.class);
        // After home opens, the IM is logged in as the same identifier as the session.
        assertEquals(UserSession.getInstance().getIdentifier(), com.tencent.TIMManager.getInstance().getLoginUser());

        // The session cookie goes back to the backend only, and another host's cookie only to it.
        okhttp3.HttpUrl other = okhttp3.HttpUrl.parse("http://other.test/");
        com.obdevex.buer.model.dao.cookie.MyCookieJar jar = new com.obdevex.buer.model.dao.cookie.MyCookieJar();
        jar.saveFromResponse(other, java.util.Collections.singletonList(okhttp3.Cookie.parse(other, "sid=1")));
        assertEquals(1, jar.loadForRequest(other).size());
        // Each URL gets back exactly one cookie: the other host gets its own sid, and the backend
        // gets only its session cookie and not that sid.
        assertEquals(1, jar.loadForRequest(okhttp3.HttpUrl.parse(backend.getBase())).size());
    }

    @Test
    public void emptyOrWrongInputIsRefused() {
        UserGuideHelper.setAccessVersion();
        LoginActivity login = start(LoginActivity.class, null);
        // With no mobile typed, asking for a code neither starts the countdown nor reaches the
        // backend.
        click(login, R.id.tv_getcode);
        idle(500);
        assertTrue(login.findViewById(R.id.tv_getcode).isEnabled());
        assertNull(backend.smsCode(""));

        type(login, R.id.et_username, "13800138000");
        // Assumes the backend's code for this mobile is not 000000, so the login is refused.
        type(login, R.id.et_code, "000000");
        click(login, R.id.tv_login);
        idle(1000);
        // Lets pending work run once more so a late success would be seen before the asserts.
        waitFor(() -> true);
        assertFalse(login.isFinishing());
        assertFalse(UserSession.getInstance().isLogin());
    }

    @Test
    public void thirdPartyLoginUsesTheSignedInAccountOrReportsACancel() {
        UserGuideHelper.setAccessVersion();
        LoginActivity login = start(LoginActivity.class, null);
        // With no QQ account property set, the QQ sign-in reports a cancel and no session is made.
        System.clearProperty("umeng.account.QQ");
        click(login, R.id.iv_qq_login);
        waitFor(() -> tipShown(login, "授权已取消"));
        assertFalse(UserSession.getInstance().isLogin());

        // The property holds comma-separated account fields, the second being the nickname, which
        // ends up in the session profile.
        System.setProperty("umeng.account.WEIXIN", "wx-openid-1,微信用户,,男");
        try {
            click(login, R.id.iv_wx_login);
            waitFor(login::isFinishing);
        } finally {
            System.clearProperty("umeng.account.WEIXIN");
        }
        assertEquals("微信用户", UserSession.getInstance().getUserProfile().getNickName());
        next(login, SplashActivity.class);
    }

    @Test
    public void savedSessionSkipsLoginUntilForcedOfflineOrLoggedOut() {
        loginAndOpenHome("13800138000");
        LoginActivity again = next(start(MainActivity.class, null), LoginActivity.class);
        // A saved session makes the login screen finish at once and go on through the splash to
        // home.
        assertTrue(again.isFinishing());
        SplashActivity splash = next(again, SplashActivity.class);
        waitFor(splash::isFinishing);
        next(splash, HomeActivity.class);

        // The same account signs in to the IM elsewhere: back to login with the reason.
        com.tencent.TIMManager elsewhere = new com.tencent.TIMManager();
        // A second IM client logging in with the same identifier forces this one offline.
        elsewhere.login(UserSession.getInstance().getIdentifier(), "sig", null);
        idle(100);
        android.content.Intent back = org.robolectric.Shadows.shadowOf((android.app.Application) com.obdevex.buer.view.App.getContext()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // The app reopens login with the reason as an extra and ends the local session.
        assertEquals("您的账号已在其他设备登录", back.getStringExtra(LoginActivity.EXTRA_SHOW_MSG));
        assertFalse(UserSession.getInstance().isLogin());
        LoginActivity shown = start(LoginActivity.class, back);
        assertTrue(tipShown(shown, "您的账号已在其他设备登录"));
    }

    @Test
    public void logoutEndsTheSessionAtTheBackendAndLocally() {
        loginAndOpenHome("13800138000");
        com.obdevex.buer.view.activity.SettingActivity settings = start(com.obdevex.buer.view.activity.SettingActivity.class, null);
        click(settings, R.id.tv_logout);
        waitFor(settings::isFinishing);
        assertFalse(UserSession.getInstance().isLogin());
        next(settings, LoginActivity.class);
        // Logout also removes the session from the backend's list.
        assertEquals(0, backend.sessions.size());
    }
}
