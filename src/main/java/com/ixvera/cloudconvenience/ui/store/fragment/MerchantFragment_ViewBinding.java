/*
 * Connects MerchantFragment's five view fields to views in its inflated layout through
 * ButterKnife, and clears them again on unbind. The constructor looks up each id under source and
 * casts it to the field's type. unbind sets the fields back to null so the fragment holds no views
 * once its layout is gone.
 */
package com.ixvera.cloudconvenience.ui.store.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class MerchantFragment_ViewBinding implements Unbinder {
    private MerchantFragment target;

    public MerchantFragment_ViewBinding(MerchantFragment target, View source) {
        this.target = target;

        target.tbvMerchatTitlebar = Utils.findRequiredViewAsType(source, R.id.tbv_merchat_titlebar, "field 'tbvMerchatTitlebar'", TitlebarView.class);
        target.tv_merchat_merchatname = Utils.findRequiredViewAsType(source, R.id.tv_merchat_merchatname, "field 'tv_merchat_merchatname'", TextView.class);
        target.tv_merchat_numbers = Utils.findRequiredViewAsType(source, R.id.tv_merchat_numbers, "field 'tv_merchat_numbers'", TextView.class);
        target.tv_merchat_time = Utils.findRequiredViewAsType(source, R.id.tv_merchat_time, "field 'tv_merchat_time'", TextView.class);
        target.tv_merchat_synopsis = Utils.findRequiredViewAsType(source, R.id.tv_merchat_synopsis, "field 'tv_merchat_synopsis'", TextView.class);
    }

    @Override
    public void unbind() {
        MerchantFragment target = this.target;
        // Unbinding twice fails: the first call sets target to null, so the second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbvMerchatTitlebar = null;
        target.tv_merchat_merchatname = null;
        target.tv_merchat_numbers = null;
        target.tv_merchat_time = null;
        target.tv_merchat_synopsis = null;

    }
}
