/*
 * Handles one page of group members requested by loadMembers. It saves the next page sequence,
 * clears the loading flag and drops the host from the page. It then asks for the remaining users'
 * profiles, which reach the presenter's member list through MemberProfileCallback.
 */
package unnamed;

import com.obdevex.buer.view.App;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMGroupMemberSuccV2;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

class GroupMemberCallback implements TIMValueCallBack<TIMGroupMemberSuccV2> {

    GroupMemberCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    final LiveRoomPresenter presenter;

    @Override
    public void onError(int code, String desc) {
        // Clearing the flag on error lets the next loadMembers call try again; nextSeq keeps its
        // earlier value.
        presenter.loadingMembers = false;
    }

    @Override
    public void onSuccess(TIMGroupMemberSuccV2 timGroupMemberSuccV2) {
        // If this is 0, loadNextMembers requests no further pages.
        presenter.nextSeq = timGroupMemberSuccV2.getNextSeq();
        presenter.loadingMembers = false;
        List<String> identifiers = new ArrayList<>();
        for (TIMGroupMemberInfo info : timGroupMemberSuccV2.getMemberInfoList()) {
            if (!info.getUser().equals(presenter.view.getHostId())) {
                if (App.isDebug())
                    System.out.println("不是群主:" + info.getRole().name());
                identifiers.add(info.getUser());
            } else if (App.isDebug()) {
                System.out.println("是群主");
            }
        }
        // The profile request runs even when the page held only the host and identifiers is empty.
        TIMFriendshipManager.getInstance().getUsersProfile(identifiers, new MemberProfileCallback(this));
    }
}
