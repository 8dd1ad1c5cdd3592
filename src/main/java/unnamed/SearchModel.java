/*
 * Owns the lists the search screen shows and calls the matching view notice for each. History is
 * stored in SharedPreferences as one newline-joined string and is read back into histories
 * whenever it changes. A search first adds its keyword, dropping any copy of it and keeping at
 * most MAX_HISTORY words. Prompts are requested only when the typed text changes, and a reply is
 * applied only if its text is still current. Search results replace both the users and the lives
 * lists.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obdevex.buer.model.domain.response.SearchHotWordData;
import com.obdevex.buer.model.domain.response.SearchPromptData;
import com.obdevex.buer.model.domain.response.SearchResultData;
import com.obdevex.buer.view.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Search: the hot words, the history kept on this device (newest first, at most 10), prompts for
 * the text being typed, and the users and lives found for a keyword.
 */
public class SearchModel {
    private static final int MAX_HISTORY = 10;
    private final SearchView view;
    private final List<SearchPromptData.Prompt> prompts = new ArrayList<>();
    private final List<HistoryItem> histories = new ArrayList<>();
    private final List<TagItem> hotTags = new ArrayList<>();
    private final List<UserSummary> users = new ArrayList<>();
    private final List<LiveVideoItem> lives = new ArrayList<>();
    /**
     * The last searched keyword. It is set before the request, so the screen can read it while
     * results load.
     */
    private String keyWord = "";
    /**
     * The text the latest prompt request was sent for; each reply is checked against it.
     */
    private String promptText = "";

    public SearchModel(SearchView view) {
        this.view = view;
    }

    private static class History implements HistoryItem {
        final String word;

        History(String word) {
            this.word = word;
        }

        @Override
        public String getHistoryName() {
            return word;
        }
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    private void readHistories() {
        histories.clear();
        // An empty or missing entry splits into one empty string, which is skipped below.
        for (String word : prefs().getString("words", "").split("\n")) {
            if (!word.isEmpty()) {
                histories.add(new History(word));
            }
        }
    }

    /**
     * Rebuilds the stored string with the new word first, followed by the older words in order,
     * leaving out copies of the new word.
     */
    private void addHistory(String word) {
        readHistories();
        StringBuilder words = new StringBuilder(word);
        int kept = 1;
        for (HistoryItem item : histories) {
            // kept counts the words written. With history a to j and the new word x, x plus a to i
            // are kept, 10 in all, and j drops. Because && short-circuits, skipped copies are not
            // counted, and searching b again moves it to the front.
            if (!item.getHistoryName().equals(word) && kept++ < MAX_HISTORY) {
                words.append('\n').append(item.getHistoryName());
            }
        }
        prefs().edit().putString("words", words.toString()).apply();
        // Read back so that histories matches exactly what was stored.
        readHistories();
    }

    public List<SearchPromptData.Prompt> getPrompts() {
        return prompts;
    }

    public List<HistoryItem> getHostories() {
        return histories;
    }

    public List<TagItem> getHotTags() {
        return hotTags;
    }

    public List<UserSummary> getHorzUserItems() {
        return users;
    }

    public List<LiveVideoItem> getVertTopicItems() {
        return lives;
    }

    public String getKeyWord() {
        return keyWord;
    }

    /** Asks for prompts for the text; an empty text clears them, the same text asks nothing. */
    public void flushPrompts(final String text) {
        // Null counts as empty here too.
        if (TextUtils.isEmpty(text)) {
            promptText = "";
            prompts.clear();
            view.notifyPromptsChanged();
            return;
        }
        if (text.equals(promptText)) {
            return;
        }
        promptText = text;
        ApiClient.searchPrompts(text, new BaseCallback<SearchPromptData>() {
            @Override
            public void onSuccess(SearchPromptData response) {
                // Typing "ab" then "abc" sends two requests. If the reply for "ab" arrives last,
                // promptText is already "abc", so that reply is ignored.
                if (text.equals(promptText)) {
                    prompts.clear();
                    prompts.addAll(response.data);
                    view.notifyPromptsChanged();
                }
            }
        });
    }

    /** The history and the hot words, shown before anything is searched. */
    public void loadUnSearchDatas() {
        readHistories();
        // History is local, so it is shown at once, before the hot words arrive.
        view.notifyHistoryDataChanged();
        ApiClient.searchHotWords(new BaseCallback<SearchHotWordData>(view.getProgress()) {
            @Override
            public void onSuccess(SearchHotWordData response) {
                hotTags.clear();
                hotTags.addAll(response.data);
                view.notifyTagDataChanged();
            }
        });
    }

    public void removeAllHistories() {
        // Removing the key leaves readHistories with the empty default.
        prefs().edit().remove("words").apply();
        histories.clear();
        view.notifyHistoryDataChanged();
    }

    public void loadSearchDatas(String keyword) {
        keyWord = keyword;
        // The keyword enters the history before the request, so it is kept even if the search
        // fails.
        addHistory(keyword);
        view.notifyHistoryDataChanged();
        ApiClient.search(keyword, new BaseCallback<SearchResultData>(view.getProgress()) {
            @Override
            public void onSuccess(SearchResultData response) {
                users.clear();
                users.addAll(response.data.users);
                lives.clear();
                lives.addAll(response.data.lives);
                view.notifyHorzListDataChanged();
                view.notifyVertListDataChanged();
            }
        });
    }
}
