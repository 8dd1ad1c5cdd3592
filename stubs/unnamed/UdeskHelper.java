/* Stand-in for the Udesk support-chat SDK (not served; a chat service): opens a plain support window. */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class UdeskHelper {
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
        Dialog dialog = new Dialog(context);
        dialog.setTitle("在线客服");
        TextView text = new TextView(context);
        text.setText("客服暂不在线，请稍后再试");
        dialog.setContentView(text);
        dialog.show();
        lastChat = dialog;
    }
}
