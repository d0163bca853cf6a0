/*
 * Exercises the wallet screens reached from the mine tab and checks their effects on the store's
 * users, bills, records and coupons. wallet() opens the page and waits for the balance. Tests
 * follow its buttons, except the red packet test, which reopens a screen with saved extras.
 * Withdrawals go through submit(), which keeps pressing the button until the reply is neither of
 * two not-ready toasts. That way the amount rule and the wallet data have arrived before the
 * amount checks or the pay password step.
 */
package com.ixvera.cloudconvenience.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.R;

import mallstub.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet: balance and bills, recharge, withdrawal, bound pay accounts, coupons, red packets and exchange.
 */
public class WalletJobsTest extends MineTestBase {

    private static Activity wallet() {
        MainActivity main = mineTab();
        click(main, R.id.tv_car_message_center);
        Activity wallet = follow(main);
        // A non-empty balance text marks the wallet's data as loaded.
        waitFor(() -> text(wallet, R.id.tv_balance).length() > 0);
        return wallet;
    }

    /** Submits the withdrawal once its rule and the wallet have arrived (till then it asks to try again). */
    private static void submit(Activity withdraw) {
        // busy is the app's service error string. Each pass resets ShadowToast before clicking, so
        // toast() reflects only that click. The loop ends once the reply is anything other than
        // the two not-ready messages, such as the overdraw refusal.
        String busy = withdraw.getString(R.string.toast_service_error);
        waitFor(() -> {
            ShadowToast.reset();
            click(withdraw, R.id.tv_submit);
            return !"数据异常，请稍后再试...".equals(toast()) && !busy.equals(toast());
        });
    }

