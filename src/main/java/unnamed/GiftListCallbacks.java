/*
 * The gift-record screen, which reuses the topic list's change callback.
 */
package unnamed;

public interface GiftListCallbacks extends TopicListView {
}
