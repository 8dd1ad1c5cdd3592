/* Stand-in for the Tencent IM SDK (not served): an in-process IM that carries group messages between the members signed in to this process. */
package com.tencent;

public class TIMGroupDetailInfo {
    private final long memberNum;

    TIMGroupDetailInfo(long memberNum) {
        this.memberNum = memberNum;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
