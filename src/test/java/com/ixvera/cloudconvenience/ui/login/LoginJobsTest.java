/*
 * Drives the login, registration, forgotten-password and agreement screens the way a user would,
 * then checks what the screens start, what toasts they show and what lands in the preference
 * provider and the stub backend's `store()`. The helpers chain together: `type` fills a field,
 * `typeCode` uses it to ask the backend for an SMS code and reads that code back from `store()`,
 * and `next` peeks at the activity a screen started. Asynchronous replies are awaited with
 * `waitFor` or `waitForToast`. Purely local checks are read at once with `toast()`.
 */
package com.ixvera.cloudconvenience.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.cloudconvenience.AppTestBase;
import com.ixvera.cloudconvenience.MainActivity;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.ui.login.activity.ForgetPasswordActivity;
import com.ixvera.cloudconvenience.ui.login.activity.LoginActivity;
import com.ixvera.cloudconvenience.ui.register.AgreementActivity;
import com.ixvera.cloudconvenience.ui.register.RegisterActivity;
import com.ixvera.commoncore.utils.AppManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import mallstub.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Login by SMS code, one-click login, register, forgotten password and the agreements. */
public class LoginJobsTest extends AppTestBase {

    /**
     * Runs before every test in the class, so each test begins with no screens left over from the
     * test before it.
     */
    @Before
    public void noMainScreenOpen() {
        // screens of earlier tests stay in the app's activity stack
        AppManager.getInstance().finishAllActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Peeks at the next started activity without taking it off Robolectric's queue, so it can be
     * called again, as `waitFor` does. Null means nothing was started, or the intent had no
     * explicit component.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Types the mobile, asks for the code and types the code the backend sent. */
    private static void typeCode(Activity activity, int mobileId, int getCodeId, int codeId, String mobile) {
        // Waiting for the send toast before reading the code matters: the toast comes with the
        // backend's reply, and `store().code(mobile)` may still be null before it.
        type(activity, mobileId, mobile);
        click(activity, getCodeId);
        waitForToast("发送成功");
        type(activity, codeId, store().code(mobile));
    }

    /** Taps the link span of the agreement text that starts with this label. */
    private static Activity tapLink(Activity activity, String label) {
        TextView protocol = activity.findViewById(R.id.tv_protocol);
        Spanned text = (Spanned) protocol.getText();
        // The span is looked up over the one character where the label starts, so with two links
        // in the text, only the span covering this label is returned.
        int at = text.toString().indexOf(label);
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        spans[0].onClick(protocol);
        // The span's `onClick` posts the start of the page, so the looper is idled before `follow`
        // picks up the new activity.
        idle();
        return follow(activity);
    }

    @Test
    public void loginByCodeStoresTheLoginAndOpensMain() {
        Activity login = open(LoginActivity.class);
        typeCode(login, R.id.et_login_mobile, R.id.tv_login_get_code, R.id.et_login_code, "13800000002");
        click(login, R.id.cb_protocol);
        click(login, R.id.tv_login_enter);

        // The login request is asynchronous, so the test polls until a start appears rather than
        // asserting at once.
        waitFor(() -> next(login) != null);
        assertEquals(MainActivity.class.getName(), next(login));
        assertTrue(login.isFinishing());
        // Mobile 13800000002 is user "2" in the store. The stored token must map back to that same
        // user in `store().tokens`.
        assertEquals("2", MyApplication.mPreferenceProvider.getUId());
        assertEquals("2", store().tokens.get(MyApplication.mPreferenceProvider.getToken()));
        assertEquals("李四", MyApplication.mPreferenceProvider.getUserName());
    }

    @Test
    public void loginFromThePromptReturnsToTheMainScreen() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_main_tea);
        // Tapping the tab while logged out brings up a prompt popup. Confirming it is what opens
        // the login screen.
        click(popup().findViewById(R.id.tv_ok_confirm));
        Activity login = follow(main);
        typeCode(login, R.id.et_login_mobile, R.id.tv_login_get_code, R.id.et_login_code, "13800000002");
        click(login, R.id.cb_protocol);
        click(login, R.id.tv_login_enter);

