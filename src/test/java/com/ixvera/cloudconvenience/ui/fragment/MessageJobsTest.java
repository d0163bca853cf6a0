/*
 * Tests the messages tab of MainActivity, the message list screen in its system (status 1) and
 * order (status 2) modes, the invite list, MessageActivity and the message center screens. The
 * helpers open the list with a status extra, wait until a RecyclerView has laid-out rows, and find
 * a message in the store by id. This lets the tests check readBy and deletedBy after opening,
 * deleting or agreeing.
 */
package com.ixvera.cloudconvenience.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.AppTestBase;
import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.home.activty.MessageCenterActivity;
import com.ixvera.cloudconvenience.ui.home.activty.MessageCenterChatDetailActivity;
import com.ixvera.cloudconvenience.ui.home.activty.MessageCenterNoticeDetailActivity;
import com.ixvera.cloudconvenience.ui.home.activty.MessageListNoticeMessageActivity;
import com.ixvera.cloudconvenience.ui.home.activty.NormalWebViewActivity;
import com.ixvera.cloudconvenience.ui.mine.MineOrderDetailActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.MessageActivity;
import com.ixvera.cloudconvenience.ui.video.MeeageInviteActivity;

import mallstub.Store;

import org.junit.Test;

/** The messages tab, the message lists, invites and the message center screens. */
public class MessageJobsTest extends AppTestBase {

    /**
     * The list screen's mode comes from the "status" extra: 1 gives the system messages titled
     * 系统消息, and 2 gives order messages.
     */
    private static MessageListNoticeMessageActivity list(int status) {
        Bundle extras = new Bundle();
        extras.putInt("status", status);
        return open(MessageListNoticeMessageActivity.class, extras);
    }

    private static RecyclerView rows(Activity activity, int id) {
        RecyclerView rows = activity.findViewById(id);
        // Waits for an adapter, items and laid-out children, because the tests call getChildAt
        // directly. An empty list never meets this condition, so the empty case waits on
        // llyt_no_data instead.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        return rows;
    }

    /**
     * An unknown id throws an AssertionError, so a wrong id fails with that id instead of a
     * NullPointerException.
     */
    private static Store.Message message(String id) {
        for (Store.Message m : store().messages)
            if (m.id.equals(id))
                return m;
        throw new AssertionError(id);
    }

    @Test
    public void messagesTabShowsTheLastOfEachKindAndOpensThem() {
        login("13800000001");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_main_tea);
        waitFor(() -> "平台服务升级公告".equals(text(main, R.id.tv_system_content)));
        // System notices show 2 unread for this account. The order and invite rows show their
        // latest message and its time.
        assertEquals("2", text(main, R.id.tv_system_unread));
        assertEquals("订单已发货", text(main, R.id.tv_order_content));
        assertEquals("入团申请", text(main, R.id.tv_invite_content));
        assertEquals("2024-03-04 08:00:00", text(main, R.id.tv_invite_time));

