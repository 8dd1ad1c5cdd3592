/*
 * A fragment screen for setting up a live broadcast. It shows a front camera preview behind a form
 * where the user sets a title, topic, start time, cover image and at most one share target, and it
 * requests a single city lookup from the Baidu location SDK. Choices are handed to a LiveStarter,
 * which receives this fragment as its PublishView. showShare either launches a share or goes
 * straight to onShareSucceeded. That method then either opens publishing in LiveActivity or hides
 * the form and shows the live-over popup, for which this class also supplies the LiveOverHost
 * values.
 */
package com.obdevex.buer.view.fragment.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.StartLiveData;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.ChooseTopicActivity;
import com.obdevex.buer.view.activity.LiveActivity;
import com.obdevex.buer.view.fragment.base.ToolbarBaseFragment;
import com.obdevex.buer.view.view.ProgressView;
import com.obdevex.buer.view.view.liveviews.CameraPreview;
import com.obdevex.buer.view.view.liveviews.PopupLiveOver;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.TimeZone;

import unnamed.AnimationStyle;
import unnamed.ActionSheet;
import unnamed.AppLogger;
import unnamed.ButtonBackground;
import unnamed.CropOptions;
import hirondelle.date4j.DateTime;
import unnamed.DialogBuilder;
import com.hwangjr.rxbus.RxBus;
import unnamed.ImagePicker;
import unnamed.ImageSize;
import unnamed.LiveStarter;
import unnamed.BaseCallback;
import unnamed.TrackerSettings;
import unnamed.LocationTracker;
import unnamed.PublishView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import unnamed.UiHelper;
import unnamed.UserSession;

public class Create extends ToolbarBaseFragment implements PopupLiveOver.LiveOverHost, OnDateSetListener, PublishView {

