/*
 * Walks the service screens reached from settings and checks what they send by reading the store's
 * generic records list. settings() opens the mine tab and follows its settings button. Tests start
 * from there, or open a record detail directly with an id extra. lastRecord returns the newest
 * JsonObject of a given kind, which is how each test finds what its submission wrote. For
 * settle-in, the user's applyShopStatus decides whether the form or a refusal screen opens first.
 */
package com.ixvera.cloudconvenience.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.mine.activity.ComplainsRecordsDetailActivity;

import mallstub.Store;

import org.junit.Test;

/**
 * Help and feedback, intellectual-property complaints and their records, shop settle-in.
 */
public class ServiceJobsTest extends MineTestBase {

    private static Activity settings() {
        MainActivity main = mineTab();
        click(main, R.id.iv_mine_setting);
        return follow(main);
    }

    /**
     * Reads the adapter's item count, not the laid-out children, so it also counts rows off
     * screen. The list must already have an adapter.
     */
    private static int rows(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * Keeps overwriting last, so the newest record of that kind wins, or null when none match.
     * Every record in the list needs a kind field: get returns null for a missing member, and
     * getAsString would then throw.
     */
    private static JsonObject lastRecord(String kind) {
        JsonObject last = null;
        for (JsonObject o : store().records)
            if (o.get("kind").getAsString().equals(kind))
                last = o;
        return last;
    }

    @Test
    public void readHelp() {
        login("13800000001");
        Activity setting = settings();
        click(setting, R.id.tv_help);
        Activity help = follow(setting);
        waitFor(() -> rows(help, R.id.rlv_help) == 2);
        click(row(help, R.id.rlv_help, 1));
        // The help row starts its page after the click, not necessarily at once, so the test waits
        // for the intent before reading its title and url extras.
        waitFor(() -> shadowOf(help).peekNextStartedActivity() != null);
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals("如何设置支付密码？", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").contains("6位数字密码"));
    }

    @Test
    public void sendFeedbackWithPhoto() {
        Store.User user = login("13800000001");
        Activity setting = settings();
        click(setting, R.id.tv_help);
        Activity help = follow(setting);
        click(help, R.id.tv_feedback);
        Activity feedback = follow(help);
        // An empty submit only raises the 请输入反馈内容 toast and leaves the screen open.
        click(feedback, R.id.tv_submit);
        assertEquals("请输入反馈内容", toast());
        type(feedback, R.id.edt_content, "希望增加夜间模式");
        click(row(feedback, R.id.rlv_photo, 0));
        pickPhoto(feedback);
        click(feedback, R.id.tv_submit);
        waitFor(feedback::isFinishing);
        JsonObject sent = lastRecord("feedback");
        assertEquals("希望增加夜间模式", sent.get("content").getAsString());
        // The picked photo is uploaded before sending, so the record holds its upload/ path next
        // to the logged-in user's id.
        assertTrue(sent.get("imageUrl").getAsString().startsWith("upload/"));
        assertEquals(user.id, sent.get("userId").getAsString());
    }

    @Test
    public void complainAsCompanyThenReadTheRecord() {
        login("13800000001");
        Activity setting = settings();
        click(setting, R.id.tv_intellectual_property);
        Activity intro = follow(setting);
        click(intro, R.id.tv_submit);
        Activity apply = follow(intro);
        click(apply, R.id.tv_company);
        click(apply, R.id.iv_license);
        pickPhoto(apply);
        loaded();
        click(apply, R.id.iv_copyright);
        pickPhoto(apply);
        loaded();
        type(apply, R.id.edt_name, "某品牌公司");
        type(apply, R.id.edt_phone, "13700000000");
        View shop = row(apply, R.id.rlv_layout, 0);
        type(shop.findViewById(R.id.edt_shop_name), "仿冒小店");
        // The shop row has a name but no link, so submission is refused. The link is then typed
        // into the same row's ll_links field.
        click(apply, R.id.tv_submit);
        assertEquals("请输入侵权店铺链接名称", toast());
        type(shop.findViewById(R.id.ll_links), "https://shop.example/goods/1");
        click(apply, R.id.tv_submit);
        waitFor(apply::isFinishing);
        JsonObject sent = lastRecord("compliant");
        assertEquals(2, sent.get("type").getAsInt());
        assertTrue(sent.get("businessLicense").getAsString().startsWith("upload/"));
        // The link ends up nested as shopList[0].goodsList[0].
        assertEquals("https://shop.example/goods/1", sent.getAsJsonArray("shopList").get(0).getAsJsonObject().getAsJsonArray("goodsList").get(0).getAsString());
        // Finishing the apply screen starts a result page whose text mentions 3个工作日.
        assertTrue(text(follow(apply), R.id.tv_content).contains("3个工作日"));

        // The intro screen is still open, so its right_title button leads to the records list with
        // the new complaint, titled by the shop name.
        click(intro, R.id.right_title);
        Activity records = follow(intro);
        waitFor(() -> rows(records, R.id.rlv_layout) == 1);
        assertEquals("仿冒小店", text(row(records, R.id.rlv_layout, 0), R.id.tv_title));
        click(row(records, R.id.rlv_layout, 0));
        Activity detail = follow(records);
        waitFor(() -> rows(detail, R.id.rlv_layout) == 5);
    }

    @Test
    public void finishedComplaintWithoutDisposalImagesShowsItsSteps() {
        Store.User user = login("13800000001");
        // The record is built by hand with status 4, a disposal message and no disposal images.
        // The detail still lists five steps, and the last one (index 4) shows the message.
        JsonObject done = new JsonObject();
        done.addProperty("kind", "compliant");
        done.addProperty("id", "7001");
        done.addProperty("userId", user.id);
        done.addProperty("status", 4);
        done.addProperty("platformDisposeMsg", "侵权商品已下架");
        store().records.add(done);
        Bundle b = new Bundle();
        b.putString("id", "7001");
        Activity detail = open(ComplainsRecordsDetailActivity.class, b);
        waitFor(() -> rows(detail, R.id.rlv_layout) == 5);
        assertEquals("侵权商品已下架", text(row(detail, R.id.rlv_layout, 4), R.id.tv_bottom_content));
    }

    @Test
    public void settleInShop() {
        Store.User user = login("13800000001");
        Activity setting = settings();
        click(setting, R.id.tv_settled_in);
        Activity form = follow(setting);
        // The bond text shows the account number once the form's data has arrived, which is used
        // as the ready signal.
        waitFor(() -> text(form, R.id.tv_bond).contains("6222000000000000"));
        type(form, R.id.et_shop_name, "张三农资");
        type(form, R.id.et_category, "农资");
        click(form, R.id.tv_shop_area);
        // chooseInTurn(0, 0) takes the first entries of the area picker, which the record stores
        // as shopAreac 福州市.
        chooseInTurn(0, 0);
        type(form, R.id.et_contacts_name, "张三");
        type(form, R.id.et_contacts_phone, "13800000001");
        type(form, R.id.et_card_no, "350102199001011238");
        click(form, R.id.tv_submit);
        // The text fields alone are not enough: the first gap reported is the logo. The loop then
        // picks and uploads all four images before the agreement box is checked.
        assertEquals("请上传店铺logo", toast());
        for (int id : new int[]{R.id.iv_shop_logo, R.id.iv_licence, R.id.iv_card_front, R.id.iv_card_contrary}) {
            click(form, id);
            pickPhoto(form);
            loaded();
        }
        click(form, R.id.cb_agree);
        click(form, R.id.tv_submit);
        waitFor(form::isFinishing);
        // applyShopStatus "1" is set on the user once the application is sent.
        assertEquals("1", user.applyShopStatus);
        assertEquals("福州市", lastRecord("shopApply").get("shopAreac").getAsString());
    }

    @Test
    public void settleInAgainAfterRefusal() {
        Store.User user = login("13800000001");
        // A previous application record plus applyShopStatus "3" makes the settle-in entry open a
        // refusal screen. Its submit reopens the form filled from that record.
        JsonObject old = new JsonObject();
        old.addProperty("kind", "shopApply");
        old.addProperty("userId", user.id);
        old.addProperty("shopName", "张三农资");
        store().records.add(old);
        user.applyShopStatus = "3";
        Activity setting = settings();
        // The pay password label is used as the sign that settings has loaded the user before the
        // settle-in button is clicked.
        waitFor(() -> text(setting, R.id.tv_pay_pwd).equals("修改支付密码"));
        click(setting, R.id.tv_settled_in);
        Activity fail = follow(setting);
        click(fail, R.id.tv_submit);
        Activity form = follow(fail);
        waitFor(() -> text(form, R.id.et_shop_name).equals("张三农资"));
    }
}
