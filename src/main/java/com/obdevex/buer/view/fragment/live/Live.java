/*
 * Plays a live or replayed stream for one room and reacts to chat, gift, thumb and red-pocket
 * events from the room presenter. onCreate reads the room description from the activity intent and
 * picks the play type from its status. onCreateView then builds the player, binds the views, and
 * either starts playback at once or first asks the presenter for the room status. Click handlers
 * and onPlayEvent drive the shared flags playing, paused and playType, which togglePlayPause,
 * startPlayer and pauseForBackground read to decide whether to pause, resume, stop or restart.
 * onResume and onPause pair the wake lock, and RxBus events can quit the room or refresh balances.
 */
package com.obdevex.buer.view.fragment.live;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;
import com.obdevex.buer.model.domain.response.LiveInfoData;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.LiveActivity;
import com.obdevex.buer.view.dialog.GiftWindow;
import com.obdevex.buer.view.view.liveviews.ChatListView;
import com.obdevex.buer.view.view.liveviews.InputTextView;
import com.obdevex.buer.view.view.liveviews.LiveInputDialog;
import com.obdevex.buer.view.view.liveviews.LiveTopArea;
import com.obdevex.buer.view.view.liveviews.PopupLiveOver;
import com.obdevex.buer.view.view.liveviews.RedPocketDialog;
import com.obdevex.buer.view.view.liveviews.ShareDialog;
import com.obdevex.buer.view.view.liveviews.UserInfoDialog;
import com.obdevex.buer.view.view.liveviews.biggiftview.BigGiftView;
import com.obdevex.buer.view.view.liveviews.giftview.GiftLayout;
import com.obdevex.buer.view.view.liveviews.heartview.HeartLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.tencent.TIMUserProfile;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import com.hwangjr.rxbus.RxBus;
import unnamed.LiveRoomPresenter;

public class Live extends LiveChatBase implements ITXLivePlayListener {

    // 直播
    private final static int TYPE_LIVE = 1;
    // 回看
    private final static int TYPE_PLAYBACK = 2;

    /**
     * Only togglePlayPause reads it, and it treats this type like playback by pausing and resuming
     * in place.
     */
    private final static int TYPE_VOD = 3;

    private final static int CACHE_STRATEGY_SMOOTH = 1;
    //缓存时间，单位是秒
    private final static int CACHE_TIME_SECONDS = 5;

    /**
     * Delay in milliseconds before LiveCountdownAction runs after the first thumb; with 2000, a
     * tap at time t schedules it for t plus 2 seconds on the main thread.
     */
    private static int thumbDelayMillis = 2000;

    private static final String logTag = Live.class.getSimpleName();
    @BindView(R.id.et_chat)
    View etChat;

    @BindView(R.id.im_msg_listview)
    ChatListView imList;

    @BindView(R.id.inputView)
    InputTextView inputView;

    @BindView(R.id.un_keyboard_bottom_area)
    View unKeyBoardBottomArea;

    @BindView(R.id.rl_main_ui)
    View mainUI;

    @BindView(R.id.iv_good)
    View ivGood;

    @BindView(R.id.liveTopArea)
    LiveTopArea liveTopArea;

    @BindView(R.id.in_bottom_area)
    FrameLayout bottomArea;

    @BindView(R.id.fl_uiView)
    FrameLayout flUIView;

    @BindView(R.id.heart_layout)
    HeartLayout heartLayout;

    @BindView(R.id.gift_area)
    GiftLayout giftArea;

    @BindView(R.id.panel_root)
    KPSwitchFSPanelFrameLayout panelLayout;

    @BindView(R.id.v_big_gift)
    BigGiftView bigGiftView;
    // loading动画
    private ImageView loadingImage;
    private ViewGroup progressLayout;
    private SeekBar progressSeekBar;
    TextView playStartText;
    private TextView durationText;
    private LiveActivity liveActivity;
    private ILiveNeedInfo liveInfo;
    private UserInfoDialog userInfoDialog;
    private GiftWindow giftWindow;
    private ShareDialog shareDialog;

