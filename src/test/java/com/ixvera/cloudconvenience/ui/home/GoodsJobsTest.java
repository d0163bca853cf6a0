/*
 * Drives the goods screens (group-buy and plain goods detail, the spec picker popup, reviews,
 * search, categories and a few single-purpose screens) and checks their text and the store records
 * they change: cart lines, collects and claimed coupons. Tests that change goods edit the store's
 * JSON goods before opening a screen, so the screen loads the changed data. detail opens a
 * group-buy detail for a goods id and waits for its name; sku finds a sku object to edit; find,
 * tap and textView locate a view by its exact text and climb to the nearest clickable parent so it
 * can be clicked.
 */
package com.ixvera.cloudconvenience.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.cloudconvenience.AppTestBase;
import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.home.activty.AllEvaluateActivity;
import com.ixvera.cloudconvenience.ui.home.activty.ClassifyActivity;
import com.ixvera.cloudconvenience.ui.home.activty.CloudMallActivity;
import com.ixvera.cloudconvenience.ui.home.activty.ConfirmOrderActivity;
import com.ixvera.cloudconvenience.ui.home.activty.FreightVoucherActivity;
import com.ixvera.cloudconvenience.ui.home.activty.GoodsDetailActivity;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.ui.home.activty.PaySucessActivity;
import com.ixvera.cloudconvenience.ui.home.activty.PurchaseNotesActivity;
import com.ixvera.cloudconvenience.ui.home.activty.SearchActivity;
import com.ixvera.cloudconvenience.ui.store.activity.GoodsStoreActivity;

import mallstub.Store;

import org.junit.Test;

/** Goods detail, spec picker, reviews, search, categories and the small goods screens. */
public class GoodsJobsTest extends AppTestBase {

    @Test
    public void buyNowPicksSpecAndCountThenChecksOut() {
        // Goods 1 has two specs; the picker preselects 2.5kg, tapping 5kg selects spec 12, and one
        // ＋ makes the count 2, both reaching the checkout as the specId and num extras.
        login("13800000001");
        GroupBuyingDetailActivity detail = detail("1");
        assertEquals("2.5kg/重量,5kg/重量", text(detail, R.id.tv_specs));
        click(detail, R.id.tv_buy_now);
        View spec = popup();
        assertEquals("已选：2.5kg", text(spec, R.id.tv_select_spec));
        tap(spec, "5kg");
        assertEquals("已选：5kg", text(spec, R.id.tv_select_spec));
        click(spec.findViewById(R.id.tv_add));
        click(spec.findViewById(R.id.tv_submit));
        Activity confirm = follow(detail);
        assertTrue(confirm instanceof ConfirmOrderActivity);
        assertEquals("12", confirm.getIntent().getStringExtra("specId"));
        assertEquals("2", confirm.getIntent().getStringExtra("num"));
        waitFor(() -> !text(confirm, R.id.tv_order_price).isEmpty());
        assertTrue(texts(confirm.findViewById(R.id.rlv_goods)).contains("有机大米"));
    }

    @Test
    public void specPickerKeepsCountWithinStockAndNeedsASpec() {
        login("13800000001");
        // Sku 11 is the preselected 2.5kg; capped at stock 2, its second ＋ is refused with a toast
        // and the count stays 2, while − stops at 1.
        sku("1", "11").addProperty("stock", 2);
        GroupBuyingDetailActivity detail = detail("1");
        click(detail, R.id.tv_buy_now);
        View spec = popup();
        click(spec.findViewById(R.id.tv_add));
        click(spec.findViewById(R.id.tv_add));
        assertEquals("已经到最大限购数", toast());
        assertEquals("2", text(spec, R.id.tv_number));
        click(spec.findViewById(R.id.tv_reduce));
        click(spec.findViewById(R.id.tv_reduce));
        assertEquals("1", text(spec, R.id.tv_number));
        // sold out goods: nothing is preselected and nothing can be bought
        GroupBuyingDetailActivity soldOut = detail("4");
        click(soldOut, R.id.tv_buy_now);
        click(popup().findViewById(R.id.tv_submit));
        assertEquals("请选择规格", toast());
        assertNull(shadowOf(soldOut).getNextStartedActivity());
    }

