package com.ixvera.cloudconvenience;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import com.ixvera.cloudconvenience.http.BaseOkHttpClient;
import com.ixvera.cloudconvenience.utils.PayListenerUtils;
import com.ixvera.commoncore.utils.AppManager;

import mallstub.MallServer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import mallstub.Store;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: the backend stand-in runs (and `mall.http` points at it) before the app's classes load,
 * its store is reset before each test; helpers to log in, open screens, wait for answers and read what shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static {
        MallServer.start();
    }

    @Before
    public void resetBackend() throws Exception {
        MallServer.reset();
        // ButterKnife ignores clicks until the looper runs its "enable again" post: a test that ended right after a
        // click must not silence the clicks of the next one
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // screens of earlier tests stay in the app's static activity stack, on the event bus and among the pay
        // listeners: start each test without them
        AppManager.getInstance().finishAllActivity();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field pay = PayListenerUtils.class.getDeclaredField("instance");
        pay.setAccessible(true);
        pay.set(null, null);
    }

    /** Lets the calls a test started finish, so that no answer of it reaches the next test. */
    @After
    public void drainCalls() {
        settle();
    }

    /** Waits until no HTTP call is running and the answers have been handled on the main looper. */
    protected static void settle() {
        Dispatcher dispatcher = dispatcher();
        do {
            waitFor(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
            idle();
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0);
    }

    private static Dispatcher dispatcher() {
        try {
            Field client = BaseOkHttpClient.class.getDeclaredField("client");
            client.setAccessible(true);
            return ((OkHttpClient) client.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static Store store() {
        return MallServer.store();
    }

    /** Logs the seed user with this mobile in, as a finished login would have stored it. */
    protected static Store.User login(String mobile) {
        Store.User user = store().byMobile(mobile);
        MyApplication.mPreferenceProvider.setToken(store().login(user));
        MyApplication.mPreferenceProvider.setUId(String.valueOf(user.id));
        MyApplication.mPreferenceProvider.setMobile(mobile);
        return user;
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, null);
    }

    /** Opens the screen as MyApplication.openActivity would, with these extras, and lets its first calls answer. */
    protected static <T extends Activity> T open(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null)
            intent.putExtras(extras);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the screen that the given one started last, with the Intent it sent (system requests skipped). */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null)
            next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds: HTTP answers arrive from OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("timed out waiting (latest toast: " + toast() + ")");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Clicks the view and lets the click run, with the calls it makes (ButterKnife's debounce re-enables clicks
     * through the looper).
     */
    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        settle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Text of the latest toast, plain or with the app's own toast layout. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null)
            return null;
        if (toast.getView() != null)
            return String.join(" ", texts(toast.getView()));
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** The content of the latest popup window shown (waits for the first: some show after an answer). */
    protected static View popup() {
        try {
            waitFor(() -> latestPopup() != null);
        } catch (AssertionError e) {
            throw new AssertionError("no popup shown");
        }
        return latestPopup().getContentView();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Every text shown under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0)
                out.add(t.toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                collect(group.getChildAt(i), out);
        }
    }
}
