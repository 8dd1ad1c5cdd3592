/*
 * Checks several of the user's own pages: the level screen for a given score, gifts received and
 * sent that were charged at the backend, the list of own publishes and its reload on a bus event,
 * and the settings screen with push toggle, cache size and clearing, feedback and about. Backend
 * state is set up first, and each page is opened afterwards so it loads that state.
 */
package com.obdevex.buer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.AboutActivity;
import com.obdevex.buer.view.activity.LiveActivity;
import com.obdevex.buer.view.activity.MyExpActivity;
import com.obdevex.buer.view.activity.MyGiftActivity;
import com.obdevex.buer.view.activity.MyPublishActivity;
import com.obdevex.buer.view.activity.SettingActivity;
import com.zcw.togglebutton.ToggleButton;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.UdeskHelper;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyPagesTest extends AppTest {

    @Test
    public void levelGiftsAndPublishes() {
        loginAndOpenHome("13800138000");
        String me = UserSession.getInstance().getIdentifier();
        // A score of 250 shows as LV3, with LV4 as the next level.
        backend.user(me).score = 250;
        MyExpActivity exp = start(MyExpActivity.class, null);
        waitFor(() -> text(exp, R.id.tv_curr_lv).equals("LV3"));
        assertEquals("LV4", text(exp, R.id.tv_next_lv));

        // A gift received from someone, through the IM's charge at the backend.
        String fan = backend.userWithMobile("13900000001", "小明");
        String live = backend.startLive(me, "我的直播", "1", ILiveNeedInfo.STATUS_VOD);
        backend.setCoinsAndBeans(fan, 100, 0);
        // The fan, with 100 coins, sends one gift into the user's replay group: one received
        // record.
        backend.charge(fan, backend.live(live).group, "Gift", "3_2");
        String fansLive = backend.startLive(fan, "小明的直播", "1", ILiveNeedInfo.STATUS_LIVE);
        backend.setCoinsAndBeans(me, 10, 0);
        backend.charge(me, backend.live(fansLive).group, "Gift", "1_1");
        // The user, with 10 coins, sends two gifts into the fan's live: two sent records.
        backend.charge(me, backend.live(fansLive).group, "Gift", "2_1");
        MyGiftActivity gifts = start(MyGiftActivity.class, null);
        RecyclerView received = SearchTest.findList(gifts.getWindow().getDecorView());
        waitFor(() -> received.getAdapter() != null && received.getAdapter().getItemCount() == 1);
        android.support.v4.view.ViewPager tabs = gifts.findViewById(R.id.viewpager);
        tabs.setCurrentItem(1);
        idle(500);
        // The sent tab is the second fragment once the pager has moved to it.
        android.support.v4.app.Fragment sentTab = gifts.getSupportFragmentManager().getFragments().get(1);
        RecyclerView sent = SearchTest.findList(sentTab.getView());
        waitFor(() -> sent.getAdapter() != null && sent.getAdapter().getItemCount() == 2);

        MyPublishActivity publishes = start(MyPublishActivity.class, new Intent().putExtra("INTENT_USERID", me));
        RecyclerView mine = SearchTest.findList(publishes.getWindow().getDecorView());
        // Only the replay made above is the user's; the fan's live belongs to the fan.
        waitFor(() -> mine.getAdapter().getItemCount() == 1);
        backend.startLive(me, "又一个", "1", ILiveNeedInfo.STATUS_VOD);
        // A new replay is added in the backend, and posting LiveEvent(16) makes the list reload
        // and show it.
        RxBus.get().post(new LiveEvent(16));
        waitFor(() -> mine.getAdapter().getItemCount() == 2);
        tap(SearchTest.laidOut(mine).findViewHolderForAdapterPosition(0).itemView);
        assertEquals(LiveActivity.class.getName(), shadowOf(publishes).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsPushCacheFeedbackAndAbout() throws Exception {
        loginAndOpenHome("13800138000");
        String me = UserSession.getInstance().getIdentifier();
        File cached = new File(App.getContext().getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // Writes 2048 zero bytes into the cache directory, which the settings show as 2.0K
            // (2048 / 1024).
            out.write(new byte[2048]);
        }
        SettingActivity settings = start(SettingActivity.class, null);
        ToggleButton push = settings.findViewById(R.id.tb_msg);
        boolean before = push.isToggleOn();
        tap(push);
        waitFor(() -> push.isToggleOn() != before);
        // The toggle's new state is saved at the backend as the user's push setting, and the
        // toggle is usable again afterwards.
        assertEquals(!before, backend.user(me).push);
        assertTrue(push.isEnabled());

        assertTrue(findText(settings.findViewById(R.id.hiv_clear_cache), "2.0K"));
        click(settings, R.id.hiv_clear_cache);
        unnamed.DialogBuilder ask = (unnamed.DialogBuilder) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(findTextView(ask.getWindow().getDecorView(), "确定"));
        // Confirming the clear deletes the file and the label drops to 0K.
        assertFalse(cached.exists());
        assertTrue(findText(settings.findViewById(R.id.hiv_clear_cache), "0K"));

        click(settings, R.id.hiv_suggest);
        assertTrue(UdeskHelper.getLastChat().isShowing());

        click(settings, R.id.hiv_about_us);
        AboutActivity about = next(settings, AboutActivity.class);
        // The about screen shows the app name, a line break and the version.
        assertEquals(App.getStr(R.string.app_name) + "\nV 1.0", text(about, R.id.tv_about_version));
    }
}