    /**
     * Receives LiveEvent posts through RxBus between registration in onCreate and onDestroy.
     * Action 0 asks the presenter to prepare leaving with false, unlike the true that stopLive
     * passes. Action 1 refreshes the gift window's coins only if that window was ever opened,
     * action 2 refreshes the top area, and any other action is ignored.
     */
    @Subscribe
    public void liveAction(LiveEvent event) {
        if (event.action == 0) {
            presenter.perpareQuitRoom(false);
        } else if (event.action == 1) {
            if (giftWindow != null) giftWindow.flushCoin();
        } else if (event.action == 2) {
            liveTopArea.flushBean();
        }
    }

    /**
     * Needs liveInfo to be non-null and must bind first, because every later line reads bound
     * fields. Status 3 shows the playback controls and hides the keyboard bottom area, status 2
     * shows the bottom area, and other statuses keep the layout defaults.
     */
    private void initViews(View root) {
        ButterKnife.bind(this, root);
        shareDialog = new ShareDialog(getActivity(), liveInfo.getLiveId());
        imList.init(userInfoDialog, liveInfo.getLiveId(), this);
        inputView.setup(getActivity(), presenter, unKeyBoardBottomArea, panelLayout);
        liveTopArea.init(liveInfo.getLiveId(), liveInfo.getStatus(), liveInfo.getUser().getId(), liveInfo.getUser().getAvatar(), getActivity(), presenter,
                userInfoDialog);
        if (liveInfo.getStatus() == 3) {
            playbackArea.setVisibility(View.VISIBLE);
            unKeyBoardBottomArea.setVisibility(View.GONE);
        } else if (liveInfo.getStatus() == 2) {
            bottomArea.setVisibility(View.VISIBLE);
        }
        // Hearts added by thumb and flushThumbMsg start from the thumb button.
        heartLayout.setAnchor(ivGood);
    }

    @OnClick({R.id.iv_share, R.id.iv_playback_share})
    public void share() {
        shareDialog.show();
    }

    @BindView(R.id.view_playback_area)
    View playbackArea;
    //播放按钮
    @BindView(R.id.iv_playback_pause)
    ImageView ivPlaybackPause;

    @OnClick(R.id.iv_playback_pause)
    public void playPause() {
        togglePlayPause();
    }

    //发红包
    @OnClick(R.id.iv_pocket)
    public void sendPocket() {
        redPocketDialog.show();
    }

    /**
     * Every tap adds a heart, but presenter.thumb is called only while hasThumbed is false. After
     * the first call the flag stays true until other code clears it, and the timer hands
     * LiveCountdownAction this fragment once thumbDelayMillis has passed.
     */
    @OnClick(R.id.iv_good)
    public void thumb() {
        heartLayout.addFavor();
        if (!hasThumbed) {
            presenter.thumb();
            hasThumbed = true;
            Observable.timer(thumbDelayMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveCountdownAction(this));
        }
    }

    @OnClick(R.id.iv_gift)
    public void gift() {
        showGiftWindow();
    }

    /**
     * Creates the gift window on first use and reuses it afterwards, which is why liveAction
     * checks it for null before refreshing coins.
     */
    private void showGiftWindow() {
        if (giftWindow == null) {
            giftWindow = GiftWindow.getInstance(presenter, getActivity(), mainUI);
        }
        giftWindow.show();
    }

