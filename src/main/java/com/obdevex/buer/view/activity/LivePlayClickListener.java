/*
 * Opens LiveActivity in STATE_LIVE mode, passing under EXTRA_LIVE_NEED_INFO a PushLiveInfo built
 * from a fixed address, a fixed id string and the number 2, so every tap sends the same values.
 */
package com.obdevex.buer.view.activity;

import android.content.Intent;
import android.view.View;

import unnamed.PushLiveInfo;

class LivePlayClickListener implements View.OnClickListener {
    final HomeActivity activity;

    LivePlayClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity, LiveActivity.class);
        intent.putExtra(LiveActivity.EXTRA_STATE, LiveActivity.STATE_LIVE);
        intent.putExtra(LiveActivity.EXTRA_LIVE_NEED_INFO,
                new PushLiveInfo("http://YOUR_BIZID.liveplay.myqcloud.com/live/YOUR_STREAM_ID.flv", "@TGS#a6V3AZAEP", 2));
        activity.startActivity(intent);
    }
}
