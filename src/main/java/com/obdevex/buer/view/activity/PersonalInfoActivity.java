/*
 * Shows a user's profile (avatar, nickname, gender, signature, mobile number, certification) and
 * lets the signed-in user edit their own. The uid from the launch intent picks the mode set up in
 * getContentView: for the user's own profile, rows are filled from UserSession and stay tappable;
 * for anyone else, private rows are hidden and the rest disabled. Both modes then ask the
 * ProfileEditor presenter for the user info, which it returns through flushUI. The activity
 * registers with RxBus in onCreate and unregisters in onDestroy; in between, LiveEvents refresh
 * single rows from UserSession. Avatar changes go through a camera or gallery picker with a square
 * crop, and the picked path goes to the presenter.
 */
package com.obdevex.buer.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.UserDetailData;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;
import com.obdevex.buer.view.dialog.PhoneVerifyDialog;
import com.obdevex.buer.view.view.HorzItemView;
import com.obdevex.buer.view.view.ProgressView;
import com.hwangjr.rxbus.annotation.Subscribe;

import unnamed.ActionSheet;
import unnamed.CropOptions;
import com.hwangjr.rxbus.RxBus;
import unnamed.ImagePicker;
import unnamed.ImageSize;
import unnamed.PersonalInfoView;
import unnamed.ProfileEditor;
import unnamed.BaseCallback;
import unnamed.UiHelper;
import unnamed.UserSession;

public class PersonalInfoActivity extends RightDragBackBaseActivity implements PersonalInfoView {

    /**
     * Intent extra key holding the uid of the profile to show; it is read in getTitleStr.
     */
    public static final String INTENT_UID = "INTENT_UID";
    @BindView(R.id.civ_photo)
    ImageView ivAvatar;
    @BindView(R.id.hiv_nickname)
    HorzItemView hivNickName;
    @BindView(R.id.hiv_gender)
    HorzItemView hivGender;
    @BindView(R.id.hiv_sign)
    HorzItemView hivSign;
    @BindView(R.id.hiv_mobile)
    HorzItemView hivMobile;
    @BindView(R.id.hiv_pcertify)
    HorzItemView hivPCertify;
    @BindView(R.id.hiv_ccertify)
    HorzItemView hivCCertify;
    @BindView(R.id.ll_main_view)
    View mainView;
    /**
     * The presenter is given this activity as its view, and the activity later reads the loaded
     * data back from it in flushUI.
     */
    private ProfileEditor presenter = new ProfileEditor(this);
    private ProgressView progressView;
    private String uid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Acts only on the user's own profile, and each action code refreshes one row from
     * UserSession: 8 avatar, 7 mobile, 9 nickname, 10 gender, 11 signature, 18 certification rows;
     * any other code is ignored.
     */
    @Subscribe
    public void event(LiveEvent event) {
        if (UiHelper.isSelf(uid)) {
            if (event.action == 8) {
                if (App.isDebug()) {
                    System.out.println("头像改变了");
                }
                loadAvatar(UserSession.getInstance().getAvatar());
            } else if (event.action == 7) {
                String mobNum = UserSession.getInstance().getMobile();
                // An empty number leaves the row enabled with an arrow so one can be added; once a
                // number is set, the row is disabled and loses its arrow.
                hivMobile.showArrow(TextUtils.isEmpty(mobNum));
                hivMobile.setEnabled(TextUtils.isEmpty(mobNum));
                hivMobile.setSecondText(mobNum);
            } else if (event.action == 9) {
                hivNickName.setSecondText(UserSession.getInstance().getUserProfile().getNickName());
            } else if (event.action == 10) {
                updateGender(UserSession.getInstance().getGender());
            } else if (event.action == 11) {
                hivSign.setSecondText(UserSession.getInstance().getSignature());
            } else if (event.action == 18) {
                addTitleView();
            }
        }
    }

