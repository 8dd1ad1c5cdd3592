/* Stand-in for android-tagview (not served): one tag; background and tagTextColor are its looks. */
package me.kaede.tagview;

import android.graphics.drawable.Drawable;

public class Tag {
    public String text;
    public int tagTextColor = 0xFF333333;
    public Drawable background;

    public Tag(String text) {
        this.text = text;
    }
}
