/*
 * Starts LiveActivity in STATE_TEST_PUBLISH mode with a StartLiveData.LiveInfo built from three
 * fixed strings under EXTRA_TEST_PUBLISH_LIVE_INFO. As a plain OnClickListener it does not
 * debounce, so rapid taps can call startActivity more than once.
 */
package com.obdevex.buer.view.activity;

import android.content.Intent;
import android.view.View;

import com.obdevex.buer.model.domain.response.StartLiveData;

class LivePushClickListener implements View.OnClickListener{
    final HomeActivity activity;

    LivePushClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity, LiveActivity.class);
        intent.putExtra(LiveActivity.EXTRA_STATE, LiveActivity.STATE_TEST_PUBLISH);
        intent.putExtra(LiveActivity.EXTRA_TEST_PUBLISH_LIVE_INFO,
                new StartLiveData.LiveInfo("11", "@TGS#a6V3AZAEP", "rtmp://YOUR_BIZID.livepush.myqcloud.com/live/YOUR_STREAM_ID?bizid=YOUR_BIZID"));
        activity.startActivity(intent);
    }
}
