/*
 * Fragment with a static layout, no event bus and a non-translucent style. Its one behaviour is
 * settingAction, which the generated binding attaches as the click handler of the five entry views
 * and which dispatches on the clicked view's id.
 */
package com.garlavo.ui.fragment.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.fragment.BaseFragment;

/**
 * Menu of five entries. Each entry opens MyContentActivity on a different index, passed as the
 * EXTRA_TYPE extra.
 */
public class XutangRecordFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.frag_xutang_record;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

    }

    /**
     * Each case builds a fresh explicit Intent and starts it from the fragment's context. An id
     * outside the five listed matches no case, so nothing starts and `intent` stays null.
     */
    @OnClick({R.id.ll_buy,R.id.ll_train,R.id.ll_live,R.id.ll_collection,R.id.ll_order})
    public void settingAction(View view){

        // Shared by all branches only as a local. No Intent survives between clicks.
        Intent intent = null;

        switch (view.getId()) {

            case R.id.ll_buy:
                intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_MY_BUY_KCH_LIST);
                getContext().startActivity(intent);
                break;

            case R.id.ll_train:
                intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_MY_TRAIN_LIST);
                getContext().startActivity(intent);
                break;

            case R.id.ll_live:
                intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_MY_LIVE_LIST);
                getContext().startActivity(intent);
                break;

            case R.id.ll_collection:
                intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_MY_COLLECTION_KCH_LIST);
                getContext().startActivity(intent);
                break;

            case R.id.ll_order:
                intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_MY_KCH_ORDER_LIST);
                getContext().startActivity(intent);
                break;
        }
    }
}
