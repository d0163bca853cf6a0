/*
 * Pages one RightCategoryStoreFragment per StoreClassifyBean and passes the bean's category to the
 * fragment's factory. The page count is the list size. Each page fragment, whether new or restored
 * by the FragmentManager, is recorded in the array slot for its position when it is instantiated.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.cloudconvenience.ui.store.bean.StoreClassifyBean;
import com.ixvera.cloudconvenience.ui.store.fragment.RightCategoryStoreFragment;

import java.util.List;

public class RighSrorePagerAdapter extends FragmentPagerAdapter {
    private List<StoreClassifyBean> titleList;
    private Fragment[] fragmentList;
    private FragmentManager manager;

    public RighSrorePagerAdapter(FragmentManager fm, List<StoreClassifyBean> list) {
        super(fm);
        this.manager = fm;
        this.titleList = list;
        // The array is sized once from the list here, so positions must stay below this size.
        this.fragmentList = new Fragment[list.size()];
    }

    @Override
    public Fragment getItem(int position) {
        return RightCategoryStoreFragment.newInstance(titleList.get(position).getCategory());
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
