/* Stand-in for the FlycoDialog/FlycoAnimation libraries (not served): a bottom list of items and a cancel row; a tap reports the item's position. */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class ActionSheet extends BottomBaseDialog<ActionSheet> {
    private final String[] items;
    private boolean titleShow = true;
    private OnOperItemClickL listener;

    public ActionSheet(Context context, String[] items, View animateView) {
        super(context, animateView);
        this.items = items;
        showAnim(new SlideBottomEnter());
    }

    public ActionSheet isTitleShow(boolean show) {
        titleShow = show;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (titleShow) {
            TextView title = new TextView(getContext());
            // The title text is fixed here, while FlycoDialog's action sheet lets callers set
            // their own title.
            title.setText("请选择");
            title.setGravity(Gravity.CENTER);
            root.addView(title);
        }
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onOperItemClick(parent, view, position, id);
                }
            }
        });
        root.addView(list);
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        return root;
    }

    @Override
    public void setUiBeforShow() {
    }
}
