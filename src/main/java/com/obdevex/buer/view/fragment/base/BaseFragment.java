/*
 * Common support-library Fragment superclass for the app's fragments; it adds no behaviour of its
 * own.
 */
package com.obdevex.buer.view.fragment.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
