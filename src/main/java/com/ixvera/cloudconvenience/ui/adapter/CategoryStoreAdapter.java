/*
 * Shows store categories as rows, with one row highlighted as selected. The selection starts at
 * row 0. When a click listener has been set, tapping a row moves the highlight to that row,
 * redraws every row, and reports the row's category and position to the listener. Each row holder
 * gets its views through ButterKnife binding in its constructor.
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
import com.ixvera.cloudconvenience.ui.store.bean.StoreClassifyBean;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;

import java.util.ArrayList;
import java.util.List;

public class CategoryStoreAdapter extends RecyclerView.Adapter<CategoryStoreAdapter.FollowCategoryRvHolder> {
    private Context mContext;
    /**
     * Position of the highlighted row; 0 highlights the first row until a tap changes it.
     */
    private int currentIndex = 0;
    private ItemOnClickInterface itemOnClickInterface;
    private List<StoreClassifyBean> mList = new ArrayList<>();

    /**
     * The given list reference is stored in place of the empty default, so getItemCount and
     * binding read whatever it holds at that time.
     */
    public CategoryStoreAdapter(List<StoreClassifyBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public FollowCategoryRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_rv_item, parent, false);
        return new FollowCategoryRvHolder(view);
    }
    @Override
    public void onBindViewHolder(FollowCategoryRvHolder holder, int position) {
        // Rows are recycled, so both branches set the background, text colour and indicator
        // visibility; otherwise a holder that once showed the selected row would keep its
        // highlight. Example: with currentIndex 2, row 2 gets the light blue background, theme
        // text and visible indicator, while rows 0, 1 and 3 get a white background, dark grey text
        // and a hidden indicator.
        if (position == currentIndex) {
            holder.item_name.setBackgroundColor(Color.parseColor("#EEF2FF"));
            holder.item_name.setTextColor(mContext.getResources().getColor(R.color.theme));
            holder.item_view.setVisibility(View.VISIBLE);
        } else {
            holder.item_name.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.item_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.item_view.setVisibility(View.INVISIBLE);
        }
        holder.item_name.setText(mList.get(position).getCategoryName());
        // The listener captures the position passed to this bind. With no ItemOnClickInterface
        // set, a tap does nothing, and the highlight does not move either.
        holder.ll_item_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickInterface != null) {
                    setCurrentPosition(position);
                    itemOnClickInterface.invokes(mList.get(position).getCategory(), position);
                }
            }
        });
    }

    /**
     * A full redraw is used because both the previously highlighted row and the new one must
     * change appearance.
     */
    private void setCurrentPosition(int position) {
        currentIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    /**
     * Called with the tapped row's category object and its position, after the highlight has
     * moved.
     */
    public interface ItemOnClickInterface {
        void invokes(StoreClassifyBean.CategoryBean category, int position);
    }

    class FollowCategoryRvHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.withText_classify)
        WithBackgroundTextView withText_classify;
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.item_view)
        View item_view;
        @BindView(R.id.ll_item_name)
        LinearLayout ll_item_name;


        public FollowCategoryRvHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
