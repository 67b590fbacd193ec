/*
 * Shows two tabs that swap the fragment in xmq_release_content. tv1 shows MyXmqRecordFragment and
 * tv2 shows MyXmqInjoinFragment. currentTab records which tab is active, and view1 and view2 mark
 * it. img_release opens MyContentActivity for a new post, but only when a login token exists.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.fragment.MyXmqInjoinFragment;
import com.garlavo.ui.fragment.MyXmqRecordFragment;

import api.ApiRequests;
import util.ToastUtil;
import util.ViewUtil;

public class XmqRecordActivity extends BaseActivity {

  @BindView(R.id.tv1)
  TextView tv1;
  @BindView(R.id.tv2)
  TextView tv2;
  @BindView(R.id.view1)
  View view1;
  @BindView(R.id.view2)
  View view2;

  /**
   * Starts at 1 to match the fragment loaded in initData. A tap on the tab already showing returns
   * early, so its fragment is not reloaded.
   */
  public int currentTab = 1;

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // The first tab's fragment is loaded here because no click has happened yet when the screen
    // opens.
    getFragmentHelper().loadFragment(R.id.xmq_release_content, null, MyXmqRecordFragment.class);
  }

  @Override
  public int getLayoutId() {
    return R.layout.act_xmq_record;
  }


  @OnClick({R.id.tv1, R.id.tv2, R.id.img_release})
  public void relAction(View v) {

    switch (v.getId()) {

      case R.id.tv1:
        if (currentTab == 1) {
          return;
        }
        currentTab = 1;
        // The active tab's text takes main_color and the other takes text_gray3. Only the active
        // tab's indicator view is shown.
        ViewUtil.INSTANCE.setTextColorRes(tv1, R.color.main_color);
        ViewUtil.INSTANCE.setTextColorRes(tv2, R.color.text_gray3);
        ViewUtil.INSTANCE.show(view1);
        ViewUtil.INSTANCE.hide(view2);
        getFragmentHelper().loadFragment(R.id.xmq_release_content, null, MyXmqRecordFragment.class);
        break;
      case R.id.tv2:
        if (currentTab == 2) {
          return;
        }
        currentTab = 2;
        ViewUtil.INSTANCE.setTextColorRes(tv1, R.color.text_gray3);
        ViewUtil.INSTANCE.setTextColorRes(tv2, R.color.main_color);
        ViewUtil.INSTANCE.hide(view1);
        ViewUtil.INSTANCE.show(view2);
        getFragmentHelper().loadFragment(R.id.xmq_release_content, null, MyXmqInjoinFragment.class);
        break;

      case R.id.img_release:
        // TextUtils.isEmpty is true for both null and "", so either a missing or an empty token
        // counts as logged out.
        if (TextUtils.isEmpty(ApiRequests.getToken())) {
          ToastUtil.INSTANCE.show("请登录后再操作!");
          return;
        } else {
          Intent intent = new Intent(this, MyContentActivity.class);

          // MyContentActivity reads EXTRA_TYPE to choose which page to open.
          intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_RELEASE_XMQ_NEW);
          startActivity(intent);
        }

        break;

    }
  }
}
