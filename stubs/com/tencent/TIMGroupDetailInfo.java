/* Stand-in for the Tencent IM SDK (not served): an in-process IM that carries group messages between the members signed in to this process. */
package com.tencent;

public class TIMGroupDetailInfo {
    private final String groupId;
    private final long memberNum;

    TIMGroupDetailInfo(String groupId, long memberNum) {
        this.groupId = groupId;
        this.memberNum = memberNum;
    }

    public String getGroupId() {
        return groupId;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
