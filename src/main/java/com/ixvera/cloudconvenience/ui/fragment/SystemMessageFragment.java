/*
 * Shows two message-category rows, system and order, each with its latest title, time and an
 * unread marker. Each resume fetches a summary list from the server and fills the rows by type
 * code, 1 for system and 2 for order. The row views are bound by
 * SystemMessageFragment_ViewBinding, which also routes row taps to onViewClicked, and a tap opens
 * MessageListNoticeMessageActivity with the matching code as its status extra.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SystemMessageFragment extends LazyBaseFragments {


    /**
     * System row views, filled from type 1 entries.
     */
    @BindView(R.id.iv_system)
    CircleImageView ivSystem;
    @BindView(R.id.iv_system_unread)
    ImageView ivSystemUnread;
    @BindView(R.id.tv_system_time)
    TextView tvSystemTime;
    @BindView(R.id.tv_system_content)
    TextView tvSystemContent;
    @BindView(R.id.rlyt_system)
    RelativeLayout rlytSystem;
    /**
     * Order row views, filled from type 2 entries.
     */
    @BindView(R.id.iv_order)
    CircleImageView ivOrder;
    @BindView(R.id.iv_order_unread)
    ImageView ivOrderUnread;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_content)
    TextView tvOrderContent;
    @BindView(R.id.rlyt_order)
    RelativeLayout rlytOrder;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_system_message, null);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume keeps the unread markers in step with the server after
        // returning from a message list.
        getData();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }

    private void getData() {
        // The loading dialog is dismissed in every callback below.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MESSAGE_LIST)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<MessageTitleBean> list = JSONUtils.jsonString2Beans(json, MessageTitleBean.class);
                // A null or empty list leaves both rows as they were.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Other type codes are ignored; if two entries share a type, the later one
                        // overwrites the row.
                        if (list.get(i).getType() == 1) {
                            tvSystemContent.setText("" + list.get(i).getLastTitle());
                            tvSystemTime.setText("" + list.get(i).getLastTime());
                            // The marker shows for any positive unread count and hides at zero, so
                            // each refresh sets it one way or the other.
                            if (list.get(i).getUnreadNum() > 0) {
                                ivSystemUnread.setVisibility(View.VISIBLE);
                            } else {
                                ivSystemUnread.setVisibility(View.GONE);
                            }

                        }
                        if (list.get(i).getType() == 2) {
                            tvOrderContent.setText("" + list.get(i).getLastTitle());
                            tvOrderTime.setText("" + list.get(i).getLastTime());
                            if (list.get(i).getUnreadNum() > 0) {
                                ivOrderUnread.setVisibility(View.VISIBLE);
                            } else {
                                ivOrderUnread.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Server errors only close the dialog; no message is shown.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });

    }

    @OnClick({R.id.rlyt_system, R.id.rlyt_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlyt_system:
                Intent intent = new Intent(mContext, MessageListNoticeMessageActivity.class);
                // Status 1 matches the type code that fills the system row in getData, and status
                // 2 below matches the order row.
                intent.putExtra("status", 1);
                startActivity(intent);
                break;
            case R.id.rlyt_order:
                Intent intent1 = new Intent(mContext, MessageListNoticeMessageActivity.class);
                intent1.putExtra("status", 2);
                startActivity(intent1);
                break;
        }
    }


}
