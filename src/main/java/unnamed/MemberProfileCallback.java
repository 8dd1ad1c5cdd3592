/*
 * Receives the profiles GroupMemberCallback requested for one member page, converts them into the
 * presenter's list and logs each one in debug builds. Errors are ignored, so a failed profile
 * request adds nothing from that page.
 */
package unnamed;

import android.util.Log;

import com.obdevex.buer.view.App;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class MemberProfileCallback implements TIMValueCallBack<List<TIMUserProfile>> {

    MemberProfileCallback(GroupMemberCallback callback) {
        this.parent = callback;
    }

    final GroupMemberCallback parent;

    @Override
    public void onError(int code, String desc) {

    }

    @Override
    public void onSuccess(List<TIMUserProfile> timUserProfiles) {
        // toList gathers the whole page into one list, so the view is notified once per page.
        // observeOn delivers that list on the main thread, where the members list and adapter are
        // changed.
        Observable.from(timUserProfiles)
                .map(new MemberConverter(this))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberListConsumer(this));
        if (App.isDebug())
            for (TIMUserProfile p : timUserProfiles) {
                Log.e(LiveRoomPresenter.TAG, "identifier: " + p.getIdentifier() +
                        " nickName: " + p.getNickName() +
                        " remark: " + p.getRemark());
            }
    }
}