    private static int rows(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void walletShowsBalanceAndBills() {
        login("13800000001");
        Activity wallet = wallet();
        assertEquals("500.00", text(wallet, R.id.tv_balance));
        // The seeded user has two bills, and the first is an order payment.
        waitFor(() -> rows(wallet, R.id.rlv_layout) == 2);
        assertTrue(texts(row(wallet, R.id.rlv_layout, 0)).contains("订单支付"));
    }

    @Test
    public void billsPageInAndRefresh() {
        Store.User user = login("13800000001");
        // Nine added bills make eleven in all. The first page shows ten, load-more adds the
        // eleventh, and a refresh drops back to ten.
        for (int i = 0; i < 9; i++) {
            Store.Bill b = new Store.Bill();
            b.id = "b" + i;
            b.userId = user.id;
            b.title = "余额充值";
            b.sign = "+";
            b.createTime = "2024-03-0" + (i + 1) + " 10:00:00";
            store().bills.add(b);
        }
        Activity wallet = wallet();
        waitFor(() -> rows(wallet, R.id.rlv_layout) == 10);
        com.scwang.smartrefresh.layout.SmartRefreshLayout more = wallet.findViewById(R.id.srl_layout);
        more.autoLoadMore();
        waitFor(() -> rows(wallet, R.id.rlv_layout) == 11);
        // a refresh starts again from the first page
        more.autoRefresh();
        waitFor(() -> rows(wallet, R.id.rlv_layout) == 10);
    }

    @Test
    public void withdrawToAlipay() {
        Store.User user = login("13800000001");
        Activity wallet = wallet();
        click(wallet, R.id.tv_withdraw);
        Activity withdraw = follow(wallet);
        type(withdraw, R.id.edt_money, "100");
        click(withdraw, R.id.rlyt_alipay);
        submit(withdraw);
        payPassword("123456");
        waitFor(withdraw::isFinishing);
        // Withdrawing 100 from a balance of 500 leaves 400 and adds one bill, making three for
        // this user.
        assertEquals(400, user.balance, 0.001);
        assertEquals(3, store().bills.stream().filter(b -> b.userId.equals(user.id)).count());
    }

    @Test
    public void withdrawRefusals() {
        login("13800000001");
        Activity wallet = wallet();
        click(wallet, R.id.tv_withdraw);
        Activity withdraw = follow(wallet);
        type(withdraw, R.id.edt_money, "600");
        submit(withdraw);
        // 600 is over the 500 balance. Once the rule has arrived, the later submits use click
        // directly: 5 is below the minimum of 10.0, and a wrong pay password leaves the balance at
        // 500.
        assertEquals("超出提现金额", toast());
        type(withdraw, R.id.edt_money, "5");
        click(withdraw, R.id.tv_submit);
        assertEquals("至少提现10.0", toast());
        type(withdraw, R.id.edt_money, "50");
        click(withdraw, R.id.rlyt_alipay);
        click(withdraw, R.id.tv_submit);
        payPassword("111111");
        waitForToast("支付密码错误");
        assertEquals(500, store().byMobile("13800000001").balance, 0.001);
        // WeChat has no account bound: the user is sent to bind one
        click(withdraw, R.id.rlyt_wx);
        click(withdraw, R.id.tv_submit);
        click(popup().findViewById(R.id.tv_ok_confirm));
        Activity bind = follow(withdraw);
        assertEquals("微信", text(bind, R.id.tv_title));
    }

    @Test
    public void withdrawWithoutPayPasswordOrMobile() {
        Store.User user = login("13800000002");
        // an account from a third-party login: no mobile stored
        com.ixvera.cloudconvenience.MyApplication.mPreferenceProvider.setMobile("");
        Activity wallet = wallet();
        click(wallet, R.id.tv_withdraw);
        Activity withdraw = follow(wallet);
        type(withdraw, R.id.edt_money, "10");
        submit(withdraw);
        // This user has no pay password, and confirming the popup does not open the password
        // screen while no mobile is stored.
        click(popup().findViewById(R.id.tv_ok_confirm));
        // the number is bound first; the pay password screen waits for it
        assertNull(shadowOf(withdraw).getNextStartedActivity());
        // The bind popup's views are reached through the root of the view that holds
        // et_bind_phone. The code typed is read from the store once it has been issued for that
        // number.
        View bind = popupView(R.id.et_bind_phone).getRootView();
        type(bind.findViewById(R.id.et_bind_phone), "13900000008");
        click(bind.findViewById(R.id.tv_bind_get_code));
        waitFor(() -> store().code("13900000008") != null);
        type(bind.findViewById(R.id.et_bind_code), store().code("13900000008"));
        click(bind.findViewById(R.id.tv_bind_submit));
        waitFor(() -> user.mobile.equals("13900000008"));
        // Once the mobile is bound, submitting again and confirming opens the reset pay password
        // screen.
        submit(withdraw);
        click(popup().findViewById(R.id.tv_ok_confirm));
        Activity pwd = follow(withdraw);
        assertEquals("重置支付密码", text(pwd, R.id.center_title));
    }

    @Test
    public void rechargeByAlipayStaysUnpaid() {
        Store.User user = login("13800000001");
        Activity wallet = wallet();
        click(wallet, R.id.tv_recharge);
        Activity recharge = follow(wallet);
        type(recharge, R.id.edt_money, "50");
        click(recharge, R.id.rlyt_alipay);
        click(recharge, R.id.tv_submit);
        // The Alipay recharge ends with the cancel toast, so the balance stays at 500. A recharge
        // record for 50 is still written.
        waitForToast("支付取消！");
        assertEquals(500, user.balance, 0.001);
        assertTrue(store().records.stream().anyMatch(o -> o.get("kind").getAsString().equals("recharge") && o.get("money").getAsDouble() == 50));
    }

    @Test
    public void bindWechatAccount() {
        Store.User user = login("13800000001");
        Activity wallet = wallet();
        click(wallet, R.id.tv_account);
        Activity pattern = follow(wallet);
        // The accounts page shows the bound Alipay name 张三 and a 去绑定 prompt for WeChat.
        waitFor(() -> text(pattern, R.id.tv_enter_alipay).equals("张三"));
        assertEquals("去绑定", text(pattern, R.id.tv_enter_wechat));
        click(pattern, R.id.tv_enter_wechat);
        Activity bind = follow(pattern);
        type(bind, R.id.edt_name, "张三微信");
        click(bind, R.id.iv_img);
        pickPhoto(bind);
        loaded();
        click(bind, R.id.tv_right);
        waitFor(bind::isFinishing);
        assertEquals("张三微信", user.wxName);
        assertTrue(user.wxQrCode.startsWith("upload/"));
        // After result(pattern, bind), the accounts page shows the new WeChat name in place of the
        // prompt.
        result(pattern, bind);
        waitFor(() -> text(pattern, R.id.tv_enter_wechat).equals("张三微信"));
    }

    @Test
    public void couponsAndAllCoupons() {
        login("13800000001");
        Activity wallet = wallet();
        click(wallet, R.id.tv_coupon);
        Activity coupons = follow(wallet);
        waitFor(() -> text(coupons, R.id.tv_coupon_redpacket).equals("5元红包"));
        // The coupon page shows the 5元红包 red packet and one coupon. The all-coupons button leads
        // to a list holding that one coupon.
        assertEquals("全部（1）", text(coupons, R.id.tv_all_discount_coupon));
        assertEquals("满100减10", text(row(coupons, R.id.rv_discount_coupon, 0), R.id.tv_discount_coupon));
        click(coupons, R.id.tv_all_discount_coupon);
        Activity all = follow(coupons);
        waitFor(() -> rows(all, R.id.rv_counpon_recycler) == 1);
        assertEquals("全部优惠券", text(all, R.id.titlebar_center));
    }

    @Test
    public void redPacketsAndEmptyList() {
        login("13800000001");
        Activity wallet = wallet();
        click(wallet, R.id.tv_red_packet);
        Activity red = follow(wallet);
        waitFor(() -> rows(red, R.id.rv_counpon_recycler) == 1);
        assertEquals("5元红包", text(row(red, R.id.rv_counpon_recycler, 0), R.id.tv_coupon_redpacket));
        // After logging in as user 13800000003 and reopening with the same extras, the page shows
        // the empty layout.
        login("13800000003");
        Activity none = open(MineAllRepacktAndCarVoucherActivity.class, red.getIntent().getExtras());
        waitFor(() -> none.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void exchangeGiftForCoupons() {
        Store.User user = login("13800000001");
        Activity wallet = wallet();
        click(wallet, R.id.tv_exchange);
        Activity exchange = follow(wallet);
        waitFor(() -> rows(exchange, R.id.rv_exchange_coupon) == 2);
        // the second gift needs three invited friends: its button does nothing
        click(row(exchange, R.id.rv_exchange_coupon, 1).findViewById(R.id.tv_exchange));
        click(row(exchange, R.id.rv_exchange_coupon, 0).findViewById(R.id.tv_exchange));
        // Exchanging the first gift removes it from the list, leaving one row, and gives the user
        // coupon 2.
        waitForToast("兑换成功");
        assertEquals(1, rows(exchange, R.id.rv_exchange_coupon));
        assertTrue(store().userCoupons.stream().anyMatch(c -> c.userId.equals(user.id) && c.couponId.equals("2")));
    }
}
