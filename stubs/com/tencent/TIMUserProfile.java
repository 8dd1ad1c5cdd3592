/* Stand-in for the Tencent IM SDK (not served): an in-process IM that carries group messages between the members signed in to this process. */
package com.tencent;

public class TIMUserProfile {
    String identifier;
    String nickName = "";
    String faceUrl = "";

    public TIMUserProfile() {
    }

    public TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /**
     * Always empty here; the SDK returns the friend remark.
     */
    public String getRemark() {
        return "";
    }
}
