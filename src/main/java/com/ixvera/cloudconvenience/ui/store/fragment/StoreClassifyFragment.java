/*
 * Builds a shop's category screen: a vertical category list sits beside a ViewPager that holds one
 * page per category. initView reads the shop id and name from the host intent and wires up the
 * title bar and the page listener. initData fetches the categories with one GET request, switches
 * between the no-data layout and the data layout, and hands the list to showCategory. Both
 * adapters are built from the same list, so list position i and page i refer to the same category.
 * Tapping a category moves the pager through invokes, and moving the pager scrolls the list.
 */
package com.ixvera.cloudconvenience.ui.store.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.adapter.CategoryStoreAdapter;
import com.ixvera.cloudconvenience.ui.adapter.RighSrorePagerAdapter;
import com.ixvera.cloudconvenience.ui.store.bean.StoreClassifyBean;
import com.ixvera.cloudconvenience.widget.DefaultTransformer;
import com.ixvera.cloudconvenience.widget.NoScrollViewPager;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class StoreClassifyFragment extends LazyBaseFragments implements CategoryStoreAdapter.ItemOnClickInterface {
    @BindView(R.id.follow_category_rv)
    RecyclerView follow_category_rv;
    @BindView(R.id.follow_fragment_viewpager)
    NoScrollViewPager follow_fragment_viewpager;
    @BindView(R.id.titleBar)
    TitlebarView titleBar;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;


    private String shopId;
    private CategoryStoreAdapter storeAdapter;
    private FragmentPagerAdapter mPagerAdapter;
    /**
     * Starts empty, but initView overwrites it from the intent, and it becomes null when the extra
     * is absent.
     */
    private String shopName = "";

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_store_classify, null);
        return mRootView;
    }

    @Override
    public void initView() {

        shopId = mContext.getIntent().getStringExtra("shopId");
        shopName = mContext.getIntent().getStringExtra("shopName");
        titleBar.setTitle(shopName);
        titleBar.setLeftIcon(R.mipmap.icon_black_333333);
        titleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                mContext.finish();
            }
        });
        // Keeps the category list in step with the pager. While the pager scrolls, the list
        // follows with a smooth scroll; when a page is selected, the list jumps to that position
        // and rebinds its rows.
        follow_fragment_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                follow_category_rv.smoothScrollToPosition(position);
            }

            @Override
            public void onPageSelected(int position) {
                follow_category_rv.scrollToPosition(position);
                // Rebinding every row lets the list redraw for the newly selected page.
                storeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_SHOPCATEGORY)
                .addParam("shopId", shopId)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {

                List<StoreClassifyBean> beanList = JSONUtils.jsonString2Beans(data, StoreClassifyBean.class);
                // An empty category array switches in the no-data layout but still goes through
                // showCategory, which then builds adapters with zero items.
                if (beanList.size() == 0) {
                    llytNoData.setVisibility(View.VISIBLE);
                    rlData.setVisibility(View.GONE);
                } else {
                    llytNoData.setVisibility(View.GONE);
                    rlData.setVisibility(View.VISIBLE);
                }
                showCategory(beanList);

            }

            @Override
            public void onError(int code, String msg) {

                // Server errors show the returned message and leave the current layout unchanged.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    private void showCategory(List<StoreClassifyBean> beanList) {
        // storeAdapter is created before the pager gets its adapter, so the page listener from
        // initView finds it already set when page events begin.
        storeAdapter = new CategoryStoreAdapter(beanList, this.mContext);
        follow_category_rv.setLayoutManager(new LinearLayoutManager(this.mContext));
        follow_category_rv.setAdapter(storeAdapter);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        mPagerAdapter = new RighSrorePagerAdapter(getChildFragmentManager(), beanList);
        follow_fragment_viewpager.setPageTransformer(true, new DefaultTransformer());
        follow_fragment_viewpager.setAdapter(mPagerAdapter);
        // Registering this fragment as the click callback is what routes category taps into
        // invokes.
        storeAdapter.setItemOnClickInterface(this);
    }


    @Override
    public void invokes(StoreClassifyBean.CategoryBean bean, int postion) {
        // postion is the tapped row index. Since both adapters come from the same list, it is also
        // the page index; for example, tapping the third category row opens page 2.
        follow_fragment_viewpager.setCurrentItem(postion);

    }
}
