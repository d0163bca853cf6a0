/*
 * Binds ClassifyActivity's views by id and attaches click listeners to thirteen of them, all of
 * which forward to the activity's single onClick method. The constructor looks up each view, casts
 * it to its field's type and assigns it; for clickable views it also keeps the view in a private
 * field. unbind nulls every activity field and then uses those kept views to remove their
 * listeners, so it depends on the constructor having finished. A target that is already null marks
 * the binding as cleared, and unbinding a second time throws.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  /**
   * The thirteen clickable views are kept here only so unbind can detach their listeners; the
   * activity fields are nulled before that happens.
   */
  private View rvClassifyClickView;
  private View llShaixuanClickView;
  private View llClassifyZongheClickView;
  private View llCalssifyXiaoliangClickView;
  private View ivClassifyRankClickView;
  private View llClassifyRankClickView;
  private View tvResetClickView;
  private View tvSureClickView;
  private View llLocationSearchClickView;
  private View tbClassifyClickView;
  private View ivChangeClickView;
  private View ivBackClickView;
  private View ivDeleteClickView;

  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    // The decor view is the lookup root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyActivity_ViewBinding(final ClassifyActivity target, View source) {
    this.target = target;

    target.rv_right_classify = Utils.findRequiredViewAsType(source, R.id.rv_right_classify, "field 'rv_right_classify'", RecyclerView.class);
    // Reused for each clickable view: find it, cast it into the activity field, keep it for
    // unbind, then attach the listener.
    View view;
    // The quoted text names both the field and the method, and it appears in the exception thrown
    // when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.rv_classify, "field 'mRvClassify' and method 'onClick'");
    target.mRvClassify = Utils.castView(view, R.id.rv_classify, "field 'mRvClassify'", RecyclerView.class);
    rvClassifyClickView = view;
    // The debouncing listener drops a rapid repeat click. The anonymous class captures target,
    // which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the view that was clicked, so one handler serves all thirteen views.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'mLlShaixuan' and method 'onClick'");
    target.mLlShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'mLlShaixuan'", LinearLayout.class);
    llShaixuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views are bound without a listener and only become fields on the activity.
    target.mDrawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'mDrawerContent'", RelativeLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mTvClassifyZonghe = Utils.findRequiredViewAsType(source, R.id.tv_classify_zonghe, "field 'mTvClassifyZonghe'", TextView.class);
    // Kept as a plain View with no cast, so any view type at this id is accepted.
    target.mViewClassifyZonghe = Utils.findRequiredView(source, R.id.view_classify_zonghe, "field 'mViewClassifyZonghe'");
    view = Utils.findRequiredView(source, R.id.ll_classify_zonghe, "field 'mLlClassifyZonghe' and method 'onClick'");
    target.mLlClassifyZonghe = Utils.castView(view, R.id.ll_classify_zonghe, "field 'mLlClassifyZonghe'", LinearLayout.class);
    llClassifyZongheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvCalssifyXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_calssify_xiaoliang, "field 'mTvCalssifyXiaoliang'", TextView.class);
    target.mViewCalssifyXiaoliang = Utils.findRequiredView(source, R.id.view_calssify_xiaoliang, "field 'mViewCalssifyXiaoliang'");
    view = Utils.findRequiredView(source, R.id.ll_calssify_xiaoliang, "field 'mLlCalssifyXiaoliang' and method 'onClick'");
    target.mLlCalssifyXiaoliang = Utils.castView(view, R.id.ll_calssify_xiaoliang, "field 'mLlCalssifyXiaoliang'", LinearLayout.class);
    llCalssifyXiaoliangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvClassifyRank = Utils.findRequiredViewAsType(source, R.id.tv_classify_rank, "field 'mTvClassifyRank'", TextView.class);
    // The rank image and the rank row each get their own listener; both forward to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_classify_rank, "field 'mIvClassifyRank' and method 'onClick'");
    target.mIvClassifyRank = Utils.castView(view, R.id.iv_classify_rank, "field 'mIvClassifyRank'", ImageView.class);
    ivClassifyRankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_classify_rank, "field 'mLlClassifyRank' and method 'onClick'");
    target.mLlClassifyRank = Utils.castView(view, R.id.ll_classify_rank, "field 'mLlClassifyRank'", LinearLayout.class);
    llClassifyRankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The two text fields get no listener here; their contents are only reachable through the
    // activity fields.
    target.mEtClasssifyMinimum = Utils.findRequiredViewAsType(source, R.id.et_classsify_minimum, "field 'mEtClasssifyMinimum'", EditText.class);
    target.mEtClasssifyTop = Utils.findRequiredViewAsType(source, R.id.et_classsify_top, "field 'mEtClasssifyTop'", EditText.class);
    // The reset and confirm views are bound the same way as the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    tvResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three views used for the empty state are bound without listeners.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_location_search, "field 'mLlLocationSearch' and method 'onClick'");
    target.mLlLocationSearch = Utils.castView(view, R.id.ll_location_search, "field 'mLlLocationSearch'", RelativeLayout.class);
    llLocationSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The TabLayout gets a plain click listener on the whole view, like the other clickable views.
    view = Utils.findRequiredView(source, R.id.tb_classify, "field 'mTbClassify' and method 'onClick'");
    target.mTbClassify = Utils.castView(view, R.id.tb_classify, "field 'mTbClassify'", TabLayout.class);
    tbClassifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'iv_change' and method 'onClick'");
    target.iv_change = Utils.castView(view, R.id.iv_change, "field 'iv_change'", ImageView.class);
    ivChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound without listeners, including the LabelsView and the SmartRefreshLayout.
    target.iv_classfy_zezhao = Utils.findRequiredViewAsType(source, R.id.iv_classfy_zezhao, "field 'iv_classfy_zezhao'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.et_classify_search = Utils.findRequiredViewAsType(source, R.id.et_classify_search, "field 'et_classify_search'", EditText.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    // Last clickable view; unbind detaches its listener last as well.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyActivity target = this.target;
    // Guards against a double unbind: the first call sets target to null, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field lets the views be released even if the activity object lives on.
    target.rv_right_classify = null;
    target.mRvClassify = null;
    target.mLlShaixuan = null;
    target.mDrawerContent = null;
    target.mDrawerLayout = null;
    target.mTvClassifyZonghe = null;
    target.mViewClassifyZonghe = null;
    target.mLlClassifyZonghe = null;
    target.mTvCalssifyXiaoliang = null;
    target.mViewCalssifyXiaoliang = null;
    target.mLlCalssifyXiaoliang = null;
    target.mTvClassifyRank = null;
    target.mIvClassifyRank = null;
    target.mLlClassifyRank = null;
    target.mEtClasssifyMinimum = null;
    target.mEtClasssifyTop = null;
    target.mTvReset = null;
    target.mTvSure = null;
    target.ivEmpty = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.mLlLocationSearch = null;
    target.mTbClassify = null;
    target.iv_change = null;
    target.iv_back = null;
    target.iv_classfy_zezhao = null;
    target.tv_title = null;
    target.labels = null;
    target.et_classify_search = null;
    target.srl_layout = null;
    target.iv_delete = null;

    // Removing each listener breaks the link from the view back to the activity captured in the
    // listener. Each kept reference is then dropped. These calls would fail if the constructor had
    // not assigned all thirteen views.
    rvClassifyClickView.setOnClickListener(null);
    rvClassifyClickView = null;
    llShaixuanClickView.setOnClickListener(null);
    llShaixuanClickView = null;
    llClassifyZongheClickView.setOnClickListener(null);
    llClassifyZongheClickView = null;
    llCalssifyXiaoliangClickView.setOnClickListener(null);
    llCalssifyXiaoliangClickView = null;
    ivClassifyRankClickView.setOnClickListener(null);
    ivClassifyRankClickView = null;
    llClassifyRankClickView.setOnClickListener(null);
    llClassifyRankClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
    llLocationSearchClickView.setOnClickListener(null);
    llLocationSearchClickView = null;
    tbClassifyClickView.setOnClickListener(null);
    tbClassifyClickView = null;
    ivChangeClickView.setOnClickListener(null);
    ivChangeClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
  }
}
