package unnamed;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * The animator of the app's lists.
 */
public class ListItemAnimator extends DefaultItemAnimator {
}
