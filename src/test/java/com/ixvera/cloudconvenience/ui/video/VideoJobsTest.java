/*
 * Drives the video screens under Robolectric against the shared store that store() exposes. Each
 * test seeds or edits that store, logs a user in, opens an activity with Bundle extras and waits
 * with waitFor for the asynchronous loads. It then clicks rows or views and checks the visible
 * text, the next started activity or the store's records. The helpers build extras, read and seed
 * store comments, and send a comment, waiting out the reload that follows a post. Several tests
 * rely on seed data: user 1 has liked comment 1, comment 1 has the reply "同感", and video 1 has
 * comments and goods.
 */
package com.ixvera.cloudconvenience.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvera.cloudconvenience.AppTestBase;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.po.CommentDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.cloudconvenience.ui.home.activty.GroupBuyingDetailActivity;
import com.ixvera.cloudconvenience.ui.home.activty.StoreDetailActivity;
import com.ixvera.cloudconvenience.ui.login.activity.LoginActivity;
import com.ixvera.commoncore.utils.ACache;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mallstub.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The video section's jobs, from where the program starts each screen, against the backend stand-in. */
public class VideoJobsTest extends AppTestBase {

    /**
     * Reads the varargs as alternating key and value, so extras("channelId", "2", "titleName", x)
     * stores two strings. An odd count reaches kv[i + 1] past the end and throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Bundle extras(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2)
            b.putString(kv[i], kv[i + 1]);
        return b;
    }

    /** Logs user 1 in with the video permission MainActivity caches from user/getUserByToken. */
    private static void loginWithPermission(String permission) {
        // Tests open the video screens directly rather than through MainActivity, so the
        // permission is written straight into the cache under the same key. Tests use "1" to allow
        // playing and "0" to make the screen offer the store instead. Leaving the key unset makes
        // a tap start nothing.
        login("13800000001");
        ACache.get(RuntimeEnvironment.getApplication()).put("videopermissions", permission);
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers first
     * wait until the adapter holds that position.
     */
    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Collects the text of every view in the window, dialogs excluded, so assertions see whatever
     * the screen currently draws.
     */
    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Types the text and presses the keyboard's action key (the one the box asks for). */
    /** Sends the text with the keyboard's action, then waits out the reload the screens start a second after a post. */
    private static void send(Activity a, String text) {
        EditText et = a.findViewById(R.id.et_value);
        et.setText(text);
        // Masking the IME options with IME_MASK_ACTION yields the action id the box declares, so
        // onEditorAction runs the same listener branch as the keyboard's action key.
        et.onEditorAction(et.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        settle();
        // 1200 ms clears the one-second delayed reload. Without this wait, callers would read the
        // list before it was redrawn.
        long reloaded = System.currentTimeMillis() + 1200;
        waitFor(() -> System.currentTimeMillis() > reloaded);
        settle();
    }

    /**
     * Gives the first store comment whose content matches exactly, or null. Tests use null to
     * prove that a comment was refused or deleted.
     */
    private static Store.Comment comment(String content) {
        for (Store.Comment c : store().comments)
            if (c.content.equals(content))
                return c;
        return null;
    }

    private static Store.Comment addComment(String videoId, String userId, String pid, String content) {
        Store.Comment c = new Store.Comment();
        // Appending the current list size keeps ids distinct across calls. For example, a store of
        // 3 comments gives "c3" plus the content.
        c.id = "c" + store().comments.size() + content;
        c.videoId = videoId;
        c.userId = userId;
        c.commentPid = pid;
        c.replyCommentId = pid;
        // An empty pid makes a top-level comment at level 0. A non-empty pid makes a level-1 reply
        // whose commentPid and replyCommentId are both that pid.
        c.replyLevel = pid.isEmpty() ? 0 : 1;
        c.content = content;
        c.createTime = "2024-03-01 12:00:00";
        store().comments.add(c);
        return c;
    }

    private static VideDetailActivity detail(String videoId) {
        VideDetailActivity a = open(VideDetailActivity.class, extras("videoId", videoId));
        // Returns only once at least one comment is shown, so the video must already have comments
        // in the store. Video 1 has them from the seed data.
        waitFor(() -> list(a, R.id.rv_video_pingjia).getAdapter().getItemCount() > 0);
        return a;
    }

    // ---- online videos (V1, V2)

    @Test
    public void onlineVideosOpenTheChannelListAndPlay() {
        loginWithPermission("1");
        OnlineVideoActivity online = open(OnlineVideoActivity.class);
        // The channel list loads asynchronously, so the channel name appearing marks the end of
        // the load.
        waitFor(() -> shown(online).contains("种植技术"));
        assertTrue(shown(online).contains("水稻育秧技术"));
        assertFalse("type 1 channels stay out", shown(online).contains("实战课堂"));

        // Taking the all-videos entry opens the channel list, which for the first channel holds
        // exactly two videos.
        click(online, R.id.ll_all_video);
        Activity channel = follow(online);
        waitFor(() -> list(channel, R.id.rv_online_list).getAdapter().getItemCount() == 2);
        assertTrue(shown(channel).contains("种植技术"));
        assertTrue(shown(channel).contains("果树修剪要点"));

        // Row 1 is the second video, and the player screen shows its title.
        click(row(list(channel, R.id.rv_online_list), 1));
        Activity played = follow(channel);
        waitFor(() -> shown(played).contains("果树修剪要点"));
    }

    @Test
    public void playingAVideoNeedsLoginAndThePermission() {
        OnlineVideoActivity online = open(OnlineVideoActivity.class);
        waitFor(() -> online.findViewById(R.id.ll_onlie_play) != null);
        click(online, R.id.ll_onlie_play);
        // With nobody logged in, the tap shows the login popup. Confirming it starts
        // LoginActivity.
        assertTrue(texts(popup()).contains("您还没有登录，请先登录！"));
        click(popup().findViewById(R.id.tv_ok_confirm));
        assertEquals(LoginActivity.class.getName(), shadowOf(online).getNextStartedActivity().getComponent().getClassName());

        // without an order received, the user is sent to the store instead
        loginWithPermission("0");
        click(online, R.id.ll_onlie_play);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("在商场下单确认收货才可以 免费看视频哦！"));
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals(StoreDetailActivity.class.getName(), shadowOf(online).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoTappedBeforeThePermissionIsKnownDoesNothing() {
        login("13800000001");
        OnlineVideoActivity online = open(OnlineVideoActivity.class);
        waitFor(() -> online.findViewById(R.id.ll_onlie_play) != null);
        click(online, R.id.ll_onlie_play);
        // Logged in but with no cached permission, the tap neither prompts nor navigates.
        assertEquals(null, shadowOf(online).getNextStartedActivity());
    }

    @Test
    public void aChannelWithoutVideosShowsTheEmptyView() {
        // Removing the video at index 2 leaves channel 2 with none, which the empty-view check
        // depends on.
        store().videos.remove(2);
        OnlineListVideoActivity channel = open(OnlineListVideoActivity.class, extras("channelId", "2", "titleName", "实战课堂"));
        waitFor(() -> channel.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
        // The refresh layout is hidden while the empty view shows, so the two never appear
        // together.
        assertEquals(View.GONE, channel.findViewById(R.id.srf_layout).getVisibility());
    }

    // ---- video detail (V3)

    @Test
    public void videoDetailShowsInfoGoodsRelatedVideosAndComments() {
        Store.User me = login("13800000001");
        VideDetailActivity a = detail("1");
        List<String> t = shown(a);
        // One check covers the video info, the price, the play count, the goods, the related
        // videos and both seeded comments.
        assertTrue(t.toString(), t.containsAll(java.util.Arrays.asList("水稻育秧技术", "价值￥9.90", "1201人播放", "有机大米",
                "果树修剪要点", "科学施肥", "讲得很清楚", "同感")));
        // the play is counted and goes into the user's watch history
        assertTrue(store().browses.stream().anyMatch(b -> b.userId.equals(me.id) && b.videoId.equals("1")));

        // The first related video opens another detail screen with that video's title.
        click(row(list(a, R.id.rv_history_video), 0));
        Activity next = follow(a);
        waitFor(() -> shown(next).contains("果树修剪要点"));

        // A recommended goods row leads to the group-buying detail screen.
        click(row(list(a, R.id.rv_tuijian_book), 0));
        assertEquals(GroupBuyingDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void commentOnTheVideo() {
        login("13800000001");
        VideDetailActivity a = detail("1");
        // After the post, the new row appears and the stored comment carries video id "1". The
        // hint then returns to the default prompt.
        send(a, "好视频");
        waitFor(() -> texts(list(a, R.id.rv_video_pingjia)).contains("好视频"));
        assertEquals("1", comment("好视频").videoId);
        waitFor(() -> "我说几句...".equals(((EditText) a.findViewById(R.id.et_value)).getHint().toString()));
    }

    @Test
    public void anEmptyCommentIsRefusedAndALoggedOutUserIsAskedToLogIn() {
        login("13800000001");
        VideDetailActivity a = detail("1");
        // An empty text is refused on the client with a toast, and nothing is sent.
        send(a, "");
        waitForToast("请输入评论内容");

        // A token the server does not know makes the post fail with the login popup, so the
        // comment never reaches the store.
        MyApplication.mPreferenceProvider.setToken("expired");
        send(a, "好视频");
        waitFor(() -> texts(popup()).contains("您还没有登录，请先登录！"));
        assertEquals(null, comment("好视频"));
    }

    @Test
    public void replyToACommentAndToAReply() {
        login("13800000001");
        VideDetailActivity a = detail("1");
        View first = row(list(a, R.id.rv_video_pingjia), 0);
        // Tapping reply on comment 1 aims the box at its author, as the hint shows.
        click(first.findViewById(R.id.tv_comment));
        assertEquals("回复@李四:", ((EditText) a.findViewById(R.id.et_value)).getHint().toString());
        send(a, "我也觉得");
        waitFor(() -> texts(list(a, R.id.rv_video_pingjia)).contains("我也觉得"));
        assertEquals("1", comment("我也觉得").commentPid);
        // A reply to a top-level comment is stored at level 1 under that comment's id.
        assertEquals(1, comment("我也觉得").replyLevel);

        // a reply to a reply stays under the same comment
        RecyclerView replies = row(list(a, R.id.rv_video_pingjia), 0).findViewById(R.id.rv_comment_child);
        // Tapping a reply row aims the next post at that reply.
        click(row(replies, 0).findViewById(R.id.ctl_layout));
        send(a, "谢谢");
        // The seed reply plus the two posted here give the count of 3.
        waitFor(() -> "全部3条回复".equals(text(row(list(a, R.id.rv_video_pingjia), 0), R.id.tv_all_reply)));
        // The reply to a reply goes to level 2 but keeps commentPid "1", so it stays grouped under
        // the same comment.
        assertEquals(2, comment("谢谢").replyLevel);
        assertEquals("1", comment("谢谢").commentPid);
    }

    @Test
    public void likeAndUnlikeComments() {
        login("13800000001");
        VideDetailActivity a = detail("1");
        // user 1 already likes comment 1: the tap takes the like back
        click(row(list(a, R.id.rv_video_pingjia), 0).findViewById(R.id.iv_like));
        // The like toggles: the earlier like is withdrawn and the count drops to (0).
        waitForToast("已取消点赞");
        assertTrue(comment("讲得很清楚").praisedBy.isEmpty());
        waitFor(() -> shown(a).contains("(0)"));

        RecyclerView replies = row(list(a, R.id.rv_video_pingjia), 0).findViewById(R.id.rv_comment_child);
        // Nobody has liked the seed reply yet, so this tap adds user 1's like and the count
        // becomes (1).
        click(row(replies, 0).findViewById(R.id.iv_like));
        waitForToast("点赞成功");
        assertTrue(comment("同感").praisedBy.contains("1"));
        waitFor(() -> shown(a).contains("(1)"));
    }

    @Test
    public void deleteOwnCommentsAndReplies() {
        login("13800000001");
        // Seeds a top-level comment by user 1, which shows in row 0 ahead of the seed comment.
        addComment("1", "1", "", "我的评论");
        VideDetailActivity a = detail("1");
        waitFor(() -> list(a, R.id.rv_video_pingjia).getAdapter().getItemCount() == 2);
        View mine = row(list(a, R.id.rv_video_pingjia), 0);
        // The delete icon shows only on the logged-in user's own comments.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_delete).getVisibility());
        assertEquals(View.GONE, row(list(a, R.id.rv_video_pingjia), 1).findViewById(R.id.iv_delete).getVisibility());
        click(mine.findViewById(R.id.iv_delete));
        // A top-level comment is confirmed in the custom popup.
        click(popup().findViewById(R.id.tv_ok_confirm));
        waitFor(() -> list(a, R.id.rv_video_pingjia).getAdapter().getItemCount() == 1);
        assertEquals(null, comment("我的评论"));

        // the own reply under someone else's comment: confirmed in the dialog
        RecyclerView replies = row(list(a, R.id.rv_video_pingjia), 0).findViewById(R.id.rv_comment_child);
        // The own reply under comment 1 is confirmed in an AlertDialog instead, through its
        // positive button.
        click(row(replies, 0).findViewById(R.id.iv_delete));
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> !shown(a).contains("同感"));
        assertEquals(null, comment("同感"));
    }

    @Test
    public void eachCommentShowsItsOwnReplies() {
        login("13800000001");
        // Seeds a second top-level comment by user 3 with its own reply, to check that each row's
        // child list is bound to its own comment.
        Store.Comment other = addComment("1", "3", "", "第二条");
        addComment("1", "2", other.id, "第二条的回复");
        VideDetailActivity a = detail("1");
        waitFor(() -> list(a, R.id.rv_video_pingjia).getAdapter().getItemCount() == 2);
        RecyclerView top = row(list(a, R.id.rv_video_pingjia), 0).findViewById(R.id.rv_comment_child);
        RecyclerView second = row(list(a, R.id.rv_video_pingjia), 1).findViewById(R.id.rv_comment_child);
        // Row 0 is the newer comment, so its child list must hold only its reply. Row 1 is the
        // seed comment, so its child list must hold "同感".
        assertEquals("第二条的回复", ((CommentDetailBean.RecordsBean.CommentListBean) ((BaseQuickAdapter) top.getAdapter()).getItem(0)).getContent());
        assertEquals("同感", ((CommentDetailBean.RecordsBean.CommentListBean) ((BaseQuickAdapter) second.getAdapter()).getItem(0)).getContent());
    }

    @Test
    public void commentsPageAndADeleteAfterPagingReplacesTheList() {
        login("13800000001");
        // Adds 11 comments: 10 by user 2, and the last, "评论10", by user 1. Together with the seed
        // comment, that makes 12 on video 1.
        for (int i = 0; i < 11; i++)
            addComment("1", i == 10 ? "1" : "2", "", "评论" + i);
        VideDetailActivity a = detail("1");
        RecyclerView comments = list(a, R.id.rv_video_pingjia);
        // Pages hold 10 comments, so 10 show at first and loading more brings the total to 12.
        waitFor(() -> comments.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) a.findViewById(R.id.srf_layout)).autoLoadMore();
        waitFor(() -> comments.getAdapter().getItemCount() == 12);

        // Row 0 is "评论10", the newest comment and user 1's own, so it has the delete icon.
        click(row(comments, 0).findViewById(R.id.iv_delete));
        click(popup().findViewById(R.id.tv_ok_confirm));
        waitFor(() -> comment("评论10") == null);
        // After the delete, 11 comments remain in the store, but the list shows 10. The delete
        // reloads the first page instead of dropping one row from the 12 already shown.
        waitFor(() -> comments.getAdapter().getItemCount() == 10);
        assertFalse(shown(a).contains("评论10"));
    }

    @Test
    public void aCommentSentAfterTheSecondPageShowsTheFirstPageOnce() {
        loginWithPermission("1");
        // Gives video 2 eleven comments, so its first page is full and a second page exists.
        for (int i = 0; i < 11; i++)
            addComment("2", "2", "", "评论" + i);
        // The subject detail with an empty videoId shows subject 1's latest video, which is video
        // 2, so both screens page over the same comments.
        sendOnTheSecondPage(open(CharacteristicDetaiActivity.class, extras("videoId", "", "subjectId", "1")), "专题评论");
        sendOnTheSecondPage(open(VideDetailActivity.class, extras("videoId", "2")), "视频评论");
    }

    /** Loads the second comment page, then sends: each redraw after the send shows one first page, nothing appended. */
    private static void sendOnTheSecondPage(Activity a, String text) {
        RecyclerView comments = list(a, R.id.rv_video_pingjia);
        // Waits for the full first page before loading more.
        waitFor(() -> comments.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) a.findViewById(R.id.srf_layout)).autoLoadMore();
        waitFor(() -> comments.getAdapter().getItemCount() > 10);
        List<Integer> shown = new ArrayList<>();
        // Records the item count at each full data-change notification the adapter sends after the
        // post.
        comments.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown.add(comments.getAdapter().getItemCount());
            }
        });
        send(a, text);
        waitFor(() -> texts(comments).contains(text));
        // Every recorded count must be 10, meaning each redraw shows a single first page and never
        // appends to the second.
        assertEquals(Collections.nCopies(shown.size(), 10), shown);
    }

