/*
 * Shows one category's child list in a ListView, with the category passed in as a Serializable
 * fragment argument. newInstance stores it in the arguments, and initData creates an empty backing
 * list and its adapter. onActivityCreated then copies the category's child list into that same
 * list and refreshes the adapter.
 */
package com.ixvera.cloudconvenience.ui.store.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.ui.adapter.CategoryRightAdapter01;
import com.ixvera.cloudconvenience.ui.store.bean.StoreClassifyBean;
import com.ixvera.cloudconvenience.utils.DialogUtil;
import com.ixvera.commoncore.utils.ACache;

import java.util.ArrayList;
import java.util.List;

public class RightCategoryStoreFragment extends LazyBaseFragments {
    @BindView(R.id.iv_top_pic)
    ImageView ivTopPic;
    @BindView(R.id.lv_right_category)
    ListView lvRightCategory;

    private List<StoreClassifyBean.CategoryBean.CategoryListBean> childsBeanXList;
    private ACache aCache;
    private DialogUtil dialogUtil;
    private CategoryRightAdapter01 categoryRightAdapter;

    /**
     * 为fragment传递参数
     */
    public static RightCategoryStoreFragment newInstance(StoreClassifyBean.CategoryBean data) {
        Bundle bundle = new Bundle();
        // The category is stored under "rightDataBean", the key that onActivityCreated reads back.
        bundle.putSerializable("rightDataBean", data);
        RightCategoryStoreFragment fragment = new RightCategoryStoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_right_category01, null);
        return mRootView;
    }

    @Override
    public void initView() {
        aCache = ACache.get(mContext);
    }

    @Override
    public void initData() {
        // The adapter keeps this list instance, so later updates must change it in place rather
        // than replace the field.
        childsBeanXList = new ArrayList<>();
        categoryRightAdapter = new CategoryRightAdapter01(mContext, childsBeanXList);
        lvRightCategory.setAdapter(categoryRightAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // This assumes newInstance built the fragment; without arguments, bundle is null and the
        // call throws. It also relies on initData having already created childsBeanXList and the
        // adapter.
        StoreClassifyBean.CategoryBean bean = (StoreClassifyBean.CategoryBean) bundle.getSerializable("rightDataBean");
        // Clearing before addAll keeps the list from doubling if this runs again on the same
        // fragment instance.
        childsBeanXList.clear();
        childsBeanXList.addAll(bean.getCategoryList());
        categoryRightAdapter.notifyDataSetChanged();

        ivTopPic.setOnClickListener(view -> {
        });
    }


}
