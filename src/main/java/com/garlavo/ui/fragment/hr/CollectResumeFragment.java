/*
 * Lists the resumes the HR user has collected in a pull-to-refresh XListView, fetching one page
 * per request, with a footer load-more view. loadData creates the adapter and footer, wires
 * refresh, load-more, retry and item clicks, then starts a refresh. Every load goes through
 * requestResumeList, which reads and advances the shared page counter. A refresh resets page to
 * FIRST_PAGE, so its reply replaces the list; load-more and retry keep the current page, so their
 * reply is appended.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.HrRusemDeatialActivity;
import com.garlavo.ui.adapter.JobCandidateAdapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.HrResumeModle;
import com.garlavo.ui.modle.receive.HrResumeRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import event.EmptyEventData;

import util.TextViewUtil;
import util.ViewUtil;

/**
 * Paged list of collected resumes. It loads from page 0 when first shown and drops entries when
 * event COLLECTION_RESUME carries their id.
 */
public class CollectResumeFragment extends BaseEventFragment {
	
	
	@BindView(R.id.xlistview)
	XListView listView;
	@BindView(R.id.tvMsg)
	TextView tvMsg;
	
	public static final int FIRST_PAGE=0;
	/**
	 * The number of the next page to request. It goes up by one after each successful reply and
	 * goes back to FIRST_PAGE only on refresh.
	 */
	public int page=FIRST_PAGE;
	public JobCandidateAdapter adapter;
	public MyLoadMoreView loadMoreView;
	
	@Override
	public int getLayoutId() {
		return R.layout.frag_recruit;
	}

	@Override
	public boolean needEventBus() {
		return true;
	}

	@Override
	public void initViews() {
	}

	@Override
	public void handleEvent(EventMessage event) {
		if(event.getCode() == EventCode.COLLECTION_RESUME){
			// loadMoreView is set only in loadData, so events that arrive earlier are ignored. The
			// data is cast to EmptyEventData, so senders of this code must attach that type.
			if(loadMoreView != null){
				EmptyEventData deleteData = (EmptyEventData) event.getData();
				if(deleteData != null){
					removeResume(deleteData.getId());
				}
			}
		}
	}
	
	public final void removeResume(int resumeId){
		if(adapter == null){
			return;
		}
		// Entries are matched on int id. A match is removed from the adapter's own list in place,
		// and notifyDataSetChanged then redraws the list.
		for (int i = 0;i < adapter.getResumes().size();i++) {
			if(adapter.getResumes().get(i).getId() == resumeId){
				adapter.getResumes().remove(i);
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	public static CollectResumeFragment newInstance(){
		CollectResumeFragment fragment = new CollectResumeFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onUserVisible() {
		
	}

	@Override
	public void onUserInvisible() {

	}


	public final void requestResumeList(){
		ApiRequests.getCollectResumes(page , new JsonResponseCallback<HrResumeRecevie>() {
			
			@Override
			public void onFailure(Exception e) {
				super.onFailure(e);
				loadMoreView.showLoadFailed("");
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				listView.stopRefresh();
				listView.stopLoadMore();
			}
			
			@Override
			public void onStart() {
				super.onStart();
				// A first-page request keeps the footer invisible. Later pages show the footer's
				// loading state.
				if(page==FIRST_PAGE){
					ViewUtil.INSTANCE.setInvisible(loadMoreView);
				}else{
					ViewUtil.INSTANCE.show(loadMoreView);
					loadMoreView.showLoading("");
				}
			}
			
			@Override
			public void onServerError(int errorCode, String errorMsg) {
				super.onServerError(errorCode, errorMsg);
				// On a later page, a server error is treated as the end of the list and load-more
				// is turned off. Code 400 also shows the server message in tvMsg, on any page.
				if(page != FIRST_PAGE){
					listView.setPullLoadEnable(false);
					loadMoreView.showNoMore("");
				}
				if(errorCode==400){
					ViewUtil.INSTANCE.show(tvMsg);
					TextViewUtil.setText(tvMsg, errorMsg);
				}
			}
			
			@Override
			public void onSuccess(HrResumeRecevie resumeData) {
				super.onSuccess(resumeData);
				List<HrResumeModle> datats=resumeData.getData();
				// A page of 10 or more items is taken as a sign that more may follow. For example,
				// 10 items enable load-more and hide the footer, while 7 items or a null list
				// disable it and show no-more.
				if(datats != null && datats.size()>=10){//自动开启加载更多
					listView.setPullLoadEnable(true);
					ViewUtil.INSTANCE.hide(loadMoreView);
				}else{
					listView.setPullLoadEnable(false);
					loadMoreView.showNoMore("");
				}
				if(page == FIRST_PAGE){//第一页，设置
					// The size check above counts unfiltered items, but only filtered ones are
					// added. For example, 10 received with 2 of id 0 adds 8 yet still enables
					// load-more.
					adapter.setResumes(filterValidResumes(datats));
				}else {//后续，添加
					adapter.addResumes(filterValidResumes(datats));
				}
				// Caps the list: once 1000 entries are held, load-more is switched off even after
				// a full page. page still advances below.
				if(adapter.getResumes().size()>=1000){//限制最多1000条
					loadMoreView.showNoMore("");
					listView.setPullLoadEnable(false);
				}
				page=page+1;
				ViewUtil.INSTANCE.hide(tvMsg);
			}
		});
	}
	
	/**
	 * Always returns a new list and never null; null or empty input gives an empty list.
	 */
	public final List<HrResumeModle> filterValidResumes(List<HrResumeModle> resumes) {
		List<HrResumeModle> validResumes = new ArrayList<HrResumeModle>();
		if(resumes == null || resumes.size() == 0){
			return validResumes;
		}
		for (HrResumeModle hrResumeModle : resumes) {
			if(hrResumeModle.getId() != 0){
				validResumes.add(hrResumeModle);
			}
		}
		return validResumes;
	}
	
	
	@Override
	public void loadData() {
		adapter=new JobCandidateAdapter(getContext(), 3);
		loadMoreView = new MyLoadMoreView(getContext());
		// The footer is added before setAdapter, which older Android versions require for ListView
		// footers.
		listView.addFooterView(loadMoreView);
		listView.setAdapter(adapter);
		loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
			
			@Override
			public void onRetry() {
				requestResumeList();
			}
		});
		listView.setXListViewListener(new XListView.XListViewListener() {
			
			@Override
			public void onRefresh() {
				page=FIRST_PAGE;
				requestResumeList();
			}
			
			@Override
			public void onLoadMore() {
				requestResumeList();
			}
		});
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					// ListView reports id -1 for the header and footer rows it wraps around the
					// adapter, so this check skips them. The id, not the position, is then used as
					// the index into the adapter's resume list.
					if (id >= 0) {
						int p = Integer.valueOf(id + "");
						Intent intent = new Intent(getContext(),
								HrRusemDeatialActivity.class);
						intent.putExtra(
								"extra_resume_id",
								adapter.getResumes().get(p).getId());
						startActivity(intent);
					}
				}
			});
		listView.startRefresh();
	}
}
