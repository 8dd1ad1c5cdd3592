/*
 * Plays a second IM member inside the test process: it logs in, sets a nickname and then records
 * one string per incoming message. A text element gives its text, a custom element gives its
 * description, and any other element gives its type name. join must come before command or say,
 * because only join sets the conversation they send to. Send failures add their error code to
 * errors, and successes are ignored.
 */
package com.obdevex.buer;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGroupManager;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Another member of a room, signed in to the IM in this process as the test's own call.
 */
class Viewer {
    final TIMManager im = new TIMManager();
    final List<String> received = new ArrayList<>();
    final List<Integer> errors = new ArrayList<>();
    private TIMConversation room;

    Viewer(String identifier, String nickname) {
        im.login(identifier, "sig", null);
        new TIMFriendshipManager(im).setNickName(nickname, null);
        im.addMessageListener(msgs -> {
            for (TIMMessage msg : msgs) {
                // Only element 0 is read, so later elements of the same message are never
                // recorded.
                TIMElem elem = msg.getElement(0);
                received.add(elem instanceof TIMTextElem ? ((TIMTextElem) elem).getText()
                        : elem instanceof TIMCustomElem ? ((TIMCustomElem) elem).getDesc() : elem.getType().name());
            }
            return false;
        });
    }

    void join(String group) {
        new TIMGroupManager(im).applyJoinGroup(group, "", null);
        room = im.getConversation(TIMConversationType.Group, group);
        // The join is announced to the room as a custom Join command with empty data.
        command("Join", "");
    }

    void command(String type, String data) {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setDesc(type);
        elem.setData(data.getBytes());
        msg.addElement(elem);
        send(msg);
    }

    void say(String text) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        send(msg);
    }

    private void send(TIMMessage msg) {
        room.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                errors.add(code);
            }

            @Override
            public void onSuccess(TIMMessage message) {
            }
        });
    }
}
