/*
 * Shows the interactive messages screen. initData sets a light status bar, titles the bar, makes
 * the bar's left icon close the activity, and fills a vertical RecyclerView with two identical
 * message rows through MessageCenterChatAdapter. The list is fully built before the adapter is
 * created and is handed to it directly.
 */
package com.ixvera.cloudconvenience.ui.home.activty;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.BaseActivity;
import com.ixvera.cloudconvenience.po.MessageCenterChatBean;
import com.ixvera.cloudconvenience.ui.adapter.MessageCenterChatAdapter;
import com.ixvera.cloudconvenience.widget.TitlebarView;
import com.ixvera.commoncore.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterChatDetailActivity extends BaseActivity {
    @BindView(R.id.rv_message_chat_detail)
    RecyclerView rv_message_chat_detail;
    @BindView(R.id.titleBar)
    TitlebarView titleBar;
    private MessageCenterChatAdapter messageCenterChatAdapter;
    private MessageCenterChatBean messageCenterChatBean;
    private List<MessageCenterChatBean> messageCenterChatBeans;


    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        titleBar.setTitle("互动消息");
        titleBar.setLeftIcon(R.mipmap.left_back_333);
        // Tapping the title bar's left icon finishes this screen.
        titleBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        messageCenterChatBeans = new ArrayList<>();
        // Runs for i = 0 and i = 1, giving exactly two rows. A new bean on each pass keeps the
        // rows as separate objects.
        for (int i = 0; i < 2; i++) {
            messageCenterChatBean = new MessageCenterChatBean();
            messageCenterChatBean.setImgeUrl("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3077840403,2971493489&fm=26&gp=0.jpg");
            messageCenterChatBean.setMessageContent("亲，我们绝对正品行货，请您放心！");
            messageCenterChatBean.setMessageTime("12.26");
            messageCenterChatBean.setMessageTitle("新华书店旗舰店");
            messageCenterChatBeans.add(messageCenterChatBean);
        }
        // Without a layout manager the RecyclerView lays out no rows; this one stacks them
        // vertically.
        rv_message_chat_detail.setLayoutManager(new LinearLayoutManager(mContext));
        messageCenterChatAdapter = new MessageCenterChatAdapter(R.layout.item_message_center, messageCenterChatBeans);
        rv_message_chat_detail.setAdapter(messageCenterChatAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center_chat_detail;
    }
}
