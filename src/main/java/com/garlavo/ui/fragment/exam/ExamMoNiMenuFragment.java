/*
 * Shows mock-exam categories fetched from the server in a list, with an error panel that takes the
 * list's place on failure or an empty result and retries the fetch when tapped. initView titles
 * the screen and attaches the adapter, initListener wires the retry and item taps, and onResume
 * reloads the categories each time the fragment resumes. A category whose istest is 0 only shows a
 * toast; any other value opens ExamMoNiPractiseActivity with the category id and title as extras.
 * The shared flag showLoading decides whether a fetch shows a progress dialog, and the adapter
 * renders rows from the list that the last successful fetch supplied.
 */
package com.garlavo.ui.fragment.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.activity.ExamMoNiPractiseActivity;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.ExamOutLineModle;
import com.garlavo.ui.modle.receive.ExamOutLineReceive;
import com.garlavo.ui.widget.RDZTitleBar;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamMoNiMenuFragment extends BaseFragment {
    @Override
    public boolean useEventBus() {
        return false;
    }

    @BindView(R.id.title_bar)
    RDZTitleBar titleBar;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setTitle("模拟考");
        // The adapter must exist before a fetch succeeds, because onSuccess hands the data to
        // adapter.setList and item taps read adapter.getList().
        adapter = new ExamOutlinAdapter(getContext());
        list_view.setAdapter(adapter);
    }

    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.list_view)
    ListView list_view;
    public ExamOutlinAdapter adapter;
    @BindView(R.id.tv_error)
    TextView tv_error;

    @Override
    public int getLayoutId() {
        return R.layout.frag_exam_outline;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the error panel repeats the same request, so a failed or empty load can be
        // retried without leaving the screen.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOutline();
            }
        });
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list that getCount sizes, so a tapped row always maps
                // to an element; istest 0 blocks the launch and shows a toast instead.
                if (adapter.getList().get(position).getIstest() == 0) {//未考试
                    ToastUtil.INSTANCE.show("请完成其他类型的考试!");
                } else {
                    Intent intent = new Intent(getContext(), ExamMoNiPractiseActivity.class);
                    intent.putExtra("exam_mo_ni_cate_id", adapter.getList().get(position).getId());
                    intent.putExtra("exam_mo_ni_cate_title", adapter.getList().get(position).getCategoryname());
                    startActivity(intent);
                    // After the first launch, later reloads, such as the one onResume runs on
                    // returning here, no longer open a progress dialog.
                    showLoading = false;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes each category's istest state, for example after the
        // practise screen is closed.
        loadOutline();
    }

    /**
     * Starts true so the first fetch shows a progress dialog; the shown code only ever sets it to
     * false.
     */
    public boolean showLoading = true;

    /**
     * onStart opens the progress dialog when showLoading is set and onFinish dismisses it; a
     * failure or server error shows the error panel instead of the list, and only a server error
     * replaces the panel text, with the server's message.
     */
    public final void loadOutline() {
        ApiRequests.getPracticeCategories(new JsonResponseCallback<ExamOutLineReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(list_view);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgressDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                if (showLoading)
                    showProgress("");
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(list_view);
                TextViewUtil.setText(tv_error, msg);
            }

            @Override
            public void onSuccess(ExamOutLineReceive response) {
                super.onSuccess(response);
                // A null activity means the fragment is no longer attached, so the view updates
                // are skipped.
                if (getActivity() == null) {
                    return;
                }
                // Null data and an empty list both show the same no-content text in the error
                // panel; only a non-empty list replaces the adapter's contents.
                if (response.getData() != null) {
                    if (response.getData().size() == 0) {
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(list_view);
                        TextViewUtil.setText(tv_error, "暂无内容~！");
                    } else {
                        ViewUtil.INSTANCE.hide(rl_error);
                        ViewUtil.INSTANCE.show(list_view);
                        adapter.setList(response.getData());
                    }
                } else {
                    ViewUtil.INSTANCE.show(rl_error);
                    ViewUtil.INSTANCE.hide(list_view);
                    TextViewUtil.setText(tv_error, "暂无内容~！");
                }
            }
        });
    }

    /**
     * Keeps list null until data arrives; getCount then reports 0, and getList creates an empty
     * list on demand.
     */
    public class ExamOutlinAdapter extends BaseAdapter {

        public LayoutInflater inflater;
        public List<ExamOutLineModle> list;
        public Context context;

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        public ExamOutlinAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            this.context = context;
        }

        /**
         * With no list yet, the passed list itself becomes the adapter's list; otherwise its items
         * are appended to the current list and the view is refreshed.
         */
        public void appendData(List<ExamOutLineModle> data) {
            if (list == null) {
                setList(data);
            } else {
                list.addAll(data);
                notifyDataSetChanged();
            }
        }

        /**
         * Never returns null: a missing list is replaced by a new empty one, which is stored, not
         * just returned.
         */
        public List<ExamOutLineModle> getList() {
            if (list == null) {
                list = new ArrayList<ExamOutLineModle>();
            }
            return list;
        }

        public void setList(List<ExamOutLineModle> clist) {
            // Stores the caller's list by reference, so a later appendData adds to that same list
            // object.
            list = clist;
            notifyDataSetChanged();
        }

        public int getCount() {
            return list == null ? 0 : list.size();
        }

        public Object getItem(int position) {
            // A position at or past the end yields null instead of an exception.
            if (list != null && position < list.size()) {
                return list.get(position);
            }
            return null;
        }

        public long getItemId(int position) {
            // The row id is just the position, so ids carry no meaning beyond row order.
            return position;
        }

        public View getView(int position, View contentView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated and its holder kept in the view's tag; a recycled row gets its
            // holder back from that tag, which avoids looking up its views again.
            if (contentView == null) {
                contentView = inflater.inflate(R.layout.item_exam_outline, null);
                holder = new ViewHolder(contentView);
                contentView.setTag(holder);
            } else {
                holder = (ViewHolder) contentView.getTag();
            }

            // Both branches are needed because a recycled row may still carry the visibility set
            // for a different category.
            if (list.get(position).getIstest() != 0)
                ViewUtil.INSTANCE.show(holder.tv_exam);
             else
                ViewUtil.INSTANCE.hide(holder.tv_exam);
            TextViewUtil.setText(holder.tv_title, list.get(position).getCategoryname());
            return contentView;
        }


        /**
         * Its two fields are filled by ButterKnife.bind through the matching
         * ViewHolder_ViewBinding class.
         */
        public class ViewHolder {
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tv_exam)
            TextView tv_exam;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }
}
