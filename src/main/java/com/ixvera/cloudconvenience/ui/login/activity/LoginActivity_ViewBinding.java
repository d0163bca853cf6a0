/*
 * Binds the views of LoginActivity; the twelve clicks of its numeric @OnClick list all go to
 * onClick(View).
 */
package com.ixvera.cloudconvenience.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.cloudconvenience.widget.TitlebarView;

/**
 * Pairs a LoginActivity with its views for the life of one binding: the constructor fills the
 * activity's view fields and click handlers, and unbind releases them, once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof of an earlier call.
   */
  private LoginActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can detach its listener after the
   * activity's own fields have been cleared.
   */
  private View mTbvTitleView;

  private View mRlLoginView;

  private View mLlLoginView;

  private View mSbView;

  private View mLlLoginMainView;

  private View mEtLoginCodeView;

  private View mTvLoginEnterView;

  private View mTvLoginGetCodeView;

  private View mLlLoginGetCodeView;

  private View mTvLoginPasswordView;

  private View cbProtocolView;

  private View tvOneClickLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so any id in the activity's whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One local, reused for each view that needs both a field and a click listener.
    View view;
    // Throws if the id is absent under source, with a message naming the field and method. A throw
    // stops binding partway: fields set above stay set and those below stay null.
    view = Utils.findRequiredView(source, R.id.tbv_title, "field 'mTbvTitle' and method 'onClick'");
    // castView checks the found view against TitlebarView and throws with the field name if the
    // layout holds another type.
    target.mTbvTitle = Utils.castView(view, R.id.tbv_title, "field 'mTbvTitle'", TitlebarView.class);
    mTbvTitleView = view;
    // Once a click is accepted, the debouncing listener drops further clicks until the main thread
    // has run again, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so the single onClick handler can branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login, "field 'mRlLogin' and method 'onClick'");
    target.mRlLogin = Utils.castView(view, R.id.rl_login, "field 'mRlLogin'", RelativeLayout.class);
    mRlLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'mLlLogin' and method 'onClick'");
    target.mLlLogin = Utils.castView(view, R.id.ll_login, "field 'mLlLogin'", LinearLayout.class);
    mLlLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb, "field 'mSb' and method 'onClick'");
    target.mSb = Utils.castView(view, R.id.sb, "field 'mSb'", StatusBarHeightView.class);
    mSbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_main, "field 'mLlLoginMain' and method 'onClick'");
    // The field is declared as a RelativeLayout, so the view under ll_login_main must really be
    // one or castView throws.
    target.mLlLoginMain = Utils.castView(view, R.id.ll_login_main, "field 'mLlLoginMain'", RelativeLayout.class);
    mLlLoginMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only, with no click handler; findRequiredViewAsType does the lookup and the
    // type check in one call.
    target.mEtLoginMobile = Utils.findRequiredViewAsType(source, R.id.et_login_mobile, "field 'mEtLoginMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_login_code, "field 'mEtLoginCode' and method 'onClick'");
    // The code field takes clicks as well as text input.
    target.mEtLoginCode = Utils.castView(view, R.id.et_login_code, "field 'mEtLoginCode'", EditText.class);
    mEtLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_enter, "field 'mTvLoginEnter' and method 'onClick'");
    target.mTvLoginEnter = Utils.castView(view, R.id.tv_login_enter, "field 'mTvLoginEnter'", TextView.class);
    mTvLoginEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_get_code, "field 'mTvLoginGetCode' and method 'onClick'");
    target.mTvLoginGetCode = Utils.castView(view, R.id.tv_login_get_code, "field 'mTvLoginGetCode'", TextView.class);
    mTvLoginGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_getCode, "field 'mLlLoginGetCode' and method 'onClick'");
    target.mLlLoginGetCode = Utils.castView(view, R.id.ll_login_getCode, "field 'mLlLoginGetCode'", LinearLayout.class);
    mLlLoginGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_password, "field 'mTvLoginPassword' and method 'onClick'");
    target.mTvLoginPassword = Utils.castView(view, R.id.tv_login_password, "field 'mTvLoginPassword'", TextView.class);
    mTvLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol' and method 'onClick'");
    // Cast to ImageView, which has no checked state of its own.
    target.cbProtocol = Utils.castView(view, R.id.cb_protocol, "field 'cbProtocol'", ImageView.class);
    cbProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.tvSendCodeSuccess = Utils.findRequiredViewAsType(source, R.id.tv_send_code_success, "field 'tvSendCodeSuccess'", TextView.class);
    // Kept as a plain View with no cast, so any view type in the layout satisfies it.
    target.viewLogin03 = Utils.findRequiredView(source, R.id.view_login03, "field 'viewLogin03'");
    // Click only: no activity field receives this view, so the local reference kept here is what
    // lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.tv_one_click_login, "method 'onClick'");
    tvOneClickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the binding no longer refers to the activity.
    this.target = null;

    // Nulls every bound field of the activity; any use of them after unbind gets null.
    target.mTbvTitle = null;
    target.mRlLogin = null;
    target.mLlLogin = null;
    target.mSb = null;
    target.mLlLoginMain = null;
    target.mEtLoginMobile = null;
    target.mEtLoginCode = null;
    target.mTvLoginEnter = null;
    target.mTvLoginGetCode = null;
    target.mLlLoginGetCode = null;
    target.mTvLoginPassword = null;
    target.cbProtocol = null;
    target.tvProtocol = null;
    target.tvSendCodeSuccess = null;
    target.viewLogin03 = null;

    // Each listener reaches the activity through its captured target, so removing it lets the
    // activity be collected even while a view lives on.
    mTbvTitleView.setOnClickListener(null);
    mTbvTitleView = null;
    mRlLoginView.setOnClickListener(null);
    mRlLoginView = null;
    mLlLoginView.setOnClickListener(null);
    mLlLoginView = null;
    mSbView.setOnClickListener(null);
    mSbView = null;
    mLlLoginMainView.setOnClickListener(null);
    mLlLoginMainView = null;
    mEtLoginCodeView.setOnClickListener(null);
    mEtLoginCodeView = null;
    mTvLoginEnterView.setOnClickListener(null);
    mTvLoginEnterView = null;
    mTvLoginGetCodeView.setOnClickListener(null);
    mTvLoginGetCodeView = null;
    mLlLoginGetCodeView.setOnClickListener(null);
    mLlLoginGetCodeView = null;
    mTvLoginPasswordView.setOnClickListener(null);
    mTvLoginPasswordView = null;
    cbProtocolView.setOnClickListener(null);
    cbProtocolView = null;
    tvOneClickLoginView.setOnClickListener(null);
    tvOneClickLoginView = null;
  }
}
