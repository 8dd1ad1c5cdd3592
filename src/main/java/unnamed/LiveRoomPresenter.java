/*
 * Runs a live room's chat over the IM SDK. joinLiveRoom applies to join the group, then
 * JoinRoomCallback calls enterRoom, which binds the conversations and message listener, loads
 * group details, announces the join and pages in members. NewMessageListener feeds incoming
 * batches to parseIMMessages, which turns text and custom command elements into view updates and
 * counter changes. Thumbs, gifts and red pockets go out as custom elements named by their desc.
 * The package-private fields are read and written directly by the callback classes. Sends made
 * before initTIMListener are dropped, because no group conversation exists yet.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.rxbus.LiveEvent;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.adapter.recyclerview.LiveMemberListAdapter;
import com.obdevex.buer.view.view.ProgressView;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMGroupSystemElemType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;
import com.tencent.av.TIMAvManager;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import com.hwangjr.rxbus.RxBus;

public class LiveRoomPresenter {

    static final String TAG = LiveRoomPresenter.class.getSimpleName();
    /**
     * Static, so every presenter instance shares it. JoinRoomCallback sets it to true, and no code
     * here sets it back to false.
     */
    static boolean roomJoined = false;
    final ChatView view;
    /**
     * Keeps loadMembers from starting a second page request while one is in flight;
     * GroupMemberCallback clears it on either result.
     */
    boolean loadingMembers = false;
    /**
     * Raised by Join_OK and lowered by Quit_OK, with Quit_OK clamping it at 0.
     */
    long groupMembers = 0;
    /**
     * Sequence of the next member page. refreshMembers sets it to 0 to mean the first page; when
     * GroupMemberCallback stores 0, there are no more pages.
     */
    long nextSeq = 0;
    /**
     * Filled by MemberListConsumer pages and Join_OK messages, and shrunk by Quit_OK through
     * RoomMember.equals. getUserList returns this same list object, so callers see later changes.
     */
    List<LiveMemberListAdapter.MemberProfile> members = new ArrayList<>();
    /**
     * Only incremented, on Join_OK, so it counts joins seen since entering rather than the current
     * size.
     */
    long totalMember = 0;
    /**
     * Raised for each Thumb_OK from another user and, through ThumbCallback, for each successful
     * own thumb.
     */
    long thumbCount = 0;
    private long roomId;
    private TIMConversation groupConversation;
    private TIMConversation c2cConversation;
    private TIMAvManager.RoomInfo roomInfo;
    /**
     * One listener object, so the instance added in initTIMListener is the same one removed in
     * onQuitFinished and perpareQuitRoom.
     */
    private TIMMessageListener messageListener = new NewMessageListener(this);
    /**
     * Set by enterRoom; while it is 0, getLiveTime reports 0.
     */
    private long startTime;

    public LiveRoomPresenter(ChatView view) {
        this.view = view;
    }

    /**
     * 开始进入房间
     */
    public void startEnterRoom(String all_room_info) {
        joinLiveRoom(all_room_info);
    }

    /**
     * 加入群聊
     */
    private void joinLiveRoom(String all_room_info) {
        if (App.isDebug()) Log.i(TAG, "joinLiveRoom group: " + all_room_info);
        // An empty id stops here with a failure tip, and no join request is made, so
        // JoinRoomCallback never runs.
        if (TextUtils.isEmpty(all_room_info)) {
            view.showTip(App.getStr(R.string.join_room_failure));
        } else {
            TIMGroupManager.getInstance().applyJoinGroup(all_room_info, "申请加入", new JoinRoomCallback(this));
        }
    }

    /**
     * Called from JoinRoomCallback once the join is accepted. initTIMListener must bind
     * groupConversation before sendJoinMessage, because sendGroupMessage sends nothing while it is
     * null.
     */
    final void enterRoom() {
        startTime = System.currentTimeMillis();
        view.startLive();
        initTIMListener(view.getGroup());
        loadGroupInfo();
        sendJoinMessage();
        refreshMembers();
    }

    /**
     * 设置每 5 秒触发一次的定时器
     */
    private void startTimer() {
        // With an initial delay of 0, the first tick reaches RoomTimerSubscriber at once, then one
        // arrives every 5000 ms.
        Observable
                .interval(0, 5000, TimeUnit.MILLISECONDS)
                .subscribe(new RoomTimerSubscriber(this));
    }

    public void loadBalance() {
        // Requests the balance with a null callback; GiftCallback and PocketCallback call this
        // after a successful send.
        ApiClient.balance(null);
    }

    public void loadNextMembers() {
        // A stored nextSeq of 0 means the last page was already loaded, so nothing is requested.
        if (nextSeq != 0) {
            loadMembers();
        }
    }

    private void refreshMembers() {
        // Only the sequence is reset; the members list is not cleared, so the first page is
        // appended to what it already holds.
        nextSeq = 0;
        loadMembers();
    }

    public List<LiveMemberListAdapter.MemberProfile> getUserList() {
        return members;
    }

    /**
     * 获取群成员
     */
    private void loadMembers() {
        // Paging stops once 30 members are held, and while a page is loading. The cap is checked
        // only before the request: with 28 members, a page is still fetched and can push the list
        // past 30.
        if (members.size() < 30 && !loadingMembers) {
            loadingMembers = true;
            TIMGroupManager.getInstance().getGroupMembersV2(view.getGroup(), 4137L, null, nextSeq, new GroupMemberCallback(this));
        }
    }

    /**
     * 发送进入房间的消息
     */
    private void sendJoinMessage() {
        sendGroupMessage("Join", "");
        AppLogger.d(TAG, "进入消息发送成功");
        // Applies to join the group again with an empty reason, and JoinGroupCallback handles the
        // result.
        if (!TextUtils.isEmpty(view.getGroup())) {
            TIMGroupManager.getInstance().applyJoinGroup(view.getGroup(), "", new JoinGroupCallback(this));
        }
    }

    /**
     * 退出直播群组
     */
    private void quitLiveGroup(TIMValueCallBack<TIMMessage> callback) {
        // The Quit message goes out before quitGroup is called. Its result reaches the caller's
        // callback, which for perpareQuitRoom(true) is QuitRoomCallback.
        sendGroupMessage("Quit", "", callback);
        QuitGroupCallback quitCallback = new QuitGroupCallback(this);
        if (!TextUtils.isEmpty(view.getGroup())) {
            TIMGroupManager.getInstance().quitGroup(view.getGroup(), quitCallback);
        }
    }

    /**
     * 获取当前直播群组信息数据
     */
    private void loadGroupInfo() {
        // The detail query takes a list; here it holds only the current group id.
        ArrayList<String> list = new ArrayList<>();
        list.add(view.getGroup());
        GroupDetailCallback groupInfoCallback = new GroupDetailCallback(this);
        TIMGroupManager.getInstance().getGroupDetailInfo(list, groupInfoCallback);
    }

    public void quiteIMChatRoom(String all_room_info) {
        // Leaves only after a join has been accepted; an empty id, or roomJoined still false,
        // makes this do nothing.
        if (!TextUtils.isEmpty(all_room_info) && roomJoined) {
            TIMGroupManager.getInstance().quitGroup(all_room_info, new QuitChatRoomCallback(this));
        }
    }

    /**
     * 发送群聊消息
     *
     * @param msg 消息
     */
    public void sendGroupText(TIMMessage msg) {
        // Dropped without any callback when initTIMListener has not yet bound the group
        // conversation.
        if (groupConversation != null) {
            groupConversation.sendMessage(msg, new GroupTextCallback(this));
        }
    }

    /**
     * 发送群聊消息 自定义消息
     *
     * @param type 消息命令类型
     * @param msg  消息体
     * @param cb   回调
     */
    public void sendGroupMessage(String type, String msg, TIMValueCallBack<TIMMessage> cb) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem timCustomElem = new TIMCustomElem();
        // On Android the default charset is UTF-8, which matches the decoding in
        // handleCustomMessage.
        timCustomElem.setData(msg.getBytes());
        // The desc carries the command name (Join, Quit, Thumb, Gift or Pocket) and the data
        // carries its argument, for example "3_10" for a gift.
        timCustomElem.setDesc(type);
        message.addElement(timCustomElem);
        // When no group conversation is bound, nothing is sent and cb is not invoked.
        if (groupConversation != null) {
            groupConversation.sendMessage(message, cb);
        }
    }

    /**
     * 发送群聊消息 自定义消息
     *
     * @param type 消息命令类型
     * @param msg  消息体
     */
    public void sendGroupMessage(String type, String msg) {
        sendGroupMessage(type, msg, new GroupMessageCallback(this));
    }

    /**
     * 根据房间刷新会话
     *
     * @param all_room_info im聊天房间id
     */
    public void initTIMListener(String all_room_info) {
        AppLogger.v(TAG, "initTIMListener->current room id: " + all_room_info);
        // Both conversations are looked up with the room id as peer; sendC2CMessage later replaces
        // the C2C one.
        groupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, all_room_info);
        TIMManager.getInstance().addMessageListener(messageListener);
        c2cConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, all_room_info);
    }

    final void onQuitFinished() {
        // Reached from QuitRoomCallback after the Quit send ends, whether it succeeded or failed.
        TIMManager.getInstance().removeMessageListener(messageListener);
        if (view != null) {
            view.readyToQuit();
        }
    }

    /**
     * 关闭房间
     */
    public void perpareQuitRoom(boolean quitLive) {
        // The chat room is left in both branches, once. Only quitLive sends Quit, leaving the
        // group after it, and waits for its callback before readyToQuit.
        if (quitLive) {
            quitLiveGroup(new QuitRoomCallback(this));
        } else {
            quiteIMChatRoom(view.getGroup());
            // This branch removes the listener itself and shows the end view; it does not call
            // view.readyToQuit.
            TIMManager.getInstance().removeMessageListener(messageListener);
            view.showLiveEndView();
        }
    }

    /**
     * 消息类型分发
     */
    void parseIMMessages(List<TIMMessage> msgs) {
        // Marks the group conversation read up to msgs.get(0); an empty list skips this step and
        // the loop below.
        if (msgs.size() > 0) {
            if (groupConversation != null)
                groupConversation.setReadMessage(msgs.get(0));
            AppLogger.d(TAG, "parseIMMessage readMessage " + msgs.get(0).timestamp());
        }
        // Walks the batch from last to first: for a batch [a, b, c], the view gets c, then b, then
        // a.
        for (int i = msgs.size() - 1; i >= 0; i--) {
            TIMMessage msg = msgs.get(i);
            for (int j = 0; j < msg.getElementCount(); ++j) {
                // A null element is skipped, and the rest of the same message is still processed.
                if (msg.getElement(j) == null)
                    continue;
                TIMElem elem = msg.getElement(j);
                TIMElemType tp = elem.getType();
                // Starts as the sender id; for custom elements it is replaced by the profile
                // identifier when a sender profile is present.
                String userid = msg.getSender();

                // A group-delete system element posts LiveEvent(0) on RxBus to its subscribers.
                if (((tp == TIMElemType.GroupSystem) &&
                        TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE == ((TIMGroupSystemElem) elem).getSubtype())) {
                    AppLogger.d(TAG, "主播离开房间");
                    RxBus.get().post(new LiveEvent(0));
                }
                if (tp == TIMElemType.GroupTips) {
                    AppLogger.d(TAG, "收到群消息:" + elem);
                }

                // Custom elements carry the room commands; the nickname falls back to the user id
                // when the message has no sender profile.
                if (tp == TIMElemType.Custom) {
                    String nickname;
                    if (msg.getSenderProfile() != null) {
                        userid = msg.getSenderProfile().getIdentifier();
                        nickname = msg.getSenderProfile().getNickName();
                    } else {
                        nickname = userid;
                    }
                    handleCustomMessage(elem, userid, nickname, msg);
                } else if ((msg.getConversation() == null || msg.getConversation().getPeer() == null || msg.getConversation().getPeer().equals(view.getGroup())) && (tp == TIMElemType.Text)) {
                    if (msg.isSelf()) {
                        //本地化
                        flushTextMsg(elem, UserSession.getInstance().getUserProfile());
                    } else {
                        flushTextMsg(elem, msg.getSenderProfile());
                    }
                }
            }
        }
    }

    final void flushTextMsg(TIMElem elem, TIMUserProfile profile) {
        // The cast relies on the caller having checked for TIMElemType.Text, as parseIMMessages
        // does.
        TIMTextElem textElem = (TIMTextElem) elem;
        view.flushNormalMsg(textElem.getText(), profile, 0);
    }

    public long getTotalMember() {
        return totalMember;
    }

    public long getLiveTime() {
        // Milliseconds since enterRoom. For example, entering at 1000000 and asking at 1065000
        // gives 65000.
        return (startTime != 0) ? (System.currentTimeMillis() - startTime) : 0;
    }

    /**
     * 处理自定义消息
     */
    private void handleCustomMessage(TIMElem elem_desc, String identifier, String nickname, TIMMessage msg) {
        // For own messages, the session profile replaces the sender profile in the view updates
        // below.
        TIMUserProfile sender = msg.getSenderProfile();
        if (msg.isSelf()) {
            sender = UserSession.getInstance().getUserProfile();
        }
        String data = "";
        TIMCustomElem elem = (TIMCustomElem) elem_desc;
        final String msgType = elem.getDesc();
        // If decoding fails, data stays empty; it is used only in the debug log, and each branch
        // below decodes again.
        try {
            data = new String(elem.getData(), "UTF-8");
            AppLogger.d(TAG, "收到自定义消息 action:" + msgType + ";data:" + data);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Each branch skips messages sent by this user. For thumbs, pockets and gifts, the send
        // callbacks make the local updates instead.
        if ("Thumb_OK".equals(msgType)) {
            if (!msg.isSelf()) {
                thumbCount++;
                if (App.isDebug())
                    System.out.println("收到赞了!@@" + App.isRunInMainThread());
                view.flushThumbMsg(sender);
            }
        } else if ("Pocket_OK".equals(msgType)) {
            try {
                if (!msg.isSelf()) {
                    // Parses the payload as an int for flushPocketMsg; a non-numeric payload
                    // throws, is caught below, and nothing is shown.
                    int coin = Integer.valueOf(new String(elem.getData(), "UTF-8"));
                    view.flushPocketMsg(coin, sender);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("Gift_OK".equals(msgType)) {
            if (!msg.isSelf()) {
                try {
                    String content = new String(elem.getData(), "UTF-8");
                    // The payload format is giftId_giftCount, as sendGift builds it: "3_10" gives
                    // giftId 3 and giftCount 10. A payload without '_' fails on arr[1], and the
                    // gift is not shown.
                    String[] arr = content.split("_");
                    int giftId = Integer.valueOf(arr[0]);
                    int giftCount = Integer.valueOf(arr[1]);
                    view.flushGiftMsg(sender, giftId, giftCount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("Join_OK".equals(msgType)) {
            if (!msg.isSelf()) {
                AppLogger.d(TAG, "收到成员进入消息");
                groupMembers++;
                totalMember++;
                view.flushGroupInfo();
                // Joiners are added without the 30-member cap used by loadMembers; one without a
                // profile is counted but not listed.
                if (msg.getSenderProfile() != null)
                    members.add(new RoomMember(msg.getSenderProfile()));
                view.notifyUserListChanged();
            }
        } else if ("Quit_OK".equals(msgType)) {
            if (!msg.isSelf()) {
                // The clamp keeps the count from going below 0: a Quit_OK at 0 leaves it at 0.
                groupMembers--;
                if (groupMembers < 0) {
                    groupMembers = 0;
                }
                view.flushGroupInfo();
                if (msg.getSenderProfile() != null)
                    members.remove(new RoomMember(msg.getSenderProfile()));
                view.notifyUserListChanged();
                // When the quitting sender is the host, the room is closed for this user without
                // sending a Quit message.
                if (identifier.equals(view.getHostId())) {
                    perpareQuitRoom(false);
                }
            }
        }
    }

    /**
     * 向指定用户发送单聊自定义消息
     */
    public void sendC2CMessage(String type, String data, String userId) {

        TIMMessage msg = new TIMMessage();
        TIMCustomElem custom_elem = new TIMCustomElem();
        custom_elem.setDesc(type);
        custom_elem.setData(data.getBytes());
        msg.addElement(custom_elem);

        // Each call rebinds c2cConversation to userId's conversation, replacing the one set in
        // initTIMListener; PraiseCallback only logs the result.
        c2cConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId);
        c2cConversation.sendMessage(msg, new PraiseCallback(this));

    }

    /**
     * 录制
     */
    public void startRecord(TIMAvManager.RecordParam param) {
        TIMAvManager.RoomInfo roomInfo = TIMAvManager.getInstance().new RoomInfo();
        // Builds a new RoomInfo for each request; RecordStartCallback only logs errors.
        TIMAvManager.getInstance().requestMultiVideoRecorderStart(roomInfo, param, new RecordStartCallback(this));
    }

    /**
     * 停止录制
     */
    public void stopRecord() {
        TIMAvManager.RoomInfo roomInfo = TIMAvManager.getInstance().new RoomInfo();
        TIMAvManager.getInstance().requestMultiVideoRecorderStop(roomInfo, new RecordStopCallback(this));
        // Logged right after the stop request is issued, before RecordStopCallback reports any
        // result.
        Log.d(TAG, "success");
    }

    public long getGroupMembers() {
        return groupMembers;
    }

    /**
     * 用户点赞
     */
    public void thumb() {
        // thumbCount is raised by ThumbCallback only after the send succeeds; other users count it
        // on Thumb_OK.
        sendGroupMessage("Thumb", "", new ThumbCallback(this));
    }

    /**
     * 用户送礼
     */
    public void sendGift(int giftId, int giftCount, ProgressView progress) {
        // Progress is shown before the send and hidden by GiftCallback on either result; the
        // payload joins id and count with '_'.
        progress.showProgress();
        sendGroupMessage("Gift", giftId + "_" + giftCount, new GiftCallback(this,progress,giftId,giftCount));
    }

    /**
     * 发送红包
     */
    public void sendPocket(int pocketId) {
        // The pocket id is sent as decimal text and kept in PocketCallback for the local display
        // on success.
        sendGroupMessage("Pocket", "" + pocketId,new PocketCallback(this,pocketId));
    }

    public void showLiveEndView() {
        view.showLiveEndView();
    }

    public ChatView getIChatView() {
        return view;
    }

    public void loadLiveStatus(String liveId) {
        ApiClient.liveInfo(liveId, new LiveInfoCallback(this));
    }

    public long getThumbCount() {
        return thumbCount;
    }

    /**
     * Wraps an IM profile for the member list adapter. As an inner class, it is created through a
     * presenter instance, as MemberConverter does.
     */
    class RoomMember implements LiveMemberListAdapter.MemberProfile {

        private final TIMUserProfile profile;

        public RoomMember(TIMUserProfile p) {
            this.profile = p;
        }

        @Override
        public String getFaceUrl() {
            return profile.getFaceUrl();
        }

        @Override
        public String getIdentifier() {
            return profile.getIdentifier();
        }

        @Override
        public boolean equals(Object obj) {
            // Equality is by identifier only; members.remove on Quit_OK depends on this.
            if (obj instanceof RoomMember) {
                return this.getIdentifier().equals(((RoomMember) obj).getIdentifier());
            } else {
                return false;
            }
        }
    }
}
