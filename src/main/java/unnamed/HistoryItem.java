/*
 * Lets a search-history row show any item by its name.
 */
package unnamed;

/**
 * A word searched before.
 */
public interface HistoryItem {
    String getHistoryName();
}