    // ---- all replies of a comment (V4)

    @Test
    public void commentDetailShowsAllRepliesAndTakesReplies() {
        login("13800000001");
        // Adds three replies to comment 1. With the seed reply, that makes four, as the row's
        // counter shows.
        for (int i = 0; i < 3; i++)
            addComment("1", "2", "1", "回复" + i);
        VideDetailActivity a = detail("1");
        View first = row(list(a, R.id.rv_video_pingjia), 0);
        assertEquals("全部4条回复", text(first, R.id.tv_all_reply));
        click(first.findViewById(R.id.tv_all_reply));
        Activity d = follow(a);
        // The reply list fills asynchronously, so the wait checks for a set adapter before
        // counting its items.
        waitFor(() -> list(d, R.id.rv_comment_child).getAdapter() != null
                && list(d, R.id.rv_comment_child).getAdapter().getItemCount() == 4);
        assertTrue(shown(d).toString(), shown(d).containsAll(java.util.Arrays.asList("评论详情", "李四", "讲得很清楚", "回复1")));

        // reply to a reply: level 2, aimed at that reply
        click(row(list(d, R.id.rv_comment_child), 1).findViewById(R.id.ctl_layout));
        ((EditText) d.findViewById(R.id.et_value)).setText("收到");
        // The detail screen is submitted with its button rather than the keyboard action, so the
        // list grows to 5 without the delayed reload.
        click(d, R.id.iv_submit);
        waitFor(() -> list(d, R.id.rv_comment_child).getAdapter().getItemCount() == 5);
        Store.Comment sent = comment("收到");
        assertEquals(2, sent.replyLevel);
        // The level-2 reply points its replyCommentId at the tapped reply, not at comment 1.
        assertEquals(comment("回复0").id, sent.replyCommentId);
        assertEquals("1", sent.videoId);
    }

