/*
 * Builds a dialog in code: a text field that takes the row's spare width, followed by a send
 * label. Sending wraps the text in a single text element of a message and hands it to the
 * presenter as a group message.
 */
package com.obdevex.buer.view.view.liveviews;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import unnamed.LiveRoomPresenter;

/**
 * A dialog to type a chat line into the room; sending closes it.
 */
public class LiveInputDialog extends Dialog {

    public LiveInputDialog(Context context, int theme, final LiveRoomPresenter presenter, Activity activity) {
        super(context, theme);
        LinearLayout row = new LinearLayout(context);
        final EditText input = new EditText(context);
        // Zero width with weight 1 makes the field take whatever width the send label leaves.
        row.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView send = new TextView(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                // Empty text does nothing and the dialog stays open. Whitespace-only text is not
                // empty, so it is sent.
                if (!text.isEmpty()) {
                    TIMMessage msg = new TIMMessage();
                    TIMTextElem elem = new TIMTextElem();
                    elem.setText(text);
                    msg.addElement(elem);
                    presenter.sendGroupText(msg);
                    // Dismissed only after the presenter has been handed the message.
                    dismiss();
                }
            }
        });
        row.addView(send);
        setContentView(row);
    }
}
