/*
 * Runs all setup in onCreateView: mContext is taken from getActivity, bindLayout inflates the
 * root, ButterKnife binds fields to it, and then initView and initData run. Each new view creation
 * runs initView and initData again.
 */
package com.ixvera.cloudconvenience.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ToastUtils;

/**
 * Base of the fragments: bindLayout() inflates the view, ButterKnife binds it, then initView() and initData() run,
 * all in onCreateView.
 */
public abstract class LazyBaseFragments extends Fragment {
    protected Activity mContext;
    protected View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView = bindLayout(inflater);
        ButterKnife.bind(this, mRootView);
        // initView and initData come after binding, so both can use the bound fields.
        initView();
        initData();
        return mRootView;
    }

    public abstract View bindLayout(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    protected void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }
}
