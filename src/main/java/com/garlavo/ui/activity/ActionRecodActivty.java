/*
 * Shows a behaviour-record menu whose two rows each launch MyContentActivity with a different
 * EXTRA_TYPE: TYPE_USER_LOOK_RECORD or TYPE_COLLECTION_JOB. The layout comes from getLayoutId. The
 * separate binding class wires both rows to setAction.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.garlavo.R;

/**
 * @des:行为记录
 */

public class ActionRecodActivty extends BaseActivity {
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }


    @Override
    public int getLayoutId() {

        return R.layout.act_action_recod;
    }

    /**
     * Both rows open MyContentActivity and differ only in the page index. The second row also
     * passes EXTRA_TEXT as true.
     */
    @OnClick({R.id.ll_action1, R.id.ll_action2})
    public void setAction(View view) {
        // Any view id other than the two rows falls to default and does nothing.
        switch (view.getId()) {

            case R.id.ll_action1:
                Intent intent1 = new Intent(ActionRecodActivty.this, MyContentActivity.class);
                intent1.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_USER_LOOK_RECORD);
                startActivity(intent1);
                break;

            case R.id.ll_action2:
                Intent intent2 = new Intent(ActionRecodActivty.this, MyContentActivity.class);
                intent2.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_COLLECTION_JOB);
                intent2.putExtra(MyContentActivity.EXTRA_TEXT, true);
                startActivity(intent2);
                break;
                default:
                    break;
            }
    }
}
