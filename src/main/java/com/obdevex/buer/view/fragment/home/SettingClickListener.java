/*
 * Navigation-icon click handler set by MeFragment.initToolbar; every click starts SettingActivity
 * from the fragment's host activity, with no id check.
 */
package com.obdevex.buer.view.fragment.home;

import android.content.Intent;
import android.view.View;

import com.obdevex.buer.view.activity.SettingActivity;

class SettingClickListener implements View.OnClickListener {

    final MeFragment fragment;

    SettingClickListener(MeFragment target) {
        fragment = target;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), SettingActivity.class);
        fragment.startActivity(intent);
    }
}