    @Test
    public void buyButtonOfAListOpensThePickerAtOnceOrAsksToLogIn() {
        // isGoumai opens the picker as soon as the goods load; logged out, a login prompt shows
        // instead, and after login the picker opens with goods 2's 25kg spec chosen.
        Bundle b = new Bundle();
        b.putString("goods_id", "2");
        b.putString("isGoumai", "isGoumai");
        GroupBuyingDetailActivity detail = open(GroupBuyingDetailActivity.class, b);
        waitFor(() -> !text(detail, R.id.tv_goods_name).isEmpty());
        assertEquals("您还没有登录，请先登录！", text(popup(), R.id.tv_ok_message));
        login("13800000001");
        GroupBuyingDetailActivity again = open(GroupBuyingDetailActivity.class, b);
        waitFor(() -> !text(again, R.id.tv_goods_name).isEmpty());
        assertEquals("已选：25kg", text(popup(), R.id.tv_select_spec));
    }

    @Test
    public void groupBuyDetailShowsTheFreight() {
        GroupBuyingDetailActivity detail = detail("1");
        // The freight label is polled until it reads 8元.
        waitFor(() -> "8元".equals(text(detail, R.id.tv_freight)));
    }

    @Test
    public void collectToggles() {
        // Each tap flips the label and adds or removes the user's collect record of type 2 for
        // goods 1.
        Store.User u = login("13800000001");
        GroupBuyingDetailActivity detail = detail("1");
        assertEquals("收藏", text(detail, R.id.tv_iscollection));
        click(detail, R.id.ll_iscollection);
        waitFor(() -> "已收藏".equals(text(detail, R.id.tv_iscollection)));
        assertTrue(collected(u, "1"));
        click(detail, R.id.ll_iscollection);
        waitFor(() -> "收藏".equals(text(detail, R.id.tv_iscollection)));
        assertFalse(collected(u, "1"));
    }

