/*
 * Individual identity certification screen that acts as the presenter's CertifyView.
 * getContentView builds the form under a ProgressView overlay and adds the Done toolbar action. It
 * then gates the form on the cached certify level and asks the presenter for the server record,
 * which comes back through flushView. The user enters a name and ID number and picks a photo
 * holding the ID from the camera or gallery; showHoldImg keeps that photo's path. certify
 * validates all three before handing them to the presenter. The ProgressView is both the
 * presenter's progress listener and where validation errors appear.
 */
package com.obdevex.buer.view.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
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

import rx.functions.Action1;

import unnamed.ActionSheet;
import unnamed.AnimationStyle;
import unnamed.ButtonBackground;
import unnamed.CertifyPresenter;
import unnamed.CertifyView;
import unnamed.DialogBuilder;
import unnamed.ImagePicker;
import unnamed.ImageSize;
import unnamed.OnBtnClickL;
import unnamed.OnOperItemClickL;
import unnamed.BaseCallback;
import unnamed.UiHelper;
import unnamed.UserSession;

public class CertifyIndividualActivity extends RightDragBackBaseActivity implements CertifyView {
    @BindView(R.id.et_realname)
    EditText etRealname;
    @BindView(R.id.et_citizen)
    EditText etCitizen;
    @BindView(R.id.tv_certify)
    View tvCertify;
    @BindView(R.id.civ_photo)
    ImageView ivCitizen;

    /**
     * The presenter is created with this activity as its view when the field initialises, before
     * onCreate.
     */
    private CertifyPresenter presenter = new CertifyPresenter(this);
    private ProgressView progressView;
    private String holdImgPath;

    @Override
    public View getContentView() {
        // A FrameLayout stacks the ProgressView on top of the form.
        FrameLayout frameLayout = new FrameLayout(this);
        View view = View.inflate(this, R.layout.activity_certify_individual, null);
        frameLayout.addView(view);
        // Binds against the inflated view rather than the window, so the fields are usable before
        // this method returns.
        ButterKnife.bind(this, view);
        progressView = new ProgressView(this);
        frameLayout.addView(progressView);
        tvCertify.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());
        // menu.add(title) gives the Done item id 0, which setFieldsEnabled looks up. If
        // applyCertifyInfo ran first, findItem(0) would return null.
        addTitleView();
        // Passing null gates the form on the locally cached level until the server answer arrives.
        applyCertifyInfo((CertifyData.CertifyInfo) null);
        presenter.loadCertifyInfo();
        return frameLayout;
    }

    // certify: 0 none, 1/3 individual, 2/4 enterprise
    private void applyCertifyInfo(CertifyData.CertifyInfo certifyInfo) {
        // With no server record, the form is editable only when the cached level is 0. For
        // example, a cached level of 3 locks every field and hides Done.
        if (certifyInfo == null) {
            int certifyLev = UserSession.getInstance().getCertify();
            setFieldsEnabled(certifyLev == 0);
        }else if(certifyInfo.certify == 0) {
            setFieldsEnabled(true);
        }else if(certifyInfo.certify == 1 || certifyInfo.certify == 3) {
            setFieldsEnabled(false);
            etRealname.setText(certifyInfo.individual.realname);
            etCitizen.setText(certifyInfo.individual.citizen_id);
            if (!TextUtils.isEmpty(certifyInfo.individual.hold)) {
                // Resizes the photo to a 150dp square, converted to pixels for the device density.
                UiHelper.getPicasso().load(certifyInfo.individual.hold).resize((int) App.dip2px(150.0F), (int) App.dip2px(150.0F)).into(ivCitizen);
            }
        }else if(certifyInfo.certify == 2 || certifyInfo.certify == 4) {
            setFieldsEnabled(false);
            final DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    CertifyIndividualActivity.this.finish();
                }
            });
            dialogBuilder.content("您已进行过企业认证,无法进行个人认证").style(0).titleTextSize(16.0F).showAnim(new AnimationStyle()).show();
            // Both buttons only dismiss the dialog, so either one leads to the onDismiss handler
            // that closes the screen.
            dialogBuilder.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialogBuilder.dismiss();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialogBuilder.dismiss();
                }
            });
        }
    }

    private void setFieldsEnabled(boolean isEnable) {
        // Locking the form also hides the Done action, so a locked form offers no submit from the
        // toolbar.
        getToolBar().getMenu().findItem(0).setVisible(isEnable);
        etRealname.setEnabled(isEnable);
        etCitizen.setEnabled(isEnable);
        ivCitizen.setEnabled(isEnable);
    }

    private void addTitleView() {
        // A plain TextView serves as the action view, so the click is handled by its own listener
        // and not by onOptionsItemSelected.
        TextView tv_action = new TextView(this);
        tv_action.setText("Done");
        tv_action.setTextColor(Color.WHITE);
        tv_action.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_action.setGravity(Gravity.CENTER);
        tv_action.setPadding(0, 0, (int) App.dip2px(15.0F), 0);
        MenuItem menuItem = getToolBar().getMenu().add("Done");
        menuItem.setActionView(tv_action).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setVisible(true);
        tv_action.setOnClickListener(new CertifyIndividualClick(this));
    }

    @OnClick(R.id.tv_certify)
    public void certify() {
        String realName = etRealname.getText().toString();
        String idNumber = etCitizen.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            progressView.showError(App.getStr(R.string.please_input_realname));
        } else if (TextUtils.isEmpty(idNumber)) {
            progressView.showError(App.getStr(R.string.please_input_citizen));
        } else if (idNumber.length() == 15 || idNumber.length() == 18) {
            if (TextUtils.isEmpty(holdImgPath)) {
                progressView.showError(getString(R.string.please_input_hold_citizen_img));
            } else {
                presenter.certifyIndividual(realName, idNumber, holdImgPath);
            }
        } else {
            progressView.showError(App.getStr(R.string.please_input_correct_citizen_length));
        }
    }


    @OnClick(R.id.civ_photo)
    public void chooseHoldImg() {
        // Sheet position 0 opens the camera and 1 opens the gallery. Any other position only
        // dismisses the sheet.
        final String[] itms = {App.getStr(R.string.photograph), App.getStr(R.string.choose_from_album)};
        final ActionSheet actionSheet = new ActionSheet(this, itms, null);
        actionSheet.isTitleShow(false).show();
        actionSheet.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        takeCameraPhoto();
                        break;
                    case 1:
                        pickGalleryPhoto();
                        break;
                    default:
                        break;
                }
                // The sheet is dismissed after every selection, including the default case.
                actionSheet.dismiss();
            }
        });
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.certify_individual);
    }

    final void takeCameraPhoto() {
        // Requests a screen-sized image taken with the camera.
        ImagePicker.takeImage(this).size(ImageSize.Screen).usingCamera()
                .subscribe(new CertifyIndividualCameraResult(this));
    }

    void showHoldImg(String path) {
        // Keeping the path is what lets certify pass its photo check. The preview is loaded from
        // the same path.
        holdImgPath = path;
        UiHelper.loadImg(path).into(ivCitizen);
    }

    final void pickGalleryPhoto() {
        // Like the camera path but picks from the gallery, with internal storage selected.
        ImagePicker.takeImage(this).useInternalStorage().size(ImageSize.Screen).usingGallery()
                .subscribe(new CertifyIndividualGalleryResult(this));
    }

    @Override
    public BaseCallback.ProgressListener getProgress() {
        return progressView;
    }

    @Override
    public void flushView(CertifyData.CertifyInfo certifyInfo) {
        applyCertifyInfo(certifyInfo);
    }
}
