/*
 * A topic-list screen that names whose lives to load.
 */
package unnamed;

/**
 * The lives a user published.
 */
public interface LiveListView extends TopicListView {
    String getShownUserId();
}
