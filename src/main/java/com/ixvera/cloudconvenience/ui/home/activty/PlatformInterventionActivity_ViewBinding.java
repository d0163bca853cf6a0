/*
 * Looks up the title bar, logo image and text view of the platform-intervention screen in the
 * given root view and stores them into the activity's fields; unbind clears them again.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class PlatformInterventionActivity_ViewBinding implements Unbinder {
    private PlatformInterventionActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public PlatformInterventionActivity_ViewBinding(PlatformInterventionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlatformInterventionActivity_ViewBinding(PlatformInterventionActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitlebarView.class);

        target.ivAboutLogo = Utils.findRequiredViewAsType(source, R.id.iv_about_logo, "field 'ivAboutLogo'", ImageView.class);
        target.tvComiint = Utils.findRequiredViewAsType(source, R.id.tv_comiint, "field 'tvComiint'", TextView.class);
    }

    @Override
    public void unbind() {
        PlatformInterventionActivity target = this.target;
        // A second unbind is rejected, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.ivAboutLogo = null;
        target.tvComiint = null;
    }
}
