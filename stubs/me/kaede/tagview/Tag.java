/* Stand-in for android-tagview (not served): one tag; n is its background, c its text colour. */
package me.kaede.tagview;

import android.graphics.drawable.Drawable;

public class Tag {
    public String text;
    public int c = 0xFF333333;
    public Drawable n;

    public Tag(String text) {
        this.text = text;
    }
}
