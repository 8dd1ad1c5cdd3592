/*
 * Runs the host side of a live broadcast: camera preview, stream push, and the chat, gift, like
 * and viewer areas. onCreateView reads the live info and camera arguments, binds the views and
 * starts a countdown. When the countdown ends, startLiveRoom either asks the publish presenter to
 * restart a live or enters the chat room at once; restartLive repeats that room setup for new live
 * data. Pushing starts through startLive or, once the room is entered, on each onResume, and stops
 * on onPause and onDestroy. Presenters call back through the LivePublishView methods, which
 * forward to the views.
 */
package com.obdevex.buer.view.fragment.live;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.LiveInfoData;
import com.obdevex.buer.model.domain.response.StartLiveData;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.LiveActivity;
import com.obdevex.buer.view.view.ProgressView;
import com.obdevex.buer.view.view.liveviews.ChatListView;
import com.obdevex.buer.view.view.liveviews.InputTextView;
import com.obdevex.buer.view.view.liveviews.LiveTopArea;
import com.obdevex.buer.view.view.liveviews.PopupLiveOver;
import com.obdevex.buer.view.view.liveviews.ShareDialog;
import com.obdevex.buer.view.view.liveviews.UserInfoDialog;
import com.obdevex.buer.view.view.liveviews.biggiftview.BigGiftView;
import com.obdevex.buer.view.view.liveviews.giftview.GiftLayout;
import com.obdevex.buer.view.view.liveviews.heartview.HeartLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.tencent.TIMUserProfile;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import unnamed.AnimationStyle;
import unnamed.AppLogger;
import unnamed.BaseCallback;
import unnamed.CountDownLabel;
import unnamed.DialogBuilder;
import com.hwangjr.rxbus.RxBus;
import unnamed.LivePublishView;
import unnamed.LivePublisher;
import unnamed.LiveRoomPresenter;
import unnamed.UserSession;

/**
 * 直播录制主界面
 */
public class Publish extends LiveChatBase implements ITXLivePushListener, LivePublishView {
    /**
     * Argument key for whether the preview starts on the front camera; onCreateView falls back to
     * true when the argument is absent.
     */
    public final static String ARGUMENT_CAMERA_FRONT = "ARGUMENT_IS_CAMERA_FRONT";
    /**
     * Argument key for the serialized StartLiveData.LiveInfo. When it is absent, the fragment
     * treats the session as a new live and takes the live id from the activity intent.
     */
    public final static String ARGUMENT_LIVE_INFO = "ARGUMENT_LIVEINFO";
    private static final String TAG = Publish.class.getSimpleName();
    private static final int DEFAULT_BEAUTY = 50;

    /**
     * Looked up directly from the inflated root in onCreateView, on the same id the binder assigns
     * to videoView. startPush, stopPush and the lifecycle methods use this reference.
     */
    private TXCloudVideoView previewView;
    /**
     * Created once in onCreate and applied to the pusher on every startPush, so changes made by
     * FixOrAdjustBitrate carry into the next push.
     */
    private TXLivePushConfig pushConfig;
    /**
     * Created in onCreate, which runs before onCreateView, so initViews can already call
     * setBeautyFilter on it.
     */
    private TXLivePusher livePusher;
    /**
     * When true, FixOrAdjustBitrate stops the push before changing the config and restarts it
     * afterwards. onCreateView and a -1307 push event reset it to false.
     */
    private boolean restartPending;


    //播放方式
    private int playType = 0;

    private int beanCount = 0;

    /**
     * Both presenters take this fragment as their view. publishPresenter restarts and stops the
     * live; roomHelper enters the chat room, loads the balance and supplies the member, time and
     * thumb counters.
     */
    LivePublisher publishPresenter = new LivePublisher(this);
    LiveRoomPresenter roomHelper = new LiveRoomPresenter(this);//群组相关请求
    @BindView(R.id.im_msg_listview)
    ChatListView imList;
    @BindView(R.id.inputView)
    InputTextView inputView;
    @BindView(R.id.un_keyboard_bottom_area)
    View unKeyBoardBottomArea;
    @BindView(R.id.liveTopArea)
    LiveTopArea liveTopArea;

