/*
 * Shows the second level of exam knowledge under one parent category and opens the practice screen
 * for a tapped entry. initView reads the parent id and title from the fragment arguments, puts the
 * title on the title bar and attaches the adapter. initListener then sets the click handler and
 * calls loadData, which sends id to ApiRequests.getKnowledgeLevelTwo. The outcome toggles between
 * list_view and the rl_error panel, and a non-empty result becomes the adapter's list, which rows
 * and clicks both index by position.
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
import com.garlavo.ui.activity.ExamKnowledgePractiseActivity;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.ExamOutLineModle;
import com.garlavo.ui.modle.receive.ExamOutLineReceive;
import com.garlavo.ui.widget.RDZTitleBar;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.LogUtils;
import util.TextViewUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamKnowledgeSubFragment extends BaseFragment {

    @BindView(R.id.list_view)
    ListView list_view;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.title_bar)
    RDZTitleBar title_bar;
    @BindView(R.id.tv_error)
    TextView tv_error;

    /**
     * Parent category id; stays 0 when no arguments were given, and loadData sends it unchanged.
     */
    public int id;
    public String title;

    public ExamOutlinAdapter adapter;
    /**
     * Argument keys read by initView; the id must be stored as an int and the title as a String,
     * or getInt and getString fall back to 0 and null.
     */
    public static final String EXTRA_ID = "exam_knowledge_sub_id";
    public static final String EXTRA_TITLE = "exam_knowledge_sub_title";

    @Override
    public void initView(Bundle savedInstanceState) {

        super.initView(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments id and title keep their defaults of 0 and null, and the title bar gets
        // that null title.
        if (bundle != null) {
            id = bundle.getInt(EXTRA_ID);
            title = bundle.getString(EXTRA_TITLE);
        }
        LogUtils.d("TAG","ID:"+id+";标题:"+title);
        title_bar.setTitle(title);
        adapter = new ExamOutlinAdapter(getContext());
        list_view.setAdapter(adapter);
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
    public int getLayoutId() {
        return R.layout.frag_exam_knowledge;
    }
    @Override
    public void initListener() {
        super.initListener();

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.d("TAG", "点击了~！id:"+adapter.getItems().get(position).getId()+";标题："+adapter.getItems().get(position).getCategoryname());

                Intent intent = new Intent(getActivity(), ExamKnowledgePractiseActivity.class);
                // Only the entry id goes to the practice screen, under a literal key rather than a
                // constant.
                intent.putExtra("exam_knowledge_practise_id", adapter.getItems().get(position).getId());
                startActivity(intent);

            }
        });
        // loadData reads id, so initView must have filled it from the arguments before this runs.
        loadData();



    }

    public final void loadData() {
        // onStart and onFinish wrap the request with the loading indicator; the remaining
        // callbacks choose between the list and the error panel.
        ApiRequests.getKnowledgeLevelTwo(id,new JsonResponseCallback<ExamOutLineReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // tv_error keeps its previous text on a request exception.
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
                showLoading("");
            }

            @Override
            public void onServerError(int errorCode, String message) {
                super.onServerError(errorCode, message);
                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(list_view);
                // The server's message is shown as the error text.
                TextViewUtil.setText(tv_error,message);
            }

            @Override
            public void onSuccess(ExamOutLineReceive response) {
                super.onSuccess(response);
                // Once the fragment is detached from its activity the response is ignored.
                if(getActivity() == null){
                    return;
                }
                // Null and empty data both show the no-content text; only a non-empty list is
                // handed to the adapter.
                if(response.getData() != null){
                    if(response.getData().size() == 0){
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(list_view);
                        TextViewUtil.setText(tv_error,"暂无内容~！");
                    }else{
                        ViewUtil.INSTANCE.hide(rl_error);
                        // The adapter stores this list object, not a copy.
                        adapter.setItems(response.getData());
                    }
                }else{
                    ViewUtil.INSTANCE.show(rl_error);
                    ViewUtil.INSTANCE.hide(list_view);
                    TextViewUtil.setText(tv_error,"暂无内容~！");
                }

            }


        });
    }

    /**
     * Holds a list of ExamOutLineModle that stays null until first set; each row inflates one
     * layout and shows only the category name.
     */
    public class ExamOutlinAdapter extends BaseAdapter {
        public List<ExamOutLineModle> items;
        public LayoutInflater inflater;
        public Context context;




        public ExamOutlinAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            this.context = context;
        }


        /**
         * 在集合中添加数据
         */
        public void addItems(List<ExamOutLineModle> dateList) {
            // With no list yet the given list itself becomes the data; otherwise it is appended,
            // e.g. 4 held plus 1 given gives 5 rows.
            if (items == null) {
                this.setItems(dateList);
            } else {
                items.addAll(dateList);
                notifyDataSetChanged();
            }
        }

        /**
         * 获得数据源
         */
        public List<ExamOutLineModle> getItems() {
            // Creates and keeps an empty list on first access, so callers never get null.
            if (items == null) {
                items = new ArrayList<>();

            }
            return items;
        }

        /**
         * 设置数据源
         */
        public void setItems(List<ExamOutLineModle> items) {
            this.items = items;
            notifyDataSetChanged();

        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions past the end give null instead of throwing, e.g. position 2 on a list of
            // size 2.
            return items != null && position < items.size() ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Returning the position makes the click handler's id argument equal to its position.
            return position;

        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Only new rows are inflated and bound; a recycled row returns its ViewHolder through
            // its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_exam_knowledge, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            TextViewUtil.setText(holder.tv_title, items.get(position).getCategoryname());
            return convertView;
        }


        public class ViewHolder {


            @BindView(R.id.tv_title)
            TextView tv_title;


            public ViewHolder(View view) {
                // Fills tv_title through the matching ViewHolder_ViewBinding class.
                ButterKnife.bind(this, view);
            }
        }

    }
}
