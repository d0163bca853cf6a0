/*
 * Backs a RecyclerView of group-buying rows with a plain RecyclerView.Adapter. onCreateViewHolder
 * inflates item_launch_group_buying, and the ViewHolder looks up each row view once, so later
 * binds need no repeated findViewById calls. The row count follows the held list, and a null list
 * counts as zero rows. setList swaps the list reference, and setOnItemClick stores a position
 * callback.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.LaunchGroupBuyingBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LaunchGroupBuyingAdapter extends RecyclerView.Adapter<LaunchGroupBuyingAdapter.ViewHolder> {

    private static final String TAG = LaunchGroupBuyingAdapter.class.getSimpleName();

    /**
     * Used only for the LayoutInflater that builds the rows.
     */
    private Context context;
    private List<LaunchGroupBuyingBean> list;

    public LaunchGroupBuyingAdapter(Context context, List<LaunchGroupBuyingBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * This only replaces the reference. The RecyclerView shows the new rows after the caller
     * invokes one of the adapter's notify methods.
     */
    public void setList(List<LaunchGroupBuyingBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent gives the row the parent's layout params. Passing false for
        // attachToRoot leaves attaching the view to the RecyclerView, which adds it itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_launch_group_buying, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before data exists.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }

    }

    /**
     * Holds the row's views, found once per inflated row and reused each time the row is recycled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlItem;
        private RoundedImageView ivPic;
        private ImageView ivSelect;
        private TextView tvName;
        private TextView tvLabel;
        private TextView tvContent;
        private TextView tvReservePrice;
        private TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            rlItem = itemView.findViewById(R.id.rl_item);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivSelect = itemView.findViewById(R.id.iv_select);
            tvName = itemView.findViewById(R.id.tv_name);
            tvLabel = itemView.findViewById(R.id.tv_label);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvReservePrice = itemView.findViewById(R.id.tv_reserve_price);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }

    /**
     * Receives a row position as an int index into the held list.
     */
    public interface ItemClick {
        void onItemClick(int position);
    }

    /**
     * Public callback slot, also set through setOnItemClick; it may stay null.
     */
    public ItemClick itemClick;

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
