/* Stand-in for the FlycoDialog/FlycoAnimation libraries (not served): the tap on an action sheet's item. */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
