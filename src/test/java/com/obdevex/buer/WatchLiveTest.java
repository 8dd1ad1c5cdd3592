/*
 * Drives a viewer through a room against the in-process backend, with a Viewer acting as the host.
 * Each test must call enterFromHome first. It creates the host's account and live on the backend,
 * joins the host to the room's group only for a live one, logs the user in and taps the first
 * entry of the home list. It also stores hostId, liveId and host for the checks. The tests then
 * act on the screen and check three places: the host's received messages, the backend's state, and
 * the dialogs and popups Robolectric recorded.
 */
package com.obdevex.buer;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.ChargeActivity;
import com.obdevex.buer.view.activity.HomeActivity;
import com.obdevex.buer.view.activity.LiveActivity;
import com.obdevex.buer.view.view.liveviews.giftview.GiftLayout;
import com.obdevex.buer.view.view.liveviews.heartview.HeartLayout;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import backend.BackendServer;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WatchLiveTest extends AppTest {

    private String hostId;
    private String liveId;
    private Viewer host;

    /** A host live now, in its room; the user logs in and opens the live from the home list. */
    private LiveActivity enterFromHome(int status) {
        hostId = backend.userWithMobile("13900000001", "主播");
        liveId = backend.startLive(hostId, "主播的直播", "1", status);
        host = new Viewer(hostId, "主播");
        // A replay room gets no host member, and the replay test checks no IM messages.
        if (status == ILiveNeedInfo.STATUS_LIVE) {
            host.join(backend.live(liveId).group);
        }
        HomeActivity home = loginAndOpenHome("13800138000");
        android.support.v7.widget.RecyclerView lives = HomeTest.list(HomeTest.page(home, status == ILiveNeedInfo.STATUS_LIVE ? 2 : 1), R.id.rv_vert);
        waitFor(() -> lives.getAdapter().getItemCount() >= 1);
        tap(HomeTest.list(HomeTest.page(home, status == ILiveNeedInfo.STATUS_LIVE ? 2 : 1), R.id.rv_vert).findViewHolderForAdapterPosition(0).itemView);
        LiveActivity live = next(home, LiveActivity.class);
        idle(500);
        return live;
    }

    private static PopupWindow popup() {
        // Robolectric's record of the latest popup window the application showed, or null before
        // any has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void watchesALiveChatsLikesGivesAndSeesItEnd() {
        LiveActivity live = enterFromHome(ILiveNeedInfo.STATUS_LIVE);
        String me = UserSession.getInstance().getIdentifier();
        BackendServer.Live room = backend.live(liveId);
        // Join_OK at the host shows that the user's join reached the room. The member count then
        // counts the host and the user, so it starts with 2.
        waitFor(() -> host.received.contains("Join_OK"));
        waitFor(() -> text(live, R.id.tv_members).startsWith("2"));

        // Chat: an empty line is not sent, a text line reaches the host and shows here.
        click(live, R.id.et_chat);
        // Nothing has been typed yet, so this first confirm must send nothing; the filtered count
        // below proves it.
        click(live, R.id.confrim_btn);
        type(live, R.id.input_message, "你好主播");
        click(live, R.id.confrim_btn);
        waitFor(() -> host.received.contains("你好主播"));
        ListView chat = live.findViewById(R.id.im_msg_listview);
        waitFor(() -> chat.getAdapter().getCount() == 1);
        // Strings ending in _OK are the room's replies, so exactly one chat line may remain.
        assertEquals(1, host.received.stream().filter(m -> !m.endsWith("_OK")).count());
        // Scrolled back to the first line, the list shows the next line the host says.
        for (int i = 0; i < 12; i++) {
            host.say("第" + i + "句");
        }
        waitFor(() -> chat.getAdapter().getCount() == 13);
        // The 13-line list is scrolled to its top before the host's next line arrives.
        chat.setSelection(0);
        settle(1500);
        host.say("最后一句");
        waitFor(() -> chat.getAdapter().getCount() == 14);
        idle(100);
        // Index 13 is the 14th line, the new one. It is on screen even though the list had been
        // scrolled to the top; idle(100) first lets the list lay it out.
        assertEquals(13, chat.getLastVisiblePosition());

        // Likes: a heart each tap, one Thumb per two seconds.
        HeartLayout hearts = live.findViewById(R.id.heart_layout);
        idle(100);
        live.findViewById(R.id.iv_good).performClick();
        // The heart is added during the click itself, with no looper time.
        assertEquals(1, hearts.getChildCount());
        tap(live.findViewById(R.id.iv_good));
        waitFor(() -> host.received.contains("Thumb_OK"));
        // The two taps come well within two seconds, so exactly one Thumb reaches the host.
        assertEquals(1, host.received.stream().filter("Thumb_OK"::equals).count());

        // A gift with no coins: the low-coin dialog, whose charge button opens charging.
        click(live, R.id.iv_gift);
        View gifts = popup().getContentView();
        // The catalogue changes while the window is open: its pages show the new gifts, once each.
        backend.renameGift(1, "红玫瑰");
        unnamed.GiftListManager.loadGiftList();
        waitFor(() -> findText(gifts, "红玫瑰"));
        // The backend's twelve gifts fill exactly two pages, so after the reload the pager was
        // rebuilt rather than added to.
        assertEquals(2, ((ViewGroup) gifts.findViewById(R.id.vp_gift)).getChildCount());
        // A newly made account has 0 coins, so sending opens the low-coin dialog. Its confirm is
        // then checked as the start of ChargeActivity.
        tap(gifts.findViewById(R.id.tv_send));
        idle(100);
        tap(findTextView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals(ChargeActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());

        // With coins: sent, charged at the backend, shown here and to the host.
        backend.setCoinsAndBeans(me, 100, 0);
        UserSession.getInstance().setCoin(100);
        tap(gifts.findViewById(R.id.tv_send));
        waitFor(() -> host.received.contains("Gift_OK"));
        // The backend charges the gift's coin price times the count, so 1 coin here gives 100 − 1
        // = 99.
        assertEquals(99, backend.coins(me));
        GiftLayout banners = live.findViewById(R.id.gift_area);
        waitFor(() -> banners.getChildCount() == 1);
        waitFor(() -> UserSession.getInstance().getCoin() == 99);

        // Double send: three taps go out as one batch of three.
        tap(gifts.findViewById(R.id.tv_double_send));
        idle(100);
        tap(gifts.findViewById(R.id.tv_double_send));
        idle(100);
        tap(gifts.findViewById(R.id.tv_double_send));
        // Three one-coin gifts give 99 − 3 = 96. The backend parses the gift data as id_count.
        waitFor(() -> backend.coins(me) == 96);

        // A red pocket: too little is refused; 150 coins, entered with one Enter press, go out once.
        click(live, R.id.iv_pocket);
        android.app.Dialog pocket = ShadowDialog.getLatestDialog();
        EditText amount = pocket.findViewById(R.id.mtv_coin);
        // The refusal of 5 is checked with no looper time, so the dialog decides it before any
        // request is sent.
        amount.setText("5");
        amount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(findText(pocket.getWindow().getDecorView(), App.getStr(R.string.coin_too_less)));
        backend.setCoinsAndBeans(me, 300, 0);
        amount.setText("150");
        amount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Both a down and an up of Enter reach the field. The backend then charges a pocket's data
        // as its cost, so ending at 300 − 150 = 150 proves that only one pocket went out.
        amount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Confirms every confirmation prompt still showing, however many there are.
        for (android.app.Dialog prompt : ShadowDialog.getShownDialogs()) {
            if (prompt instanceof unnamed.DialogBuilder && prompt.isShowing()) {
                tap(findTextView(prompt.getWindow().getDecorView(), "确定"));
            }
        }
        waitFor(() -> host.received.contains("Pocket_OK"));
        settle(1000);
        assertEquals(150, backend.coins(me));

        // Share, and the host's card: follow from it.
        int shares = ShareAction.shared().size();
        click(live, R.id.iv_share);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat));
        waitFor(() -> ShareAction.shared().size() == shares + 1);
        click(live, R.id.rl_host_area);
        android.app.Dialog card = ShadowDialog.getLatestDialog();
        waitFor(() -> findText(card.getWindow().getDecorView(), "主播"));
        assertEquals(View.GONE, card.findViewById(R.id.tv_action_gag).getVisibility());
        tap(card.findViewById(R.id.tv_action_follow));
        // The backend's user/follow adds the host's id to the user's following set.
        waitFor(() -> backend.follows(me, hostId));

        // The host stops: the room ends here too.
        backend.stopLive(hostId, liveId);
        waitFor(() -> popup() != null && findText(popup().getContentView(), App.getStr(R.string.live_end)));
    }

    @Test
    public void leavingTellsTheRoom() {
        LiveActivity live = enterFromHome(ILiveNeedInfo.STATUS_LIVE);
        waitFor(() -> host.received.contains("Join_OK"));
        live.onBackPressed();
        // onBackPressed finishes the activity at once, but Quit_OK arrives only after looper time,
        // hence the waitFor.
        assertTrue(live.isFinishing());
        waitFor(() -> host.received.contains("Quit_OK"));
    }

    @Test
    public void replayPausesSeeksAndEnds() throws Exception {
        LiveActivity live = enterFromHome(ILiveNeedInfo.STATUS_VOD);
        assertEquals(View.VISIBLE, live.findViewById(R.id.view_playback_area).getVisibility());
        // The duration reads 00:00 until playback reports a length.
        waitFor(() -> !text(live, R.id.duration).equals("00:00"));
        assertEquals("01:00", text(live, R.id.duration));

        click(live, R.id.iv_playback_pause);
        assertTrue(live.findViewById(R.id.iv_playback_pause).isSelected());
        String at = text(live, R.id.play_start);
        idle(3000);
        assertEquals(at, text(live, R.id.play_start));
        click(live, R.id.iv_playback_pause);
        assertFalse(live.findViewById(R.id.iv_playback_pause).isSelected());

        SeekBar seekBar = live.findViewById(R.id.seekbar);
        // SeekBar has no getter for its listener, so it is read from its private field by
        // reflection. Calling the start and stop tracking callbacks around setProgress acts out a
        // drag, because setProgress from code passes fromUser as false.
        Field field = SeekBar.class.getDeclaredField("mOnSeekBarChangeListener");
        field.setAccessible(true);
        SeekBar.OnSeekBarChangeListener listener = (SeekBar.OnSeekBarChangeListener) field.get(seekBar);
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(57);
        listener.onStopTrackingTouch(seekBar);
        // Zero-padded mm:ss strings of equal length compare in time order, so this waits for 00:58
        // or later.
        waitFor(() -> text(live, R.id.play_start).compareTo("00:58") >= 0);
        // Playback continues past the seek to the end, and this waits for the playback-end popup
        // to appear.
        waitFor(() -> popup() != null && findText(popup().getContentView(), App.getStr(R.string.playback_end)));
    }
}
