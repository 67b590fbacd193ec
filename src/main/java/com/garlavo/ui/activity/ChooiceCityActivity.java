/*
 * City picker screen that returns either one city or a list of up to maxCount cities to the caller
 * through setResult. The result code is the one passed in under EXTRA_CITY_CODE. In single mode, a
 * tap in SelectorCityView returns that city and closes the screen. When EXTRA_SHOW_TOP is set,
 * initSelected builds a tag list from the preselected extras, taps add tags, and the submit button
 * returns pipe-joined names with comma-joined ids. initView also asks for location permission
 * through a confirm dialog or starts locating straight away, and each location result makes the
 * view refresh its GPS address.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.CityModle;
import com.garlavo.ui.modle.LocationModle;
import com.garlavo.ui.view.SelectorCityView;
import com.garlavo.utils.SpecLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.util.PermissionUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

/**
 * 城市选择页面
 */
public class ChooiceCityActivity extends BaseGpsLocationActivity {
	/**
	 * Single-select result keys; the plural EXTRA_CHOICE_CITYS and EXTRA_CHOICE_CITY_IDS carry
	 * multi-select results and the 不限 shortcut.
	 */
	public static final String EXTRA_CHOICE_CITY = "chooice_city";

	public static final String EXTRA_CHOICE_CITY_ID = "chooice_city_id";

	public static final String EXTRA_CHOICE_CITYS = "chooice_citys";

	public static final String EXTRA_CHOICE_CITY_IDS = "chooice_city_ids";

	/**
	 * 结果码
	 */
	public static final String EXTRA_CITY_CODE = "city_code_extra";

	/**
	 * When false, the city panel is opened as soon as the view is set up.
	 */
	public static final String EXTRA_SHOW = "show_extra";

	//是否显示上面
	public static final String EXTRA_SHOW_TOP = "show_top_extra";

	// 不限
	public static final String EXTRA_SHOW_BUXIAN = "show_buxian_extra";

	//显示已经选中的
	public static final String EXTRA_CITYS = "citys_extra";

	/**
	 * Comma-separated ids paired by position with the pipe-separated names under EXTRA_CITYS.
	 */
	public static final String EXTRA_CITYS_ID = "citys_id_extra";

	/**
	 * Matched in onRequestPermissionsResult to tell this screen's location request from others.
	 */
	public static final int REQUEST_LOCATION_PERMISSION = 136;

	@BindView(R.id.selector_city_view)
	SelectorCityView cityView;

	@BindView(R.id.tv_submit)
	TextView tv_submit;

	@BindView(R.id.recycler)
	RecyclerView recycler;
	//已选

	@BindView(R.id.tv_num)
	TextView tv_num;

	/**
	 * Read from EXTRA_CITY_CODE, default 0, and used as the result code on every exit path.
	 */
	public int resultCode;

	public CityTagAdapter adapter;
	public boolean showExtra = true;

	//显示已选中的
	public boolean showTop = false;
	//不限
	public boolean showBuXian = true;

	//最大数
	public int maxCount = 5;


	/**
	 * Replaced by getStringExtra in initSelected, so these may become null when the extras are
	 * absent.
	 */
	public String cityNames = "";
	public String cityIds = "";

	@Override
	public int getLayoutId() {
		return R.layout.act_chooice_city;
	}

