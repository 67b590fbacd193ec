/*
 * Exercises the user's school records under Robolectric against BackendRule's backend. The first
 * test checks that each row of the record menu opens MyContentActivity in its matching list mode.
 * The second test inserts an unpaid course order straight into the store and pays it from the
 * order list. WeChat cannot pay here, so the order is marked paid on the backend and the PayEvent
 * the app would receive is posted. The test then checks that the detail screen closes and the list
 * shows the paid status. find walks the rendered views and idles the main looper on each call.
 */
package com.garlavo.school;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.KchOrderDetailActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import backend.Codec;
import backend.SchoolRoutes;
import event.PayEvent;

import static org.junit.Assert.assertEquals;

/** "My school": the record menu and my orders, paid from the order list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MyLearningTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        // Both tests run with this token. Its first field after the time is 1, the user_id the
        // inserted order uses.
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
    }

    @Test
    public void recordMenuOpensEachList() {
        MyContentActivity activity = open(MyContentActivity.TYPE_XUTANG_RECORD, null);
        // Pairs each menu row's view id with the EXTRA_TYPE that the list it opens must receive.
        int[][] entries = {{R.id.ll_live, MyContentActivity.TYPE_MY_LIVE_LIST}, {R.id.ll_train, MyContentActivity.TYPE_MY_TRAIN_LIST},
                {R.id.ll_buy, MyContentActivity.TYPE_MY_BUY_KCH_LIST}, {R.id.ll_collection, MyContentActivity.TYPE_MY_COLLECTION_KCH_LIST},
                {R.id.ll_order, MyContentActivity.TYPE_MY_KCH_ORDER_LIST}};
        for (int[] entry : entries) {
            // The idle lets the previous click's work finish. getNextStartedActivity consumes the
            // intent, so each pass sees only its own launch.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(entry[0]).performClick();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(entry[1], next.getIntExtra(MyContentActivity.EXTRA_TYPE, -1));
        }
    }

    @Test
    public void payOrderFromMyOrders() {
        // The pending order for user 1 and course 1 is stored directly, and the store assigns its
        // id. The detail screen must later receive that id.
        JsonObject order = new JsonObject();
        order.addProperty("user_id", 1);
        order.addProperty("course_id", 1);
        order.addProperty("orderid", "KC1");
        order.addProperty("addtime", "2024-05-02 10:00");
        order.addProperty("paystatus", "待付款");
        int orderId = server.backend.getStore().insert("course_orders", order).get("id").getAsInt();
        MyContentActivity activity = open(MyContentActivity.TYPE_MY_KCH_ORDER_LIST, null);
        View list = activity.findViewById(R.id.xrv_android);
        // Waits until the order row renders with its unpaid status.
        BackendRule.waitFor(() -> shows(list, "待付款"));
        // No WeChat client exists under Robolectric, so the pay button only shows this toast.
        find(list, "去支付").performClick();
        assertEquals("您未安装微信客户端,不能支付", ShadowToast.getTextOfLatestToast());

        ((View) find(list, "家禽养殖入门").getParent()).performClick();
        // Tapping the row, found as the parent of the course title, starts KchOrderDetailActivity
        // with the store's order id.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(orderId, next.getIntExtra(KchOrderDetailActivity.EXTRA_ORDER_ID, -1));
        KchOrderDetailActivity detail = Robolectric.buildActivity(KchOrderDetailActivity.class, next).setup().get();
        // The submit button shows once the detail has loaded, and only then is the order number
        // read.
        BackendRule.waitFor(() -> detail.findViewById(R.id.btn_submit).isShown());
        assertEquals("KC1", ((TextView) detail.findViewById(R.id.order_num)).getText().toString());
        // The order is marked paid on the backend before the event is posted, so whatever the app
        // reloads after the event already sees the paid state.
        SchoolRoutes.markPaid(server.backend, orderId);
        // WeChat's answer, as WXPayEntryActivity posts it.
        EventBus.getDefault().post(new PayEvent(0, ""));
        // A PayEvent with code 0 finishes the detail screen. The list behind it must then show the
        // paid status.
        assertEquals(true, detail.isFinishing());
        BackendRule.waitFor(() -> shows(list, "已付款"));
    }

    private static MyContentActivity open(int type, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, type);
        intent.putExtra(MyContentActivity.EXTRA_TEXT, text);
        // Both tests pass null for text, so EXTRA_TEXT is then put as null.
        return Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
    }

    private static boolean shows(View view, String text) {
        // True only when find locates a shown TextView containing text.
        return find(view, text) != null;
    }

    /** The shown TextView whose text contains text, or null. */
    private static View find(View view, String text) {
        // Idles on every call, so queued responses are drawn before each node is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        // Searches children depth-first in order, so the first matching view in layout order is
        // returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
