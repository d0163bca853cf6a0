/*
 * Fills LaunchGroupBuyingSearchActivity's seven view fields by id from a root view, and sends
 * clicks on the clear text and the history delete icon to the activity's onClick. unbind reverses
 * this work. Each lookup is required and throws if the id is missing or the view has the wrong
 * type. The two clickable views are kept in their own fields so that their listeners can still be
 * detached after the activity's fields are nulled.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.cloudconvenience.widget.WordWrapView;

public class LaunchGroupBuyingSearchActivity_ViewBinding implements Unbinder {
  private LaunchGroupBuyingSearchActivity target;

  private View tvClearView;

  private View ivHistoryDeleteView;

  /**
   * Searches the whole window through its decor view, so the activity's layout must already be
   * set.
   */
  public LaunchGroupBuyingSearchActivity_ViewBinding(LaunchGroupBuyingSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaunchGroupBuyingSearchActivity_ViewBinding(final LaunchGroupBuyingSearchActivity target,
      View source) {
    this.target = target;

    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Found as a plain View so that one instance both takes the listener and is kept for unbind,
    // then cast for the activity's field.
    View view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // Debounced, so a repeated tap that arrives while the first is still being handled does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHotSearch = Utils.findRequiredViewAsType(source, R.id.iv_hot_search, "field 'ivHotSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_delete, "field 'ivHistoryDelete' and method 'onClick'");
    target.ivHistoryDelete = Utils.castView(view, R.id.iv_history_delete, "field 'ivHistoryDelete'", ImageView.class);
    ivHistoryDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.wordWrapView = Utils.findRequiredViewAsType(source, R.id.wordwrap, "field 'wordWrapView'", WordWrapView.class);
  }

  @Override
  public void unbind() {
    LaunchGroupBuyingSearchActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_view = null;
    target.etSearch = null;
    target.tvClear = null;
    target.ivHotSearch = null;
    target.ivHistoryDelete = null;
    target.rvHot = null;
    target.wordWrapView = null;

    // Uses the kept references, since the activity's matching fields were nulled above.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    ivHistoryDeleteView.setOnClickListener(null);
    ivHistoryDeleteView = null;
  }
}
