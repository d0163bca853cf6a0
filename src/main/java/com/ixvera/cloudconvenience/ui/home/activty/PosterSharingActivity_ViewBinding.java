/*
 * Finds the title bar, save button, both images, the name and price text views and the content
 * layout of the poster-sharing screen in the given root view. It routes save-button clicks to the
 * activity's onClick. unbind nulls every field and detaches the click listener, and may run only
 * once.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;

/**
 * 营销海报
 */
public class PosterSharingActivity_ViewBinding implements Unbinder {
    private PosterSharingActivity target;

    private View tvSavePictureView;

    /**
     * Searches the window's decor view, so the activity's layout must be set before binding.
     */
    public PosterSharingActivity_ViewBinding(PosterSharingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PosterSharingActivity_ViewBinding(final PosterSharingActivity target, View source) {
        this.target = target;

        target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);

        View view;

        // One lookup feeds both the tvSavePicture field and the click listener; castView checks
        // that the view is a TextView and throws, naming the field, if not.
        view = Utils.findRequiredView(source, R.id.tv_save_picture, "field 'tvSavePicture' and method 'onClick'");
        target.tvSavePicture = Utils.castView(view, R.id.tv_save_picture, "field 'tvSavePicture'", TextView.class);
        tvSavePictureView = view;
        // The debouncing listener ignores repeat taps until it re-enables itself, which keeps a
        // double tap from running the save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);

        target.ivQRcode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQRcode'", ImageView.class);

        target.llContent = Utils.findRequiredViewAsType(source, R.id.llyt_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PosterSharingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_view = null;

        target.tvSavePicture = null;
        target.ivPicture = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.ivQRcode = null;
        target.llContent = null;
        // Detaching the listener drops the view's reference to the activity.
        tvSavePictureView.setOnClickListener(null);
        tvSavePictureView = null;
    }
}
