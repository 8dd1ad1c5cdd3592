/*
 * Hosts one live-streaming fragment in a full-screen black container: Create, Live or Publish,
 * chosen at creation by the state extra. Each switch replaces whatever fragment is in the
 * container, with a fade. A back press goes to the publish fragment if one was registered through
 * setPublishFragment, otherwise to the live fragment if it was shown, and closes the activity only
 * when neither is set.
 */
package com.obdevex.buer.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.StartLiveData;
import com.obdevex.buer.view.activity.base.BaseActivity;
import com.obdevex.buer.view.fragment.live.Create;
import com.obdevex.buer.view.fragment.live.Live;
import com.obdevex.buer.view.fragment.live.Publish;

public class LiveActivity extends BaseActivity {


    public static final int STATE_LIVE = 0;
    public static final int STATE_CREATE = 1;
    public static final int STATE_TEST_PUBLISH = 2;
    public static final int STATE_PUBLISH = 3;
    // LiveActivity 所处的状态 STATE_LIVE STATE_CREATE STATE_TEST_PUBLISH STATE_PUBLISH
    public static final String EXTRA_STATE = "INTENT_STATE";
    //测试直播时用到,当fragment是publish 并且是测试直播时,应该传入data
    public static final String EXTRA_TEST_PUBLISH_LIVE_INFO = "INTENT_TEST_PUBLISH_LIVE_INFO";

    public static final String EXTRA_LIVE_ID = "INTENT_LIVEID";
    public static final String EXTRA_LIVE_NEED_INFO = "INTENT_ILIVENEEDINFO";

    private FrameLayout contentLayout;

    private Publish publishFragment;
    private Live liveFragment;
    private Create createFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentLayout = new FrameLayout(this);
        contentLayout.setBackgroundColor(0xff000000);
        // The id lets fragment transactions use this programmatically built layout as their
        // container.
        contentLayout.setId(R.id.live_content_view);
        setContentView(contentLayout);


        // The value is -1 when the extra is missing, which matches no state, so no fragment is
        // shown.
        int intExtra = getIntent().getIntExtra(EXTRA_STATE, -1);

        if (intExtra == STATE_CREATE) showCreateFragment();
        else if (intExtra == STATE_LIVE) showLiveFragment();
        else if (intExtra == STATE_TEST_PUBLISH) {
            // Test publish passes the LiveInfo read from the intent, while plain publish passes
            // null; both branches pass true as the second argument.
            showPublish((StartLiveData.LiveInfo) getIntent().getSerializableExtra(EXTRA_TEST_PUBLISH_LIVE_INFO), true);
        } else if (intExtra == STATE_PUBLISH) showPublish(null, true);


    }


    private void showLiveFragment() {
        // Created lazily and kept in the field, so onBackPressed can reach it.
        if (liveFragment == null) liveFragment = new Live();
        showFragment(liveFragment);
    }

    private void showCreateFragment() {
        if (createFragment == null) createFragment = new Create();
        showFragment(createFragment);
    }

    public void showFragment(Fragment fragment) {
        // replace removes any fragment already in the container. commit is asynchronous, so the
        // fragment attaches later, not inside this call.
        getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).replace(R.id.live_content_view, fragment).commit();
    }

    public void setPublishFragment(Publish publishFragment) {
        this.publishFragment = publishFragment;
    }

    @Override
    public void onBackPressed() {
        // Publish and Live take the back press instead of closing the activity. super runs only
        // when neither field is set, as on the Create screen.
        if (publishFragment != null) publishFragment.stopPublish();
        else if (liveFragment != null) liveFragment.stopLive();
        else super.onBackPressed();
    }

    public void showPublish(StartLiveData.LiveInfo liveInfo, boolean isTest) {
        // A new Publish is made on every call and is not stored in publishFragment; only
        // setPublishFragment fills that field.
        Publish publish = new Publish();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARGUMENT_LIVEINFO", liveInfo);
        // The isTest flag is stored under ARGUMENT_CAMERA_FRONT, while the live info uses a
        // literal key.
        bundle.putBoolean(Publish.ARGUMENT_CAMERA_FRONT, isTest);
        publish.setArguments(bundle);
        showFragment(publish);
    }


}
