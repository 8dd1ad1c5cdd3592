/*
 * Drives one full host session of a live broadcast against the in-process backend: the live is
 * created there, and the activity is opened in its test-publish state with that live's id, group
 * and upstream. The test steps through the countdown, the camera controls, sharing, one viewer's
 * chat, like and gifts, silencing that viewer, a background round trip and the close. The pusher
 * helper reads the publishing fragment's private pusher on every call, so each assertion sees its
 * current state.
 */
package com.obdevex.buer;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.ListView;

import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;
import com.obdevex.buer.model.domain.response.StartLiveData;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.LiveActivity;
import com.obdevex.buer.view.fragment.live.Publish;
import com.obdevex.buer.view.view.liveviews.giftview.GiftLayout;
import com.tencent.rtmp.TXLivePusher;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import backend.BackendServer;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HostLiveTest extends AppTest {

    /**
     * Reads the private livePusher field of the activity's first fragment by reflection, so that
     * fragment must be a Publish; a reflective failure becomes an AssertionError so the test fails
     * without a checked exception.
     */
    static TXLivePusher pusher(LiveActivity activity) {
        Publish publish = (Publish) activity.getSupportFragmentManager().getFragments().get(0);
        try {
            Field field = Publish.class.getDeclaredField("livePusher");
            field.setAccessible(true);
            return (TXLivePusher) field.get(publish);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void hostsALiveWithViewersAndStopsIt() throws Exception {
        loginAndOpenHome("13800138000");
        String me = UserSession.getInstance().getIdentifier();
        String liveId = backend.startLive(me, "我的直播", "1", ILiveNeedInfo.STATUS_LIVE);
        BackendServer.Live live = backend.live(liveId);
        // Only id, group and upstream are copied from the backend live; these are all the
        // publishing screen receives through the intent.
        StartLiveData.LiveInfo info = new StartLiveData.LiveInfo();
        info.id = live.id;
        info.group = live.group;
        info.upstream = live.upstream;
        LiveActivity activity = start(LiveActivity.class, new Intent().putExtra(LiveActivity.EXTRA_STATE, LiveActivity.STATE_TEST_PUBLISH)
                .putExtra(LiveActivity.EXTRA_TEST_PUBLISH_LIVE_INFO, info));
        // Before the countdown ends nothing is pushed yet.
        assertTrue(activity.findViewById(R.id.tv_countdown).isShown());
        assertFalse(pusher(activity).isPushing());

        // The countdown ends: into the IM group, and the push starts.
        waitFor(() -> pusher(activity).isPushing());
        // The push goes to the same upstream URL the backend handed out.
        assertEquals(live.upstream, pusher(activity).getPushUrl());
        assertFalse(activity.findViewById(R.id.tv_countdown).isShown());

        // Camera, flash, beauty, mic.
        click(activity, R.id.iv_light);
        // The pusher starts on the front camera, so the first flash tap only shows a tip; after
        // switching to the back camera the same tap turns the flash on.
        assertTrue(tipShown(activity, "前置摄像头无法开启闪光灯"));
        click(activity, R.id.iv_camera);
        assertFalse(pusher(activity).isFrontCamera());
        click(activity, R.id.iv_light);
        assertTrue(pusher(activity).isFlashOn());
        click(activity, R.id.iv_beauty);
        // One tap on the beauty button leaves the beauty level at 0.
        assertEquals(0, pusher(activity).getBeautyLevel());

        // Share.
        int shares = ShareAction.shared().size();
        click(activity, R.id.iv_share);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_qq));
        waitFor(() -> ShareAction.shared().size() == shares + 1);

        // A viewer joins, chats, likes and sends a gift.
        String fan = backend.userWithMobile("13900000001", "小明");
        backend.setCoinsAndBeans(fan, 50, 0);
        Viewer viewer = new Viewer(fan, "小明");
        viewer.join(live.group);
        // The member count reaches 2: the host plus the joined viewer.
        waitFor(() -> text(activity, R.id.tv_members).startsWith("2"));
        viewer.say("主播好");
        ListView chat = activity.findViewById(R.id.im_msg_listview);
        waitFor(() -> chat.getAdapter().getCount() == 1);
        viewer.command("Thumb", "");
        viewer.command("Gift", "4_2");
        GiftLayout gifts = activity.findViewById(R.id.gift_area);
        waitFor(() -> gifts.getChildCount() == 1);
        // The viewer started with 50 coins and has 30 after the "4_2" gift, so that gift cost 20
        // in all.
        assertEquals(30, backend.coins(fan));
        viewer.command("Gift", "12_1");
        // The next gift is refused, and the viewer records error code 10016.
        waitFor(() -> viewer.errors.contains(10016));

        // The host silences the viewer from the member's card.
        android.support.v7.widget.RecyclerView members = activity.findViewById(R.id.rv_user_list);
        waitFor(() -> members.getAdapter().getItemCount() == 1);
        // The list must be laid out before a view holder exists for position 0.
        tap(SearchTest.laidOut(members).findViewHolderForAdapterPosition(0).itemView);
        idle(500);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_action_gag));
        // The mute notice may come as a tip on the activity or as text inside the member card
        // dialog, so either is accepted.
        waitFor(() -> tipShown(activity, App.getStr(R.string.gag_mute_2hour)) || findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), App.getStr(R.string.gag_mute_2hour)));
        viewer.say("还能说话吗");
        // Once silenced, the viewer's next message is refused with error code 10017.
        waitFor(() -> viewer.errors.contains(10017));

        // Going to the background stops the push, coming back starts it again.
        leaveAndReturn(activity);
        waitFor(() -> pusher(activity).isPushing());

        // Stop: the confirm dialog, the live ends at the backend, the viewer hears the room close.
        click(activity, R.id.iv_live_close);
        unnamed.DialogBuilder confirm = (unnamed.DialogBuilder) ShadowDialog.getLatestDialog();
        tap(findTextView(confirm.getWindow().getDecorView(), "确定"));
        // Confirming the close turns the live into a replay at the backend.
        waitFor(() -> backend.live(liveId).status == ILiveNeedInfo.STATUS_VOD);
        waitFor(() -> viewer.received.contains("GroupSystem"));
        waitFor(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        android.view.View summary = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The closing summary shows the beans earned, which include the 20 from the viewer's gift.
        assertTrue(((android.widget.TextView) summary.findViewById(R.id.tv_bean)).getText().toString().contains("20"));
        tap(summary.findViewById(R.id.tv_back_home));
        assertTrue(activity.isFinishing());
    }

}
