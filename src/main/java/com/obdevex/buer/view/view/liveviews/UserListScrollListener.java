/*
 * Pages the room's member avatar row: scrolling it to its last item asks the chat presenter for
 * the next page.
 */
package com.obdevex.buer.view.view.liveviews;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Loads the next page of members when the avatar row is scrolled to its end.
 */
class UserListScrollListener extends RecyclerView.OnScrollListener {
    final LiveTopArea area;
    final LinearLayoutManager layoutManager;

    UserListScrollListener(LiveTopArea area, LinearLayoutManager layoutManager) {
        this.area = area;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // True whenever the last item is visible. For example, with 20 items, last visible
        // position 19 passes 19 >= 19. An empty list also passes, since -1 >= -1.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            area.chatPresenter.loadNextMembers();
        }
    }
}
