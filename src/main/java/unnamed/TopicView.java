/*
 * A screen told only when its topic data has changed.
 */
package unnamed;

public interface TopicView extends BaseView {
    void notifyTopicDataChanged();
}
