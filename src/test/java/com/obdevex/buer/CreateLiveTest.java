/*
 * Drives the create-live form of LiveActivity. One test covers the one-time rules tip, camera
 * flip, share targets, located city and close. Another starts at once, which shares and then moves
 * to the publish fragment. The third chooses a start time, which makes a preview. Each test logs
 * in first, and the last two turn the rules tip off so the form is reached directly.
 */
package com.obdevex.buer;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.jzxiang.pickerview.TimePickerDialog;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.ChooseTopicActivity;
import com.obdevex.buer.view.activity.LiveActivity;
import com.obdevex.buer.view.fragment.live.Create;
import com.obdevex.buer.view.fragment.live.Publish;
import com.obdevex.buer.view.view.liveviews.CameraPreview;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ImagePicker;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateLiveTest extends AppTest {

    private LiveActivity openCreate() {
        // The state extra opens LiveActivity on its create form.
        return start(LiveActivity.class, new Intent().putExtra(LiveActivity.EXTRA_STATE, LiveActivity.STATE_CREATE));
    }

    private static Create create(LiveActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Create) {
                return (Create) fragment;
            }
        }
        throw new AssertionError("no create form");
    }

    /** Fills the form: title, a topic through the topic chooser, and a cover from the camera. */
    private void fill(LiveActivity activity) throws Exception {
        type(activity, R.id.tv_title, "我的第一场直播");
        click(activity, R.id.tv_choose_topic);
        // The topic chooser is started for a result. Robolectric does not open it, so the test
        // starts it from the same intent and hands its result back by hand.
        Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
        ChooseTopicActivity topics = start(ChooseTopicActivity.class, choose);
        RecyclerView list = SearchTest.findList(topics.getWindow().getDecorView());
        // Waits for five topics, then taps the third one's label, which must close the chooser.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        tap(SearchTest.laidOut(list).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_topic));
        assertTrue(topics.isFinishing());
        shadowOf(activity).receiveResult(choose, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        // The chosen topic comes back into the form's topic field.
        assertEquals("#游戏", text(activity, R.id.tv_choose_topic));

        // The picker will hand back this file, and item 0 of the cover sheet is then chosen.
        ImagePicker.setNextImage(picture("cover.png"));
        click(activity, R.id.ll_set_cover);
        chooseSheetItem(0);
    }

    @Test
    public void rulesTipOnceCameraFlipCityAndClose() {
        loginAndOpenHome("13800138000");
        // The city is given through a system property and cleared in finally. The second screen
        // therefore finds none and shows unknown_earth.
        System.setProperty("baidu.location.city", "深圳");
        LiveActivity first;
        try {
            first = openCreate();
            idle(500);
        } finally {
            System.clearProperty("baidu.location.city");
        }
        unnamed.DialogBuilder tip = (unnamed.DialogBuilder) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tap(findTextView(tip.getWindow().getDecorView(), "我知道了"));
        assertFalse(tip.isShowing());
        // Dismissing the tip turns the stored flag off, which is why the second opening shows no
        // tip.
        assertFalse(UserSession.getInstance().isShowCreateLiveTip());
        assertEquals("深圳", text(first, R.id.tv_location));

        CameraPreview preview = findType(first.getWindow().getDecorView(), CameraPreview.class);
        assertTrue(preview.isFrontCamera());
        click(first, R.id.v_camera);
        assertFalse(preview.isFrontCamera());

        LinearLayout targets = first.findViewById(R.id.ll_share_area);
        tap(targets.getChildAt(1));
        assertTrue(targets.getChildAt(1).isSelected());
        tap(targets.getChildAt(1));
        assertFalse(targets.getChildAt(1).isSelected());

        click(first, R.id.v_close);
        assertTrue(first.isFinishing());

        // Without the reset, the latest dialog would still be the first screen's tip.
        ShadowDialog.reset();
        LiveActivity second = openCreate();
        idle(500);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(App.getStr(R.string.unknown_earth), text(second, R.id.tv_location));
    }

    @Test
    public void startNowSharesThenHandsOverToPublish() throws Exception {
        loginAndOpenHome("13800138000");
        UserSession.getInstance().setShowCreateLiveTip(false);
        LiveActivity activity = openCreate();
        idle(500);
        // An empty title stops the start and shows a tip. 3000 ms of looper time pass before the
        // form is filled.
        click(activity, R.id.tv_start_live);
        assertTrue(tipShown(activity, "请输入直播标题"));
        idle(3000);
        fill(activity);
        click(activity, R.id.v_camera);
        tap(((LinearLayout) activity.findViewById(R.id.ll_share_area)).getChildAt(2));
        // Shares made before this start are counted, so only the new one is checked. Child 2 of
        // the share area produces a share starting with "QQ ".
        int shares = ShareAction.shared().size();
        click(activity, R.id.tv_start_live);
        waitFor(() -> ShareAction.shared().size() == shares + 1);
        assertTrue(ShareAction.shared().get(shares).startsWith("QQ "));
        // The user comes back from the share before the publish fragment is awaited.
        leaveAndReturn(activity);
        waitFor(() -> activity.getSupportFragmentManager().getFragments().get(0) instanceof Publish);
        // The backend's first live is stored with status 2 and tag 3, from the chosen topic.
        assertEquals(2, backend.live("1").status);
        assertEquals("3", backend.live("1").tag);
        // The host pushes from the camera chosen in the form.
        waitFor(() -> HostLiveTest.pusher(activity).isPushing());
        assertFalse(HostLiveTest.pusher(activity).isFrontCamera());
    }

    @Test
    public void aChosenTimeMakesAPreview() throws Exception {
        loginAndOpenHome("13800138000");
        UserSession.getInstance().setShowCreateLiveTip(false);
        LiveActivity activity = openCreate();
        idle(500);
        fill(activity);
        // Opens the date-time picker; tapping its finish label keeps the time it shows.
        click(activity, R.id.tv_live_time);
        idle(500);
        TimePickerDialog picker = (TimePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("DateTimePicker");
        tap(findTextView(picker.getView(), App.getStr(R.string.finish)));
        String chosen = hirondelle.date4j.DateTime.forInstant(picker.getChosenMillseconds(), java.util.TimeZone.getDefault())
                .format("YYYY-MM-DD hh:mm:ss");
        // The field shows the time as YYYY-MM-DD hh:mm:ss followed by " >", and the backend gets
        // the same string without the suffix.
        assertEquals(chosen + " >", text(activity, R.id.tv_live_time));

        click(activity, R.id.tv_start_live);
        waitFor(() -> backend.live("1") != null);
        // A chosen time stores the live with status 1 instead of 2.
        assertEquals(1, backend.live("1").status);
        assertEquals(chosen, backend.live("1").start);
        waitFor(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(findText(popup, App.getStr(R.string.live_preview)));
        tap(popup.findViewById(R.id.tv_back_home));
        assertTrue(activity.isFinishing());
    }
}
