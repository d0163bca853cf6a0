/*
 * Shows the goods of one order for review and keeps each row's inputs in its OrderGoodsBean, so
 * star, content and the photo list are read straight from the beans later. Each bind goes through
 * showData, which first detaches the listeners left by the row the holder showed before, then
 * loads the bean's values into the views and attaches new listeners tied to this bean. Photos are
 * not chosen here: the add tile hands the row's list and position to OnSelectPhotoCallback, and
 * the thumbnails come only from the bean's list, so they change once that list is set and the row
 * is bound again.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseRecyclerViewHolder;
import com.ixvera.cloudconvenience.ui.mine.bean.EvaluateOrderListBean;
import com.ixvera.commoncore.utils.DensityUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 评价订单：one row per goods of the order, with its picture and name, a star score, the review text and the photos
 * picked for it. Score and text are written into the row's bean as the user enters them; the add tile asks the host
 * to pick photos for that row (OnSelectPhotoCallback).
 */
public class EvaluateOrderListAdapter extends AFinalRecyclerViewAdapter<EvaluateOrderListBean.OrderGoodsBean> {
    /**
     * Null until setmSelectPhotoCallback is called; while null, a tap on the add tile does
     * nothing.
     */
    private OnSelectPhotoCallback mSelectPhotoCallback;

    public EvaluateOrderListAdapter(Activity activity) {
        super(activity);
    }

    public void setmSelectPhotoCallback(OnSelectPhotoCallback mSelectPhotoCallback) {
        this.mSelectPhotoCallback = mSelectPhotoCallback;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(m_Inflater.inflate(R.layout.item_evaluate_order_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).showData(position);
    }

    /**
     * Inner, not static, so it reaches the adapter's getItem, m_Context and mSelectPhotoCallback.
     * A holder is reused for other rows, which is why the listeners it keeps must be swapped on
     * every bind.
     */
    public class ViewHolder extends BaseRecyclerViewHolder {
        ImageView ivGoodsImg;
        TextView tvGoodsName;
        RatingBar ratingbarGoods;
        EditText edtContent;
        LinearLayout llPhoto;
        ImageView ivAddPhoto;
        /**
         * 当前行的输入监听，复用时先移除，避免写进上一条商品
         */
        TextWatcher contentWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ivGoodsImg = itemView.findViewById(R.id.iv_goods_img);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            ratingbarGoods = itemView.findViewById(R.id.ratingbar_goods);
            edtContent = itemView.findViewById(R.id.edt_content);
            llPhoto = itemView.findViewById(R.id.ll_photo);
            ivAddPhoto = itemView.findViewById(R.id.iv_add_photo);
        }

        public void showData(final int position) {
            final EvaluateOrderListBean.OrderGoodsBean item = getItem(position);
            Glide.with(m_Context).load(NetUrlUtils.createPhotoUrl(item.getGoodsPicture())).placeholder(R.mipmap.ic_default_shape).into(ivGoodsImg);
            tvGoodsName.setText(item.getGoodsName());

            // Remove the listener from the last bind before setRating: it still points at the
            // previous bean, and setRating would make it copy this row's star into that bean.
            ratingbarGoods.setOnRatingBarChangeListener(null);
            ratingbarGoods.setRating(item.getStar());
            ratingbarGoods.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // The cast drops any fraction, so a rating of 3.5 is stored as 3.
                    item.setStar((int) rating);
                }
            });

            if (contentWatcher != null) {
                edtContent.removeTextChangedListener(contentWatcher);
            }
            // The text is set while no watcher is attached, so loading the stored content does not
            // write back into any bean.
            edtContent.setText(item.getContent());
            contentWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stored trimmed while the box keeps what was typed, e.g. "  good " is saved
                    // as "good".
                    item.setContent(s.toString().trim());
                }
            };
            edtContent.addTextChangedListener(contentWatcher);

            // 已选图片，后面跟添加按钮
            llPhoto.removeAllViews();
            // Thumbnails are rebuilt on every bind, and the removeAllViews above keeps them from
            // piling up on a reused holder. A null list just leaves the strip without thumbnails.
            List<LocalMedia> selectList = item.getmSelectList();
            if (selectList != null) {
                // 70 dp converted to pixels once per bind and used as both width and height of
                // each square thumbnail.
                int size = DensityUtil.dip2px(m_Context, 70);
                for (LocalMedia media : selectList) {
                    ImageView imageView = new ImageView(m_Context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.rightMargin = DensityUtil.dip2px(m_Context, 8);
                    imageView.setLayoutParams(params);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Each picked LocalMedia is turned into a loadable path by
                    // MyApplication.selectPhotoShow, with the default shape shown until it loads.
                    Glide.with(m_Context).load(MyApplication.selectPhotoShow(m_Context, media)).placeholder(R.mipmap.ic_default_shape).into(imageView);
                    llPhoto.addView(imageView);
                }
            }
            ivAddPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectPhotoCallback != null) {
                        // Hands over the bean's current list, which may be null, and the position
                        // captured when this row was bound.
                        mSelectPhotoCallback.onSelect(item.getmSelectList(), position);
                    }
                }
            });
        }
    }

    /**
     * 选择图片回调：该行已选的图片（可能为空）和行位置
     */
    public interface OnSelectPhotoCallback {
        void onSelect(List<LocalMedia> list, int position);
    }
}