    /**
     * Values 0 to 3 line up with the child positions of llShareArea, because refreshShareSelection
     * selects the child whose index equals selectedShareIndex; SHARE_NONE matches no child.
     */
    private static final int SHARE_WEIXIN_CIRCLE = 0;
    private static final int SHARE_WEIXIN = 1;
    private static final int SHARE_QQ = 2;
    private static final int SHARE_SINA = 3;
    private static final int SHARE_NONE = -1;
    /**
     * Created in initLocation, so it stays null until getContentView has run.
     */
    public LocationClient locationClient = null;
    /**
     * Nulled in onDestroy after it is unregistered, which keeps a second onDestroy from touching
     * the client again.
     */
    public BDLocationListener locationListener = new LocationReceiver();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_choose_topic)
    TextView tvChooseTopic;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.tv_start_live)
    TextView tvStartLive;
    @BindView(R.id.progressView)
    ProgressView progressView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    @BindView(R.id.ll_share_area)
    LinearLayout llShareArea;
    @BindView(R.id.pll_main_view)
    View pllMainView;
    CameraPreview cameraPreview;
    /**
     * Collects topic, start time, cover path and location, and holds this fragment as its
     * PublishView.
     */
    LiveStarter liveController = new LiveStarter(this);
    TimePickerDialog timePickerDialog;
    /**
     * Starts at SHARE_NONE, so without a pick showShare skips sharing.
     */
    int selectedShareIndex = SHARE_NONE;
    private View toolbarView;
    /**
     * Raised once a share is launched and cleared in onShareSucceeded; onResume uses it to
     * continue the flow when the user returns from the share screen.
     */
    private boolean awaitingShareResult = false;
    /**
     * Set by showShare and read by onResume, onShareSucceeded and getLiveId, so getLiveId needs
     * showShare to have run first.
     */
    private StartLiveData.LiveInfo liveInfo;
    private boolean publishAfterShare;
    private LocationTracker locationTracker;
    private TextView locationText;

    @Override
    public View getContentView() {
        // Strips the toolbar's insets, title, logo and navigation icon so the custom toolbar
        // layout added below can fill it edge to edge.
        getToolBar().setContentInsetsAbsolute(0, 0);
        getToolBar().setTitle(null);
        getToolBar().setLogo(null);
        getToolBar().setNavigationIcon(null);
        toolbarView = View.inflate(getActivity(), R.layout.toolbar_create_live, null);
        locationText = (TextView) ButterKnife.findById(toolbarView, R.id.tv_location);
        toolbarView.findViewById(R.id.v_camera).setOnClickListener(new CreateToggleCameraClick(this));
        ButterKnife.findById(toolbarView, R.id.v_close).setOnClickListener(new CreateFinishClick(this));
        // -1 is MATCH_PARENT for both width and height; the background colour 0 is fully
        // transparent, leaving the camera preview visible behind the toolbar.
        getToolBar().addView(toolbarView, new Toolbar.LayoutParams(-1, -1));
        getToolBar().setBackgroundColor(0);
        View rootView = View.inflate(getActivity(), R.layout.activity_create_live, null);
        // Must run before the field accesses below, because the generated binder is what fills
        // those fields.
        ButterKnife.bind(this, rootView);
        progressView.setHasStatusBar(false);
        tvTitle.setBackgroundDrawable(ButtonBackground.WHITE_TRAN_WHITE_TRAN.getDrawable());
        tvChooseTopic.setBackgroundDrawable(UiHelper.generateRippleDrawable(ButtonBackground.WHITE_TRAN_WHITE_TRAN.getDrawable()));
        tvLiveTime.setBackgroundDrawable(UiHelper.generateRippleDrawable(ButtonBackground.WHITE_TRAN_WHITE_TRAN.getDrawable()));
        tvStartLive.setBackgroundDrawable(UiHelper.generateRippleDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable()));
        // Order matters: the picker must exist before chooseLiveTime can show it, and the share
        // children need their listeners and initial unselected state before any click.
        initTimePicker();
        bindShareClicks();
        refreshShareSelection();
        addCameraPreview();
        initLocation();
        showCreateLiveTip();
        return rootView;
    }

    private void showCreateLiveTip() {

        // The notice appears only while the session flag allows it; it cannot be dismissed by
        // tapping outside or pressing back, only by its single button, whose handler is attached
        // after show.
        if (UserSession.getInstance().isShowCreateLiveTip()) {

            DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
            dialogBuilder.setCanceledOnTouchOutside(false);
            dialogBuilder.setCancelable(false);
            dialogBuilder
                    .title("提示")
                    .content("禁止直播政治、暴力、色情、赌博等不良内容，一经发现永久封号。\n主播可点击评论区昵称禁言，维护健康绿色的直播环境，人人有责！")
                    .style(1)
                    .titleTextSize(16f)
                    .btnNum(1)
                    .btnText("我知道了")
                    .showAnim(new AnimationStyle())
                    .show();

            dialogBuilder.setOnBtnClickL(new CreateTipDismissListener(this, dialogBuilder));
        }

    }

    //  百度地图定位
    private void initLocation() {
        //声明LocationClient类
        locationClient = new LocationClient(getActivity()
                .getApplicationContext());
        //注册监听函数
        locationClient.registerLocationListener(locationListener);

        // A scan span of 0 asks for a single fix rather than periodic updates; bd09ll selects
        // Baidu latitude/longitude, and address data is required because LocationReceiver reads
        // the city from it.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        option.setScanSpan(0);//设置发起定位请求的间隔
        option.setIsNeedAddress(true);//设置是否需要地址信息
        option.setOpenGps(true);//设置是否使用gps
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//设置是否需要POI结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
        // Results arrive in LocationReceiver.onReceiveLocation.
        locationClient.start();
    }

    private void bindShareClicks() {
        // Each child gets a listener built with its own position, the same index that
        // refreshShareSelection compares with selectedShareIndex.
        for (int i = 0; i < llShareArea.getChildCount(); i++) {
            llShareArea.getChildAt(i).setOnClickListener(new CreateFlashToggleClick(this, i));
        }
    }

    final void refreshShareSelection() {
        for (int i = 0; i < llShareArea.getChildCount(); i++) {
            // At most one child ends up selected, the one at position selectedShareIndex;
            // SHARE_NONE leaves all of them unselected.
            llShareArea.getChildAt(i).setSelected(i == selectedShareIndex);
        }
    }

    @Override
    public boolean isViewShouldFitSystem() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 分享后回到页面时继续后续流程
        if (awaitingShareResult && liveInfo != null) {
            onShareSucceeded();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void addCameraPreview() {
        // Front camera, scaled to fit its parent, inserted at child index 0 of getRootView() so it
        // is drawn beneath every later child.
        cameraPreview = new CameraPreview(getActivity(), Camera.CameraInfo.CAMERA_FACING_FRONT, CameraPreview.ScaleType.FitToParent);
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ViewGroup) getRootView()).addView(cameraPreview, 0, layoutParams);
    }

    private void startLocationTracking() {
        // Tracking starts only when fine or coarse location permission is granted; otherwise the
        // tracker stays null, and stopLocationSearch and onDestroy skip it.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            TrackerSettings locationRequest = new TrackerSettings().setUseGPS(true).setUseNetwork(true).setUsePassive(true)
                    .setTimeBetweenUpdates(1L).setTimeout(360000).setMetersBetweenUpdates(1.0F);
            locationTracker = new CreateLocationCallback(this, getActivity(), locationRequest);
            locationTracker.startListening();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each resource is released only if it was created, and the camera and listener references
        // are nulled so a repeated call does nothing further.
        if (locationTracker != null) {
            locationTracker.stopListening();
        }
        if (cameraPreview != null) {
            cameraPreview.stop();
            ((ViewGroup) getRootView()).removeView(cameraPreview);
            cameraPreview = null;
        }
        if (locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            locationListener = null;
        }
    }

    private void initTimePicker() {
        // The minimum and initial values are both the current time, so only later moments can be
        // chosen; confirming calls onDateSet, while the cancel button is labelled as an immediate
        // start and gets its own listener.
        timePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId(App.getStr(R.string.start_immdiate))
                .setSureStringId(App.getStr(R.string.finish))
                .setTitleStringId(App.getStr(R.string.choose_time))
                .setYearText(App.getStr(R.string.picker_year))
                .setMonthText(App.getStr(R.string.picker_month))
                .setDayText(App.getStr(R.string.picker_day))
                .setHourText(App.getStr(R.string.picker_hour))
                .setMinuteText(App.getStr(R.string.picker_minute))
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                .setType(Type.MONTH_DAY_HOUR_MIN)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))//滚轮字体颜色
                .setWheelItemTextSelectorColor(0xFFF39B00)//字体选中区域颜色
                .setWheelItemTextSize(14)//字体大小
                .build();
        timePickerDialog.setCancelListener(new CreateStartImmediateClick(this));
    }

    /**
     * 选择话题
     */
    @OnClick(R.id.tv_choose_topic)
    public void chooseTopic() {
        // Request code 1 is matched in onActivityResult, which also requires result code 1 before
        // reading the topic extras.
        startActivityForResult(new Intent(getActivity(), ChooseTopicActivity.class), 1);
    }

    /**
     * 开始直播
     */
    @OnClick(R.id.tv_start_live)
    public void startLive() {
        liveController.startLive();
    }

    /**
     * 点击选择或拍摄封面
     */
    @OnClick(R.id.ll_set_cover)
    public void showPhotoPickDialog() {
        // Item order is the camera option first, then the album option.
        String sheetItems[] = new String[]{App.getStr(R.string.photograph),
                App.getStr(R.string.choose_from_album)};

        ActionSheet actionSheet = new ActionSheet(getActivity(), sheetItems, null);
        actionSheet.isTitleShow(false).show();
        actionSheet.setOnOperItemClickL(new CreateOperItemListener(this, actionSheet));
    }

    @OnClick(R.id.tv_live_time)
    public void chooseLiveTime() {
        // The picker was built in initTimePicker, which getContentView runs before any click can
        // arrive.
        timePickerDialog.show(getFragmentManager(), "DateTimePicker");
    }

    //  拍照封面
    final void takePhotoForCover() {
        // Crops to a square of at most 1280 by 1280 and saves it as JPEG; the captured file is
        // delivered to CreateCameraResultAction.
        CropOptions cropOptions = new CropOptions();
        cropOptions.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        cropOptions.setAspectRatio(1, 1);
        cropOptions.setMaxResultSize(1280, 1280);
        cropOptions.setMaxBitmapSize(1280);
        cropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        cropOptions.setAllowedGestures(1, 0, 0);

        ImagePicker.takeImage(this)
                .size(ImageSize.Screen)
                .crop(cropOptions)
                .usingCamera()
                .subscribe(new CreateCameraResultAction(this));
    }

    //  从图库选择图片
    final void pickCoverFromGallery() {
        // Same square 1280 JPEG crop as the camera path, but the image comes from the gallery via
        // internal storage, and results go to CreateGalleryResultAction.
        CropOptions cropOptions = new CropOptions();
        cropOptions.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        cropOptions.setMaxBitmapSize(1280);
        cropOptions.setMaxResultSize(1280, 1280);
        cropOptions.setAspectRatio(1, 1);
        cropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        cropOptions.setAllowedGestures(1, 0, 0);
        ImagePicker.takeImage(this)
                .useInternalStorage()
                .crop(cropOptions)
                .size(ImageSize.Screen)
                .usingGallery()
                .subscribe(new CreateGalleryResultAction(this));
    }

    final void setCoverImage(String imagePath) {
        // Shows the file at once and records its path in LiveStarter as the chosen cover.
        UiHelper.getPicasso().load(new File(imagePath)).into(ivCover);
        liveController.setCurrCoverPath(imagePath);
        if (App.isDebug()) {
            System.out.println("图片路径:" + imagePath);
        }
    }

    final void doNothing() {

    }


    /**
     * Casts the host activity to LiveActivity and passes along whether the preview is using the
     * front camera.
     */
    @Override
    public void showPublish(StartLiveData.LiveInfo data) {
        ((LiveActivity) getActivity()).showPublish(data,
                cameraPreview.isFrontCamera());
    }

    @Override
    public String getTitle() {
        // This title text also feeds getCustomInfo.
        return tvTitle.getText().toString();
    }

    @Override
    public void setLocation(String location) {
        // locationText belongs to the custom toolbar inflated in getContentView.
        locationText.setText(location);
    }

    @Override
    public void stopLocationSearch() {
        if (locationTracker != null) {
            locationTracker.stopListening();
        }
    }

    @Override
    public void finishSelf() {
        getActivity().finish();
    }

    @Override
    public void showShare(boolean publishAfterShare, StartLiveData.LiveInfo liveInfo) {
        this.publishAfterShare = publishAfterShare;
        this.liveInfo = liveInfo;
        SHARE_MEDIA sharePlatform = null;
        // With no share target chosen, sharing is skipped and onShareSucceeded runs at once
        // without raising awaitingShareResult; otherwise the index picks the platform.
        switch (selectedShareIndex) {
            case SHARE_NONE:
                onShareSucceeded();
                return;
            case SHARE_WEIXIN_CIRCLE:
                sharePlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case SHARE_WEIXIN:
                sharePlatform = SHARE_MEDIA.WEIXIN;
                break;
            case SHARE_QQ:
                sharePlatform = SHARE_MEDIA.QQ;
                break;
            case SHARE_SINA:
                sharePlatform = SHARE_MEDIA.SINA;
                break;
        }
        // The flag is raised after the share is launched, so the following onResume completes the
        // flow.
        UiHelper.liveShare(liveInfo.id, getActivity(), sharePlatform, new CreateShareCallback(this));
        awaitingShareResult = true;
    }

    //  分享成功后
    private void onShareSucceeded() {

        // Cleared first so a later onResume does not run this again.
        awaitingShareResult = false;
        AppLogger.d(getClass().getSimpleName(), "分享成功");
        // Either go on to publishing, or end the setup: post LiveEvent 15 on RxBus, hide the form
        // and toolbar, stop the camera preview, and show the live-over popup anchored at
        // progressView with this fragment as host.
        if (publishAfterShare) {
            showPublish(liveInfo);
        } else {
            RxBus.get().post(new LiveEvent(15));
            pllMainView.setVisibility(View.INVISIBLE);
            toolbarView.setVisibility(View.INVISIBLE);
            if (cameraPreview != null && cameraPreview.getCamera() != null) {
                cameraPreview.getCamera().stopPreview();
            }
            PopupLiveOver.getInstance(progressView, this).show();
        }

    }

    @Override
    public BaseCallback.ProgressListener getProgress() {
        return progressView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the Umeng share SDK receives results coming back from the share apps.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        // data is read only for the topic request, and the topic name is shown with a leading #.
        if (requestCode == 1 && resultCode == 1) {
            liveController.setCurrTopicId(data.getStringExtra(ChooseTopicActivity.EXTRA_TOPIC_ID));
            tvChooseTopic.setText("#" + data.getStringExtra(ChooseTopicActivity.EXTRA_TOPIC_NAME));
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Formats the chosen instant in the device time zone with date4j, where hh is the 24-hour
        // hour; the same string is stored in LiveStarter and shown with a trailing " >".
        String timeStr = DateTime.forInstant(millseconds, TimeZone.getDefault())
                .format("YYYY-MM-DD hh:mm:ss");
        liveController.setStartTime(timeStr);
        tvLiveTime.setText(timeStr + " >");
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public int getLiveStatus() {
        // Fixed values handed to the live-over popup: status 3, and zero for members, beans,
        // duration and thumbs.
        return 3;
    }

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
        // Title and start time on separate lines; the time is whatever onDateSet stored.
        return getTitle() + "\n" + liveController.getStartTime();
    }

    @Override
    public long getThumbCount() {
        return 0;
    }

    @Override
    public String getLiveId() {
        // Valid only after showShare has stored liveInfo.
        return liveInfo.id;
    }

    public class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Only the city is used; an empty or null city falls back to the unknown-location
            // string, and both cases update LiveStarter and the toolbar text.
            String address = bdLocation.getAddress().city;
            if (App.isDebug()) System.out.println("定位结果:" + address);
            if (!TextUtils.isEmpty(address)) {
                liveController.setCurrLocation(address);
                setLocation(address);
            } else {
                String unknownLocation = App.getStr(R.string.unknown_earth);
                liveController.setCurrLocation(unknownLocation);
                setLocation(unknownLocation);
            }
        }
    }
}
