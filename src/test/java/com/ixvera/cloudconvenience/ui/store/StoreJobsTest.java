/*
 * Covers the shop page, reached from a goods detail or opened by shop() with shopId and shopName
 * extras, and the mall's area and goods-wall pages. first() reads the tag text of a list's top row
 * and returns null while the list is empty, so it can be polled. find() searches the visible views
 * for an exact text and climbs to the nearest clickable ancestor. Several tests end by checking
 * the goods_id extra of the goods detail a row starts.
 */
package com.ixvera.cloudconvenience.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.ixvera.cloudconvenience.AppTestBase;
import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.home.activty.ClassifyActivity;
import com.ixvera.cloudconvenience.ui.home.activty.CloudMallActivity;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.ui.home.activty.SearchActivity;
import com.ixvera.cloudconvenience.ui.home.activty.StoreDetaiKingKongAreaActivity;
import com.ixvera.cloudconvenience.ui.home.activty.StoreDetailActivity;
import com.ixvera.cloudconvenience.ui.store.activity.GoodsStoreActivity;
import com.ixvera.cloudconvenience.ui.store.activity.StoreGoodsListActivity;
import com.ixvera.cloudconvenience.ui.video.VideDetailActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import mallstub.Store;

import org.junit.Test;

/** The shop pages (goods, categories, merchant) and the mall's goods walls. */
public class StoreJobsTest extends AppTestBase {

    @Test
    public void shopPageFromGoodsDetailListsSortsAndSearchesItsGoods() {
        Bundle b = new Bundle();
        b.putString("goods_id", "1");
        GroupBuyingDetailActivity detail = open(GroupBuyingDetailActivity.class, b);
        // A non-empty goods name means the detail has loaded, so the shop link can be used.
        waitFor(() -> !text(detail, R.id.tv_goods_name).isEmpty());
        click(detail, R.id.ll_store);
        GoodsStoreActivity shop = (GoodsStoreActivity) follow(detail);
        RecyclerView list = shop.findViewById(R.id.rv_store_list);
        // Both the adapter count and the 3件商品 text must show the shop's three goods before the
        // sorting steps begin.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && "3件商品".equals(text(shop, R.id.tv_store_collect)));
        assertEquals("云便利自营店", text(shop, R.id.tv_store_name));
        // Sorting by sales puts 有机大米 first. The price popup's tv_jiangxu option then puts 压榨花生油
        // first.
        click(shop, R.id.ll_store_sales);
        waitFor(() -> "有机大米".equals(first(list)));
        click(shop, R.id.ll_store_price);
        click(popup().findViewById(R.id.tv_jiangxu));
        waitFor(() -> "压榨花生油".equals(first(list)));
        EditText box = shop.findViewById(R.id.et_searck_keywords);
        box.setText("油");
        // onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard key would. Only
        // one goods matches 油.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "压榨花生油".equals(first(list)));
        click(list.getChildAt(0).findViewById(R.id.ll_enter_goods_detail));
        // The remaining row opens goods 3.
        assertEquals("3", shadowOf(shop).getNextStartedActivity().getStringExtra("goods_id"));
    }

    @Test
    public void shopIsCollectedAndUncollected() {
        Store.User u = login("13800000001");
        GoodsStoreActivity shop = shop("1");
        // User 13800000001 starts with this shop collected, count 1. The first tap uncollects it
        // and removes the type "1" collect record, and the second tap restores the count.
        waitFor(() -> "1收藏".equals(text(shop, R.id.tv_store_num)));
        click(shop, R.id.iv_collect_shop);
        waitFor(() -> "0收藏".equals(text(shop, R.id.tv_store_num)));
        assertFalse(store().collects.stream().anyMatch(c -> c.userId.equals(u.id) && c.type.equals("1")));
        click(shop, R.id.iv_collect_shop);
        waitFor(() -> "1收藏".equals(text(shop, R.id.tv_store_num)));
    }

    @Test
    public void shopCategoriesAndMerchantInfo() {
        GoodsStoreActivity shop = shop("1");
        click(shop, R.id.rb_store_classify);
        // The category tab fills in later, so find is polled. Tapping 食用油 opens ClassifyActivity
        // with that text as the keywords extra.
        waitFor(() -> find(shop.getWindow().getDecorView(), "食用油") != null);
        click(find(shop.getWindow().getDecorView(), "食用油"));
        Activity classify = follow(shop);
        assertTrue(classify instanceof ClassifyActivity);
        assertEquals("食用油", classify.getIntent().getStringExtra("keywords"));

        click(shop, R.id.rb_store_merchant);
        // The merchant tab is ready once the shop number reads S0001. The synopsis and time then
        // come from the same load.
        waitFor(() -> "S0001".equals(text(shop, R.id.tv_merchat_numbers)));
        assertEquals("平台自营，品质保障", text(shop, R.id.tv_merchat_synopsis));
        assertEquals("2023-06-01", text(shop, R.id.tv_merchat_time));
    }