    @Test
    public void commentDetailLikesAndDeletes() {
        // User 2 is the author of comment 1, which only user 1 has liked so far.
        login("13800000002");
        Activity d = open(CommentDetailActivity.class, extras("commentId", "1", "video_id", "1"));
        waitFor(() -> list(d, R.id.rv_comment_child).getAdapter() != null);
        assertEquals("(1)", text(d, R.id.tv_commnet_num));
        click(d, R.id.iv_like);
        // The like adds user 2, so the count goes from (1) to (2).
        waitFor(() -> "(2)".equals(text(d, R.id.tv_commnet_num)));
        assertTrue(comment("讲得很清楚").praisedBy.contains("2"));

        // the author deletes the comment: its replies go with it and the screen closes
        assertEquals(View.VISIBLE, d.findViewById(R.id.iv_delete).getVisibility());
        // Deleting a top-level comment here removes its replies along with it and finishes the
        // screen.
        click(d, R.id.iv_delete);
        waitFor(d::isFinishing);
        assertEquals(null, comment("同感"));
    }

    // ---- related goods (V5)

    @Test
    public void relatedBooksListTheVideosGoods() {
        login("13800000001");
        VideDetailActivity a = detail("1");
        click(a, R.id.tv_correlation_book);
        Activity books = follow(a);
        // Video 1 has two goods, and the first row passes its goods id to the next screen.
        waitFor(() -> list(books, R.id.recyclerView).getAdapter().getItemCount() == 2);
        assertTrue(shown(books).contains("相关书籍"));
        click(row(list(books, R.id.recyclerView), 0));
        assertEquals("1", shadowOf(books).getNextStartedActivity().getStringExtra("goods_id"));
    }

