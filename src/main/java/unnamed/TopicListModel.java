/*
 * Wraps a PagedList of found lives. Each page is searched with the keyword last given, and the
 * view is told through notifyTopicListDataChanged. getTopicList hands out the paged list's own
 * item list.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.SearchResultData;

import java.util.List;

/**
 * The lives found for a keyword, page by page.
 */
public class TopicListModel {
    private final PagedList<LiveVideoItem, SearchResultData> list;
    /**
     * Stored before each load, because the anonymous list reads it when building the request.
     */
    private String keyword;

    public TopicListModel(final TopicListView view) {
        list = new PagedList<LiveVideoItem, SearchResultData>(view) {
            @Override
            void request(int page, BaseCallback<SearchResultData> callback) {
                ApiClient.searchLives(keyword, page, callback);
            }

            @Override
            List<? extends LiveVideoItem> rows(SearchResultData response) {
                return response.data.lives;
            }

            @Override
            void notifyChanged() {
                view.notifyTopicListDataChanged();
            }

            @Override
            Class<SearchResultData> responseType() {
                return SearchResultData.class;
            }
        };
    }

    public List<LiveVideoItem> getTopicList() {
        return list.items;
    }

    public void initTopiceList(String keyword) {
        this.keyword = keyword;
        list.first();
    }

    /**
     * Paging continues from the last loaded page, so the keyword should match the one
     * initTopiceList started with.
     */
    public void loadMore(String keyword) {
        this.keyword = keyword;
        list.next();
    }
}