    /**
     * Writes the certification name on the row it belongs to. Example: certify 3 puts its name on
     * the individual row and clears the organization row, 4 does the reverse, and 0 puts the same
     * name on both; values outside 0 to 4 change neither row.
     */
    private void addTitleView() {
        int certify = UserSession.getInstance().getCertify();
        String titleStr = UiHelper.getCertifyName(certify);

        if (certify == 0) {
            hivPCertify.setSecondText(titleStr);
            hivCCertify.setSecondText(titleStr);
        } else if (certify == 1 || certify == 3
                || certify == 2 || certify == 4) {
            // 1 and 3 are shown on the individual row, 2 and 4 on the organization row
            if ((certify == 1 || certify == 3)) {
                hivPCertify.setSecondText(titleStr);
                hivCCertify.setSecondText("");
            } else {
                hivCCertify.setSecondText(titleStr);
                hivPCertify.setSecondText("");
            }
        }
    }

    @Override
    public String getTitleStr() {
        // This is the only place uid is assigned, and getContentView reads it, so this method must
        // already have run when getContentView is called.
        uid = getIntent().getStringExtra(INTENT_UID);
        return getString(R.string.personal_info);
    }

    @Override
    public View getContentView() {
        // The content and a ProgressView share one FrameLayout, and the progress view is added
        // last so it draws above the content.
        FrameLayout rootView = new FrameLayout(this);
        View contentView = View.inflate(this, R.layout.activity_personal_info, null);
        rootView.addView(contentView);
        // Binding has to happen here, before any bound field is used below.
        ButterKnife.bind(this, contentView);
        progressView = new ProgressView(this);
        rootView.addView(progressView);

        if (UiHelper.isSelf(uid)) {// 本人
            String mobile = UserSession.getInstance().getMobile();
            mainView.setEnabled(true);
            hivMobile.setVisibility(View.VISIBLE);
            hivPCertify.setVisibility(View.VISIBLE);
            hivCCertify.setVisibility(View.VISIBLE);

            hivNickName.showArrow(true);
            hivGender.showArrow(true);
            hivSign.showArrow(true);
            hivMobile.showArrow(TextUtils.isEmpty(mobile));
            hivMobile.setEnabled(TextUtils.isEmpty(mobile));
            hivPCertify.showArrow(true);
            hivCCertify.showArrow(true);

            hivMobile.setSecondText(mobile);
            hivNickName.setSecondText(UserSession.getInstance().getUserProfile().getNickName());
            loadAvatar(UserSession.getInstance().getAvatar());
            updateGender(UserSession.getInstance().getGender());
            hivSign.setSecondText(UserSession.getInstance().getSignature());
            addTitleView();
        } else {
            mainView.setEnabled(false);
            hivMobile.setVisibility(View.GONE);
            hivPCertify.setVisibility(View.GONE);
            hivCCertify.setVisibility(View.GONE);

            hivNickName.showArrow(false);
            hivNickName.setEnabled(false);

            hivGender.showArrow(false);
            hivGender.setEnabled(false);

            hivSign.showArrow(false);
            hivSign.setEnabled(false);

            hivMobile.showArrow(false);
            hivMobile.setEnabled(false);

            hivPCertify.showArrow(false);
            hivPCertify.setEnabled(false);

            hivCCertify.showArrow(false);
            hivCCertify.setEnabled(false);
            ivAvatar.setEnabled(false);
        }

        // Requested in both modes; the loaded data comes back through flushUI.
        presenter.loadUserInfo(uid);
        return rootView;
    }

    public void loadAvatar(String avatarurl) {
        // The avatar is loaded at 150 dp converted to pixels, with a placeholder drawable for a
        // missing or failed image.
        int headSize = (int) App.dip2px(150.0F);
        UiHelper.loadAvatar(R.mipmap.icon_user_noface_large, avatarurl, ivAvatar, headSize);
    }

    @Override
    public void flushUI() {
        // Nickname, gender and signature always come from the loaded data. For the user's own
        // profile, the avatar and mobile number come from UserSession instead, so local changes
        // are not overwritten by the loaded copy.
        UserDetailData.UserDetail userInfo = presenter.getUserInfo();
        hivNickName.setSecondText(userInfo.nickname);
        updateGender(userInfo.gender);
        String avatar = userInfo.avatar;
        if (UiHelper.isSelf(uid)) {
            avatar = UserSession.getInstance().getAvatar();
        }
        loadAvatar(avatar);
        hivSign.setSecondText(userInfo.signature);
        if (UiHelper.isSelf(uid)) {
            hivMobile.setSecondText(UserSession.getInstance().getMobile());
        }
    }

