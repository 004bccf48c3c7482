/*
 * Pages group-application lists in a ViewPager2, with one GroupApplyListFragment per title,
 * created on demand and cached in the fragments array. Only the length of the titles array given
 * to the constructor is used, and it sets the page count.
 */
package com.melvavel.im.chat.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melvavel.im.chat.fragment.GroupApplyListFragment;

public class GroupAidPageAdapter extends FragmentStateAdapter {

    public Fragment[] fragments;
    public String type;



    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.length;
    }

    public GroupAidPageAdapter(@NonNull FragmentActivity fragmentActivity,String[] signings,String type) {
        super(fragmentActivity);
        fragments = new Fragment[signings.length];
        this.type = type;

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (fragments[position] == null) {
            // Position 0 asks for status 1 and every later page asks for status 2; with three
            // titles, pages 1 and 2 both get status 2.
            int status = position == 0 ? 1 : 2;
            fragments[position] = GroupApplyListFragment.newInstance(type, status);
        }
        return fragments[position];
    }
}
