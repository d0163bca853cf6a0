/*
 * Drives the after-sale refund flows through the UI and checks both the screens and the refund
 * records kept in store(). Static helpers look up refund records, read the refund tab's first row,
 * pick list-dialog entries, walk from an order detail to the apply form, and open a refund detail
 * page. Each test logs in first. Many tests then set a Store.Refund's refundStatus or refundWay by
 * hand so the screen starts in the state under test. The screen helpers block until the
 * asynchronous load has shown the expected text or row.
 */
package com.ixvera.cloudconvenience.ui.mine;

import static com.ixvera.cloudconvenience.ui.mine.OrderDetailJobsTest.detail;
import static com.ixvera.cloudconvenience.ui.mine.OrderJobsTest.orders;
import static com.ixvera.cloudconvenience.ui.mine.OrderJobsTest.shown;
import static com.ixvera.cloudconvenience.ui.mine.OrderJobsTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.AppTestBase;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.ui.home.activty.PlatformInterventionActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.ApplyRefundActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.FillInExpressInfoActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.LogisticsActivity;
import com.ixvera.cloudconvenience.ui.mine.activity.SelectRefundModeActivity;

import mallstub.Store;

import org.junit.Test;

public class RefundJobsTest extends AppTestBase {

    /**
     * Linear search of the store's refund list by id that returns the first match, or null. Tests
     * that dereference the result, such as refund("9101").refundStatus, rely on that record being
     * present.
     */
    static Store.Refund refund(String id) {
        for (Store.Refund f : store().refunds) if (f.id.equals(id)) return f;
        return null;
    }

    /**
     * Keeps overwriting last, so it returns the most recently added refund for that goods line, or
     * null when none match. This is how a test finds the record a submission just created rather
     * than an older one: after reapplying on 9021, it returns the new record, not 9101.
     */
    static Store.Refund refundOf(String orderGoodsId) {
        Store.Refund last = null;
        for (Store.Refund f : store().refunds) if (f.orderGoodsId.equals(orderGoodsId)) last = f;
        return last;
    }

    /** the refund tab's first row, once loaded */
    static View refundRow(MineOrderActivity a) {
        RecyclerView list = a.findViewById(R.id.rv_refus);
        // Waits for both a non-empty adapter and a bound holder at position 0. The item count can
        // be positive before layout has created the row, and findViewHolderForAdapterPosition
        // returns null until it has.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** picks an item of the list dialog that ShowListUtils shows */
    static void pick(int position) {
        // Clicks a row through performItemClick with the adapter's own view for that position,
        // which fires the list's item listener as a real tap would. It then calls idle() before
        // returning.
        ListView items = ((AlertDialog) dialog()).getListView();
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        idle();
    }

    /** the order goods row's refund button in the order detail, to the apply form for this choice */
    static ApplyRefundActivity applyFromDetail(String orderId, String status, int mode) {
        MineOrderDetailActivity a = detail(orderId, status);
        RecyclerView goods = a.findViewById(R.id.rv_order_detail);
        // The first goods row's tv_mine_go_pay view acts as the refund button here. Tapping it
        // starts the refund mode screen, which follow(a) returns and the assertion checks.
        tap(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_mine_go_pay));
        Activity select = follow(a);
        assertTrue(select instanceof SelectRefundModeActivity);
        // mode is the id of the view tapped on the mode screen, such as R.id.llyt_refund or
        // R.id.llyt_sales_return. The wait on the title is fixed to the goods shown for order
        // 9003, so the helper only fits that order's first line.
        tap(select, mode);
        ApplyRefundActivity apply = (ApplyRefundActivity) follow(select);
        waitFor(() -> text(apply, R.id.tv_title).equals("高山绿茶"));
        return apply;
    }

    /**
     * Taps submit, then confirms only if a shown view now holds a tv_ok_confirm button. This lets
     * one helper cover submissions that ask for confirmation and ones that do not.
     */
    static void submit(ApplyRefundActivity apply) {
        tap(apply, R.id.tv_submit);
        if (shown() != null && shown().findViewById(R.id.tv_ok_confirm) != null)
            tap(shown().findViewById(R.id.tv_ok_confirm));
    }

