/*
 * Connects GoodsStoreActivity to its layout. It looks up each view by id inside a root view, casts
 * it to the field's type and stores it on the activity. For the pager, the three buttons and the
 * radio group, it also installs a click listener that forwards to the activity's onClick. unbind
 * reverses this by nulling the fields and detaching the listeners, and it may run only once.
 */
package com.ixvera.cloudconvenience.ui.store.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.NoScrollViewPager;

public class GoodsStoreActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private GoodsStoreActivity target;

    /**
     * Each of these fields keeps the view that received a listener, so unbind can still remove
     * that listener after the activity's fields are nulled.
     */
    private View vpMainClickView;
    private View rbStoreGoodsClickView;
    private View rbStoreClassifyClickView;
    private View rbStoreMerchantClickView;
    private View mainRadioGroupClickView;

    public GoodsStoreActivity_ViewBinding(GoodsStoreActivity target) {
        // With only the activity given, lookups start from the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsStoreActivity_ViewBinding(final GoodsStoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the description names the
        // field and method in the message.
        view = Utils.findRequiredView(source, R.id.vp_main, "field 'vpMain' and method 'onClick'");
        target.vpMain = Utils.castView(view, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
        vpMainClickView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so rapid repeated taps do not call onClick several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_store_goods, "field 'rbStoreGoods' and method 'onClick'");
        target.rbStoreGoods = Utils.castView(view, R.id.rb_store_goods, "field 'rbStoreGoods'", RadioButton.class);
        rbStoreGoodsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_store_classify, "field 'rbStoreClassify' and method 'onClick'");
        target.rbStoreClassify = Utils.castView(view, R.id.rb_store_classify, "field 'rbStoreClassify'", RadioButton.class);
        rbStoreClassifyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_store_merchant, "field 'rbStoreMerchant' and method 'onClick'");
        target.rbStoreMerchant = Utils.castView(view, R.id.rb_store_merchant, "field 'rbStoreMerchant'", RadioButton.class);
        rbStoreMerchantClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_radio_group, "field 'mainRadioGroup' and method 'onClick'");
        target.mainRadioGroup = Utils.castView(view, R.id.main_radio_group, "field 'mainRadioGroup'", RadioGroup.class);
        mainRadioGroupClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three indicator views are stored without a listener because onClick is not bound to
        // their ids.
        target.viewStoreGoods = Utils.findRequiredView(source, R.id.view_store_goods, "field 'viewStoreGoods'");
        target.viewStoreClassify = Utils.findRequiredView(source, R.id.view_store_classify, "field 'viewStoreClassify'");
        target.viewStoreMerchant = Utils.findRequiredView(source, R.id.view_store_merchant, "field 'viewStoreMerchant'");
    }

    @Override
    public void unbind() {
        GoodsStoreActivity target = this.target;
        // A second call fails here with a clear message instead of failing later on the
        // already-nulled click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpMain = null;
        target.rbStoreGoods = null;
        target.rbStoreClassify = null;
        target.rbStoreMerchant = null;
        target.mainRadioGroup = null;
        target.viewStoreGoods = null;
        target.viewStoreClassify = null;
        target.viewStoreMerchant = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        vpMainClickView.setOnClickListener(null);
        vpMainClickView = null;
        rbStoreGoodsClickView.setOnClickListener(null);
        rbStoreGoodsClickView = null;
        rbStoreClassifyClickView.setOnClickListener(null);
        rbStoreClassifyClickView = null;
        rbStoreMerchantClickView.setOnClickListener(null);
        rbStoreMerchantClickView = null;
        mainRadioGroupClickView.setOnClickListener(null);
        mainRadioGroupClickView = null;
    }
}