    /**
     * Maps 1 to the male string and 2 to the female string; any other value, including 0, shows
     * the unknown string.
     */
    private void updateGender(int genderType) {
        if (genderType == 1) {
            hivGender.setSecondText(App.getStr(R.string.man));
        } else if (genderType == 2) {
            hivGender.setSecondText(App.getStr(R.string.woman));
        } else {
            hivGender.setSecondText(getString(R.string.unknown));
        }
    }

    /**
     * The progress overlay created in getContentView doubles as the presenter's progress listener.
     */
    @Override
    public BaseCallback.ProgressListener getProgress() {
        return progressView;
    }

    /**
     * Only records the new URL in UserSession; the image view is not updated here.
     */
    @Override
    public void setAvatar(String url) {
        UserSession.getInstance().setAvatar(url);
    }

    @OnClick(R.id.civ_photo)
    public void modifyAvatar() {
        // Two choices, camera at index 0 and album at index 1, are offered in a sheet without a
        // title; the listener built with this activity and the sheet handles the tap.
        String[] items = new String[]{App.getStr(R.string.photograph), App.getStr(R.string.choose_from_album)};
        ActionSheet actionSheet = new ActionSheet(this, items, null);
        actionSheet.isTitleShow(false).show();
        actionSheet.setOnOperItemClickL(new PersonalInfoDialogItemListener(this, actionSheet));
    }

    @OnClick(R.id.hiv_nickname)
    public void modifyNickname() {
        Intent intent = new Intent(this, SimpleInputActionActivity.class);
        intent.putExtra(SimpleInputActionActivity.ACTION_EXTRA_KEY, SimpleInputActionActivity.TYPE_NICKNAME);
        startActivity(intent);
    }

    @OnClick(R.id.hiv_gender)
    public void modifyGender() {
        Intent intent = new Intent(this, SimpleInputActionActivity.class);
        intent.putExtra(SimpleInputActionActivity.ACTION_EXTRA_KEY, SimpleInputActionActivity.TYPE_GENDER);
        startActivity(intent);
    }

    @OnClick(R.id.hiv_sign)
    public void modifySignature() {
        Intent intent = new Intent(this, SimpleInputActionActivity.class);
        intent.putExtra(SimpleInputActionActivity.ACTION_EXTRA_KEY, SimpleInputActionActivity.TYPE_SIGN);
        startActivity(intent);
    }

    @OnClick(R.id.hiv_mobile)
    public void modifyMobile() {
        // Changing the number goes through a verification dialog instead of an input screen; the
        // row is only enabled while no number is set.
        PhoneVerifyDialog.getInstance(this).show();
    }

    @OnClick(R.id.hiv_pcertify)
    public void certifyIndividual() {
        startActivity(new Intent(this, CertifyIndividualActivity.class));
    }

    @OnClick(R.id.hiv_ccertify)
    public void certifyOrg() {
        startActivity(new Intent(this, CertifyOrgActivity.class));
    }

    final void pickImageFromCamera() {
        // Crop settings: a 1:1 aspect ratio, output capped at 1280×1280 pixels, JPEG format; the
        // result goes to AvatarCameraResultCallback.
        CropOptions options = new CropOptions();
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setAspectRatio(1.0F, 1.0F);
        options.setMaxResultSize(1280, 1280);
        options.setMaxBitmapSize(1280);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setAllowedGestures(1, 0, 0);
        ImagePicker.takeImage(this)
                .size(ImageSize.Screen)
                .crop(options)
                .usingCamera()
                .subscribe(new AvatarCameraResultCallback(this));
    }

    /**
     * Passes the picked image's path to the presenter's avatar change.
     */
    void handlePickedImage(String path) {
        presenter.modifyAvatar(path);
    }

    final void pickImageFromGallery() {
        // The same crop settings as the camera path, but the image comes from the gallery, uses
        // internal storage, and its result goes to AvatarGalleryResultCallback.
        CropOptions option = new CropOptions();
        option.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        option.setMaxBitmapSize(1280);
        option.setMaxResultSize(1280, 1280);
        option.setAspectRatio(1.0F, 1.0F);
        option.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        option.setAllowedGestures(1, 0, 0);
        ImagePicker.takeImage(this)
                .useInternalStorage()
                .crop(option)
                .size(ImageSize.Screen)
                .usingGallery()
                .subscribe(new AvatarGalleryResultCallback(this));
    }
}
