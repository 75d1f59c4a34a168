/*
 * Supplies the pager with one `AwFragment` per position up to `Global.PageCount`, passing each its
 * position as the `current_page` argument, and titles each page from `Global.Title`.
 */
package com.bridanor.chm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class AwFragmentAdapter extends FragmentPagerAdapter {

	public AwFragmentAdapter(FragmentManager fm) {
		super(fm);
	}
	@Override
	public Fragment getItem(int position) {

		AwFragment fragment = new AwFragment();
		Bundle args = new Bundle();
		args.putInt("current_page", position);
		fragment.setArguments(args);
		return fragment;

	}
	@Override
	public int getCount() {
		return Global.PageCount;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// With `pageStart` 2 and `isViewNumber` true, position 5 is titled `Title[5]` + " #3".
		// Positions up to `pageStart` get the bare title.
		if (position > TypeApp.pageStart && TypeApp.isViewNumber) {
			return Global.Title[position] + " #"
					+ Integer.toString(position - TypeApp.pageStart);
		} else {
			return Global.Title[position];
		}
	}
}