    /**
     * Passes the refund id under the extra key orderId, for example 9101. It waits until the
     * status text equals the given string, so that text doubles as the readiness signal and as a
     * check of the refund's state.
     */
    static RefundDetailActivity refundDetail(String id, String status) {
        Bundle b = new Bundle();
        b.putString("orderId", id);
        RefundDetailActivity d = open(RefundDetailActivity.class, b);
        waitFor(() -> text(d, R.id.tv_order_status).equals(status));
        return d;
    }

    @Test
    public void refundTabListsRecords() {
        login("13800000001");
        // orders(6) opens the order screen on the tab holding rv_refus. The seeded user
        // 13800000001 has an in-progress refund on 复合肥.
        View row = refundRow(orders(6));
        assertEquals("退款中", text(row, R.id.tv_order_list));
        assertTrue(texts(row).contains("复合肥"));
    }

    @Test
    public void noRefundsShowsNoData() {
        login("13800000002");
        MineOrderActivity a = orders(6);
        // The lookup starts two levels above the list, so it covers the empty-state layout
        // llyt_no_data, which is not inside the list.
        View page = (View) a.findViewById(R.id.rv_refus).getParent().getParent();
        waitFor(() -> page.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
        assertTrue(texts(page).contains("暂无售后订单"));
    }

    @Test
    public void cancelRefundFromList() {
        login("13800000001");
        MineOrderActivity a = orders(6);
        // For an in-progress refund, the row button withdraws the application once the confirm
        // dialog is accepted. The store then holds refundStatus 4, and the row label switches to
        // 已撤销.
        tap(refundRow(a).findViewById(R.id.tv_mine_go_pay));
        tap(shown().findViewById(R.id.tv_ok_confirm));
        waitForToast("已撤销申请");
        assertEquals(4, refund("9101").refundStatus);
        waitFor(() -> text(refundRow(a), R.id.tv_order_list).equals("已撤销"));
    }

    @Test
    public void reapplyRefusedRefundFromList() {
        login("13800000001");
        // Both the refund record and its order goods line are set to status 2 (refused), so the
        // same row button now leads to a new application instead of a withdrawal.
        refund("9101").refundStatus = 2;
        OrderJobsTest.order("9002").orderGoodsList.get(0).refundStatus = 2;
        MineOrderActivity a = orders(6);
        tap(refundRow(a).findViewById(R.id.tv_mine_go_pay));
        ApplyRefundActivity apply = (ApplyRefundActivity) follow(a);
        waitFor(() -> text(apply, R.id.tv_title).equals("复合肥"));
        tap(apply, R.id.tv_reason);
        pick(2);
        submit(apply);
        waitForToast("申请已提交");
        Store.Refund f = refundOf("9021");
        assertNotEquals("9101", f.id);
        assertEquals(5, f.refundStatus);
        // After submission, a shown view offers tv_look_order, which leads back to the order list.
        tap(shown().findViewById(R.id.tv_look_order));
        assertTrue(follow(apply) instanceof MineOrderActivity);
    }

    @Test
    public void reapplyRefusedOrWithdrawnRefundFromDetail() {
        login("13800000001");
        for (String status : new String[]{"2退款失败", "4已撤销"}) {
            // Each entry packs the status code into its first character and the expected status
            // text into the rest. For example, "2退款失败" gives charAt(0) - '0' = 2 and waits for
            // 退款失败.
            refund("9101").refundStatus = status.charAt(0) - '0';
            RefundDetailActivity d = refundDetail("9101", status.substring(1));
            assertEquals("重新申请", text(d, R.id.tv_refund_button));
            tap(d, R.id.tv_refund_button);
            Activity apply = follow(d);
            assertTrue(apply instanceof ApplyRefundActivity);
            assertEquals("9021", apply.getIntent().getStringExtra("orderGoodsId"));
            assertEquals(1, apply.getIntent().getIntExtra("refundState", 0));
            assertTrue(d.isFinishing());
        }
    }

    @Test
    public void applyForRefundFromOrderDetail() {
        login("13800000001");
        ApplyRefundActivity apply = applyFromDetail("9003", "订单待评价", R.id.llyt_refund);
        // Submitting before a reason is chosen only raises a toast. pick(0) then takes the first
        // reason in the dialog.
        tap(apply, R.id.tv_submit);
        assertEquals("请选择退款原因", toast());
        tap(apply, R.id.tv_reason);
        pick(0);
        ((EditText) apply.findViewById(R.id.edt_explain)).setText("不新鲜");
        ((EditText) apply.findViewById(R.id.edt_money)).setText("20");
        submit(apply);
        waitForToast("申请已提交");
        // refundWay "1" is what choosing llyt_refund stores. The typed explanation and the amount
        // of 20 are kept as entered.
        Store.Refund f = refundOf("9031");
        assertEquals("1", f.refundWay);
        assertEquals(5, f.refundStatus);
        assertEquals("不新鲜", f.refundExplain);
        assertEquals(20, f.refundMoney, 0.001);
        // Reopening the order detail shows the goods row button as 退款中. It now leads to the refund
        // detail, where the button offers withdrawal.
        MineOrderDetailActivity again = detail("9003", "订单待评价");
        RecyclerView goods = again.findViewById(R.id.rv_order_detail);
        View refundButton = goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_mine_go_pay);
        assertEquals("退款中", ((android.widget.TextView) refundButton).getText().toString());
        tap(refundButton);
        Activity refundDetail = follow(again);
        waitFor(() -> text(refundDetail, R.id.tv_order_status).equals("您已成功发起退款申请，等待商家处理"));
        assertEquals("撤销申请", text(refundDetail, R.id.tv_refund_button));
    }

