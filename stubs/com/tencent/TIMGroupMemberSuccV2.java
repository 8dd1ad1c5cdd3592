/* Stand-in for the Tencent IM SDK (not served): an in-process IM that carries group messages between the members signed in to this process. */
package com.tencent;

import java.util.List;

public class TIMGroupMemberSuccV2 {
    private final long nextSeq;
    private final List<TIMGroupMemberInfo> members;

    TIMGroupMemberSuccV2(long nextSeq, List<TIMGroupMemberInfo> members) {
        this.nextSeq = nextSeq;
        this.members = members;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public List<TIMGroupMemberInfo> getMemberInfoList() {
        return members;
    }
}
