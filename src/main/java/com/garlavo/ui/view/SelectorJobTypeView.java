/*
 * A two-level job category picker. It loads top categories with parent "0" into the list, and can
 * put a "-1" 不限 entry first. Picking a real category stores its id in cateId and fetches that
 * category's children into the grid. Picking 不限, or a grid entry, reports a name and id to the
 * SelectorTypeListener. The constructors only build the views; getNetData must run before any
 * click handling or loading happens. cancelRequests drops both tagged requests.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.adapter.SelCateAdapter;
import com.garlavo.ui.adapter.SelCateSubAdapter;
import com.garlavo.ui.modle.JobCateModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import com.sd.lib.http.RequestManager;

/**
 * 选择职位类型
 */
public class SelectorJobTypeView extends SDAppView {

    public ListView cateList;
    public GridView subCateGrid;
    public TextView noCateText;
    public TextView errorText;
    public TextView noTypeText;
    public SelectorTypeListener listener;
    public RelativeLayout noTypeLayout;
    public RelativeLayout subLayout;
    /**
     * Id of the chosen first-level category, used as the parent id by getSubCate; stays null until
     * a category is picked or auto-selected, which the retry click checks.
     */
    public String cateId;
    /**
     * Each tag is used both to send a request and to cancel it.
     */
    public static final String REQ_CATE_ID = "req_cate_id";
    public static final String REQ_SUB_CATE_ID = "req_sub_cate_id";
    public SelCateAdapter cateAdapter;
    public SelCateSubAdapter subCateAdapter;
    /** 是否一进来就隐藏'不限',显示选择项  */
    public boolean hideIndex = false;

    public SelectorJobTypeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public SelectorJobTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SelectorJobTypeView(Context context) {
        super(context);
        initViews(context);
    }

    @Override
    public void getNetData() {
        // Listeners are bound here rather than in initViews, so taps do nothing until this has
        // run.
        bindListeners();
        loadCates("0");
    }

    @Override
    public void cancelRequests() {
        RequestManager.getInstance().cancelTag(REQ_CATE_ID);
        RequestManager.getInstance().cancelTag(REQ_SUB_CATE_ID);
    }

    /** 设置是否一进来就隐藏'不限' */
    public void setHideIndex(boolean hideIndex) {
    	this.hideIndex = hideIndex;
        // Hides the 不限 text whatever value is passed. hideIndex must be set before the category
        // response arrives, since onSuccess reads it.
        ViewUtil.INSTANCE.hide(noTypeText);
    }

    public void setOnSelectorTypeListener(SelectorTypeListener listener) {
        this.listener = listener;
    }