        click(main, R.id.rlyt_order);
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageListNoticeMessageActivity.class.getName(), orders.getComponent().getClassName());
        // The order row opens the list with status 2, and the invite row opens the invite screen.
        assertEquals(2, orders.getIntExtra("status", 0));
        click(main, R.id.rlyt_invite);
        assertEquals(MeeageInviteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void systemMessagesAreReadAndOpenTheirContent() {
        login("13800000001");
        MessageListNoticeMessageActivity list = list(1);
        RecyclerView rows = rows(list, R.id.rv_message_center_detail);
        assertEquals("系统消息", text(list, R.id.titlebar_center));
        assertEquals("平台服务升级公告", text(rows.getChildAt(0), R.id.tv_title));
        // Opening the system list marks both notices as read by user "1". The second row opens the
        // 春耕 notice as HTML.
        waitFor(() -> message("1").readBy.contains("1") && message("2").readBy.contains("1"));

        click(rows.getChildAt(1));
        Activity page = follow(list);
        assertTrue(page instanceof NormalWebViewActivity);
        assertEquals("春耕农资节开幕", text(page, R.id.center_title));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webVi_message_details)).getLastLoadDataWithBaseURL().data
                .contains("春耕农资节全场满99包邮。"));
    }

    @Test
    public void orderMessageOpensTheOrderAndIsDeletedOnConfirm() {
        login("13800000001");
        MessageListNoticeMessageActivity list = list(2);
        RecyclerView rows = rows(list, R.id.rv_message_center_detail);
        // An order message shows its order id as the sender. Clicking it passes the same id as the
        // orderId extra.
        assertEquals("来自：9002", text(rows.getChildAt(0), R.id.tv_message_notice_from));

        click(rows.getChildAt(0));
        Intent order = shadowOf(list).getNextStartedActivity();
        assertEquals(MineOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("9002", order.getStringExtra("orderId"));

        // cancelled first, then confirmed
        rows.getChildAt(0).performLongClick();
        // idle lets the delete prompt show. Cancelling must leave deletedBy empty; only confirming
        // removes the row and adds user "1".
        idle();
        assertEquals("确定删除吗？", text(popup(), R.id.tv_ok_message));
        click(popup().findViewById(R.id.tv_ok_cancel));
        assertTrue(message("3").deletedBy.isEmpty());
        rows.getChildAt(0).performLongClick();
        idle();
        click(popup().findViewById(R.id.tv_ok_confirm));
        waitForToast("删除成功");
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(message("3").deletedBy.contains("1"));
    }

    @Test
    public void noOrderMessagesShowsTheEmptyView() {
        // This account has no order messages. rows() would never return here, so the test waits
        // for the empty view instead.
        login("13800000003");
        MessageListNoticeMessageActivity list = list(2);
        waitFor(() -> list.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_message_center_detail)).getAdapter().getItemCount());
    }

    @Test
    public void leaderAgreesToAJoinRequest() {
        login("13800000001");
        MeeageInviteActivity invites = open(MeeageInviteActivity.class);
        // The join request from 王五 is marked as read by user "1" once the list opens.
        RecyclerView rows = rows(invites, R.id.rlv_invite_message);
        View request = rows.getChildAt(0);
        assertEquals("用户“王五”申请加入购物团", text(request, R.id.tv_title_name));
        waitFor(() -> message("4").readBy.contains("1"));

        // Agreeing changes the row's button text, and every team entry of user "3" then has status
        // 1.
        click(request.findViewById(R.id.tv_agreed));
        waitFor(() -> "已同意".equals(text(rows.getChildAt(0), R.id.tv_agreed)));
        for (Store.TeamUser tu : store().teamUsers)
            if (tu.userId.equals("3"))
                assertEquals(1, tu.status);
    }

    @Test
    public void messageScreenShowsNoChatsAndTheNotices() {
        login("13800000001");
        MessageActivity messages = open(MessageActivity.class);
        // This account has no chats, so the empty view is visible as soon as the screen opens.
        assertEquals(View.VISIBLE, messages.findViewById(R.id.llyt_no_data).getVisibility());

        // Back finishes the screen, and a fresh instance is opened. Page 1 of vp_content holds the
        // notice rows, with an unread mark on orders; the system row opens the list with status 1.
        click(messages, R.id.iv_back);
        assertTrue(messages.isFinishing());
        MessageActivity again = open(MessageActivity.class);
        ((androidx.viewpager.widget.ViewPager) again.findViewById(R.id.vp_content)).setCurrentItem(1);
        waitFor(() -> "订单已发货".equals(text(again, R.id.tv_order_content)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_order_unread).getVisibility());
        click(again, R.id.rlyt_system);
        assertEquals(1, shadowOf(again).getNextStartedActivity().getIntExtra("status", 0));
    }

    @Test
    public void messageCenterTabsLeadToChatAndNoticeLists() {
        // Opened without a login. The first row opens a chat detail with two entries.
        MessageCenterActivity center = open(MessageCenterActivity.class);
        RecyclerView rows = rows(center, R.id.rv_message_center);
        click(rows.getChildAt(0).findViewById(R.id.cl_message_center));
        Activity chat = follow(center);
        assertTrue(chat instanceof MessageCenterChatDetailActivity);
        assertEquals(2, rows(chat, R.id.rv_message_chat_detail).getAdapter().getItemCount());

        // The notice tab refills the same list, so row 1 is now the order messages row, which
        // opens the list with status 2.
        click(center, R.id.ll_message_center_notice);
        idle();
        assertEquals("订单消息", text(rows.getChildAt(1), R.id.tv_message_center_title));
        click(rows.getChildAt(1).findViewById(R.id.cl_message_center));
        assertEquals(2, shadowOf(center).getNextStartedActivity().getIntExtra("status", 0));

        // The notice detail screen, opened with no extras, is titled 详情.
        Activity detail = open(MessageCenterNoticeDetailActivity.class);
        assertEquals("详情", text(detail, R.id.titlebar_center));
    }
}
