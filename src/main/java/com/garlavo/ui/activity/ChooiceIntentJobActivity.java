/*
 * Job-intent picker that returns one job, or up to maxCount (3) jobs, to the caller under the code
 * from EXTRA_INTENT_JOB_CODE. Jobs come either from SelectorJobTypeView, which initView loads
 * through getNetData, or from SearchIntentJobActivity, started for REQUEST_JOB with its answer
 * handled in onActivityResult. With EXTRA_SHOW_JOB_TOP set, initSelected creates the tag adapter
 * from preselected extras and picks accumulate as CityModle.City tags. Submit returns comma-joined
 * names and ids. Without that flag each pick is returned immediately.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.CityModle;
import com.garlavo.ui.view.SelectorJobTypeView;
import com.garlavo.utils.SpecLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

/**
 * 职位选择页面
 */
public class ChooiceIntentJobActivity extends BaseActivity {
	/**
	 * 选择意向职位
	 */
	public static final String EXTRA_INTENT_JOB_NAME = "chooice_intent_job_name";

	/**
	 * Single-select result keys; EXTRA_CHOICE_JOBS and EXTRA_CHOICE_JOB_IDS carry multi-select
	 * results.
	 */
	public static final String EXTRA_INTENT_JOB_ID = "chooice_intent_job_id";

	/**
	 * Passed to the type view to hide its index.
	 */
	public static final String EXTRA_HIDE_INDEX = "hide_index";


	/**
	 * Request code for the search screen, checked in onActivityResult.
	 */
	public static final int REQUEST_JOB = 1024;

	public static final String EXTRA_CHOICE_JOBS = "chooice_jobs";

	public static final String EXTRA_CHOICE_JOB_IDS = "chooice_job_ids";

	public static final String EXTRA_SHOW_JOB_TOP = "show_job_top_extra";

	/**
	 * 结果码
	 */
	public static final String EXTRA_INTENT_JOB_CODE = "intent_job_code_extra";

	/**
	 * Both preselected extras are comma-separated and paired by position.
	 */
	public static final String EXTRA_JOBS = "jobs_extra";

	public static final String EXTRA_JOBS_ID = "jobs_id_extra";

	@BindView(R.id.selector_type_view)
	SelectorJobTypeView typeView;

	@BindView(R.id.rl_search)
	RelativeLayout rl_search;

	@BindView(R.id.recycler)
	RecyclerView recycler;

	@BindView(R.id.tv_submit)
	TextView tv_submit;
	//已选
	@BindView(R.id.tv_num)
	TextView tv_num;

	/**
	 * Read from EXTRA_INTENT_JOB_CODE, default 0, and used in every setResult call here.
	 */
	public int resultCode;

	public JobTagAdapter adapter;

	//显示已选中的
	public boolean showTop = false;

	public boolean hideIndex = false;


	//最大数
	public int maxCount = 3;


	public String jobNames = "";
	public String jobIds = "";


	@Override
	public int getLayoutId() {
		return R.layout.act_chooice_intent_job;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();

		if (typeView != null) {
			// Cancels the view's pending requests when the screen is destroyed.
			typeView.cancelRequests();
		}
	}


