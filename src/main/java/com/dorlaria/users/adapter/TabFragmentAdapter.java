/*
 * Holds the fragments and titles of a tabbed pager in two parallel lists, where index i of each
 * belongs to the same tab. addTab puts the title and type, and in its longer form an id, into a
 * new argument Bundle on the fragment before adding it. getItem, getCount and getPageTitle then
 * read the lists by index.
 */
package com.dorlaria.users.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addTab(Fragment fragment,String title,String mFlag){
        Bundle args = new Bundle();
        // A new Bundle replaces any arguments the fragment had; the title is stored both here and
        // in titleList.
        args.putString("title",title);
        args.putString("type",mFlag);
        fragment.setArguments(args);
        mList.add(fragment);
        titleList.add(title);
    }
    public void addTab(Fragment fragment,String title,String mFlag,String code){
        Bundle args = new Bundle();
        args.putString("title",title);
        args.putString("type",mFlag);
        // The id goes under the key "id", beside the same "title" and "type" keys the shorter form
        // writes.
        args.putString("id",code);
        fragment.setArguments(args);
        mList.add(fragment);
        titleList.add(title);
    }


    @Override
    public Fragment getItem(int i) {
        return mList.get(i);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