        waitFor(login::isFinishing);
        // From the prompt, login only finishes itself and starts nothing. The user lands back on
        // the main screen still under it.
        assertNull(next(login));
        assertEquals("2", MyApplication.mPreferenceProvider.getUId());
    }

    @Test
    public void loginRefusedWithoutAgreementOrWithWrongCode() {
        Activity login = open(LoginActivity.class);
        typeCode(login, R.id.et_login_mobile, R.id.tv_login_get_code, R.id.et_login_code, "13800000002");
        click(login, R.id.tv_login_enter);
        // The agreement check runs before any request, so the toast is already there and needs no
        // wait.
        assertEquals("请勾选下方协议", toast());

        click(login, R.id.cb_protocol);
        // This always types a code that differs from the real one: if the backend sent "000000" it
        // types "111111", otherwise "000000".
        type(login, R.id.et_login_code, store().code("13800000002").equals("000000") ? "111111" : "000000");
        click(login, R.id.tv_login_enter);
        waitForToast("验证码错误");
        assertNull(next(login));
        // A refused login leaves the token as the empty string.
        assertEquals("", MyApplication.mPreferenceProvider.getToken());
    }

    @Test
    public void badMobileSendsNoCode() {
        Activity login = open(LoginActivity.class);
        // Seven digits fail the local mobile check, so no request is sent and `store()` holds no
        // code for that number.
        type(login, R.id.et_login_mobile, "1380000");
        click(login, R.id.tv_login_get_code);
        assertEquals("请输入正确的手机号!", toast());
        assertNull(store().code("1380000"));
    }

    @Test
    public void oneClickLoginUnavailableFallsBackToLogin() {
        // The permission is granted before the screen opens, so it is already held when the
        // one-click button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity login = open(LoginActivity.class);
        click(login, R.id.tv_one_click_login);
        assertEquals("当前网络环境不支持一键登录", toast());
        // The fallback starts the login screen again, not some other screen.
        assertEquals(LoginActivity.class.getName(), next(login));
    }

    @Test
    public void registerCreatesTheUserAndLogsIn() {
        Activity login = open(LoginActivity.class);
        // The title bar's right button leads to registration.
        click(login.findViewById(R.id.titlebar_right));
        Activity register = follow(login);
        assertTrue(register instanceof RegisterActivity);

        typeCode(register, R.id.et_register_mobile, R.id.tv_register_get_code, R.id.et_register_code, "13900000009");
        type(register, R.id.et_register_pass, "abc123");
        // The value typed into the invite field is stored as the new user's `inviterId`.
        type(register, R.id.et_fenxiao_code, "1");
        click(register, R.id.cb_protocol);
        click(register, R.id.tv_register_enter);

        waitFor(() -> next(register) != null);
        assertEquals(MainActivity.class.getName(), next(register));
        Store.User user = store().byMobile("13900000009");
        assertEquals("abc123", user.password);
        assertEquals("1", user.inviterId);
        // The new user's id, made by the store, becomes the logged-in id, so registering also logs
        // in.
        assertEquals(user.id, MyApplication.mPreferenceProvider.getUId());
    }

    @Test
    public void registeredMobileGetsNoRegisterCode() {
        Activity register = open(RegisterActivity.class);
        type(register, R.id.et_register_mobile, "13800000001");
        click(register, R.id.tv_register_get_code);
        // 13800000001 already exists in the store, so the backend refuses, and no code is ever
        // stored for it.
        waitForToast("该手机号已注册");
        assertNull(store().code("13800000001"));
    }

    @Test
    public void forgottenPasswordIsReset() {
        Activity login = open(LoginActivity.class);
        click(login, R.id.tv_login_password);
        Activity forget = follow(login);
        assertTrue(forget instanceof ForgetPasswordActivity);

        typeCode(forget, R.id.et_register_mobile, R.id.tv_register_get_code, R.id.et_register_code, "13800000001");
        // "12345" has five characters, below the 6 to 12 range, so the screen rejects it locally
        // before any request. "newpass1" has eight and goes through.
        type(forget, R.id.et_register_pass, "12345");
        click(forget, R.id.tv_register_enter);
        assertEquals("密码为6~12位", toast());

        type(forget, R.id.et_register_pass, "newpass1");
        click(forget, R.id.tv_register_enter);
        waitForToast("密码已重置");
        assertTrue(forget.isFinishing());
        assertEquals("newpass1", store().byMobile("13800000001").password);
    }

    @Test
    public void agreementLinksShowTheirPages() throws Exception {
        Activity login = open(LoginActivity.class);
        // The label passed in keeps its title marks, because it must match the link text exactly.
        // The page title asserted below has no marks.
        Activity privacy = tapLink(login, "《隐私政策》");
        assertTrue(privacy instanceof AgreementActivity);
        assertEquals("隐私政策", text(privacy, R.id.titlebar_center));
        assertTrue(page(privacy).contains("我们只收集提供服务所必需的信息"));

        Activity register = open(RegisterActivity.class);
        Activity agreement = tapLink(register, "《注册服务协议》");
        assertEquals("用户注册服务协议", text(agreement, R.id.titlebar_center));
        assertTrue(page(agreement).contains("欢迎注册云便利"));
    }

    /** The page the agreement's web view loaded, as the backend serves it. */
    private static String page(Activity agreement) throws Exception {
        // Robolectric's web view only records the URL and renders nothing. So the page is fetched
        // again from that URL and decoded as UTF-8 to check its content.
        String url = shadowOf((android.webkit.WebView) agreement.findViewById(R.id.tpgressWebview)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
