/*
 * RecyclerView adapter that shows each named item as a clickable topic label. Every bind sets the
 * label from getItemName and attaches a new ChooseTopicClickListener carrying this adapter and the
 * row position. The listener given to setOnTopicChoosedListener is stored in a package-visible
 * field.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.ButtonBackground;
import unnamed.NamedItem;

public class ChooseTopicAdapter<Item extends NamedItem> extends BaseListAdapter<Item, ChooseTopicAdapter.MyViewHolder> {
    /**
     * Stays null until setOnTopicChoosedListener is called.
     */
    TopicChoosedListener topicChoosedListener;

    public ChooseTopicAdapter(List<Item> mList) {
        super(mList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params from the item layout's root are not applied
        // against the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.rv_item_choose_topic, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvTopic.setText(items.get(position).getItemName());
        // A fresh listener on each bind keeps the captured position in step with the row that this
        // recycled holder now shows.
        holder.tvTopic.setOnClickListener(new ChooseTopicClickListener(this, position));
    }

    public void setOnTopicChoosedListener(TopicChoosedListener topicChoosedListener) {
        this.topicChoosedListener = topicChoosedListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_topic)
        TextView tvTopic;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The background is set once per holder, not on each bind.
            tvTopic.setBackgroundDrawable(ButtonBackground.GRAY_TRAN_ORANGE_ORANGE.getDrawable());
        }
    }

    public interface TopicChoosedListener {
        void onTopicChoosed(NamedItem namedItem);
    }
}
