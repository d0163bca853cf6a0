/*
 * initData sets up the views, wires the enter-area button and starts one GET for the top-level
 * categories. A non-empty result builds the left RecyclerView and the right pager from the same
 * list, and selects the first category. Later row clicks come back through invokes, which updates
 * mSelected and the pager page together. An empty or unparsable result shows the no-data view
 * instead.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.po.ClassifyBean;
import com.ixvera.cloudconvenience.ui.adapter.CategoryRecyclerAdapter;
import com.ixvera.cloudconvenience.ui.adapter.RightFragmentPagerAdapter;
import com.ixvera.cloudconvenience.widget.NoScrollViewPager;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 云商城：左边一级类目，右边所选类目的二、三级类目；可进入所选类目的专区
 */
public class CloudMallActivity extends BaseActivity implements CategoryRecyclerAdapter.ItemOnClickInterface {

    private RecyclerView follow_category_rv;
    private NoScrollViewPager follow_fragment_viewpager;
    private View llytNoData;
    private View rlData;
    /**
     * 当前选中的一级类目
     */
    private ClassifyBean mSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_mall;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initTitle("云商城");
        follow_category_rv = findViewById(R.id.follow_category_rv);
        follow_fragment_viewpager = findViewById(R.id.follow_fragment_viewpager);
        llytNoData = findViewById(R.id.llyt_no_data);
        rlData = findViewById(R.id.rl_data);
        findViewById(R.id.tv_enter_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mSelected stays null until the first load succeeds, so taps on the button do
                // nothing before then.
                if (mSelected == null) {
                    return;
                }
                // 类目专区
                Bundle bundle = new Bundle();
                // The selected category's id, name and short name are passed as extras to the area
                // screen.
                bundle.putString("category_id", mSelected.getId());
                bundle.putString("category_name", mSelected.getCategoryName());
                bundle.putString("short_name", mSelected.getShortName());
                MyApplication.openActivity(mContext, StoreDetaiKingKongAreaActivity.class, bundle);
            }
        });
        getCategory();
    }

    private void getCategory() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.QUERYHOMECATEGORY).get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        List<ClassifyBean> beanList = JSONUtils.jsonString2Beans(data, ClassifyBean.class);
                        // A parse that returns null and an empty array are handled the same way:
                        // only the no-data view shows.
                        if (beanList == null || beanList.size() == 0) {
                            llytNoData.setVisibility(View.VISIBLE);
                            rlData.setVisibility(View.GONE);
                            return;
                        }
                        llytNoData.setVisibility(View.GONE);
                        rlData.setVisibility(View.VISIBLE);
                        showCategory(beanList);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure only a toast appears; both panes keep whatever
                        // visibility they had.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    private void showCategory(List<ClassifyBean> beanList) {
        CategoryRecyclerAdapter categoryAdapter = new CategoryRecyclerAdapter(beanList, mContext);
        follow_category_rv.setLayoutManager(new LinearLayoutManager(mContext));
        follow_category_rv.setAdapter(categoryAdapter);
        // 类目行与右侧页面同序，行号即页码
        follow_fragment_viewpager.setAdapter(new RightFragmentPagerAdapter(getSupportFragmentManager(), beanList));
        categoryAdapter.setItemOnClickInterface(this);
        // Safe because an empty list returned earlier; page 0 is also where the pager starts, so
        // the selection and the page agree.
        mSelected = beanList.get(0);
    }

    @Override
    public void invokes(ClassifyBean bean, int pos) {
        // pos is both the row index and the page index, which holds only because both adapters
        // were built from the same list.
        mSelected = bean;
        follow_fragment_viewpager.setCurrentItem(pos);
    }
}
