/*
 * Says which user's list to load, and whether to load followings or followers.
 */
package unnamed;

/**
 * The followings (type 0) or followers (type 1) of a user.
 */
public interface FollowListView extends UserListView {
    int getType();

    String getFollowUserId();
}
