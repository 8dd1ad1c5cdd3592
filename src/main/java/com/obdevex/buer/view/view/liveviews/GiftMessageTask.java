/*
 * Builds one "sent a gift" chat entry and posts it to the chat list. All the work happens in the
 * constructor, so creating an instance is enough.
 */
package com.obdevex.buer.view.view.liveviews;

import com.obdevex.buer.model.domain.response.ChatEntity;
import com.obdevex.buer.model.domain.response.GiftListData;
import com.tencent.TIMUserProfile;

/**
 * Puts a "sent a gift" line into the chat list.
 */
class GiftMessageTask {

    GiftMessageTask(final ChatListView view, TIMUserProfile sender, GiftListData.Gift gift, int count, final TIMUserProfile profile) {
        // The line has the form 送出 <name> x<count>. For example, a gift named Rose with count 3
        // gives "送出 Rose x3". The entry carries profile, not sender.
        final ChatEntity entity = new ChatEntity("送出 " + gift.name + " x" + count, 1, profile);
        view.post(new Runnable() {
            @Override
            public void run() {
                view.appendMessage(entity);
            }
        });
    }
}
