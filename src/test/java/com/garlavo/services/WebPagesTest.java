/*
 * Robolectric tests of the app's web-page screens: the agreement dialog's two links, address
 * handling in MyWebActivity, the X5 page running on the system WebView, and back navigation from a
 * pushed news page. Each test starts an activity through open and then calls the web view's shadow
 * clients directly (onReceivedTitle, shouldOverrideUrlLoading, onProgressChanged), because no page
 * really loads. The resulting title is read back through title. To follow navigation, the test
 * takes an intent the app started from the activity's shadow and passes it back to open.
 */
package com.garlavo.services;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.ui.dialog.AgreementDialog;
import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.MainActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.MyWebActivity;
import com.garlavo.ui.activity.MyX5WebActivity;
import com.garlavo.ui.activity.NewsWebActivity;
import com.garlavo.ui.activity.PrivacyPolicyActivity;
import com.garlavo.ui.activity.PushNewsWebActivity;
import com.garlavo.ui.widget.WebViewWrapper;
import com.garlavo.ui.widget.X5WebViewWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import config.AppConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * A fresh BackendRule is set up around every test method, although these tests never read the
     * field.
     */
    @Rule
    public BackendRule server = new BackendRule();

    /**
     * setup() runs the activity through create, start, resume and visible, so views and web
     * clients installed in those callbacks exist when the test inspects them.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The title text sits inside the title_bar view; a page without either id fails here with an
     * exception rather than an assertion message.
     */
    private static String title(Activity page) {
        return ((TextView) page.findViewById(R.id.title_bar).findViewById(R.id.title_bar_title)).getText().toString();
    }

    /** Taps the link of the agreement dialog whose text is this. */
    private static void tapLink(TextView text, String link) {
        // The cast requires the dialog's message to be styled text; a plain String message would
        // throw ClassCastException.
        Spanned spanned = (Spanned) text.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            // The span's covered text must equal link exactly, book-title brackets included; if
            // nothing matches, no click happens and the next getNextStartedActivity returns null.
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(link)) {
                span.onClick(text);
            }
        }
    }

    @Test
    public void agreementLinksOpenTheAgreementAndThePrivacyPolicy() {
        // The dialog needs a live activity as host, because its links start activities from that
        // context and the started intents are read from the host's shadow.
        MyContentActivity host = open(MyContentActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class));
        AgreementDialog dialog = new AgreementDialog(host);
        dialog.show();

        tapLink(dialog.messageView, "《用户服务协议》");
        // getNextStartedActivity removes the intent it returns, so the later privacy-link tap
        // yields the privacy intent rather than this one again.
        MyWebActivity agreement = open(MyWebActivity.class, shadowOf(host).getNextStartedActivity());
        WebView web = ((WebViewWrapper) agreement.findViewById(R.id.webViewWrapper)).getWebView();
        assertEquals(AppConstants.agreementUrl, shadowOf(web).getLastLoadedUrl());
        // This simulates the page reporting its title, which the activity is expected to copy into
        // its title bar.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "用户服务协议");
        assertEquals("用户服务协议", title(agreement));
        // A link inside the page opens in the same view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://api.demoapp.example/android/upload/rules.html");
        // The WebViewClient loaded the link into this same WebView, so the shadow's last loaded
        // URL is now the link.
        assertEquals("https://api.demoapp.example/android/upload/rules.html", shadowOf(web).getLastLoadedUrl());

        tapLink(dialog.messageView, "《隐私政策》");
        PrivacyPolicyActivity policy = open(PrivacyPolicyActivity.class, shadowOf(host).getNextStartedActivity());
        // On the privacy screen the webViewWrapper id resolves directly to a WebView, so no
        // getWebView unwrap is needed here.
        WebView policyWeb = policy.findViewById(R.id.webViewWrapper);
        assertEquals(AppConstants.secretUrl, shadowOf(policyWeb).getLastLoadedUrl());
        shadowOf(policyWeb).getWebChromeClient().onReceivedTitle(policyWeb, "隐私政策");
        assertEquals("隐私政策", title(policy));
    }

    @Test
    public void addressChecks() {
        // Each case copies this base intent with new Intent(intent), so the URL extra of one case
        // never leaks into the next; the last case uses the base itself, which has no URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebActivity.class);
        MyWebActivity www = open(MyWebActivity.class, new Intent(intent).putExtra(MyWebActivity.EXTRA_URL, "www.recruit.example/help"));
        assertEquals("http://www.recruit.example/help", ((WebViewWrapper) www.findViewById(R.id.webViewWrapper)).getUrl());

        MyWebActivity invalid = open(MyWebActivity.class, new Intent(intent).putExtra(MyWebActivity.EXTRA_URL, "not a link"));
        assertEquals("链接地址无效!", ShadowToast.getTextOfLatestToast());
        // Text that is not a link is rejected while the activity starts: a toast is shown and the
        // activity finishes.
        assertTrue(invalid.isFinishing());

        open(MyWebActivity.class, intent);
        assertEquals("链接地址为空!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void x5PageFallsBackToTheSystemWebView() {
        // The SDK starts as after the user's consent; this device has no X5 core.
        app.util.X5Initializer.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyX5WebActivity.class);
        intent.putExtra(MyX5WebActivity.URL_EXTRA, "https://www.recruit.example/live/1");
        MyX5WebActivity page = open(MyX5WebActivity.class, intent);
        X5WebViewWrapper wrapper = page.findViewById(R.id.webX5ViewWrapper);
        // Without an X5 core the SDK's WebView runs on the system one.
        WebView system = (WebView) wrapper.getWebView().getView();
        // The URL was loaded through the system WebView, whose shadow records it.
        assertEquals("https://www.recruit.example/live/1", shadowOf(system).getLastLoadedUrl());
        shadowOf(system).getWebChromeClient().onReceivedTitle(system, "直播");
        assertEquals("直播", title(page));
        // Progress 40 of 100 leaves the page in its loading state, which the corner-button click
        // below depends on.
        shadowOf(system).getWebChromeClient().onProgressChanged(system, 40);
        // While loading, the corner button reloads instead of closing.
        page.findViewById(R.id.img_exit).performClick();
        assertEquals(false, page.isFinishing());
    }

    @Test
    public void backFromAPushedNewsPageOpensHome() {
        // Role 2 is stored before opening; the login tests show that role 2 leads to MainActivity.
        PreferenceStore.getInstance().putInt2("user_role", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushNewsWebActivity.class);
        intent.putExtra(NewsWebActivity.NEWS_ID_KEY, "1");
        PushNewsWebActivity news = open(PushNewsWebActivity.class, intent);
        news.onBackPressed();
        // Back on a page opened from a push starts MainActivity rather than only closing the page.
        assertEquals(MainActivity.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());
    }
}
