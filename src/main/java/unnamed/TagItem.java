/*
 * The numeric id and text of one hot search word.
 */
package unnamed;

/**
 * A hot search word.
 */
public interface TagItem {
    int getId();

    String getTagName();
}
