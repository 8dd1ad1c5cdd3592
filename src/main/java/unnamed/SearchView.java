/*
 * Change notices for each search list (hot words, prompts, lives, users and history) and the
 * progress view that requests report to.
 */
package unnamed;

import com.obdevex.buer.view.view.ProgressView;

/**
 * Refresh hooks for the search screen's lists, plus its progress indicator.
 */
public interface SearchView {
    void notifyTagDataChanged();

    void notifyPromptsChanged();

    void notifyVertListDataChanged();

    void notifyHorzListDataChanged();

    void notifyHistoryDataChanged();

    ProgressView getProgress();

}
