/*
 * Shows a list of image path strings as pictures, each turned into a full address by
 * NetUrlUtils.createPhotoUrl before Glide loads it; a tap passes the cell's view, position and
 * path to the base class's item listener.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseRecyclerViewHolder;

/**
 * 投诉处理结果图片：one cell per image path of the complaint's last step, loaded through the file prefix.
 */
public class RecordsDetailImageAdapter extends AFinalRecyclerViewAdapter<String> {

    public RecordsDetailImageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_records_detail_image, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).showData(position);
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
        }

        public void showData(final int position) {
            final String item = getItem(position);
            // The default shape stays in the cell until the picture has loaded.
            Glide.with(m_Context).load(NetUrlUtils.createPhotoUrl(item)).placeholder(R.mipmap.ic_default_shape).into(ivImg);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Hands back the raw path, not the address built for loading.
                        mOnItemClickListener.onItemClick(v, position, item);
                    }
                }
            });
        }
    }
}
