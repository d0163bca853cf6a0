/*
 * Wires MineHistoryActivity's views to its fields and routes clicks on six views to the activity's
 * one onClick method, then undoes all of it in unbind. The constructor finds each view by id under
 * the source view, checks its type and stores it on the target. Clickable views are also kept in
 * this binder's own fields, so unbind can still detach their listeners after the target's fields
 * are cleared. The binder must be built after the activity's layout is set, and unbind may run
 * only once.
 */
package com.ixvera.cloudconvenience.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;

public class MineHistoryActivity_ViewBinding implements Unbinder {
    private MineHistoryActivity target;

    /**
     * These six fields keep the clickable views apart from the target, because unbind nulls the
     * target's fields first and still needs these references to remove the listeners.
     */
    private View view7f0902db;
    private View view7f0902dc;
    private View view7f09021f;
    private View view7f090676;
    private View view7f0904f4;
    private View view7f0901f3;

    public MineHistoryActivity_ViewBinding(MineHistoryActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be inside the
        // activity's own view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public MineHistoryActivity_ViewBinding(final MineHistoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvHistoryGoods = Utils.findRequiredViewAsType(source, R.id.tv_history_goods, "field 'tvHistoryGoods'", TextView.class);
        target.viewHistoryGoods = Utils.findRequiredView(source, R.id.view_history_goods, "field 'viewHistoryGoods'");
        // For a clickable view, it is fetched once, cast for the field and kept for later listener
        // removal; the quoted text names both the field and the method for error messages.
        view = Utils.findRequiredView(source, R.id.ll_history_goods, "field 'llHistoryGoods' and method 'onClick'");
        target.llHistoryGoods = Utils.castView(view, R.id.ll_history_goods, "field 'llHistoryGoods'", LinearLayout.class);
        view7f0902db = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
        // target.onClick once; all six listeners share that method, which must tell the views
        // apart by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHistoryVideo = Utils.findRequiredViewAsType(source, R.id.tv_history_video, "field 'tvHistoryVideo'", TextView.class);
        target.viewHistoryVideo = Utils.findRequiredView(source, R.id.view_history_video, "field 'viewHistoryVideo'");
        view = Utils.findRequiredView(source, R.id.ll_history_video, "field 'llHistoryVideo' and method 'onClick'");
        target.llHistoryVideo = Utils.castView(view, R.id.ll_history_video, "field 'llHistoryVideo'", LinearLayout.class);
        view7f0902dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_history_delete, "field 'ivHistoryDelete' and method 'onClick'");
        target.ivHistoryDelete = Utils.castView(view, R.id.iv_history_delete, "field 'ivHistoryDelete'", ImageView.class);
        view7f09021f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history_time, "field 'tvHistoryTime' and method 'onClick'");
        target.tvHistoryTime = Utils.castView(view, R.id.tv_history_time, "field 'tvHistoryTime'", TextView.class);
        view7f090676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The recycler view itself also gets a click listener that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.rv_history_recycler, "field 'rvHistoryRecycler' and method 'onClick'");
        target.rvHistoryRecycler = Utils.castView(view, R.id.rv_history_recycler, "field 'rvHistoryRecycler'", RecyclerView.class);
        view7f0904f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back icon has no field on the target; only its listener is attached, and
        // view7f0901f3 is the only reference to it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0901f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MineHistoryActivity target = this.target;
        // A second unbind call throws here, because target is set to null before any field is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHistoryGoods = null;
        target.viewHistoryGoods = null;
        target.llHistoryGoods = null;
        target.tvHistoryVideo = null;
        target.viewHistoryVideo = null;
        target.llHistoryVideo = null;
        target.ivHistoryDelete = null;
        target.tvHistoryTime = null;
        target.rvHistoryRecycler = null;

        // Detaching each listener stops the views from holding anonymous listeners that capture
        // the activity.
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
        view7f0902dc.setOnClickListener(null);
        view7f0902dc = null;
        view7f09021f.setOnClickListener(null);
        view7f09021f = null;
        view7f090676.setOnClickListener(null);
        view7f090676 = null;
        view7f0904f4.setOnClickListener(null);
        view7f0904f4 = null;
        view7f0901f3.setOnClickListener(null);
        view7f0901f3 = null;
    }
}
