/*
 * Turns a click in the tag view into a search, taking the tag name from the presenter's hot-tag
 * list instead of from the clicked Tag, then setting lastKeyword and the input text, moving focus
 * and calling performSearch.
 */
package com.obdevex.buer.view.activity;

import me.kaede.tagview.OnTagClickListener;
import me.kaede.tagview.Tag;

import unnamed.TagItem;

class SearchTagClickListener implements OnTagClickListener {
    final SearchActivity activity;

    SearchTagClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(Tag tag, int position) {
        // position indexes presenter.getHotTags(), so the view's tags must stay in the same order
        // as that list.
        TagItem tagItem =  activity.presenter.getHotTags().get(position);
        String tagName = tagItem.getTagName();
        activity.lastKeyword = tagName;
        activity.searchInput.setText(tagName);
        activity.focusView.requestFocus();
        activity.performSearch();
    }
}
