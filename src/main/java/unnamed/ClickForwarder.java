/*
 * Forwards view clicks to the NoticeBar's clickCallback, but only while that bar's clickable flag
 * is set.
 */
package unnamed;

import android.view.View;

class ClickForwarder implements View.OnClickListener {

  final NoticeBar noticeBar;

  ClickForwarder(NoticeBar noticeBar) {
    this.noticeBar = noticeBar;
  }

  @Override
  public void onClick(View v) {
    if (noticeBar.clickable) {
      noticeBar.clickCallback.onClick(v);
    }
  }
}
