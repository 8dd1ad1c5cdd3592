/*
 * A paged list view that can also be told its user data changed.
 */
package unnamed;

public interface UserListView extends PagedListView {
    void notifyUserListDataChanged();
}
