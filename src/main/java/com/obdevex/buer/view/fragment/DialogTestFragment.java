/*
 * Dialog fragment whose content is built in code rather than inflated: a FrameLayout holding a
 * single TextView with fixed test text.
 */
package com.obdevex.buer.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DialogTestFragment extends AppCompatDialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getActivity() supplies the context, so this must run only while the fragment is
        // attached, because it returns null when detached.
        FrameLayout frameLayout = new FrameLayout(getActivity());
        TextView textView = new TextView(getActivity());
        textView.setText("对话框测试文本");
        frameLayout.addView(textView);
        return frameLayout;
    }
}
