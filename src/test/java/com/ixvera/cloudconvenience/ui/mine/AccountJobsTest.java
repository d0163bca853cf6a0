/*
 * Tests the mine tab's profile editing and the settings jobs: passwords, pay password, mobile,
 * logging out, cancelling the account, version check and the distribution code screen. Each test
 * first calls `login(mobile)`, which returns the store's `Store.User` for that mobile. It then
 * walks the screens and reads that same object to see what the backend saved. Saves come back
 * asynchronously, so the user's fields are polled with `waitFor` before exact values are asserted.
 */
package com.ixvera.cloudconvenience.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.mine.activity.MinePersonAllDataActivity;

import java.util.Arrays;

import mallstub.Store;

import org.junit.Test;

/**
 * The mine tab's profile and the account jobs: personal data, passwords, mobile, cancellation, log out.
 */
public class AccountJobsTest extends MineTestBase {

    @Test
    public void editProfileFromHeader() {
        Store.User user = login("13800000001");
        MainActivity main = mineTab();
        click(main, R.id.tv_name);
        Activity data = follow(main);
        assertTrue(data instanceof MinePersonAllDataActivity);
        // The test waits until the loaded name appears before typing. Otherwise the profile load
        // could land after the edit and overwrite it.
        waitFor(() -> text(data, R.id.edt_name).equals("张三"));
        type(data, R.id.edt_name, "张小三");
        click(data, R.id.tv_sex);
        // Picking the second option (index 1) is saved as sex "2".
        choose(1);
        click(data, R.id.rlyt_header);
        pickPhoto(data);
        click(data, R.id.right_title);
        waitFor(() -> user.nickname.equals("张小三"));
        assertEquals("2", user.sex);
        assertTrue(user.avatar, user.avatar.startsWith("upload/"));
        // The district was not touched here, so it keeps the user's existing value.
        assertEquals("鼓楼区", user.areax);
        waitFor(data::isFinishing);
    }

    @Test
    public void pickAreaInProfile() {
        Store.User user = login("13800000001");
        MinePersonAllDataActivity data = open(MinePersonAllDataActivity.class);
        waitFor(() -> text(data, R.id.edt_name).equals("张三"));
        click(data, R.id.rl_province);
        // The province and city popups share the `rlv_province` list id. Row 1 here is a province,
        // and row 0 below is a city.
        click(row(popup().findViewById(R.id.rlv_province), 1));
        // The city list only fills after the province is chosen, so the popup is reopened until
        // the expected city shows up.
        waitFor(() -> { click(data, R.id.rl_city); return texts(popup()).contains("临沂市"); });
        click(row(popup().findViewById(R.id.rlv_province), 0));
        click(data, R.id.right_title);
        waitFor(() -> user.areap.equals("山东省"));
        assertEquals("临沂市", user.areac);
        // Choosing a new province and city clears the district to the empty string.
        assertEquals("", user.areax);
    }

    /** The settings hub of the mine tab, opened from its gear. */
    private static Activity settings() {
        // Opens the mine tab and taps its gear. The result is the settings screen that most tests
        // below start from.
        MainActivity main = mineTab();
        click(main, R.id.iv_mine_setting);
        return follow(main);
    }

    @Test
    public void changeNicknameAndAvatarInPersonData() {
        Store.User user = login("13800000001");
        Activity setting = settings();
        click(setting, R.id.tv_person_data);
        Activity data = follow(setting);
        waitFor(() -> text(data, R.id.tv_mine_nickname).equals("张三"));
        // The location line is province, city and district joined without separators.
        assertEquals("福建省福州市鼓楼区", text(data, R.id.tv_location));
        // The row that holds `tv_phone` holds, in order, the sex label and its value.
        assertEquals(Arrays.asList("性别", "男"), texts((View) data.findViewById(R.id.tv_phone).getParent()));
        click(data, R.id.rl_mine_change_nick);
        Activity nick = follow(data);
        assertEquals("张三", text(nick, R.id.et_nick));
        type(nick, R.id.et_nick, "老张");
        click(nick, R.id.right_title);
        // `result` hands the nickname screen's result back to the profile screen, which then saves
        // the new name.
        result(data, nick);
        waitFor(() -> user.nickname.equals("老张"));
        click(data, R.id.rl_mine_change_header);
        pickPhoto(data);
        waitFor(() -> user.avatar.startsWith("upload/"));
        assertEquals("老张", user.nickname);
    }

    @Test
    public void changeLoginPassword() {
        Store.User user = login("13800000001");
        Activity setting = settings();
        click(setting, R.id.tv_login_pwd);
        Activity pass = follow(setting);
        type(pass, R.id.et_mine_oldpass, "654321");
        type(pass, R.id.et_mine_newpass, "abcdef");
        type(pass, R.id.et_mine_affirmpass, "abcdeg");
        click(pass, R.id.tv_submit);
        // The mismatch between the two new passwords is caught on the screen, so its toast is read
        // at once. The wrong old password ("654321" instead of the user's "123456") is only known
        // after the backend replies.
        assertEquals("两次新密码不一致", toast());
        type(pass, R.id.et_mine_affirmpass, "abcdef");
        click(pass, R.id.tv_submit);
        waitForToast("原密码错误");
        type(pass, R.id.et_mine_oldpass, "123456");
        click(pass, R.id.tv_submit);
        waitFor(pass::isFinishing);
        assertEquals("abcdef", user.password);
    }

