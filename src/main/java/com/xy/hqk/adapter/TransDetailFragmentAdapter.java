package com.xy.hqk.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

//钱包明细的各页：MainFragmentAdapter 的各页，带标签上显示的名称
public class TransDetailFragmentAdapter extends MainFragmentAdapter {
    private final String[] titles = {"分润明细", "返现明细", "补贴明细"};

    public TransDetailFragmentAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm, list);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.length ? titles[position] : "";
    }
}
