/*
 * Fetches the signed-in user's detail by the session identifier. It copies nickname, avatar,
 * signature, level, code and follow counts into the UserSession singleton, then tells the view to
 * redraw the follow counts.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.UserDetailData;

/**
 * Refreshes the own profile in UserSession from the backend.
 */
public class MyDetailLoader {
    private final UserDetailView view;

    public MyDetailLoader(UserDetailView view) {
        this.view = view;
    }

    public void loadMyDetail() {
        final UserSession session = UserSession.getInstance();
        ApiClient.userDetail(session.getIdentifier(), new BaseCallback<UserDetailData>() {
            @Override
            public void onSuccess(UserDetailData response) {
                UserDetailData.UserDetail detail = response.data;
                session.setNickname(detail.nickname);
                session.setAvatar(detail.avatar);
                session.setSignature(detail.signature);
                session.setLevel(detail.level);
                session.setCode(detail.code);
                // Both follow counts are set in one call, and updateFollow runs only after every
                // field is stored, so the view reads a complete session.
                session.setFollow(detail.following, detail.followers);
                view.updateFollow();
            }
        });
    }
}
