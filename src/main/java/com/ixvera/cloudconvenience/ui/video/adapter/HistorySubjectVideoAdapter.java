/*
 * Binds one past video of a subject per row: cover, name, raw value, colored tag chips, and a
 * click on the entry view. The click checks login, then the cached "videopermissions" value,
 * before either prompting a store visit or opening VideDetailActivity. Apart from a null check on
 * the tag list and the unformatted value, the binding matches CharacteristicHistoryItemAapter. The
 * adapter's context must be an Activity, since the dialog and the login prompt cast it.
 */
package com.ixvera.cloudconvenience.ui.video.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.home.activty.StoreDetailActivity;
import com.ixvera.cloudconvenience.ui.video.VideDetailActivity;
import com.ixvera.cloudconvenience.ui.video.bean.HistoryVideoBean;
import com.ixvera.cloudconvenience.utils.DialogUtil;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.cloudconvenience.widget.WithBackgroundTextView;
import com.ixvera.commoncore.utils.ACache;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

//专题历史视频
public class HistorySubjectVideoAdapter extends BaseQuickAdapter<HistoryVideoBean.RecordsBean, BaseViewHolder> {

    /**
     * Fetched again on each bind; the permission is read from it only when the row is tapped, so
     * it reflects the cached value at tap time.
     */
    private ACache aCache;
    /**
     * Keeps the last store-prompt dialog built by a click; each such click replaces it.
     */
    private DialogUtil dialogUtil;
    public HistorySubjectVideoAdapter(int layoutResId, @Nullable List<HistoryVideoBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryVideoBean.RecordsBean item) {
        aCache = ACache.get(mContext);


        RoundedImageView roundedImageView = (RoundedImageView) holder.getView(R.id.iv_img);
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getVideoPic()))
                .placeholder(R.mipmap.banner_default).into(roundedImageView);

        holder.setText(R.id.tv_title, item.getVideoName())
                .setText(R.id.tv_old_price, "价值¥" + item.getValue());

        AutoFlowLayout autoFlowLayout = (AutoFlowLayout) holder.getView(R.id.afl_cotent01);
        // Clearing first keeps a recycled row from showing the previous item's tags.
        autoFlowLayout.clearViews();
        // A null or empty tag list leaves the layout empty instead of throwing.
        if(item.getTags()!=null && item.getTags().size() > 0){
            autoFlowLayout.setAdapter(new FlowAdapter<HistoryVideoBean.RecordsBean.TagsBean>(item.getTags()) {
                @Override
                public View getView(int position) {
                    View view = mLayoutInflater.inflate(R.layout.tab_home_recommend, null);
                    WithBackgroundTextView textView = view.findViewById(R.id.withText_home_recommemt);
                    textView.setText(item.getTags().get(position).getTagName());
                    // Color.parseColor throws IllegalArgumentException when a tag color cannot be
                    // parsed; one color serves for both stroke and text.
                    textView.setWithStrokeColor(Color.parseColor(item.getTags().get(position).getTagColor()));
                    textView.setTextColor(Color.parseColor(item.getTags().get(position).getTagColor()));
                    textView.setWithRadius(2);

                    return view;
                }
            });
        }

        holder.getView(R.id.ll_enter_videodetail).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a login the login dialog shows and no permission check runs.
                if(LoginCheckUtils.checkUserIsLogin(mContext)){
                    // Permission "0" asks the user to buy in the store first; "1" opens the video;
                    // other values, including a missing cached value, do nothing.
                    if("0".equals(aCache.getAsString("videopermissions"))){

                        // The confirm callback opens StoreDetailActivity with no extras.
                        dialogUtil = new DialogUtil((Activity) mContext, new DialogUtil.OnItemClickListner() {
                            @Override
                            public void onClik() {
                                MyApplication.openActivity(mContext, StoreDetailActivity.class);

                            }
                        });
                        dialogUtil.setTitle("在商场下单确认收货才可以 免费看视频哦！");
                        dialogUtil.setCansel("取消");
                        dialogUtil.setSure("狂商场");
                    }else if("1".equals(aCache.getAsString("videopermissions"))){
                        Bundle bundle = new Bundle();
                        // Both extras carry the item id; the concatenation turns a null id into
                        // "null" for videoId, while subjectId gets the raw value.
                        bundle.putString("videoId",""+item.getId());
                        bundle.putString("subjectId",item.getId());

                        MyApplication.openActivity(mContext, VideDetailActivity.class,bundle);
                    }
                }else{
                    LoginCheckUtils.showLoginDialog((Activity) mContext, false);

                }

            }
        });
    }
}
