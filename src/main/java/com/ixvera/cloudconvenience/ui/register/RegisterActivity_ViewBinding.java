/*
 * Connects RegisterActivity's annotated fields to views in the layout, and routes clicks on three
 * of them to its onClick(View). The constructor looks up every view by id, casts it to the field's
 * type and stores it on the activity. It also installs a debouncing listener on the get-code,
 * checkbox and register views and keeps references to those three. unbind reverses this: it nulls
 * each field, removes the listeners and clears its own references. It can run only once per
 * binding.
 */
package com.ixvera.cloudconvenience.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.widget.StatusBarHeightView;
import com.ixvera.cloudconvenience.widget.TitlebarView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Null afterwards marks the binding as already
   * cleared.
   */
  private RegisterActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View mTvRegisterGetCodeView;

  private View cbProtocolView;

  private View mTvRegisterEnterView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the window's root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // class. Binding therefore fails at once on a layout mismatch instead of leaving a null field.
    target.mSb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'mSb'", StatusBarHeightView.class);
    target.mTbvTitle = Utils.findRequiredViewAsType(source, R.id.tbv_title, "field 'mTbvTitle'", TitlebarView.class);
    target.mEtRegisterMobile = Utils.findRequiredViewAsType(source, R.id.et_register_mobile, "field 'mEtRegisterMobile'", EditText.class);
    target.mViewLogin01 = Utils.findRequiredView(source, R.id.view_login01, "field 'mViewLogin01'");
    target.mEtRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'mEtRegisterCode'", EditText.class);
    // Views that both fill a field and take a click are found once as plain Views, then cast. The
    // same instance serves as the field, the stored listener view and the click source.
    view = Utils.findRequiredView(source, R.id.tv_register_get_code, "field 'mTvRegisterGetCode' and method 'onClick'");
    target.mTvRegisterGetCode = Utils.castView(view, R.id.tv_register_get_code, "field 'mTvRegisterGetCode'", TextView.class);
    mTvRegisterGetCodeView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. A fast double tap therefore
    // cannot send two code or register requests through this path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same method; RegisterActivity tells them apart by the
        // clicked view's id.
        target.onClick(clicked);
      }
    });
    target.mLlRegisterGetCode = Utils.findRequiredViewAsType(source, R.id.ll_register_getCode, "field 'mLlRegisterGetCode'", LinearLayout.class);
    target.mViewRegister03 = Utils.findRequiredView(source, R.id.view_register03, "field 'mViewRegister03'");
    target.mEtRegisterPass = Utils.findRequiredViewAsType(source, R.id.et_register_pass, "field 'mEtRegisterPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol' and method 'onClick'");
    target.cbProtocol = Utils.castView(view, R.id.cb_protocol, "field 'cbProtocol'", ImageView.class);
    cbProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvEyes = Utils.findRequiredViewAsType(source, R.id.tv_eyes, "field 'mTvEyes'", ToggleButton.class);
    target.mLlRigsterPass = Utils.findRequiredViewAsType(source, R.id.ll_rigster_pass, "field 'mLlRigsterPass'", LinearLayout.class);
    target.mViewRegister02 = Utils.findRequiredView(source, R.id.view_register02, "field 'mViewRegister02'");
    target.mEtFenxiaoCode = Utils.findRequiredViewAsType(source, R.id.et_fenxiao_code, "field 'mEtFenxiaoCode'", EditText.class);
    target.mLlFenxiaoPass = Utils.findRequiredViewAsType(source, R.id.ll_fenxiao_pass, "field 'mLlFenxiaoPass'", LinearLayout.class);
    target.mRlRegister = Utils.findRequiredViewAsType(source, R.id.rl_register, "field 'mRlRegister'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_register_enter, "field 'mTvRegisterEnter' and method 'onClick'");
    target.mTvRegisterEnter = Utils.castView(view, R.id.tv_register_enter, "field 'mTvRegisterEnter'", TextView.class);
    mTvRegisterEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLlLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'mLlLogin'", LinearLayout.class);
    target.mLlLoginMain = Utils.findRequiredViewAsType(source, R.id.ll_login_main, "field 'mLlLoginMain'", RelativeLayout.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.tvSendCodeSuccess = Utils.findRequiredViewAsType(source, R.id.tv_send_code_success, "field 'tvSendCodeSuccess'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The local copy is taken before the field is nulled, so the fields below can still be cleared
    // through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once the binding is
    // released.
    target.mSb = null;
    target.mTbvTitle = null;
    target.mEtRegisterMobile = null;
    target.mViewLogin01 = null;
    target.mEtRegisterCode = null;
    target.mTvRegisterGetCode = null;
    target.mLlRegisterGetCode = null;
    target.mViewRegister03 = null;
    target.mEtRegisterPass = null;
    target.cbProtocol = null;
    target.mTvEyes = null;
    target.mLlRigsterPass = null;
    target.mViewRegister02 = null;
    target.mEtFenxiaoCode = null;
    target.mLlFenxiaoPass = null;
    target.mRlRegister = null;
    target.mTvRegisterEnter = null;
    target.mLlLogin = null;
    target.mLlLoginMain = null;
    target.tvProtocol = null;
    target.tvSendCodeSuccess = null;

    // Listeners are removed because each anonymous listener holds the target activity. Leaving
    // them attached would keep the activity reachable from those views.
    mTvRegisterGetCodeView.setOnClickListener(null);
    mTvRegisterGetCodeView = null;
    cbProtocolView.setOnClickListener(null);
    cbProtocolView = null;
    mTvRegisterEnterView.setOnClickListener(null);
    mTvRegisterEnterView = null;
  }
}
