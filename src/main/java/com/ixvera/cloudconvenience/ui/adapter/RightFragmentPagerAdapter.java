/*
 * Pages one RightCategoryFragment per ClassifyBean, built from the bean's right-side data and that
 * data's big image. The page count is the list size, and instantiateItem records each page
 * fragment in the array slot for its position.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.cloudconvenience.po.ClassifyBean;
import com.ixvera.cloudconvenience.ui.category.RightCategoryFragment;

import java.util.List;

public class RightFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<ClassifyBean> titleList;
    private Fragment[] fragmentList;
    private FragmentManager manager;

    public RightFragmentPagerAdapter(FragmentManager fm, List<ClassifyBean> list) {
        super(fm);
        this.manager = fm;
        this.titleList = list;
        this.fragmentList = new Fragment[list.size()];
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // this position yet, so a restored page keeps the arguments it was first built with.
        return RightCategoryFragment.newInstance(titleList.get(position).getRightData(), titleList.get(position).getRightData().getBigImg());
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentList[position] = fragment;

        return fragment;
    }
}
