/*
 * Finds the purchase-notes title bar and web view in the given root view and stores them into the
 * activity's fields, throwing if either is missing or of another type; unbind nulls them and
 * rejects a second call.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.NoScrollWebView;
import com.ixvera.cloudconvenience.widget.TitlebarView;

/**
 * 购买须知
 */
public class PurchaseNotesActivity_ViewBinding implements Unbinder {
    private PurchaseNotesActivity target;

    public PurchaseNotesActivity_ViewBinding(PurchaseNotesActivity target) {
        // Uses the decor view as root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PurchaseNotesActivity_ViewBinding(PurchaseNotesActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);
        target.wv_detail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wv_detail'", NoScrollWebView.class);

    }

    @Override
    public void unbind() {
        PurchaseNotesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.wv_detail = null;
    }
}
