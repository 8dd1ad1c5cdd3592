/*
 * Tests the home screen's now page against backend data. One test covers listing, paging and topic
 * filtering of lives, opening one, and no refresh after home closes. Another follows the ticked
 * recommended users. The last checks the live-started tip and the menu shown when the app is
 * debuggable. page and list locate a page fragment and lay out its list so there are rows to tap.
 */
package com.obdevex.buer;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jcodecraeer.xrecyclerview.CustomXRecyclerView;
import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;
import com.obdevex.buer.view.activity.HomeActivity;
import com.obdevex.buer.view.activity.LiveActivity;
import com.obdevex.buer.view.fragment.home.home.HomeItemFragment;

import org.junit.Test;

import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    static HomeItemFragment page(HomeActivity home, int page) {
        // Pages sit in the child fragment managers of home's own fragments, so both levels are
        // searched.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof HomeItemFragment && ((HomeItemFragment) child).getPage() == page) {
                    return (HomeItemFragment) child;
                }
            }
        }
        throw new AssertionError("no page " + page);
    }

    static RecyclerView list(HomeItemFragment page, int id) {
        RecyclerView list = page.getView().findViewById(id);
        // Without an exact 720 by 4000 layout the RecyclerView makes no rows, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    @Test
    public void nowPageListsLivesPagesFiltersAndOpensALive() {
        String host = backend.userWithMobile("13900000001", "小明");
        String newest = null;
        // Twelve lives: the first nine on topic 1 and the last three on topic 2. Only the newest,
        // 直播11, gets a cover, and one replay is added too.
        for (int i = 0; i < 12; i++) {
            newest = backend.startLive(host, "直播" + i, i < 9 ? "1" : "2", ILiveNeedInfo.STATUS_LIVE);
        }
        backend.live(newest).cover = backend.getBase() + "files/topic_1.png";
        backend.startLive(host, "回放", "1", ILiveNeedInfo.STATUS_VOD);
        HomeActivity home = loginAndOpenHome("13800138000");
        HomeItemFragment now = page(home, 2);
        RecyclerView lives = list(now, R.id.rv_vert);
        // The first load shows 11 rows. After loadMore there are 13, and loading more is turned
        // off.
        waitFor(() -> lives.getAdapter().getItemCount() == 11);

        // The row reused for a live without a cover drops the earlier cover.
        RecyclerView.ViewHolder row = lives.findViewHolderForAdapterPosition(0);
        android.widget.ImageView cover = row.itemView.findViewById(R.id.iv_cover);
        waitFor(() -> cover.getDrawable() != null);
        // Row 0 is the newest live, the one with a cover. Binding the same holder to position 1,
        // which has none, must clear the image.
        lives.getAdapter().onBindViewHolder(row, 1);
        assertEquals(null, cover.getDrawable());

        ((CustomXRecyclerView) lives).loadMore();
        waitFor(() -> lives.getAdapter().getItemCount() == 13);
        assertFalse(((CustomXRecyclerView) lives).isLoadingMoreEnabled());

        RecyclerView topics = list(now, R.id.rv_home_header);
        waitFor(() -> topics.getAdapter().getItemCount() == 5);
        // Tapping the second topic filters the list down to 4 rows and selects that topic.
        tap(topics.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> lives.getAdapter().getItemCount() == 4);
        assertTrue(topics.findViewHolderForAdapterPosition(1).itemView.isSelected());

        // The list is laid out again after the filter. Its first row opens LiveActivity with the
        // newest live, 直播11.
        tap(list(now, R.id.rv_vert).findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("直播11", ((unnamed.LiveInfo) open.getSerializableExtra(LiveActivity.EXTRA_LIVE_NEED_INFO)).getVedioName());

        // Once home is closed, its pages refresh no more.
        int shown = lives.getAdapter().getItemCount();
        backend.startLive(host, "新直播", "2", ILiveNeedInfo.STATUS_LIVE);
        close(home);
        // Five minutes of looper time and 1500 ms of real time pass after close. A new live on the
        // server must not reach the closed list.
        idle(5 * 60 * 1000);
        settle(1500);
        assertEquals(shown, lives.getAdapter().getItemCount());
    }

    @Test
    public void followsTheTickedRecommendedUsers() {
        String a = backend.userWithMobile("13900000001", "小明");
        String b = backend.userWithMobile("13900000002", "小红");
        backend.startLive(a, "直播", "1", ILiveNeedInfo.STATUS_LIVE);
        HomeActivity home = loginAndOpenHome("13800138000");
        RecyclerView lives = list(page(home, 2), R.id.rv_vert);
        waitFor(() -> lives.getAdapter().getItemCount() == 2);
        // Position 1 is the recommended-users row, with one cell per user. Tapping the second cell
        // before follow leaves only the first user followed.
        View users = list(page(home, 2), R.id.rv_vert).findViewHolderForAdapterPosition(1).itemView;
        android.widget.GridLayout grid = users.findViewById(R.id.gl_user);
        assertEquals(2, grid.getChildCount());
        tap(grid.getChildAt(1));
        idle(1000);
        tap(users.findViewById(R.id.v_follow));
        String me = UserSession.getInstance().getIdentifier();
        waitFor(() -> backend.follows(me, a));
        assertFalse(backend.follows(me, b));
    }

    @Test
    public void liveStartedTipAndTheDebugMenu() {
        HomeActivity home = loginAndOpenHome("13800138000");
        // LiveEvent 5 posted on the bus makes home show the live-started tip.
        com.hwangjr.rxbus.RxBus.get().post(new com.obdevex.buer.model.domain.rxbus.LiveEvent(5));
        waitFor(() -> tipShown(home, "直播开启成功,请等待播放"));

        android.content.pm.ApplicationInfo info = org.robolectric.RuntimeEnvironment.getApplication().getApplicationInfo();
        // The debuggable flag makes a new home show a menu. It is cleared in finally so later code
        // does not see it.
        info.flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            HomeActivity debug = start(HomeActivity.class, null);
            android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(findText(menu.getWindow().getDecorView(), "观看直播"));
            tap(findTextView(menu.getWindow().getDecorView(), "直播"));
            Intent open = shadowOf(debug).getNextStartedActivity();
            // Choosing the menu's 直播 item opens LiveActivity in the test-publish state.
            assertEquals(LiveActivity.STATE_TEST_PUBLISH, open.getIntExtra(LiveActivity.EXTRA_STATE, -1));
        } finally {
            info.flags &= ~android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        }
    }
}
