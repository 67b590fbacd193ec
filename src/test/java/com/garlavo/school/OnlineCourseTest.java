/*
 * Tests an online course from the buyer's side: the course detail screen, ordering, a WeChat
 * payment result, playing courseware once paid, favourites and ratings. The backend runs in
 * process through BackendRule; SchoolRoutes.markPaid marks an order paid as the payment provider's
 * notice would, and fromWeChat builds the intent the WeChat SDK would deliver to
 * WXPayEntryActivity. The tall screen qualifier keeps long pages on screen, so find() and shows()
 * can see rows that must be isShown(). Most steps poll with BackendRule.waitFor because screens
 * load asynchronously, and shows() idles the main looper on each call.
 */
package com.garlavo.school;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.GSYVideoPlayActivity;
import com.garlavo.ui.activity.KchOrderDetailActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.OnlineDetailActivity;
import com.garlavo.ui.fragment.school.OnlineKchCommentFragment;
import com.garlavo.ui.widget.MyRatingBar;
import com.garlavo.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import app.util.PreferenceStore;
import backend.Codec;
import backend.SchoolRoutes;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** An online course: buying it (order, WeChat pay), playing it once paid, favourites and rating. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OnlineCourseTest {

    /**
     * A fresh backend per test; order, favourite and rating rows are read back from its Store.
     */
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * Only the token is stored here; unlike the record tests, no user_role is set.
     */
    @Before
    public void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
    }

    /**
     * The buy button is only shown once the detail has loaded, so waiting for it ensures the page
     * has content to assert on.
     */
    private static OnlineDetailActivity detail(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineDetailActivity.class);
        intent.putExtra(OnlineDetailActivity.ONLINE_ID_EXTRA, id);
        OnlineDetailActivity activity = Robolectric.buildActivity(OnlineDetailActivity.class, intent).setup().get();
        BackendRule.waitFor(() -> activity.findViewById(R.id.btn_buy).isShown());
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Opens the catalogue and taps its first courseware. */
    private static void playFirst(OnlineDetailActivity activity) {
        activity.findViewById(R.id.rl_kch).performClick();
        // Waits for the first lesson's title before clicking its row, the first child of the first
        // catalogue entry.
        BackendRule.waitFor(() -> shows(activity.findViewById(R.id.gll_info), "第一节 鸡舍建设"));
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.gll_info)).getChildAt(0)).getChildAt(0).performClick();
    }

    /** Records the course as bought by user 1, as a paid order would. */
    private void bought(int courseId) {
        JsonObject order = new JsonObject();
        order.addProperty("user_id", 1);
        order.addProperty("course_id", courseId);
        order.addProperty("paystatus", "待付款");
        // insert returns the stored row with its generated id, which is passed straight to
        // markPaid so the order goes from 待付款 to paid.
        SchoolRoutes.markPaid(server.backend, server.backend.getStore().insert("course_orders", order).get("id").getAsInt());
    }

    @Test
    public void buyCourseThenPlayIt() {
        OnlineDetailActivity activity = detail(1);
        View page = activity.findViewById(R.id.lsv);
        assertEquals("购买课程", text(activity.findViewById(R.id.btn_buy)));
        assertTrue(shows(page, "家禽养殖入门"));
        assertTrue(shows(page, "目录(2)"));
        activity.findViewById(R.id.btn_buy).performClick();
        // peekNextStartedActivity does not consume the intent, so the following
        // getNextStartedActivity still returns it.
        BackendRule.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // -1 is only the fallback when the extra is missing; the Store lookup then fails the test.
        int orderId = next.getIntExtra(KchOrderDetailActivity.EXTRA_ORDER_ID, -1);
        Store store = server.backend.getStore();
        assertEquals("待付款", Store.text(store.byId("course_orders", String.valueOf(orderId)), "paystatus"));

        KchOrderDetailActivity order = Robolectric.buildActivity(KchOrderDetailActivity.class, next).setup().get();
        BackendRule.waitFor(() -> order.findViewById(R.id.btn_submit).isShown());
        assertEquals("待付款订单", text(order.findViewById(R.id.tv_top)));
        assertEquals("¥ 99元", text(order.findViewById(R.id.price)));
        order.findViewById(R.id.btn_submit).performClick();
        // WeChat is not installed under Robolectric, so tapping pay only shows this toast and the
        // payment is simulated below.
        assertEquals("您未安装微信客户端,不能支付", ShadowToast.getTextOfLatestToast());

        // WeChat pays and the payment provider tells the server; WeChat then answers the app.
        SchoolRoutes.markPaid(server.backend, orderId);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // Starting WXPayEntryActivity must update screens already open, as the asserts on the
        // order page and the detail page show.
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(resp)).setup();
        assertEquals("已完成付款", text(order.findViewById(R.id.tv_top)));
        assertTrue(order.isFinishing());
        assertEquals("支付成功!", text(activity.findViewById(R.id.btn_buy)));

        OnlineDetailActivity again = detail(1);
        // For a buyer, the same button reads 评价 (rate) instead of 购买课程 (buy course).
        assertEquals("评价", text(again.findViewById(R.id.btn_buy)));
        playFirst(again);
        Intent play = Shadows.shadowOf(again).getNextStartedActivity();
        assertEquals(1, play.getIntExtra(GSYVideoPlayActivity.EXTRA_VIDEO_ID, -1));
        GSYVideoPlayActivity player = Robolectric.buildActivity(GSYVideoPlayActivity.class, play).setup().get();
        RecyclerView images = player.findViewById(R.id.rv);
        // The player loads the courseware's images from the server once the course is paid; one is
        // expected.
        BackendRule.waitFor(() -> images.getAdapter().getItemCount() == 1);

        // The bought-courses and order lists are opened with a null text extra.
        View boughtList = open(MyContentActivity.TYPE_MY_BUY_KCH_LIST, null).findViewById(R.id.xrv_android);
        BackendRule.waitFor(() -> shows(boughtList, "家禽养殖入门"));
        View orders = open(MyContentActivity.TYPE_MY_KCH_ORDER_LIST, null).findViewById(R.id.xrv_android);
        BackendRule.waitFor(() -> shows(orders, "已付款"));
    }

    @Test
    public void notBoughtDoesNotPlay() {
        OnlineDetailActivity activity = detail(1);
        playFirst(activity);
        assertEquals("您还未购买此课程，不能观看课程视频，请下单购买吧!", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the detail screen itself refuses to play.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // Nor does the server hand out the courseware.
        Intent play = new Intent(activity, GSYVideoPlayActivity.class);
        play.putExtra(GSYVideoPlayActivity.EXTRA_VIDEO_ID, 1);
        GSYVideoPlayActivity player = Robolectric.buildActivity(GSYVideoPlayActivity.class, play).setup().get();
        BackendRule.waitFor(() -> "您还未购买此课程".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) player.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /**
     * Uses the standard screen height so the catalogue's first page fills the screen and scrolling
     * to its end is needed to load more.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void catalogueLoadsPageByPage() {
        addLessons(server.backend.getStore(), "course");
        secondPageLoads(detail(1));
    }

    /** Adds lessons 第3课..第12课 to owner 1 of the kind, so its catalogue holds 12, a page and a bit. */
    static void addLessons(backend.Store store, String kind) {
        // Course 1 starts with two lessons (目录(2)), so ten more make 12.
        for (int lesson = 3; lesson <= 12; lesson++) {
            JsonObject item = new JsonObject();
            item.addProperty("kind", kind);
            item.addProperty("owner_id", 1);
            item.addProperty("courseware_name", "第" + lesson + "课");
            store.insert("coursewares", item);
        }
    }

    /** Opens the catalogue tab, scrolls to the bottom of the first page and expects the 12 lessons once each. */
    static void secondPageLoads(android.app.Activity activity) {
        View page = activity.findViewById(R.id.lsv);
        activity.findViewById(R.id.rl_kch).performClick();
        BackendRule.waitFor(() -> shows(page, "第10课"));
        // Scrolls well past the end of the first page, which triggers loading the next.
        page.scrollTo(0, 10000);
        ViewGroup rows = activity.findViewById(R.id.gll_info);
        // Waiting for more than 10 and then requiring exactly 12 catches a second page that
        // repeats the first; that would give 20.
        BackendRule.waitFor(() -> rows.getChildCount() > 10);
        assertEquals(12, rows.getChildCount());
        assertTrue(shows(page, "第12课"));
    }

    @Test
    public void favouriteCourse() {
        OnlineDetailActivity activity = detail(2);
        // img_more opens a popup window whose view is taken from the window manager by menu().
        activity.findViewById(R.id.img_more).performClick();
        menu(activity).findViewById(R.id.re_collection).performClick();
        BackendRule.waitFor(() -> "收藏成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The favourite is stored against user "1" with the course id of detail(2).
        assertEquals("2", Store.text(server.backend.getStore().first("course_favs", "user_id", "1"), "course_id"));
        View favourites = open(MyContentActivity.TYPE_MY_COLLECTION_KCH_LIST, null).findViewById(R.id.xrv_android);
        BackendRule.waitFor(() -> shows(favourites, "牛羊育肥技术"));

        activity.findViewById(R.id.img_more).performClick();
        // A second tap on the same menu item removes the favourite instead of adding another.
        menu(activity).findViewById(R.id.re_collection).performClick();
        BackendRule.waitFor(() -> "取消成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.backend.getStore().list("course_favs").isEmpty());
    }

    @Test
    public void rateBoughtCourse() {
        // Course 2 is marked bought through the store, skipping the payment screens.
        bought(2);
        OnlineDetailActivity activity = detail(2);
        activity.findViewById(R.id.rl_comment).performClick();
        BackendRule.waitFor(() -> shows(activity.findViewById(R.id.lsv), "讲得很实用，育肥效果明显。"));
        activity.findViewById(R.id.btn_buy).performClick();
        // Tapping the button on a bought course starts the rating form, a MyContentActivity of
        // type TYPE_ONLINE_COMMENT.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MyContentActivity.TYPE_ONLINE_COMMENT, next.getIntExtra(MyContentActivity.EXTRA_TYPE, -1));
        // The button stays usable for a buyer who comes back without rating.
        assertTrue(activity.findViewById(R.id.btn_buy).isEnabled());
        // The form is built from the recorded intent, since Robolectric does not start it.
        MyContentActivity form = Robolectric.buildActivity(MyContentActivity.class, next).setup().get();
        ((MyRatingBar) form.findViewById(R.id.start)).setStar(4);
        ((EditText) form.findViewById(R.id.edit_msg)).setText("育肥期饲喂讲得清楚，很实用的课程");
        form.findViewById(R.id.btn_submit).performClick();
        BackendRule.waitFor(form::isFinishing);
        assertEquals("评论成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("4", Store.text(server.backend.getStore().first("course_evaluations", "user_id", "1"), "star"));
        // The open comment list reloads: the new rating first, the earlier one still once.
        OnlineKchCommentFragment comments = (OnlineKchCommentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.ll_content);
        BackendRule.waitFor(() -> shows(activity.findViewById(R.id.lsv), "育肥期饲喂讲得清楚，很实用的课程"));
        // Two items: the new rating and the one already stored, not repeated by the reload.
        assertEquals(2, comments.adapter.getItems().size());
    }

    @Test
    public void emptyRatingIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_ONLINE_COMMENT);
        intent.putExtra(MyContentActivity.EXTRA_ID, 1);
        MyContentActivity form = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_msg)).setText("还不错");
        form.findViewById(R.id.btn_submit).performClick();
        // Text shorter than ten characters is refused on the client before any request.
        assertEquals("需要评价10个字以上", ShadowToast.getTextOfLatestToast());
        // The server takes ratings from buyers only.
        ((EditText) form.findViewById(R.id.edit_msg)).setText("鸡舍建设讲得清楚，很实用的课程");
        form.findViewById(R.id.btn_submit).performClick();
        // The button becomes clickable again once the request answers; the form stays open because
        // the server refused a non-buyer.
        BackendRule.waitFor(() -> form.findViewById(R.id.btn_submit).isClickable());
        assertFalse(form.isFinishing());
        assertTrue(server.backend.getStore().where("course_evaluations", "course_id", "1").isEmpty());
    }

    /** The menu TrainPopWindow shows, the latest window added to the activity's window manager. */
    private static View menu(OnlineDetailActivity activity) {
        // The shadow window manager lists added windows in order, so the popup is the last one.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    /** The intent WeChat starts WXPayEntryActivity with: built by the SDK's channel, with WeChat's token. */
    private static Intent fromWeChat(BaseResp resp) {
        Bundle bundle = new Bundle();
        // toBundle writes the response fields the SDK reads back on the receiving side.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.garlavo";
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=";
        args.bundle = bundle;
        // A context that reports WeChat's package name, so MMessageActV2.send builds the intent as
        // coming from WeChat.
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.send(weChat, args);
        // Robolectric records the intent instead of delivering it, and it is taken from the
        // application's started activities.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Adds the SDK's token extra so the app accepts the intent as a WeChat message.
        intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        return intent;
    }

    /**
     * Unlike RecordsTest.open, this takes only a text extra, which may be null.
     */
    private static MyContentActivity open(int type, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, type);
        intent.putExtra(MyContentActivity.EXTRA_TEXT, text);
        return Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The shown TextView whose text contains text, or null. */
    private static View find(View view, String text) {
        // Idles on every call, including each recursive call, so pending layout and posted updates
        // are applied before views are checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // isShown is true only if the view and all its ancestors are visible and attached, so
        // hidden tabs never match.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        // Searches depth first in child order and returns the first match, or null when the view
        // is not a ViewGroup or nothing matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
