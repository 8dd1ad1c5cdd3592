/*
 * The callback target that MyDetailLoader uses after it refreshes the session profile.
 */
package unnamed;

public interface UserDetailView extends BaseView {
    /** The own following and follower counts changed in UserSession. */
    void updateFollow();
}
