/*
 * Draws a list of LocalMedia as a grid in which the add slot is an entry whose display path comes
 * back empty. Each bind picks whether iv_add or iv_img with ll_del is visible and wires both
 * clickable views to one listener that forwards to the base class's item listener. The adapter
 * itself neither adds nor removes entries.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseRecyclerViewHolder;
import com.ixvera.commoncore.utils.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * 凭证图片格子：a LocalMedia with an empty path is the add tile (iv_add), any other shows its photo with a delete
 * mark (ll_del). Both report to the host's item listener with the tapped view, which tells add from delete.
 */
public class GridImageAdapter2 extends AFinalRecyclerViewAdapter<LocalMedia> {

    public GridImageAdapter2(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_grid_image2, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).showData(position);
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivImg;
        ImageView ivAdd;
        LinearLayout llDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            ivAdd = itemView.findViewById(R.id.iv_add);
            llDel = itemView.findViewById(R.id.ll_del);
        }

        public void showData(final int position) {
            final LocalMedia item = getItem(position);
            // The same path decides the cell's kind and is what Glide loads for a photo.
            String path = MyApplication.selectPhotoShow(m_Context, item);
            if (StringUtils.isEmpty(path)) {
                ivAdd.setVisibility(View.VISIBLE);
                ivImg.setVisibility(View.GONE);
                llDel.setVisibility(View.GONE);
            } else {
                ivAdd.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                llDel.setVisibility(View.VISIBLE);
                Glide.with(m_Context).load(path).placeholder(R.mipmap.ic_default_shape).into(ivImg);
            }
            // Both views get the listener, but only the one left visible can be tapped, so the
            // view passed on is enough to tell add from delete.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Passes the position captured at bind time and the LocalMedia of that
                        // cell, the empty one for the add tile.
                        mOnItemClickListener.onItemClick(v, position, item);
                    }
                }
            };
            ivAdd.setOnClickListener(listener);
            llDel.setOnClickListener(listener);
        }
    }
}
