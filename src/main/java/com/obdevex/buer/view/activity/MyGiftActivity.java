/*
 * Shows two gift lists, received and sent, as pages of a tabbed pager. The constructor builds both
 * fragments with an ARGUMENT_TYPE argument of 0 and 1 and stores them in fragmentHolder.
 * getContentView inflates the layout, binds the views, gives the pager an adapter that reads from
 * fragmentHolder, and connects the tab strip to the pager. Page order is the order in which
 * fragments were added.
 */
package com.obdevex.buer.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdevex.buer.R;
import com.obdevex.buer.view.activity.base.RightDragBackBaseActivity;
import com.obdevex.buer.view.fragment.base.BaseFragment;
import com.obdevex.buer.view.view.SelectedLoadViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import unnamed.FragmentSwitcher;
import unnamed.GiftListFragment;

public class MyGiftActivity extends RightDragBackBaseActivity {
	@BindView(R.id.viewpager) SelectedLoadViewPager viewPager;
	@BindView(R.id.viewpagertab) SmartTabLayout smartTabLayout;
	private FragmentSwitcher<BaseFragment> fragmentHolder = new FragmentSwitcher<>();
	
	/**
	 * The fragments are created with the activity object, before any view exists; the first one
	 * added becomes position 0.
	 */
	public MyGiftActivity() {
		GiftListFragment fragmentRecived = new GiftListFragment();
		Bundle argsRecived = new Bundle();
		argsRecived.putInt("ARGUMENT_TYPE", 0);
		fragmentRecived.setArguments(argsRecived);
		fragmentHolder.addFragment(fragmentRecived);
		GiftListFragment fragmentSent = new GiftListFragment();
		Bundle argsSent = new Bundle();
		argsSent.putInt("ARGUMENT_TYPE", 1);
		fragmentSent.setArguments(argsSent);
		fragmentHolder.addFragment(fragmentSent);
	}
	
	private class GiftPagerAdapter extends FragmentPagerAdapter {
		public GiftPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			// Position 0 gets the receive_gift title and 1 gets send_gift; any other position
			// falls back to the superclass title.
			return position == 0 ? getString(R.string.receive_gift) : position == 1 ? getString(R.string.send_gift) : super.getPageTitle(position);
		}
		
		@Override
		public Fragment getItem(int position) {
			return fragmentHolder.getFragments().get(position);
		}
		
		@Override
		public int getCount() {
			return fragmentHolder.getFragments().size();
		}
	}
	
	@Override
	public View getContentView() {
		View root = View.inflate(this, R.layout.activity_mygift, null);
		// Binding has to come before the next lines, which dereference viewPager and
		// smartTabLayout.
		ButterKnife.bind(this, root);
		viewPager.setAdapter(new GiftPagerAdapter(getSupportFragmentManager()));
		// Set before setViewPager, which builds the tabs from this custom layout and its text view
		// id.
		smartTabLayout.setCustomTabView(R.layout.tab_mygift, R.id.tv_tab_text);
		smartTabLayout.setViewPager(viewPager);
		return root;
	}
	
	@Override
	public String getTitleStr() {
		return getString(R.string.my_gift);
	}
}
