/*
 * Shows a panel of six option grids and reports the chosen options to a registered listener.
 * initFilterData fills filterModel with six fixed option lists, and initView puts each list into a
 * ConstellationAdapter shown by one grid. initListeners makes a tap copy the tapped entry's id and
 * tag into one of six long-lived JobFilterOth fields. The reset view empties those fields and
 * clears the highlights, and the ok view passes the same six objects to the listener. The steps in
 * initView must run in order, since each one uses what the one before it set up.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.adapter.ConstellationAdapter;
import com.garlavo.ui.modle.JobFilterOth;
import com.garlavo.ui.modle.JobFilterOthModle;
import com.garlavo.ui.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtil;

public class SelectorJobOthView extends SDAppView {
	
	public RelativeLayout timeLayout;
	public LinearLayout bottomLayout;
	public TextView restView,okView;
	public ScrollView scrollView;
	
	/**
	 * Created by the field initializer, which runs before any constructor body, so the model
	 * exists when initView calls initFilterData.
	 */
	public JobFilterOthModle filterModel=new JobFilterOthModle();
	public MyGridView salaryGrid,expGrid,eduGrid,natureGrid,scaleGrid,timeGrid;
	public ConstellationAdapter salaryAdapter,expAdapter,eduAdapter,natureAdapter,scaleAdapter,timeAdapter;
	/**
	 * Each of these six objects is created once and only ever changed in place, so the listener
	 * gets the same instances on every confirm, and later taps or a reset change them.
	 */
	public JobFilterOth salaryFilter=new JobFilterOth();
	public JobFilterOth expFilter=new JobFilterOth();
	public JobFilterOth eduFilter=new JobFilterOth();
	public JobFilterOth natureFilter=new JobFilterOth();
	public JobFilterOth scaleFilter=new JobFilterOth();
	public JobFilterOth timeFilter=new JobFilterOth();
	public SelectorJobOthView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	public SelectorJobOthView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	public SelectorJobOthView(Context context) {
		super(context);
		initView(context);
	}
	/**
	 * Called from all three constructors. The layout must be set before findView, and the lists
	 * must be filled before the adapters read them. initListeners comes last because it uses the
	 * grids and adapters.
	 */
	public final void initView(Context context){
		setContentView(R.layout.layout_job_sel_oth);
		initFilterData();
		
		scrollView=(ScrollView)findView(R.id.scjob);
		timeLayout=(RelativeLayout)findView(R.id.rlTime);
		bottomLayout=(LinearLayout)findView(R.id.ll_bottom);
		restView=(TextView)findView(R.id.tv_rest);
		okView=(TextView)findView(R.id.tv_ok);
		
		timeGrid=(MyGridView)findView(R.id.gvTime);
		// The numbered constellation ids map in order to salary, experience, education, nature and
		// scale, and gvTime holds the time grid.
		salaryGrid=(MyGridView)findView(R.id.constellation);
		expGrid=(MyGridView)findView(R.id.constellation2);
		eduGrid=(MyGridView)findView(R.id.constellation3);
		natureGrid=(MyGridView)findView(R.id.constellation4);
		scaleGrid=(MyGridView)findView(R.id.constellation5);
		
		
		// Each adapter gets the list that initFilterData just stored, so a grid position is that
		// list's index. For example, salary position 3 is the entry with id "57".
		salaryAdapter=new ConstellationAdapter(context, filterModel.getSalarys());
		expAdapter=new ConstellationAdapter(context, filterModel.getExps());
		eduAdapter=new ConstellationAdapter(context, filterModel.getEdus());
		natureAdapter=new ConstellationAdapter(context, filterModel.getNatures());
		scaleAdapter=new ConstellationAdapter(context, filterModel.getScales());
		timeAdapter=new ConstellationAdapter(context, filterModel.getTimes());
		
		
		salaryGrid.setAdapter(salaryAdapter);
		expGrid.setAdapter(expAdapter);
		eduGrid.setAdapter(eduAdapter);
		natureGrid.setAdapter(natureAdapter);
		scaleGrid.setAdapter(scaleAdapter);
		timeGrid.setAdapter(timeAdapter);
		
		
		
		initListeners();
	}
	/**
	 * Stays null until setOnOthSelectorListener is called, and the ok view checks for that.
	 */
	public OnOthSelectorListener listener;
	public interface OnOthSelectorListener{
		/**
		 * The six filters arrive in a fixed order: salary, experience, education, nature, scale
		 * and time.
		 */
		public void onOthSelected(JobFilterOth salary,JobFilterOth exp,JobFilterOth edu,JobFilterOth nature,JobFilterOth scale,JobFilterOth time);
	}
	public void setOnOthSelectorListener(OnOthSelectorListener listener) {
		this.listener = listener;
	}
	/**
	 * Hides the scrolling grids and shows the time layout. Nothing in this class shows the scroll
	 * view again.
	 */
	public void setTimeView() {
		ViewUtil viewUtil = ViewUtil.INSTANCE;
		viewUtil.hide(scrollView);
		viewUtil.show(timeLayout);
	}
	/**
	 * Builds the six lists: 9 salary, 7 experience, 10 education, 4 nature, 7 scale and 4 time
	 * entries. In each list, the first entry has an empty id, and list order is the order shown in
	 * the grid.
	 */
	public final void initFilterData(){
		List<JobFilterOth> salarys=new ArrayList<JobFilterOth>();
		
		JobFilterOth pone=new JobFilterOth();
		pone.setId("");
		pone.setTag("不限");
		salarys.add(pone);
		
		
		pone=new JobFilterOth();
		pone.setId("56");
		pone.setTag("面议");
		salarys.add(pone);
		
		pone=new JobFilterOth();
		pone.setId("2877");
		pone.setTag("30K以上");
		salarys.add(pone);
		
		pone=new JobFilterOth();
		pone.setId("57");
		pone.setTag("15K-30K");
		salarys.add(pone);
		
		pone=new JobFilterOth();
		pone.setId("58");
		pone.setTag("10K-15K");
		salarys.add(pone);
		
		pone=new JobFilterOth();
		pone.setId("2881");
		pone.setTag("7K-10K");
		salarys.add(pone);
		
		pone=new JobFilterOth();
		pone.setId("59");
		pone.setTag("5K-7K");
		salarys.add(pone);
		
		pone=new JobFilterOth();
		pone.setId("60");
		pone.setTag("4K-5K");
		salarys.add(pone);
		
		pone=new JobFilterOth();
		pone.setId("189");
		pone.setTag("4K以下");
		salarys.add(pone);
		// The list is stored in the model here, and initView later reads it back through
		// getSalarys. The other five lists follow the same pattern.
		filterModel.setSalarys(salarys);
		
		
		List<JobFilterOth> exps=new ArrayList<JobFilterOth>();
		
		JobFilterOth psix=new JobFilterOth();
		psix.setId("");
		psix.setTag("不限");
		exps.add(psix);
		
		psix=new JobFilterOth();
		psix.setId("74");
		psix.setTag("应届毕业生");
		exps.add(psix);
		
		psix=new JobFilterOth();
		psix.setId("75");
		psix.setTag("1年以下");
		exps.add(psix);
		
		psix=new JobFilterOth();
		psix.setId("76");
		psix.setTag("1-3年");
		exps.add(psix);
		
		psix=new JobFilterOth();
		psix.setId("77");
		psix.setTag("3-5年");
		exps.add(psix);
		
		psix=new JobFilterOth();
		psix.setId("78");
		psix.setTag("5-10年");
		exps.add(psix);
		
		psix=new JobFilterOth();
		psix.setId("79");
		psix.setTag("10年以上");
		exps.add(psix);
		filterModel.setExps(exps);
		
		
		List<JobFilterOth> edus=new ArrayList<JobFilterOth>();
		
		JobFilterOth pten=new JobFilterOth();
		pten.setId("");
		pten.setTag("不限");
		edus.add(pten);
		
		pten=new JobFilterOth();
		pten.setId("65");
		pten.setTag("初中");
		edus.add(pten);
		
		pten=new JobFilterOth();
		pten.setId("66");
		pten.setTag("高中");
		edus.add(pten);
		
		pten=new JobFilterOth();
		pten.setId("67");
		pten.setTag("中技");
		edus.add(pten);
		
		pten=new JobFilterOth();
		pten.setId("68");
		pten.setTag("中专");
		edus.add(pten);
		
		pten=new JobFilterOth();
		pten.setId("69");
		pten.setTag("大专");
		edus.add(pten);
		
		pten=new JobFilterOth();
		pten.setId("70");
		pten.setTag("本科");
		edus.add(pten);
		
		pten=new JobFilterOth();
		pten.setId("71");
		pten.setTag("硕士");
		edus.add(pten);
		
		pten=new JobFilterOth();
		pten.setId("72");
		pten.setTag("博士");
		edus.add(pten);
		
		pten=new JobFilterOth();
		pten.setId("73");
		pten.setTag("博后");
		edus.add(pten);
		filterModel.setEdus(edus);
		
		
		List<JobFilterOth> natures=new ArrayList<JobFilterOth>();
		
		JobFilterOth pn=new JobFilterOth();
		pn.setId("");
		pn.setTag("不限");
		natures.add(pn);
		
		pn=new JobFilterOth();
		pn.setId("62");
		pn.setTag("全职");
		natures.add(pn);
		
		pn=new JobFilterOth();
		pn.setId("63");
		pn.setTag("兼职");
		natures.add(pn);
		
		pn=new JobFilterOth();
		pn.setId("64");
		pn.setTag("实习");
		natures.add(pn);
		filterModel.setNatures(natures);
		
		
		List<JobFilterOth> scales=new ArrayList<JobFilterOth>();
		
		
		JobFilterOth ps=new JobFilterOth();
		ps.setId("");
		ps.setTag("不限");
		scales.add(ps);
		
		ps=new JobFilterOth();
		ps.setId("80");
		ps.setTag("20人以下");
		scales.add(ps);
		
		ps=new JobFilterOth();
		ps.setId("81");
		ps.setTag("20-99人");
		scales.add(ps);
		
		ps=new JobFilterOth();
		ps.setId("82");
		ps.setTag("100-499人");
		scales.add(ps);
		
		ps=new JobFilterOth();
		ps.setId("83");
		ps.setTag("500-999人");
		scales.add(ps);
		
		ps=new JobFilterOth();
		ps.setId("84");
		ps.setTag("1000-9999人");
		scales.add(ps);
		
		ps=new JobFilterOth();
		ps.setId("85");
		ps.setTag("10000人以上");
		scales.add(ps);
		
		filterModel.setScales(scales);
		
		
		List<JobFilterOth> times=new ArrayList<JobFilterOth>();
		
		
		JobFilterOth pto=new JobFilterOth();
		pto.setId("");
		pto.setTag("不限");
		times.add(pto);
		
		pto=new JobFilterOth();
		// The time ids here read the same as the numbers in their tags, which the other lists do
		// not do.
		pto.setId("3");
		pto.setTag("3天内");
		times.add(pto);
		
		pto=new JobFilterOth();
		pto.setId("7");
		pto.setTag("7天内");
		times.add(pto);
		
		pto=new JobFilterOth();
		pto.setId("15");
		pto.setTag("15天内");
		times.add(pto);
		
		filterModel.setTimes(times);
		
		
	}
	
	/**
	 * Passes -1, which is not an index in any list, to every adapter, so no grid keeps a selected
	 * position. The filter objects are left unchanged, so callers clear them separately.
	 */
	public final void clearAdapterSelections(){
		salaryAdapter.setSelectedPosition(-1);
		expAdapter.setSelectedPosition(-1);
		eduAdapter.setSelectedPosition(-1);
		natureAdapter.setSelectedPosition(-1);
		scaleAdapter.setSelectedPosition(-1);
		timeAdapter.setSelectedPosition(-1);
		
	}
	/**
	 * Each grid handler works the same way: it copies the id and tag out of the tapped entry and
	 * does not keep a reference to that entry. This keeps the shared filter objects separate from
	 * the model lists. It then marks the position in the adapter.
	 */
	public final void initListeners(){
		salaryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// With only one filter per grid, a second tap in the same grid overwrites the
				// first, so each grid holds at most one choice.
				salaryFilter.setId(salaryAdapter.getItem(position).getId());
				salaryFilter.setTag(salaryAdapter.getItem(position).getTag());
				salaryAdapter.setSelectedPosition(position);
			}
		});
		expGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				expFilter.setId(expAdapter.getItem(position).getId());
				expFilter.setTag(expAdapter.getItem(position).getTag());
				expAdapter.setSelectedPosition(position);
			}
		});
		eduGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				eduFilter.setId(eduAdapter.getItem(position).getId());
				eduFilter.setTag(eduAdapter.getItem(position).getTag());
				eduAdapter.setSelectedPosition(position);
			}
		});
		natureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				natureFilter.setId(natureAdapter.getItem(position).getId());
				natureFilter.setTag(natureAdapter.getItem(position).getTag());
				natureAdapter.setSelectedPosition(position);
			}
		});
		scaleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				scaleFilter.setId(scaleAdapter.getItem(position).getId());
				scaleFilter.setTag(scaleAdapter.getItem(position).getTag());
				scaleAdapter.setSelectedPosition(position);
			}
		});
		timeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				timeFilter.setId(timeAdapter.getItem(position).getId());
				timeFilter.setTag(timeAdapter.getItem(position).getTag());
				timeAdapter.setSelectedPosition(position);
			}
		});
		// consume clicks so they do not reach the views underneath
		bottomLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
			}
		});

		// Has an empty handler like the bottom bar, so taps inside the time layout stop there.
		timeLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
			}
		});
		// Sets all six ids and tags to empty strings and removes the grid highlights. The listener
		// is not told; the new state reaches it only on the next confirm.
		restView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				salaryFilter.setId("");
				salaryFilter.setTag("");
				expFilter.setId("");
				expFilter.setTag("");
				eduFilter.setId("");
				eduFilter.setTag("");
				natureFilter.setId("");
				natureFilter.setTag("");
				scaleFilter.setId("");
				scaleFilter.setTag("");
				timeFilter.setId("");
				timeFilter.setTag("");
				// Runs after the fields are cleared, so the filter data and the highlights both
				// return to the state with nothing picked.
				clearAdapterSelections();
			}
		});

		// Sends whatever the six filters hold right now, including values never set if a grid was
		// never tapped. It does nothing when no listener is registered.
		okView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onOthSelected(salaryFilter,expFilter,eduFilter,natureFilter,scaleFilter,timeFilter);
				}
			}
		});
	}
	
}
