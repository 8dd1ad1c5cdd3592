/*
 * Chat message holding text, a type code and the sender's Tencent IM profile; when no profile is
 * given, one built from null is used, so getSenderName has a profile to read after construction.
 */
package com.obdevex.buer.model.domain.response;

import com.tencent.TIMUserProfile;

public class ChatEntity {
    private CharSequence context;
    private int           type;
    private TIMUserProfile userProfile;

    public ChatEntity(CharSequence context, int type, TIMUserProfile timUserProfile) {
        this.context = context;
        this.type = type;
        if (timUserProfile == null) {
            userProfile = new TIMUserProfile(null);
        } else {
            userProfile = timUserProfile;
        }
    }

    public CharSequence getSenderName() {
        // The nickname comes from whichever profile is held, including the one built from null.
        return userProfile.getNickName();
    }

    public CharSequence getContext() {
        return context;
    }

    /**
     * Takes only a String even though the field is a CharSequence.
     */
    public void setContext(String context) {
        this.context = context;
    }

    public TIMUserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(TIMUserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
