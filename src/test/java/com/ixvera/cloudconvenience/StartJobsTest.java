/*
 * Robolectric tests walk the app's start path: the guide pages, the launcher with its privacy
 * popup and permission grant, the route to login or to the main screen, and then the checks the
 * main screen runs when it opens (unread badge, cached user data, version update, notification
 * permission), plus the handling of an opened push notification. Preference state such as the
 * guide flag and the first-install flag is set through MyApplication.mPreferenceProvider before an
 * activity opens, and that state decides the route taken. Each test acts by clicking views and
 * reads where the app went from the intents Robolectric records as started.
 */
package com.ixvera.cloudconvenience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.cloudconvenience.ui.login.activity.LoginActivity;
import com.ixvera.cloudconvenience.utils.SharedPrefUtil;
import com.ixvera.commoncore.utils.ACache;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: guide, launcher and privacy popup, one-click login fallback, the main screen and its checks. */
public class StartJobsTest extends AppTestBase {

    /**
     * Application context of the test run, used here for system services and for sending
     * broadcasts.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Accepts the privacy popup and allows the permissions the launcher asks for. */
    private static void acceptPrivacy(Activity launcher) {
        // The launcher asks for its permissions only after the agree click, so the request is read
        // afterwards. Every asked permission is answered as granted with request code 100. The
        // idle call then lets the work queued by that answer run before the caller checks the
        // route.
        click(popup().findViewById(R.id.tv_yinsi_agree));
        String[] asked = shadowOf(launcher).getLastRequestedPermission().requestedPermissions;
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        launcher.onRequestPermissionsResult(100, asked, granted);
        idle();
    }

