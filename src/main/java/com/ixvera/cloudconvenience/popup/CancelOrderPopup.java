/*
 * Popup for cancelling an order: loads the cancel reasons (dictionary REFUND_REASON, code
 * "cancel_reason": a list of {title, value}) into a single-choice list; "确定" with a reason
 * chosen closes it and hands the reason's value to OnCancelReasonOnClick, "暂不取消", a tap beside
 * the card or back just close it.
 */
package com.ixvera.cloudconvenience.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.popup.adapter.OrtherSelectPopuAdapter;
import com.ixvera.cloudconvenience.popup.bean.CanselOrderPopuBean;
import com.ixvera.commoncore.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CancelOrderPopup extends PopupWindow {
    /**
     * Kept as an Activity because the request is enqueued with it and toasts are shown on it.
     */
    private Activity mContext;
    private View view;
    private RecyclerView rvReason;
    private TextView tvClose;
    private TextView tvSure;
    private OrtherSelectPopuAdapter mAdapter;
    /**
     * The value of each reason, in list order.
     */
    private List<String> mCodes = new ArrayList<>();
    /**
     * Position of the chosen reason, or -1 while none is chosen; it indexes both the adapter data
     * and mCodes.
     */
    private int mSelect = -1;
    private OnCancelReasonOnClick mOnCancelReasonOnClick;

    /**
     * The reason request starts as soon as the popup is built, before it is shown, so the list can
     * fill while it opens.
     */
    public CancelOrderPopup(Activity context, OnCancelReasonOnClick onCancelReasonOnClick) {
        super(context);
        mContext = context;
        mOnCancelReasonOnClick = onCancelReasonOnClick;
        init();
        getReason();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_cancel_order, null);
        rvReason = view.findViewById(R.id.rv_cancel_reason);
        tvClose = view.findViewById(R.id.tv_cancel_close);
        tvSure = view.findViewById(R.id.tv_cancel_sure);

        mAdapter = new OrtherSelectPopuAdapter();
        rvReason.setLayoutManager(new LinearLayoutManager(mContext));
        rvReason.setAdapter(mAdapter);
        // 单选
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Radio behaviour: every row is unchecked except the tapped one, so exactly one
                // row is checked after any tap.
                List<CanselOrderPopuBean> list = mAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(i == position);
                }
                mSelect = position;
                mAdapter.notifyDataSetChanged();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a row is tapped, or when the list is empty or failed to load, confirming
                // only shows a toast.
                if (mSelect < 0) {
                    ToastUtils.show(mContext, "请选择取消原因");
                    return;
                }
                // The popup closes before the listener runs, and the listener receives the
                // reason's value, not its title; with values ["x","y"] and the second row tapped,
                // it receives "y".
                dismiss();
                if (mOnCancelReasonOnClick != null) {
                    mOnCancelReasonOnClick.onCancelCallback(mCodes.get(mSelect));
                }
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        tvClose.setOnClickListener(close);
        // Taps on the root view, the area around the card, close the popup like "暂不取消".
        view.setOnClickListener(close);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    //获取取消原因
    private void getReason() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.REFUND_REASON)
                .addParam("code", "cancel_reason")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A fresh load clears the old codes and the selection, so an earlier position can
                // never index the new list.
                List<CanselOrderPopuBean> list = new ArrayList<>();
                mCodes.clear();
                mSelect = -1;
                try {
                    // The data is expected to be a JSON array of objects with "title" for the
                    // shown text and "value" for the code passed to the callback.
                    JSONArray array = new JSONArray(data);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        CanselOrderPopuBean bean = new CanselOrderPopuBean();
                        bean.setType_name(item.optString("title"));
                        list.add(bean);
                        // The title and the value are added in the same pass, so mCodes.get(i)
                        // always matches row i of the list; optString returns an empty string for
                        // a missing key instead of throwing.
                        mCodes.add(item.optString("value"));
                    }
                } catch (JSONException e) {
                    // A parse error stops the loop but keeps the rows read before it, and both
                    // lists still match in length.
                    e.printStackTrace();
                }
                // Set even after an error, so the list shows whatever was parsed, possibly
                // nothing.
                mAdapter.setNewData(list);
            }

            @Override
            public void onError(int code, String msg) {
                // Error and failure only show a toast; the list stays empty and confirming asks
                // for a reason.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Implemented by the caller to receive the value of the chosen reason after "确定".
     */
    public interface OnCancelReasonOnClick {
        void onCancelCallback(String code);
    }
}
