/*
 * Opens MineOrderDetailActivity with the extras the order list passes, then checks what its two
 * bottom buttons, tvMineGoPay and tvMineLookDetail, do for each order status: pay, cancel, delete
 * and buy again, confirm receipt, logistics and complaint. Order statuses are set directly on the
 * stub store's orders before the screen opens, and each result is checked both on screen and in
 * the store. detail() is the shared entry point. It blocks until the status text matches, so later
 * taps act on loaded data. Taps use OrderJobsTest's tap, which asserts the view is shown.
 */
package com.ixvera.cloudconvenience.ui.mine;

import static com.ixvera.cloudconvenience.ui.mine.OrderJobsTest.order;
import static com.ixvera.cloudconvenience.ui.mine.OrderJobsTest.shown;
import static com.ixvera.cloudconvenience.ui.mine.OrderJobsTest.typePassword;
import static com.ixvera.cloudconvenience.ui.mine.OrderJobsTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.AppTestBase;
import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.home.activty.PaySucessActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.ComplaintActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.LogisticsActivity;
import com.ixvera.cloudconvenience.ui.store.activity.GoodsStoreActivity;
import com.ixvera.cloudconvenience.utils.PayListenerUtils;

import mallstub.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class OrderDetailJobsTest extends AppTestBase {

    /** the order detail as the order list opens it, once loaded */
    static MineOrderDetailActivity detail(String orderId, String status) {
        Bundle b = new Bundle();
        b.putString("orderId", orderId);
        // goodsTeamId is copied from the stored order, so a team order opens with its team id,
        // just as the list passes it.
        b.putString("goodsTeamId", order(orderId).goodsTeamId);
        MineOrderDetailActivity a = open(MineOrderDetailActivity.class, b);
        // The expected status text serves as the load check: the test goes on only once the answer
        // has filled the screen with that status.
        waitFor(() -> text(a, R.id.tv_order_status).equals(status));
        return a;
    }

    @Test
    public void detailShowsTheOrder() {
        login("13800000001");
        MineOrderDetailActivity a = detail("9002", "订单待收货");
        assertEquals("张三", text(a, R.id.tv_order_name));
        assertEquals("NO202402200900009002", text(a, R.id.tv_order_number));
        assertEquals("余额支付", text(a, R.id.tv_order_pay_way));
        RecyclerView goods = a.findViewById(R.id.rv_order_detail);
        assertTrue(texts(goods).contains("复合肥"));
    }

    @Test
    public void payFromDetailWithBalance() {
        Store.User u = login("13800000001");
        MineOrderDetailActivity a = detail("9001", "订单待付款");
        // For an unpaid order the left button pays. The sheet is confirmed without choosing a
        // method, so balance payment is used, and the password pad then takes 123456.
        tap(a.tvMineGoPay);
        tap(dialog().findViewById(R.id.tv_order_sure));
        typePassword("123456");
        waitForToast("支付成功");
        Activity done = follow(a);
        assertTrue(done instanceof PaySucessActivity);
        assertEquals("支付金额：¥33.6", text(done, R.id.tv_money));
        tap(done, R.id.tv_enter_home);
        assertTrue(follow(done) instanceof MainActivity);
        assertEquals(2, order("9001").orderStatus);
        // Worked numbers: the order costs 33.6, and the final 466.4 means user 1 started with 500.
        // The status moves from 1 (unpaid) to 2.
        assertEquals(466.4, u.balance, 0.001);
    }

    @Test
    public void aClosedDetailOpensNothingWhenAWeChatPaymentSucceeds() {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineOrderDetailActivity.class)
                .putExtra("orderId", "9001").putExtra("goodsTeamId", order("9001").goodsTeamId);
        // Built through a controller instead of open so the screen can be paused, stopped and
        // destroyed before PayListenerUtils reports a success.
        ActivityController<MineOrderDetailActivity> closed = Robolectric.buildActivity(MineOrderDetailActivity.class, intent).setup();
        waitFor(() -> text(closed.get(), R.id.tv_order_status).equals("订单待付款"));
        closed.pause().stop().destroy();
        // as WXPayEntryActivity reports a paid order
        PayListenerUtils.getInstance(RuntimeEnvironment.getApplication()).addSuccess();
        // An empty start queue shows that the destroyed screen did not open a pay-success screen.
        assertNull(shadowOf(closed.get()).getNextStartedActivity());
    }

    @Test
    public void cancelOrderWithAReason() {
        login("13800000001");
        MineOrderDetailActivity a = detail("9001", "订单待付款");
        tap(a.tvMineLookDetail);
        RecyclerView reasons = shown().findViewById(R.id.rv_cancel_reason);
        tap(shown().findViewById(R.id.tv_cancel_sure));
        // Confirming before any reason is picked must toast this prompt. The reason list fills
        // asynchronously, so the test waits for its two items before tapping the second one.
        assertEquals("请选择取消原因", toast());
        waitFor(() -> reasons.getAdapter().getItemCount() == 2);
        tap(reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_layout));
        tap(shown().findViewById(R.id.tv_cancel_sure));
        waitFor(() -> text(a, R.id.tv_order_status).equals("订单已取消"));
        // Status 0 is the cancelled state that matches the text shown.
        assertEquals(0, order("9001").orderStatus);
    }

    @Test
    public void deleteAndBuyAgainACancelledOrder() {
        Store.User u = login("13800000001");
        // Status 0 before opening turns the go-pay button into delete and the look-detail button
        // into buy again.
        order("9001").orderStatus = 0;
        MineOrderDetailActivity a = detail("9001", "订单已取消");
        tap(a.tvMineLookDetail);
        waitForToast("已加入购物车");
        // Buying again adds the order's sku 12 to this user's cart and then opens the shop screen.
        assertTrue(store().carts.stream().anyMatch(c -> c.userId.equals(u.id) && c.skuId.equals("12")));
        assertTrue(follow(a) instanceof GoodsStoreActivity);
        tap(a.tvMineGoPay);
        tap(shown().findViewById(R.id.tv_ok_confirm));
        waitForToast("删除成功");
        // Deleting finishes the detail screen and only flags the order as deleted in the store.
        assertTrue(a.isFinishing());
        assertTrue(order("9001").deleted);
    }

    @Test
    public void confirmReceiptFromDetail() {
        login("13800000001");
        MineOrderDetailActivity a = detail("9002", "订单待收货");
        tap(a.tvMineGoPay);
        tap(shown().findViewById(R.id.tv_ok_confirm));
        waitFor(() -> text(a, R.id.tv_order_status).equals("订单待评价"));
        // Confirming receipt moves the order to status 4, which the screen shows as awaiting
        // review.
        assertEquals(4, order("9002").orderStatus);
    }

    @Test
    public void deliveryDetailsShowTheLogistics() {
        login("13800000001");
        MineOrderDetailActivity a = detail("9002", "订单待收货");
        tap(a.tvMineLookDetail);
        Activity logistics = follow(a);
        assertTrue(logistics instanceof LogisticsActivity);
        // Waiting on the tracking number first ensures the logistics answer has been shown before
        // the shipped event is checked.
        waitFor(() -> texts(logistics.getWindow().getDecorView()).contains("SF1234567890"));
        assertTrue(texts(logistics.getWindow().getDecorView()).contains("商家已发货"));
    }

    @Test
    public void complainAboutAFinishedOrder() {
        login("13800000001");
        // Status 5 is the finished state, where look-detail leads to a complaint.
        order("9003").orderStatus = 5;
        MineOrderDetailActivity a = detail("9003", "订单已完成");
        tap(a.tvMineLookDetail);
        Activity c = follow(a);
        assertTrue(c instanceof ComplaintActivity);
        tap(c, R.id.tv_submit);
        // Submitting without a type toasts first. The types load into rv_type only after tv_type
        // is tapped, so the test waits for two entries.
        assertEquals("请选择投诉类型", toast());
        RecyclerView types = c.findViewById(R.id.rv_type);
        tap(c, R.id.tv_type);
        waitFor(() -> types.getAdapter().getItemCount() == 2);
        tap(types.findViewHolderForAdapterPosition(0).itemView);
        ((EditText) c.findViewById(R.id.et_content)).setText("包装破损");
        tap(c, R.id.tv_submit);
        waitForToast("投诉已提交");
        // A successful complaint sets RESULT_OK and adds a store record with kind, orderId and
        // content.
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        assertTrue(store().records.stream().anyMatch(r -> r.get("kind").getAsString().equals("complaint")
                && r.get("orderId").getAsString().equals("9003") && r.get("content").getAsString().equals("包装破损")));
    }

    @Test
    public void groupOrderDetailShowsTheTeam() {
        login("13800000002");
        MineOrderActivity list = OrderJobsTest.orders(2);
        // User 2 is in a team, and tab 2's first row opens the detail with goodsTeamId 1. That
        // extra makes the team section and its record list appear once loaded.
        tap(OrderJobsTest.row(OrderJobsTest.list(list, 2), 0).findViewById(R.id.tv_mine_go_pay));
        MineOrderDetailActivity a = (MineOrderDetailActivity) follow(list);
        assertEquals("1", a.getIntent().getStringExtra("goodsTeamId"));
        waitFor(() -> text(a, R.id.tv_order_status).equals("订单待发货"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_team).getVisibility());
        RecyclerView records = a.findViewById(R.id.rv_record);
        waitFor(() -> records.getAdapter().getItemCount() > 0);
    }
}
