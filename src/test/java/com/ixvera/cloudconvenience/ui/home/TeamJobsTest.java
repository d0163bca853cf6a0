/*
 * Robolectric tests drive the purchase-team screens the way a user would: log in, tap through to a
 * screen, wait for its data, and assert on views, toasts, popups and the fields of the shared
 * `store()` object that the screens read and write. Several tests edit `store()` before opening a
 * screen to shape what that screen loads, then check what the screen wrote back. `next()` reads
 * the queue of activities started from a screen and opens the wanted one. `row()` lays out a
 * RecyclerView so that a row can be reached, and `inPopup()` and `loading()` serve as polling
 * predicates for `waitFor`.
 */
package com.ixvera.cloudconvenience.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.AppTestBase;
import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.home.activty.*;

import mallstub.Store;

import org.junit.Test;

/** The purchase team's jobs: the team screen, group buys, leader applications, invites and posters. */
public class TeamJobsTest extends AppTestBase {

    /** The mine tab of the main screen, logged in as this user. */
    private static Activity mine(String mobile) {
        // The login comes before the main screen opens, so the screen starts with this user
        // already set.
        login(mobile);
        Activity main = open(MainActivity.class);
        click(main, R.id.rb_main_mine);
        return main;
    }

    /** Waits for the screen to start one of this class (skipping other intents, e.g. implicit ones) and opens it. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The predicate is polled by `waitFor`, so the intent queue is drained a little on each
        // poll until a matching start shows up.
        waitFor(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            // Intents with no component (implicit ones) or with another class are popped off and
            // thrown away, so any started screen in front of the wanted one is also lost.
            while (i != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(cls.getName()))) {
                shadowOf(from).getNextStartedActivity();
                i = shadowOf(from).peekNextStartedActivity();
            }
            // The matching intent is only peeked, so it stays at the head of the queue for
            // `follow` to take.
            return i != null;
        });
        // The unchecked cast holds because the wait ends only when an intent for `cls` heads the
        // queue.
        return (T) follow(from);
    }

    /** The row view at this position of a list (laid out first where the window had no room for it). */
    private static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        // A position with no view holder was not laid out, so the list is measured and laid out
        // again by hand.
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            // The width is exactly 1080 px and the height at most 5000 px, so rows beyond that
            // height still have no holder, and the next line then throws a NullPointerException.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        }
        // The holder is looked up again after the forced layout.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens the team screen from the order tab of the mine tab, as this user.
     */
    private static ShoppingGroupActivity team(String mobile) {
        Activity main = mine(mobile);
        click(main, R.id.tv_order_tab);
        ShoppingGroupActivity team = next(main, ShoppingGroupActivity.class);
        // The team name loads after the screen opens, so the wait makes sure the screen shows its
        // data before the caller goes on.
        waitFor(() -> text(team, R.id.tv_group_name).equals("福州一团"));
        return team;
    }

    /**
     * Scans `teamUsers` in order and returns the first row with this user id, or null, so a test
     * that removed the user gets a NullPointerException on `.status`.
     */
    private static Store.TeamUser member(String userId) {
        for (Store.TeamUser tu : store().teamUsers) if (tu.userId.equals(userId)) return tu;
        return null;
    }