    @Test
    public void shareCopiesTheInviteLinkOrOpensThePoster() {
        GroupBuyingDetailActivity detail = detail("1");
        click(detail, R.id.ll_share);
        assertEquals("您还没有登录，请先登录！", text(popup(), R.id.tv_ok_message));
        login("13800000001");
        click(detail, R.id.ll_share);
        click(popup().findViewById(R.id.ll_copy));
        assertEquals("复制成功", toast());
        android.content.ClipboardManager cm = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().endsWith("?inviterId=1"));
        click(detail, R.id.ll_share);
        click(popup().findViewById(R.id.ll_poster));
        Activity poster = follow(detail);
        assertEquals("有机大米", poster.getIntent().getStringExtra("goodsName"));
    }

    @Test
    public void logisticsExplanationShows() {
        // Goods 1 has a logistics text, loaded as HTML into a web view; goods 2 has none and shows
        // the placeholder text.
        GroupBuyingDetailActivity detail = detail("1");
        click(detail, R.id.rl_deliver_goods);
        android.webkit.WebView web = popup().findViewById(R.id.web_logistics);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("满99包邮"));
        GroupBuyingDetailActivity none = detail("2");
        click(none, R.id.rl_deliver_goods);
        assertEquals("暂无物流信息", text(popup(), R.id.tv_explain));
    }

    @Test
    public void reviewsFilterByTag() {
        // a goods without components shows its reviews as well
        store().goods.get(0).getAsJsonObject().remove("elementList");
        GroupBuyingDetailActivity detail = detail("1");
        // Goods 1 has two reviews; tapping a tag chip opens the all-reviews screen filtered to
        // that tag (one review), and its all chip brings both back.
        assertEquals("共2条评价", text(detail, R.id.tv_all_evaluate));
        assertTrue(texts(detail.findViewById(R.id.rv_googs_pingjia)).contains("一般般"));
        RecyclerView tabs = detail.findViewById(R.id.rv_comment_tab);
        click(find(tabs, "质量好"));
        AllEvaluateActivity all = (AllEvaluateActivity) follow(detail);
        RecyclerView list = all.findViewById(R.id.rv_evalute_list);
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(texts(list).contains("米很香，煮粥好喝"));
        click(find(all.findViewById(R.id.rv_comment_tab), "全部评价"));
        waitFor(() -> list.getChildCount() == 2);

        // "all reviews" lists every tag behind an "all" chip
        click(detail, R.id.tv_all_evaluate);
        AllEvaluateActivity all2 = (AllEvaluateActivity) follow(detail);
        RecyclerView list2 = all2.findViewById(R.id.rv_evalute_list);
        waitFor(() -> list2.getChildCount() == 2);
        click(find(all2.findViewById(R.id.rv_comment_tab), "性价比高"));
        waitFor(() -> list2.getChildCount() == 1);
        assertTrue(texts(list2).contains("一般般"));
    }

    @Test
    public void reviewWithoutPhotosShowsNoPicture() {
        // Of the two reviews, the one containing 一般般 has no photos and the other has one; both the
        // detail list and the all-reviews list must show that.
        GroupBuyingDetailActivity detail = detail("1");
        RecyclerView reviews = detail.findViewById(R.id.rv_googs_pingjia);
        waitFor(() -> reviews.getChildCount() == 2);
        click(detail, R.id.tv_all_evaluate);
        RecyclerView all = follow(detail).findViewById(R.id.rv_evalute_list);
        waitFor(() -> all.getChildCount() == 2);
        for (RecyclerView list : new RecyclerView[]{reviews, all})
            for (int i = 0; i < 2; i++) {
                View row = list.getChildAt(i);
                ViewGroup pictures = row.findViewById(R.id.rv_goods_evaluate);
                assertEquals(texts(row).contains("一般般") ? 0 : 1, pictures.getChildCount());
            }
    }

    @Test
    public void goodsWithoutReviewsShowsTheEmptyView() {
        Bundle b = new Bundle();
        // The all-reviews screen takes its id as goodId, not goods_id; goods 3 has no reviews.
        b.putString("goodId", "3");
        AllEvaluateActivity all = open(AllEvaluateActivity.class, b);
        waitFor(() -> all.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
        assertEquals("暂无评价~", text(all, R.id.tv_no_data));
    }

    @Test
    public void plainGoodsDetailAddsToCartAndClaimsACoupon() {
        // The plain detail page adds the preselected sku 11 as the logged-in user's cart line, and
        // tapping a coupon chip records coupon 2 as claimed by that user.
        Store.User u = login("13800000001");
        Bundle b = new Bundle();
        b.putString("goods_id", "1");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, b);
        waitFor(() -> "有机大米".equals(text(detail, R.id.tv_gooddetail_name)));
        click(detail, R.id.tv_join_shopcar);
        click(popup().findViewById(R.id.tv_join_shopcar));
        waitForToast("您选的宝贝已加入购物车～");
        Store.Cart cart = store().carts.get(store().carts.size() - 1);
        assertEquals("11", cart.skuId);
        assertEquals(u.id, cart.userId);

        click(find(detail.findViewById(R.id.afl_cotent), "满20减3"));
        waitForToast("领取成功");
        assertTrue(store().userCoupons.stream().anyMatch(c -> c.userId.equals(u.id) && c.couponId.equals("2")));
    }

    @Test
    public void plainGoodsDetailBuysNowCollectsAndShowsPurchaseNotes() {
        Store.User u = login("13800000001");
        Bundle b = new Bundle();
        b.putString("goods_id", "1");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, b);
        waitFor(() -> "有机大米".equals(text(detail, R.id.tv_gooddetail_name)));
        // Buy now submits the preselected spec 11 with the count unchanged.
        click(detail, R.id.tv_buy_now);
        click(popup().findViewById(R.id.tv_submit));
        Activity confirm = follow(detail);
        assertTrue(confirm instanceof ConfirmOrderActivity);
        assertEquals("11", confirm.getIntent().getStringExtra("specId"));

        click(detail, R.id.iv_collect);
        waitFor(() -> collected(u, "1"));
        // The purchase notes load as HTML into a dialog's web view.
        click(detail, R.id.tv_purchase_notes);
        android.webkit.WebView notes = dialog().findViewById(R.id.wv_detail);
        assertTrue(shadowOf(notes).getLastLoadDataWithBaseURL().data.contains("7天无理由退换"));
    }

    @Test
    public void freightVoucherIsClaimedOnce() {
        // Claiming needs a login; the first claim adds an unused type-3 coupon for the user, and a
        // second claim is refused with a toast.
        FreightVoucherActivity voucher = open(FreightVoucherActivity.class);
        click(voucher, R.id.ll_gain_freigh);
        assertEquals("您还没有登录，请先登录！", text(popup(), R.id.tv_ok_message));
        Store.User u = login("13800000001");
        click(voucher, R.id.ll_gain_freigh);
        waitForToast("领取成功");
        assertTrue(store().userCoupons.stream().anyMatch(c -> c.userId.equals(u.id) && c.type == 3 && !c.used));
        click(voucher, R.id.ll_gain_freigh);
        waitForToast("您已有运费券");
    }

    @Test
    public void searchFindsGoodsAndShops() {
        // Opened empty, search lists four goods; 大米 narrows it to goods 1, whose row opens the
        // detail with goods_id 1.
        MainActivity main = open(MainActivity.class);
        click(main, R.id.tv_home_search_banner);
        SearchActivity search = (SearchActivity) follow(main);
        RecyclerView list = search.findViewById(R.id.rv_search_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("大米");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        click(list.getChildAt(0).findViewById(R.id.ll_enter_goods_detail));
        assertEquals("1", shadowOf(search).getNextStartedActivity().getStringExtra("goods_id"));

        // The shop search finds one shop, and its 进店 opens the store page with shopId 2.
        box.setText("农资");
        click(search, R.id.ll_search_store);
        waitFor(() -> list.getChildCount() == 1 && texts(list).contains("绿源农资店"));
        click(find(list, "进店"));
        Activity shop = follow(search);
        assertTrue(shop instanceof GoodsStoreActivity);
        assertEquals("2", shop.getIntent().getStringExtra("shopId"));

        // a shop's full name shows its card over the results; its 进店 opens the shop
        box.setText("绿源农资店");
        click(search, R.id.ll_search_synthesize);
        waitFor(() -> search.findViewById(R.id.rl_search_store).getVisibility() == View.VISIBLE);
        click(search, R.id.tv_search_store_enter);
        Activity card = follow(search);
        assertTrue(card instanceof GoodsStoreActivity);
        assertEquals("2", card.getIntent().getStringExtra("shopId"));
        assertEquals("绿源农资店", card.getIntent().getStringExtra("shopName"));
    }

    @Test
    public void searchLoadsMorePages() {
        // 21 copies of goods 0 plus the four goods an empty search shows make 25: the first page
        // holds 20, and load-more adds the last 5.
        for (int i = 0; i < 21; i++) {
            JsonObject g = store().goods.get(0).getAsJsonObject().deepCopy();
            // Ids 500 to 5020 keep the copies apart from each other and from the original goods.
            g.addProperty("id", "50" + i);
            store().goods.add(g);
        }
        SearchActivity search = open(SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.rv_search_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) search.findViewById(R.id.srl_layout)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 25);
    }

    @Test
    public void categoryTileListsItsGoodsSortedAndFiltered() {
        // A copy of goods 2 priced 99 is added so the category holds two goods to sort and filter.
        JsonObject gift = store().goods.get(2).getAsJsonObject().deepCopy();
        gift.addProperty("id", "60");
        gift.addProperty("goodsName", "花生油礼盒");
        gift.addProperty("promotionPrice", 99);
        store().goods.add(gift);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_home_guide);
        CloudMallActivity mall = (CloudMallActivity) follow(main);
        waitFor(() -> find(mall.getWindow().getDecorView(), "食用油") != null);
        click(find(mall.getWindow().getDecorView(), "食用油"));
        ClassifyActivity classify = (ClassifyActivity) follow(mall);
        assertEquals("食用油", classify.getIntent().getStringExtra("keywords"));
        RecyclerView list = classify.findViewById(R.id.rv_classify);
        waitFor(() -> list.getChildCount() == 2);
        // The rank button toggles the order: the first tap puts the 99 gift first, the second puts
        // the original first.
        click(classify, R.id.ll_classify_rank);
        waitFor(() -> "花生油礼盒".equals(texts(list.getChildAt(0)).get(0)));
        click(classify, R.id.ll_classify_rank);
        waitFor(() -> "压榨花生油".equals(texts(list.getChildAt(0)).get(0)));
        click(classify, R.id.ll_shaixuan);
        ((EditText) classify.findViewById(R.id.et_classsify_minimum)).setText("80");
        click(classify, R.id.tv_sure);
        waitFor(() -> list.getChildCount() == 1 && texts(list).contains("花生油礼盒"));

        EditText box = classify.findViewById(R.id.et_classify_search);
        // A search with no match inside the category shows the no-data view.
        box.setText("福建");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> classify.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void paidScreenShowsAmountAndGoesHome() {
        Bundle b = new Bundle();
        // The money extra is shown as given, behind the currency sign.
        b.putString("money", "12.5");
        PaySucessActivity paid = open(PaySucessActivity.class, b);
        assertTrue(texts(paid.getWindow().getDecorView()).contains("支付金额：¥12.5"));
        click(paid, R.id.tv_enter_home);
        assertTrue(follow(paid) instanceof MainActivity);
    }

    @Test
    public void purchaseNotesShowTheirHtml() {
        Bundle b = new Bundle();
        b.putString("content", "<p>7天无理由退换</p>");
        PurchaseNotesActivity notes = open(PurchaseNotesActivity.class, b);
        String html = shadowOf((android.webkit.WebView) notes.findViewById(R.id.wv_detail)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<p>7天无理由退换</p>"));
    }

    private GroupBuyingDetailActivity detail(String goodsId) {
        // Opens the group-buy detail for a goods id and returns once its name has loaded.
        Bundle b = new Bundle();
        b.putString("goods_id", goodsId);
        GroupBuyingDetailActivity detail = open(GroupBuyingDetailActivity.class, b);
        waitFor(() -> !text(detail, R.id.tv_goods_name).isEmpty());
        return detail;
    }

    private static JsonObject sku(String goodsId, String skuId) {
        // Returns the sku object held inside the store's goods JSON, so changes to it reach the
        // screens that load it; an unknown goods or sku id fails the test.
        for (com.google.gson.JsonElement g : store().goods)
            if (g.getAsJsonObject().get("id").getAsString().equals(goodsId))
                for (com.google.gson.JsonElement s : g.getAsJsonObject().getAsJsonArray("skuList"))
                    if (s.getAsJsonObject().get("id").getAsString().equals(skuId)) return s.getAsJsonObject();
        throw new AssertionError();
    }

    private static boolean collected(Store.User u, String goodsId) {
        // Collects of goods have type 2; the check matches user, type and goods id.
        return store().collects.stream().anyMatch(c -> c.userId.equals(u.id) && c.type.equals("2") && c.targetId.equals(goodsId));
    }

    /** the view showing this text, or its nearest clickable parent */
    static View find(View root, String text) {
        // Climbs from the matching text view to the first ancestor with a click listener, stopping
        // at root or at a parent that is not a view, which is then returned; null when no text
        // matches.
        View v = textView(root, text);
        while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View && v != root) v = (View) v.getParent();
        return v;
    }

    static void tap(View root, String text) {
        click(find(root, text));
    }

    private static View textView(View v, String text) {
        // Depth-first search with an exact match on the whole text; the first match in child order
        // wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = textView(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }
}
