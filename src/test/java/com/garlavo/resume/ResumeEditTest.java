package com.garlavo.resume;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResumeEditTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        PreferenceStore.getInstance().putInt2("user_role", 2);
    }

    private MyContentActivity open(int type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, type);
        return Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
    }

    @Test
    public void editBasicInfo() {
        MyContentActivity activity = open(MyContentActivity.TYPE_USER_INFO);
        EditText name = activity.findViewById(R.id.ed_name);
        BackendRule.waitFor(() -> "张三".equals(name.getText().toString()));
        name.setText("张小三");
        activity.findViewById(R.id.btn_submit).performClick();
        BackendRule.waitFor(activity::isFinishing);
        assertEquals("张小三", Store.text(server.backend.getStore().byId("users", "1"), "fullname"));
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
    }
}
