/*
 * Returns the cached tag list, first asking ApiClient to load it again whenever the list is empty.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.HomeHorzData;

import java.util.List;

/**
 * The topics a live can have: those loaded at home, asked for again when there are none.
 */
public class ChooseTopicPresenter {

    public ChooseTopicPresenter(TopicView view) {
    }

    public List<HomeHorzData.HomeHorzItem> getTopics() {
        if (ApiClient.getTags().isEmpty()) {
            ApiClient.initTagList();
        }
        return ApiClient.getTags();
    }
}
