/*
 * Fetches the user's favourite knowledge-point categories and lists them by name and favourite
 * count; a tap opens the knowledge collection detail screen for that category. requestData is the
 * single path for data: its callback either shows the error panel with a message or stores the
 * list in menuItems, shows it, and rebinds through bindAdapter. The row click handler sets
 * needReload, which makes each later onResume call requestData again. The error panel itself is
 * the retry button. firstLoad controls whether a fetch raises the loading dialog.
 */
package com.garlavo.ui.fragment.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.ExamKnowledgeCollectionDetailActivity;
import com.garlavo.ui.adapter.BaseListAdapter;
import com.garlavo.ui.adapter.LayoutBindingAdapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.ExamCollectMenuModle;
import com.garlavo.ui.modle.receive.ExamCollectMenuReceive;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.util.List;

import event.EventMessage;

import util.TextViewUtil;
import util.ViewUtil;

public class ExamCollectPonitFragment extends BaseEventFragment {

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;

    @BindView(R.id.tv_error)
    TextView tv_error;

    /**
     * Null until the first successful fetch, then replaced wholesale by each one. The adapter and
     * the click handler share this same list, so click positions line up with it.
     */
    private List<ExamCollectMenuModle> menuItems;

    /**
     * Creates the fragment with an empty arguments bundle; nothing is read from it.
     */
    public static ExamCollectPonitFragment newInstance() {
        ExamCollectPonitFragment fragment = new ExamCollectPonitFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {

        return R.layout.frag_exam_collect_menu;
    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    public void handleEvent(EventMessage message) {

    }

    /**
     * Only a bound successful response turns this off, so after a failure the retry still shows
     * the dialog.
     */
    private boolean firstLoad  = true; //是否首次加载
    @Override
    public void loadData() {

        // Both listeners call back into requestData or menuItems, so they need no state beyond
        // what the callbacks set.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stays true for the fragment's lifetime once set, so every subsequent resume
                // refetches.
                needReload = true;
                Intent i = new Intent(getActivity(), ExamKnowledgeCollectionDetailActivity.class);

                // The detail screen is keyed by the category's bsort value under this extra name.
                i.putExtra("knowledge_collection_detail_id", menuItems.get(position).getBsort());

                startActivity(i);
            }
        });

        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

        requestData();
    }

    /**
     * Set by a row tap; checked in onResume.
     */
    private boolean needReload = false;

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a prior row tap, resuming does not touch the network.
        if (needReload) {
            requestData();
        }
    }

    public final void requestData() {
        ApiRequests.getMyKnowledgeFav(new JsonResponseCallback<ExamCollectMenuReceive>() {

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ViewUtil helper = ViewUtil.INSTANCE;
                helper.show(rl_error);
                helper.hide(listView);
                // An exception-based failure hides the list and shows a fixed prompt; tapping the
                // panel calls requestData again.
                TextViewUtil.setText(tv_error, "请求失败,点击刷新~!");
            }

            @Override
            public void onFinish() {

                super.onFinish();
                // Closes any progress dialog still open, such as the one onStart raises.
                dismissLoadingDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                if (firstLoad) {
                    showLoadingDialog("");
                }
            }

            @Override
            public void onServerError(int errorCode, String error_msg) {
                super.onServerError(errorCode, error_msg);
                ViewUtil helper = ViewUtil.INSTANCE;
                helper.show(rl_error);
                helper.hide(listView);
                // A server error shows the server's message text in place of the fixed prompt.
                TextViewUtil.setText(tv_error, error_msg);
            }

            @Override
            public void onSuccess(ExamCollectMenuReceive response) {
                super.onSuccess(response);
                // If the fragment is no longer attached, the result is ignored and firstLoad stays
                // as it was.
                if (getActivity() == null) {
                    return;
                }
                // With a null response or null data, no view changes, and a visible error panel
                // stays up.
                if (response != null && response.getData() != null) {
                    menuItems = response.getData();
                    ViewUtil helper = ViewUtil.INSTANCE;
                    helper.hide(rl_error);
                    helper.show(listView);
                    bindAdapter();
                    // Later fetches, whether from a retry or a resume, skip the loading dialog.
                    firstLoad = false;
                }
            }
        });
    }

    /**
     * Creates a fresh adapter from menuItems each time it is called, so the displayed rows always
     * reflect the last successful response.
     */
    public final void bindAdapter() {

        listView.setAdapter(new LayoutBindingAdapter<ExamCollectMenuModle>(menuItems, getActivity()) {

            @Override
            public int getLayoutResId(int position, View convertView,
                                         ViewGroup parent) {
                // A single row layout serves every position.
                return R.layout.item_exam_collection_menu;
            }

            @Override
            public void bindView(int position, View convertView,
                                    ViewGroup parent, ExamCollectMenuModle item) {

                TextView tv_title = (TextView) BaseListAdapter.getChildView(R.id.tv_title, convertView);
                TextView tv_num = (TextView) BaseListAdapter.getChildView(R.id.tv_num, convertView);
                TextViewUtil.setText(tv_title, item.getCategoryname());
                // Each row shows the category name and its favourite total, both taken straight
                // from the response item.
                TextViewUtil.setText(tv_num, item.getFavtotal());
            }
        });
    }

}
