/*
 * Connects ForgetPasswordActivity to its layout. The constructor looks up sixteen views by id,
 * casts each to the type of the matching activity field and stores it there. It also gives each
 * view a debounced click listener that forwards to the activity's onClick. A private copy of each
 * view is kept so that unbind can later remove those listeners. The constructor must run before
 * the activity reads its fields, and unbind may be called only once; it nulls both the activity
 * fields and the private copies.
 */
package com.ixvera.cloudconvenience.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private ForgetPasswordActivity target;

  /**
   * One reference per bound view, held only so that unbind can detach the click listener set on
   * it; each is nulled together with that listener.
   */
  private View sbView;
  private View tbvTitleView;
  private View registerMobileView;
  private View login01View;
  private View registerCodeView;
  private View getCodeView;
  private View getCodeLayoutView;
  private View register03View;
  private View registerPassView;
  private View eyesView;
  private View rigsterPassLayoutView;
  private View registerLayoutView;
  private View centerScrollView;
  private View registerEnterView;
  private View loginLayoutView;
  private View loginMainView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each block follows the same three steps in order. First comes a required lookup that throws
   * with the description text when the id is absent, then a cast that throws if the view has a
   * different type, then listener attachment. A missing or mistyped view therefore stops binding
   * partway, leaving later fields unset.
   */
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception message identifies
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.sb, "field 'mSb' and method 'onClick'");
    target.mSb = Utils.castView(view, R.id.sb, "field 'mSb'", StatusBarHeightView.class);
    sbView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being debounced, then calls doClick. doClick passes the clicked view through so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tbv_title, "field 'mTbvTitle' and method 'onClick'");
    target.mTbvTitle = Utils.castView(view, R.id.tbv_title, "field 'mTbvTitle'", TitlebarView.class);
    tbvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_register_mobile, "field 'mEtRegisterMobile' and method 'onClick'");
    target.mEtRegisterMobile = Utils.castView(view, R.id.et_register_mobile, "field 'mEtRegisterMobile'", EditText.class);
    registerMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_login01, "field 'mViewLogin01' and method 'onClick'");
    // mViewLogin01 is declared as a plain View, so no cast is needed and the lookup result is
    // stored directly.
    target.mViewLogin01 = view;
    login01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_register_code, "field 'mEtRegisterCode' and method 'onClick'");
    target.mEtRegisterCode = Utils.castView(view, R.id.et_register_code, "field 'mEtRegisterCode'", EditText.class);
    registerCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_get_code, "field 'mTvRegisterGetCode' and method 'onClick'");
    target.mTvRegisterGetCode = Utils.castView(view, R.id.tv_register_get_code, "field 'mTvRegisterGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_register_getCode, "field 'mLlRegisterGetCode' and method 'onClick'");
    target.mLlRegisterGetCode = Utils.castView(view, R.id.ll_register_getCode, "field 'mLlRegisterGetCode'", LinearLayout.class);
    getCodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_register03, "field 'mViewRegister03' and method 'onClick'");
    // A plain View field again, so the lookup result is stored without a cast.
    target.mViewRegister03 = view;
    register03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_register_pass, "field 'mEtRegisterPass' and method 'onClick'");
    target.mEtRegisterPass = Utils.castView(view, R.id.et_register_pass, "field 'mEtRegisterPass'", EditText.class);
    registerPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eyes, "field 'mTvEyes' and method 'onClick'");
    target.mTvEyes = Utils.castView(view, R.id.tv_eyes, "field 'mTvEyes'", ToggleButton.class);
    eyesView = view;
    // The ToggleButton still flips its checked state on click, which fires the checked-change
    // listener set in initData. This click listener is separate and reaches no switch case for
    // this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rigster_pass, "field 'mLlRigsterPass' and method 'onClick'");
    target.mLlRigsterPass = Utils.castView(view, R.id.ll_rigster_pass, "field 'mLlRigsterPass'", LinearLayout.class);
    rigsterPassLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_register, "field 'mRlRegister' and method 'onClick'");
    target.mRlRegister = Utils.castView(view, R.id.rl_register, "field 'mRlRegister'", RelativeLayout.class);
    registerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_center, "field 'mSlCenter' and method 'onClick'");
    target.mSlCenter = Utils.castView(view, R.id.sl_center, "field 'mSlCenter'", ScrollView.class);
    centerScrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_enter, "field 'mTvRegisterEnter' and method 'onClick'");
    target.mTvRegisterEnter = Utils.castView(view, R.id.tv_register_enter, "field 'mTvRegisterEnter'", TextView.class);
    registerEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'mLlLogin' and method 'onClick'");
    target.mLlLogin = Utils.castView(view, R.id.ll_login, "field 'mLlLogin'", LinearLayout.class);
    loginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the sixteen bindings. The same id list appears in the activity's @OnClick, so adding
    // or removing a view means changing both.
    view = Utils.findRequiredView(source, R.id.ll_login_main, "field 'mLlLoginMain' and method 'onClick'");
    target.mLlLoginMain = Utils.castView(view, R.id.ll_login_main, "field 'mLlLoginMain'", RelativeLayout.class);
    loginMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in two phases. First it nulls the activity's fields, so later reads see null. Then it
   * removes each stored view's listener and reference, so the views no longer hold listeners that
   * capture the activity.
   */
  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call finds target null and throws, so unbind is strictly one-shot. Reading the
    // field into a local first lets the clearing below use it after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSb = null;
    target.mTbvTitle = null;
    target.mEtRegisterMobile = null;
    target.mViewLogin01 = null;
    target.mEtRegisterCode = null;
    target.mTvRegisterGetCode = null;
    target.mLlRegisterGetCode = null;
    target.mViewRegister03 = null;
    target.mEtRegisterPass = null;
    target.mTvEyes = null;
    target.mLlRigsterPass = null;
    target.mRlRegister = null;
    target.mSlCenter = null;
    target.mTvRegisterEnter = null;
    target.mLlLogin = null;
    target.mLlLoginMain = null;

    // Removing the debounced listener means a click after unbind can no longer reach onClick on an
    // activity whose fields are already null.
    sbView.setOnClickListener(null);
    sbView = null;
    tbvTitleView.setOnClickListener(null);
    tbvTitleView = null;
    registerMobileView.setOnClickListener(null);
    registerMobileView = null;
    login01View.setOnClickListener(null);
    login01View = null;
    registerCodeView.setOnClickListener(null);
    registerCodeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    getCodeLayoutView.setOnClickListener(null);
    getCodeLayoutView = null;
    register03View.setOnClickListener(null);
    register03View = null;
    registerPassView.setOnClickListener(null);
    registerPassView = null;
    eyesView.setOnClickListener(null);
    eyesView = null;
    rigsterPassLayoutView.setOnClickListener(null);
    rigsterPassLayoutView = null;
    registerLayoutView.setOnClickListener(null);
    registerLayoutView = null;
    centerScrollView.setOnClickListener(null);
    centerScrollView = null;
    registerEnterView.setOnClickListener(null);
    registerEnterView = null;
    loginLayoutView.setOnClickListener(null);
    loginLayoutView = null;
    loginMainView.setOnClickListener(null);
    loginMainView = null;
  }
}
