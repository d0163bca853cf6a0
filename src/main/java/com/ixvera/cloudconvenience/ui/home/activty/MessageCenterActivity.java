/*
 * Shows a message list with two tabs, chat and notice, backed by one list that is shared with
 * MessageCenterAdapter. initData seeds that list with a single chat row and wires up the adapter,
 * so it must run before any tab click touches the list or the adapter. A tab click recolours both
 * tab labels, swaps which underline is visible, clears the shared list, refills it in place and
 * notifies the adapter. Tapping a row's cl_message_center view routes by the row's type: type 2
 * opens the chat detail screen, and type 1 opens the notice message list with a status extra.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.po.MessageCenterBean;
import com.ixvera.cloudconvenience.ui.adapter.MessageCenterAdapter;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity {
    @BindView(R.id.rv_message_center)
    RecyclerView rv_message_center;
    @BindView(R.id.iv_message_ceter_back)
    ImageView iv_message_ceter_back;
    @BindView(R.id.ll_message_center_chat)
    LinearLayout ll_message_center_chat;
    @BindView(R.id.ll_message_center_notice)
    LinearLayout ll_message_center_notice;
    @BindView(R.id.tv_message_center_chat)
    TextView tv_message_center_chat;
    @BindView(R.id.tv_message_center_notice)
    TextView tv_message_center_notice;
    @BindView(R.id.view_message_center_chat)
    View view_message_center_chat;
    @BindView(R.id.view_message_center_notice)
    View view_message_center_notice;
    private MessageCenterAdapter messageCenterAdapter;
    /**
     * Scratch reference for the row being built. Every row gets a fresh instance, so entries in
     * messageCenterBeans never share one object.
     */
    private MessageCenterBean messageCenterBean;
    /**
     * The same object the adapter displays. The tab handlers clear and refill it, then notify the
     * adapter, so replacing it with a new list instance would leave the adapter showing stale
     * rows.
     */
    private List<MessageCenterBean> messageCenterBeans;

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        messageCenterBeans = new ArrayList<>();
        messageCenterBean = new MessageCenterBean();
        messageCenterBean.setImgeUrl("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3077840403,2971493489&fm=26&gp=0.jpg");
        messageCenterBean.setMessageContent("亲，我们绝对正品行货，请您放心！");
        messageCenterBean.setMessageTime("12.26");
        messageCenterBean.setMessageTitle("新华书店旗舰店");
        messageCenterBean.setStatus(1);
        messageCenterBean.setType(2);
        // The screen starts on the chat tab with one row of type 2 and status 1, the same row the
        // chat tab handler rebuilds.
        messageCenterBeans.add(messageCenterBean);
        rv_message_center.setLayoutManager(new LinearLayoutManager(mContext));
        messageCenterAdapter = new MessageCenterAdapter(R.layout.item_message_center, messageCenterBeans);
        rv_message_center.setAdapter(messageCenterAdapter);
        messageCenterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row at the tapped position from the adapter's own data, which is
                // messageCenterBeans.
                MessageCenterBean item = (MessageCenterBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.cl_message_center:
                        // Type 2 opens chat detail and type 1 opens the notice list; a row of any
                        // other type ignores the tap.
                        if (item.getType() == 2) {
                            startActivity(new Intent(mContext, MessageCenterChatDetailActivity.class));
                        } else if (item.getType() == 1) {
                            // Any status other than 1 is sent as 2, so a row with status 3 would
                            // also open the list with status 2.
                            if (item.getStatus() == 1) {
                                Intent intent = new Intent(mContext, MessageListNoticeMessageActivity.class);
                                intent.putExtra("status", 1);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, MessageListNoticeMessageActivity.class);
                                intent.putExtra("status", 2);
                                startActivity(intent);
                            }

                        }
                        break;
                }
            }
        });

    }

    /**
     * Returns the layout that holds every view bound to this activity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @OnClick({R.id.iv_message_ceter_back, R.id.ll_message_center_chat, R.id.ll_message_center_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message_ceter_back:
                finish();
                break;
            // Chat tab: its label turns red and its underline shows, while the notice tab's label
            // turns grey and its underline hides. The list is then rebuilt as the single chat row.
            case R.id.ll_message_center_chat:
                tv_message_center_chat.setTextColor(getResources().getColor(R.color.color_red_E2231A));
                view_message_center_chat.setVisibility(View.VISIBLE);
                tv_message_center_notice.setTextColor(getResources().getColor(R.color.color_333333));
                view_message_center_notice.setVisibility(View.INVISIBLE);
                messageCenterBeans.clear();
                messageCenterBean = new MessageCenterBean();
                messageCenterBean.setImgeUrl("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3077840403,2971493489&fm=26&gp=0.jpg");
                messageCenterBean.setMessageContent("亲，我们绝对正品行货，请您放心！");
                messageCenterBean.setMessageTime("12.26");
                messageCenterBean.setMessageTitle("新华书店旗舰店");
                messageCenterBean.setStatus(1);
                messageCenterBean.setType(2);
                messageCenterBeans.add(messageCenterBean);
                // The list was changed in place, so without this call the RecyclerView keeps
                // drawing the old rows.
                messageCenterAdapter.notifyDataSetChanged();
                break;
            // Notice tab: the styling mirrors the chat tab, then the list gets two type 1 rows,
            // with status 1 and then status 2. Tapping the second row therefore opens the notice
            // list with status 2.
            case R.id.ll_message_center_notice:
                tv_message_center_chat.setTextColor(getResources().getColor(R.color.color_333333));
                view_message_center_chat.setVisibility(View.INVISIBLE);
                tv_message_center_notice.setTextColor(getResources().getColor(R.color.color_red_E2231A));
                view_message_center_notice.setVisibility(View.VISIBLE);
                messageCenterBeans.clear();
                messageCenterBean = new MessageCenterBean();
                messageCenterBean.setImgeUrl("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3077840403,2971493489&fm=26&gp=0.jpg");
                messageCenterBean.setMessageContent("");
                messageCenterBean.setMessageTime("12.26");
                messageCenterBean.setMessageTitle("系统消息");
                messageCenterBean.setStatus(1);
                messageCenterBean.setType(1);
                messageCenterBeans.add(messageCenterBean);
                // A new instance is required here. Reusing the previous object would overwrite the
                // first row's fields and show two identical entries.
                messageCenterBean = new MessageCenterBean();
                messageCenterBean.setImgeUrl("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3077840403,2971493489&fm=26&gp=0.jpg");
                messageCenterBean.setMessageContent("");
                messageCenterBean.setMessageTime("12.26");
                messageCenterBean.setMessageTitle("订单消息");
                messageCenterBean.setStatus(2);
                messageCenterBean.setType(1);
                messageCenterBeans.add(messageCenterBean);
                messageCenterAdapter.notifyDataSetChanged();
                break;
        }
    }
}
