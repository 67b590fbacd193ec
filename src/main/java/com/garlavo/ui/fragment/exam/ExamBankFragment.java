/*
 * Loads the top-level question bank categories into a list and opens a sub-category screen for the
 * tapped row. loadData runs on every onResume, so returning to this screen refreshes the list.
 * firstLoad limits the loading dialog to the requests before the first success, while
 * dismissLoading runs in onFinish on each request. Each callback switches between the list and the
 * error panel, whose text is either the server message or an empty-content notice.
 */
package com.garlavo.ui.fragment.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.adapter.ExamBankAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.receive.ExamBankReceive;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

public class ExamBankFragment extends BaseFragment {

    /**
     * Created in initView. The click listener reads rows from adapter.getItems() by list position,
     * so the adapter's items must be the rows shown.
     */
    public ExamBankAdapter adapter;
    /**
     * Set to false only at the end of onSuccess. After a failure or a server error, the next
     * resume still shows the loading dialog.
     */
    public boolean firstLoad = true;


    @BindView(R.id.list_view) ListView list_view;
    @BindView(R.id.rl_error) RelativeLayout rl_error;
    @BindView(R.id.tv_error)TextView tv_error;

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_exam_bank;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        adapter = new ExamBankAdapter(getContext());
        list_view.setAdapter(adapter);
    }


    @Override
    public void initListener() {
        super.initListener();

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The child screen gets the sub-category type plus the tapped row's id and
                // category name.
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_EXAM_BANK_SUB);
                intent.putExtra(MyContentActivity.EXTRA_ID,adapter.getItems().get(position).getId());
                intent.putExtra(MyContentActivity.EXTRA_TEXT,adapter.getItems().get(position).getCategoryname());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }


    public final void loadData() {
        ApiRequests.getExamIndex(new JsonResponseCallback<ExamBankReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A network failure leaves tv_error with whatever text it already had, unlike
                // onServerError, which sets the server message.
                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(list_view);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                if (firstLoad) showLoading("");
            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                super.onServerError(errCode, errMsg);
                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(list_view);
                TextViewUtil.setText(tv_error, errMsg);

            }

            @Override
            public void onSuccess(ExamBankReceive response) {
                super.onSuccess(response);
                // A response can arrive after the fragment is detached. Returning here skips the
                // view updates and also leaves firstLoad unchanged.
                if (getActivity() == null) return;
                // Null data and an empty list both show the error panel with the empty notice.
                // Only a non-empty list replaces the adapter items and reveals the list.
                if (response.getData()!=null) {
                    if (response.getData().size() == 0) {
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(list_view);
                        TextViewUtil.setText(tv_error, "暂无内容~！");
                    } else {
                        ViewUtil.INSTANCE.hide(rl_error);
                        ViewUtil.INSTANCE.show(list_view);
                        adapter.setItems(response.getData());
                    }
                }else {
                    ViewUtil.INSTANCE.show(rl_error);
                    ViewUtil.INSTANCE.hide(list_view);
                    TextViewUtil.setText(tv_error, "暂无内容~！");
                }
                firstLoad = false;
            }
        });
    }

}