    /**
     * peekNextStartedActivity leaves the intent in the queue, so repeated calls, such as the
     * polling inside waitFor, see the same intent each time. Returns null both when nothing was
     * started and when the intent names no component.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /**
     * getDeclaredField looks only at the runtime class itself, not at its superclasses, so the
     * field must be declared on that exact class. Any reflection failure is turned into an
     * AssertionError, so callers need no throws clause and the test fails at this point.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void guideEnterOpensTheLauncherAndIsNotShownAgain() {
        Activity guide = open(GuidePagesActivity.class);
        // The enter button both starts the launcher and finishes the guide. The second open below
        // then shows that the seen state was stored by this click.
        click(guide, R.id.btn_guide_enter);
        assertEquals(LauncherActivity.class.getName(), next(guide));
        assertTrue(guide.isFinishing());

        // the next start goes on to the launcher by itself
        Activity again = open(GuidePagesActivity.class);
        assertEquals(LauncherActivity.class.getName(), next(again));
    }

    @Test
    public void guideSeenBeforeDoesNotStayBehindTheLauncher() {
        // With the guide already marked as seen, the guide forwards on its own. It also finishes,
        // so going back from the launcher cannot return to it.
        MyApplication.mPreferenceProvider.setGuidePages("1");
        Activity guide = open(GuidePagesActivity.class);
        assertEquals(LauncherActivity.class.getName(), next(guide));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void firstStartAcceptedWithoutSimGoesToLogin() {
        // With no SIM the one-click attempt is skipped, so agreeing leads straight to
        // LoginActivity. The first-install flag reads true only after agreeing; the refusal test
        // shows it stays false otherwise.
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        Activity launcher = open(LauncherActivity.class);
        assertEquals("同意", text(popup(), R.id.tv_yinsi_agree));

        acceptPrivacy(launcher);

        assertEquals(LoginActivity.class.getName(), next(launcher));
        assertTrue(MyApplication.mPreferenceProvider.getIsFirstInstall());
    }

    @Test
    public void firstStartWithSimFallsBackFromOneClickLoginToLogin() {
        // The SIM state is left at the shadow default here, so the one-click attempt is made,
        // fails with the toast, and the launcher falls back to LoginActivity.
        Activity launcher = open(LauncherActivity.class);
        acceptPrivacy(launcher);

        assertEquals("当前网络环境不支持一键登录", toast());
        assertEquals(LoginActivity.class.getName(), next(launcher));
    }

    @Test
    public void firstStartLoggedInGoesToMain() {
        // A stored login takes precedence over both the one-click and the login routes once the
        // privacy popup is accepted.
        login("13800000001");
        Activity launcher = open(LauncherActivity.class);
        acceptPrivacy(launcher);
        assertEquals(MainActivity.class.getName(), next(launcher));
    }

    @Test
    public void privacyRefusedClosesTheApp() {
        Activity launcher = open(LauncherActivity.class);
        // Refusing finishes the launcher and leaves the first-install flag false, so the popup
        // will be offered again on the next start.
        click(popup().findViewById(R.id.tv_yinsi_refuse));
        assertTrue(launcher.isFinishing());
        assertFalse(MyApplication.mPreferenceProvider.getIsFirstInstall());
    }

    @Test
    public void laterStartGoesToMainWithoutThePopup() {
        // Once the first-install flag is set, no popup is shown. The move to MainActivity is not
        // immediate, which is why the test polls for it instead of checking at once.
        MyApplication.mPreferenceProvider.setIsFirstInstall();
        Activity launcher = open(LauncherActivity.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        waitFor(() -> next(launcher) != null);
        assertEquals(MainActivity.class.getName(), next(launcher));
    }

    @Test
    public void mainShowsUnreadCountAndKeepsUserData() {
        login("13800000001");
        MainActivity main = open(MainActivity.class);
        // the badge over the messages tab: 2 notices to all, 1 order and 1 invite message
        TextView badge = (TextView) field(main, "ycRedDotView");
        // The badge and the cached user data are filled by asynchronous requests, so each is
        // polled for. settle then lets any remaining work finish before the cached video
        // permission is read from ACache.
        waitFor(() -> "4".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);
        waitFor(() -> "0".equals(new SharedPrefUtil(main, "UserInfor").getString("level", "")));
        settle();
        assertEquals("1", ACache.get(main).getAsString("videopermissions"));

        // This tab maps to page 2 of vp_main; later tests show the discount tab as a login-gated
        // page and the mine tab as page 4.
        click(main, R.id.rb_main_tea);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
    }

    @Test
    public void tabsNeedingLoginPromptAndLeadToLogin() {
        MainActivity main = open(MainActivity.class);
        // the home page shows without login and without a prompt
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_hot_tuijian)).getAdapter().getItemCount() > 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // The discount tab needs a login. The pager stays on page 0, the login prompt appears, and
        // confirming it starts LoginActivity.
        click(main, R.id.rb_main_discount);

        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        assertEquals("您还没有登录，请先登录！", text(popup(), R.id.tv_ok_message));
        click(popup().findViewById(R.id.tv_ok_confirm));
        assertEquals(LoginActivity.class.getName(), next(main));

        // the mine tab opens without login
        click(main, R.id.rb_main_mine);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
    }

    @Test
    public void newerVersionOffersTheUpdate() {
        // The version answer carries version 11 and a change note, and the APK bytes are made
        // available for download. updateDialog(null) accepts the first update dialog that shows.
        store().version.addProperty("version", 11);
        store().version.addProperty("content", "修复已知问题");
        store().files.put("app.apk", new byte[] {1, 2, 3});
        login("13800000001");
        MainActivity main = open(MainActivity.class);
        View update = updateDialog(null);
        assertTrue(texts(update).contains("修复已知问题"));
        // the stand-in's link is full: the APK downloads and goes to the installer
        click(button(update, "立即更新"));
        // getNextStartedActivity removes each intent it returns, so any other started activities
        // are skipped while polling until the installer intent with the APK MIME type arrives.
        waitFor(() -> {
            Intent started = shadowOf(main).getNextStartedActivity();
            return started != null && "application/vnd.android.package-archive".equals(started.getType());
        });

        // a link the download can't use ends in the download failure, not stuck at 正在下载…
        store().version.addProperty("url", "market://details?id=com.ixvera.cloudconvenience");
        open(MainActivity.class);
        View again = updateDialog(update);
        click(button(again, "立即更新"));
        waitForToast("下载失败，请重试");
        assertNotNull(button(again, "立即更新"));
    }

    @Test
    public void anUnreadableVersionAnswerOffersNoUpdate() {
        // A version that is not a number must not bring up the update dialog. Waiting for the home
        // list to fill is used as the sign that the screen finished loading before the dialog is
        // checked.
        store().version.addProperty("version", "新版");
        login("13800000001");
        MainActivity main = open(MainActivity.class);
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_hot_tuijian)).getAdapter().getItemCount() > 0);
        assertTrue(dialog() == null || !texts(dialog().getWindow().getDecorView()).contains("发现新版本"));
    }

    /** The content of the update dialog shown after the given one. */
    private static View updateDialog(View before) {
        // A dialog qualifies only when its decor view differs from before and contains the
        // new-version text. Passing null therefore accepts any update dialog.
        waitFor(() -> dialog() != null && dialog().getWindow().getDecorView() != before && texts(dialog().getWindow().getDecorView()).contains("发现新版本"));
        return dialog().getWindow().getDecorView();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly. Buttons
     * are TextViews, so they match too. The loop condition checks for a ViewGroup on every pass,
     * so leaf views skip the loop, and null is returned when nothing matches.
     */
    private static View button(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
            return root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = button(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    @Test
    public void notificationsOffAskToOpenTheSettings() {
        // With notifications disabled, MainActivity shows an AlertDialog when it opens. Its
        // positive button opens the app's notification settings, passing the package name as the
        // app-package extra.
        shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = open(MainActivity.class);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请在“通知”中打开通知权限", shadowOf(dialog).getMessage());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void openedPushNotificationOpensMainWithItsExtras() {
        // The broadcast uses the push library's notification-opened action, limited to the app's
        // own package, and carries a notification id and a JSON extra.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app().getPackageName());
        push.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        push.putExtra("cn.jpush.android.EXTRA", "{\"orderId\":\"9001\"}");
        app().sendBroadcast(push);
        idle();

        // The receiver has no activity of its own, so the start is recorded on the application.
        // MainActivity must get the JSON extra unchanged and have FLAG_ACTIVITY_CLEAR_TOP set.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("{\"orderId\":\"9001\"}", started.getStringExtra("cn.jpush.android.EXTRA"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
