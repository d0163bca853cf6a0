/*
 * Finds the poster screen's WebView and its confirm button in the given root view, routes
 * debounced button clicks to the activity's onClick, and undoes both in unbind.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

/**
 * 营销海报
 */
public class PosterActivity_ViewBinding implements Unbinder {
    private PosterActivity target;

    private View tvOkView;

    public PosterActivity_ViewBinding(PosterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PosterActivity_ViewBinding(final PosterActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        tvOkView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
        // main-thread pass, so a fast double tap invokes onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PosterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;


        // The listener is removed because it holds the activity; keeping it would keep the
        // finished activity reachable through the view.
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
