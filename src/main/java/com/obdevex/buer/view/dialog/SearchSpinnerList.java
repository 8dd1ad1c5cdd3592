/*
 * RecyclerView for a SearchSpinner that hides the soft keyboard once a touch starts to move
 * vertically. It keeps its touch state in the spinner's fields, and every event is still passed on
 * to normal RecyclerView handling.
 */
package com.obdevex.buer.view.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.obdevex.buer.view.App;

class SearchSpinnerList extends RecyclerView {
    final SearchSpinner spinner;
    SearchSpinnerList(SearchSpinner spinner, Context context) {
        super(context);
        this.spinner = spinner;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Here selectedPosition holds the down Y coordinate in pixels, not an item index,
                // and expanded is reused as a "keyboard already hidden in this gesture" flag.
                spinner.selectedPosition = (int) event.getY();
                spinner.expanded = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int tY = (int) event.getY();
                // Any vertical change, even one pixel, triggers this once per gesture: down at 120
                // and a move to 121 hides the keyboard.
                if (!spinner.expanded && spinner.selectedPosition - tY != 0) {
                    App.hideInputMethodManager(spinner);
                    spinner.expanded = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                spinner.expanded = false;
                break;
        }
        return super.onTouchEvent(event);
    }
}
