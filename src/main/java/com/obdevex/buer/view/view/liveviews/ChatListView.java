/*
 * A chat transcript list that batches incoming messages. Appended entries wait in a pending list;
 * a flush moves them into the list the adapter shows, refreshes the adapter and schedules a
 * FlushTask on a timer shared by all instances, half a second later. While flushing is true, new
 * entries only wait. When flushPendingMessages runs with nothing pending it clears flushing, so
 * the next append flushes at once. init must run first: appendMessage drops entries while the
 * adapter is null.
 */
package com.obdevex.buer.view.view.liveviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.ChatEntity;
import com.obdevex.buer.model.domain.response.GiftListData;
import com.obdevex.buer.view.App;
import com.tencent.TIMUserProfile;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ChatAdapter;
import unnamed.ChatView;
import unnamed.GiftListManager;
import unnamed.UserSession;

/**
 * 自己绘制的评论列表
 */
public class ChatListView extends ListView{
	
	/**
	 * Delay in milliseconds from a flush to the next scheduled FlushTask.
	 */
	private static final int FLUSH_DELAY_MS = 500;

	static final String TAG = ChatListView.class.getSimpleName();
	private ChatAdapter adapter;
	private ArrayList<ChatEntity> messages;//当前消息列表中的消息,不能随意置空
	private ArrayList<ChatEntity> newMessages = new ArrayList<ChatEntity>();//新消息列表,必要时可以清空这个

	private boolean flushing = false;
	boolean hasNewMessages = false;
	private TimerTask flushTask = null;
	/** One timer thread for every chat list, so a closed room leaves no thread of its own. */
    private static final Timer flushTimer = new Timer();

	public ChatListView(Context context) {
		this(context,null);
	}

	public ChatListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ChatListView(Context context, AttributeSet attrs,int defaultStyle) {
		super(context, attrs, defaultStyle);
		
		setCacheColorHint(Color.TRANSPARENT);
		setDivider(null);
		setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);
		setStackFromBottom(true);
		setVerticalScrollBarEnabled(false);
		setHorizontalScrollBarEnabled(false);
		setTranscriptMode(TRANSCRIPT_MODE_NORMAL);
	}

	public void init(final UserInfoDialog userInfoDialog,final String videoFormIdenfier, final ChatView chatView){
		messages = new ArrayList<ChatEntity>();
		String identifier = UserSession.getInstance().getIdentifier();
		boolean isSelf = (identifier !=null && identifier.equals(chatView.getHostId()));
		// isSelf is true only when a signed-in identifier equals the host id; a null identifier
		// counts as not self.
		adapter = new ChatAdapter(chatView.getGroup(), isSelf, videoFormIdenfier, this.getContext(), this, messages, userInfoDialog);
		this.setAdapter(adapter);
	}
    final void flushPendingMessages() {
        if (hasNewMessages) {
            flushing = true;
            hasNewMessages = false;
            messages.addAll(newMessages);
            newMessages.clear();
            adapter.notifyDataSetChanged();
    		// The earlier task is cancelled first, so only the newest one stays scheduled from
    		// this field.
    		if (flushTask != null) {
				flushTask.cancel();
			}
			flushTask = new FlushTask(this);
			flushTimer.schedule(flushTask, FLUSH_DELAY_MS);
        } else {
        	flushing = false;
        }
    }
    
    final void appendMessage(ChatEntity entity){
    	if(adapter!=null){
            hasNewMessages = true;
            newMessages.add(entity);
            // While a flush cycle runs the entry just waits in newMessages; otherwise it is shown
            // at once, the list is made visible and scrolled.
            if (!flushing) {
                flushPendingMessages();
                this.setVisibility(View.VISIBLE);
                
	            if(App.isDebug()){
	            	Log.d(TAG, "flushNormalTypeText height "+getHeight());
	            }
	            // Jumps to the last row only when there is more than one row.
	            if(this.getCount() > 1){
	            	this.setSelection(this.getCount() - 1);
	            }
            }
    	}
    }

	public void flushGiftMsg(TIMUserProfile sender, int giftId, int count){
		 GiftListData.Gift gift = GiftListManager.getGiftById(giftId);
		 // A gift id that GiftListManager does not know is dropped without a message.
		 if(gift!=null){
		 new GiftMessageTask(this, sender, gift, count, sender);
		 }
	}
	
	public void flushNormalMsg(String msg, TIMUserProfile sender, int msgType){
		// A null text is dropped without a message.
		if(msg!=null){
			appendMessage(new ChatEntity(msg, msgType, sender));
		}
	}
	
	public void flushThumbMsg(TIMUserProfile sender){
		flushNormalMsg(App.getStr(R.string.i_send_thumb), sender, 2);
	}
	
	public void flushPocketMsg(int score, TIMUserProfile sender){
		flushNormalMsg(App.getStr(R.string.i_send_a)+score + App.getStr(R.string.has_coin_pocket), sender, 3);
	}

}
