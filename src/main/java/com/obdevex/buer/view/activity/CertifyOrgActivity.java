/*
 * Screen where a user fills in an organization certification: five text fields plus three images,
 * checked locally and then handed to a CertifyPresenter. getContentView builds the layout, binds
 * the views, adds a progress overlay and a "Done" toolbar action, and locks or unlocks the fields
 * from the cached session status. It then asks the presenter for the server status, which comes
 * back through flushView and runs showCertifyInfo again. Image taps open an action sheet.
 * startCamera, pickFromGallery and setImagePath carry the tapped view id, so one set of methods
 * serves all three image slots.
 */
package com.obdevex.buer.view.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.CertifyData;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;
import com.obdevex.buer.view.view.ProgressView;

import unnamed.ActionSheet;
import unnamed.AnimationStyle;
import unnamed.ButtonBackground;
import unnamed.CertifyPresenter;
import unnamed.CertifyView;
import unnamed.DialogBuilder;
import unnamed.ImagePicker;
import unnamed.ImageSize;
import unnamed.BaseCallback;
import unnamed.UiHelper;
import unnamed.UserSession;

public class CertifyOrgActivity extends RightDragBackBaseActivity implements CertifyView {

    @BindView(R.id.tv_certify)
    View tvCertify;
    @BindView(R.id.et_org_name)
    EditText etOrgName;
    @BindView(R.id.et_org_desc)
    EditText etOrgDesc;
    @BindView(R.id.et_contact_realname)
    EditText etContactRealname;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.et_contact_email)
    EditText etContactEmail;
    @BindView(R.id.civ_img1)
    ImageView ivImg1;
    @BindView(R.id.civ_img2)
    ImageView ivImg2;
    @BindView(R.id.civ_img3)
    ImageView ivImg3;

    /**
     * Created at field initialization with this activity as its view; it reports back through
     * flushView and shows progress via getProgress.
     */
    private CertifyPresenter presenter = new CertifyPresenter(this);
    /**
     * Null until an image is picked for that slot; certify refuses to submit while any of the
     * three is empty. Images loaded from the server in showCertifyInfo do not fill these.
     */
    private String img1Path, img2Path, img3Path;
    private ProgressView progressView;

    @Override
    public View getContentView() {
        FrameLayout fl = new FrameLayout(this);
        final View v = View.inflate(this, R.layout.activity_certify_organization, null);
        fl.addView(v);
        // Binding must happen before any of the bound fields are touched below.
        ButterKnife.bind(this, v);
        progressView = new ProgressView(this);
        fl.addView(progressView);
        tvCertify.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());
        // Must run before showCertifyInfo: setFieldsEnabled looks up menu item id 0, which exists
        // only once addTitleView has added the Done item.
        addTitleView();
        // A null argument means "use the cached session status": the fields are editable only when
        // UserSession reports certify 0.
        showCertifyInfo(null);
        presenter.loadCertifyInfo();
        return fl;
    }


    /**
     * Maps the certify code onto the UI. 0 unlocks the form. 1 or 3 locks it and shows a
     * non-cancelable dialog. 2 or 4 locks it and fills it with the submitted organization data.
     * Any other code leaves the current state unchanged.
     */
    private void showCertifyInfo(CertifyData.CertifyInfo info) {
        if (info == null) {
            setFieldsEnabled(UserSession.getInstance().getCertify() == 0);
        } else {
            if (info.certify == 0) {
                setFieldsEnabled(true);
            } else if (info.certify == 1 || info.certify == 3) {
                setFieldsEnabled(false);
                DialogBuilder dialogBuilder = new DialogBuilder(this);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setOnDismissListener(new CertifyOrgDismissListener(this));
                dialogBuilder.content("您已进行过个人认证,无法进行企业认证")
                        .style(0)
                        .titleTextSize(16)
                        .showAnim(new AnimationStyle())
                        .show();
                // The button handlers are attached after show() and receive the builder as well as
                // the activity.
                dialogBuilder.setOnBtnClickL(new CertifyOrgDialogCancel(this, dialogBuilder), new CertifyOrgDialogOk(this, dialogBuilder));
            } else if (info.certify == 2 || info.certify == 4) {
                setFieldsEnabled(false);
                // For codes 2 and 4, info.organization is dereferenced without a null check.
                etOrgName.setText(info.organization.org_name);
                etOrgDesc.setText(info.organization.org_discreption);
                etContactRealname.setText(info.organization.contact_realname);
                etContactPhone.setText(info.organization.contact_mobile);
                etContactEmail.setText(info.organization.contact_email);
                if (!TextUtils.isEmpty(info.organization.img1)) {
                    // Each image URL is loaded at a 150dp square; an empty URL skips that slot and
                    // keeps the placeholder.
                    UiHelper.getPicasso().load(info.organization.img1).resize((int) App.dip2px(150), (int) App.dip2px(150)).into(ivImg1);
                }
                if (!TextUtils.isEmpty(info.organization.img2)) {
                    UiHelper.getPicasso().load(info.organization.img2).resize((int) App.dip2px(150), (int) App.dip2px(150)).into(ivImg2);
                }
                if (!TextUtils.isEmpty(info.organization.img3)) {
                    UiHelper.getPicasso().load(info.organization.img3).resize((int) App.dip2px(150), (int) App.dip2px(150)).into(ivImg3);
                }
            }
        }
    }

    private void setFieldsEnabled(boolean enabled) {
        // Menu.add(CharSequence) assigns item id 0, so findItem(0) returns the Done action added
        // by addTitleView; before that call it would return null.
        getToolBar().getMenu().findItem(0).setVisible(enabled);
        etOrgName.setEnabled(enabled);
        etOrgDesc.setEnabled(enabled);
        etContactRealname.setEnabled(enabled);
        etContactPhone.setEnabled(enabled);
        etContactEmail.setEnabled(enabled);
        ivImg1.setEnabled(enabled);
        ivImg2.setEnabled(enabled);
        ivImg3.setEnabled(enabled);
    }

    private void addTitleView() {
        TextView tv = new TextView(this);
        tv.setText("Done");
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 0, (int) App.dip2px(15), 0);
        // Because the item uses a custom action view, its taps reach the TextView's listener
        // rather than the menu's item-selected callback.
        getToolBar().getMenu().add("Done").setActionView(tv).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setVisible(true);
        tv.setOnClickListener(new CertifyOrgSubmitClick(this));
    }

    /**
     * Checks run in a fixed order and only the first failure is shown: images first, then the
     * fields top to bottom. For example, with all images set and an empty description, only the
     * description error appears and nothing is sent. isEmpty does not trim, so a field holding
     * only spaces passes.
     */
    @OnClick(R.id.tv_certify)
    public void certify() {
        String orgName = etOrgName.getText().toString();
        String orgDesc = etOrgDesc.getText().toString();
        String contactName = etContactRealname.getText().toString();
        String contactPhone = etContactPhone.getText().toString();
        String contactEmail = etContactEmail.getText().toString();
        if (TextUtils.isEmpty(img1Path) || TextUtils.isEmpty(img2Path) || TextUtils.isEmpty(img3Path)) {
            progressView.showError("请上传三张机构合法证件");
        } else {
            if (TextUtils.isEmpty(orgName)) {
                progressView.showError(App.getStr(R.string.please_input_org_name));
            } else if (TextUtils.isEmpty(orgDesc)) {
                progressView.showError(App.getStr(R.string.please_input_org_desc));
            } else if (TextUtils.isEmpty(contactName)) {
                progressView.showError(App.getStr(R.string.please_input_contact_realname));
            } else if (TextUtils.isEmpty(contactPhone)) {
                progressView.showError(App.getStr(R.string.please_input_contact_phone));
            } else if (TextUtils.isEmpty(contactEmail)) {
                progressView.showError(App.getStr(R.string.please_input_contact_email));
            } else {
                presenter.certifyOrg(
                        orgName,
                        orgDesc,
                        contactName,
                        contactPhone,
                        contactEmail,
                        img1Path, img2Path, img3Path);
            }
        }
    }

    @Override
    public BaseCallback.ProgressListener getProgress() {
        return progressView;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.certify_org);
    }

    /**
     * Presenter callback; reuses the same mapping that getContentView applied to the cached
     * status.
     */
    @Override
    public void flushView(CertifyData.CertifyInfo info) {
        showCertifyInfo(info);
    }

    @OnClick(R.id.civ_img1)
    public void getImg1() {
        chooseImg(R.id.civ_img1);
    }

    @OnClick(R.id.civ_img2)
    public void getImg2() {
        chooseImg(R.id.civ_img2);
    }

    @OnClick(R.id.civ_img3)
    public void getImg3() {
        chooseImg(R.id.civ_img3);
    }

    /**
     * Two options, camera and album; the view id is passed on to the item handler so the result
     * lands in the tapped slot.
     */
    public void chooseImg(final int id) {
        String[] operations = new String[]{App.getStr(R.string.photograph), App.getStr(R.string.choose_from_album),};
        ActionSheet actionSheet = new ActionSheet(this, operations, null);
        actionSheet.isTitleShow(false)
                .show();
        actionSheet.setOnOperItemClickL(new CertifyOrgPickerItemClick(this, id, actionSheet));
    }

    void startCamera(int id) {
        // Camera capture at screen size; the result handler gets the id and feeds the path back to
        // setImagePath.
        ImagePicker.takeImage(this)
                .size(ImageSize.Screen)
                .usingCamera()
                .subscribe(new CertifyOrgCameraResult(this, id));
    }

    /**
     * An id matching none of the three image views is ignored.
     */
    final void setImagePath(int id, String path) {
        if (id == R.id.civ_img1) {
            img1Path = path;
            UiHelper.loadImg(path).into(ivImg1);
        } else if (id == R.id.civ_img2) {
            img2Path = path;
            UiHelper.loadImg(path).into(ivImg2);

        } else if (id == R.id.civ_img3) {
            img3Path = path;
            UiHelper.loadImg(path).into(ivImg3);
        }
    }

    final void pickFromGallery(int id) {
        // Unlike startCamera, the gallery path asks the picker to use internal storage.
        ImagePicker.takeImage(this)
                .useInternalStorage()
                .size(ImageSize.Screen)
                .usingGallery()
                .subscribe(new CertifyOrgGalleryResult(this, id));
    }
}
