/*
 * Registered in initTIMListener and removed on quit. It passes each batch of new messages to the
 * presenter's parseIMMessages and returns false.
 */
package unnamed;

import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;

import java.util.List;

class NewMessageListener implements TIMMessageListener {

    NewMessageListener(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    final LiveRoomPresenter presenter;

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        //处理消息
        presenter.parseIMMessages(msgs);
        return false;
    }
}
