package com.ixvera.cloudconvenience.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.ToastUtils;

/**
 * Base of the screens: sets the layout of getLayoutId(), binds its views with ButterKnife, colours the status bar
 * with getStatusBarColor() and then runs initData().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, getStatusBarColor());
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * 状态栏颜色（颜色资源）
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * 通用标题栏：标题文字，返回键关闭页面
     */
    protected void initTitle(String title) {
        TextView centerTitle = findViewById(R.id.center_title);
        if (centerTitle != null)
            centerTitle.setText(title);
        View back = findViewById(R.id.rl_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 弹出软键盘
     */
    protected void showInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void toast(String msg) {
        ToastUtils.show(this, msg);
    }
}
