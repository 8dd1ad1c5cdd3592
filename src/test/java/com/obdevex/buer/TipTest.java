package com.obdevex.buer;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdevex.buer.view.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TipTest {

    @Test
    public void topTipShowsThenLeaves() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int before = decor.getChildCount();
        App.showTTip(activity, "网络错误");
        TextView tip = (TextView) decor.getChildAt(before);
        assertEquals("网络错误", tip.getText().toString());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(before, decor.getChildCount());
    }
}