    /**
     * The leader's team screen shows the member count, the leader's bottom action and the one
     * group buy in the store, whose details link opens its detail screen.
     */
    @Test
    public void teamScreenShowsTheTeamAndItsGroupBuys() {
        ShoppingGroupActivity team = team("13800000001");
        assertEquals("2人", text(team, R.id.tv_for_details));
        assertEquals("发起团购", text(team, R.id.tv_bottom));
        RecyclerView list = team.findViewById(R.id.rv_whole);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("有机大米"));
        // The details link inside row 0 is tapped, not the row itself.
        click(row(list, 0).findViewById(R.id.tv_view_details));
        GroupBuyingDetailActivity detail = next(team, GroupBuyingDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_goods_name).equals("有机大米"));
    }

    /**
     * Switching to the ended tab shows the empty view, and the adapter holds no rows.
     */
    @Test
    public void endedTabShowsTheEmptyView() {
        ShoppingGroupActivity team = team("13800000001");
        click(team, R.id.tv_complete);
        waitFor(() -> team.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) team.findViewById(R.id.rv_whole)).getAdapter().getItemCount());
    }

    /**
     * Picking the third entry (index 2) of the filter popup sets its label on the screen, and this
     * user's list comes out empty.
     */
    @Test
    public void dropdownShowsOnlyWhatTheUserLaunched() {
        ShoppingGroupActivity team = team("13800000002");
        click(team, R.id.rl_select);
        // Popup rows are reached through `row()` because the popup's list may not have laid out
        // its third row yet.
        click(row(popup().findViewById(R.id.rlv_select), 2));
        assertEquals("我发起的", text(team, R.id.tv_select));
        waitFor(() -> team.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
    }

    /**
     * Confirming an empty name only shows a toast; the second confirm with a name renames the team
     * on screen and in the store.
     */
    @Test
    public void leaderRenamesTheTeam() {
        ShoppingGroupActivity team = team("13800000001");
        click(team, R.id.iv_edit);
        View edit = popup();
        click(edit.findViewById(R.id.tv_determine));
        assertEquals("请输入新的团名称", toast());
        ((EditText) edit.findViewById(R.id.et_name)).setText("福州二团");
        click(edit.findViewById(R.id.tv_determine));
        waitFor(() -> text(team, R.id.tv_group_name).equals("福州二团"));
        assertEquals("福州二团", store().teams.get(0).name);
    }

    /**
     * A member leaves the team, the store marks the membership, and the app then offers another
     * team to join.
     */
    @Test
    public void memberLeavesTheTeamAndIsOfferedAnotherOne() {
        ShoppingGroupActivity team = team("13800000002");
        // The bottom button's label depends on the user's role, and for this member it becomes the
        // leave action once the data has loaded.
        waitFor(() -> text(team, R.id.tv_bottom).equals("退团"));
        click(team, R.id.tv_bottom);
        click(popup().findViewById(R.id.tv_determine));
        // The leave is checked in the store: this user's membership row moves to status 3.
        waitFor(() -> member("2").status == 3);
        // The join offer appears in a popup after the leave, so the test polls until that popup is
        // showing.
        waitFor(() -> inPopup(R.id.tv_join) != null);
        click(popup().findViewById(R.id.tv_join));
        ToJoinDelegationActivity join = next(team, ToJoinDelegationActivity.class);
        RecyclerView list = join.findViewById(R.id.rlv_layout);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    /**
     * The invite screen shows both QR images: each ImageView has a drawable once it opens.
     */
    @Test
    public void shareShowsTheInviteCodes() {
        ShoppingGroupActivity team = team("13800000001");
        click(team, R.id.rl_share);
        InviteFriendsActivity invite = next(team, InviteFriendsActivity.class);
        assertNotNull(((ImageView) invite.findViewById(R.id.iv_leader_code)).getDrawable());
        assertNotNull(((ImageView) invite.findViewById(R.id.iv_app_code)).getDrawable());
    }

    /**
     * The members list loads two rows, then sorting by the third popup entry puts the first user
     * on top.
     */
    @Test
    public void membersListSortsByConsumption() {
        ShoppingGroupActivity team = team("13800000001");
        click(team, R.id.ll_for_details);
        LeagueMembersDetailsActivity members = next(team, LeagueMembersDetailsActivity.class);
        RecyclerView list = members.findViewById(R.id.rv_datails);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(members, R.id.rl_select);
        click(row(popup().findViewById(R.id.rlv_select), 2));
        // The count is checked again because the list reloads after the sort choice.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && texts(row(list, 0)).contains("13800000001"));
        // Only prints both rows for inspection; nothing is asserted here.
        System.out.println(texts(row(list, 0)) + " " + texts(row(list, 1)));
    }

    /**
     * A leader picks the second goods in the launch list, confirms its tiers and launches; the
     * store gains a group buy for goods "2" and the team screen that is still open updates.
     */
    @Test
    public void leaderLaunchesAGroupBuyFromTheList() {
        ShoppingGroupActivity team = team("13800000001");
        click(team, R.id.tv_bottom);
        LaunchGroupBuyingActivity launch = next(team, LaunchGroupBuyingActivity.class);
        RecyclerView list = launch.findViewById(R.id.rv_join);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Ticking the select icon of row 1 chooses that goods; the name checked on the confirm
        // screen shows which one was chosen.
        click(row(list, 1).findViewById(R.id.iv_select));
        click(launch, R.id.tv_next_step);
        ConfirmInitiationActivity confirm = next(launch, ConfirmInitiationActivity.class);
        assertEquals("复合肥", text(confirm, R.id.tv_goods_name));
        RecyclerView tiers = confirm.findViewById(R.id.rv_price);
        // The wait covers both the two price tiers and the end-time label, which load after the
        // screen opens.
        waitFor(() -> tiers.getAdapter().getItemCount() == 2 && text(confirm, R.id.tv_end_time).startsWith("结束时间："));
        click(confirm, R.id.tv_launch);
        // The store started with one group buy, so a size of 2 means the launch wrote exactly one.
        waitFor(() -> store().goodsTeams.size() == 2);
        assertEquals("2", store().goodsTeams.get(1).goodsId);
        // the team screen hears of it and shows the new group buy
        RecyclerView rows = team.findViewById(R.id.rv_whole);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
    }

    /**
     * Launching from a goods' detail page also finishes the list and detail screens that led to
     * the confirm screen.
     */
    @Test
    public void leaderLaunchesFromTheGoodsDetail() {
        login("13800000001");
        LaunchGroupBuyingActivity launch = open(LaunchGroupBuyingActivity.class);
        RecyclerView list = launch.findViewById(R.id.rv_join);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A tap on the whole row (not its select icon) opens the goods' launch detail screen.
        click(row(list, 1));
        LaunchGroupBuyingDetailActivity detail = next(launch, LaunchGroupBuyingDetailActivity.class);
        RecyclerView tiers = detail.findViewById(R.id.rv_group_price);
        waitFor(() -> tiers.getAdapter().getItemCount() == 2);
        // Dumps the detail screen's texts for inspection only.
        System.out.println(texts(detail.getWindow().getDecorView()));
        click(detail, R.id.tv_launch_immediately);
        ConfirmInitiationActivity confirm = next(detail, ConfirmInitiationActivity.class);
        assertEquals("复合肥", text(confirm, R.id.tv_goods_name));
        // once launched, the screens of the launch flow are closed
        click(confirm, R.id.tv_launch);
        waitFor(() -> store().goodsTeams.size() == 2);
        assertTrue(launch.isFinishing() && detail.isFinishing());
    }

    /**
     * Searching for a goods by name opens a results screen; choosing the one match and launching
     * is refused, because goods "1" is already in a group buy.
     */
    @Test
    public void leaderSearchesGoodsToLaunch() {
        login("13800000001");
        LaunchGroupBuyingActivity launch = open(LaunchGroupBuyingActivity.class);
        click(launch, R.id.rl_search_default);
        LaunchGroupBuyingSearchActivity search = next(launch, LaunchGroupBuyingSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("大米");
        // The search is triggered by sending the keyboard's search action to the box, as the IME
        // would.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Runs the queued main-thread work, so the results screen has been started before `next`
        // looks for it.
        idle();
        LaunchGroupBuyingSearchResultActivity result = next(search, LaunchGroupBuyingSearchResultActivity.class);
        RecyclerView list = result.findViewById(R.id.rv_search);
        // The results list gets its adapter only after the search returns, hence the null check
        // before the count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.iv_select));
        click(result, R.id.tv_next_step);
        ConfirmInitiationActivity confirm = next(result, ConfirmInitiationActivity.class);
        assertEquals("有机大米", text(confirm, R.id.tv_goods_name));
        // a group buy of it runs already in the team
        click(confirm, R.id.tv_launch);
        waitForToast("该商品已在拼团中");
    }

    /** The view with this id in the latest popup window, or null while none shows it. */
    private static View inPopup(int id) {
        // The application shadow keeps the latest popup created anywhere, even one that has since
        // been dismissed.
        android.widget.PopupWindow p = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A hidden popup counts as absent, so callers can poll this until a new popup opens.
        return p == null || !p.isShowing() ? null : p.getContentView().findViewById(id);
    }

    /** Whether the loading spinner shows. */
    private static boolean loading() {
        // `builder` stays null until a spinner has been built, so null reads as "not loading".
        return com.ixvera.commoncore.utils.ProgressUtils.builder != null && com.ixvera.commoncore.utils.ProgressUtils.builder.isShowing();
    }

    /** Taps the key (or any view) showing exactly this text under the root. */
    private static void tap(View root, String text) {
        // The text must match exactly, so a key labelled "1" does not match a view showing "12".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            click(root);
            return;
        }
        // The recursion carries on through all children after a match, so every view under root
        // with this text is clicked, not only the first.
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++)
                tap(((android.view.ViewGroup) root).getChildAt(i), text);
    }

    /**
     * Opens a goods' detail page by its id as this user and waits until its name has loaded.
     */
    private static GroupBuyingDetailActivity goods(String mobile, String goodsId) {
        login(mobile);
        Bundle extras = new Bundle();
        extras.putString("goods_id", goodsId);
        GroupBuyingDetailActivity detail = open(GroupBuyingDetailActivity.class, extras);
        waitFor(() -> !text(detail, R.id.tv_goods_name).isEmpty());
        return detail;
    }

    /**
     * A member joins goods "1" at the tier that is reached, pays with the password keypad, and the
     * order is stored as paid; backing out of the success screen then leads to the group page with
     * its invite link.
     */
    @Test
    public void memberJoinsAGroupBuyAndPaysTheTierPrice() {
        // 5 bought so far: the second tier (5 and more) is reached
        store().orders.get(3).orderNum = 5;
        // The order count set just above must be in place before the page opens, because the tier
        // is read when the page loads.
        GroupBuyingDetailActivity detail = goods("13800000001", "1");
        // the tiers of the leader's level: the lowest is shown
        waitFor(() -> text(detail, R.id.tv_selling_price).equals("19.9"));
        click(detail, R.id.tv_join_delegation);
        // Joining first opens a popup whose submit leads on to the order confirmation screen.
        waitFor(() -> inPopup(R.id.tv_submit) != null);
        click(popup().findViewById(R.id.tv_submit));
        ConfirmOrderOpenGroupActivity confirm = next(detail, ConfirmOrderOpenGroupActivity.class);
        waitFor(() -> text(confirm, R.id.tv_order_price).startsWith("¥"));
        // This asserts a fullwidth "￥" sign, a different character from the "¥" matched on the
        // line above.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("￥21.00"));
        click(confirm, R.id.tv_submit_order);
        // The wait checks that the dialog has been created, is showing, and holds the confirm
        // button, since the dialog appears after the order request returns.
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_order_sure) != null);
        click(dialog().findViewById(R.id.tv_order_sure));
        // The password popup shows only after the order is confirmed.
        waitFor(() -> inPopup(R.id.ppv_pwd) != null);
        // `split("")` yields the six one-character digits, and each one is tapped on the keypad in
        // order.
        for (String k : "123456".split("")) tap(popup(), k);
        Activity paid = next(confirm, com.ixvera.cloudconvenience.ui.home.activty.OrderPaymenSuccessActivity.class);
        // The new order is the last one in the list, since the tests read it there.
        Store.Order order = store().orders.get(store().orders.size() - 1);
        assertEquals("1", order.goodsTeamId);
        assertEquals(2, order.orderStatus);
        // The price is a double, so it is compared to 21 within 0.001.
        assertEquals(21, order.orderGoodsList.get(0).price, 0.001);
        // back from the success screen: the group buy page with the invite
        paid.onBackPressed();
        // Runs the work queued by the back press, so the next screen has been started from
        // `confirm` before `next` looks for it.
        idle();
        ConfirmOrderOpenGroupTwoActivity two = next(confirm, ConfirmOrderOpenGroupTwoActivity.class);
        assertEquals("有机大米", text(two, R.id.tv_goods_name));
        click(two, R.id.tv_invite_new_friends);
        next(two, InviteFriendsActivity.class);
    }

    /**
     * A user whose membership row has been removed has no team; from a goods' join button they are
     * offered a team, and applying stores a membership with status 0 in team "1".
     */
    @Test
    public void userWithoutATeamAppliesToJoinOneFromTheGoods() {
        // The membership is removed before login, so the app sees this user without a team from
        // the start.
        store().teamUsers.removeIf(tu -> tu.userId.equals("3"));
        GroupBuyingDetailActivity detail = goods("13800000003", "1");
        click(detail, R.id.tv_join_delegation);
        waitFor(() -> inPopup(R.id.tv_join) != null);
        click(inPopup(R.id.tv_join));
        ToJoinDelegationActivity join = next(detail, ToJoinDelegationActivity.class);
        RecyclerView list = join.findViewById(R.id.rlv_layout);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("福州一团"));
        // The apply button sits inside the team's row in the join list.
        click(row(list, 0).findViewById(R.id.tv_apply));
        ExitTeamActivity done = next(join, ExitTeamActivity.class);
        assertEquals("提交成功", text(done, R.id.tv_title));
        assertEquals(0, member("3").status);
        assertEquals("1", member("3").teamId);
    }

    /**
     * For goods "2", which has no group buy yet, the leader's join button offers to start one, and
     * confirming opens the launch confirmation.
     */
    @Test
    public void leaderStartsTheGroupBuyOfGoodsThatHasNone() {
        GroupBuyingDetailActivity detail = goods("13800000001", "2");
        click(detail, R.id.tv_join_delegation);
        waitFor(() -> inPopup(R.id.tv_ok_confirm) != null);
        click(inPopup(R.id.tv_ok_confirm));
        ConfirmInitiationActivity confirm = next(detail, ConfirmInitiationActivity.class);
        assertEquals("复合肥", text(confirm, R.id.tv_goods_name));
    }

    /**
     * A refused join shows its reason in the tips popup: one reason for a member on goods "2",
     * another for goods "3".
     */
    @Test
    public void joiningIsRefusedWithTheReason() {
        // a member can't start a group buy
        GroupBuyingDetailActivity detail = goods("13800000002", "2");
        click(detail, R.id.tv_join_delegation);
        waitFor(() -> inPopup(R.id.tv_tips) != null);
        assertEquals("请联系您的团长发布哦~", ((TextView) inPopup(R.id.tv_tips)).getText().toString());
        // goods that are not sold in group buys
        GroupBuyingDetailActivity plain = goods("13800000002", "3");
        click(plain, R.id.tv_join_delegation);
        // The reason is polled because the second page's popup replaces the first one's.
        waitFor(() -> inPopup(R.id.tv_tips) != null && ((TextView) inPopup(R.id.tv_tips)).getText().toString().equals("该商品暂不支持拼团"));
    }

    @Test
    public void sharePosterOfTheGoodsIsSaved() {
        // the file address the login stored
        com.ixvera.cloudconvenience.MyApplication.mPreferenceProvider.setFilePrefixUrl(System.getProperty("mall.http") + "/files/");
        GroupBuyingDetailActivity detail = goods("13800000001", "1");
        click(detail, R.id.ll_share);
        click(inPopup(R.id.ll_poster));
        PosterSharingActivity poster = next(detail, PosterSharingActivity.class);
        assertEquals("有机大米", text(poster, R.id.tv_goods_name));
        // the QR code's image loads (not the placeholder of a failed load)
        View qr = poster.findViewById(R.id.iv_qr_code);
        // Glide keeps the request in this view tag, and `isComplete` is true only after a load
        // that succeeded.
        waitFor(() -> ((com.bumptech.glide.request.Request) qr.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete());
        click(poster, R.id.tv_save_picture);
        assertEquals("图片保存成功", toast());
        // Saving writes into `SystemDir.DIR_IMAGE`, so a non-empty listing shows a file was
        // written; `listFiles` returns null if the directory does not exist.
        java.io.File[] saved = new java.io.File(com.ixvera.cloudconvenience.config.SystemDir.DIR_IMAGE).listFiles();
        assertTrue(saved != null && saved.length > 0);
    }

    /** Taps 申请团长 in the mine tab's grid. */
    private static Activity applyForLeader(String mobile) {
        // The grid loads its items after the tab opens, so the wait ensures that index 2 exists
        // before it is tapped.
        Activity main = mine(mobile);
        RecyclerView grid = main.findViewById(R.id.rv_mine_recler);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 2);
        click(row(grid, 2));
        return main;
    }

    /**
     * Adds a leader application by this user to `store().entries` with a fixed id and this status,
     * and returns the same object, so later changes to it show up in the store.
     */
    private static Store.Entry entry(String userId, int status) {
        Store.Entry e = new Store.Entry();
        e.id = "77";
        e.userId = userId;
        e.leadName = "王五";
        e.name = "厦门一团";
        e.inviteCode = "";
        e.phone = "13800000003";
        e.idCard = "350102199001011238";
        e.area = "福建省厦门市思明区";
        e.address = "中山路1号";
        e.photo = "upload/p.png";
        e.idCardPhoto1 = "upload/f.png";
        e.idCardPhoto2 = "upload/r.png";
        // In these tests, status 2 opens the refused review screen and status 0 the pending one,
        // and setting status 1 leads to the next step.
        e.status = status;
        store().entries.add(e);
        return e;
    }

    /** Picks the row with this text in the area popup that the row opens. */
    private static void pick(Activity screen, int rowId, String name) {
        // The tap is repeated inside the wait until the area popup shows, because a list that has
        // not loaded yet opens no popup.
        waitFor(() -> {
            click(screen, rowId);
            return inPopup(R.id.rlv_province) != null;
        });
        // Each row is laid out through `row()` before its text is read, and the first row
        // containing the name is tapped.
        RecyclerView list = (RecyclerView) inPopup(R.id.rlv_province);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (texts(row(list, i)).contains(name)) {
                click(row(list, i));
                return;
            }
        // No row with the name means the area list lacks it, so the test fails here.
        throw new AssertionError(name + " not offered");
    }

    /** Answers the picker the screen started with a picture file; waits for its upload (the loading dialog) to end. */
    private static void pickPhoto(Activity screen, int viewId) throws Exception {
        // The tap must start an activity for result, otherwise `getNextStartedActivityForResult`
        // has nothing to return.
        click(screen, viewId);
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        java.io.File f = java.io.File.createTempFile("photo", ".png");
        // The picked file holds only three bytes, which is enough to give the upload a body.
        java.nio.file.Files.write(f.toPath(), new byte[]{1, 2, 3});
        // The result goes back with the same intent the screen asked with, so the screen's result
        // handler matches it.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
        // Each upload shows the loading spinner, so waiting for it to hide lets the next photo
        // start only after this one has finished.
        waitFor(() -> !loading());
    }

    /**
     * A full leader application: poster, form, area picks and photo uploads lead to a pending
     * application in the store whose photos were uploaded.
     */
    @Test
    public void userAppliesToLeadATeam() throws Exception {
        Activity main = applyForLeader("13800000003");
        PosterActivity poster = next(main, PosterActivity.class);
        android.webkit.WebView web = poster.findViewById(R.id.webView);
        // The poster page is loaded as HTML data, so the shadow's last load data is read rather
        // than a URL.
        waitFor(() -> shadowOf(web).getLastLoadData() != null);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("/mall/files/img/poster.png"));
        click(poster, R.id.tv_ok);
        HeadApplicationActivity form = next(poster, HeadApplicationActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        ((EditText) form.findViewById(R.id.et_groupname)).setText("厦门一团");
        ((EditText) form.findViewById(R.id.et_phones)).setText("13800000003");
        ((EditText) form.findViewById(R.id.et_idcard)).setText("350102199001011238");
        // Province, city and area are picked in this order, and the stored area is the three names
        // joined with no separator.
        pick(form, R.id.rl_province, "福建省");
        pick(form, R.id.rl_city, "厦门市");
        pick(form, R.id.rl_area, "思明区");
        ((EditText) form.findViewById(R.id.et_address)).setText("中山路1号");
        pickPhoto(form, R.id.iv_photo);
        pickPhoto(form, R.id.iv_front);
        pickPhoto(form, R.id.iv_reverse);
        click(form, R.id.cb_protocol);
        click(form, R.id.tv_submits);
        ExitTeamActivity done = next(form, ExitTeamActivity.class);
        assertEquals("审核中", text(done, R.id.tv_title_handing));
        Store.Entry e = store().entries.get(0);
        assertEquals("福建省厦门市思明区", e.area);
        assertEquals(0, e.status);
        // The uploaded files are keyed by the paths the application stored, so both lookups prove
        // those photos reached the store.
        assertTrue(store().files.containsKey(e.photo) && store().files.containsKey(e.idCardPhoto2));
    }

    /**
     * The form checks the phone first, then the ID number, shows a toast for each, and submits
     * nothing while either fails.
     */
    @Test
    public void applicationFormRefusesWhatIsMissing() {
        login("13800000003");
        HeadApplicationActivity form = open(HeadApplicationActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        ((EditText) form.findViewById(R.id.et_groupname)).setText("厦门一团");
        ((EditText) form.findViewById(R.id.et_phones)).setText("1380000");
        click(form, R.id.tv_submits);
        assertEquals("请输入正确的手机号", toast());
        ((EditText) form.findViewById(R.id.et_phones)).setText("13800000003");
        ((EditText) form.findViewById(R.id.et_idcard)).setText("35010219900101");
        click(form, R.id.tv_submits);
        assertEquals("请输入正确的身份证号", toast());
        // `entries` may still be null when nothing was ever submitted, so both null and empty
        // count as "nothing stored".
        assertTrue(store().entries == null || store().entries.isEmpty());
    }

    /**
     * The agreement link opens a titled screen whose web view is filled through
     * `loadDataWithBaseURL` with the agreement text.
     */
    @Test
    public void agreementOpensFromTheForm() {
        login("13800000003");
        HeadApplicationActivity form = open(HeadApplicationActivity.class);
        click(form, R.id.tv_protocol);
        SettlementAgreementActivity agreement = next(form, SettlementAgreementActivity.class);
        assertEquals("团长入驻管理协议", text(agreement, R.id.center_title));
        android.webkit.WebView web = agreement.findViewById(R.id.web_agreement);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("商家入驻协议"));
    }

    /**
     * A refused application reopens the form filled from the stored entry; after a new area is
     * chosen it is sent again as pending, and the back ID photo keeps its earlier path because no
     * new one was picked.
     */
    @Test
    public void refusedApplicationIsSentAgain() throws Exception {
        entry("3", 2);
        Activity main = applyForLeader("13800000003");
        SubmitReviewActivity review = next(main, SubmitReviewActivity.class);
        assertEquals("审核未通过", text(review, R.id.tv_title_handing));
        click(review, R.id.tv_submit);
        HeadApplicationActivity form = next(review, HeadApplicationActivity.class);
        // The form fills itself from the stored entry asynchronously, so the group name is awaited
        // before the area is changed.
        waitFor(() -> text(form, R.id.et_groupname).equals("厦门一团"));
        pick(form, R.id.rl_province, "福建省");
        pick(form, R.id.rl_city, "福州市");
        pick(form, R.id.rl_area, "鼓楼区");
        click(form, R.id.cb_protocol);
        click(form, R.id.tv_submits);
        next(form, ExitTeamActivity.class);
        // The last entry is the resubmitted one.
        Store.Entry e = store().entries.get(store().entries.size() - 1);
        assertEquals(0, e.status);
        assertEquals("福建省福州市鼓楼区", e.area);
        assertEquals("upload/r.png", e.idCardPhoto2);
    }

    /**
     * Opening the form in refuse mode with a stored null invite code leaves the code field empty.
     */
    @Test
    public void refusedApplicationWithoutInviteCodeRefillsAnEmptyField() {
        entry("3", 2).inviteCode = null;
        login("13800000003");
        Bundle refuse = new Bundle();
        // The "refuse" value of "tj_type" opens the form in refill mode, the same state the
        // refused review screen leads to.
        refuse.putString("tj_type", "refuse");
        HeadApplicationActivity form = open(HeadApplicationActivity.class, refuse);
        waitFor(() -> text(form, R.id.et_groupname).equals("厦门一团"));
        assertEquals("", text(form, R.id.et_code));
    }

    /**
     * A pending application is approved by editing the store, the screens then lead to the shop
     * details, and completing them gives the user a team to lead.
     */
    @Test
    public void approvedLeaderCompletesTheShopAndGetsATeam() throws Exception {
        Store.Entry e = entry("3", 0);
        Activity main = applyForLeader("13800000003");
        SubmitReviewActivity review = next(main, SubmitReviewActivity.class);
        assertEquals("审核中", text(review, R.id.tv_title_handing));
        // `e` is the object held in the store, so setting its status here changes what the refresh
        // loads.
        e.status = 1;
        click(review, R.id.iv_refresh);
        waitFor(() -> text(review, R.id.tv_submit).equals("下一步"));
        // 申请团长 of the mine tab opens the approved state too
        click(row(main.findViewById(R.id.rv_mine_recler), 2));
        SubmitReviewActivity approved = next(main, SubmitReviewActivity.class);
        assertEquals("下一步", text(approved, R.id.tv_submit));
        click(approved, R.id.tv_submit);
        HeadApplicationSecondActivity second = next(approved, HeadApplicationSecondActivity.class);
        ((EditText) second.findViewById(R.id.et_name)).setText("王五");
        pick(second, R.id.rl_province, "福建省");
        pick(second, R.id.rl_city, "厦门市");
        pick(second, R.id.rl_area, "思明区");
        ((EditText) second.findViewById(R.id.et_address)).setText("中山路1号");
        ((EditText) second.findViewById(R.id.et_store)).setText("王五农资店");
        pickPhoto(second, R.id.iv_business);
        pickPhoto(second, R.id.iv_operation);
        click(second, R.id.tv_submits);
        ExitTeamActivity done = next(second, ExitTeamActivity.class);
        assertEquals("审核成功", text(done, R.id.tv_title));
        // The shop name is written into the same entry object that the test holds.
        assertEquals("王五农资店", e.storeName);
        click(done, R.id.tv_submit);
        ShoppingGroupActivity team = next(done, ShoppingGroupActivity.class);
        waitFor(() -> text(team, R.id.tv_group_name).equals("厦门一团"));
        assertEquals("发起团购", text(team, R.id.tv_bottom));
    }

    /**
     * A group buy's detail screen lists its one buyer, and the full records list shows that
     * buyer's row with exactly two texts: a name and a time.
     */
    @Test
    public void groupBuyDetailListsItsBuyers() {
        login("13800000001");
        Bundle extras = new Bundle();
        extras.putString("goodsName", "有机大米");
        extras.putString("teamPrice", "22.5");
        extras.putString("teamPersonNum", "1");
        extras.putString("goodsTeamId", "1");
        extras.putString("goodsId", "1");
        // The name, price and person count arrive as string extras; the buyers themselves come
        // from the store.
        GroupPurchaseDetailsActivity detail = open(GroupPurchaseDetailsActivity.class, extras);
        RecyclerView buyers = detail.findViewById(R.id.rv_record);
        waitFor(() -> buyers.getAdapter().getItemCount() == 1);
        click(detail, R.id.tv_view_all);
        DelegationRecordsActivity records = next(detail, DelegationRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_record);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(java.util.Arrays.asList("李四", "2024-03-02"), texts(row(list, 0)));
    }

    /**
     * A buyer whose stored pay time has no time-of-day part still appears in both lists, with that
     * value shown as is.
     */
    @Test
    public void buyerWithADateOnlyTimeIsListed() {
        // `get()` throws if order "9004" is missing, so this test depends on that order being
        // seeded.
        store().orders.stream().filter(o -> o.id.equals("9004")).findFirst().get().payTime = "2024-03-02";
        login("13800000001");
        Bundle extras = new Bundle();
        extras.putString("goodsTeamId", "1");
        extras.putString("goodsId", "1");
        GroupPurchaseDetailsActivity detail = open(GroupPurchaseDetailsActivity.class, extras);
        RecyclerView buyers = detail.findViewById(R.id.rv_record);
        waitFor(() -> buyers.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(buyers, 0)).contains("2024-03-02"));
        click(detail, R.id.tv_view_all);
        RecyclerView list = next(detail, DelegationRecordsActivity.class).findViewById(R.id.rv_record);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(java.util.Arrays.asList("李四", "2024-03-02"), texts(row(list, 0)));
    }

    /**
     * Without a team, the order tab offers the join popup instead of opening the team screen;
     * after applying, a second tap only shows that the application is pending.
     */
    @Test
    public void userWithoutATeamAppliesFromTheMineTab() {
        store().teamUsers.removeIf(tu -> tu.userId.equals("3"));
        Activity main = mine("13800000003");
        click(main, R.id.tv_order_tab);
        waitFor(() -> inPopup(R.id.tv_join) != null);
        click(inPopup(R.id.tv_join));
        ToJoinDelegationActivity join = next(main, ToJoinDelegationActivity.class);
        RecyclerView list = join.findViewById(R.id.rlv_layout);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.tv_apply));
        next(join, ExitTeamActivity.class);
        // asking again: the application waits for the leader
        click(main, R.id.tv_order_tab);
        waitForToast("您的入团申请正在审核中");
    }

    /**
     * A member who applies to lead is told to leave first, and confirming opens their team screen.
     */
    @Test
    public void memberMustLeaveBeforeApplyingToLead() {
        Activity main = applyForLeader("13800000002");
        waitFor(() -> inPopup(R.id.tv_explain) != null);
        assertEquals("请您先退团，才能申请团长哦", ((TextView) inPopup(R.id.tv_explain)).getText().toString());
        click(inPopup(R.id.tv_determine));
        next(main, ShoppingGroupActivity.class);
    }

    @Test
    public void newcomerRedPacketIsShared() {
        login("13800000002");
        com.ixvera.cloudconvenience.po.HomeOpenOneRedPacketBean packet = new com.ixvera.cloudconvenience.po.HomeOpenOneRedPacketBean();
        packet.setMoney(8.8);
        packet.setShareNum("3");
        Bundle extras = new Bundle();
        extras.putSerializable("data", packet);
        extras.putString("shareicon", "img/share.png");
        extras.putString("sharetile", "新人红包");
        NewPersonRedPacketActivity screen = open(NewPersonRedPacketActivity.class, extras);
        assertEquals("8.8", text(screen, R.id.tv_new_person));
        // The share count "3" is shown inside the fixed wording of the label.
        assertEquals("*分享3人得红包*", text(screen, R.id.tv_new_person_num));
        click(screen, R.id.tv_share);
        click(dialog().findViewById(R.id.iv_share_wechat));
        // the share service isn't here: nothing was shared
        assertEquals("分享失败", toast());
    }

    /**
     * With no login, claiming the gift shows a login prompt whose confirm opens the login screen.
     */
    @Test
    public void newcomerGiftAsksToLogInFirst() {
        NewgiftBagActivity screen = open(NewgiftBagActivity.class);
        click(screen, R.id.ll_gain_freigh);
        assertEquals("您还没有登录，请先登录！", ((TextView) inPopup(R.id.tv_ok_message)).getText().toString());
        click(inPopup(R.id.tv_ok_confirm));
        next(screen, com.ixvera.cloudconvenience.ui.login.activity.LoginActivity.class);
    }

    /**
     * A user with a pending join request is refused a second one by toast, and no membership row
     * is added.
     */
    @Test
    public void pendingApplicantCannotApplyAgain() {
        login("13800000003");
        ToJoinDelegationActivity join = open(ToJoinDelegationActivity.class);
        RecyclerView list = join.findViewById(R.id.rlv_layout);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.tv_apply));
        waitForToast("您的入团申请正在审核中");
        // The count stays at the three rows the store starts with.
        assertEquals(3, store().teamUsers.size());
    }

    /**
     * The copy action puts the leader link with this inviter id on the clipboard and toasts that
     * it was copied.
     */
    @Test
    public void shareLinkOfTheGoodsIsCopied() {
        GroupBuyingDetailActivity detail = goods("13800000001", "1");
        click(detail, R.id.ll_share);
        click(inPopup(R.id.ll_copy));
        assertEquals("复制成功", toast());
        android.content.ClipboardManager clip = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(com.ixvera.cloudconvenience.config.Constants.LEADER_CODE + "?inviterId=1", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * The mall's area entry opens the category screen with its banner and three goods; the banner
     * and the rush-buy button of row 1 each open a goods detail.
     */
    @Test
    public void categoryAreaListsItsGoodsUnderItsBanner() {
        Activity mall = open(CloudMallActivity.class);
        // Lets the mall's loading finish before its entry is tapped.
        settle();
        click(mall, R.id.tv_enter_area);
        StoreDetaiKingKongAreaActivity area = next(mall, StoreDetaiKingKongAreaActivity.class);
        assertEquals("粮油", text(area, R.id.tv_content_name));
        RecyclerView list = area.findViewById(R.id.rv_store_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && area.findViewById(R.id.iv_top_banner).getVisibility() == View.VISIBLE);
        assertTrue(!loading());
        // the banner links to a goods
        click(area, R.id.iv_top_banner);
        GroupBuyingDetailActivity goods = next(area, GroupBuyingDetailActivity.class);
        // The banner's goods id is read from the intent extra that started the detail screen.
        assertEquals("1", goods.getIntent().getStringExtra("goods_id"));
        click(row(list, 1).findViewById(R.id.tv_storedetail_rush_buy));
        next(area, GroupBuyingDetailActivity.class);
    }

    /**
     * A pull that fails while parsing and a pull that fails with a server error both end the
     * refresh, and the second also shows the server's message.
     */
    @Test
    public void categoryAreaEndsAnUnreadableOrFailedPull() {
        // a goods whose price is text: the app can't read the page, and the pull still ends
        com.google.gson.JsonObject unreadable = store().goods.get(0).getAsJsonObject().deepCopy();
        unreadable.addProperty("promotionPrice", "面议");
        store().goods.add(unreadable);
        Bundle extras = new Bundle();
        extras.putString("category_id", "1");
        StoreDetaiKingKongAreaActivity area = open(StoreDetaiKingKongAreaActivity.class, extras);
        com.scwang.smartrefresh.layout.SmartRefreshLayout pull = area.findViewById(R.id.srf_layout);
        // `autoRefresh` returns true only when no refresh is running, so the second true after
        // `settle()` shows that the first pull has ended.
        assertTrue(pull.autoRefresh());
        settle();
        assertTrue(pull.autoRefresh());
        settle();
        // a row the server itself can't read: its error message shows
        store().goods.add(com.google.gson.JsonNull.INSTANCE);
        assertTrue(pull.autoRefresh());
        waitFor(() -> toast() != null && toast().startsWith("服务器错误"));
    }

    /**
     * The shop grid shows one row for each goods in the store, and tapping row 0 opens goods "1".
     */
    @Test
    public void shopGridListsTheGoods() {
        StoreDetailActivity shop = open(StoreDetailActivity.class);
        RecyclerView list = shop.findViewById(R.id.rv_storedetail_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == store().goods.size());
        assertTrue(!loading());
        click(row(list, 0).findViewById(R.id.ll_video_tuijian));
        GroupBuyingDetailActivity goods = next(shop, GroupBuyingDetailActivity.class);
        assertEquals("1", goods.getIntent().getStringExtra("goods_id"));
    }

    /**
     * A category banner with link type 2, tapped while the cached video permission is "0", shows a
     * dialog whose confirm opens the shop.
     */
    @Test
    public void videoBannerWithoutTheRightLeadsToTheShop() {
        login("13800000001");
        store().categories.get(0).getAsJsonObject().addProperty("linkType", 2);
        // The value is put in `ACache` before the screen opens, so the screen reads it on first
        // use.
        com.ixvera.commoncore.utils.ACache.get(org.robolectric.RuntimeEnvironment.getApplication()).put("videopermissions", "0");
        Bundle extras = new Bundle();
        extras.putString("category_id", "1");
        StoreDetaiKingKongAreaActivity area = open(StoreDetaiKingKongAreaActivity.class, extras);
        waitFor(() -> area.findViewById(R.id.iv_top_banner).getVisibility() == View.VISIBLE);
        click(area, R.id.iv_top_banner);
        click(dialog().findViewById(R.id.tv_sure));
        next(area, StoreDetailActivity.class);
    }

    /**
     * The checkout opens with ¥25.50 and rises to ¥30.50 once the coupon is declined, so the
     * coupon applied by default took 5.00 off; the deduction then reads ¥0.00.
     */
    @Test
    public void groupCheckoutWithoutTheCoupon() {
        login("13800000001");
        Bundle extras = new Bundle();
        extras.putString("num", "1");
        extras.putString("specId", "11");
        extras.putString("userGoodsTeamId", "1");
        extras.putString("goodsTeamPrice", "22.5");
        ConfirmOrderOpenGroupActivity confirm = open(ConfirmOrderOpenGroupActivity.class, extras);
        waitFor(() -> text(confirm, R.id.tv_order_price).equals("¥25.50"));
        click(confirm, R.id.ll_enter_order);
        // The coupon screen is started for result, so its intent is taken to build that screen by
        // hand.
        Intent asked = shadowOf(confirm).getNextStartedActivityForResult().intent;
        // The coupon screen is built from the captured intent, so it sees the same extras the
        // checkout sent.
        Activity coupons = org.robolectric.Robolectric.buildActivity(com.ixvera.cloudconvenience.ui.home.activty.OrderDiscountActivity.class, asked).setup().get();
        click(coupons, R.id.tv_no_try_discount);
        // The coupon screen's result intent is passed back to the checkout as a RESULT_OK answer
        // to the same request.
        shadowOf(confirm).receiveResult(asked, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        waitFor(() -> text(confirm, R.id.tv_order_price).equals("¥30.50"));
        assertEquals("¥0.00", text(confirm, R.id.tv_goods_deduction_price));
    }
}
