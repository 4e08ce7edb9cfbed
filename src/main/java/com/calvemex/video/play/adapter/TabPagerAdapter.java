/*
 * Pages through a list of BaseFragment instances given by the caller; a null list is treated as
 * empty, so getCount returns 0. A page title comes from titles only when titles has the same size
 * as fragments. Otherwise the default title from the base class is used, which is null.
 */
package com.calvemex.video.play.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvemex.video.play.base.BaseFragment;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;

    public TabPagerAdapter(FragmentManager manager, ArrayList<BaseFragment> fragments) {
        super(manager);
        this.fragments = fragments;
        if (fragments == null) {
            this.fragments = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && titles.size() == fragments.size()) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

}
