/*
 * Onboarding pager of three pages, each pairing a text image with an illustration at the same
 * index. onCreateView inflates and binds the views, and onActivityCreated then attaches the
 * adapter and the page listener. While the pages scroll, the listener slides the dot indicator
 * away and the quick-experience button in as the last page approaches. The button's clicks are
 * enabled only on the last page. Tapping it records the guide as seen, then either removes this
 * fragment or hands control to LoginActivity.
 */
package com.obdevex.buer.view.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdevex.buer.R;
import com.obdevex.buer.view.activity.LoginActivity;
import com.obdevex.buer.view.fragment.base.BaseFragment;

import unnamed.UserGuideHelper;
import unnamed.UserSession;

public class GuideFragment extends BaseFragment {

    @BindView(R.id.but_splash_quickly_experience)
    protected View but_splash_quickly_experience;

    @BindView(R.id.vp_splash)
    protected ViewPager vp_splash;

    @BindView(R.id.ll_splash_donate)
    protected LinearLayout ll_splash_donate;

    /**
     * guideImages and guideTexts must have equal length: getCount uses guideImages, so a shorter
     * guideTexts would throw in instantiateItem.
     */
    private int[] guideImages = {
            R.mipmap.guide_img1,
            R.mipmap.guide_img2,
            R.mipmap.guide_img3,
    };
    private int[] guideTexts = {
            R.mipmap.guide_text1,
            R.mipmap.guide_text2,
            R.mipmap.guide_text3,
    };

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_guide, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupPager();
    }

    @OnClick(R.id.but_splash_quickly_experience)
    public void quickExp() {
        // This runs before either branch, so the guide is marked as seen whichever path follows.
        UserGuideHelper.setAccessVersion();
        // With no logged-in user the fragment removes itself with a fade. Otherwise the host is
        // cast to LoginActivity, so this fragment must be hosted only there.
        if (!UserSession.getInstance().isLogin()) {
            getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).
                    remove(this).commit();
        } else {
            ((LoginActivity) getActivity()).gotoSplash();
        }
    }

    private void setupPager() {
        vp_splash.setAdapter(new GuidePagerAdapter());
        vp_splash.setOnPageChangeListener(new GuidePageChangeListener());
    }

    class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page key is the inflated view itself, because instantiateItem returns that
            // view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are inflated afresh each time and removed in destroyItem, so the pager holds
            // only the pages it currently keeps.
            View inflate = View.inflate(getActivity(), R.layout.view_splash, null);
            ImageView iv_text = (ImageView) inflate.findViewById(R.id.iv_text);
            iv_text.setImageResource(guideTexts[position]);
            ImageView iv_img = (ImageView) inflate.findViewById(R.id.iv_img);
            iv_img.setImageResource(guideImages[position]);
            container.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // With three images guideEnd is 2, and position 1 means the scroll between the second
            // and the last page, where the transition is animated.
            final int guideEnd = guideImages.length - 1;
            if (position == guideEnd - 1) {
                // Exceptions here are swallowed, so a failure leaves the views as they were for
                // that frame.
                try {
                    but_splash_quickly_experience.setVisibility(View.VISIBLE);
                    // The button is visible but not clickable during the slide, so a tap in
                    // mid-scroll does nothing.
                    but_splash_quickly_experience.setClickable(false);
                    ll_splash_donate.setVisibility(View.VISIBLE);
                    // positionOffset runs from 0 to 1 across the scroll. The dots shift left by up
                    // to their right edge plus their width, which takes them off screen. The
                    // button's offset shrinks from its distance to the root's right edge down to
                    // zero, so it slides in from the right; at 0.5 both are halfway.
                    ll_splash_donate.setTranslationX(-(ll_splash_donate.getRight() + ll_splash_donate.getWidth()) * positionOffset);
                    but_splash_quickly_experience.setTranslationX((rootView.getRight() - but_splash_quickly_experience.getLeft()) * (1 - positionOffset));
                } catch (Exception e) {
                }
            } else if (position == guideEnd) {
                // onPageScrolled reports the left page, so position 2 means the last page has
                // settled; only then does the button accept clicks.
                but_splash_quickly_experience.setClickable(true);
                ll_splash_donate.setVisibility(View.INVISIBLE);
                but_splash_quickly_experience.setVisibility(View.VISIBLE);
            } else {
                // Earlier pages show the dots and hide the button; INVISIBLE keeps its layout
                // space, so its getLeft stays valid for the slide.
                ll_splash_donate.setVisibility(View.VISIBLE);
                but_splash_quickly_experience.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onPageSelected(int position) {

            // Each child of the dot container is cast to ImageView, one per page: the child at the
            // selected index gets the dark circle and all others the light one.
            for (int i = 0; i < ll_splash_donate.getChildCount(); i++) {
                if (i == position) {
                    ((ImageView) ll_splash_donate.getChildAt(i)).setImageResource(R.drawable.sp_deepgray_circle);
                } else {
                    ((ImageView) ll_splash_donate.getChildAt(i)).setImageResource(R.drawable.sp_lowgray_circle);
                }
            }
        }

    }

}
