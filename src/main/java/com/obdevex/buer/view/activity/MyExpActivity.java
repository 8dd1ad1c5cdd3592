/*
 * Shows the user's level screen: the current and next level, an experience bar, and how much
 * experience is left before the next level. onCreate sets the layout, attaches a SwipeBackLayout,
 * binds the views and asks MyLevelPresenter to load the level. The presenter then passes the data
 * to flushUI and uses getProgress for the progress view. Both the back key and the back icon close
 * the screen through the swipe layout's scroll-to-finish, and finish plays the exit animation.
 */
package com.obdevex.buer.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.MyLevelData;
import com.obdevex.buer.view.activity.base.BaseActivity;
import com.obdevex.buer.view.view.ExpBarView;
import com.obdevex.buer.view.view.ProgressView;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

import unnamed.BaseView;
import unnamed.BaseCallback;
import unnamed.MyLevelPresenter;
import unnamed.MyLevelView;

/**
 * 等级
 */
public class MyExpActivity extends BaseActivity implements MyLevelView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressView)
    ProgressView progressView;

    @BindView(R.id.tv_curr_lv)
    TextView tvCurrLv;
    @BindView(R.id.tv_next_lv)
    TextView tvNextLv;

    @BindView(R.id.exp_bar)
    ExpBarView expBarView;

    @BindView(R.id.tv_next_exp_tip)
    TextView tvNextExpTip;
    @BindView(R.id.tv_exp_lv)
    TextView expLv;
    private MyLevelPresenter presenter = new MyLevelPresenter(this);


    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = View.inflate(this, R.layout.activity_my_exp, null);
        setContentView(content);
        swipeBackLayout = new SwipeBackLayout(this);
        // The field is set here in onCreate, and both back() and onBackPressed depend on it.
        swipeBackLayout.attachToActivity(this);

        overridePendingTransition(R.anim.anim_right_in, 0);
        ButterKnife.bind(this);
        setupToolbar();
        presenter.loadLevel();
    }

    @OnClick(R.id.iv_back)
    public void back(){
        swipeBackLayout.scrollToFinishActivity();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.anim_right_out);
    }

    @Override
    public void onBackPressed() {
        swipeBackLayout.scrollToFinishActivity();
    }

    private void setupToolbar() {
        toolbar.setTitle(null);
        toolbar.setNavigationIcon(null);
    }

    @Override
    public BaseCallback.ProgressListener getProgress() {
        return progressView;
    }

    @Override
    public void flushUI(MyLevelData data) {
        // Progress is the share of the current level's range already earned. For example, start
        // 100, stop 200 and score 150 give span 100 and curr 50, so the bar is at 0.5 and the tip
        // shows 50 left; the next level is shown as one above the current one.
        float span = data.data.stop - data.data.start;
        float curr = data.data.score - data.data.start;
        expBarView.setProgress(curr / span);
        tvCurrLv.setText("LV" + data.data.level);
        tvNextLv.setText("LV" + (data.data.level + 1));
        tvNextExpTip.setText("距离下次升级还差 " + (data.data.stop - data.data.score) + " 经验值");
        expLv.setText(data.data.level+"");
    }
}
