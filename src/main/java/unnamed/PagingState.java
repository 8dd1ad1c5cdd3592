/*
 * Holds the home lives list, the topic strip and the chosen topic. load fetches one page of lives
 * for the view's page number and the chosen topic; page 1 replaces the list and later pages append
 * to it. On the first page, a non-empty users row is inserted into the lives list at position two,
 * or at the end if fewer lives came back. Changing the topic notifies the strip and reloads from
 * page 1.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.HomeHorzData;
import com.obdevex.buer.model.domain.response.HomeVertData;
import com.obdevex.buer.view.adapter.recyclerview.NowVertAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One home page's lives for the chosen topic, page by page, with the recommended users as one
 * row after the first lives, and the topic strip.
 */
public class PagingState {
    private final PagingView view;
    private final List<NowVertAdapter.VertItem> vertItems = new ArrayList<>();
    private final List<HomeHorzData.HomeHorzItem> horzItems = new ArrayList<>();
    /**
     * Empty means all topics. It is sent as the tag filter on every request.
     */
    private String cTag = "";
    /**
     * The last page loaded successfully; loadMore asks for index + 1.
     */
    private int index = 1;

    public PagingState(PagingView view) {
        this.view = view;
    }

    public List<NowVertAdapter.VertItem> getVertItemList() {
        return vertItems;
    }

    public List<HomeHorzData.HomeHorzItem> getHorzItemList() {
        return horzItems;
    }

    /** The chosen topic's id; empty for all topics. */
    public String getCTag() {
        return cTag;
    }

    /** Choosing the chosen topic again goes back to all topics. */
    public void setNewTag(String tagId) {
        // Choosing tag "7" while "7" is already chosen gives "" again. A null tag also resets to
        // all topics.
        cTag = tagId == null || tagId.equals(cTag) ? "" : tagId;
        view.notifyHorzChanged();
        initVertData();
    }

    public void filterHorzData() {
        horzItems.clear();
        // The strip is refilled from ApiClient.getTags without a request of its own here.
        horzItems.addAll(ApiClient.getTags());
        view.notifyHorzChanged();
    }

    public void initVertData() {
        load(1);
    }

    public void loadMore() {
        load(index + 1);
    }

    private void load(final int page) {
        ApiClient.homeLives(view.getPage(), cTag, page, new BaseCallback<HomeVertData>(view.getProgress()) {
            @Override
            public void onSuccess(HomeVertData response) {
                if (page == 1) {
                    vertItems.clear();
                }
                vertItems.addAll(response.getLives());
                HomeVertData.TypedList users = response.getUsers();
                if (page == 1 && !users.isEmpty()) {
                    // With 5 lives the users row goes to index 2, after the first two. With 1 life
                    // it goes to index 1, the end, and with none it goes to index 0.
                    vertItems.add(Math.min(2, vertItems.size()), users);
                }
                // index moves only on success, so a failed loadMore retries the same page.
                index = page;
                view.notifyListChanged();
                // Only lives are counted, so the inserted users row never makes a short page look
                // full.
                view.flushLoadMoreState(response.getLives().size() >= ApiClient.PAGE_SIZE);
            }

            @Override
            public void onRequestEnd() {
                super.onRequestEnd();
                view.onVertReqEnd();
            }
        });
    }
}
