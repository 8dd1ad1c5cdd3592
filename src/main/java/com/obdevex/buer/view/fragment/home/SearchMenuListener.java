/*
 * Toolbar menu handler installed by HomePagerFragment.setupToolbar; choosing the ab_search item
 * starts SearchActivity from the fragment's host activity.
 */
package com.obdevex.buer.view.fragment.home;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.obdevex.buer.R;
import com.obdevex.buer.view.activity.SearchActivity;

class SearchMenuListener implements Toolbar.OnMenuItemClickListener {

    final HomePagerFragment homeFragment;

    SearchMenuListener(HomePagerFragment target) {
        homeFragment = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Stays false for every other item id, so the toolbar treats those clicks as unhandled.
        boolean handled = false;
        if (item.getItemId() == R.id.ab_search) {
            Intent intent = new Intent(homeFragment.getActivity(), SearchActivity.class);
            homeFragment.startActivity(intent);
            handled = true;
        }
        return handled;
    }
}