    @Test
    public void applyToReturnGoodsAsksTheGoodsState() {
        login("13800000001");
        ApplyRefundActivity apply = applyFromDetail("9003", "订单待评价", R.id.llyt_sales_return);
        tap(apply, R.id.tv_reason);
        pick(1);
        // For a return, the goods state is a second required choice. Picking entry 2 is stored as
        // shippingStatus 2, with refundWay "2".
        tap(apply, R.id.tv_submit);
        assertEquals("请选择货物状态", toast());
        tap(apply, R.id.tv_state);
        pick(2);
        submit(apply);
        waitForToast("申请已提交");
        Store.Refund f = refundOf("9031");
        assertEquals("2", f.refundWay);
        assertEquals(5, f.refundStatus);
        assertEquals(2, f.shippingStatus);
        // no amount typed: the whole line
        assertEquals(39.9, f.refundMoney, 0.001);
    }

    @Test
    public void withdrawReturnFromRefundDetail() {
        login("13800000001");
        // refundWay "2" with status 5 is a return that has just been applied for. Withdrawing it
        // from the detail page sets status 4 and finishes the page.
        refund("9101").refundWay = "2";
        refund("9101").refundStatus = 5;
        RefundDetailActivity d = refundDetail("9101", "您已成功发起退款申请，等待商家处理");
        tap(d, R.id.tv_refund_button);
        tap(shown().findViewById(R.id.tv_ok_confirm));
        waitForToast("已撤销申请");
        assertTrue(d.isFinishing());
        assertEquals(4, refund("9101").refundStatus);
    }

    @Test
    public void shipReturnedGoodsBackAfterApproval() {
        login("13800000001");
        refund("9101").refundWay = "2";
        refund("9101").refundStatus = 6; // the merchant agreed (no endpoint: the store changes)
        MineOrderActivity a = orders(6);
        View row = refundRow(a);
        // With status 6 on a return, the list label reads 待寄回, and the detail asks for the goods
        // to be sent back.
        assertEquals("待寄回", text(row, R.id.tv_order_list));
        tap(row.findViewById(R.id.tv_mine_go_pay));
        RefundDetailActivity d = (RefundDetailActivity) follow(a);
        waitFor(() -> text(d, R.id.tv_order_status).equals("退款退货申请已审核，请寄回商品"));
        tap(d, R.id.tv_express_info);
        FillInExpressInfoActivity fill = (FillInExpressInfoActivity) follow(d);
        waitFor(() -> text(fill, R.id.tv_recipients).length() > 0);
        tap(fill, R.id.tv_express_company);
        // The start intent is peeked before follow so it can be handed to receiveResult later.
        // Robolectric does not deliver an activity result by itself, so the company screen's
        // result intent is passed to the form by hand.
        Intent pickCompany = shadowOf(fill).peekNextStartedActivityForResult().intent;
        Activity companies = follow(fill);
        RecyclerView list = companies.findViewById(R.id.rlv_layout);
        // The company list holds two entries, and row 1 carries 中通快递, which the form then shows.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        shadowOf(fill).receiveResult(pickCompany, Activity.RESULT_OK, shadowOf(companies).getResultIntent());
        assertEquals("中通快递", text(fill, R.id.tv_express_company));
        // Even with a company chosen, the form refuses to send without a waybill number.
        tap(fill, R.id.tv_submit);
        assertEquals("请填写运单单号", toast());
        ((EditText) fill.findViewById(R.id.edt_waybill_no)).setText("ZT000111");
        ((EditText) fill.findViewById(R.id.edt_explain)).setText("已寄回");
        tap(fill, R.id.tv_submit);
        waitForToast("提交成功");
        // Sending moves the refund to status 7 with the chosen company. The detail then offers
        // logistics, which lists the waybill number typed above.
        Store.Refund f = refund("9101");
        assertEquals(7, f.refundStatus);
        assertEquals("中通快递", f.refundShippingCompany);
        RefundDetailActivity back = refundDetail("9101", "已寄回商品，等待商家收货");
        tap(back, R.id.tv_check_logistics);
        Activity logistics = follow(back);
        assertTrue(logistics instanceof LogisticsActivity);
        waitFor(() -> texts(logistics.getWindow().getDecorView()).contains("买家已寄出退货，运单号ZT000111"));
    }

