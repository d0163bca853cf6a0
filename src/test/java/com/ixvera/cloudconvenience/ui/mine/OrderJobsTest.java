/*
 * Drives the order list pages of MineOrderActivity and the main screen's orders tab, plus the
 * review screens, against the stub store. Static helpers find the resumed OrderListFragment page
 * for an index, reach its rows, the latest popup and the keys of its pad, and answer a photo
 * picker; OrderDetailJobsTest reuses them. Tests seed or change orders 9001, 9002 and 9003 in
 * store() before opening a tab, act only through visible buttons, then check toasts, the next
 * started screen, and the store's order statuses, balance, carts, evaluates and files.
 */
package com.ixvera.cloudconvenience.ui.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.AppTestBase;
import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.fragment.OrderListFragment;

import com.ixvera.cloudconvenience.ui.mine.activity.EvaluateOrderListActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.EvaluateSuccessActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.PublicEvaluateActivity;

import java.io.File;
import java.nio.file.Files;

import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import mallstub.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OrderJobsTest extends AppTestBase {

    /** the list of the order page with this "index" argument, once loaded */
    static RecyclerView list(FragmentActivity a, int index) {
        // A one-slot array lets the lambda hand back the page it found, since a lambda cannot
        // assign a local variable.
        View[] root = new View[1];
        waitFor(() -> (root[0] = page(a.getSupportFragmentManager().getFragments(), index)) != null);
        RecyclerView list = root[0].findViewById(R.id.rlv_order);
        View empty = root[0].findViewById(R.id.llyt_no_data);
        // Waiting for either rows or the visible empty view returns only after the page's first
        // load has ended, whichever way it went.
        waitFor(() -> list.getAdapter().getItemCount() > 0 || empty.getVisibility() == View.VISIBLE);
        return list;
    }

    static View page(java.util.List<Fragment> fragments, int index) {
        for (Fragment f : fragments) {
            // Only a resumed page with this index matches, so a created page of the same index
            // that is not current is skipped.
            if (f instanceof OrderListFragment && f.getArguments().getInt("index") == index && f.isResumed())
                return f.getView();
            // Recursion goes into the child fragments of any fragment that has a view, which finds
            // pages nested inside a tab fragment of the main screen.
            View v = f.getView() == null ? null : page(f.getChildFragmentManager().getFragments(), index);
            if (v != null)
                return v;
        }
        return null;
    }

    /** taps a view the user can see */
    static void tap(View v) {
        // Fails with the view named if it is hidden, so a test cannot press a button that the
        // current order state does not show.
        assertTrue("not shown: " + v, v.isShown());
        click(v);
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        // Unlike MineTestBase.row, no layout is forced, so a row that has not been laid out fails
        // here.
        assertNotNull("row " + position + " not laid out", h);
        return h.itemView;
    }

    /** MineOrderActivity on this tab, as ConfirmOrderActivity opens it with "position" */
    static MineOrderActivity orders(int position) {
        Bundle b = new Bundle();
        // The position extra picks the starting tab. Tests then wait for the page whose index is
        // that same number, for example 1 for the unpaid tab.
        b.putInt("position", position);
        return open(MineOrderActivity.class, b);
    }

    static Store.Order order(String id) {
        // Searches the store's own order objects by id, so a test can change the returned order to
        // seed state. Returns null when no order has this id.
        for (Store.Order o : store().orders) if (o.id.equals(id)) return o;
        return null;
    }

    /** types the pay password on the PwdPopup's keypad, once it shows */
    static void typePassword(String password) {
        // Waiting until a key labelled 1 exists makes sure the pad, not an earlier popup, is the
        // one typed into.
        waitFor(() -> shown() != null && key(shown(), "1") != null);
        View pad = shown();
        for (char c : password.toCharArray()) tap(key(pad, "" + c));
    }

    static View shown() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Null when no popup has been shown yet or the latest one is dismissed.
        return p == null || !p.isShowing() ? null : p.getContentView();
    }

    static View key(View v, String text) {
        // The click-listener check keeps plain labels that show the same digit from being taken as
        // keys.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.hasOnClickListeners())
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View k = key(((ViewGroup) v).getChildAt(i), text);
                if (k != null)
                    return k;
            }
        return null;
    }

    @Test
    public void ordersTabListsOrders() {
        login("13800000001");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.rb_main_discount);
        RecyclerView list = list(main, 0);
        // User 1 has three orders. The first row shows its goods, and tapping it opens a detail in
        // the awaiting-review state.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("高山绿茶"));
        tap(row(list, 0).findViewById(R.id.ll_mine_order));
        Activity detail = follow(main);
        assertTrue(detail instanceof MineOrderDetailActivity);
        waitFor(() -> text(detail, R.id.tv_order_status).equals("订单待评价"));
    }

    @Test
    public void stateTabListsItsOrdersOnly() {
        login("13800000001");
        RecyclerView list = list(orders(1), 1);
        // Only order 9001 is unpaid, so tab 1 holds one row, labelled with the unpaid state.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("待付款", text(row(list, 0), R.id.tv_order_list));
    }

    @Test
    public void emptyTabShowsNoData() {
        login("13800000001");
        MineOrderActivity a = orders(7);
        // No order of user 1 is cancelled yet, so tab 7 stays empty and shows the no-data view.
        assertEquals(0, list(a, 7).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page(a.getSupportFragmentManager().getFragments(), 7).findViewById(R.id.llyt_no_data).getVisibility());
    }

    @Test
    public void payFromListWithBalance() {
        Store.User u = login("13800000001");
        MineOrderActivity a = paySheet();
        tap(dialog().findViewById(R.id.tv_order_sure));
        typePassword("123456");
        waitForToast("支付成功");
        // The pay-success screen gets payMoney 33.6. The balance drops from 500 to 466.4 and the
        // status goes from 1 to 2.
        assertEquals(33.6, follow(a).getIntent().getDoubleExtra("payMoney", 0), 0.001);
        assertEquals(2, order("9001").orderStatus);
        assertEquals(466.4, u.balance, 0.001);
    }

    /** opens the pay sheet of the unpaid order from the 待付款 tab */
    static MineOrderActivity paySheet() {
        MineOrderActivity a = orders(1);
        // Tab 1's first row is order 9001. Its go-pay button opens the pay dialog, which is left
        // for the caller to confirm.
        tap(row(list(a, 1), 0).findViewById(R.id.tv_mine_go_pay));
        return a;
    }

    @Test
    public void balancePayRefusesWrongPasswordAndLowBalance() {
        Store.User u = login("13800000001");
        paySheet();
        tap(dialog().findViewById(R.id.tv_order_sure));
        typePassword("654321");
        waitForToast("支付密码错误");
        // A balance of 10 is below the 33.6 due, so the right password still fails. Neither
        // attempt changes the status or the balance.
        u.balance = 10;
        paySheet();
        tap(dialog().findViewById(R.id.tv_order_sure));
        typePassword("123456");
        waitForToast("余额不足");
        assertEquals(1, order("9001").orderStatus);
        assertEquals(10, u.balance, 0.001);
    }

    @Test
    public void expiredOrderCannotBePaid() {
        login("13800000001");
        // A payment deadline in the past makes the confirm tap toast the timeout and keep the
        // dialog open.
        order("9001").payEndTime = "2024-03-01 09:30:00";
        paySheet();
        tap(dialog().findViewById(R.id.tv_order_sure));
        waitForToast("订单已超时");
        assertTrue(dialog().isShowing());
        assertEquals(1, order("9001").orderStatus);
    }

    @Test
    public void balancePayWithoutPayPasswordLeadsToSettingIt() {
        // An empty pay password makes the confirm tap ask the user to set one. Accepting starts
        // PayPwdActivity, which is checked by its class name.
        login("13800000001").payPassword = "";
        MineOrderActivity a = paySheet();
        tap(dialog().findViewById(R.id.tv_order_sure));
        waitFor(() -> shown() != null && shown().findViewById(R.id.tv_ok_confirm) != null);
        assertEquals("您还没有设置支付密码，是否去设置？", text(shown(), R.id.tv_ok_message));
        tap(shown().findViewById(R.id.tv_ok_confirm));
        assertEquals(PayPwdActivityName, shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    static final String PayPwdActivityName = "com.ixvera.cloudconvenience.ui.mine.activity.PayPwdActivity";

    @Test
    public void alipayAndWechatLeaveOrderUnpaid() {
        login("13800000001");
        paySheet();
        tap(dialog().findViewById(R.id.iv_pay_alipay));
        tap(dialog().findViewById(R.id.tv_order_sure));
        // The Alipay attempt ends in the cancel toast, and the WeChat attempt only closes the
        // dialog. Order 9001 stays at status 1 either way.
        waitForToast("支付取消！");
        paySheet();
        tap(dialog().findViewById(R.id.iv_pay_weChat));
        tap(dialog().findViewById(R.id.tv_order_sure));
        waitFor(() -> !dialog().isShowing());
        assertEquals(1, order("9001").orderStatus);
    }

    @Test
    public void confirmReceiptFromList() {
        login("13800000001");
        MineOrderActivity a = orders(3);
        // Tab 3's first row is order 9002. Its go-pay button asks to confirm receipt, and
        // confirming moves the order to status 4.
        tap(row(list(a, 3), 0).findViewById(R.id.tv_mine_go_pay));
        tap(shown().findViewById(R.id.tv_ok_confirm));
        waitForToast("已确认收货");
        assertEquals(4, order("9002").orderStatus);
    }

    @Test
    public void deleteFinishedAndClosedOrdersFromList() {
        login("13800000001");
        // Statuses 5 and 6 give both orders a delete button on the all tab. Row 0 is 9003 first
        // and then 9002, and the row count goes from 3 to 2 to 1.
        order("9003").orderStatus = 5;
        order("9002").orderStatus = 6;
        RecyclerView list = list(orders(0), 0);
        for (String id : new String[]{"9003", "9002"}) {
            tap(row(list, 0).findViewById(R.id.tv_mine_go_pay));
            tap(shown().findViewById(R.id.tv_ok_confirm));
            waitForToast("删除成功");
            assertTrue(order(id).deleted);
            waitFor(() -> list.getAdapter().getItemCount() == (id.equals("9003") ? 2 : 1));
        }
    }

    @Test
    public void buyCancelledOrderAgainFromList() {
        Store.User u = login("13800000001");
        // Status 0 puts 9001 on tab 7, where go-pay means buy again: sku 12 joins the cart and the
        // shop screen opens with shopId 1.
        order("9001").orderStatus = 0;
        MineOrderActivity a = orders(7);
        tap(row(list(a, 7), 0).findViewById(R.id.tv_mine_go_pay));
        waitForToast("已加入购物车");
        assertTrue(store().carts.stream().anyMatch(c -> c.userId.equals(u.id) && c.skuId.equals("12")));
        Activity shop = follow(a);
        assertEquals("1", shop.getIntent().getStringExtra("shopId"));
    }

    @Test
    public void evaluateAndDetailButtonsOpenTheirScreens() {
        login("13800000001");
        MineOrderActivity a = orders(4);
        View r = row(list(a, 4), 0);
        // For an order awaiting review, go-pay opens EvaluateOrderListActivity with orderId 9003,
        // and look-detail on the same row opens the detail screen.
        tap(r.findViewById(R.id.tv_mine_go_pay));
        Activity evaluate = follow(a);
        assertEquals("9003", evaluate.getIntent().getStringExtra("orderId"));
        assertTrue(evaluate instanceof EvaluateOrderListActivity);
        tap(r.findViewById(R.id.tv_mine_look_detail));
        Activity detail = follow(a);
        assertTrue(detail instanceof MineOrderDetailActivity);
        waitFor(() -> text(detail, R.id.tv_order_status).equals("订单待评价"));
    }

    /** the review form of the order to evaluate, as its 去评价 button opens it */
    static EvaluateOrderListActivity reviewForm() {
        // Fills the first goods line with 4 stars and text, then picks tag 1 in the comment popup
        // and confirms. No photo is added, so each caller decides whether to add one before
        // submitting.
        MineOrderActivity a = orders(4);
        tap(row(list(a, 4), 0).findViewById(R.id.tv_mine_go_pay));
        EvaluateOrderListActivity e = (EvaluateOrderListActivity) follow(a);
        RecyclerView goods = e.findViewById(R.id.rlv_evaluate);
        waitFor(() -> goods.getAdapter() != null && goods.findViewHolderForAdapterPosition(0) != null);
        View line = goods.findViewHolderForAdapterPosition(0).itemView;
        ((RatingBar) line.findViewById(R.id.ratingbar_goods)).setRating(4);
        ((EditText) line.findViewById(R.id.edt_content)).setText("茶香浓郁");
        tap(e, R.id.tv_other_select);
        RecyclerView tags = shown().findViewById(R.id.rv_comment_select);
        tap(tags.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_layout));
        tap(shown().findViewById(R.id.tv_comment_sure));
        return e;
    }

    @Test
    public void reviewAnOrder() throws Exception {
        login("13800000001");
        EvaluateOrderListActivity e = reviewForm();
        // The add-photo button sits inside the first goods line. pickPhoto returns only after the
        // store holds the uploaded file.
        tap(e.findViewById(R.id.rlv_evaluate).findViewById(R.id.iv_add_photo));
        pickPhoto(e, "tea.jpg");
        tap(e, R.id.right_title);
        waitForToast("评价成功");
        assertEquals(5, order("9003").orderStatus);
        // The newest evaluate is this one. Its score is stored as the string "4", and its tag is
        // the label of the tag picked in reviewForm.
        Store.Evaluate ev = store().evaluates.get(store().evaluates.size() - 1);
        assertEquals("茶香浓郁", ev.content);
        assertEquals("4", ev.evaluateScores);
        assertEquals("物流快", ev.tag);
        assertFalse(ev.image.isEmpty());
        Activity success = follow(e);
        assertTrue(success instanceof EvaluateSuccessActivity);
        tap(success, R.id.tv_home);
        assertTrue(follow(success) instanceof MainActivity);
    }

    /** gives stars as the user does (the arrow keys move a rating bar by one star) */
    static void rate(RatingBar bar, int stars) {
        // Each right-arrow key-down moves the bar one step, so with one-star steps five presses
        // from an empty bar give five stars.
        for (int i = 0; i < stars; i++)
            bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }

    /** picks this file in the picker that the screen started last */
    static void pickPhoto(Activity a, String name) throws Exception {
        // Writes three bytes under the app cache directory, then answers the last for-result
        // intent with the file's Uri without consuming it from the queue.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent picker = shadowOf(a).peekNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits for exactly one stored file, so this works only for the first upload in a test.
        waitFor(() -> store().files.size() == 1);
        settle();
    }

    @Test
    public void reviewOneGoodsLine() throws Exception {
        login("13800000001");
        Bundle b = new Bundle();
        b.putString("orderId", "9003");
        b.putString("goodsId", "4");
        b.putString("shopId", "1");
        b.putString("id", "9031");
        // Opens the single-line review directly with the extras the order screens would pass. Id
        // 9031 is the order-goods line, later checked as orderGoodsId.
        PublicEvaluateActivity e = open(PublicEvaluateActivity.class, b);
        rate(e.findViewById(R.id.ratingbar), 5);
        rate(e.findViewById(R.id.ratingbar_freight), 4);
        rate(e.findViewById(R.id.ratingbar_service), 4);
        ((EditText) e.findViewById(R.id.edt_content)).setText("好茶");
        tap(e, R.id.right_title);
        // Submitting without a photo only toasts. The first cell of the photo grid opens the
        // picker.
        assertEquals("请上传商品图片", toast());
        RecyclerView photos = e.findViewById(R.id.rlv_photo);
        tap(photos.findViewHolderForAdapterPosition(0).itemView);
        pickPhoto(e, "tea.jpg");
        tap(e, R.id.right_title);
        waitForToast("评价成功");
        Store.Evaluate ev = store().evaluates.get(store().evaluates.size() - 1);
        assertEquals("9031", ev.orderGoodsId);
        assertEquals("好茶", ev.content);
        assertFalse(ev.image.isEmpty());
        assertEquals(5, order("9003").orderStatus);
        assertTrue(follow(e) instanceof EvaluateSuccessActivity);
    }

    @Test
    public void reviewNeedsAPhoto() {
        login("13800000001");
        EvaluateOrderListActivity e = reviewForm();
        tap(e, R.id.right_title);
        assertEquals("请上传图片", toast());
        assertEquals(4, order("9003").orderStatus);
    }

    @Test
    public void orderListPagesByTen() {
        login("13800000001");
        for (int i = 0; i < 10; i++) {
            // A Gson round trip copies order 9001 into ten more unpaid orders with ids 80 to 89.
            // With 9001 that makes 11: the first page shows 10, and loading more brings the 11th.
            Store.Order o = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(order("9001")), Store.Order.class);
            o.id = "8" + i;
            store().orders.add(o);
        }
        MineOrderActivity a = orders(1);
        RecyclerView list = list(a, 1);
        assertEquals(10, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void expiredLoginLeadsToTheLoginPrompt() {
        login("13800000001");
        // Clearing the store's tokens makes the order request come back unauthenticated. That
        // brings up the login popup and leaves the app reporting no logged-in user.
        store().tokens.clear();
        orders(0);
        waitFor(() -> shown() != null && shown().findViewById(R.id.tv_ok_message) != null);
        assertEquals("您还没有登录，请先登录！", text(shown(), R.id.tv_ok_message));
        assertFalse(LoginCheckUtils.checkUserIsLogin(RuntimeEnvironment.getApplication()));
    }
}
