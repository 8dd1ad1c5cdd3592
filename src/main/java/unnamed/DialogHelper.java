/*
 * Builds a plain Dialog whose content is a vertical LinearLayout of TextView rows, one for each
 * map entry in insertion order.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A dialog listing the keys in order; a tap closes it and runs the key's listener.
 */
public class DialogHelper {

    public static void showVerticalListDialog(LinkedHashMap<String, View.OnClickListener> items, Activity activity) {
        final Dialog dialog = new Dialog(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; for example, density 2.0 gives 32 px on every side.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        for (final Map.Entry<String, View.OnClickListener> item : items.entrySet()) {
            TextView row = new TextView(activity);
            row.setText(item.getKey());
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, so a listener that opens another dialog or finishes the
                    // activity does so with this one already closed.
                    dialog.dismiss();
                    item.getValue().onClick(v);
                }
            });
            list.addView(row);
        }
        dialog.setContentView(list);
        dialog.show();
    }
}
