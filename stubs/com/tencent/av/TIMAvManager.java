/* Stand-in for the Tencent AV SDK's recorder (not served): there is no recording here, so each request reports that. */
package com.tencent.av;

import com.tencent.TIMCallBack;
import com.tencent.TIMValueCallBack;

import java.util.List;

public class TIMAvManager {
    private static final TIMAvManager instance = new TIMAvManager();

    public static TIMAvManager getInstance() {
        return instance;
    }

    public class RoomInfo {
    }

    public static class RecordParam {
    }

    public void requestMultiVideoRecorderStart(RoomInfo roomInfo, RecordParam param, TIMCallBack cb) {
        // Fails at once, synchronously; the SDK answers after asking its server.
        cb.onError(-1, "recording is not available");
    }

    public void requestMultiVideoRecorderStop(RoomInfo roomInfo, TIMValueCallBack<List<String>> cb) {
        cb.onError(-1, "recording is not available");
    }
}
