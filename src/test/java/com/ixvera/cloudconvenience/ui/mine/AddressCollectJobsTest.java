/*
 * Tests the address book, the checkout's address pick, collections and browsing history against
 * the stub backend. The tests rely on user 13800000001 starting with two addresses in the store at
 * indices 0 and 1, one goods collection, one shop collection and two history rows. `addresses()`
 * waits for exactly that before any test acts. After each action the tests check both the lists on
 * screen, counted with `rows`, and the store's own collections.
 */
package com.ixvera.cloudconvenience.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.home.activty.ConfirmOrderActivity;

import mallstub.Store;

import org.junit.Test;

/**
 * Addresses (list, add, edit, default, delete, the checkout's pick), collections and browsing history.
 */
public class AddressCollectJobsTest extends MineTestBase {

    /**
     * Walks from the mine tab through settings to the address list. It returns only once both of
     * the user's starting addresses are shown.
     */
    private static Activity addresses() {
        MainActivity main = mineTab();
        click(main, R.id.iv_mine_setting);
        Activity setting = follow(main);
        click(setting, R.id.tv_address);
        Activity list = follow(setting);
        waitFor(() -> rows(list, R.id.rv_address) == 2);
        return list;
    }

    private static int rows(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * Counts the store's addresses owned by this user, so other users' addresses in the store do
     * not affect the count.
     */
    private static long addressesOf(Store.User user) {
        return store().addresses.stream().filter(a -> a.userId.equals(user.id)).count();
    }

    @Test
    public void addAddress() {
        Store.User user = login("13800000001");
        Activity list = addresses();
        click(list, R.id.tv_add_address);
        Activity add = follow(list);
        type(add, R.id.edt_name, "王小二");
        // Ten digits fail the screen's phone check. The eleven-digit number typed next passes.
        type(add, R.id.edt_phone, "1391234567");
        click(add, R.id.tv_submit);
        assertEquals("请输入正确的手机号", toast());
        type(add, R.id.edt_phone, "13912345678");
        click(add, R.id.tv_area);
        // The three indices pick province 0, city 1 and district 0 in turn, which gives the area
        // asserted on the next line.
        chooseInTurn(0, 1, 0);
        assertEquals("福建省厦门市思明区", text(add, R.id.tv_area));
        type(add, R.id.edt_address, "软件园二期");
        click(add, R.id.tv_school);
        // The school label is saved as label "3", and turning the switch on makes the address the
        // default ("1").
        click(add, R.id.st_open);
        click(add, R.id.tv_submit);
        waitFor(add::isFinishing);
        // A new address is appended, so the last entry in the store is the one just added.
        Store.Address a = store().addresses.get(store().addresses.size() - 1);
        assertEquals("思明区", a.areax);
        assertEquals("3", a.label);
        assertEquals("1", a.defaultFlag);
        // The list reloads only once the add screen's result is handed back, going from 2 rows to
        // 3.
        result(list, add);
        waitFor(() -> rows(list, R.id.rv_address) == 3);
        assertEquals(3, addressesOf(user));
    }

    @Test
    public void editSetDefaultAndDeleteAddress() {
        Store.User user = login("13800000001");
        Activity list = addresses();
        // The setting button on the second row makes address 2 the default. The first address
        // loses its default flag to "0", so only one address is default at a time.
        click(row(list, R.id.rv_address, 1).findViewById(R.id.tv_mine_setting_address));
        waitFor(() -> store().addresses.get(1).defaultFlag.equals("1"));
        assertEquals("0", store().addresses.get(0).defaultFlag);
        click(row(list, R.id.rv_address, 1));
        Activity edit = follow(list);
        waitFor(() -> text(edit, R.id.edt_address).equals("工业路8号"));
        type(edit, R.id.edt_address, "工业路9号");
        click(edit, R.id.tv_submit);
        waitFor(edit::isFinishing);
        assertEquals("工业路9号", store().addresses.get(1).detailedAddress);
        click(row(list, R.id.rv_address, 0));
        Activity delete = follow(list);
        waitFor(() -> text(delete, R.id.edt_name).length() > 0);
        // Deleting goes through the title bar's right button and then a confirm popup.
        click(delete, R.id.right_title);
        click(popup().findViewById(R.id.tv_ok_confirm));
        waitFor(delete::isFinishing);
        assertEquals(1, addressesOf(user));
    }

    @Test
    public void areaPickLeftAtTheCityKeepsTheAddressArea() {
        login("13800000001");
        Activity list = addresses();
        click(row(list, R.id.rv_address, 1));
        Activity edit = follow(list);
        waitFor(() -> text(edit, R.id.edt_address).equals("工业路8号"));
        click(edit, R.id.tv_area);
        // Only the province (index 1) is chosen here. The picker is then cancelled at the city
        // step.
        chooseInTurn(1);
        waitFor(() -> dialog().isShowing());
        // the city is left unchosen
        dialog().cancel();
        click(edit, R.id.tv_submit);
        waitFor(edit::isFinishing);
        Store.Address a = store().addresses.get(1);
        // A pick cancelled halfway leaves all three area parts as they were.
        assertEquals("福建省福州市台江区", a.areap + a.areac + a.areax);
    }

    @Test
    public void pickAddressAtCheckout() {
        login("13800000001");
        Bundle cart = new Bundle();
        cart.putString("carId", "1");
        // Cart id "1" opens checkout, which first shows the user's default address.
        Activity checkout = open(ConfirmOrderActivity.class, cart);
        waitFor(() -> text(checkout, R.id.tv_address).endsWith("五一北路100号"));
        click(checkout, R.id.rlyt_address);
        Activity pick = follow(checkout);
        waitFor(() -> rows(pick, R.id.rv_address) == 2);
        click(row(pick, R.id.rv_address, 1));
        // In pick mode, tapping a row returns its id as a result instead of opening the editor.
        // Row 1 is address "2".
        assertEquals("2", shadowOf(pick).getResultIntent().getStringExtra("address_id"));
        result(checkout, pick);
        waitFor(() -> text(checkout, R.id.tv_address).endsWith("工业路8号"));
    }

    @Test
    public void collectedGoodsAndShops() {
        Store.User user = login("13800000001");
        MainActivity main = mineTab();
        click(main, R.id.tv_card_voucher);
        Activity collection = follow(main);
        waitFor(() -> rows(collection, R.id.rlv_goods) == 1);
        click(row(collection, R.id.rlv_goods, 0).findViewById(R.id.ll_enter_goods_detail));
        // This takes the detail intent off the queue. The collected goods item is goods "2".
        Intent detail = shadowOf(collection).getNextStartedActivity();
        assertEquals("2", detail.getStringExtra("goods_id"));
        ((androidx.viewpager.widget.ViewPager) collection.findViewById(R.id.vp_content)).setCurrentItem(1);
        idle();
        waitFor(() -> rows(collection, R.id.rlv_collection) == 1);
        click(row(collection, R.id.rlv_collection, 0).findViewById(R.id.tv_collect_enter));
        waitFor(() -> rows(collection, R.id.rlv_collection) == 0);
        // Collections of type "1" are the ones listed on this page. None may remain for the user
        // once the only one is removed.
        assertFalse(store().collects.stream().anyMatch(c -> c.userId.equals(user.id) && c.type.equals("1")));
        assertEquals(View.VISIBLE, collection.findViewById(R.id.tv_collection_empty).getVisibility());
    }

    @Test
    public void browsingHistoryDeleteAll() {
        Store.User user = login("13800000001");
        MainActivity main = mineTab();
        // The first row of the mine tab's list opens the browsing history.
        click(row(main, R.id.rv_mine_recler, 0));
        Activity history = follow(main);
        waitFor(() -> rows(history, R.id.rlv_goods) == 2);
        // Delete mode, select all, then delete. After that the empty view shows and no entry with
        // a goods id is left for the user.
        click(history, R.id.iv_delete);
        click(history, R.id.tv_all);
        click(history, R.id.tv_delete);
        waitFor(() -> history.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
        assertTrue(store().browses.stream().noneMatch(b -> b.userId.equals(user.id) && !b.goodsId.isEmpty()));
    }

    @Test
    public void olderCollectAndHistoryScreensSwitchTabs() {
        login("13800000001");
        Activity collect = open(MineCollectActivity.class);
        click(collect, R.id.ll_mine_collect_store);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.ll_collect_hot).getVisibility());
        // These lists are counted straight after each click with no `waitFor`, so they must fill
        // in at once: 2 rows, and 5 for the history tab.
        assertEquals(2, rows(collect, R.id.rv_collect_hot));
        click(collect, R.id.ll_mine_collect_goods);
        assertEquals(View.GONE, collect.findViewById(R.id.ll_collect_hot).getVisibility());
        Activity history = open(MineHistoryActivity.class);
        click(history, R.id.ll_history_video);
        assertEquals(5, rows(history, R.id.rv_history_recycler));
    }
}
