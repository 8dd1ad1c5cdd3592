/*
 * The deal-record screen: which category to load, and a refresh hook.
 */
package unnamed;

public interface DealLogView extends PagedListView {
    /** 1 charge, 2 exchange, 3 withdraw. */
    int getCategory();

    void notifyDealLogChanged();
}
