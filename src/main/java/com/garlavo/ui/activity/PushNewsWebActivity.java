/*
 * Before the usual back handling, opens the home screen for the stored role when ActivityStack
 * lacks it: role 1 gets HrMainActivity, roles 0 and 2 (0 also when unset) get MainActivity, others
 * get none.
 */
package com.garlavo.ui.activity;

import app.util.ActivityStack;
import app.util.PreferenceStore;

public class PushNewsWebActivity extends NewsWebActivity {

    @Override
    public void onBackPressed() {
        int role = PreferenceStore.getInstance().getInt2("user_role", 0);
        if (role == 1 && !ActivityStack.getInstance().hasActivity(HrMainActivity.class)) {
            openActivity(HrMainActivity.class);
        }
        if (role == 2 || role == 0) {
            if (!ActivityStack.getInstance().hasActivity(MainActivity.class)) {
                openActivity(MainActivity.class);
            }
        }
        super.onBackPressed();
    }
}
