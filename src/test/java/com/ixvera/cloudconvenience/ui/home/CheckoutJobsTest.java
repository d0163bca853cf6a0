/*
 * Drives the cart tab, the confirm-order screen and its payment dialog through the activities the
 * app starts, then checks both the screens and the store records behind them (cart lines, orders,
 * the user's balance). Each test logs in a store user, opens a screen, acts through clicks and
 * typed keys, and waits for the asynchronous loads before asserting. The private helpers chain:
 * buyNow opens a checkout for one spec and count and waits for its price, submit presses submit
 * and returns the pay dialog, and type enters a pay password on the keypad popup that key
 * searches. WeChat answers are simulated by wechatAnswers, which sends a pay response through the
 * SDK's channel and builds the entry activity from the intent that the send started.
 */
package com.ixvera.cloudconvenience.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.AppTestBase;
import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.home.activty.ConfirmOrderActivity;
import com.ixvera.cloudconvenience.ui.home.activty.GoodsDetailActivity;
import com.ixvera.cloudconvenience.ui.home.activty.OrderPaymenSuccessActivity;
import com.ixvera.cloudconvenience.ui.mine.MineOrderActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.PayPwdActivity;
import com.ixvera.cloudconvenience.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;
import java.util.List;

import mallstub.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The cart tab, checkout with coupons, address and invoice, and payment, driven from where the app starts them. */
public class CheckoutJobsTest extends AppTestBase {

