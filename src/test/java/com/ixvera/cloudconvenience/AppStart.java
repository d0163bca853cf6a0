package com.ixvera.cloudconvenience;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cloudconvenience.ui.login.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (not a test by name: `mvn -q test -Dtest=AppStart`): runs the program in Robolectric against the backend
 * stand-in, from the manifest's launcher activity on, as a user would, and prints each screen reached and what it
 * shows.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(launcher, launch).setup().get();
        show(guide);

        click(guide, R.id.btn_guide_enter);
        Activity launcherScreen = follow(guide);
        show(launcherScreen);
        print("privacy popup", popup());
        click(popup().findViewById(R.id.tv_yinsi_agree));
        // the system asks for the permissions: the user allows them
        String[] asked = shadowOf(launcherScreen).getLastRequestedPermission().requestedPermissions;
        int[] granted = new int[asked.length];
        for (int i = 0; i < asked.length; i++)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked[i]);
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        launcherScreen.onRequestPermissionsResult(100, asked, granted);
        idle();

        Activity login = follow(launcherScreen);
        while (!(login instanceof LoginActivity))
            login = follow(login);
        show(login);
        // a look at the register and forgotten-password screens, then back to login
        click(login.findViewById(R.id.titlebar_right));
        show(follow(login));
        click(login, R.id.tv_login_password);
        show(follow(login));
        String mobile = "13800000001";
        ((EditText) login.findViewById(R.id.et_login_mobile)).setText(mobile);
        click(login, R.id.tv_login_get_code);
        waitFor(() -> store().code(mobile) != null);
        System.out.println("  (SMS code sent to " + mobile + ": " + store().code(mobile) + ")");
        ((EditText) login.findViewById(R.id.et_login_code)).setText(store().code(mobile));
        click(login, R.id.cb_protocol);
        click(login, R.id.tv_login_enter);
        Activity from = login;
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Activity main = follow(login);
        waitFor(() -> true);
        show(main);
        // the first-time guide over the home page: a tap takes it away
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        click(decor.getChildAt(decor.getChildCount() - 1));
        int[] tabs = {R.id.rb_main_discount, R.id.rb_main_tea, R.id.rb_main_service, R.id.rb_main_mine, R.id.rb_main_home};
        for (int tab : tabs) {
            click(main, tab);
            Thread.sleep(500);
            idle();
            show(main);
        }
        // the home page's notice, then the messages tab: system notices and invites
        ViewGroup notices = main.findViewById(R.id.tb_home_notice);
        click(((ViewGroup) notices.getChildAt(0)).getChildAt(0));
        show(follow(main));
        click(main, R.id.rb_main_tea);
        click(main, R.id.rlyt_system);
        Activity system = follow(main);
        RecyclerView rows = system.findViewById(R.id.rv_message_center_detail);
        waitFor(() -> rows.getChildCount() > 0);
        show(system);
        click(rows.getChildAt(0));
        show(follow(system));
        click(main, R.id.rlyt_invite);
        Activity invites = follow(main);
        RecyclerView inviteRows = invites.findViewById(R.id.rlv_invite_message);
        waitFor(() -> inviteRows.getChildCount() > 0);
        show(invites);
    }

    private static void show(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    /** Prints the texts on screen (pages of a pager that are out of view left out). */
    private static void print(String screen, View root) {
        List<String> shown = new ArrayList<>();
        collectShown(root, shown);
        System.out.println("== " + screen);
        System.out.println("  " + String.join(" | ", shown));
    }

    private static void collectShown(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()))
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectShown(((ViewGroup) view).getChildAt(i), out);
    }
}