    // ---- characteristic subjects (V6, V7, V8)

    @Test
    public void subjectOpensItsDetailWithVideosGoodsAndComments() {
        loginWithPermission("1");
        VideoCharacteristicActivity subjects = open(VideoCharacteristicActivity.class);
        // The subject list holds a single subject.
        waitFor(() -> list(subjects, R.id.rv_characteristic).getAdapter().getItemCount() == 1);
        assertTrue(shown(subjects).contains("春耕专题"));
        click(row(list(subjects, R.id.rv_characteristic), 0));
        Activity d = follow(subjects);
        // the subject's latest video, its goods and the subject's other videos
        waitFor(() -> shown(d).contains("果树修剪要点"));
        assertTrue(shown(d).toString(), shown(d).contains("水稻育秧技术"));
        send(d, "专题很好");
        waitForToast("评论成功");
        // The subject's comments are stored against its latest video, id "2".
        assertEquals("2", comment("专题很好").videoId);
        waitFor(() -> texts(list(d, R.id.rv_video_pingjia)).contains("专题很好"));

        click(d, R.id.tv_more_video);
        Activity past = follow(d);
        // The past-videos list holds the subject's two videos, and its first row plays the other
        // video.
        waitFor(() -> list(past, R.id.rv_listview).getAdapter().getItemCount() == 2);
        assertTrue(shown(past).contains("往期视频"));
        click(row(list(past, R.id.rv_listview), 0));
        Activity played = follow(past);
        waitFor(() -> shown(played).contains("水稻育秧技术"));

        // Going back from the subject detail finishes it.
        d.onBackPressed();
        assertTrue(d.isFinishing());
    }

