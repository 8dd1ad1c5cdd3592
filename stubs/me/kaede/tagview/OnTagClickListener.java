/* Stand-in for android-tagview (not served): called with the tapped tag and its index in add order. */
package me.kaede.tagview;

public interface OnTagClickListener {
    void onTagClick(Tag tag, int position);
}
