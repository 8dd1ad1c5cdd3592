package unnamed;

import android.view.View;

/**
 * Called with the clicked view, only while the NoticeBar is clickable.
 */
public interface ClickCallback {
  /**
   * @param view 被点击的view
   */
  void onClick(View view);
}
