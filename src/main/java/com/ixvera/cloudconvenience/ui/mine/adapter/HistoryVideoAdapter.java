/*
 * Shows videos the user watched, one HistoryVideoBean per row with cover, name, value and watch
 * progress. onBindCustomerViewHolder hands each bean to VideoViewHolder.setContent, which also
 * installs the row's click handler. isShowSelect decides what a tap does. In edit mode the tap
 * flips the bean's select flag and refreshes the list. Otherwise it checks login and then the
 * cached "videopermissions" value, either building a dialog that leads to StoreDetailActivity or
 * opening VideDetailActivity. setShowSelect changes the mode and rebinds all rows.
 */
package com.ixvera.cloudconvenience.ui.mine.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.BaseRecyclerViewHolder;
import com.ixvera.cloudconvenience.po.HistoryVideoBean;
import com.ixvera.cloudconvenience.ui.home.activty.StoreDetailActivity;
import com.ixvera.cloudconvenience.ui.video.VideDetailActivity;
import com.ixvera.cloudconvenience.utils.DialogUtil;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.ACache;
import com.ixvera.commoncore.utils.ImageUtils;

public class HistoryVideoAdapter extends AFinalRecyclerViewAdapter<HistoryVideoBean> {
    /**
     * 是否展示编辑
     */
    private boolean isShowSelect = false;
    /**
     * Holds the last dialog built for a user without viewing permission; each such tap replaces
     * it.
     */
    private DialogUtil dialogUtil;
    /**
     * This field initializer runs after the superclass constructor returns, once per adapter.
     */
    private ACache aCache = ACache.get(m_Activity);

    public HistoryVideoAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        VideoViewHolder videoViewHolder = new VideoViewHolder(m_Inflater.inflate(R.layout.item_history_video, parent, false));
        return videoViewHolder;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder creates only VideoViewHolder.
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        videoViewHolder.setContent(getItem(position), position);
    }

    protected class VideoViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_press)
        TextView tvPress;

        public VideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        private void setContent(final HistoryVideoBean mBean, final int position) {


            // The cover URL comes from NetUrlUtils.createPhotoUrl and is loaded by
            // ImageUtils.getPic, with ic_default_wide passed as the default image.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getVideoPic()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            tvName.setText(mBean.getVideoName() + "");
            tvPrice.setText(mBean.getValue() + "");
            // The value is appended as is; for example, a playPercent of 50 shows "观看至50".
            tvPress.setText("观看至" + mBean.getPlayPercent());
            // Edit-mode icons here are shopcar_cotent_select and checkbox_unselect, not the icons
            // the goods list uses.
            if (isShowSelect) {
                ivSelect.setVisibility(View.VISIBLE);
                if (mBean.isSelect()) {
                    ivSelect.setImageResource(R.mipmap.shopcar_cotent_select);
                } else {
                    ivSelect.setImageResource(R.mipmap.checkbox_unselect);
                }
            } else {
                ivSelect.setVisibility(View.GONE);
            }

            // A new listener replaces the old one on every bind, so a recycled row never acts on
            // an earlier bean.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowSelect) {
                        // The toggle refreshes the whole list, not just this row.
                        mBean.setSelect(!mBean.isSelect());
                        notifyDataSetChanged();
                    } else {
                        // When the user is not logged in, only the login dialog shows and nothing
                        // else happens.
                        if (!LoginCheckUtils.checkUserIsLogin(m_Context)) {
                            LoginCheckUtils.showLoginDialog(m_Activity,false);
                        } else {
                            // A value other than "0" or "1", including a missing cached value,
                            // does nothing.
                            if ("0".equals(aCache.getAsString("videopermissions"))) {
                                // Permission "0": builds a dialog whose confirm action opens
                                // StoreDetailActivity; the title and button labels are set after
                                // construction.
                                dialogUtil = new DialogUtil(m_Activity, new DialogUtil.OnItemClickListner() {
                                    @Override
                                    public void onClik() {
                                        //跳入商城
                                        MyApplication.openActivity(m_Activity, StoreDetailActivity.class);
                                    }
                                });
                                dialogUtil.setTitle("在商场下单确认收货才可以 免费看视频哦！");
                                dialogUtil.setCansel("取消");
                                dialogUtil.setSure("狂商场");

                            } else if ("1".equals(aCache.getAsString("videopermissions"))) {
                                //跳入播放
                                Bundle bundle = new Bundle();
                                // getId() + "" turns the id into a String, which is passed under
                                // "videoId".
                                bundle.putString("videoId", mBean.getId() + "");
                                MyApplication.openActivity(m_Activity, VideDetailActivity.class, bundle);
                            }

                        }

                    }
                }
            });
        }
    }

    /**
     * Rebinds all rows so the select icons and tap behaviour switch immediately.
     */
    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
        notifyDataSetChanged();
    }
}