    /**
     * Info for the current live, which is null for a new live until restartLive sets it. getGroup
     * and startPush need it to be set.
     */
    StartLiveData.LiveInfo liveInfo;
    @BindView(R.id.iv_light)
    ImageView ivLight;
    @BindView(R.id.iv_mic)
    ImageView ivMic;
    @BindView(R.id.iv_beauty)
    ImageView ivBeauty;
    @BindView(R.id.rl_custom_view)
    View customView;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.gift_area)
    GiftLayout giftArea;
    @BindView(R.id.heart_layout)
    HeartLayout heartLayout;
    @BindView(R.id.panel_root)
    KPSwitchFSPanelFrameLayout panelLayout;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    ProgressView progressView;
    @BindView(R.id.v_big_gift)
    BigGiftView bigGiftView;


    /**
     * Set once the room setup in startLiveRoom or restartLive has run; onResume restarts the push
     * only after that.
     */
    private boolean roomEntered = false;
    /**
     * The requested camera side, applied to the preview at the next startPush. toggleCamera flips
     * it even when there is no pusher.
     */
    private boolean cameraFront = true;
    private boolean flashOn = false;
    private int beautyLevel = DEFAULT_BEAUTY;
    private int beautyWhiteness = DEFAULT_BEAUTY;

    private PopupLiveOver liveOverPopup;

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    @Subscribe
    public void liveAction(LiveEvent event) {
        if (event.action == 2) {
        }
    }

    //直接由onPause  onResume来管理
    private PowerManager.WakeLock wakeLock;

    private boolean destroyed = false;
    /**
     * System microphone mute state captured at each onResume. onPause and onDestroy write it back,
     * so mute toggles made during the live do not outlast the screen.
     */
    private boolean micMutedOnPause;
    // UI成员
    private UserInfoDialog userInfoDialog;
    private ShareDialog shareDialog;
    /**
     * Tracks whether the pusher last accepted a beauty filter change. initViews sets it from the
     * first setBeautyFilter result, and it chooses the beauty icon.
     */
    private boolean beautyOn = true;

    /**
     * Builds the screen in a fixed order: progress overlay, arguments, registration with
     * LiveActivity, view binding, balance load and gift area start, then the live id and the
     * countdown. initViews must bind the views before giftArea and tvCountdown are touched, since
     * they are null until then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_publish, null);
        progressView = new ProgressView(getActivity());
        ((ViewGroup) rootView).addView(progressView);
        liveInfo = (StartLiveData.LiveInfo) getArguments().getSerializable(ARGUMENT_LIVE_INFO);
        cameraFront = getArguments().getBoolean(ARGUMENT_CAMERA_FRONT, true);
        ((LiveActivity) getActivity()).setPublishFragment(this);
        previewView = (TXCloudVideoView) rootView.findViewById(R.id.video_view);
        restartPending = false;
        initViews(rootView);
        roomHelper.loadBalance();
        giftArea.start();
        // isNewLive is true exactly when no live info argument was passed. In that case the id
        // comes from the activity intent and may be empty; then no share dialog is built and share
        // does nothing.
        boolean isNewLive = liveInfo == null;

        String liveId;
        if (liveInfo != null) {
            liveId = liveInfo.id;
            shareDialog = new ShareDialog(getActivity(), liveId);
        } else {
            Intent intent = getActivity().getIntent();
            liveId = intent.getStringExtra(LiveActivity.EXTRA_LIVE_ID);
            if (!TextUtils.isEmpty(liveId)) {
                shareDialog = new ShareDialog(getActivity(), liveId);
            }
        }
        // When the countdown ends, CountDownEndListener calls startLiveRoom with the id and flag
        // computed above.
        final CountDownLabel countDownLabel = new CountDownLabel(tvCountdown, 3);
        countDownLabel.start();
        countDownLabel.setCountDownListener(new CountDownEndListener(this, liveId, isNewLive));
        return rootView;
    }

    /**
     * Depends on onCreate having created livePusher. The beauty filter is requested at level 50 on
     * start, and the beauty and mic icons are set from the actual results: the pusher's return
     * value and the system microphone state.
     */
    private void initViews(View view) {
        ButterKnife.bind(this, view);
        inputView.setup(getActivity(), roomHelper, unKeyBoardBottomArea, panelLayout);
        beautyOn = livePusher.setBeautyFilter(50, 50);
        ivBeauty.setImageResource(beautyOn ? R.mipmap.close_beauter : R.mipmap.open_beauter);
        AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        ivMic.setImageResource(am.isMicrophoneMute() ? R.mipmap.no_voice : R.mipmap.voice);
        heartLayout.setAnchor(ivMic);
        giftArea.setUserDialog(userInfoDialog);
    }

    @Override
    public void readyToQuit() {

    }

    @OnClick(R.id.iv_share)
    public void share() {
        // shareDialog is null when no live id was known at creation, so the button does nothing in
        // that case.
        if (shareDialog != null) {
            shareDialog.show();
        }
    }

    /// 倒计时结束后开启直播
    final void startLiveRoom(String liveId, boolean isNewLive) {
        // A new live is handed to the publish presenter with the intent's id, and the room setup
        // here is skipped; restartLive performs it when called with live data. For an existing
        // live, liveInfo is set, so getGroup can read its group, and the room is entered, chat and
        // top area are initialised and roomEntered is set right away.
        if (isNewLive) {
            publishPresenter.restartPublish(liveId);
        } else {
            roomHelper.startEnterRoom(getGroup());
            imList.init(userInfoDialog, liveId, this);
            liveTopArea.init(liveId, 2314, UserSession.getInstance().getIdentifier(), UserSession.getInstance().getUserProfile().getFaceUrl(), getActivity(), roomHelper, userInfoDialog);
            roomEntered = true;
        }
    }

    @OnClick(R.id.iv_camera)
    public void toggleCamera() {
        // The flag is flipped before the null check, so setCameraFront still applies the chosen
        // side at the next startPush.
        cameraFront = !cameraFront;
        if (livePusher != null)
            livePusher.switchCamera();
    }

    @OnClick(R.id.iv_light)
    public void toggleLight() {
        if (livePusher != null) {
            // flashOn changes only when the pusher accepts the call. A false return means the
            // flash could not be switched; the tip names the front camera as the usual cause.
            if (livePusher.turnOnFlashLight(!flashOn)) {
                flashOn = !flashOn;
                ivLight.setImageResource(flashOn ? R.mipmap.no_light : R.mipmap.light);
            } else
                showTip("前置摄像头无法开启闪光灯");
        }
    }

    @OnClick(R.id.iv_beauty)
    public void toggleBeauty() {
        // beautyOn changes only when setBeautyFilter returns true. Turning the filter on at level
        // 50 can fail, which shows a tip, and the icon is refreshed in every case from the
        // resulting flag.
        if (livePusher != null) {
            if (beautyOn) {
                if (livePusher.setBeautyFilter(0, 0))
                    beautyOn = false;

            } else {
                if (!livePusher.setBeautyFilter(50, 50))
                    showTip("当前机型的性能无法支持美颜功能");
                else
                    beautyOn = true;
            }
            ivBeauty.setImageResource(beautyOn ? R.mipmap.close_beauter : R.mipmap.open_beauter);
        }
    }

    @Override
    public void showTip(String meg) {
        App.showTTip(getActivity(), meg, false);
    }

    @OnClick(R.id.iv_mic)
    public void toggleMic() {
        AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Flips the system-wide microphone mute, then reads it back so the icon follows the actual
        // state rather than the requested one.
        am.setMicrophoneMute(!am.isMicrophoneMute());
        ivMic.setImageResource(am.isMicrophoneMute() ? R.mipmap.no_voice : R.mipmap.voice);
    }

    ///设置麦克风静音状态
    private void setMicMuted(boolean microphoneMute) {
        AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        am.setMicrophoneMute(microphoneMute);
    }

    ///结束直播
    public void stopPublish() {
        DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
        dialogBuilder.title(App.getStr(R.string.stop_live))
                .content(App.getStr(R.string.ryou_sure_stop_live))
                .style(1)
                .titleTextSize(16)
                .showAnim(new AnimationStyle())
                .show();
        // The cancel listener only closes the dialog. The confirm listener closes it and asks the
        // presenter to stop the live with its id and live time.
        dialogBuilder.setOnBtnClickL(new StopLiveCancelListener(this, dialogBuilder),
                new StopLiveConfirmListener(this, dialogBuilder));
    }

    @Override
    public void startLive() {
        startPush();
    }

    @Override
    public void flushGroupInfo() {
        liveTopArea.flushGroupInfo();
    }

    @Override
    public void notifyUserListChanged() {
        liveTopArea.notifyUserListChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RxBus.get().register(this);
        userInfoDialog = UserInfoDialog.getInstance(getActivity());
        livePusher = new TXLivePusher(getActivity());
        pushConfig = new TXLivePushConfig();
    }

    @Override
    public void flushThumbMsg(TIMUserProfile profile) {
        heartLayout.addFavor();
    }

    @Override
    public void flushGiftMsg(TIMUserProfile profile, int giftId, int giftNum) {
        // Gift and pocket messages carry the live id, so both are dropped while liveInfo is null,
        // as during a new live before restartLive. Each message goes to both the gift row and the
        // big gift animation.
        if (liveInfo != null) {
            GiftMessage gifMsg = new GiftMessage(1, liveInfo.id, profile.getFaceUrl(), profile.getIdentifier(), giftId, giftNum, profile.getNickName());
            giftArea.addGift(gifMsg);
            bigGiftView.addGift(gifMsg);
        }
    }

    @Override
    public void flushNormalMsg(String msg, TIMUserProfile me, int type) {
        imList.flushNormalMsg(msg, me, type);
    }

    @Override
    public void flushPocketMsg(int count, TIMUserProfile myProfile) {
        if (liveInfo != null) {
            // Pocket messages reuse the gift path with type 2 and a fixed gift id of 10000, with
            // count as the number.
            GiftMessage gifMsg = new GiftMessage(2, liveInfo.id, myProfile.getFaceUrl(), myProfile.getIdentifier(), 10000, count, myProfile.getNickName());
            giftArea.addGift(gifMsg);
            bigGiftView.addGift(gifMsg);
        }
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    //region 直播信息

    @Override
    public int getLiveStatus() {
        return 1;
    }

    @Override
    public long getTotalMemeber() {
        return roomHelper.getTotalMember();
    }

    @Override
    public long getBeanCount() {
        return beanCount;
    }

    @Override
    public long getLiveTime() {
        return roomHelper.getLiveTime();
    }

    @Override
    public String getCustomInfo() {
        return null;
    }

    @Override
    public long getThumbCount() {
        return roomHelper.getThumbCount();
    }

    @Override
    public String getLiveId() {
        if (liveInfo != null)
            return liveInfo.id;
        return null;
    }

    @Override
    public String getGroup() {
        return liveInfo.group;
    }

    @Override
    public String getHostId() {
        return UserSession.getInstance().getIdentifier();
    }
    //endregion

    @Override
    public void onLiveInfoLoaded(LiveInfoData.LiveInfo data) {

    }

    @Override
    public void setGetBean(int count) {
        beanCount = count;
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public void stopLive() {
        stopPublish();
    }

    @Override
    public void showLiveEndView() {
        // Pauses the preview and hides the custom area before showing the end-of-live popup. The
        // popup is created once and reused, and onDestroy dismisses it.
        previewView.onPause();
        customView.setVisibility(View.INVISIBLE);
        if (liveOverPopup == null)
            liveOverPopup = PopupLiveOver.getInstance(customView, this);
        liveOverPopup.show();
    }

    @Override
    public BaseCallback.ProgressListener getProgress() {
        return new PublishProgressCallback(this);
    }

    @Override
    public void restartLive(StartLiveData liveData) {
        // liveInfo is replaced first because getGroup, called last, reads the group from it. The
        // chat list and top area are then initialised with the new id.
        liveInfo = liveData.data;
        imList.init(userInfoDialog, liveInfo.id, this);
        liveTopArea.init(liveInfo.id, 2314, UserSession.getInstance().getIdentifier(), UserSession.getInstance().getUserProfile().getFaceUrl(), getActivity(), roomHelper, userInfoDialog);
        roomEntered = true;
        roomHelper.startEnterRoom(getGroup());
    }


    //region 以下时TXCloudPush的生命周期相关
    @Override
    public void onResume() {
        super.onResume();
        //获取当前系统麦克风状态
        AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        micMutedOnPause = am.isMicrophoneMute();
        if (previewView != null)
            previewView.onResume();
        // Before the room is entered, the push is not restarted here. Afterwards, startPush is
        // posted to the current thread's handler queue, so it runs after onResume returns.
        if (roomEntered)
            new Handler().post(new StartPushRunnable(this));
        // The wake lock is created once and acquired on every resume, matching the release in each
        // onPause, so the screen stays bright while the fragment is resumed.
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, getClass().getSimpleName());
        }
        wakeLock.acquire();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (previewView != null)
            previewView.onPause();
        // Pushing stops whenever the fragment pauses; onResume restarts it only if the room was
        // entered.
        stopPush();
        if (wakeLock != null)
            wakeLock.release();
        setMicMuted(micMutedOnPause);
    }

    @Override
    public void onDestroy() {
        // The end-of-live popup is dismissed before super.onDestroy. destroyed is set before the
        // push is stopped, so isDestroyed already reports true during the rest of the teardown.
        if (liveOverPopup != null)
            liveOverPopup.realDismiss();
        super.onDestroy();
        RxBus.get().unregister(this);
        destroyed = true;
        stopPush();
        if (previewView != null)
            previewView.onDestroy();
        // Leaves the microphone as it was before the live.
        setMicMuted(micMutedOnPause);//复原麦克
        if (heartLayout != null) {
            heartLayout.release();
        }
    }

    ///开启直播, 这里需要的时上传url
    final void startPush() {
        String upstream = liveInfo.upstream;
        if (TextUtils.isEmpty(upstream) || !upstream.trim().toLowerCase().startsWith("rtmp://")) {
            showTip(App.getStr(R.string.live_start_failed));
        } else {
            if (previewView != null) {
                previewView.setVisibility(View.VISIBLE);
                previewView.setCameraFront(cameraFront);
            }
            // The pusher receives the current pushConfig and this fragment as its listener before
            // the preview and push start, so onPushEvent and onNetStatus get events from this
            // push.
            livePusher.setConfig(pushConfig);
            livePusher.setPushListener(this);
            livePusher.startCameraPreview(previewView);
            livePusher.startPusher(upstream.trim());
            livePusher.setLogLevel(4);
        }
    }

    private void stopPush() {
        if (livePusher != null) {
            // The listener is removed first so no push events reach the fragment during teardown.
            // The preview view stays hidden until startPush shows it again.
            livePusher.setPushListener(null);
            livePusher.stopPusher();
            livePusher.stopCameraPreview(true);
        }
        if (previewView != null) {
            previewView.setVisibility(View.GONE);
        }
    }
    //endregion

    //region 以下是TXCloudPush相关的内容
    public void FixOrAdjustBitrate() {
        // With the type fixed at 1, only the automatic branch runs: resolution 0 and an
        // auto-adjusted bitrate between 500 and 1000, starting at 700, applied to the pusher at
        // once.
        int mCurrentRadioType = 1;
        if (pushConfig != null && livePusher != null) {
            if (restartPending)
                stopPush();
            switch (mCurrentRadioType) {
                case 1:
                    AppLogger.d(TAG, "自动模式");
                    if (livePusher != null) {
                        pushConfig.setVideoResolution(0);
                        pushConfig.setAutoAdjustBitrate(true);
                        pushConfig.setMaxVideoBitrate(1000);
                        pushConfig.setMinVideoBitrate(500);
                        pushConfig.setVideoBitrate(700);
                        livePusher.setConfig(pushConfig);
                    }
                    break;
                case 2:
                    if (livePusher != null) {
                        pushConfig.setVideoResolution(0);
                        pushConfig.setAutoAdjustBitrate(false);
                        pushConfig.setVideoBitrate(700);
                        livePusher.setConfig(pushConfig);
                    }
                    break;
                case 3:
                    if (livePusher != null) {
                        pushConfig.setVideoResolution(1);
                        pushConfig.setAutoAdjustBitrate(false);
                        pushConfig.setVideoBitrate(1000);
                        livePusher.setConfig(pushConfig);
                    }
                    break;
                case 4:
                    if (livePusher != null) {
                        pushConfig.setVideoResolution(2);
                        pushConfig.setAutoAdjustBitrate(false);
                        pushConfig.setVideoBitrate(1500);
                        livePusher.setConfig(pushConfig);
                    }
                    break;
            }
            // When a restart is pending, the push stopped above is started again after a 300 ms
            // pause, which blocks the calling thread for that time.
            if (restartPending) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                startPush();
            }
        }
    }

    @Override
    public void onPushEvent(int event, Bundle param) {
        // Each event is written into the pusher's log with its code and description.
        String msg = param.getString("EVT_DESCRIPTION");
        if (livePusher != null)
            livePusher.onLogRecord("[event:" + event + "]" + msg + "\n");
        // On -1307 the push is stopped, and clearing restartPending keeps FixOrAdjustBitrate from
        // restarting it.
        if (event == -1307) {
            stopPush();
            restartPending = false;
        }

    }

    @Override
    public void onNetStatus(Bundle status) {
        Log.d(TAG, "Current status: " + status.toString());
        if (livePusher != null)
            livePusher.onLogRecord("[net state]:\n" + status.toString() + "\n");
    }
    //endregion
}
