/*
 * Checks the Me tab of the home screen: its header with the default signature, the follow count
 * read from the backend, and the nickname made of a fixed prefix and the user's code, plus the
 * screen each link opens. It also checks that creating a live needs a bound mobile. Follow data is
 * changed in the backend directly, and the count only refreshes when the tab is shown again.
 */
package com.obdevex.buer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obdevex.buer.view.activity.FollowActivity;
import com.obdevex.buer.view.activity.HomeActivity;
import com.obdevex.buer.view.activity.LiveActivity;
import com.obdevex.buer.view.activity.MyAccountActivity;
import com.obdevex.buer.view.activity.MyExpActivity;
import com.obdevex.buer.view.activity.MyGiftActivity;
import com.obdevex.buer.view.activity.MyPublishActivity;
import com.obdevex.buer.view.activity.PersonalInfoActivity;

import org.junit.Test;

import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeTabTest extends AppTest {

    @Test
    public void meTabShowsTheOwnHeaderAndOpensEachLink() {
        HomeActivity home = loginAndOpenHome("13800138000");
        String other = backend.userWithMobile("13900000001", "小明");
        // Adds a following in the backend directly, so the tab must load it to show 1.
        backend.user(UserSession.getInstance().getIdentifier()).following.add(other);
        click(home, R.id.ll_me);
        assertTrue(home.findViewById(R.id.ll_me).isSelected());
        assertEquals(getString(R.string.signature_empty), text(home, R.id.tv_signature));
        waitFor(() -> text(home, R.id.tv_follow_count).equals("1"));
        backend.user(UserSession.getInstance().getIdentifier()).following.add(backend.userWithMobile("13900000002", "小红"));
        // Leaving and re-selecting the tab reloads the count, which now shows 2.
        click(home, R.id.ll_home);
        click(home, R.id.ll_me);
        waitFor(() -> text(home, R.id.tv_follow_count).equals("2"));
        assertEquals("不二" + UserSession.getInstance().getCode(), text(home, R.id.tv_nickname));

        // links and screens are parallel arrays: the link at each index must open the screen at
        // the same index, and both follow links open FollowActivity.
        int[] links = {R.id.miv_myaccount, R.id.miv_mygift, R.id.miv_myexp, R.id.miv_publish, R.id.ll_followings, R.id.ll_followers, R.id.civ_photo};
        Class<?>[] screens = {MyAccountActivity.class, MyGiftActivity.class, MyExpActivity.class, MyPublishActivity.class,
                FollowActivity.class, FollowActivity.class, PersonalInfoActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(home, links[i]);
            idle(1000);
            // Each click only records the intent; the screen is then started from that intent to
            // check it opens without finishing.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = start((Class<Activity>) screens[i], intent);
            idle(1000);
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void createLiveNeedsABoundMobile() {
        HomeActivity home = loginAndOpenHome("13800138000");
        click(home, R.id.v_create_live);
        assertEquals(LiveActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Without a mobile the create button opens no activity and shows a dialog instead.
        UserSession.getInstance().setMobile(null);
        click(home, R.id.v_create_live);
        assertTrue(shadowOf(home).getNextStartedActivity() == null);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    private static String getString(int id) {
        return com.obdevex.buer.view.App.getStr(id);
    }
}
