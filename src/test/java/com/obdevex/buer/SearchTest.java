/*
 * Checks search: hot words and prompts, results with a user strip and a video list, search history
 * with reuse and clearing, empty input, and the paged user and video result screens with following
 * from a row. Its static helpers are shared by other tests: laidOut gives a list a fixed size so
 * its view holders exist, and findList returns the first RecyclerView in a view tree.
 */
package com.obdevex.buer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.CustomXRecyclerView;
import com.obdevex.buer.model.domain.intf.ILiveNeedInfo;
import com.obdevex.buer.view.activity.LiveActivity;
import com.obdevex.buer.view.activity.PersonHomeActivity;
import com.obdevex.buer.view.activity.SearchActivity;
import com.obdevex.buer.view.activity.SearchTopicListActivity;
import com.obdevex.buer.view.activity.SearchUserListActivity;
import com.obdevex.buer.view.dialog.SearchSpinner;

import org.junit.Test;

import me.kaede.tagview.TagView;
import unnamed.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends AppTest {

    /**
     * Measures and lays out the view at a fixed 720 by 4000 with exact specs, so a RecyclerView
     * creates view holders and findViewHolderForAdapterPosition can return them.
     */
    static <T extends View> T laidOut(T list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    /**
     * Takes the last child of the progress view's parent, so the prompt spinner must be the last
     * view added there.
     */
    private static SearchSpinner spinner(SearchActivity search) {
        ViewGroup root = (ViewGroup) search.getProgress().getParent();
        return (SearchSpinner) root.getChildAt(root.getChildCount() - 1);
    }

    @Test
    public void hotWordsPromptsResultsAndHistory() {
        loginAndOpenHome("13800138000");
        String host = backend.userWithMobile("13900000001", "唱歌的小明");
        backend.startLive(host, "小明唱歌", "2", ILiveNeedInfo.STATUS_LIVE);
        SearchActivity search = start(SearchActivity.class, null);
        TagView hot = search.findViewById(R.id.tagview);
        // Five hot words come back before any search.
        waitFor(() -> hot.getTags().size() == 5);
        EditText input = search.findViewById(R.id.et_search);
        assertTrue(input.hasFocus());

        // Prompts come for the text after the pause.
        input.setText("唱歌");
        SearchSpinner prompts = spinner(search);
        RecyclerView promptList = (RecyclerView) prompts.getChildAt(0);
        // Typing a word, after the pause, shows prompts in a visible list with two entries.
        waitFor(() -> promptList.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, prompts.getVisibility());

        // Searching shows the user strip and the video list and keeps the word.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> ((RecyclerView) search.findViewById(R.id.rv_horz)).getAdapter().getItemCount() == 1);
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.rv_vert)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_user_area).getVisibility());
        LinearLayout history = search.findViewById(R.id.ll_history_area);
        // The searched word becomes the first history row.
        assertEquals("唱歌", ((TextView) history.getChildAt(0).findViewById(R.id.tv_history)).getText().toString());

        // A word that finds nothing hides both areas.
        input.setText("没有的");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> ((RecyclerView) search.findViewById(R.id.rv_horz)).getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, search.findViewById(R.id.rl_vedio_area).getVisibility());

        // A hot word: the searched word comes first now.
        SearchActivity again = start(SearchActivity.class, null);
        TagView hotAgain = again.findViewById(R.id.tagview);
        // The two words searched above join the hot words: 5 become 7. Their order isn't fixed, so
        // the loop finds the index of the first one.
        waitFor(() -> hotAgain.getTags().size() == 7);
        int sing = 0;
        while (!hotAgain.getTags().get(sing).text.equals("唱歌")) {
            sing++;
        }
        tap(hotAgain.getChildAt(sing));
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.rv_horz)).getAdapter().getItemCount() == 1);
        assertEquals("唱歌", ((EditText) again.findViewById(R.id.et_search)).getText().toString());

        // A history row searches its word again.
        LinearLayout rows = again.findViewById(R.id.ll_history_area);
        // Searching the hot word again puts it first, so the other searched word is now row 1.
        assertEquals("没有的", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_history)).getText().toString());
        tap(rows.getChildAt(1));
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.rv_horz)).getAdapter().getItemCount() == 0);
        assertEquals("没有的", ((EditText) again.findViewById(R.id.et_search)).getText().toString());

        click(again, R.id.tv_clear_history);
        assertEquals(0, ((LinearLayout) again.findViewById(R.id.ll_history_area)).getChildCount());
    }

    @Test
    public void emptyInputSearchesNothing() {
        loginAndOpenHome("13800138000");
        SearchActivity search = start(SearchActivity.class, null);
        EditText input = search.findViewById(R.id.et_search);
        // Sending an empty field adds no history, and the more-users link opens nothing.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle(500);
        assertEquals(0, ((LinearLayout) search.findViewById(R.id.ll_history_area)).getChildCount());
        click(search, R.id.tv_more_user);
        assertTrue(shadowOf(search).getNextStartedActivity() == null);
    }

    @Test
    public void moreUsersAndVideosPageAndFollow() {
        loginAndOpenHome("13800138000");
        for (int i = 0; i < 12; i++) {
            // %02d gives twelve distinct mobiles ending 00 to 11, each with a matching user and
            // replay.
            String id = backend.userWithMobile(String.format("139000000%02d", i), "歌手" + i);
            backend.startLive(id, "歌手的直播" + i, "2", ILiveNeedInfo.STATUS_VOD);
        }
        Intent intent = new Intent().putExtra(SearchUserListActivity.INTENT_KEYWORD_KEY, "歌手");
        SearchUserListActivity users = start(SearchUserListActivity.class, intent);
        CustomXRecyclerView userList = (CustomXRecyclerView) findList(users.getWindow().getDecorView());
        waitFor(() -> userList.getAdapter().getItemCount() >= 10);
        userList.loadMore();
        waitFor(() -> userList.getAdapter().getItemCount() == 12);

        RecyclerView.ViewHolder first = laidOut(userList).findViewHolderForAdapterPosition(0);
        TextView follow = first.itemView.findViewById(R.id.tv_follow);
        tap(follow);
        String me = UserSession.getInstance().getIdentifier();
        // The first row's user is expected to have identifier "2"; the follow is saved at the
        // backend before the row's label changes.
        waitFor(() -> backend.follows(me, "2"));
        // Lays the list out again because the row is rebound after the follow.
        waitFor(() -> ((TextView) laidOut(userList).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_follow))
                .getText().toString().equals(com.obdevex.buer.view.App.getStr(R.string.followed)));
        tap(first.itemView);
        assertEquals(PersonHomeActivity.class.getName(), shadowOf(users).getNextStartedActivity().getComponent().getClassName());

        SearchTopicListActivity videos = start(SearchTopicListActivity.class, new Intent().putExtra("INTENT_KEYWORD", "歌手"));
        CustomXRecyclerView videoList = (CustomXRecyclerView) findList(videos.getWindow().getDecorView());
        waitFor(() -> videoList.getAdapter().getItemCount() >= 10);
        videoList.loadMore();
        waitFor(() -> videoList.getAdapter().getItemCount() == 12);
        // Once all 12 are loaded, loading more is turned off.
        assertFalse(videoList.isLoadingMoreEnabled());
    }

    /**
     * Searches depth-first, checking the view before its children, returns the first RecyclerView
     * found, and returns null when the tree has none.
     */
    static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