    /**
     * Stretches the dialog to the full display width by rewriting its window attributes before
     * show.
     */
    private void showInputDialog() {
        LiveInputDialog dialog = new LiveInputDialog(getActivity(), R.style.inputdialog, presenter, getActivity());
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * When not playing, this starts playback. When playing, types 2, 3 and 4 pause or resume in
     * place and flip paused. Any other type, including 0 set by startPlayer for rtmp URLs and 1
     * for live flv URLs, stops the player and clears playing, so the next tap starts again from
     * scratch. Example: playType 2 with paused false pauses the player and sets paused to true.
     */
    private void togglePlayPause() {
        if (playing) {
            if (playType == TYPE_PLAYBACK || playType == TYPE_VOD || playType == 4) {
                if (paused) {
                    resumePlayer();
                } else {
                    pausePlayer();
                }
                paused = !paused;
            } else {
                toggleLivePlay();
            }
        } else {
            startLivePlay();
        }
    }

    /**
     * The button's selected state follows the pause: it is selected while paused and cleared on
     * resume.
     */
    private void pausePlayer() {
        livePlayer.pause();
        ivPlaybackPause.setSelected(true);
    }

    private void resumePlayer() {
        livePlayer.resume();
        ivPlaybackPause.setSelected(false);
    }

    /**
     * Called only while playing, so flipping the flag sets it to false.
     */
    private void toggleLivePlay() {
        stopPlayer();
        playing = !playing;
    }

    /**
     * playing changes only when startPlayer reports success; on failure it keeps its value, and
     * the message is printed only in debug builds.
     */
    private void startLivePlay() {
        if (startPlayer()) {
            playing = !playing;
        } else {
            if (App.isDebug()) {
                System.out.println("直播失败");
            }
        }
    }

    @Override
    public void startLive() {
        startLivePlay();
    }

    @Override
    public void flushGroupInfo() {
        liveTopArea.flushGroupInfo();
    }

    @Override
    public void notifyUserListChanged() {
        liveTopArea.notifyUserListChanged();
    }

    /**
     * 刷新礼物用的
     */
    @Override
    public void flushGiftMsg(TIMUserProfile info, int giftId, int num) {
        // Skipped when the intent carried no room info. Otherwise the same message, with kind 1,
        // goes to both the gift strip and the big gift animation.
        if (liveInfo != null) {
            LiveChatBase.GiftMessage message = new GiftMessage(1, liveInfo.getLiveId(), info.getFaceUrl(), info.getIdentifier(), giftId,
                    num, info.getNickName());
            giftArea.addGift(message);
            bigGiftView.addGift(message);
        }
    }

    @Override
    public void stopLive() {
        presenter.perpareQuitRoom(true);
        liveActivity.finish();
    }

    @Override
    public void onLiveInfoLoaded(LiveInfoData.LiveInfo info) {
        // Compares the freshly loaded status with the one from the intent. A room that was 2 when
        // opened and is now 3 is left and the end view shown, and a room opened with status 2 that
        // is still running joins its group. Rooms opened with status 3 do nothing here.
        if (info.status == 3 && liveInfo.getStatus() == 2) {
            //直播结束了
            presenter.perpareQuitRoom(true);
            showLiveEndView();
        } else if (liveInfo.getStatus() == 2) {
            presenter.startEnterRoom(liveInfo.getGroup());
        }
    }

    @Override
    public void showTip(String msg) {
        App.showTTip(getActivity(), msg, false);
    }

    @Override
    public void readyToQuit() {

    }

    @Override
    public void flushThumbMsg(TIMUserProfile info) {
        heartLayout.addFavor();
    }

    @Override
    public void flushNormalMsg(String message, TIMUserProfile info, int action) {
        imList.flushNormalMsg(message, info, action);
    }

    @Override
    public void flushPocketMsg(int money, TIMUserProfile info) {
        // Reuses the gift message with kind 2, the constant gift id 10000 and the money as the
        // count, so pockets appear in the same two gift views.
        if (liveInfo != null) {
            LiveChatBase.GiftMessage message = new GiftMessage(2, liveInfo.getLiveId(), info.getFaceUrl(), info.getIdentifier(), 10000, money,
                    info.getNickName());
            giftArea.addGift(message);
            bigGiftView.addGift(message);
        }
    }

    TXLivePlayer livePlayer = null;
    private int renderMode;
    private int renderRotation;
    private boolean hardwareDecode = false;
    private TXLivePlayConfig playConfig;
    /**
     * 当前的缓存策略
     */
    private int cacheStrategy = 0;

    /**
     * Time of the last displayed progress update; starting at 0 lets the first progress event pass
     * the 500 ms limit in onPlayEvent.
     */
    long lastProgressTime = 0;
    /**
     * While true, progress events skip the display update and fall through to the log record at
     * the end of onPlayEvent.
     */
    boolean seeking = false;

    /**
     * Decides in startPlayer whether an http flv URL is played as type 2 or type 1.
     */
    private boolean playbackMode = false;
    private TXCloudVideoView videoView;
    private boolean playing;
    private boolean paused = false;
    /**
     * Starts at 0, is set from the room status in onCreate, and is overwritten by startPlayer from
     * the URL scheme.
     */
    int playType = 0;
    private RedPocketDialog redPocketDialog;
    private String liveUrl;
    private String groupId;
    private PopupLiveOver liveOverPopup;
    /**
     * Built at field initialisation, so it already exists when onCreate and onCreateView call it.
     */
    private LiveRoomPresenter presenter = new LiveRoomPresenter(this);
    private boolean destroyed = false;
    boolean hasThumbed = false;

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public String getGroup() {
        return liveInfo.getGroup();
    }

    @Override
    public String getHostId() {
        return liveInfo.getUser().getId();
    }

    /**
     * Stops or pauses playback through pauseForBackground, hides the controls layer, and shows one
     * end popup anchored on that layer, created once and then reused.
     */
    @Override
    public void showLiveEndView() {
        pauseForBackground();
        flUIView.setVisibility(View.INVISIBLE);
        if (liveOverPopup == null) {
            liveOverPopup = PopupLiveOver.getInstance(flUIView, this);
        }
        liveOverPopup.show();
    }

    public void setPlayType(int type) {
        this.playType = type;
    }

    /**
     * Must run before onCreateView, which dereferences liveInfo. A missing intent extra leaves
     * liveInfo null and playType 0, and statuses other than 2 and 3 also leave playType 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveActivity = (LiveActivity) getActivity();
        renderMode = 0;
        renderRotation = 0;
        RxBus.get().register(this);
        userInfoDialog = UserInfoDialog.getInstance(getActivity());
        redPocketDialog = new RedPocketDialog(getActivity(), presenter);
        playConfig = new TXLivePlayConfig();
        liveInfo = (ILiveNeedInfo) (getActivity().getIntent().getSerializableExtra(LiveActivity.EXTRA_LIVE_NEED_INFO));
        if (liveInfo != null) {
            liveUrl = liveInfo.getLiveUrl();
            groupId = liveInfo.getGroup();
            if (liveInfo.getStatus() == 2) {
                playType = TYPE_LIVE;
            } else if (liveInfo.getStatus() == 3) {
                playType = TYPE_PLAYBACK;
            }
        }
    }

    /**
     * Inflates without a parent and creates the player only once per fragment instance. It then
     * applies cache strategy 3, which needs livePlayer to exist because setCacheStrategy pushes
     * the config to it. The progress row is shown only for type 2. Status 3 starts playback at
     * once, while status 2 starts the gift area and asks the presenter for the room status
     * instead.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_live, null);
        if (livePlayer == null) {
            livePlayer = new TXLivePlayer(getActivity());
        }
        videoView = (TXCloudVideoView) root.findViewById(R.id.video_view);
        loadingImage = (ImageView) root.findViewById(R.id.loadingImageView);

        playing = false;

        progressSeekBar = (SeekBar) root.findViewById(R.id.seekbar);
        progressSeekBar.setOnSeekBarChangeListener(new LiveSeekBarListener(this));

        durationText = (TextView) root.findViewById(R.id.duration);
        playStartText = (TextView) root.findViewById(R.id.play_start);

        durationText.setTextColor(Color.rgb(255, 255, 255));
        playStartText.setTextColor(Color.rgb(255, 255, 255));
        setCacheStrategy(3);
        progressLayout = (ViewGroup) root.findViewById(R.id.play_progress);
        if (playType == TYPE_LIVE) {
            playbackMode = false;
            progressLayout.setVisibility(View.GONE);
        } else if (playType == TYPE_PLAYBACK) {
            playbackMode = true;
            progressLayout.setVisibility(View.VISIBLE);
        }
        initViews(root);

        presenter.loadBalance();
        if (liveInfo.getStatus() == 3) {
            startLive();
        } else if (liveInfo.getStatus() == 2) {
            giftArea.start();
            presenter.loadLiveStatus(liveInfo.getLiveId());
            giftArea.setUserDialog(userInfoDialog);
        }
        return root;
    }

    /**
     * isDestroyed reports the destroyed flag from here on; the null checks cover a fragment
     * destroyed before its view was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        RxBus.get().unregister(this);
        if (livePlayer != null) {
            livePlayer.stopPlay(true);
        }
        if (null != videoView) {
            videoView.onDestroy();
        }
        if (heartLayout != null) {
            heartLayout.release();
        }
    }

    private PowerManager.WakeLock wakeLock;

    /**
     * Releases the wake lock that onResume acquired, so each acquire is matched by one release.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseForBackground();
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    /**
     * Playback keeps its position by pausing the player; every other type stops it and detaches
     * the listener through stopPlayer.
     */
    private void pauseForBackground() {
        if (playType == TYPE_PLAYBACK) {
            if (livePlayer != null) {
                livePlayer.pause();
            }
        } else {
            stopPlayer();
        }
        if (videoView != null) {
            videoView.onPause();
        }
    }

    /**
     * The resume runnable is posted only when playback was running and not paused by the user. The
     * wake lock is created once at the screen-bright level and acquired on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (playing && !paused) {
            new Handler().post(new LiveResumeRunnable(this));
        }
        if (null != videoView) {
            videoView.onResume();
        }
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, this.getClass().getSimpleName());
        }
        wakeLock.acquire();
    }

    final boolean startPlayer() {
        boolean result = false;
        String playUrl = liveUrl;
        if (TextUtils.isEmpty(playUrl)) {
            if (liveInfo.getStatus() == 3) {
                showTip(App.getStr(R.string.donot_support_vod));
            }
            return result;
        }
        if (TextUtils.isEmpty(playUrl) || (!playUrl.startsWith("http://") && !playUrl.startsWith("rtmp://"))) {
            showTip(App.getStr(R.string.play_failed));
            return result;
        }

        playType = 0;

        if (playUrl.startsWith("rtmp://")) {
            playType = 0;
        } else if (playUrl.startsWith("http://") && playUrl.contains(".flv")) {
            // 点播地址
            if (playbackMode) {
                playType = TYPE_PLAYBACK;
            } else {// 直播地址
                playType = TYPE_LIVE;
            }
        } else {
            showTip(App.getStr(R.string.play_failed));
            return result;
        }

        livePlayer.setPlayerView(videoView);
        livePlayer.setPlayListener(this);
        livePlayer.enableHardwareDecode(hardwareDecode);
        livePlayer.setRenderRotation(renderRotation);
        livePlayer.setRenderMode(renderMode);
        // 设置配置
        livePlayer.setConfig(playConfig);

        if (livePlayer.startPlay(playUrl, playType) == 0) {
            livePlayer.setLogLevel(4);
            result = true;
            showLoading();
        }

        return result;
    }

    /**
     * Detaching the listener first means the stopped stream sends no further events to
     * onPlayEvent.
     */
    private void stopPlayer() {
        hideLoading();
        if (livePlayer != null) {
            livePlayer.setPlayListener(null);
            livePlayer.stopPlay(true);
        }
    }

    /**
     * Event 2004 hides the loading animation and 2007 shows it, while -2301 or 2006 stop the
     * player, reset the progress display and show the end popup. Every event except a displayed or
     * dropped progress update ends by writing its EVT_DESCRIPTION to the player log.
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (event == 2004) {
            hideLoading();
        } else if (event == 2005 && !seeking) {
            // 为了防止多次收到进度消息，这里做了一个500毫秒的频率限制
            int progress = param.getInt("EVT_PLAY_PROGRESS");
            int duration = param.getInt("EVT_PLAY_DURATION");

            // Allows at most one display update every 500 ms; progress events that arrive sooner
            // are dropped and return without logging.
            long curTS = System.currentTimeMillis();
            if (Math.abs(curTS - lastProgressTime) >= 500) {
                lastProgressTime = curTS;
                if (progressSeekBar != null) {
                    progressSeekBar.setProgress(progress);
                }

                if (playStartText != null) {
                    // Values are seconds split into minutes and seconds, and hours are not split
                    // off: 125 gives 02:05 and 3725 gives 62:05.
                    String timeStart = String.format("%02d:%02d", progress / 60, progress % 60);
                    playStartText.setText(timeStart);
                }

                if (durationText != null) {
                    String timeEnd = String.format("%02d:%02d", duration / 60, duration % 60);
                    durationText.setText(timeEnd);
                }

                if (progressSeekBar != null) {
                    progressSeekBar.setMax(duration);
                }
            }
            return;
        } else if (event == -2301 || event == 2006) {
            stopPlayer();
            playing = false;
            paused = false;
            if (playStartText != null) {
                playStartText.setText("00:00");
            }
            if (progressSeekBar != null) {
                progressSeekBar.setProgress(0);
            }
            flUIView.setVisibility(View.INVISIBLE);
            PopupLiveOver.getInstance(liveTopArea, this).show();
        } else if (event == 2007) {
            showLoading();
        }
        String msg = param.getString("EVT_DESCRIPTION");

        if (livePlayer != null) {
            livePlayer.onLogRecord("[event:" + event + "]" + msg + "\n");
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
        if (App.isDebug()) {
            Log.d(logTag, "Current status: " + status.toString());
        }
    }

    /**
     * Returns early when the value is unchanged, so the initial 0 lets the first call through.
     * Strategy 1 pins the automatic cache range to 1 second, 2 turns automatic adjustment off with
     * a CACHE_TIME_SECONDS (5) cache, and 3 adjusts between 1 and 5 seconds. Any other value is
     * stored but changes no config. Cases 1 to 3 require livePlayer to be non-null.
     */
    public void setCacheStrategy(int nCacheStrategy) {
        if (cacheStrategy == nCacheStrategy) {
            return;
        }
        this.cacheStrategy = nCacheStrategy;
        switch (nCacheStrategy) {
            case 1:
                //极速
                playConfig.setAutoAdjustCacheTime(true);
                playConfig.setMaxAutoAdjustCacheTime(1);
                playConfig.setMinAutoAdjustCacheTime(1);
                livePlayer.setConfig(playConfig);
                break;


            case 2:
                //流畅
                playConfig.setAutoAdjustCacheTime(false);
                playConfig.setCacheTime(CACHE_TIME_SECONDS);
                livePlayer.setConfig(playConfig);
                break;


            case 3:
                //自动
                playConfig.setAutoAdjustCacheTime(true);
                playConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_SECONDS);
                playConfig.setMinAutoAdjustCacheTime(1);
                livePlayer.setConfig(playConfig);
                break;

            default:
                break;
        }
    }

