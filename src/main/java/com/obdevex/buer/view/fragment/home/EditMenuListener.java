/*
 * Toolbar menu handler set by MeFragment.initToolbar that sends the ab_edit item to
 * showPersonalInfo, the screen an avatar tap opens.
 */
package com.obdevex.buer.view.fragment.home;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.obdevex.buer.R;

class EditMenuListener implements Toolbar.OnMenuItemClickListener {

    final MeFragment fragment;

    EditMenuListener(MeFragment target) {
        fragment = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Stays false for any other item id, so the toolbar treats that click as unhandled.
        boolean handled = false;
        if (item.getItemId() == R.id.ab_edit) {
            fragment.showPersonalInfo();
            handled = true;
        }
        return handled;
    }
}
