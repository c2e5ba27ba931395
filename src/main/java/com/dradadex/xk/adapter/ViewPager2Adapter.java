/*
 * Serves a fragment list supplied by the caller to a ViewPager2. The list is kept by reference, so
 * its current size and order decide the pages.
 */
package com.dradadex.xk.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPager2Adapter extends FragmentStateAdapter {

	private List<Fragment> mFragments;

	public ViewPager2Adapter(@NonNull Fragment fragment, List<Fragment> fragments) {
		super(fragment);
		mFragments = fragments;
	}

	public ViewPager2Adapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
		super(activity);
		mFragments = fragments;
	}

	@NonNull
	@Override
	public Fragment createFragment(int position) {
		return mFragments.get(position);
	}

	@Override
	public int getItemCount() {
		return mFragments.size();
	}

	@Override
	public long getItemId(int position) {
		// Item ids come from each fragment's hashCode, and containsItem scans the same list for a
		// matching hash. Both must agree so that FragmentStateAdapter can match ids to fragments
		// when it keeps or drops saved state.
		return mFragments.get(position).hashCode();
	}

	@Override
	public boolean containsItem(long itemId) {
		for (Fragment fragment : mFragments) {
			if (fragment.hashCode() == itemId) {
				return true;
			}
		}
		return false;
	}

}
