/*
 * Lists exam papers under its own title, but on every resume it fills the adapter with two fixed
 * entries instead of fetching categories. The layout, adapter and tap handling follow
 * ExamMoNiMenuFragment: a row whose istest is 0 only shows a toast, and any other row opens
 * ExamMoNiPractiseActivity with the id, the title and an extra activity flag. loadOutline still
 * fetches categories from the server with the same progress, error-panel and empty-result
 * handling, but it runs only when the error panel is tapped, and its data is replaced by the fixed
 * entries at the next resume. The adapter always hides each row's exam-status view.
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

public class ExamMoNiMenuFragment2 extends BaseFragment {
    @Override
    public boolean useEventBus() {
        return false;
    }

    @BindView(R.id.title_bar)
    RDZTitleBar titleBar;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The title set here distinguishes this screen, which otherwise uses the same layout as
        // ExamMoNiMenuFragment.
        titleBar.setTitle("活动考试");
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
        // This tap is the only caller of loadOutline in this fragment.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOutline();
            }
        });
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both fixed entries have istest 1, so tapping them never reaches the toast
                // branch; only server data from loadOutline can contain an istest of 0.
                if (adapter.getList().get(position).getIstest() == 0) {//未考试
                    ToastUtil.INSTANCE.show("请完成其他类型的考试!");
                } else {
                    Intent intent = new Intent(getContext(), ExamMoNiPractiseActivity.class);
                    intent.putExtra("exam_mo_ni_cate_id", adapter.getList().get(position).getId());
                    intent.putExtra("exam_mo_ni_cate_title", adapter.getList().get(position).getCategoryname());
                    // ExamMoNiMenuFragment sends the same id and title extras without this flag,
                    // so the practise activity can tell which menu opened it.
                    intent.putExtra("exam_mo_ni_act", true);
                    startActivity(intent);
                    // Here the flag only affects later retries through loadOutline, since onResume
                    // does not fetch.
                    showLoading = false;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fixed list of papers is shown instead of the server's categories
        List<ExamOutLineModle> list = new ArrayList<>();
        ExamOutLineModle modle = new ExamOutLineModle();
        modle.setId(1);
        modle.setCategoryname("基础预防卷");
        // istest 1 sends a tap down the launch branch of the item listener, for example opening
        // the practise activity with id 1.
        modle.setIstest(1);
        ExamOutLineModle modle2 = new ExamOutLineModle();
        modle2.setId(2);
        modle2.setCategoryname("临床综合卷");
        modle2.setIstest(1);
        new ExamOutLineModle();
        list.add(modle);
        list.add(modle2);
        // Forces the list visible and the error panel hidden on each resume, clearing any error
        // state a previous retry left behind.
        ViewUtil.INSTANCE.hide(rl_error);
        ViewUtil.INSTANCE.show(list_view);
        // This replaces anything loadOutline put into the adapter, so server results last only
        // until the next resume.
        adapter.setList(list);
    }

    public boolean showLoading = true;

    /**
     * A failure or server error swaps the list for the error panel, and only a server error puts a
     * message in it; onStart and onFinish show and dismiss the progress dialog.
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
                // The fragment may have been detached before the response arrived; then the views
                // are left untouched.
                if (getActivity() == null) {
                    return;
                }
                // An empty or missing result shows the no-content text; only a non-empty list
                // reaches the adapter.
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
     * Holds a possibly null list; getCount treats null as zero rows and getList swaps in a stored
     * empty list.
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
         * appendData adopts the given list itself when none is held yet, and otherwise adds its
         * items and refreshes.
         */
        public void appendData(List<ExamOutLineModle> data) {
            if (list == null) {
                setList(data);
            } else {
                list.addAll(data);
                notifyDataSetChanged();
            }
        }

        public List<ExamOutLineModle> getList() {
            if (list == null) {
                list = new ArrayList<ExamOutLineModle>();
            }
            return list;
        }

        public void setList(List<ExamOutLineModle> clist) {
            // The reference is kept as is, so the fixed list built in onResume becomes the
            // adapter's own list.
            list = clist;
            notifyDataSetChanged();
        }

        public int getCount() {
            return list == null ? 0 : list.size();
        }

        public Object getItem(int position) {
            // Out-of-range positions at or beyond the size return null.
            if (list != null && position < list.size()) {
                return list.get(position);
            }
            return null;
        }

        public long getItemId(int position) {
            // The position is used as the id.
            return position;
        }

        public View getView(int position, View contentView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are reused: a fresh row stores its holder in the tag, and a reused row reads it
            // back.
            if (contentView == null) {
                contentView = inflater.inflate(R.layout.item_exam_outline, null);
                holder = new ViewHolder(contentView);
                contentView.setTag(holder);
            } else {
                holder = (ViewHolder) contentView.getTag();
            }

            // Hidden for every row regardless of istest, unlike ExamMoNiMenuFragment's adapter,
            // which shows it for tested categories.
            ViewUtil.INSTANCE.hide(holder.tv_exam);
            TextViewUtil.setText(holder.tv_title, list.get(position).getCategoryname());
            return contentView;
        }


        /**
         * ButterKnife.bind fills both fields through the matching ViewHolder_ViewBinding class.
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
