/*
 * Opens the job plan page as a signed-in user and checks the text that arrives in pieces. The wait
 * ends once the text names the graduated school; by then the prefix, the name and the degree must
 * all be present, and no "**" markers may remain.
 */
package com.garlavo.services;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PreferenceStore;
import backend.Codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JobPlanTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void evaluationStreamsIntoThePage() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class)
                .putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_USER_JOB_PLAN);
        MyContentActivity page = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        TextView text = page.findViewById(R.id.tvMsg);
        BackendRule.waitFor(() -> text.getText().toString().contains("毕业院校"));
        String shown = text.getText().toString();
        // Each assert passes the shown text as its message, so a failure prints it.
        assertTrue(shown, shown.startsWith("（AI生成）"));
        assertTrue(shown, shown.contains("张三"));
        assertFalse(shown, shown.contains("**"));
        assertTrue(shown, shown.contains("本科"));
        // "（AI生成）" is six characters long, so spans between 0 and 6 cover exactly that prefix, and
        // it carries a single colour span.
        ForegroundColorSpan[] red = ((Spanned) text.getText()).getSpans(0, 6, ForegroundColorSpan.class);
        assertEquals(1, red.length);
    }
}
