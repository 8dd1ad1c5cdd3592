/* Stand-in for the Udesk support-chat SDK (not served; a chat service): a support window that keeps each user's conversation in memory, as the service keeps it. */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UdeskHelper {
    private static final Map<String, List<String>> conversations = new HashMap<>();
    private final Context context;
    private static Dialog lastChat;

    private UdeskHelper(Context context) {
        this.context = context;
    }

    public static UdeskHelper getInstance(Context context) {
        return new UdeskHelper(context);
    }

    public static Dialog getLastChat() {
        return lastChat;
    }

    public void openChat() {
        List<String> lines = conversations.computeIfAbsent(UserSession.getInstance().getIdentifier(), user -> new ArrayList<>());
        Dialog dialog = new Dialog(context);
        dialog.setTitle("在线客服");
        ListView list = new ListView(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lines);
        list.setAdapter(adapter);
        EditText input = new EditText(context);
        input.setHint("请输入您的问题");
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String line = input.getText().toString().trim();
            if (!line.isEmpty()) {
                // Lines stay only in this process's map and get no reply in this stub; the Udesk
                // SDK sends them to its service and shows agents' answers.
                lines.add(line);
                adapter.notifyDataSetChanged();
                input.setText("");
            }
        });
        LinearLayout bottom = new LinearLayout(context);
        bottom.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(send);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(bottom);
        dialog.setContentView(content, new android.view.ViewGroup.LayoutParams(-1, (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6)));
        dialog.show();
        lastChat = dialog;
    }
}
