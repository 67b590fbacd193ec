/*
 * A two-pane city picker built on an inflated layout. The left list holds top-level areas; tapping
 * one either reports it directly, shows the right panel (hot, recent and located cities), or loads
 * that area's sub-cities into a grid. Every pick goes to the CitySelectedListener as a name and
 * id. Picks from the hot grid, recent grid and location text also pass through rememberNearCity,
 * which keeps up to three recent names in preferences. Network loads for the area list, hot cities
 * and sub-cities start from the constructor or from taps, and are cancelled by request tag.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.adapter.CityRecommendAdapter;
import com.garlavo.ui.adapter.GirdDropDownAdapter;
import com.garlavo.ui.adapter.NearByCityAdapter;
import com.garlavo.ui.modle.CityModle;
import com.garlavo.ui.modle.LocationModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.PermissionUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ViewUtil;

import location.CityLocator;
import com.sd.lib.http.RequestManager;

import java.util.ArrayList;

/**
 * 选择城市控件
 *
 */
public class SelectorCityView extends SDAppView {
	
	public static final String CITY_ID_KEY = "req_cicty_id";
	public static final String SUB_CITY_ID_KEY = "req_sub_cicty_id";
	/**
	 * Same string as CITY_ID_KEY, so cancelling this tag also cancels a pending area-list request,
	 * and the reverse.
	 */
	public static final String HOST_CITY_ID_KEY = "req_cicty_id";
	
	public ListView cityListView; //城市列表
	public LinearLayout rightPanel; //右侧面板
	public LinearLayout nearbyLayout; //最近选择
	public RelativeLayout subCityLayout;//二级城市选择界面
	public LinearLayout locationLayout;//定位布局

	public LinearLayout topLocationLayout;
	public TextView locationText;//定位后更新城市名字

	public GridView nearbyGrid; //最近访问城市
	public TextView errorText,noCityText,subErrorText; //错误提示
	public GridView hostGrid; //热门城市网格
	public GridView subCityGrid; //二级城市网格
	public CityRecommendAdapter  hostAdapter; //热门城市适配器
	public CityRecommendAdapter subCityAdapter; //二级城市适配器
	public NearByCityAdapter nearByAdapter; //最近访问城市适配器
	public GirdDropDownAdapter  dropDownAdapter; //左侧城市列表适配器
	
	/**
	 * Recent city names, newest first, at most three. Filled from preferences at start and
	 * reordered by rememberNearCity.
	 */
	public ArrayList<String> nearCities = new ArrayList<String>(); //最近访问城市
	
	public CitySelectedListener listener; //选择点击监听器
	
	public SelectorCityView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public SelectorCityView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public SelectorCityView(Context context) {
		super(context);
		initViews(context);
	}
	
