/*
 * Shows one right-hand category page: a top banner image and a ListView of child categories.
 * newInstance stores the category bean and an optional banner bean as serializable arguments.
 * initView fetches an ACache, and initData creates an empty list and hands it to
 * CategoryRightAdapter. onActivityCreated then reads the arguments, refills that same list and
 * tells the adapter to redraw. It relies on initData having run first, since it uses the list and
 * adapter created there.
 */
package com.ixvera.cloudconvenience.ui.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.po.ClassifyBean;
import com.ixvera.cloudconvenience.ui.adapter.CategoryRightAdapter;
import com.ixvera.cloudconvenience.utils.DialogUtil;
import com.ixvera.commoncore.utils.ACache;
import com.ixvera.commoncore.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class RightCategoryFragment extends LazyBaseFragments {
    @BindView(R.id.iv_top_pic)
    ImageView ivTopPic;
    @BindView(R.id.lv_right_category)
    ListView lvRightCategory;
    private ACache aCache;
    private DialogUtil dialogUtil;
    private List<ClassifyBean.RightDataBean.ChildsBeanX> childsBeanXList;
    private CategoryRightAdapter categoryRightAdapter;

    /**
     * Both beans go into the Bundle as Serializable. The framework restores fragment arguments
     * when it re-creates the fragment, so onActivityCreated can read them back.
     */
    public static RightCategoryFragment newInstance(ClassifyBean.RightDataBean rightDataBean, ClassifyBean.RightDataBean.BigImgBean bigImgBean) {
        Bundle args = new Bundle();
        args.putSerializable("rightDataBean", rightDataBean);
        args.putSerializable("bigImgBean", bigImgBean);
        RightCategoryFragment fragment = new RightCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflating with a null parent returns the layout unattached; it is stored in the
        // inherited mRootView and returned.
        mRootView = inflater.inflate(R.layout.fragment_right_category, null);
        return mRootView;
    }

    @Override
    public void initView() {
        aCache = ACache.get(mContext);
    }

    @Override
    public void initData() {
        // The adapter is built with this list object, and onActivityCreated later updates it in
        // place with clear and addAll before notifying.
        childsBeanXList = new ArrayList<>();
        categoryRightAdapter = new CategoryRightAdapter(mContext, childsBeanXList);
        lvRightCategory.setAdapter(categoryRightAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // rightDataBean must be present, since its children are read without a null check.
        // bigImgBean may be null, and then no banner image is loaded.
        ClassifyBean.RightDataBean rightDataBean = (ClassifyBean.RightDataBean) getArguments().getSerializable("rightDataBean");
        ClassifyBean.RightDataBean.BigImgBean bigImgBean = (ClassifyBean.RightDataBean.BigImgBean) getArguments().getSerializable("bigImgBean");
        // Clearing before addAll keeps the list from holding duplicates if this runs again on the
        // same fragment.
        childsBeanXList.clear();
        childsBeanXList.addAll(rightDataBean.getChilds());
        categoryRightAdapter.notifyDataSetChanged();
        if (bigImgBean != null) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bigImgBean.getImgUrl()), ivTopPic,
                    mContext, R.mipmap.banner_default);
        }
        ivTopPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