    @Test
    public void shopSearchOpensTheShopTab() {
        GoodsStoreActivity shop = shop("2");
        click(shop, R.id.rl_store_search);
        SearchActivity search = (SearchActivity) follow(shop);
        RecyclerView list = search.findViewById(R.id.rv_search_recycler);
        // The search opened from shop 2 lists two results, one of which is the shop 云便利自营店.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(texts(list).contains("云便利自营店"));
    }

    @Test
    public void mallAreaAndGoodsWallsOpenGoods() {
        login("13800000001");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_home_guide);
        CloudMallActivity mall = (CloudMallActivity) follow(main);
        // The mall's category label is polled like the shop's, then clicked to choose that area
        // before entering it.
        waitFor(() -> find(mall.getWindow().getDecorView(), "农资农具") != null);
        click(find(mall.getWindow().getDecorView(), "农资农具"));
        click(mall, R.id.tv_enter_area);
        StoreDetaiKingKongAreaActivity area = (StoreDetaiKingKongAreaActivity) follow(mall);
        RecyclerView goods = area.findViewById(R.id.rv_store_list);
        // Counts laid-out children, not adapter items. The area shows one goods, whose rush-buy
        // button opens goods 2.
        waitFor(() -> goods.getChildCount() == 1);
        assertTrue(texts(goods).contains("复合肥"));
        click(goods.getChildAt(0).findViewById(R.id.tv_storedetail_rush_buy));
        assertEquals("2", follow(area).getIntent().getStringExtra("goods_id"));
        // the area's banner links to a video
        click(area, R.id.iv_top_banner);
        Activity video = follow(area);
        assertTrue(video instanceof VideDetailActivity);
        waitFor(() -> texts(video.getWindow().getDecorView()).contains("科学施肥"));

        // StoreDetailActivity opened without extras shows four goods, and its first row opens
        // goods 1.
        StoreDetailActivity wall = open(StoreDetailActivity.class);
        RecyclerView all = wall.findViewById(R.id.rv_storedetail_recycler);
        waitFor(() -> all.getAdapter().getItemCount() == 4);
        click(all.getChildAt(0).findViewById(R.id.ll_video_tuijian));
        assertEquals("1", follow(wall).getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void categoryGoodsListShowsItsGoods() {
        Bundle b = new Bundle();
        b.putString("twoCategoryId", "12");
        b.putString("categoryName", "茶饮冲调");
        StoreGoodsListActivity list = open(StoreGoodsListActivity.class, b);
        RecyclerView rv = list.findViewById(R.id.rv_hot_tuijian);
        waitFor(() -> rv.getChildCount() == 1);
        // Category 12 holds one goods shown at ¥39.90, which opens goods 4.
        assertTrue(texts(rv).contains("¥39.90"));
        click(rv.getChildAt(0).findViewById(R.id.ll_enter_goods_detail));
        assertEquals("4", follow(list).getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void categoryGoodsListLoadsTheNextPage() {
        // Ten copies of the goods at index 3, with ids 400 to 409, make eleven in category 12. The
        // first page shows ten, and load-more adds the eleventh.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = store().goods.get(3).getAsJsonObject().deepCopy();
            copy.addProperty("id", "40" + i);
            store().goods.add(copy);
        }
        Bundle b = new Bundle();
        b.putString("twoCategoryId", "12");
        StoreGoodsListActivity list = open(StoreGoodsListActivity.class, b);
        RecyclerView rv = list.findViewById(R.id.rv_hot_tuijian);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.srf_layout)).autoLoadMore();
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
    }

    /**
     * shopName is always the same placeholder text. The tests read the shop's real name and counts
     * from what the page loads.
     */
    private GoodsStoreActivity shop(String shopId) {
        Bundle b = new Bundle();
        b.putString("shopId", shopId);
        b.putString("shopName", "店铺");
        return open(GoodsStoreActivity.class, b);
    }

    private static String first(RecyclerView list) {
        View row = list.getChildAt(0);
        return row == null ? null : text(row, R.id.tv_home_tag);
    }

    /** the view showing this text, or its nearest clickable parent */
    private static View find(View root, String text) {
        // Climbing stops at root or at a view whose parent is not a View, so the result can be a
        // view without a click listener. It returns null when the text is not found.
        View v = textView(root, text);
        while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View && v != root) v = (View) v.getParent();
        return v;
    }

    /**
     * Depth-first search that skips any view that is not VISIBLE, together with its children. It
     * returns the first TextView whose whole text equals the given one, so partial matches are
     * ignored.
     */
    private static View textView(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = textView(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }
}