    /**
     * Assumes the image's drawable is an AnimationDrawable; with any other drawable the cast
     * throws.
     */
    private void showLoading() {
        if (null != loadingImage) {
            loadingImage.setVisibility(View.VISIBLE);
            ((AnimationDrawable) loadingImage.getDrawable()).start();
        }
    }

    private void hideLoading() {
        if (null != loadingImage) {
            loadingImage.setVisibility(View.GONE);
            ((AnimationDrawable) loadingImage.getDrawable()).stop();
        }
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    /**
     * Maps the intent status: 3 gives 0, 2 gives 2, and anything else gives -1.
     */
    @Override
    public int getLiveStatus() {
        int status = 2;
        if (liveInfo.getStatus() == 3) {
            status = 0;
        } else if (liveInfo.getStatus() != 2) {
            status = -1;
        }
        return status;
    }

    /**
     * This counter and the ones below, along with getCustomInfo, return constant 0 or null rather
     * than room data.
     */
    @Override
    public long getTotalMemeber() {
        return 0;
    }

    @Override
    public long getBeanCount() {
        return 0;
    }

    @Override
    public long getLiveTime() {
        return 0;
    }

    @Override
    public String getCustomInfo() {
        return null;
    }

    @Override
    public long getThumbCount() {
        return 0;
    }

    /**
     * Dereferences liveInfo, so it needs the intent to have carried the room info.
     */
    @Override
    public String getLiveId() {
        return liveInfo.getLiveId();
    }
}
