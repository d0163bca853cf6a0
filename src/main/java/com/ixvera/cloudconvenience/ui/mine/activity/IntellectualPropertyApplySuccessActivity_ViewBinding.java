/*
 * Connects IntellectualPropertyApplySuccessActivity to its single view. The constructor finds
 * tv_content under the given root and stores it in tvContent, and unbind clears both that field
 * and the target reference.
 */
package com.ixvera.cloudconvenience.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class IntellectualPropertyApplySuccessActivity_ViewBinding implements Unbinder {
    private IntellectualPropertyApplySuccessActivity target;

    public IntellectualPropertyApplySuccessActivity_ViewBinding(IntellectualPropertyApplySuccessActivity target) {
        // Searches the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public IntellectualPropertyApplySuccessActivity_ViewBinding(IntellectualPropertyApplySuccessActivity target, View source) {
        this.target = target;

        // The lookup is required, so an absent id or a view that is not a TextView throws.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        IntellectualPropertyApplySuccessActivity target = this.target;
        // Target is cleared first, so a second unbind call fails here rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
    }
}
