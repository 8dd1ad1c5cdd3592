package me.kaede.tagview;

/* Stand-in for android-tagview (not served): called with the tapped tag and its index in add order. */
public interface OnTagClickListener {
    void onTagClick(Tag tag, int position);
}
