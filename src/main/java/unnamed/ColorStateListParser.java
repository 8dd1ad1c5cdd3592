/*
 * Builds a ColorStateList from a selector XML resource. createFromXml skips to the first start
 * tag, parseSelector checks that the tag is a selector, and parseItems reads each direct item
 * child into a state spec and a color. Those are then copied into arrays sized to the item count.
 * Item attributes are resolved against the theme when one is given, and each item's alpha
 * attribute scales its color's alpha.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.appcompat.R;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

final class ColorStateListParser {
    private static final int DEFAULT_COLOR = Color.RED;

    private ColorStateListParser() {
    }

    @NonNull
    public static ColorStateList createFromXml(@NonNull Resources r,
                                               @NonNull XmlPullParser parser, @Nullable Resources.Theme theme)
            throws XmlPullParserException, IOException {
        final AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // Skips any leading events until the first start tag or the end of the document.
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
        }
        // A document with no elements at all ends here with an exception.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseSelector(r, parser, attrs, theme);
    }

    @NonNull
    private static ColorStateList parseSelector(@NonNull Resources r,
                                                @NonNull XmlPullParser parser, @NonNull AttributeSet attrs,
                                                @Nullable Resources.Theme theme)
            throws XmlPullParserException, IOException {
        final String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(
                    parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        return parseItems(r, parser, attrs, theme);
    }

    private static ColorStateList parseItems(@NonNull Resources r,
                                             @NonNull XmlPullParser parser, @NonNull AttributeSet attrs,
                                             @Nullable Resources.Theme theme)
            throws XmlPullParserException, IOException {
        // Items count only one level below the selector tag; deeper start tags are skipped by the
        // check below.
        final int innerDepth = parser.getDepth() + 1;
        int defaultColor = DEFAULT_COLOR;
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[stateSpecs.length];
        int listSize = 0;
        int type;
        int depth;
        // The loop stops at the end of the document, or at an end tag whose depth is below
        // innerDepth, which is the tag closing the selector.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth
                || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG
                    || depth > innerDepth
                    || !parser.getName().equals("item")) {
                continue;
            }
            TypedArray a = obtainAttributes(r, theme, attrs, R.styleable.ColorStateListItem);
            int color = a.getColor(R.styleable.ColorStateListItem_android_color,
                    Color.MAGENTA);
            // The platform android:alpha wins over the library alpha attribute when both are
            // present; with neither, the color keeps its own alpha.
            float alpha = 1.0f;
            if (a.hasValue(R.styleable.ColorStateListItem_android_alpha)) {
                alpha = a.getFloat(R.styleable.ColorStateListItem_android_alpha, alpha);
            } else if (a.hasValue(R.styleable.ColorStateListItem_alpha)) {
                alpha = a.getFloat(R.styleable.ColorStateListItem_alpha, alpha);
            }
            a.recycle();
            int j = 0;
            final int numAttrs = attrs.getAttributeCount();
            int[] stateSpec = new int[numAttrs];
            // Every attribute other than color and the two alphas is a state: true keeps its
            // resource id and false negates it, so pressed true and enabled false give {pressed,
            // -enabled}.
            for (int i = 0; i < numAttrs; i++) {
                final int stateResId = attrs.getAttributeNameResource(i);
                switch (stateResId) {
                    case android.R.attr.color:
                    case android.R.attr.alpha:
                    case R.attr.alpha:
                        break;
                    default:
                        stateSpec[j++] = attrs.getAttributeBooleanValue(i, false)
                                ? stateResId : -stateResId;
                }
            }
            // Drops the unused tail of the array, which was sized for all attributes including
            // color and alpha.
            stateSpec = StateSet.trimStateSet(stateSpec, j);
            color = modulateColorAlpha(color, alpha);
            if (listSize == 0 || stateSpec.length == 0) {
                defaultColor = color;
            }
            // ArrayAppender.append returns the array to keep using, so both locals are replaced by
            // its result.
            colors = ArrayAppender.append(colors, listSize, color);
            stateSpecs = ArrayAppender.append(stateSpecs, listSize, stateSpec);
            listSize++;
        }

        // Copies only the listSize filled entries; a selector with no items yields zero-length
        // arrays.
        int[] colorArray = new int[listSize];
        int[][] stateSpecArray = new int[listSize][];
        System.arraycopy(colors, 0, colorArray, 0, listSize);
        System.arraycopy(stateSpecs, 0, stateSpecArray, 0, listSize);
        return new ColorStateList(stateSpecArray, colorArray);
    }

    /**
     * With a theme, theme attribute references in the item can be resolved; without one only the
     * resources are used.
     */
    private static TypedArray obtainAttributes(
            Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * Scales the existing alpha rather than replacing it: alpha 255 with a modifier of 0.5 gives
     * round(127.5) = 128.
     */
    private static int modulateColorAlpha(int color, float alphaMod) {
        return ColorUtils.setAlphaComponent(color,
                Math.round(Color.alpha(color) * alphaMod));
    }
}
