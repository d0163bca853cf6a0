package com.ixvera.cloudconvenience.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.http.BaseCallBack;
import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.ui.home.activty.MessageListNoticeMessageActivity;
import com.ixvera.cloudconvenience.ui.mine.bean.MessageTitleBean;
import com.ixvera.cloudconvenience.ui.video.MeeageInviteActivity;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MessageFragment extends LazyBaseFragments {

    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.iv_order)
    RoundedImageView ivOrder;
    @BindView(R.id.tv_order_unread)
    TextView tvOrderUnread;
    @BindView(R.id.tv_title_order)
    TextView tvTitleOrder;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_content)
    TextView tvOrderContent;
    @BindView(R.id.rlyt_order)
    RelativeLayout rlytOrder;
    @BindView(R.id.iv_system)
    RoundedImageView ivSystem;
    @BindView(R.id.tv_system_unread)
    TextView tvSystemUnread;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_system_time)
    TextView tvSystemTime;
    @BindView(R.id.tv_system_content)
    TextView tvSystemContent;
    @BindView(R.id.rlyt_system)
    RelativeLayout rlytSystem;
    @BindView(R.id.iv_invite)
    RoundedImageView ivInvite;
    @BindView(R.id.tv_invite_unread)
    TextView tvInviteUnread;
    @BindView(R.id.tv_title_invite)
    TextView tvTitleInvite;
    @BindView(R.id.tv_invite_time)
    TextView tvInviteTime;
    @BindView(R.id.tv_invite_content)
    TextView tvInviteContent;
    @BindView(R.id.rlyt_invite)
    RelativeLayout rlytInvite;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_video, null);
        return mRootView;
    }

    @Override
    public void initData() {
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
    }

    @Override
    public void initView() {


    }

    @Override
    public void onResume() {
        super.onResume();
        initIcon();
        getData();
        initLister();
    }

    private void getData() {
        if (!LoginCheckUtils.checkUserIsLogin(mContext)) {
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MESSAGE_LIST)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<MessageTitleBean> list = JSONUtils.jsonString2Beans(data, MessageTitleBean.class);
                        if (list != null) {
                            if (list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getType() == 1) {
                                        tvSystemContent.setText(list.get(i).getLastTitle() + "");
                                        tvSystemTime.setText(list.get(i).getLastTime() + "");
                                        if (list.get(i).getUnreadNum() > 0) {
                                            tvSystemUnread.setVisibility(View.VISIBLE);
                                            tvSystemUnread.setText(list.get(i).getUnreadNum() + "");
                                        } else {
                                            tvSystemUnread.setVisibility(View.GONE);
                                        }
                                    }
                                    if (list.get(i).getType() == 2) {
                                        tvOrderContent.setText(list.get(i).getLastTitle() + "");
                                        tvOrderTime.setText(list.get(i).getLastTime() + "");
                                        if (list.get(i).getUnreadNum() > 0) {
                                            tvOrderUnread.setVisibility(View.VISIBLE);
                                            tvOrderUnread.setText(list.get(i).getUnreadNum() + "");
                                        } else {
                                            tvOrderUnread.setVisibility(View.GONE);
                                        }
                                    }
                                    if (list.get(i).getType() == 3) {
                                        tvInviteContent.setText(list.get(i).getLastTitle() + "");
                                        tvInviteTime.setText(list.get(i).getLastTime() + "");
                                        if (list.get(i).getUnreadNum() > 0) {
                                            tvInviteUnread.setVisibility(View.VISIBLE);
                                            tvInviteUnread.setText(list.get(i).getUnreadNum() + "");
                                        } else {
                                            tvInviteUnread.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    private void initLister() {
    }

    private void initIcon() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_INDEX)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    @OnClick({R.id.rlyt_order, R.id.rlyt_system, R.id.rlyt_invite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_order:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    break;
                }
                Intent intent1 = new Intent(mContext, MessageListNoticeMessageActivity.class);
                intent1.putExtra("status", 2);
                startActivity(intent1);
                break;

            case R.id.rlyt_system:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    break;
                }
                Intent intent = new Intent(mContext, MessageListNoticeMessageActivity.class);
                intent.putExtra("status", 1);
                startActivity(intent);
                break;
            case R.id.rlyt_invite:
                if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    break;
                }
                startActivity(new Intent(mContext, MeeageInviteActivity.class));
                break;
        }
    }

}