    public interface SelectorTypeListener {
        public void onSelected(String name, String id);

    }
    /**
     * 获取一级分类
     * @param poid
     */
    public final void loadCates(String poid){
        // Failure and network error both swap the list for noCateText, whose click reloads this
        // same request.
        ApiRequests.getJobsCategory(REQ_CATE_ID, poid, new JsonResponseCallback<JobCateModle>() {
        	
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ViewUtil.INSTANCE.hide(cateList);
                ViewUtil.INSTANCE.show(noCateText);
            }

            @Override
            public void onNetworkError(int errno) {
                super.onNetworkError(errno);
                ViewUtil.INSTANCE.hide(cateList);
                ViewUtil.INSTANCE.show(noCateText);
            }

            @Override
            public void onSuccess(JobCateModle responseBean) {
            	
            	// With hideIndex false and a server list [A, B], the adapter gets [不限(-1), A, B,
            	// blank(-2), blank(-2)], so 不限 sits at position 0.
            	List<JobCateModle.JobCate> cates = new ArrayList<>();
            	if(!hideIndex){
	            	JobCateModle.JobCate jobCate = new JobCateModle.JobCate();
	            	jobCate.setId("-1");
	            	jobCate.setCategoryname("不限");
	            	cates.add(jobCate);
            	}
            	
            	// The two "-2" blanks are added to the response list itself; both click handlers
            	// return early on id "-2".
            	JobCateModle.JobCate jobCate = new JobCateModle.JobCate();
            	jobCate.setId("-2");
            	jobCate.setCategoryname("");
            	responseBean.getData().add(jobCate);
            	jobCate = new JobCateModle.JobCate();
            	jobCate.setId("-2");
            	jobCate.setCategoryname("");
            	responseBean.getData().add(jobCate);
            	
            	cates.addAll(responseBean.getData());
                cateAdapter.setItems(cates);
                ViewUtil.INSTANCE.show(cateList);
                ViewUtil.INSTANCE.hide(noCateText);
                
                // Without a 不限 entry, position 0 is the first server category, which is selected
                // here without a tap.
                if(hideIndex){
                	noTypeLayout.setVisibility(View.GONE);
            		subLayout.setVisibility(View.VISIBLE);
                	cateId = cateAdapter.getItems().get(0).getId();
                	// 请求二级分类
                    getSubCate();;
                }

            }
        });

    }
    
    private void getSubCate(){
        // Cancelling first stops a slower response for an earlier category from appending to the
        // grid after the user switches.
        RequestManager.getInstance().cancelTag(REQ_SUB_CATE_ID);
        ApiRequests.getJobsCategory(REQ_SUB_CATE_ID, cateId, new JsonResponseCallback<JobCateModle>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                TextViewUtil.setText(errorText,"获取失败,点击重试!");
                ViewUtil.INSTANCE.show(errorText);
                ViewUtil.INSTANCE.hide(subCateGrid);

            }

            @Override
            public void onStart() {
                super.onStart();
                // The grid is emptied here because onSuccess appends rather than replaces; without
                // this, children of several categories would pile up.
                TextViewUtil.setText(errorText,"正在获取...");
                subCateAdapter.getCategories().clear();
                subCateAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNetworkError(int errno) {
                super.onNetworkError(errno);
                TextViewUtil.setText(errorText,"获取失败,点击重试!");
                ViewUtil.INSTANCE.show(errorText);
                ViewUtil.INSTANCE.hide(subCateGrid);

            }

            @Override
            public void onSuccess(JobCateModle responseBean) {
                // Response callbacks may arrive after the view is gone; a null adapter ends the
                // handling.
                if (subCateAdapter == null) {
                    return;
                }
            	
            	JobCateModle.JobCate jobCate = new JobCateModle.JobCate();
            	jobCate.setId("-2");
            	jobCate.setName("");
            	jobCate.setCategoryname("");
            	responseBean.getData().add(jobCate);
            	jobCate = new JobCateModle.JobCate();
            	jobCate.setId("-2");
            	jobCate.setName("");
            	jobCate.setCategoryname("");
            	responseBean.getData().add(jobCate);
            	
            	// With hideIndex set, the server's first entry is dropped, for example [P, X, Y]
            	// plus blanks becomes [X, Y, -2, -2], and the adapter is told the first item is
            	// not the all entry.
            	if(hideIndex){
            		responseBean.getData().remove(0);
            		subCateAdapter.setFirstItemAll(false);
            	}

                subCateAdapter.appendCategories(responseBean.getData());
                subCateGrid.setVisibility(VISIBLE);
                ViewUtil.INSTANCE.hide(errorText);
            }
        });
    }
    /**
     * Called from every constructor; it inflates the layout, looks up the views and attaches empty
     * adapters that the load callbacks fill later.
     */
    public final void initViews(Context context) {
        setContentView(R.layout.view_selector_two);
        errorText = (TextView) findView(R.id.tv_error);
        noCateText = (TextView) findView(R.id.tv_no_cate);
        noTypeText = (TextView) findView(R.id.tv_no_type);
        cateList = (ListView) findView(R.id.list_cate);
        subCateGrid = (GridView) findView(R.id.grid_subcate);
        subLayout = (RelativeLayout) findView(R.id.rl_sub);
        noTypeLayout = (RelativeLayout) findView(R.id.rl_no_type);
        cateAdapter = new SelCateAdapter(getContext());
        cateList.setAdapter(cateAdapter);
        subCateAdapter = new SelCateSubAdapter(getContext());
        subCateGrid.setAdapter(subCateAdapter);
    }

    public final void bindListeners() {
        cateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Placeholder rows end handling before the selection highlight moves. Every other
                // row, 不限 included, becomes the selected position.
                String s = cateAdapter.getItems().get(position).getId();
                if(s.equals("-2")) return;
                // Position 0 is 不限 only while hideIndex is false; it shows the no-type layout and
                // reports an empty name and id instead of loading children.
                if(position==0&&!hideIndex){
                    noTypeLayout.setVisibility(View.VISIBLE);
                    subLayout.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onSelected("", "");
                    }
                }else {
                    noTypeLayout.setVisibility(View.GONE);
                    subLayout.setVisibility(View.VISIBLE);
                    cateId = s;
                    // 请求二级分类
                    getSubCate();
                }
                cateAdapter.setSelectedPosition(position);
            }
        });
        errorText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ViewUtil.INSTANCE.hide(errorText);
                // Retrying needs a chosen parent; with no cateId the error text is just hidden.
                if (!TextUtils.isEmpty(cateId)) {
                    getSubCate();
                }
            }
        });

        noCateText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ViewUtil.INSTANCE.hide(errorText);
                loadCates("0");
            }
        });
        // Setting click listeners makes these layouts clickable, so taps on them are consumed
        // instead of reaching views behind.
        noTypeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        subLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Same empty selection as picking 不限 in the list.
        noTypeText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelected("", "");
                }
            }
        });

        subCateGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The id is read only when a listener exists; "-2" placeholders report
                    // nothing.
                    String id1 = subCateAdapter.getCategories().get(position).getId();
                    if(id1.equals("-2")) return;
                    // Position 0 without hideIndex is the entry the adapter treats as all, and its
                    // label comes from getName. Every other entry uses getCategoryname, the same
                    // field the placeholders leave empty.
                    String s = position == 0&&!hideIndex ? subCateAdapter.getCategories().get(position).getName() : subCateAdapter.getCategories().get(position).getCategoryname();
                    listener.onSelected(s, id1);
                }
            }
        });
    }
}
