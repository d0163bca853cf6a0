/*
 * Bottom sheet for choosing the review tag of an order: the given options in a single-choice
 * list; "确定" with one chosen closes it and hands its index (as text) and name to
 * OnItemMyClikelisner.selectId; "×", a tap above the sheet or back just close it.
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
import com.ixvera.cloudconvenience.popup.adapter.OrtherSelectPopuAdapter;
import com.ixvera.cloudconvenience.popup.bean.CanselOrderPopuBean;
import com.ixvera.commoncore.utils.ToastUtils;

import java.util.List;

public class CommentSlelectPopu extends PopupWindow {
    private Activity mContext;
    private View view;
    private RecyclerView rvSelect;
    private TextView tvClose;
    private TextView tvSure;
    private OrtherSelectPopuAdapter mAdapter;
    /**
     * The caller's own list: check marks are set on its items directly, so they remain after the
     * popup closes, even when it is closed without confirming.
     */
    private List<CanselOrderPopuBean> mList;
    /**
     * Index of the chosen item in mList, or -1 when none is chosen.
     */
    private int mSelect = -1;
    private OnItemMyClikelisner mOnItemMyClikelisner;

    /**
     * The list must be filled and non-null before construction, because init reads it straight
     * away.
     */
    public CommentSlelectPopu(Activity context, List<CanselOrderPopuBean> list) {
        super(context);
        mContext = context;
        mList = list;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_comment_select, null);
        rvSelect = view.findViewById(R.id.rv_comment_select);
        tvClose = view.findViewById(R.id.tv_comment_close);
        tvSure = view.findViewById(R.id.tv_comment_sure);

        // 已选中的条目（再次打开时）
        for (int i = 0; i < mList.size(); i++) {
            // Restores an earlier choice when the same list is passed again; if several items are
            // checked, the last one wins.
            if (mList.get(i).isChecked()) {
                mSelect = i;
            }
        }
        mAdapter = new OrtherSelectPopuAdapter();
        rvSelect.setLayoutManager(new LinearLayoutManager(mContext));
        rvSelect.setAdapter(mAdapter);
        // The adapter gets the same list object, so changes made by the click handler are what the
        // rows show after notifyDataSetChanged.
        mAdapter.setNewData(mList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mList.size(); i++) {
                    // Unchecks all other items, so at most one stays checked; tapping the second
                    // item makes mSelect 1.
                    mList.get(i).setChecked(i == position);
                }
                mSelect = position;
                mAdapter.notifyDataSetChanged();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list, or one with nothing checked, cannot be confirmed, and the popup
                // stays open.
                if (mSelect < 0) {
                    ToastUtils.show(mContext, "请选择标签");
                    return;
                }
                dismiss();
                if (mOnItemMyClikelisner != null) {
                    // The id is the position as text, not a server id: the third item gives "2",
                    // together with its type_name.
                    mOnItemMyClikelisner.selectId(String.valueOf(mSelect), mList.get(mSelect).getType_name());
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
        // A tap on the root view, outside the sheet, closes it without calling the listener.
        view.setOnClickListener(close);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnItemMyClikelisner(OnItemMyClikelisner onItemMyClikelisner) {
        mOnItemMyClikelisner = onItemMyClikelisner;
    }

    public interface OnItemMyClikelisner {
        void selectId(String id, String name);
    }
}
