/*
 * Shows activeId while pressed or selected, and normalId otherwise.
 */
package unnamed;

import android.graphics.drawable.StateListDrawable;

import com.obdevex.buer.view.App;

public class StateSelectorDrawable extends StateListDrawable {
  public StateSelectorDrawable(int normalId, int activeId) {
    addState(new int[]{android.R.attr.state_pressed},  App.getContext().getResources().getDrawable(activeId));
    addState(new int[]{android.R.attr.state_selected},  App.getContext().getResources().getDrawable(activeId));
    // An empty state set matches every state and entries are matched in order, so placed earlier
    // it would hide the two entries above.
    addState(new int[]{},  App.getContext().getResources().getDrawable(normalId)); // this one has to be the last
  }
}
