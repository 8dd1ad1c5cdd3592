/*
 * A paged list screen that is also told when the found lives change.
 */
package unnamed;

public interface TopicListView extends PagedListView {
    void notifyTopicListDataChanged();
}
