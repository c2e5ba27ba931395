/*
 * Serves a fixed list of fragments to a ViewPager, with optional tab titles taken from a parallel
 * list at the same index.
 */
package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {
	
	private final List<Fragment> fragments;
	private List<String> tab;
	
    public PagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
		this(fm, fragments, null);
	}
	
    public PagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> tab) {
		super(fm);
		this.fragments = fragments;
		this.tab = tab;
	}
	
	/**
	 * Left empty so the base class never detaches a fragment that scrolls out of range; created
	 * pages stay attached.
	 */
	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {}

	@Override
	public int getCount() {
		return fragments.size();
	}
	
	@NonNull
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
	
	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		// With no title list, this returns the base PagerAdapter result, null; a title list must
		// be at least as long as the fragment list.
		return tab != null ? tab.get(position) : super.getPageTitle(position);
	}
}
