/*
 * Binds one recommended video per row: cover image, name, a value label, a flow layout of colored
 * tags, and a click handler on the row's entry view. The click checks login first, then reads the
 * cached "videopermissions" value from ACache to choose between a store prompt and opening
 * VideDetailActivity with the video id. The adapter's context must be an Activity, because both
 * the dialog and the login prompt cast it.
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
import com.ixvera.cloudconvenience.ui.video.bean.CharacterristicDetailBean;
import com.ixvera.cloudconvenience.ui.video.bean.RelatedVideoBean;
import com.ixvera.cloudconvenience.utils.ArithUtils;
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

public class CharacteristicHistoryItemAapter extends BaseQuickAdapter<CharacterristicDetailBean.VideoBeanX.RecommendsVideoListBean, BaseViewHolder> {
    /**
     * Fetched again on each bind; the permission is read from it only when the row is tapped, so
     * it reflects the cached value at tap time.
     */
    private ACache aCache;
    /**
     * Keeps the last store-prompt dialog built by a click; each such click replaces it.
     */
    private DialogUtil dialogUtil;
    public CharacteristicHistoryItemAapter(int layoutResId, @Nullable List<CharacterristicDetailBean.VideoBeanX.RecommendsVideoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CharacterristicDetailBean.VideoBeanX.RecommendsVideoListBean item) {
        aCache = ACache.get(mContext);

        RoundedImageView roundedImageView = (RoundedImageView) holder.getView(R.id.iv_img);
        Glide.with(mContext).load(NetUrlUtils.createPhotoUrl(item.getVideoPic()))
                .placeholder(R.mipmap.banner_default).into(roundedImageView);

        // The value goes through ArithUtils.saveSecond and is prefixed with "价值" and a currency
        // sign.
        holder.setText(R.id.tv_title, item.getVideoName())
                .setText(R.id.tv_old_price, "价值￥" + ArithUtils.saveSecond(item.getValue()));

        AutoFlowLayout autoFlowLayout = (AutoFlowLayout) holder.getView(R.id.afl_cotent01);
        // The flow layout is cleared first; tags are bound only when the list is non-empty, and
        // a null list throws.
        autoFlowLayout.clearViews();
        if(item.getTags().size()!=0){
            // FlowAdapter asks for one view per tag, each inflated from tab_home_recommend and
            // filled with that tag's name and color.
            autoFlowLayout.setAdapter(new FlowAdapter<RelatedVideoBean.TagsBean>(item.getTags()) {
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
                // Without a login the login dialog shows instead, and no permission check runs.
                if(LoginCheckUtils.checkUserIsLogin(mContext)){
                    // Permission "0" opens a dialog whose confirm button goes to the store page;
                    // "1" opens the video; any other value, including a missing one, does nothing.
                    if("0".equals(aCache.getAsString("videopermissions"))){

                        // The confirm callback opens StoreDetailActivity with no extras; title,
                        // cancel and confirm texts are set after construction.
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
