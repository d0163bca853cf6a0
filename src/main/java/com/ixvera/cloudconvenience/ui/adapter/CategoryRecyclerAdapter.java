/*
 * Lists first-level categories as a selector in which the one row at currentIndex is highlighted.
 * A tap on a row, or a call to selectPosition, moves the highlight, rebinds the whole list, and
 * reports the chosen ClassifyBean and its position to the registered ItemOnClickInterface. Rows
 * whose bean has no tag object hide the tag label.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.ClassifyBean;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级类目RecyclerView适配器
 */

public class CategoryRecyclerAdapter extends RecyclerView.Adapter<CategoryRecyclerAdapter.FollowCategoryRvHolder> {
    /**
     * Selection changes only while a listener is set. Without one, taps and selectPosition do
     * nothing, and the highlight does not move either.
     */
    private ItemOnClickInterface itemOnClickInterface;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int currentIndex = 0;
    private List<ClassifyBean> mList = new ArrayList<>();
    private Context mContext;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes by the caller appear
     * once the adapter is notified.
     */
    public CategoryRecyclerAdapter(List<ClassifyBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public FollowCategoryRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //设置视图
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_rv_item, parent, false);
        return new FollowCategoryRvHolder(inflate);
    }

    @Override
    public void onBindViewHolder(FollowCategoryRvHolder holder, final int position) {
//给控件赋值
        {
            // The selected row gets a light background, theme-coloured text and a visible
            // indicator. Other rows get a white background and dark text, and the indicator is set
            // INVISIBLE rather than GONE, so it still takes up its space.
            if (position == currentIndex) {
                //选中
                holder.item_name.setBackgroundColor(Color.parseColor("#EEF2FF"));
                holder.item_name.setTextColor(mContext.getResources().getColor(R.color.theme));
                holder.item_view.setVisibility(View.VISIBLE);
            } else {
                //未选中
                holder.item_name.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.item_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                holder.item_view.setVisibility(View.INVISIBLE);
            }
            // A row with a tag object shows its label, with white text.
            if (mList.get(position).getTagVO() == null) {
                holder.withText_classify.setVisibility(View.GONE);
            } else {//给控件赋值
                holder.withText_classify.setVisibility(View.VISIBLE);
                holder.withText_classify.setTextColor(Color.parseColor("#ffffff"));
            }
            holder.item_name.setText(mList.get(position).getCategoryName());

            // The listener captures the position it was bound with. This works because
            // setCurrentPosition calls notifyDataSetChanged, which rebinds every row with its
            // current position.
            holder.ll_item_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnClickInterface != null) {
                        setCurrentPosition(position);
                        itemOnClickInterface.invokes(mList.get(position), position);
                    }

                }
            });

        }
    }

    /**
     * notifyDataSetChanged redraws every row, which both clears the old highlight and draws the
     * new one.
     */
    private void setCurrentPosition(int position) {
        this.currentIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class FollowCategoryRvHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.item_view)
        View item_view;
        @BindView(R.id.ll_item_name)
        LinearLayout ll_item_name;
        @BindView(R.id.withText_classify)
        WithBackgroundTextView withText_classify;

        public FollowCategoryRvHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    /**
     * Called after the highlight has already moved, with the chosen bean and its index.
     */
    public interface ItemOnClickInterface {
        void invokes(ClassifyBean list, int pos);
    }

    /**
     * Follows the same path as a tap. For example, selectPosition(2) highlights the third row and
     * calls invokes(mList.get(2), 2). An index outside the list throws from mList.get.
     */
    public void selectPosition(int i) {
        if (itemOnClickInterface != null) {
            setCurrentPosition(i);
            itemOnClickInterface.invokes(mList.get(i), i);
        }
    }
}