	/**
	 * A result can arrive while the activity is closing, so the view refresh is skipped then.
	 */
	@Override public void onLocationResult(LocationModle locationModle) {
		super.onLocationResult(locationModle);
		if (isFinishing()) {
			return;
		}
		if (cityView != null) {
			cityView.getGpsAddr();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Hides the panel and clears the view's city cache once the activity is gone.
		if (cityView != null) {
			cityView.onPanelHidden();
			cityView.clearCityCache();
		}
	}

	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_LOCATION_PERMISSION:
				// Every entry must be granted, and one denial shows the toast instead of locating;
				// an empty array leaves success true and starts locating.
				if (grantResults == null) {
					return;
				}
				boolean success = true;
				for (int i = 0; i < grantResults.length; i++) {
					if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
						success = false;
					}
				}
				if (success) {
					startLocating();
				} else {
					ToastUtil.INSTANCE.show(getString(R.string.permisson_no_location));
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
		}
	}

	@Override
	public void initView() {
		super.initView();
		showExtra = getIntent().getBooleanExtra(EXTRA_SHOW, true);
		showTop = getIntent().getBooleanExtra(EXTRA_SHOW_TOP, false);
		showBuXian = getIntent().getBooleanExtra(EXTRA_SHOW_BUXIAN, true);

		// Removes the 不限 choice from the selector.
		if(!showBuXian){
			cityView.setHideBuXian(true);
		}

		// Either flag opens the city panel immediately; in multi mode initSelected must run after
		// it to set up the tag list.
		if (!showExtra) {
			cityView.showCityPanel();
		}
		if(showTop) {
			cityView.showCityPanel();
			initSelected();
		}

		resultCode = getIntent().getIntExtra(EXTRA_CITY_CODE, 0);

		//开始定位
		boolean reject = PreferenceStore.getInstance().getBoolean("rejectLocationPermission", false);

			// The dialog appears only if some permission is still denied and no rejection flag is
			// stored; otherwise locating starts at once.
			final List<String> permissions = PermissionUtils.getDeniedPermissions(this);
			if (!reject && permissions.size() != 0) {
				ConfirmDialog dialog = new ConfirmDialog(this);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.setMessageGravity(Gravity.CENTER);
				dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
				dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
				dialog.setMessageColor(getResources().getColor(R.color.black));

				dialog.setMessage(getResources().getString(R.string.permisson_content_location)).setTitleText(getResources().getString(R.string.permisson_title_location)).setCancelText("拒绝").setConfirmText("同意");
				dialog.setListener(new CustomDialog.CustomListener() {
					@Override
					public void onConfirm(View v, CustomDialog dialog) {
						// requestPermissions exists only from API 23, so on older devices
						// confirming does nothing.
						if (Build.VERSION.SDK_INT >= 23) {
							requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_LOCATION_PERMISSION);
						}
					}

					@Override
					public void onCancel(View v, CustomDialog dialog) {
						ToastUtil.INSTANCE.show(getString(R.string.permisson_no_location));
					}
				}).show();

			} else {
				startLocating();
			}

	}

	@Override
	public void initListener() {

		cityView.setOnCitySelectorListener(new SelectorCityView.CitySelectedListener() {
			@Override
			public void onCitySelected(String city, String code) {
				// In multi mode an empty city is treated as 不限, which clears the tags and returns
				// 不限 at once under the plural keys.
				if(showTop){
					if(TextUtils.isEmpty(city)){
						city = "不限";
					}
					if(city.equals("不限")){
						adapter.getData().clear();
						Intent i = new Intent();
						i.putExtra(EXTRA_CHOICE_CITYS, city);
						i.putExtra(EXTRA_CHOICE_CITY_IDS, code);
						ChooiceCityActivity.this.setResult(resultCode, i);
						ChooiceCityActivity.this.finish();
					}else {
						// i-- keeps the index on the next element after a removal, so adjacent 不限
						// tags are all removed before the count check.
						for (int i = 0; i < adapter.getData().size(); i++) {
							String tag = adapter.getData().get(i).getName();
							if (!TextUtils.isEmpty(tag) && tag.equals("不限")) {
								adapter.remove(i--);
							}
						}
						// The limit is checked before the duplicate check, so at 5 tags even a
						// repeated city shows the limit toast.
						if (adapter.getData().size() >= maxCount) {
							ToastUtil.INSTANCE.show("最多选择5个城市");
							return;
						}
						CityModle.City city1 = new CityModle.City();
						city1.setId(code);
						city1.setName(city);
						// contains relies on CityModle.City.equals, so duplicate detection depends
						// on how that class compares id and name.
						if (adapter.getData().contains(city1)) {
							ToastUtil.INSTANCE.show("该城市已选择");
							return;
						}
						adapter.addData(city1);
						TextViewUtil.setText(tv_num, "已选  " + adapter.getData().size() + "/" + maxCount);
					}
				}else {
					Intent i = new Intent();
					i.putExtra(EXTRA_CHOICE_CITY, city);
					i.putExtra(EXTRA_CHOICE_CITY_ID, code);
					ChooiceCityActivity.this.setResult(resultCode, i);
					ChooiceCityActivity.this.finish();
				}
			}
		});

		tv_submit.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if(adapter.getData().isEmpty()){
					ToastUtil.INSTANCE.show("请选择城市!");
					return;
				}
				String citys = "";
				String ids = "";
				// Joins in list order; tags (北京,1) and (上海,2) give ids "1,2" and names "北京|上海",
				// the format initSelected parses back.
				for (int i = 0; i < adapter.getData().size(); i++) {
					CityModle.City city = adapter.getData().get(i);
					if(i==adapter.getData().size()-1){
						ids += city.getId();
						citys += city.getName();
					}else {
						ids += city.getId()+",";
						citys += city.getName()+"|";
					}
				}
				Intent i = new Intent();
				i.putExtra(EXTRA_CHOICE_CITYS, citys);
				i.putExtra(EXTRA_CHOICE_CITY_IDS, ids);
				ChooiceCityActivity.this.setResult(resultCode, i);
				ChooiceCityActivity.this.finish();
			}
		});
	}


	/**
	 * Renders each selected City's name into a tag chip.
	 */
	public class CityTagAdapter extends BaseQuickAdapter<CityModle.City, BaseViewHolder> {

		public CityTagAdapter() {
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
		cityNames = getIntent().getStringExtra(EXTRA_CITYS);
		cityIds = getIntent().getStringExtra(EXTRA_CITYS_ID);
		adapter = new CityTagAdapter();
		SpecLayoutManager manager = new SpecLayoutManager();
		manager.setAutoMeasureEnabled(true);
		recycler.setLayoutManager(manager);
		recycler.setAdapter(adapter);

		// Both strings must be non-empty; names drives the loop and ids is read at the same index,
		// so both need the same number of entries.
		if (!TextUtils.isEmpty(cityNames) && !TextUtils.isEmpty(cityIds)) {
			String[] ids = splitByComma(cityIds);
			String[] names = splitByPipe(cityNames);
			List<CityModle.City> tagModles = new ArrayList<>();
			for (int i = 0; i < names.length; i++) {
				CityModle.City tagModle = new CityModle.City();
				tagModle.setName(names[i]);
				tagModle.setId(ids[i]);
				tagModles.add(tagModle);
			}
			TextViewUtil.setText(tv_num, "已选  " + tagModles.size() + "/" + maxCount);
			adapter.replaceData(tagModles);
		}

		//皮肤
		ViewUtil.INSTANCE.show(tv_submit);
		ViewUtil.INSTANCE.show(tv_num);
		ViewUtil.INSTANCE.show(recycler);

		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

			@Override public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
				// Removes from the backing list directly and then redraws the whole list and the
				// counter.
				if (adapter.getData().size() > 0) {
					adapter.getData().remove(position);
					TextViewUtil.setText(tv_num, "已选  " + adapter.getData().size() + "/" + maxCount);
					adapter.notifyDataSetChanged();
				}

			}
		});
	}

	/**
	 * The pipe is escaped because split takes a regex where | means alternation; without a pipe
	 * the whole string becomes one element.
	 */
	public final String[] splitByPipe(String str) {
		if(str.contains("|")){
			return str.split("\\|");
		}else {
			return new String[]{str};
		}
	}

	public final String[] splitByComma(String str) {
		if(str.contains(",")){
			return str.split(",");
		}else {
			return new String[]{str};
		}
	}

}
