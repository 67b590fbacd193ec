/*
 * Feeds WeChat SDK responses to the app's WXEntryActivity and WXPayEntryActivity the way WeChat
 * delivers them, and checks what each activity posts on the default EventBus. The test class is
 * itself the subscriber: it registers before each test, unregisters after it, and collects every
 * AuthResultEvent and PayEvent in arrival order. fromWeChat builds the delivering intent with the
 * SDK's own sender, so the activity receives the same kind of extras a real callback carries.
 */
package com.garlavo.im;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.garlavo.wxapi.WXEntryActivity;
import com.garlavo.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import event.AuthResultEvent;
import event.PayEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat hands its answers to the app's wxapi activities; they post them on the EventBus. */
@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest {

    /**
     * Holds events in posting order. The tests read them by index, so each activity launch must
     * post exactly one event.
     */
    public final List<Object> events = new ArrayList<>();

    /**
     * With the default POSTING thread mode, the event is added on the thread that posts it, so it
     * is already in events when setup returns.
     */
    @Subscribe
    public void onAuth(AuthResultEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onPay(PayEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // EventBus.getDefault is shared across tests. Unregistering stops this instance from
        // collecting events in later tests.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void signInResultIsPosted() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-1";
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(WXEntryActivity.class, resp)).setup().get();
        // The activity posts during setup and then finishes itself, since it only relays WeChat's
        // answer.
        AuthResultEvent event = (AuthResultEvent) events.get(0);
        assertEquals(0, event.getErrCode());
        assertEquals("auth-code-1", event.getCode());
        assertTrue(activity.isFinishing());

        // The same response object is reused with a cancel code. The code string it still holds is
        // not passed on, because the posted event's code is empty.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup();
        event = (AuthResultEvent) events.get(1);
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, event.getErrCode());
        assertEquals("", event.getCode());
    }

    @Test
    public void payResultIsPosted() {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        resp.errStr = "支付失败";
        resp.prepayId = "wx-prepay-1";
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class,
                fromWeChat(WXPayEntryActivity.class, resp)).setup().get();
        PayEvent event = (PayEvent) events.get(0);
        // A response with ERR_COMM posts code -1 and carries errStr as the message.
        assertEquals(-1, event.getCode());
        assertEquals("支付失败", event.getMessage());
        assertTrue(activity.isFinishing());
    }

    /** The intent WeChat starts the app's entry activity with: built by the SDK's channel, with WeChat's token. */
    private static Intent fromWeChat(Class<?> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response is written into a bundle with the SDK's own serialisation, the form the
        // activities read it back from.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.garlavo";
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=";
        args.bundle = bundle;
        // The sender context reports the WeChat package name, so the intent built by
        // MMessageActV2.send looks as if WeChat sent it.
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.send(weChat, args);
        // send starts the activity through the application, where Robolectric records the intent
        // instead of running it.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The token extra is added to the recorded intent before it is returned for the test to
        // build into the activity.
        intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        return intent;
    }
}