    @Test
    public void deletedReturnPhotoIsNotSent() {
        login("13800000001");
        refund("9101").refundWay = "2";
        refund("9101").refundStatus = 6;
        Bundle b = new Bundle();
        b.putString("id", "9101");
        // Opens the express form directly, with the refund id under the key id, skipping the list
        // and detail screens.
        FillInExpressInfoActivity fill = open(FillInExpressInfoActivity.class, b);
        RecyclerView photos = fill.findViewById(R.id.rlv_layout);
        // A photo is added in the first grid cell and then removed through that cell's ll_del, so
        // no image remains when the form is sent.
        tap(MineTestBase.row(photos, 0).findViewById(R.id.iv_add));
        MineTestBase.pickPhoto(fill);
        tap(MineTestBase.row(photos, 0).findViewById(R.id.ll_del));
        tap(fill, R.id.tv_express_company);
        // The company result is built by hand from logistics_id and logistics_name extras instead
        // of going through the company screen.
        shadowOf(fill).receiveResult(shadowOf(fill).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("logistics_id", "1").putExtra("logistics_name", "顺丰速运"));
        ((EditText) fill.findViewById(R.id.edt_waybill_no)).setText("SF000222");
        ((EditText) fill.findViewById(R.id.edt_explain)).setText("已寄回");
        tap(fill, R.id.tv_submit);
        waitForToast("提交成功");
        // The stored returnVoucher holds no path, so the removed photo was not sent.
        assertEquals("", refund("9101").returnVoucher);
    }

    @Test
    public void deletedRefundPhotoIsNotSent() {
        login("13800000001");
        ApplyRefundActivity apply = applyFromDetail("9003", "订单待评价", R.id.llyt_refund);
        tap(apply, R.id.tv_reason);
        pick(0);
        RecyclerView photos = apply.findViewById(R.id.rlv_photo);
        // On the apply form, tapping the grid row itself adds a picture, and iv_grid_del removes
        // it. The new refund's refundVoucher then holds no path.
        tap(MineTestBase.row(photos, 0));
        MineTestBase.pickPhoto(apply);
        tap(MineTestBase.row(photos, 0).findViewById(R.id.iv_grid_del));
        submit(apply);
        waitForToast("申请已提交");
        assertEquals("", refundOf("9031").refundVoucher);
    }

    @Test
    public void askForPlatformIntervention() {
        login("13800000001");
        // Without any edits, refund 9101 shows the goods-received status and the reason 商品破损. Its
        // goods row opens the goods detail, and the intervention button opens a screen whose
        // submit finishes it.
        RefundDetailActivity d = refundDetail("9101", "退货已签收，请处理退款申请");
        assertEquals("商品破损", text(d, R.id.tv_refund_reson));
        tap(d, R.id.ll_refund_goods);
        Activity goods = follow(d);
        assertTrue(goods instanceof GroupBuyingDetailActivity);
        waitFor(() -> text(goods, R.id.tv_goods_name).equals("复合肥"));
        tap(d, R.id.tv_platform_intervention);
        Activity p = follow(d);
        assertTrue(p instanceof PlatformInterventionActivity);
        tap(p, R.id.tv_comiint);
        assertTrue(p.isFinishing());
    }
}
