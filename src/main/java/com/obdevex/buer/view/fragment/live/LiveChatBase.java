/*
 * Abstract base for live-room fragments: isHost compares getHostId with the session identifier,
 * and GiftMessage is an inner class, so each gift message keeps a reference to the fragment it
 * reports as its chat view.
 */
package com.obdevex.buer.view.fragment.live;

import com.obdevex.buer.view.fragment.base.BaseFragment;
import com.obdevex.buer.view.view.liveviews.PopupLiveOver;
import com.obdevex.buer.view.view.liveviews.giftview.GiftInfo;

import unnamed.ChatView;
import unnamed.UserSession;

public abstract class LiveChatBase extends BaseFragment implements PopupLiveOver.LiveOverHost, ChatView {

	protected static final String TAG = LiveChatBase.class.getSimpleName();

	@Override
	public boolean isHost() {
		// A null host id gives false instead of throwing; getHostId is read twice, so it must
		// return the same value both times.
		return getHostId() != null && getHostId().equals(UserSession.getInstance().getIdentifier());
	}

	public class GiftMessage implements GiftInfo {
		private int type;
		private String liveId;
		private final String faceUrl;
		private final String userId;
		private final int giftId;
		private final int num;
		private final String name;

		public GiftMessage(int type, String liveId, String faceUrl, String userId, int giftId, int num, String name) {
			this.type = type;
			this.liveId = liveId;
			this.faceUrl = faceUrl;
			this.userId = userId;
			this.giftId = giftId;
			this.num = num;
			this.name = name;
		}

		@Override
        public String getUserId() {
            return userId;
        }

		@Override
        public String getName() {
            return name;
        }

		@Override
        public int getNum() {
            return num;
        }

		@Override
        public int getGiftId() {
            return giftId;
        }

		@Override
        public String generateId() {
            // Joins user and gift, e.g. user "u7" with gift 3 gives "u7_3", so repeat gifts of one
            // kind from one user share an id whatever their count.
            return getUserId() + "_" + getGiftId();
        }

		@Override
        public String getFaceUrl() {
            return faceUrl;
        }

		@Override
        public String getLiveId() {
            return liveId;
        }

		@Override
        public int getType() {
            return type;
        }

		@Override
        public ChatView getIChatView() {
            return LiveChatBase.this;
        }
    }
}