	//设置监听器
	private void setListener(final Context context){
		cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows with id "-2" are blank padding rows appended by loadCityList, so taps on
				// them are ignored.
				String  cityId = dropDownAdapter.getItems().get(position).getId();
				if(cityId.equals("-2")){
					return;
				}
				String  areaName = dropDownAdapter.getItems().get(position).getName();
				//选择了不限
				if(areaName.equals("不限")){
					rightPanel.setVisibility(View.INVISIBLE);
					subCityLayout.setVisibility(View.GONE);
					if(listener != null){
						listener.onCitySelected(areaName, cityId);
					}
				}else{
					// Row 0 (when it is not the "不限" entry) brings back the right panel; any other
					// row switches to its sub-city grid.
					if(position==0){
						rightPanel.setVisibility(View.VISIBLE);
						subCityLayout.setVisibility(View.GONE);
					}else{
						rightPanel.setVisibility(View.GONE);
						subCityLayout.setVisibility(View.VISIBLE);
						selectedCityId = cityId;
						//选择后就去更新右侧列表
						 getSubCity();
					 }
				}
				//设置当前选择的item
				dropDownAdapter.setSelectedPosition(position);
			}
		});
		
		//设置热门城市网格监听器
		hostGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				rememberNearCity(hostAdapter.getItems().get(position).getName(),hostAdapter.getItems().get(position).getId());
			}
		});
		//设置最近城市网格监听器
		nearbyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Recent entries store only names, so "-1" stands in for the id.
				rememberNearCity(nearCities.get(position),"-1");
			}
		});
		
		//设置右侧面板点击事件,防止被选择
		rightPanel.setOnClickListener(new View.OnClickListener() {
			// An empty handler makes the panel take taps itself, so they do not fall through to
			// views underneath.
			@Override
			public void onClick(View v) {
				
			}
		});
		
		locationText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String content = locationText.getText().toString();
				// These markers match the texts shown while locating or after permission was
				// refused (see initViews), so tapping such a text retries instead of picking it as
				// a city.
				if(content.contains("正在定位") || content.contains("定位失败")){
					onLocatingRetry(context);
				}else{
					rememberNearCity(content,"-1");
				}
			}
		});
		
		subCityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				 String areaName = subCityAdapter.getItem(position);
				 String cityId = subCityAdapter.getItems().get(position).getId();
				 if("-2".equals(cityId)){
					 return;
				 }
				 // While showCityPanel's default selection is active, sub-city picks are reported
				 // to the listener but not added to the recent list.
				 if(!awaitingSubCity) {
					 rememberNearCity(areaName, cityId);
				 }
					if (listener != null) {
						listener.onCitySelected(areaName, cityId);
					}
			}
		});
		
		//点击错误提示重新获取热门城市
		errorText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewUtil.INSTANCE.hide(errorText);

				// Cancels any request still pending under this tag before the hot-city list is
				// requested again.
				RequestManager.getInstance().cancelTag(HOST_CITY_ID_KEY);
				getHostCity();
			}
		});
		
		//点击错误提示重新获取二级城市
		subErrorText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewUtil.INSTANCE.hide(subErrorText);
				// Empty means no parent area was ever chosen, so there is nothing to retry.
				if(!TextUtils.isEmpty(selectedCityId)){
					getSubCity();
				}
			}
		});

		noCityText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ViewUtil.INSTANCE.hide(noCityText);
				loadCityList("0");
			}
		});
	}

	public void onLocatingRetry(Context context) {

	}

	/**
	 * 记录最近常在的城市
	 * @param areaName
	 * @param lastcityIds
	 */
	public final void rememberNearCity(String areaName,String lastcityIds) {
		String tmpLastcityIds = lastcityIds;
		if(nearCities.size() ==0){
			nearCities.add(areaName);
		}else if(nearCities.size() ==1){
			if(!nearCities.contains(areaName)){
				nearCities.add(0, areaName);
			}
		}else if(nearCities.size() ==2){
			if(nearCities.contains(areaName)){
				nearCities.remove(areaName);
			}
			nearCities.add(0, areaName);
		}else if(nearCities.size() ==3){
			if(nearCities.contains(areaName)){
				nearCities.remove(areaName);
			}else{
				nearCities.remove(2);
			}
			nearCities.add(0, areaName);
		}
		// Index i goes to slot near_request_city(i+1). Slots above the current size are not
		// touched, but the list never shrinks here.
		for(int i = 0; i < nearCities.size(); i++) {
			if(i == 0) {
				PreferenceStore.getInstance()
				.putString2("near_request_city1", nearCities.get(i));
			}
			if(i == 1) {
				PreferenceStore.getInstance()
				.putString2("near_request_city2", nearCities.get(i));
			}
			if(i == 2) {
				PreferenceStore.getInstance()
				.putString2("near_request_city3", nearCities.get(i));
			}
		}
		ViewUtil.INSTANCE.show(nearbyLayout);
		ViewUtil.INSTANCE.show(nearbyGrid);
		nearByAdapter.notifyDataSetChanged();
		
		//保存到筛选通知回调
		if(listener !=null){
			listener.onCitySelected(areaName, tmpLastcityIds);
		}
	}
	
	/**
	 * 初始化城市列表
	 * 
	 */
	public final void loadCityList(String cityId) {
		ApiRequests.getAreasByCity(CITY_ID_KEY, cityId, new JsonResponseCallback<CityModle>() {

			@Override
			public void onFailure(Exception error) {
				super.onFailure(error);
				ViewUtil.INSTANCE.hide(cityListView);
				ViewUtil.INSTANCE.show(noCityText);
			}

			@Override
			public void onNetworkError(int errorCode) {
				super.onNetworkError(errorCode);
				ViewUtil.INSTANCE.hide(cityListView);
				ViewUtil.INSTANCE.show(noCityText);
			}

			@Override
			public void onSuccess(CityModle responseInfo) {
				// With hideUnlimited set, the first entry of the response is dropped before
				// display. selectDefaultSubCity shifts its index by one to match.
				if(hideUnlimited){
					responseInfo.getData().remove(0);
				}
				//这两个CityBean不是用来显示的，用来做错位的
				CityModle.City cityBean = new CityModle.City();
				cityBean.setId("-2");
				CityModle.City cityBean2 = new CityModle.City();
				cityBean2.setId("-2");
				responseInfo.getData().add(cityBean);
				responseInfo.getData().add(cityBean2);
				// The two "-2" rows are appended last and are ignored by the click handler.
				dropDownAdapter.addItems(responseInfo.getData());
				dropDownAdapter.setSelectedPosition(0);
				ViewUtil.INSTANCE.show(cityListView);
				ViewUtil.INSTANCE.hide(noCityText);
				// showCityPanel ran before this list arrived, so the default sub-city is picked
				// now.
				if(awaitingSubCity) {
					selectDefaultSubCity();
				}
			}
			
		});
	}

	/**
	 * 初始化views
	 * @param context
	 */
	public final void initViews(Context context) {
		// The layout must be inflated before any findView call; the listeners in setListener
		// depend on these lookups.
		setContentView(R.layout.view_selector_city);
		cityListView = (ListView) findView(R.id.list_city);
		rightPanel = (LinearLayout) findView(R.id.ll_right);
		nearbyLayout = (LinearLayout) findView(R.id.ll_nearby);
		subCityLayout = (RelativeLayout) findView(R.id.rl_sub);
		topLocationLayout = (LinearLayout) findView(R.id.llTopLocation);
		locationLayout = (LinearLayout) findView(R.id.ll_location);
		locationText = (TextView) findView(R.id.tv_location);

		nearbyGrid = (GridView) findView(R.id.grid_nearby);
		subCityGrid = (GridView) findView(R.id.grid_subcity);
		errorText = (TextView) findView(R.id.tv_erro);
		subErrorText = (TextView) findView(R.id.tv_sub_error);
		noCityText = (TextView) findView(R.id.tv_no_city);
		hostGrid = (GridView) findView(R.id.grid_host);

		dropDownAdapter = new GirdDropDownAdapter(getContext());
		cityListView.setAdapter(dropDownAdapter);
		
		hostAdapter = new CityRecommendAdapter(context, false);
		hostGrid.setAdapter(hostAdapter);
		
		subCityAdapter = new CityRecommendAdapter(context, true);
		subCityGrid.setAdapter(subCityAdapter);

		setNearRequestCity(context);
		
		//如果已经拒绝过地理位置权限
		if(PreferenceStore.getInstance().getBoolean("rejectLocationPermission", false)) {
			TextViewUtil.setText(locationText, "定位失败,请开启定位权限");
		} else if(PermissionUtils.getDeniedPermissions(context).size() == 0) {
			loadLocation(context);
		}
		setListener(context);
		// Both requests start during construction, before any listener or hideUnlimited value can
		// be set from outside.
		loadCityList("0");
		getHostCity();
	}
	
	private void setNearRequestCity(Context context) {
		// The adapter gets the nearCities list, so later changes to it are shown through
		// notifyDataSetChanged.
		nearByAdapter = new NearByCityAdapter(context, nearCities);
		nearbyGrid.setAdapter(nearByAdapter);
		
		
		String city1 = PreferenceStore.getInstance().getString3("near_request_city1", "");
		String city2 = PreferenceStore.getInstance().getString3("near_request_city2", "");
		String city3 = PreferenceStore.getInstance().getString3("near_request_city3", "");
		if(!TextUtils.isEmpty(city1)) {
			nearCities.add(city1);
		}
		if(!TextUtils.isEmpty(city2)) {
			nearCities.add(city2);
		}
		if(!TextUtils.isEmpty(city3)) {
			nearCities.add(city3);
		}
		
		// With no saved names, the recent section stays hidden until rememberNearCity shows it.
		if(nearCities.size() == 0) {
			ViewUtil.INSTANCE.hide(nearbyLayout);
			ViewUtil.INSTANCE.hide(nearbyGrid);
		}
	}
	
	/**
	 * 展开城市选择区
	 */
    public void showCityPanel() {
    	this.dropDownAdapter.setShowTop(true);
    	rightPanel.setVisibility(View.GONE);
    	subCityLayout.setVisibility(View.VISIBLE);
    	// Marks that a default sub-city should be chosen. If the left list is still empty,
    	// loadCityList's success handler does it later.
    	awaitingSubCity = true;
    	if(dropDownAdapter.getItems().size() != 0) {
    		selectDefaultSubCity();
    	} else {
    		Log.i("TAG", "没有获取左边城市！！！");
    	}
    }
    
    public void showCachedLocation() {
    	String location = CityLocator.getInstance().getCity();
    	// Checks for null views because this is public and may be called from outside.
    	if(!TextUtils.isEmpty(location) && this.locationText != null && this.locationLayout != null) {
    		TextViewUtil.setText(this.locationText, location);
			locationLayout.setBackgroundResource(R.drawable.check_bg);
    	}
    }
	
	/**
	 * 显示定位城市
	 */
	public void loadLocation(Context context) {
		// Cached city from the locator; the context parameter is not used. With no city, both
		// location rows are hidden.
		String locationId = CityLocator.getInstance().getCity();
		if(TextUtils.isEmpty(locationId)) {
			//隐藏定位
			ViewUtil.INSTANCE.hide(topLocationLayout);
			ViewUtil.INSTANCE.hide(locationLayout);
		} else {
			showCachedLocation();
		}
	}
	
	/**
	 * 显示gps地址
	 */
	public void getGpsAddr() {
		LocationModle locationEntity = PreferenceStore.getSavedLocation();
		if(locationEntity != null && locationText != null) {
			TextViewUtil.setText(locationText, locationEntity.getLocality());
		}
	}
	
	/**
	 * 获取热门城市列表
	 */
	public void getHostCity() {
		ApiRequests.getHotCities(HOST_CITY_ID_KEY, new JsonResponseCallback<CityModle>() {
			
			@Override
			public void onFailure(Exception error) {
				super.onFailure(error);
				ViewUtil.INSTANCE.show(errorText);
			}
			
			@Override
			public void onSuccess(CityModle responseInfo) {
				if(hostAdapter == null) {
					return;
				}
				hostAdapter.addItems(responseInfo.getData());
			}
		});
	}
	
	/**
	 * Parent area whose sub-cities getSubCity requests. Set by left-list taps and by
	 * selectDefaultSubCity.
	 */
	public String selectedCityId = ""; //上级城市id
	
	/**
	 * 获取二级城市列表
	 */
	public void getSubCity() {
		// Cancelling the previous sub-city request keeps a slower, earlier response from filling
		// the grid after the user has picked another area.
		RequestManager.getInstance().cancelTag(SUB_CITY_ID_KEY);
		ApiRequests.getAreasByCity(SUB_CITY_ID_KEY, selectedCityId, new JsonResponseCallback<CityModle>() {
			@Override
			public void onStart() {
				super.onStart();
				// The grid is cleared as soon as the request starts, so the old area's cities do
				// not stay visible while loading.
				subCityAdapter.getItems().clear();
				subCityAdapter.notifyDataSetChanged();
			}

			@Override
			public void onNetworkError(int errorCode) {
				super.onNetworkError(errorCode);
				TextViewUtil.setText(subErrorText, "获取失败,点击重试!");
				ViewUtil.INSTANCE.show(subErrorText);
			}
			
			@Override
			public void onSuccess(CityModle responseInfo) {
				if(subCityAdapter == null) {
					return;
				}
				//这四个CityBean不是用来显示的，用来做错位的
				CityModle.City cityBean = new CityModle.City();
				cityBean.setId("-2");
				CityModle.City cityBean2 = new CityModle.City();
				cityBean2.setId("-2");
				CityModle.City cityBean3 = new CityModle.City();
				cityBean3.setId("-2");
				CityModle.City cityBean4 = new CityModle.City();
				cityBean4.setId("-2");
				// Four padding rows with id "-2" are appended; the sub-grid click handler ignores
				// them.
				responseInfo.getData().add(cityBean);
				responseInfo.getData().add(cityBean2);
				responseInfo.getData().add(cityBean3);
				responseInfo.getData().add(cityBean4);
				
				subCityAdapter.addItems(responseInfo.getData());
				ViewUtil.INSTANCE.hide(subErrorText);
			}
			
			@Override
			public void onFailure(Exception error) {
				super.onFailure(error);
				TextViewUtil.setText(subErrorText, "获取失败,点击重试!");
				ViewUtil.INSTANCE.show(subErrorText);
			}
		});
	}
	
	public boolean initialLoad = true;
	public boolean awaitingSubCity = false;
	/**
	 * Read when the area list arrives and in selectDefaultSubCity. Setting it after the list has
	 * loaded does not change rows already shown.
	 */
	public boolean hideUnlimited = false;
	
	public void setHideBuXian(boolean hide) {
		this.hideUnlimited = hide;
	}
	
	/**
	 * 设置选择改变监听器
	 * 
	 */
	public void setOnCitySelectorListener(CitySelectedListener listener){
		this.listener = listener;
	}
	
	public final void selectDefaultSubCity() {
		if(hideUnlimited){
			// Index 1 with the first entry removed and index 2 without it. Both point to the same
			// response entry, the third one as the server returned it.
			this.dropDownAdapter.setSelectedPosition(1);
			this.selectedCityId = dropDownAdapter.getItems().get(1).getId();
		}else{
			this.dropDownAdapter.setSelectedPosition(2);
			this.selectedCityId = dropDownAdapter.getItems().get(2).getId();
		}
		subCityAdapter.setShowUnlimited(false);
		getSubCity();
	}
	
	/**
	 * Cancels all three tags, which are only two distinct strings.
	 */
	public void clearCityCache() {
		RequestManager.getInstance().cancelTag(SUB_CITY_ID_KEY);
		RequestManager.getInstance().cancelTag(CITY_ID_KEY);
		RequestManager.getInstance().cancelTag(HOST_CITY_ID_KEY);
	}

	/**
	 * Empty here; a subclass may override it, as it may onLocatingRetry.
	 */
	public void onPanelHidden() {

	}

	public interface CitySelectedListener {
		
		/**
		 * cityId is "-1" for picks that carry only a name (recent grid and location text).
		 */
		void onCitySelected(String city,String cityId);
	}
	
}
