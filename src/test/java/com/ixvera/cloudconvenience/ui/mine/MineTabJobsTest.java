/*
 * Drives the main screen's mine tab through Robolectric: each test logs in as a seeded phone
 * number (or stays logged out), opens the tab, taps a header view or a grid row, and checks the
 * text, toast, popup, dial intent or started screen that follows. One test edits the stub store
 * between two taps so the same tap takes a different path.
 */
package com.ixvera.cloudconvenience.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.R;

import java.time.Duration;

import org.junit.Test;

/**
 * The mine tab itself: profile header, the shopping-team entry, the grid (history, service, group-leader
 * application) and its buttons.
 */
public class MineTabJobsTest extends MineTestBase {

    private static String started(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // The greedy ".*\\." drops everything up to the last dot, so
        // "com.x.ToJoinDelegationActivity" becomes "ToJoinDelegationActivity". Peeking while
        // polling leaves the queue intact, and this call then consumes the entry.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void profileWithBlurredAvatar() {
        login("13800000001");
        MainActivity main = mineTab();
        assertEquals("张三", text(main, R.id.tv_name));
        ImageView bg = main.findViewById(R.id.iv_mine_bg);
        waitFor(() -> {
            // Each poll advances the main looper by 200 ms so the posted background work can run,
            // and the wait ends once a drawable is set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return bg.getDrawable() != null;
        });
    }

    @Test
    public void loggedOutTapAsksToLogIn() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_main_mine);
        assertEquals("未登录", text(main, R.id.tv_name));
        click(main, R.id.tv_car_message_center);
        assertTrue(texts(popup()).contains("您还没有登录，请先登录！"));
    }

    @Test
    public void shoppingTeamWhenNotInOne() {
        login("13800000003");
        MainActivity main = mineTab();
        click(main, R.id.tv_order_tab);
        // User 3 is seeded with a pending team application, so the first tap only toasts. Removing
        // that user's team rows lets the second tap reach the join popup.
        waitForToast("您的入团申请正在审核中");
        store().teamUsers.removeIf(t -> t.userId.equals("3"));
        click(main, R.id.tv_order_tab);
        click(popupView(R.id.tv_join));
        assertEquals("ToJoinDelegationActivity", started(main));
    }

    @Test
    public void customerServiceDials() {
        login("13800000001");
        MainActivity main = mineTab();
        click(row(main, R.id.rv_mine_recler, 1));
        click(dialog().findViewById(android.R.id.button1));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-123-4567", dial.getDataString());
    }

    @Test
    public void applyAsGroupLeaderWhileAMember() {
        login("13800000002");
        MainActivity main = mineTab();
        click(row(main, R.id.rv_mine_recler, 2));
        assertEquals("请您先退团，才能申请团长哦", ((android.widget.TextView) popupView(R.id.tv_explain)).getText().toString());
        click(popup().findViewById(R.id.tv_determine));
        assertEquals("ShoppingGroupActivity", started(main));
    }

    @Test
    public void followShopsIsNotThereYet() {
        login("13800000001");
        MainActivity main = mineTab();
        click(main, R.id.tv_collect);
        assertEquals("开发中", toast());
    }
}