    @Test
    public void subjectMoreBooksListsItsVideosGoods() {
        loginWithPermission("1");
        // Copies the goods of the video at index 2 onto the one at index 1, so that the subject's
        // latest video has goods and the more-books entry shows.
        store().videos.get(1).getAsJsonObject().add("goodsIds", store().videos.get(2).getAsJsonObject().get("goodsIds"));
        Activity d = open(CharacteristicDetaiActivity.class, extras("videoId", "", "subjectId", "1"));
        waitFor(() -> d.findViewById(R.id.tv_more_book).getVisibility() == View.VISIBLE
                && list(d, R.id.rv_tuijian_book).getAdapter() != null);
        click(d, R.id.tv_more_book);
        Activity books = follow(d);
        waitFor(() -> list(books, R.id.recyclerView).getAdapter().getItemCount() == 1);
        // The books screen receives the latest video's id, and it lists one goods.
        assertEquals("2", books.getIntent().getStringExtra("video_id"));
    }

    @Test
    public void subjectListClosesItsLoadingDialog() {
        VideoCharacteristicActivity subjects = open(VideoCharacteristicActivity.class);
        waitFor(() -> list(subjects, R.id.rv_characteristic).getAdapter().getItemCount() == 1);
        // With nobody logged in, the list still loads and its loading dialog is closed afterwards.
        assertFalse(dialog().isShowing());
    }

