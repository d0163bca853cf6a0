/*
 * Tests BaseOkHttpClient the way the screens use it. A builder sets the URL, params and method,
 * and build().enqueue(activity, callback) sends the request. The Answer callback records which of
 * onSuccess, onError or onFailure ran, with its values, and whether it ran on the main looper. The
 * cases covered are data with the stored token, a business error code, an unreachable server, and
 * a 401 answer that ends the login.
 */
package com.ixvera.cloudconvenience.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.ixvera.cloudconvenience.AppTestBase;
import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.cloudconvenience.ui.home.activty.MessageCenterNoticeDetailActivity;
import com.ixvera.cloudconvenience.ui.login.activity.LoginActivity;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;

import java.io.IOException;
import java.net.ServerSocket;

import okhttp3.Call;

import org.json.JSONObject;
import org.junit.Test;

/** BaseOkHttpClient against the backend stand-in, called as the screens call it. */
public class BaseOkHttpClientTest extends AppTestBase {

    /** What reached the callback, and on which thread. */
    static class Answer extends BaseCallBack<String> {
        /**
         * Each callback fills only its own fields. The others keep their defaults (null, 0), which
         * shows that those paths did not run.
         */
        String data, msg;
        int code;
        IOException failure;
        boolean done, onMain;

        @Override
        public void onSuccess(String data, String msg) {
            this.data = data;
            this.msg = msg;
            finish();
        }

        @Override
        public void onError(int code, String msg) {
            this.code = code;
            this.msg = msg;
            finish();
        }

        @Override
        public void onFailure(Call call, IOException e) {
            failure = e;
            finish();
        }

        /**
         * The thread is recorded before done is set, because call stops polling as soon as done is
         * true and the tests read onMain right after.
         */
        void finish() {
            onMain = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }
    }

    /**
     * Blocks until one of the callbacks has run. The activity passed in is the one the client is
     * enqueued against.
     */
    private Answer call(Activity activity, BaseOkHttpClient.Builder request) {
        Answer answer = new Answer();
        request.build().enqueue(activity, answer);
        waitFor(() -> answer.done);
        return answer;
    }

    @Test
    public void dataReachesOnSuccessOnTheUiThreadWithTheStoredToken() throws Exception {
        login("13800000002");
        Activity activity = open(MessageCenterNoticeDetailActivity.class);

        // The stored token is sent with the request; user id 2 in the answer confirms it belongs
        // to the account logged in above.
        Answer user = call(activity, BaseOkHttpClient.newBuilder().url(NetUrlUtils.LOGIN_GETUSERBYTOKEN).get());
        assertTrue(user.onMain);
        assertEquals("2", new JSONObject(user.data).getString("id"));

        // a bare string comes as it is, without quotes
        Answer prefix = call(activity, BaseOkHttpClient.newBuilder().url(NetUrlUtils.GETFILEPREFIXURL).json().get());
        // The data itself is used as the assertion message, so a failure shows what actually
        // arrived.
        assertTrue(prefix.data, prefix.data.startsWith("http://127.0.0.1:"));
    }

    @Test
    public void businessCodeReachesOnError() {
        login("13800000003");
        Activity activity = open(MessageCenterNoticeDetailActivity.class);

        // An empty teamId gets business code 4 with its message through onError, still on the main
        // thread. The last check shows that a business error does not log the user out.
        Answer answer = call(activity, BaseOkHttpClient.newBuilder().url(NetUrlUtils.JOIN_TEAM_STATUS).addParam("teamId", "").get());

        assertTrue(answer.onMain);
        assertEquals(4, answer.code);
        assertEquals("您的入团申请正在审核中", answer.msg);
        assertTrue(LoginCheckUtils.checkUserIsLogin(activity));
    }

    @Test
    public void nothingListeningReachesOnFailure() throws Exception {
        int port;
        // Binding to port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there. The connection is therefore refused, and the failure must still reach
        // onFailure on the main thread.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Activity activity = open(MessageCenterNoticeDetailActivity.class);

        Answer answer = call(activity, BaseOkHttpClient.newBuilder().url("http://127.0.0.1:" + port + "/mall/api/v1/message/list").get());

        assertTrue(answer.onMain);
        assertNotNull(answer.failure);
    }

    @Test
    public void notLoggedInAnswerClearsTheLoginAndPromptsToLogIn() {
        login("13800000001");
        // the token the app keeps is no longer known to the backend
        store().tokens.clear();
        Activity activity = open(MessageCenterNoticeDetailActivity.class);

        Answer answer = call(activity, BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_PERSON_DATA).get());

        // A 401 answer reaches onError, clears the login and sets the stored token to an empty
        // string. It then shows the login prompt, whose confirm button starts LoginActivity.
        assertEquals(401, answer.code);
        assertFalse(LoginCheckUtils.checkUserIsLogin(activity));
        assertEquals("", MyApplication.mPreferenceProvider.getToken());
        assertEquals("您还没有登录，请先登录！", text(popup(), R.id.tv_ok_message));
        click(popup().findViewById(R.id.tv_ok_confirm));
        assertEquals(LoginActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
