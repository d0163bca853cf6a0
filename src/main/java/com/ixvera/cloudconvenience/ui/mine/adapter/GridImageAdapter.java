/*
 * Runs a photo grid straight on a list owned by the host: setList stores that list, cells are
 * drawn from it, and a tap on a delete mark removes the entry from that same list before
 * redrawing. The extra last cell, present only while the list is below selectMax, is the add tile,
 * which only calls back onAddPicClick; this adapter has no code that adds photos to the list.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片九宫格：the picked photos, each with a delete mark, then an add tile while fewer than selectMax are picked.
 * The list is the host's own (setList), so a delete here is seen by the host; the add tile calls onAddPicClick.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View type of the add tile; TYPE_PICTURE marks a picked photo.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Empty until setList, so getItemCount gives 1, only the add tile, before any list is set.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Grid cap; once the list holds this many photos the add tile disappears.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the given list itself and does not notify, so the host refreshes the grid after
     * setting it. It must be non-null, since getItemCount calls size() on it.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With 3 photos and selectMax 9 this gives 4 cells, the last being the add tile; with 9
        // photos it gives 9 and no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the cell just past the last photo is the add tile; when the list is full no
        // position reaches list.size().
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.ivImage.setImageResource(android.R.drawable.ic_input_add);
            holder.ivImage.setScaleType(ImageView.ScaleType.CENTER);
            holder.ivDel.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
        } else {
            LocalMedia media = list.get(position);
            holder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(MyApplication.selectPhotoShow(mContext, media)).placeholder(R.mipmap.ic_default_shape).into(holder.ivImage);
            holder.ivDel.setVisibility(View.VISIBLE);
            // Picture cells act only through their delete mark.
            holder.itemView.setOnClickListener(null);
            holder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current position instead of the bound one, so after
                    // earlier deletes the right entry is removed; NO_POSITION means the holder is
                    // no longer part of the adapter's data.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    list.remove(pos);
                    // A full refresh, because a delete can also bring back the add tile: 9 of 9
                    // minus one leaves 8 photos plus the add tile, still 9 cells.
                    notifyDataSetChanged();
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivDel;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_grid_image);
            ivDel = itemView.findViewById(R.id.iv_grid_del);
        }
    }

    /**
     * 点击添加图片
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
