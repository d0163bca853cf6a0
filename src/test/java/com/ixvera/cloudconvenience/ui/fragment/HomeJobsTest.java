package com.ixvera.cloudconvenience.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ixvera.cloudconvenience.AppTestBase;
import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.HomeRecommendBean;
import com.ixvera.cloudconvenience.ui.home.activty.CloudMallActivity;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.ui.home.activty.NormalWebViewActivity;
import com.ixvera.cloudconvenience.ui.home.activty.SearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home tab: banner, notices, recommended goods, city, buttons. */
public class HomeJobsTest extends AppTestBase {

    private static MainActivity home() {
        login("13800000001");
        return open(MainActivity.class);
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void bannerOpensGoodsOrTheBrowser() {
        MainActivity main = home();
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> pages.getAdapter() != null && pages.getChildCount() == 2);

        click(pages.getChildAt(0));
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupBuyingDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", goods.getStringExtra("goods_id"));

        // a web link opens in a browser the user picks
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/spring"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, browser);
        click(pages.getChildAt(1));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://www.example.com/spring", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void noticeOpensItsContent() {
        MainActivity main = home();
        ViewGroup notices = main.findViewById(R.id.tb_home_notice);
        waitFor(() -> texts(notices).contains("平台服务升级公告"));

        click(((ViewGroup) notices.getChildAt(0)).getChildAt(0));
        Activity page = follow(main);
        assertTrue(page instanceof NormalWebViewActivity);
        assertEquals("平台服务升级公告", text(page, R.id.center_title));
        String html = shadowOf((WebView) page.findViewById(R.id.webVi_message_details)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("3月5日凌晨系统升级，期间暂停下单。"));
    }

    @Test
    public void recommendedGoodsListAndOpen() {
        MainActivity main = home();
        RecyclerView list = main.findViewById(R.id.rv_hot_tuijian);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
            names.add(((HomeRecommendBean.RecordsBean) row).getGoodsName());
        assertEquals("[有机大米, 复合肥, 压榨花生油, 高山绿茶]", names.toString());
        idle();

        click(list.getChildAt(2).findViewById(R.id.ll_enter_goods_detail));
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupBuyingDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("3", goods.getStringExtra("goods_id"));
    }

    @Test
    public void recommendedGoodsPageOnAndRefreshFromTheFirstPage() {
        JsonObject goods = store().goods.get(0).getAsJsonObject();
        for (int i = 0; i < 17; i++) {
            JsonObject copy = goods.deepCopy();
            copy.addProperty("id", "10" + i);
            store().goods.add(copy);
        }
        MainActivity main = home();
        RecyclerView list = main.findViewById(R.id.rv_hot_tuijian);
        SmartRefreshLayout refresh = main.findViewById(R.id.srf_layout);
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        assertTrue(refresh.autoRefresh());
        waitFor(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void longImageIsTheOneConfigured() {
        MainActivity main = home();
        View image = main.findViewById(R.id.riv_long_img);
        // the image request Glide keeps on the view names what it loads
        waitFor(() -> String.valueOf(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("img/home_long.png"));
    }

    @Test
    public void cityPickerListsTheCitiesOfTheProvince() {
        MainActivity main = home();
        waitFor(() -> {
            click(main, R.id.tv_lianhe);
            return ShadowDialog.getLatestDialog() != null;
        });
        ListView cities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < cities.getAdapter().getCount(); i++)
            shown.add(String.valueOf(cities.getAdapter().getItem(i)));
        assertEquals("[定位：杭州, 福州市, 厦门市]", shown.toString());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = home();
        click(main, R.id.ll_home_guide);
        assertEquals(CloudMallActivity.class.getName(), next(main));
        click(main, R.id.tv_home_search_banner);
        assertEquals(SearchActivity.class.getName(), next(main));
        click(main, R.id.tv_cloud_nongchang);
        assertEquals("功能开发中", toast());
    }
}
