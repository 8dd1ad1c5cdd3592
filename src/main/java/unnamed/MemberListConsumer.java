/*
 * Last step of member paging. It appends a converted page to the presenter's members list and
 * tells the view to redraw, running on the main thread because of MemberProfileCallback's
 * observeOn.
 */
package unnamed;

import com.obdevex.buer.view.adapter.recyclerview.LiveMemberListAdapter;

import java.util.List;

import rx.functions.Action1;

class MemberListConsumer implements Action1<List<LiveMemberListAdapter.MemberProfile>> {

    MemberListConsumer(MemberProfileCallback self) {
        this.parent = self;
    }

    final MemberProfileCallback parent;

    @Override
    public void call(List<LiveMemberListAdapter.MemberProfile> memberProfiles) {
        parent.parent.presenter.members.addAll(memberProfiles);
        parent.parent.presenter.view.notifyUserListChanged();
    }
}