    @Test
    public void setPayPasswordBySmsCode() {
        Store.User user = login("13800000002");
        Activity setting = settings();
        // User 2 starts with no pay password, so the entry reads as "set". User 1 already has one,
        // which is why the next test waits for "change" instead.
        waitFor(() -> text(setting, R.id.tv_pay_pwd).equals("设置支付密码"));
        click(setting, R.id.tv_pay_pwd);
        Activity verify = follow(setting);
        click(verify, R.id.tv_get_code);
        waitFor(() -> store().code(user.mobile) != null);
        // Same trick as in the login tests: "111111" when the real code is "000000", otherwise
        // "000000", so the first try is always wrong.
        type(verify, R.id.etdt_pay_code, "000000".equals(store().code(user.mobile)) ? "111111" : "000000");
        click(verify, R.id.rl_goto_set_code);
        waitForToast("验证码错误");
        type(verify, R.id.etdt_pay_code, store().code(user.mobile));
        click(verify, R.id.rl_goto_set_code);
        // The pad screen is started only after the backend accepts the code, so the test polls for
        // the start.
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        Activity pad = follow(verify);
        // Typing the six digits is enough; the pad finishes on its own with no submit tap.
        type(pad, R.id.et_pay, "246810");
        waitFor(pad::isFinishing);
        assertEquals("246810", user.payPassword);
    }

    @Test
    public void changePayPasswordWithTheOldOne() {
        Store.User user = login("13800000001");
        Activity setting = settings();
        waitFor(() -> text(setting, R.id.tv_pay_pwd).equals("修改支付密码"));
        click(setting, R.id.tv_pay_pwd);
        Activity old = follow(setting);
        // a fresh pad shows the hint in the normal text colour, no error
        TextView tips = old.findViewById(R.id.tv_setting_tips);
        assertEquals("支付密码为6位数字，用于支付时验证身份", tips.getText().toString());
        // Matching the colour of the other tip shows the hint is not in an error colour.
        assertEquals(((TextView) old.findViewById(R.id.tv_pay_tips)).getCurrentTextColor(), tips.getCurrentTextColor());
        // Typing the current pay password on the first pad opens a second pad for the new one.
        type(old, R.id.et_pay, "123456");
        Activity pad = follow(old);
        type(pad, R.id.et_pay, "135790");
        waitFor(pad::isFinishing);
        assertEquals("135790", user.payPassword);
    }

    @Test
    public void logOut() {
        login("13800000001");
        Activity setting = settings();
        click(setting, R.id.tv_logout);
        click(popup().findViewById(R.id.tv_ok_confirm));
        // `getNextStartedActivity` takes the intent off the queue. The regex strips everything up
        // to the last dot, leaving only the simple class name.
        assertEquals("LoginActivity", shadowOf(setting).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("", com.ixvera.cloudconvenience.MyApplication.mPreferenceProvider.getToken());
    }

    @Test
    public void cancelAccount() {
        Store.User user = login("13800000001");
        Activity setting = settings();
        click(setting, R.id.tv_logout_account);
        Activity cancel = follow(setting);
        click(cancel, R.id.tv_continue);
        click(popup().findViewById(R.id.tv_ok_confirm));
        waitFor(cancel::isFinishing);
        // Cancelling marks the store user as cancelled instead of removing it, and clears the
        // local token.
        assertTrue(user.cancelled);
        assertEquals("", com.ixvera.cloudconvenience.MyApplication.mPreferenceProvider.getToken());
    }

    @Test
    public void checkVersion() {
        login("13800000001");
        Activity setting = settings();
        click(setting, R.id.tv_version);
        waitForToast("当前已是最新版本");
    }

    @Test
    public void changeMobileWithLoginPassword() {
        Store.User user = login("13800000001");
        Activity setting = settings();
        click(setting, R.id.tv_change_mobile);
        Activity change = follow(setting);
        type(change, R.id.et_old_mobile, "13800000001");
        // "000000" is not this user's login password, so the first submit is refused. "123456" is
        // accepted.
        type(change, R.id.et_pass, "000000");
        type(change, R.id.et_new_mobile, "13900000009");
        click(change, R.id.titlebar_right);
        waitForToast("登录密码错误");
        type(change, R.id.et_pass, "123456");
        click(change, R.id.titlebar_right);
        waitFor(change::isFinishing);
        assertEquals("13900000009", user.mobile);
        // A successful change updates both the store user and the mobile cached in the preference
        // provider.
        assertEquals("13900000009", com.ixvera.cloudconvenience.MyApplication.mPreferenceProvider.getMobile());
    }

    @Test
    public void distributionCodeShowsAndShares() {
        login("13800000001");
        // The extras are built by hand, so the screen opens directly with this name, avatar and QR
        // image, without going through the tab.
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("name", "张三");
        extras.putString("header", "img/avatar1.png");
        extras.putString("qrCode", "img/qr1.png");
        Activity code = open(DistributionYardsActivity.class, extras);
        assertEquals("张三", text(code, R.id.tv_nick_name));
        click(code, R.id.tv_share);
        assertTrue(popup().isShown());
    }
}
