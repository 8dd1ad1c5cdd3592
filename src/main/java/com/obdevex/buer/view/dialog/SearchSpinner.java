/*
 * Frame view holding a white vertical list of search prompts taken from the search model's prompt
 * list. Each row shows a keyword, hides its divider when it is the last row, and gets a click
 * listener built from its holder and prompt. Callers register an ItemSelectedListener, which is
 * kept in a field that row code in the package can reach. notifyDataChanged must be called after
 * the prompt list changes, because the adapter was built from that list.
 */
package com.obdevex.buer.view.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.model.domain.response.SearchPromptData;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.SearchModel;

/**
 * 搜索Spinner
 */

public class SearchSpinner extends FrameLayout {
    ItemSelectedListener itemSelectedListener;
    int selectedPosition;
    private final Activity activity;
    boolean expanded = false;
    private PromptAdapter promptAdapter;

    public SearchSpinner(Activity activity, SearchModel searchPresenter) {
        super(activity);
        this.activity = activity;

        RecyclerView list = new SearchSpinnerList(this, activity);
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the model's list at construction, so later changes to that list
        // show only after notifyDataChanged.
        promptAdapter = new PromptAdapter(searchPresenter.getPrompts());
        list.setAdapter(promptAdapter);

        addView(list);
    }

    public void notifyDataChanged() {
        promptAdapter.notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    private class PromptAdapter extends BaseListAdapter<SearchPromptData.Prompt, PromptHolder> {
        public PromptAdapter(List<SearchPromptData.Prompt> results) {
            super(results);
        }

        @Override public PromptHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PromptHolder(View.inflate(parent.getContext(), R.layout.rv_item_search_prompt, null));
        }

        @Override public void onBindViewHolder(PromptHolder holder, int position) {
            // The divider is hidden on the last row only. With 4 prompts, row 3 is invisible and
            // rows 0 to 2 are visible.
            holder.divider.setVisibility(position >= getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            holder.setData(items.get(position));
        }
    }

    class PromptHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only the holder, such as its click listener, a way to reach the
         * enclosing spinner.
         */
        final SearchSpinner spinner = SearchSpinner.this;
        @BindView(R.id.tv_word) TextView tvWord;
        @BindView(R.id.divider) View divider;

        public PromptHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(final SearchPromptData.Prompt prompt) {
            tvWord.setText(prompt.keyword);
            // A new listener is set on every bind, so a recycled row always carries its current
            // prompt.
            itemView.setOnClickListener(new PromptClickListener(this, prompt));
        }
    }

    public interface ItemSelectedListener {
        void onItemSelected(String keyword);
    }
}
