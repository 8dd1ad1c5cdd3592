/*
 * Adapts a shared list of chat entities to a list, building each row as one TextView with a green
 * name span followed by a coloured content span. The list is held by reference, so callers add
 * messages and then notify the adapter. The click handler passes the viewer role and the group
 * given at construction to the user card dialog.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdevex.buer.model.domain.response.ChatEntity;
import com.obdevex.buer.view.view.liveviews.ChatListView;
import com.obdevex.buer.view.view.liveviews.UserInfoDialog;

import java.util.ArrayList;

/**
 * The rows of a room's chat: the sender's name, then the line (text 0, gift 1, thumb 2, red pocket
 * 3, each in its colour). A tap on a row opens the sender's card.
 */
public class ChatAdapter extends BaseAdapter {
    /**
     * Indexed by message type; any type outside 0 to 3 falls back to index 0, which is white.
     */
    private static final int[] COLORS = {0xFFFFFFFF, 0xFFF39B00, 0xFFEC407A, 0xFFFFEB3B};
    private final String group;
    private final boolean viewerIsHost;
    private final Context context;
    private final ArrayList<ChatEntity> messages;
    private final UserInfoDialog userInfoDialog;

    public ChatAdapter(String group, boolean viewerIsHost, String liveId, Context context, ChatListView listView,
                       ArrayList<ChatEntity> messages, UserInfoDialog userInfoDialog) {
        this.group = group;
        this.viewerIsHost = viewerIsHost;
        this.context = context;
        this.messages = messages;
        this.userInfoDialog = userInfoDialog;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public ChatEntity getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; text, padding and listener are all
        // set again below, so nothing carries over from the previous position.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        final ChatEntity entity = getItem(position);
        SpannableStringBuilder text = new SpannableStringBuilder(entity.getSenderName() + ": ");
        // The name span covers the name together with the colon and space.
        text.setSpan(new ForegroundColorSpan(0xFF9CCC65), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = text.length();
        text.append(entity.getContext());
        // Example: type 1 gets 0xFFF39B00, while type 7 or -1 is clamped to 0 and shows in white.
        int type = entity.getType() >= 0 && entity.getType() < COLORS.length ? entity.getType() : 0;
        text.setSpan(new ForegroundColorSpan(COLORS[type]), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        row.setText(text);
        row.setPadding(8, 4, 8, 4);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The identifier is read when the row is tapped, not when it is bound; the card
                // opens only if the sender has an identifier and a dialog was supplied.
                String id = entity.getUserProfile().getIdentifier();
                if (id != null && userInfoDialog != null) {
                    userInfoDialog.show(viewerIsHost, id, entity.getSenderName().toString(), group);
                }
            }
        });
        return row;
    }
}
