/*
 * Hosts three store pages in a pager, with a row of radio buttons and matching indicator views
 * marking the active page. initData reads the shop id, subscribes to String messages on the shared
 * RxBus, and fills the pager with the goods, classify and merchant fragments in that order, so
 * pager indexes 0, 1 and 2 line up with the three buttons. Button clicks and certain bus messages
 * both call clearState first and then mark one button and one indicator. Bus subscriptions are
 * collected in mDisposables and released when the activity is destroyed.
 */
package com.ixvera.cloudconvenience.ui.store.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.ui.adapter.MainViewPagerAdapter;
import com.ixvera.cloudconvenience.ui.store.fragment.MerchantFragment;
import com.ixvera.cloudconvenience.ui.store.fragment.StoreClassifyFragment;
import com.ixvera.cloudconvenience.ui.store.fragment.StoreFragment;
import com.ixvera.cloudconvenience.widget.NoScrollViewPager;
import com.ixvera.commoncore.utils.RxBus;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class GoodsStoreActivity extends BaseActivity {


    @BindView(R.id.rb_store_goods)
    RadioButton rbStoreGoods;
    @BindView(R.id.rb_store_classify)
    RadioButton rbStoreClassify;
    @BindView(R.id.rb_store_merchant)
    RadioButton rbStoreMerchant;
    @BindView(R.id.main_radio_group)
    RadioGroup mainRadioGroup;
    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    @BindView(R.id.view_store_goods)
    View viewStoreGoods;
    @BindView(R.id.view_store_classify)
    View viewStoreClassify;
    @BindView(R.id.view_store_merchant)
    View viewStoreMerchant;
    /**
     * Fetched in initData and handed to the pager adapter, which manages the three fragments
     * through it.
     */
    private FragmentManager mFragmentManager;
    /**
     * Read from the "shopId" intent extra; it is null when the extra is absent.
     */
    private String shopId;
    /**
     * Holds every bus subscription opened in initData so onDestroy can end them together; clear
     * disposes each one but leaves the container usable.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click listeners that call onClick; until
        // this runs the view fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy stops bus messages from reaching handlers that touch
        // this activity's views after it is gone.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        shopId = getIntent().getStringExtra("shopId");
        mFragmentManager = getSupportFragmentManager();
       //接收
        RxBus.getInstance().toObservable(String.class).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // onSubscribe delivers the Disposable before any message, so adding it here lets
                // onDestroy end the subscription.
                mDisposables.add(disposable);
            }

            @Override
            public void onNext(String message) {
                // Only the listed strings change the page; for example "jump_discount_fragment"
                // moves to the classify page, and any other string falls to default and leaves the
                // screen unchanged.
                switch (message) {
                    case "yhksp10000":
                    case "yhksp10001":
                    case "yhksp10002":
                    case "yhksp10003":
                    case "yhksp10004":
                    case "jump_discount_fragment":
                        // Page 1 is the classify fragment, so the classify button and indicator
                        // are the ones marked active.
                        clearState();
                        vpMain.setCurrentItem(1);
                        rbStoreClassify.setChecked(true);
                        viewStoreClassify.setVisibility(View.VISIBLE);
                        return;
                    default:
                        break;
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
        // The order of the adds fixes the pager indexes: goods is 0, classify is 1 and merchant is
        // 2, which onClick and the bus handler both rely on.
        ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
        StoreFragment storeFragment = new StoreFragment();
        StoreClassifyFragment storeClassifyFragment = new StoreClassifyFragment();//分类

        MerchantFragment merchantFragment = new MerchantFragment();

        fragments.add(storeFragment);
        fragments.add(storeClassifyFragment);
        fragments.add(merchantFragment);
        MainViewPagerAdapter pagerAdapter = new MainViewPagerAdapter(mFragmentManager, fragments);
        vpMain.setAdapter(pagerAdapter);


        RxBus.getInstance().toObservable(String.class).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                mDisposables.add(disposable);
            }

            @Override
            public void onNext(String message) {
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * Bound to the pager and the radio group as well; clicks on those are ignored, leaving the
     * current button and indicator as they are.
     */
    @OnClick({R.id.vp_main, R.id.rb_store_goods, R.id.rb_store_classify, R.id.rb_store_merchant, R.id.main_radio_group})
    public void onClick(View view) {
        if (view.getId() == R.id.vp_main || view.getId() == R.id.main_radio_group) {
            return;
        }
        // Clearing first ensures only the tapped button ends up checked; for example, tapping the
        // merchant button hides the goods and classify indicators, shows the merchant indicator
        // and moves the pager to page 2.
        clearState();
        switch (view.getId()) {
            case R.id.rb_store_goods:
                vpMain.setCurrentItem(0);
                rbStoreGoods.setChecked(true);
                viewStoreGoods.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_store_classify:
                vpMain.setCurrentItem(1);
                rbStoreClassify.setChecked(true);
                viewStoreClassify.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_store_merchant:
                vpMain.setCurrentItem(2);
                rbStoreMerchant.setChecked(true);
                viewStoreMerchant.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Unchecks all three buttons and hides all three indicators with GONE, so they take no layout
     * space; every caller then marks exactly one button and indicator.
     */
    private void clearState() {
        rbStoreClassify.setChecked(false);
        rbStoreGoods.setChecked(false);
        rbStoreMerchant.setChecked(false);
        viewStoreGoods.setVisibility(View.GONE);
        viewStoreClassify.setVisibility(View.GONE);
        viewStoreMerchant.setVisibility(View.GONE);
    }


}
