/*
 * On each timer tick, requests the detail of the one group the presenter's view reports and hands
 * the result to GroupDetailCallback.
 */
package unnamed;

import rx.functions.Action1;

/**
 * Every five seconds: asks the group detail again, so the count shown stays right.
 */
class RoomTimerSubscriber implements Action1<Long> {
    final LiveRoomPresenter presenter;

    RoomTimerSubscriber(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Long tick) {
        // A fresh one-element list is built on every tick, because the group manager takes a list
        // of group ids.
        java.util.List<String> groups = new java.util.ArrayList<>();
        groups.add(presenter.view.getGroup());
        com.tencent.TIMGroupManager.getInstance().getGroupDetailInfo(groups, new GroupDetailCallback(presenter));
    }
}