	/**
	 * For user_role 1, any returned data is passed straight back to the caller regardless of
	 * requestCode or mode. Otherwise only REQUEST_JOB results are used: passed back in
	 * single-select mode, added as tags in multi-select mode.
	 */
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with no data, for example from backing out of search, changes nothing.
		if (data == null) return;
		int role = PreferenceStore.getInstance().getInt2("user_role", 0);
		if (role == 1 || (!showTop && requestCode == REQUEST_JOB)) {
			String jobTitle = data.getStringExtra("tag_job");
			String jobTitleId = data.getStringExtra("tag_job_id");
			Intent i = new Intent();
			i.putExtra(EXTRA_INTENT_JOB_NAME, jobTitle);
			i.putExtra(EXTRA_INTENT_JOB_ID, jobTitleId);
			setResult(this.resultCode, i);
			finish();
		} else if (requestCode == REQUEST_JOB) {
			//选择意向职位
			if (adapter.getData().size() >= maxCount) {
				ToastUtil.INSTANCE.show("最多选择3个职位");
				return;
			}

			// The search screen returns its pick under tag_job and tag_job_id, the same keys read
			// in the single-select branch.
			String jobTitle = data.getStringExtra("tag_job");
			String jobTitleId = data.getStringExtra("tag_job_id");
			CityModle.City city = new CityModle.City();
			city.setId(jobTitleId);
			city.setName(jobTitle);
			// Same duplicate rule as the selector path: equality of the City model decides.
			if (adapter.getData().contains(city)) {
				ToastUtil.INSTANCE.show("该职位已选择");
				return;
			}
			adapter.addData(city);
			TextViewUtil.setText(tv_num, "已选  " + adapter.getData().size() + "/" + maxCount);
		}
	}

	@Override
	public void initView() {
		super.initView();


		hideIndex = getIntent().getBooleanExtra(EXTRA_HIDE_INDEX, false);
		showTop = getIntent().getBooleanExtra(EXTRA_SHOW_JOB_TOP, false);

		resultCode = getIntent().getIntExtra(EXTRA_INTENT_JOB_CODE, 0);

		if(hideIndex){
			typeView.setHideIndex(true);
		}
		if(showTop) {
			// initSelected must create the adapter before any pick can add tags.
			initSelected();
		}
		// Starts loading the job categories shown in the type view.
		typeView.getNetData();
	}

	@Override
	public void initListener() {

		rl_search.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// Its result comes back through onActivityResult with REQUEST_JOB.
				Intent i = new Intent(ChooiceIntentJobActivity.this, SearchIntentJobActivity.class);
				startActivityForResult(i, REQUEST_JOB);
			}
		});

		typeView.setOnSelectorTypeListener(new SelectorJobTypeView.SelectorTypeListener() {
			@Override
			public void onSelected(String clazzName, String clazzId) {
				if(showTop){
					// 不限 is refused in multi mode, while single mode returns any non-empty name.
					if(clazzName.equals("不限")){
						ToastUtil.INSTANCE.show("不能选择不限！");
					}else {
						if (adapter.getData().size() >= maxCount) {
							ToastUtil.INSTANCE.show("最多选择3个职位");
							return;
						}
						CityModle.City city1 = new CityModle.City();
						city1.setId(clazzId);
						city1.setName(clazzName);
						if (adapter.getData().contains(city1)) {
							ToastUtil.INSTANCE.show("该职位已选择");
							return;
						}
						adapter.addData(city1);
						TextViewUtil.setText(tv_num, "已选  " + adapter.getData().size() + "/" + maxCount);
					}
				}else {
					// An empty name keeps the screen open without a result.
					if (!TextUtils.isEmpty(clazzName)) {
						Intent i = new Intent();
						i.putExtra(EXTRA_INTENT_JOB_NAME, clazzName);
						i.putExtra(EXTRA_INTENT_JOB_ID, clazzId);
						ChooiceIntentJobActivity.this.setResult(resultCode, i);
						ChooiceIntentJobActivity.this.finish();
					}
				}
			}
		});
		tv_submit.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if(adapter.getData().isEmpty()){
					ToastUtil.INSTANCE.show("请选择意向职位!");
					return;
				}
				String citys = "";
				String ids = "";
				// Tags (Java,10) and (UI,11) give ids "10,11" and names "Java,UI"; unlike the city
				// screen, names are comma-joined too.
				for (int i = 0; i < adapter.getData().size(); i++) {
					CityModle.City city = adapter.getData().get(i);
					if(i==adapter.getData().size()-1){
						ids += city.getId();
						citys += city.getName();
					}else {
						ids += city.getId()+",";
						citys += city.getName()+",";
					}
				}
				Intent i = new Intent();
				i.putExtra(EXTRA_CHOICE_JOBS, citys);
				i.putExtra(EXTRA_CHOICE_JOB_IDS, ids);
				ChooiceIntentJobActivity.this.setResult(resultCode, i);
				ChooiceIntentJobActivity.this.finish();
			}
		});
	}


	/**
	 * Reuses the city tag layout to show each job's name.
	 */
	public class JobTagAdapter extends BaseQuickAdapter<CityModle.City, BaseViewHolder> {

		public JobTagAdapter() {
			super(R.layout.item_sel_city_tag);
		}

		@Override public void convert(BaseViewHolder helper, CityModle.City item) {
			helper.setText(R.id.tag, item.getName());
		}
	}

	/**
	 * 初始化外面选择的值。
	 */
	public final void initSelected() {
		// getStringExtra may return null; the isEmpty check below covers that.
		jobNames = getIntent().getStringExtra(EXTRA_JOBS);
		jobIds = getIntent().getStringExtra(EXTRA_JOBS_ID);
		adapter = new JobTagAdapter();
		SpecLayoutManager manager = new SpecLayoutManager();
		manager.setAutoMeasureEnabled(true);
		recycler.setLayoutManager(manager);
		recycler.setAdapter(adapter);

		if (!TextUtils.isEmpty(jobNames) && !TextUtils.isEmpty(jobIds)) {
			String[] ids = splitIds(jobIds);
			String[] names = splitNames(jobNames);
			List<CityModle.City> cityModles = new ArrayList<>();
			// ids is read at each name's index, so both strings need matching entry counts.
			for (int i = 0; i < names.length; i++) {
				CityModle.City cityModle = new CityModle.City();
				cityModle.setName(names[i]);
				cityModle.setId(ids[i]);
				cityModles.add(cityModle);
			}

			TextViewUtil.setText(tv_num, "已选  " + cityModles.size() + "/" + maxCount);
			adapter.replaceData(cityModles);
		}

		//皮肤
		ViewUtil.INSTANCE.show(tv_submit);
		ViewUtil.INSTANCE.show(tv_num);
		ViewUtil.INSTANCE.show(recycler);

		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

			@Override public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
				// Removes from the backing list directly and then redraws the list and the
				// counter.
				adapter.getData().remove(position);
				TextViewUtil.setText(tv_num, "已选  " + adapter.getData().size() + "/" + maxCount);
				adapter.notifyDataSetChanged();

			}
		});
	}

	/**
	 * Names are split on commas exactly like ids, so a job name containing a comma is split into
	 * two tags.
	 */
	public final String[] splitNames(String str) {
		if(str.contains(",")){
			return str.split(",");
		}else {
			return new String[]{str};
		}
	}

	public final String[] splitIds(String str) {
		if(str.contains(",")){
			return str.split(",");
		}else {
			return new String[]{str};
		}
	}

}
