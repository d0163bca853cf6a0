/*
 * Binds one channel per row. It shows the channel name, nests a horizontal list of that channel's
 * videos rendered by VideoOnlineChildAdapter, and makes the ll_all_video area open
 * OnlineListVideoActivity for that channel.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.VideoOnlineBean;
import com.ixvera.cloudconvenience.ui.video.OnlineListVideoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoOnlineAdapter extends BaseQuickAdapter<VideoOnlineBean.ChannelListBean, BaseViewHolder> {

    public VideoOnlineAdapter(int layoutResId, List<VideoOnlineBean.ChannelListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoOnlineBean.ChannelListBean item) {

        helper.setText(R.id.tv_online_title, item.getChannelName());

        RecyclerView rv_chong_ci = helper.getView(R.id.rv_chong_ci);
        // A fresh layout manager and child adapter are built on every bind, so a recycled row
        // never keeps the previous channel's videos or scroll setup.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_chong_ci.setLayoutManager(linearLayoutManager);
        VideoOnlineChildAdapter videoOnlineChildAdapter = new VideoOnlineChildAdapter(R.layout.item_online_video_child, item.getVideoList());
        rv_chong_ci.setAdapter(videoOnlineChildAdapter);


        helper.getView(R.id.ll_all_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // item is declared final because this anonymous listener captures it. The target
                // activity receives the channel's id and name under the keys "channelId" and
                // "titleName".
                bundle.putString("channelId", item.getId());
                bundle.putString("titleName", item.getChannelName());
                MyApplication.openActivity(mContext, OnlineListVideoActivity.class, bundle);
            }
        });


    }
}
