/*
 * Click handler for one search prompt row: on click it passes the prompt's keyword to the owning
 * spinner's itemSelectedListener, reached through the row holder, and does nothing when no
 * listener is set.
 */
package com.obdevex.buer.view.dialog;

import android.view.View;

import com.obdevex.buer.model.domain.response.SearchPromptData;

class PromptClickListener implements View.OnClickListener {
    final SearchSpinner.PromptHolder holder;
    final SearchPromptData.Prompt prompt;

    PromptClickListener(SearchSpinner.PromptHolder holder, SearchPromptData.Prompt prompt) {
        this.holder = holder;
        this.prompt = prompt;
    }
    @Override
    public void onClick(View v) {
        if (holder.spinner.itemSelectedListener != null) {
            holder.spinner.itemSelectedListener.onItemSelected(prompt.keyword);
        }
    }
}
