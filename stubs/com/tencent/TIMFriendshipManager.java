/* Stand-in for the Tencent IM SDK (not served): an in-process IM that carries group messages between the members signed in to this process. */
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager(TIMManager.getInstance());
    private final TIMManager client;

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public TIMFriendshipManager(TIMManager client) {
        this.client = client;
    }

    public void setNickName(String nickName, TIMCallBack cb) {
        TIMManager.profileOf(client.identifier).nickName = nickName;
        TIMManager.reply(cb, 0, null);
    }

    public void setFaceUrl(String faceUrl, TIMCallBack cb) {
        TIMManager.profileOf(client.identifier).faceUrl = faceUrl;
        TIMManager.reply(cb, 0, null);
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> cb) {
        TIMManager.reply(cb, 0, null, TIMManager.profileOf(client.identifier));
    }

    public void getUsersProfile(List<String> identifiers, TIMValueCallBack<List<TIMUserProfile>> cb) {
        List<TIMUserProfile> list = new ArrayList<>();
        for (String id : identifiers) {
            list.add(TIMManager.profileOf(id));
        }
        TIMManager.reply(cb, 0, null, list);
    }
}
