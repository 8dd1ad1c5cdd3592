/*
 * The name, tag id and icon of one topic in the home strip.
 */
package unnamed;

/**
 * A topic of the home strip.
 */
public interface TaggedItem {
    String getName();

    String getTagId();

    String getIcon();
}
