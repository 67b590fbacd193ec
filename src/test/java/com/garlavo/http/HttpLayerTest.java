/*
 * Drives ApiRequests calls against the backend run by BackendRule and checks which
 * JsonResponseCallback hooks fire in four cases: a parsed success, a server error status, a
 * not-logged-in reply and no network. Each test hands a Recorder to an ApiRequests method, then
 * blocks in await until onFinish has run, so every assertion sees the final set of hooks. Login
 * and user info share state through PreferenceStore. The token saved after login is what a later
 * getUserInfo relies on, and the not-logged-in reply empties the stored tokens.
 */
package com.garlavo.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.garlavo.BackendRule;
import com.garlavo.app.App;
import com.garlavo.ui.modle.LoginModle;
import com.garlavo.ui.modle.receive.UserInfoReceive;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.PreferenceStore;

/** ApiRequests through the FHttp stand-in to the backend stand-in, and JsonResponseCallback's paths. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    @Rule
    public BackendRule server = new BackendRule();

    /** Records which hooks ran. */
    private static class Recorder<T> extends JsonResponseCallback<T> {
        /**
         * Holds the hook names in call order. A server error is recorded as "server <status>
         * <msg>" and a network error as "network <code>", so tests can assert the exact arguments
         * that were passed.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Stays null unless onSuccess runs, which is what the failure tests assert.
         */
        T success;

        @Override
        public void onSuccess(T data) {
            success = data;
            calls.add("success");
        }

        @Override
        public void onServerError(int status, String msg) {
            calls.add("server " + status + " " + msg);
        }

        @Override
        public void onStatusError() {
            calls.add("status");
        }

        @Override
        public void onNetworkError(int errorCode) {
            calls.add("network " + errorCode);
        }

        @Override
        public void onFinish() {
            // The base onFinish runs before "finish" is recorded, so whatever it does is complete
            // by the time await returns.
            super.onFinish();
            calls.add("finish");
        }
    }

    /**
     * Polls until "finish" appears, so each test depends on onFinish being reached on every path
     * it covers: success, server error or network error.
     */
    private static <T> Recorder<T> await(Recorder<T> callback) {
        BackendRule.waitFor(() -> callback.calls.contains("finish"));
        return callback;
    }

    @Test
    public void loginThenUserInfoParses() {
        // The empty body makes an anonymous subclass, so the type argument stays readable at
        // runtime through getGenericSuperclass; a plain instance would lose it to erasure.
        Recorder<LoginModle> login = new Recorder<LoginModle>() {
        };
        ApiRequests.login("t", 2, "13800000001", "", "123456", "pwd", login);
        await(login);
        assertNotNull(login.success.getToken());

        // Saves the token from the login reply under token_id, so getUserInfo runs as the user who
        // just logged in rather than with whatever the store held before.
        PreferenceStore.getInstance().putString2("token_id", login.success.getToken());
        Recorder<UserInfoReceive> info = new Recorder<UserInfoReceive>() {
        };
        ApiRequests.getUserInfo("t", info);
        await(info);
        assertEquals("张三", info.success.getData().getFullname());
    }

    @Test
    public void serverErrorStatusGoesToOnServerError() {
        Recorder<LoginModle> login = new Recorder<LoginModle>() {
        };
        ApiRequests.login("t", 2, "13800000001", "", "wrong", "pwd", login);
        await(login);
        // A wrong password comes back with status 400 and a message. The recorded hooks show that
        // both onServerError and onStatusError ran and onSuccess never did.
        assertNull(login.success);
        assertTrue(login.calls.toString(), login.calls.contains("server 400 账号或密码错误"));
        assertTrue(login.calls.contains("status"));
    }

    @Test
    public void notLoggedInClearsTheStoredTokens() {
        // Stale values are planted under both keys so the test can show the not-logged-in reply
        // empties each of them.
        PreferenceStore.getInstance().putString2("token_id", "stale");
        PreferenceStore.getInstance().putString2("my_im_token", "stale");
        Recorder<UserInfoReceive> info = new Recorder<UserInfoReceive>() {
        };
        ApiRequests.getUserInfo("t", info);
        await(info);
        assertTrue(info.calls.toString(), info.calls.contains("server 400 没有登录"));
        assertEquals("", ApiRequests.getToken());
        assertEquals("", PreferenceStore.getInstance().getString3("my_im_token", "x"));
    }

    @Test
    public void noNetworkGoesToOnNetworkError() {
        // Both the backend and the active network are removed, so the request cannot reach any
        // server; the callback reports code -1 and gets no data.
        server.backend.stop();
        ConnectivityManager cm = (ConnectivityManager) App.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Recorder<UserInfoReceive> info = new Recorder<UserInfoReceive>() {
        };
        ApiRequests.getUserInfo("t", info);
        await(info);
        assertTrue(info.calls.toString(), info.calls.contains("network -1"));
        assertNull(info.success);
    }
}
