/*
 * Phone-binding screen hosted by the drag-back base activity. getContentView supplies the inflated
 * layout and getTitleStr the title. onCreate then binds the annotated fields with Butter Knife and
 * restyles the input rows, the bind button and their icons.
 */
package com.obdevex.buer.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;

import unnamed.ButtonBackground;
import unnamed.UiHelper;

public class BindMobileActivity extends RightDragBackBaseActivity {
    @BindView(R.id.fl_username)
    View flUsername;
    @BindView(R.id.fl_code)
    View flCode;
    @BindView(R.id.pll_password)
    View pllPwd;
    @BindView(R.id.tv_bind)
    View tvBind;
    @BindView(R.id.iv_username)
    ImageView ivUsername;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind(this) searches the activity's window for the views, so it runs after
        // super.onCreate. The annotated fields are null until this call.
        ButterKnife.bind(this);
        addTitleView();
    }

    /**
     * Gives the three input rows a gray background and the bind button an orange one, then tints
     * each icon with lowGray. It must follow binding because it dereferences every bound field.
     */
    private void addTitleView() {
        flUsername.setBackgroundDrawable(ButtonBackground.GRAY_TRAN_LGRAY_LGRAY.getDrawable());
        flCode.setBackgroundDrawable(ButtonBackground.GRAY_TRAN_LGRAY_LGRAY.getDrawable());
        pllPwd.setBackgroundDrawable(ButtonBackground.GRAY_TRAN_LGRAY_LGRAY.getDrawable());
        tvBind.setBackgroundDrawable(ButtonBackground.ORANGE_ORANGE_ORANGE_ORANGE.getDrawable());
        // tintDrawable's result replaces the image, so the view shows the tinted copy of its
        // current drawable.
        ivUsername.setImageDrawable(UiHelper.tintDrawable(ivUsername.getDrawable(),App.getContext().getResources().getColor(R.color.lowGray)));
        ivCode.setImageDrawable(UiHelper.tintDrawable(ivCode.getDrawable(),App.getContext().getResources().getColor(R.color.lowGray)));
        ivPwd.setImageDrawable(UiHelper.tintDrawable(ivPwd.getDrawable(),App.getContext().getResources().getColor(R.color.lowGray)));
    }

    @Override
    public View getContentView() {
        View v = View.inflate(this, R.layout.activity_bind_mobile, null);
        return v;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.bind_phone);
    }
}
