/*
 * The id and display name of one topic offered for choosing.
 */
package unnamed;

/**
 * A topic as the topic chooser lists it.
 */
public interface NamedItem {
    String getId();

    String getItemName();
}
