/*
 * Shows the exam outline as a list of category names fetched from the server, with an error panel
 * that replaces the list on failure or empty data. initListener registers the click handlers and
 * starts the first load. loadData asks ApiRequests for the outline and, in its callback, switches
 * between the list and the error panel and hands the items to the adapter. Tapping a row opens
 * MyContentActivity with that category's id and name.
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
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.ExamOutLineModle;
import com.garlavo.ui.modle.receive.ExamOutLineReceive;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.LogUtils;
import util.TextViewUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamOutlineFragment extends BaseFragment {
    @BindView(R.id.list_view)
    ListView list_view;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    /**
     * Created in initView and read by both the item click handler and the load callback. It must
     * therefore be set before loadData runs, or the success path fails on adapter.setItems.
     */
    public ExamOutlinAdapter adapter;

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
        return R.layout.frag_exam_outline;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter=new ExamOutlinAdapter(getContext());
        list_view.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the error panel repeats the request, giving a way to retry after a failure or an
        // empty result.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LogUtils.d("TAG","点击了~！"+i);
                Intent intent=new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_EXAM_OUTLINE_SUB);
                // Position i indexes the adapter's items directly. That item's id and category
                // name are passed as extras alongside TYPE_EXAM_OUTLINE_SUB.
                intent.putExtra(MyContentActivity.EXTRA_ID,adapter.getItems().get(i).getId());
                intent.putExtra(MyContentActivity.EXTRA_TEXT,adapter.getItems().get(i).getCategoryname());
                startActivity(intent);
            }
        });
        loadData();
    }

    public final void loadData(){
        ApiRequests.getExamOutline(new JsonResponseCallback<ExamOutLineReceive>() {
            @Override
            public void onServerError(int errCode, String errMsg) {
                super.onServerError(errCode, errMsg);
                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(list_view);
                TextViewUtil.setText(tv_error,errMsg);
            }

            @Override
            public void onFailure(Exception e) {
                // On failure the panel is shown, but tv_error keeps whatever text it held before,
                // since no message is set here.
                super.onFailure(e);
                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(list_view);
            }


            @Override
            public void onSuccess(ExamOutLineReceive receive) {
                super.onSuccess(receive);
                // Skips all view updates if the fragment is no longer attached to an activity when
                // the response arrives.
                if(getActivity()!=null){
                    // A null list and an empty list are treated alike: both show the error panel
                    // with the no-content message instead of an empty list.
                    if(receive.getData()!=null){
                        if(receive.getData().size()==0){
                            ViewUtil.INSTANCE.show(rl_error);
                            ViewUtil.INSTANCE.hide(list_view);
                            TextViewUtil.setText(tv_error,"暂无内容~！");
                        }else {
                            ViewUtil.INSTANCE.hide(rl_error);
                            ViewUtil.INSTANCE.show(list_view);
                            adapter.setItems(receive.getData());
                        }
                    }else {
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(list_view);
                        TextViewUtil.setText(tv_error,"暂无内容~！");
                    }
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgressDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showProgress("");
            }
        });
    }

    /**
     * List adapter over ExamOutLineModle items, where items may stay null until data arrives.
     * getCount, getItem and getItems treat null as no items.
     */
    public class ExamOutlinAdapter extends BaseAdapter {

        public Context context;
        public LayoutInflater inflater;

        /**
         * 数据
         */
        public List<ExamOutLineModle> items;

        public ExamOutlinAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            this.context = context;
        }

        /**
         * 添加更多项
         */
        public void appendItems(List<ExamOutLineModle> newItems) {
            // With no list yet, newItems itself becomes the backing list, so later appends modify
            // the caller's list. Otherwise the items are added and the view is refreshed.
            if (items == null) {
                setItems(newItems);
            } else {
                items.addAll(newItems);
                notifyDataSetChanged();
            }
        }
        public List<ExamOutLineModle> getItems() {
            // Creates and keeps an empty list on first access without notifying the view. A caller
            // can add to the returned list, but the list view will not show the change until
            // notifyDataSetChanged is called.
            if (items == null) {
                items = new ArrayList<ExamOutLineModle>();
            }
            return items;
        }
        public void setItems(List<ExamOutLineModle> items) {
            this.items = items;
            notifyDataSetChanged();
        }
        // 视图类型数量
        @Override
        public int getViewTypeCount() {
            return 1;
        }

        // 项目数量
        @Override
        public int getCount() {
            return this.items == null ? 0 : this.items.size();
        }

        // 获得某一位置的项目
        @Override
        public Object getItem(int position) {
            return this.items == null || position >= this.items.size() ? null : this.items.get(position);
        }

        // 获得某一位置的项目的ID
        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across data changes.
            return position;
        }

        // 获得某一项目对应View视图
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when the list view has no recycled one. The holder is
            // kept in the view tag so that recycled rows skip the lookup.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_exam_outline, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // items is read without a null check. getView runs only for positions below getCount,
            // which is zero while items is null.
            TextViewUtil.setText(holder.tv_title,items.get(position).getCategoryname());
            return convertView;
        }
        public class ViewHolder {
            @BindView(R.id.tv_title)
            TextView tv_title;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
