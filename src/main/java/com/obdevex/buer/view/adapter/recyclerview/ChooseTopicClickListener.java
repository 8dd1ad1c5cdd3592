/*
 * Sends a click to the adapter's topic-chosen listener, passing the item at a position that was
 * fixed when this listener was built.
 */
package com.obdevex.buer.view.adapter.recyclerview;

import android.view.View;

class ChooseTopicClickListener implements View.OnClickListener {

    final ChooseTopicAdapter<?> adapter;
    final int position;

    ChooseTopicClickListener(ChooseTopicAdapter<?> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When no listener is registered, the click does nothing.
        if (adapter.topicChoosedListener != null) {
            adapter.topicChoosedListener.onTopicChoosed(adapter.items.get(position));
        }
    }
}
