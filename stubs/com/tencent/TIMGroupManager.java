/* Stand-in for the Tencent IM SDK (not served): an in-process IM that carries group messages between the members signed in to this process. */
package com.tencent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager(TIMManager.getInstance());
    private final TIMManager client;

    public static TIMGroupManager getInstance() {
        return instance;
    }

    /** Group calls made as another member of this process. */
    public TIMGroupManager(TIMManager client) {
        this.client = client;
    }

    /** Joins, making the group on the first join with the joiner as owner; 10013 when already in. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        synchronized (TIMManager.groups) {
            TIMManager.Group group = TIMManager.groups.get(groupId);
            if (group == null) {
                group = new TIMManager.Group(client.identifier);
                TIMManager.groups.put(groupId, group);
            }
            if (!group.members.add(client.identifier)) {
                TIMManager.reply(cb, 10013, "already group member");
                return;
            }
        }
        TIMManager.reply(cb, 0, null);
    }

    /** Leaves the group: a request to the server, done after this call returns. */
    public void quitGroup(final String groupId, final TIMCallBack cb) {
        final String member = client.identifier;
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                TIMManager.Group group = TIMManager.groups.get(groupId);
                if (group == null || !group.members.remove(member)) {
                    TIMManager.reply(cb, 10007, "not a group member");
                    return;
                }
                TIMManager.reply(cb, 0, null);
            }
        });
    }

    /** The IM server's own call, as the app backend makes it when a live ends: the group is deleted and its members are told. */
    public static void deleteGroup(String groupId) {
        TIMManager.Group group = TIMManager.groups.remove(groupId);
        if (group == null) {
            return;
        }
        TIMMessage msg = new TIMMessage();
        msg.addElement(new TIMGroupSystemElem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE));
        msg.sender = "@TIM#SYSTEM";
        for (String member : new ArrayList<>(group.members)) {
            final TIMManager other = TIMManager.online.get(member);
            if (other != null) {
                msg.conversation = new TIMConversation(other, TIMConversationType.Group, groupId);
                final List<TIMMessage> msgs = Collections.singletonList(msg);
                TIMManager.post(new Runnable() {
                    @Override
                    public void run() {
                        other.receive(msgs);
                    }
                });
            }
        }
    }

    /** Pages of 20 members in join order; the next sequence is 0 after the last page. */
    public void getGroupMembersV2(String groupId, long flags, Object roleFilter, long nextSeq,
                                  TIMValueCallBack<TIMGroupMemberSuccV2> cb) {
        TIMManager.Group group = TIMManager.groups.get(groupId);
        if (group == null) {
            TIMManager.reply(cb, 10010, "group not found", null);
            return;
        }
        List<String> members = new ArrayList<>(group.members);
        List<TIMGroupMemberInfo> page = new ArrayList<>();
        int end = (int) Math.min(members.size(), nextSeq + 20);
        for (int i = (int) nextSeq; i < end; i++) {
            String user = members.get(i);
            page.add(new TIMGroupMemberInfo(user, user.equals(group.owner) ? TIMGroupMemberRoleType.Owner : TIMGroupMemberRoleType.Normal));
        }
        TIMManager.reply(cb, 0, null, new TIMGroupMemberSuccV2(end < members.size() ? end : 0, page));
    }

    public void getGroupDetailInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> cb) {
        List<TIMGroupDetailInfo> infos = new ArrayList<>();
        for (String id : groupIds) {
            TIMManager.Group group = TIMManager.groups.get(id);
            if (group != null) {
                infos.add(new TIMGroupDetailInfo(group.members.size()));
            }
        }
        TIMManager.reply(cb, 0, null, infos);
    }

    /** Only the owner may silence a member, for the given seconds. */
    public void modifyGroupMemberInfoSetSilence(String groupId, String user, long seconds, TIMCallBack cb) {
        TIMManager.Group group = TIMManager.groups.get(groupId);
        if (group == null || !client.identifier.equals(group.owner)) {
            TIMManager.reply(cb, 10004, "no permission");
            return;
        }
        group.silenced.put(user, System.currentTimeMillis() + seconds * 1000);
        TIMManager.reply(cb, 0, null);
    }
}
