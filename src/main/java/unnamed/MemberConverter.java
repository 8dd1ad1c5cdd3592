/*
 * Maps each loaded IM profile to a RoomMember. It builds that member on the presenter reached
 * through MemberProfileCallback and GroupMemberCallback.
 */
package unnamed;

import com.obdevex.buer.view.adapter.recyclerview.LiveMemberListAdapter;
import com.tencent.TIMUserProfile;

import rx.functions.Func1;

class MemberConverter implements Func1<TIMUserProfile, LiveMemberListAdapter.MemberProfile> {

    MemberConverter(MemberProfileCallback self) {
        this.parent = self;
    }

    final MemberProfileCallback parent;

    @Override
    public LiveMemberListAdapter.MemberProfile call(TIMUserProfile p) {
        return parent.parent.presenter.new RoomMember(p);
    }
}
