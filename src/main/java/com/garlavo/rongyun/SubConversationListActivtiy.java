/*
 * Shows a secondary conversation list: the title bar text is chosen from the "type" query
 * parameter of the intent's data URI, and RongIM's SubConversationListFragment is placed in
 * R.id.container. When the URI, the parameter or the title bar is missing, neither title nor
 * fragment is set.
 */
package com.garlavo.rongyun;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garlavo.R;
import com.garlavo.ui.activity.BaseActivity;
import com.garlavo.ui.widget.RDZTitleBar;

import io.rong.imkit.subconversationlist.SubConversationListFragment;

/**
 * 次要会话列表页面
 */
public class SubConversationListActivtiy extends BaseActivity {

    public RDZTitleBar titleBar2;

    @Override
    public void initData(Bundle savedInstanceSate) {
        super.initData(savedInstanceSate);

        titleBar2 = findViewById(R.id.title_bar);

        Intent intent = getIntent();
        if (intent.getData() == null) {
            return;
        }

        // Values group, private, discussion and system map to their own strings; any other value,
        // e.g. "chatroom", gets the default title string.
        String type = intent.getData().getQueryParameter("type");
        if (type != null && titleBar2 != null) {
            if (type.equals("group")) {
                titleBar2.setTitle(getResources().getString(R.string.de_actionbar_sub_group));
            } else if (type.equals("private")) {
                titleBar2.setTitle(getResources().getString(R.string.de_actionbar_sub_private));
            } else if (type.equals("discussion")) {
                titleBar2.setTitle(getResources().getString(R.string.de_actionbar_sub_discussion));
            } else if (type.equals("system")) {
                titleBar2.setTitle(getResources().getString(R.string.de_actionbar_sub_system));
            } else {
                titleBar2.setTitle(getResources().getString(R.string.de_actionbar_sub_defult));
            }
            SubConversationListFragment fragment = new SubConversationListFragment();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            // replace puts the list into R.id.container of the subconversationlist layout that
            // getLayoutId returns.
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.subconversationlist;
    }
}