    /** The logged-in user's cart tab, once its goods have loaded. */
    private static MainActivity cartTab() {
        // User 13800000001 has one cart line; the wait for more than one list child covers the
        // shop header row plus at least one goods row, since the rows fill only after an
        // asynchronous load.
        login("13800000001");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_main_service);
        ExpandableListView list = main.findViewById(R.id.expandableListView);
        waitFor(() -> list.getChildCount() > 1);
        return main;
    }

    @Test
    public void cartTabTicksChangesCountAndChecksOut() {
        // The cart line starts at count 2; one ＋ takes it to 3 and the store follows, then the
        // goods' first sku is capped at stock 3, so the next ＋ is refused and the count stays at
        // 3.
        MainActivity main = cartTab();
        ExpandableListView list = main.findViewById(R.id.expandableListView);
        assertEquals("购物车(1)", text(main, R.id.shoppingcat_num));
        // Checking out with nothing ticked is refused with a toast before any screen opens.
        click(main, R.id.go_pay);
        assertEquals("请选择商品", toast());
        // Child 0 is the shop header, so child 1 is the first goods row.
        View row = list.getChildAt(1);
        click(row.findViewById(R.id.tv_shopcat_increase));
        waitFor(() -> "3".equals(text(row, R.id.tv_shopcat_num)));
        assertEquals(3, store().carts.get(0).num);
        // The stock is lowered in the store's goods JSON, and the next ＋ is checked against it, so
        // the count already at 3 now hits the limit.
        store().goods.get(2).getAsJsonObject().getAsJsonArray("skuList").get(0).getAsJsonObject().addProperty("stock", 3);
        click(row.findViewById(R.id.tv_shopcat_increase));
        waitForToast("库存不足");
        assertEquals("3", text(row, R.id.tv_shopcat_num));
        click(row.findViewById(R.id.iv_shopcat_child_check));
        // Ticking the line totals it: 3 × 79.00 = 237.00, the unit price following from the 158.00
        // the edit-mode test shows for the starting count of 2.
        assertEquals("237.00", text(main, R.id.total_price));
        click(main, R.id.go_pay);
        Activity confirm = follow(main);
        waitFor(() -> !text(confirm, R.id.tv_order_price).isEmpty());
        // The checkout gets the cart line id as its carId extra rather than a spec and count.
        assertEquals("1", confirm.getIntent().getStringExtra("carId"));
        List<String> shown = texts(confirm.findViewById(R.id.rlv_goods));
        assertTrue(shown.contains("压榨花生油"));
        // the count is not changed at checkout: no dead −/＋
        assertFalse(shown.contains("－") || shown.contains("＋"));
        // The order price is 10.00 below the 237.00 ticked total.
        assertEquals("¥227.00", text(confirm, R.id.tv_order_price));
    }

    @Test
    public void cartDeletesTickedGoodsAndShowsEmptyCart() {
        // In edit mode the pay button turns into delete; ticking all and confirming the popup
        // removes every line from the store, and the list gives way to the empty-cart view.
        MainActivity main = cartTab();
        click(main, R.id.actionBar_edit);
        assertEquals("删除", text(main, R.id.go_pay));
        click(main, R.id.all_checkBox);
        click(main, R.id.go_pay);
        click(popup().findViewById(R.id.tv_ok_confirm));
        waitFor(() -> main.findViewById(R.id.empty_shopcart).getVisibility() == View.VISIBLE);
        assertTrue(store().carts.isEmpty());
    }

    @Test
    public void cartTotalFollowsTicksMadeInEditMode() {
        // Ticks made while editing must carry over when editing ends: the single line at count 2
        // gives 158.00 and a count of 1 on the pay button.
        MainActivity main = cartTab();
        click(main, R.id.actionBar_edit);
        click(main, R.id.all_checkBox);
        click(main, R.id.actionBar_edit);
        assertEquals("158.00", text(main, R.id.total_price));
        assertEquals("去结算(1)", text(main, R.id.go_pay));
    }

    @Test
    public void cartShowsGoodsAddedOnAGoodsPageWhenComingBack() {
        login("13800000001");
        // A controller is used instead of open so the test can stop the main activity while the
        // goods page adds to the cart, and later restart it as when the user comes back.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        click(main, R.id.rb_main_service);
        ExpandableListView list = main.findViewById(R.id.expandableListView);
        // One shop header and one goods row; after the add, a second goods row makes three
        // children.
        waitFor(() -> list.getChildCount() == 2);
        c.pause().stop();
        Bundle b = new Bundle();
        b.putString("goods_id", "1");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, b);
        waitFor(() -> "有机大米".equals(text(detail, R.id.tv_gooddetail_name)));
        click(detail, R.id.tv_join_shopcar);
        click(popup().findViewById(R.id.tv_join_shopcar));
        waitForToast("您选的宝贝已加入购物车～");
        // The cart is expected to reload on resume: the new line must appear without tapping the
        // tab again.
        c.restart().start().resume();
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("购物车(2)", text(main, R.id.shoppingcat_num));
        assertTrue(texts(list).contains("有机大米"));
        // the shop's 编辑 → 删除 deletes the line: it stays deleted when the cart loads again
        click(list.getChildAt(0).findViewById(R.id.tv_shopcat_group_edit));
        click(rowWith(list, "有机大米").findViewById(R.id.tv_shopcat_delete));
        // A full stop and restart reloads the cart from the store, so a deletion kept only on
        // screen would reappear here.
        c.pause().stop().restart().start().resume();
        settle();
        waitFor(() -> list.getChildCount() == 2);
        assertFalse(texts(list).contains("有机大米"));
    }

    @Test
    public void balancePayPaysTheOrder() {
        // Two of spec 12 cost ¥54.20; the order is created unpaid (status 1) on submit and turns
        // paid (status 2) only after the right password, the balance falling by 54.20, from 500 to
        // 445.8.
        Store.User u = login("13800000001");
        ConfirmOrderActivity confirm = buyNow("12", "2");
        assertEquals("¥54.20", text(confirm, R.id.tv_order_price));
        Dialog pay = submit(confirm);
        Store.Order order = store().orders.get(store().orders.size() - 1);
        assertEquals(1, order.orderStatus);
        click(pay.findViewById(R.id.tv_order_sure));
        type("123456");
        // The success screen starts only after the password check has run, so the test waits for a
        // started activity instead of asserting at once.
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Activity done = follow(confirm);
        assertTrue(done instanceof OrderPaymenSuccessActivity);
        assertEquals("支付方式：余额支付", text(done, R.id.tv_pay_way));
        assertEquals("订单编号：" + order.orderNo, text(done, R.id.tv_order_number));
        assertTrue(confirm.isFinishing());
        assertEquals(2, order.orderStatus);
        assertEquals(445.8, u.balance, 0.001);
    }

    @Test
    public void balancePayRefusesWrongPasswordAndShortBalance() {
        // A wrong password is rejected with a toast; the right one then fails on funds, and
        // afterwards the order is still at status 1, the balance is unchanged and no screen has
        // started.
        Store.User u = login("13800000001");
        ConfirmOrderActivity confirm = buyNow("12", "2");
        click(submit(confirm).findViewById(R.id.tv_order_sure));
        type("111111");
        waitForToast("支付密码错误");
        // the password is asked again
        u.balance = 10;
        type("123456");
        waitForToast("余额不足");
        assertEquals(1, store().orders.get(store().orders.size() - 1).orderStatus);
        assertEquals(10, u.balance, 0.001);
        assertEquals(null, shadowOf(confirm).peekNextStartedActivity());
    }

    @Test
    public void balancePayWithoutPayPasswordOffersToSetOne() {
        // User 13800000002 has no pay password, so choosing balance pay brings up a confirm popup
        // whose confirm opens the password setup screen.
        login("13800000002");
        ConfirmOrderActivity confirm = buyNow("12", "1");
        click(submit(confirm).findViewById(R.id.tv_order_sure));
        waitFor(() -> shown(R.id.tv_ok_confirm));
        assertEquals("您还没有设置支付密码，是否去设置？", text(popup(), R.id.tv_ok_message));
        click(popup().findViewById(R.id.tv_ok_confirm));
        assertTrue(follow(confirm) instanceof PayPwdActivity);
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaid() {
        // No WeChat answer comes back, so choosing WeChat only closes the dialog, and the order
        // stays at status 1.
        login("13800000001");
        ConfirmOrderActivity confirm = buyNow("12", "1");
        Dialog pay = submit(confirm);
        click(pay.findViewById(R.id.iv_pay_weChat));
        click(pay.findViewById(R.id.tv_order_sure));
        waitFor(() -> !pay.isShowing());
        assertEquals(1, store().orders.get(store().orders.size() - 1).orderStatus);
        // a second submit sends the user to the orders to pay
        click(confirm, R.id.tv_submit_order);
        assertEquals("订单已生成，请支付", toast());
        assertTrue(follow(confirm) instanceof MineOrderActivity);

        // The Alipay attempt ends in a cancel toast and opens the orders screen with position 1,
        // the new order again left at status 1.
        ConfirmOrderActivity again = buyNow("12", "1");
        Dialog pay2 = submit(again);
        click(pay2.findViewById(R.id.iv_pay_alipay));
        click(pay2.findViewById(R.id.tv_order_sure));
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals("支付取消！", toast());
        Activity orders = follow(again);
        assertEquals(1, orders.getIntent().getIntExtra("position", 0));
        assertEquals(1, store().orders.get(store().orders.size() - 1).orderStatus);
    }

    @Test
    public void wechatPayResultReachesTheCheckout() {
        login("13800000001");
        // paid: the test alone marks the order paid, as WeChat's notice to the backend would
        ConfirmOrderActivity paid = wechatPay();
        store().orders.get(store().orders.size() - 1).orderStatus = 2;
        Activity entry = wechatAnswers(BaseResp.ErrCode.ERR_OK);
        // Both the entry activity and the checkout finish on the answer, and the checkout then
        // opens the success screen naming WeChat as the pay method.
        assertTrue(entry.isFinishing() && paid.isFinishing());
        Activity done = follow(paid);
        assertTrue(done instanceof OrderPaymenSuccessActivity);
        assertEquals("支付方式：微信支付", text(done, R.id.tv_pay_way));
        // cancelled or failed: the checkout says so and closes
        ConfirmOrderActivity cancelled = wechatPay();
        // A cancel and a communication error each give their own toast; after the error the newest
        // order is still at status 1.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付已取消", toast());
        assertTrue(cancelled.isFinishing());
        wechatPay();
        wechatAnswers(BaseResp.ErrCode.ERR_COMM);
        assertEquals("支付失败", toast());
        assertEquals(1, store().orders.get(store().orders.size() - 1).orderStatus);
    }

    @Test
    public void leavingThePaymentAsksThenOpensTheOrdersToPay() {
        login("13800000001");
        ConfirmOrderActivity confirm = buyNow("12", "1");
        Dialog pay = submit(confirm);
        // the 30 minutes to pay count down to zero and stop there
        // Robolectric leaves the window's visibility GONE: a Chronometer ticks only in a visible window
        pay.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // Idling 31 minutes runs past the 30-minute limit, so the timer must hold at 00:00:00
        // rather than go on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertEquals("00:00:00", ((TextView) pay.findViewById(R.id.timer)).getText().toString());
        // Closing the dialog hides it and asks first; cancel brings the pay dialog back, confirm
        // opens the orders screen and closes the checkout.
        click(pay.findViewById(R.id.iv_dissmis_popu));
        assertFalse(pay.isShowing());
        assertEquals("您确认要退出支付?", text(popup(), R.id.tv_ok_message));
        click(popup().findViewById(R.id.tv_ok_cancel));
        assertTrue(pay.isShowing());
        click(pay.findViewById(R.id.iv_dissmis_popu));
        click(popup().findViewById(R.id.tv_ok_confirm));
        Activity orders = follow(confirm);
        assertTrue(orders instanceof MineOrderActivity);
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void couponChosenOnTheCouponScreenIsDeducted() {
        login("13800000001");
        ConfirmOrderActivity confirm = buyNow("12", "5");
        // goods 128 + freight 0: the best coupon (满100减10) is taken
        assertEquals("¥10.00", text(confirm, R.id.tv_goods_deduction_price));
        click(confirm, R.id.ll_enter_order);
        Activity coupons = follow(confirm);
        RecyclerView rv = coupons.findViewById(R.id.rv_orderdiscount_recler);
        // The coupon screen lists two coupons for this order.
        waitFor(() -> rv.getChildCount() == 2);
        // confirming untouched keeps the coupon that was chosen
        click(coupons, R.id.tv_sure);
        // Robolectric does not hand a finished activity's result back to its caller, so the result
        // is delivered by hand with the coupon screen's starting intent and its result intent.
        shadowOf(confirm).receiveResult(coupons.getIntent(), Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        waitFor(() -> !confirm.isFinishing() && "¥10.00".equals(text(confirm, R.id.tv_goods_deduction_price)));
        click(confirm, R.id.ll_enter_order);
        Activity coupons2 = follow(confirm);
        RecyclerView rv2 = coupons2.findViewById(R.id.rv_orderdiscount_recler);
        waitFor(() -> rv2.getChildCount() == 2);
        // Picking the 5元红包 row swaps the deduction: 128 − 5 = 123.00, with no freight.
        click(rowWith(rv2, "5元红包").findViewById(R.id.rl_red));
        click(coupons2, R.id.tv_sure);
        shadowOf(confirm).receiveResult(coupons2.getIntent(), Activity.RESULT_OK, shadowOf(coupons2).getResultIntent());
        waitFor(() -> "¥5.00".equals(text(confirm, R.id.tv_goods_deduction_price)));
        assertEquals("¥123.00", text(confirm, R.id.tv_order_price));
    }

    @Test
    public void addressAndInvoiceGoWithTheOrder() {
        login("13800000001");
        ConfirmOrderActivity confirm = buyNow("12", "1");
        click(confirm, R.id.rlyt_address);
        Activity addresses = follow(confirm);
        // The address list is opened in pick mode (confirmorder = 1); the result carrying address
        // id 2 puts that address's street on the checkout.
        assertEquals(1, addresses.getIntent().getIntExtra("confirmorder", 0));
        android.content.Intent picked = new android.content.Intent().putExtra("address_id", "2");
        shadowOf(confirm).receiveResult(addresses.getIntent(), Activity.RESULT_OK, picked);
        waitFor(() -> text(confirm, R.id.tv_address).contains("工业路8号"));

        click(confirm, R.id.tv_order_showdialog);
        Dialog invoice = dialog();
        ((EditText) invoice.findViewById(R.id.et_popu_mobile)).setText("123");
        click(invoice.findViewById(R.id.tv_popu_sure));
        assertEquals("请输入正确的手机号", toast());
        ((EditText) invoice.findViewById(R.id.et_popu_mobile)).setText("13900000009");
        ((EditText) invoice.findViewById(R.id.et_popu_mailbox)).setText("a@b.cn");
        click(invoice.findViewById(R.id.tv_popu_sure));
        // With a valid mobile and mailbox the label switches to a personal invoice.
        assertEquals("个人发票", text(confirm, R.id.tv_order_showdialog));

        submit(confirm);
        // The order created on submit stores the picked address.
        assertEquals("工业路8号", store().orders.get(store().orders.size() - 1).detailedAddress);
    }

    @Test
    public void noInvoiceAfterAnInvoiceShowsNoInvoice() {
        // Choosing no invoice after setting one must reset the label rather than keep the earlier
        // invoice.
        login("13800000001");
        ConfirmOrderActivity confirm = buyNow("12", "1");
        click(confirm, R.id.tv_order_showdialog);
        Dialog invoice = dialog();
        ((EditText) invoice.findViewById(R.id.et_popu_mobile)).setText("13900000009");
        ((EditText) invoice.findViewById(R.id.et_popu_mailbox)).setText("a@b.cn");
        click(invoice.findViewById(R.id.tv_popu_sure));
        click(confirm, R.id.tv_order_showdialog);
        click(dialog().findViewById(R.id.tv_popu_nofapiao));
        assertEquals("不开发票", text(confirm, R.id.tv_order_showdialog));
    }

    @Test
    public void checkoutWithoutAddressOrStockIsRefused() {
        // User 13800000003 has no address, so submit is refused and the order count stays at 4: no
        // order was created.
        login("13800000003");
        ConfirmOrderActivity confirm = buyNow("12", "1");
        click(confirm, R.id.tv_submit_order);
        assertEquals("请选择收货地址", toast());
        assertEquals(4, store().orders.size());

        // Spec 41 has no stock: the checkout shows a toast and finishes itself as soon as it
        // loads.
        Bundle b = new Bundle();
        b.putString("specId", "41");
        b.putString("num", "1");
        ConfirmOrderActivity soldOut = open(ConfirmOrderActivity.class, b);
        waitForToast("库存不足");
        assertTrue(soldOut.isFinishing());
    }

    private ConfirmOrderActivity buyNow(String specId, String num) {
        // Opens a buy-now checkout for one spec and count, both passed as string extras, and
        // returns once the asynchronous load has filled the order price.
        Bundle b = new Bundle();
        b.putString("specId", specId);
        b.putString("num", num);
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, b);
        waitFor(() -> !text(confirm, R.id.tv_order_price).isEmpty());
        return confirm;
    }

    /** buys one and pays by WeChat: the pay request goes out, WeChat (not on this machine) answers nothing */
    private ConfirmOrderActivity wechatPay() {
        ConfirmOrderActivity confirm = buyNow("12", "1");
        Dialog pay = submit(confirm);
        click(pay.findViewById(R.id.iv_pay_weChat));
        click(pay.findViewById(R.id.tv_order_sure));
        waitFor(() -> !pay.isShowing());
        return confirm;
    }

    /** sends the pay result to WXPayEntryActivity as WeChat does, through the SDK's own channel, and opens it */
    private static Activity wechatAnswers(int errCode) {
        // The response carries only the error code; toBundle writes it into the bundle that the
        // SDK channel sends.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // Package and class aim the message at the app's own WXPayEntryActivity.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        // Robolectric only records the intent that send starts, so it is taken from the
        // application here and the entry activity is built from it by hand.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // declared in the manifest, open to WeChat
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(sent, 0).activityInfo.exported);
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, sent).setup().get();
        // settle runs the pending work of the entry activity before callers assert.
        settle();
        return entry;
    }

    private Dialog submit(ConfirmOrderActivity confirm) {
        click(confirm, R.id.tv_submit_order);
        // The wait demands the pay dialog's confirm button, so a different dialog that shows first
        // is not taken for the pay dialog.
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_order_sure) != null);
        return dialog();
    }

    /** a popup holding this view is showing */
    private static boolean shown(int id) {
        // Only the most recently shown popup window is checked.
        android.widget.PopupWindow p = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() && p.getContentView().findViewById(id) != null;
    }

    private static View rowWith(ViewGroup rv, String text) {
        // Returns the first direct child whose texts include the given text; with no match the
        // test fails.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    /** types the digits on the pay password keypad, once it shows */
    private static void type(String digits) {
        waitFor(() -> shown(R.id.ppv_pwd));
        // The keypad popup is looked up again for every digit, and each digit's key is clicked in
        // order.
        for (char c : digits.toCharArray()) click(key(popup(), "" + c));
    }

    private static View key(View v, String label) {
        // A key is a clickable TextView whose whole text equals the label; the search is
        // depth-first and returns the first match, or null.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View k = key(((ViewGroup) v).getChildAt(i), label);
                if (k != null) return k;
            }
        return null;
    }
}
