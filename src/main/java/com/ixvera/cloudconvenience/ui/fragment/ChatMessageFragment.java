package com.ixvera.cloudconvenience.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.base.AFinalRecyclerViewAdapter;
import com.ixvera.cloudconvenience.base.LazyBaseFragments;
import com.ixvera.cloudconvenience.ui.mine.adapter.ChatMessageAdapter;
import com.ixvera.cloudconvenience.ui.mine.bean.ChatMessageBean;
import com.ixvera.cloudconvenience.utils.IMChatUtils;
import com.ixvera.commoncore.utils.AppDate;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.qiyukf.unicorn.api.pop.POPManager;
import com.qiyukf.unicorn.api.pop.Session;
import com.qiyukf.unicorn.api.pop.ShopInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页面与客服聊天
 */
public class ChatMessageFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_message)
    RecyclerView rlvMessage;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private ChatMessageAdapter mMessageAdapter;
    private List<ChatMessageBean> mMessageBeans = new ArrayList<>();

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_chat_message, null);
        return mRootView;
    }

    @Override
    public void initView() {
        rlvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        mMessageAdapter = new ChatMessageAdapter(mContext);
        rlvMessage.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ChatMessageBean>() {

            @Override
            public void onItemClick(View view, int position, ChatMessageBean model) {
                //选中消息记录项，进入聊天页面
                IMChatUtils.chatCustomer(mContext, "", model.getTitle() + "", model.getId(), null);
            }

            @Override
            public void onItemLongClick(View view, int position, ChatMessageBean model) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sessions are reloaded on every resume so unread counts and the latest message stay
        // current after returning from a chat.
        List<Session> sessionList = POPManager.getSessionList();
        LogUtils.e("TAG", "聊天记录=" + JSONUtils.toJsonString(sessionList));
        // The list is cleared before rebuilding so repeated resumes do not duplicate rows.
        mMessageBeans.clear();
        if (sessionList != null && !sessionList.isEmpty()) {
            for (int i = 0; i < sessionList.size(); i++) {
                LogUtils.e("TAG", "商家信息=" + JSONUtils.toJsonString(POPManager.getShopInfo(sessionList.get(i).getContactId())));
                // Shop info is looked up per session; a null result makes the following setters
                // throw.
                ShopInfo shopInfo = POPManager.getShopInfo(sessionList.get(i).getContactId());


                ChatMessageBean messageBean = new ChatMessageBean();
                messageBean.setContent("" + sessionList.get(i).getContent());
                messageBean.setHeader(shopInfo.getAvatar());
                messageBean.setTitle(shopInfo.getName());
                messageBean.setId(sessionList.get(i).getContactId());
                messageBean.setUnread(sessionList.get(i).getUnreadCount());
                // A time that fails to format is logged and the row is still added with no time
                // set.
                try {
                    messageBean.setTime(AppDate.time("" + sessionList.get(i).getTime()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mMessageBeans.add(messageBean);
            }
        }
        // The empty-state panel is shown exactly when no sessions were found.
        if (mMessageBeans.size() > 0) {
            llytNoData.setVisibility(View.GONE);

        } else {
            llytNoData.setVisibility(View.VISIBLE);

        }
        // The adapter receives the same list instance each time, refilled in place.
        mMessageAdapter.refreshList(mMessageBeans);
    }

    @Override
    public void initData() {
    }

}
