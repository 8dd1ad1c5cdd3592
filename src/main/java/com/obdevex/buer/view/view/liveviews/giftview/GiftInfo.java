/*
 * Describes one gift event in a room: who sent it, what was sent, how many, the live it belongs
 * to, and the chat view a banner tap needs.
 */
package com.obdevex.buer.view.view.liveviews.giftview;

import unnamed.ChatView;

/**
 * A gift (type 1) or a red pocket (type 2, gift id 10000, num the coins) sent in a room.
 */
public interface GiftInfo {
    String getUserId();

    String getName();

    int getNum();

    int getGiftId();

    /** userId_giftId: the same sender sending the same gift again adds to one banner. */
    String generateId();

    String getFaceUrl();

    String getLiveId();

    int getType();

    ChatView getIChatView();
}