    @Test
    public void pastVideoTappedBeforeThePermissionIsKnownDoesNothing() {
        login("13800000001");
        HIstoryVideoListActivity past = open(HIstoryVideoListActivity.class, extras("subjectId", "1"));
        waitFor(() -> list(past, R.id.rv_listview).getAdapter().getItemCount() == 2);
        // Without a cached permission, tapping a past video starts nothing.
        click(row(list(past, R.id.rv_listview), 0));
        assertEquals(null, shadowOf(past).getNextStartedActivity());
    }

    // ---- actual-combat zone (V9)

    @Test
    public void actualCombatZoneListsByChannelTab() {
        loginWithPermission("1");
        Bundle b = new Bundle();
        // Type 1 selects the actual-combat channels for the tabs.
        b.putInt("type", 1);
        VideoActualCombatZoneActivity zone = open(VideoActualCombatZoneActivity.class, b);
        RecyclerView rv = list(zone, R.id.rv_shizhan);
        TabLayout tabs = zone.findViewById(R.id.ty_video_shizhan);
        // The zone opens with two tabs, the recommended tab first, and that tab lists three
        // videos.
        waitFor(() -> tabs.getTabCount() == 2 && rv.getAdapter().getItemCount() == 3);
        assertTrue(shown(zone).containsAll(java.util.Arrays.asList("实战场", "推荐", "实战课堂")));

        // Selecting the second tab narrows the list to that channel's one video, id "3".
        tabs.getTabAt(1).select();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(shown(zone).contains("科学施肥"));
        click(row(rv, 0));
        assertEquals("3", shadowOf(zone).getNextStartedActivity().getStringExtra("videoId"));
    }

    // ---- channel with attribute filters (V10)

    @Test
    public void classifyFiltersTheChannelsVideos() {
        loginWithPermission("1");
        Bundle b = extras("channelId", "1", "titlename", "种植技术");
        VideoClassifyActivity c = open(VideoClassifyActivity.class, b);
        RecyclerView rv = list(c, R.id.rv_video_classify);
        // The channel lists two videos and one attribute row, whose tabs are "全部", "入门" and "进阶".
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && list(c, R.id.id_recv_catrgory).getAdapter().getItemCount() == 1);
        assertTrue(shown(c).containsAll(java.util.Arrays.asList("种植技术", "全部", "入门", "进阶")));

        TabLayout filter = row(list(c, R.id.id_recv_catrgory), 0).findViewById(R.id.tab_layout);
        // Tab 2 is "进阶", which keeps only video 2.
        filter.getTabAt(2).select();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(shown(c).contains("果树修剪要点"));
        click(row(rv, 0));
        assertEquals("2", shadowOf(c).getNextStartedActivity().getStringExtra("videoId"));
    }
}
