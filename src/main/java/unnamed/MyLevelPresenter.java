/*
 * Requests the user's level with the view's progress listener tracking the request. On success it
 * stores the returned level in UserSession and hands the whole reply to the view to redraw.
 */
package unnamed;

import com.obdevex.buer.model.domain.response.MyLevelData;

public class MyLevelPresenter {
    private final MyLevelView view;

    public MyLevelPresenter(MyLevelView view) {
        this.view = view;
    }

    public void loadLevel() {
        ApiClient.myLevel(new BaseCallback<MyLevelData>(view.getProgress()) {
            @Override
            public void onSuccess(MyLevelData response) {
                UserSession.getInstance().setLevel(response.data.level);
                view.flushUI(response);
            }
        });
    }
}
