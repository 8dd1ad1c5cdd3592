/*
 * Builds a three-page swipeable home screen on top of the toolbar-based base fragment. The
 * constructor creates the page fragments up front and stores them in a FragmentSwitcher.
 * getContentView then prepares the toolbar and creates a ViewPager whose adapter reads those
 * stored pages. It also places a SmartTabLayout inside the toolbar, so the tabs sit in the bar and
 * follow the pager. The switcher's order and the adapter's titles must stay in step, because
 * positions 0, 1 and 2 index both.
 */
package com.obdevex.buer.view.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.view.App;
import com.obdevex.buer.view.fragment.base.BaseFragment;
import com.obdevex.buer.view.fragment.base.ToolbarBaseFragment;
import com.obdevex.buer.view.fragment.home.home.HomeItemFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import unnamed.FragmentSwitcher;

public class HomePagerFragment extends ToolbarBaseFragment {

    private ViewPager viewPager;
    private FragmentSwitcher<BaseFragment> fragments = new FragmentSwitcher<>();

    /**
     * Each page gets its own Bundle with ARGUMENT_PAGE set to 1, 2 or 3, added in that order, so
     * pager position 0 holds page 1 and position 2 holds page 3.
     */
    public HomePagerFragment(){
        HomeItemFragment userEditFragment = new HomeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARGUMENT_PAGE",1);
        userEditFragment.setArguments(bundle);
        fragments.addFragment(userEditFragment);

        userEditFragment = new HomeItemFragment();
        bundle = new Bundle();
        bundle.putInt("ARGUMENT_PAGE",2);
        userEditFragment.setArguments(bundle);
        fragments.addFragment(userEditFragment);

        userEditFragment = new HomeItemFragment();
        bundle = new Bundle();
        bundle.putInt("ARGUMENT_PAGE",3);
        userEditFragment.setArguments(bundle);
        fragments.addFragment(userEditFragment);
    }

    @Override
    public View getContentView() {
        // The toolbar is cleared and given its menu before setupTabLayout adds the tab strip to
        // it.
        setupToolbar();

        viewPager = new ViewPager(getActivity());

        viewPager.setBackgroundColor(Color.WHITE);
        // FragmentPagerAdapter tags its pages with the container id, so the pager needs an id
        // before the adapter adds any fragment.
        viewPager.setId(R.id.all);
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        // With three pages and the pager starting in the middle, a limit of 2 keeps every page
        // alive instead of recreating pages on swipe.
        viewPager.setOffscreenPageLimit(2);
        // Opens on the middle page, whose title is the R.string.now text.
        viewPager.setCurrentItem(1);
        setupTabLayout(viewPager);
        return viewPager;
    }

    private void setupToolbar(){
        getToolBar().setNavigationIcon(null);
        getToolBar().setLogo(null);
        getToolBar().setTitle(null);
        getToolBar().inflateMenu(R.menu.menu_home);
        getToolBar().setOnMenuItemClickListener(new SearchMenuListener(this));
    }

    private void addSmartTabLayout(ViewPager viewPager){
        // Inflated without a parent; its layout params are supplied when it is added to the
        // toolbar below.
        SmartTabLayout layout = (SmartTabLayout) View.inflate(getActivity(), R.layout.smarttab_home, null);
        layout.setCustomTabView(R.layout.tab_view_home, R.id.tv_tab_text);
        // The strip builds one tab per adapter page from getPageTitle and keeps its selection in
        // step with swipes.
        layout.setViewPager(viewPager);
        // Width wraps the tabs, height is 30dp converted to pixels, and the strip is centered in
        // the toolbar.
        getToolBar().addView(layout, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) App.dip2px(30), Gravity.CENTER));
    }

    // Alternative tab style; not used by setupTabLayout.
    private void addTabLayout(ViewPager viewPager){
        TabLayout tabLayout = new TabLayout(getActivity());
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        tabLayout.setSelectedTabIndicatorHeight((int) App.dip2px(1));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(Color.WHITE, Color.WHITE);

        tabLayout.addTab(tabLayout.newTab().setCustomView(generateTab(App.getStr(R.string.review))));
        tabLayout.addTab(tabLayout.newTab().setCustomView(generateTab(App.getStr(R.string.now))));
        tabLayout.addTab(tabLayout.newTab().setCustomView(generateTab(App.getStr(R.string.preView))));

        getToolBar().addView(tabLayout, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) App.dip2px(30), Gravity.CENTER));

        tabLayout.setupWithViewPager(viewPager);
    }

    public View generateTab(String text){
        View view = View.inflate(getActivity(), R.layout.tab_item_home, null);
        TextView textView = ButterKnife.findById(view, R.id.tv_title);
        textView.setText(text);
        return view;
    }

    public void setupTabLayout(ViewPager viewPager){
        addSmartTabLayout(viewPager);
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment; FragmentPagerAdapter only asks for a position when
            // its manager holds no fragment for it yet.
            return fragments.getFragments().get(position);
        }

        @Override
        public int getCount() {
            return fragments.getFragments().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 or 1 gets the R.string.preView title, so a fourth page
            // would share that title.
            return position==0? App.getStr(R.string.review):position==1? App.getStr(R.string.now):App.getStr(R.string.preView);
        }
    }
}
