/*
 * Shows a company's header and three tabs (introduction, jobs, comments) and offers share and
 * blacklist actions. initView reads the company ids, the push flag and the starting tab from the
 * intent, and initListener2 requests the company data. On success companyDetail is stored, the
 * header is filled and the starting tab is loaded. Every tab switch, the share action and the menu
 * do nothing until companyDetail is set. Each tab fragment receives that same object in its
 * arguments. Requests use two tags, and onDestroy cancels both.
 */
package com.garlavo.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.app.ui.dialog.ListDialog;
import com.garlavo.ui.fragment.CompanyCommendFragment;
import com.garlavo.ui.fragment.CompanyIntroduceFragment;
import com.garlavo.ui.fragment.CompanyJobFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.CompanyDetailModle;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.SlideToBottomScrollView;

import com.sd.lib.http.RequestManager;

import app.util.ActivityStack;
import app.util.ImageLoader2;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import api.ApiRequests;
import api.JsonResponseCallback;

/**
 * 公司详细信息
 * 
 */
public class CompanyDetailActivity extends BaseActivity {

	/**
	 * Tag of the company detail request.
	 */
	public static final String TAG_COMPANY_DATA = "req_company_data";
	/**
	 * Tag of the blacklist request sent from the menu.
	 */
	public static final String TAG_COMPANY_SHIELD = "req_company_shield";

	@BindView(R.id.btn1)
	Button btn1;
	@BindView(R.id.btn2)
	Button btn2;
	@BindView(R.id.btn3)
	Button btn3;
	
	@BindView(R.id.line1)
	View line1;
	@BindView(R.id.line2)
	View line2;
	@BindView(R.id.line3)
	View line3;

	@BindView(R.id.tv_title)
	TextView company_name;
	@BindView(R.id.tv_dec)
	TextView tv_dec;
	@BindView(R.id.img_head)
	ImageView img_head;
	
	@BindView(R.id.img_more)
	ImageView ivMore;
	@BindView(R.id.img_share)
	ImageView ivShare;

	public String companyId;
	public String companyUid;
	public CompanyDetailModle companyDetail;
	/**
	 * Set from the push extra; it decides whether back, from the title bar or the system, opens
	 * MainActivity.
	 */
	public boolean openedFromPush = false;
	
	public static final String EXTRA_TAB_INDEX = "tab_index_extra";

	/**
	 * 初始显示的tab
	 */
	public int tabIndex = -1;
	
	
	@BindView(R.id.lsv)
	public SlideToBottomScrollView lsv;
	
	/**
	 * Gives other classes access to the bound scroll view.
	 */
	public SlideToBottomScrollView getScrollView(){
		
		return lsv;
		
	}
	
	public static final String EXTRA_COMPANY_ID = "company_id_extra";
	
	public static final String EXTRA_COMPANY_UID = "company_uid_extra";
	
	public static final String EXTRA_JPUSH = "jpush_extra";

	@Override
	public void initView() {
		super.initView();
		// titleBar is declared in the base class and is looked up here from this layout.
		titleBar = (RDZTitleBar) findViewById(R.id.title_bar);
		companyId = getIntent().getStringExtra(EXTRA_COMPANY_ID);
		companyUid = getIntent().getStringExtra(EXTRA_COMPANY_UID);
		openedFromPush = getIntent().getBooleanExtra(EXTRA_JPUSH, false);
		tabIndex = getIntent().getIntExtra(EXTRA_TAB_INDEX, -1);
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_company_detail;
	}

	@Override
	public void initListener2() {
		super.initListener2();
		// The title bar's back opens MainActivity only when the activity was opened from a push
		// and MainActivity is not in the stack.
		if(openedFromPush){
			if (!ActivityStack.getInstance().hasActivity(MainActivity.class)) {
				titleBar.setOnBackPressListener(new RDZTitleBar.BackPressListener() {
					
					@Override
					public void onBackPress() {
						openActivity(MainActivity.class);
					}
				});
			}
		}
		loadCompanyData();

	}
	
	public final void loadCompanyData() {
		ApiRequests.getCompanyDetail(TAG_COMPANY_DATA, companyId, companyUid, new JsonResponseCallback<CompanyDetailModle>() {

			@Override
			public void onSuccess(CompanyDetailModle modle) {
				super.onSuccess(modle);
				companyDetail = modle;
				// Joins district, scale, nature and trade with " | " separators. String
				// concatenation turns a null field into the text "null".
				String companyDec = companyDetail.getData().getDistrict_cn() +"  |  "
						+ companyDetail.getData().getScale_cn()+"  |  " 
						+ companyDetail.getData().getNature_cn()+"  |  "
						+ companyDetail.getData().getTrade_cn();
				TextViewUtil.setText(company_name, companyDetail.getData().getCompanyname());
				TextViewUtil.setText(tv_dec, companyDec);
				ImageLoader2.loadCompanyAvatar(companyDetail.getData().getLogo(), img_head);
				
				// tabIndex -1, which is also the default when the extra is missing, opens the
				// introduction tab. The value 2 opens the comment tab, even though selectTab
				// numbers that tab 3. Any other value loads no tab until one is tapped.
				if (tabIndex == -1) {
					showIntroduceTab();
				}else if(tabIndex==2){
					showCommendTab();
				}
				
				
			}
		});
	}

	@Override
	public void onDestroy() {
		// Cancels the detail and blacklist requests by their tags before the base teardown.
		RequestManager.getInstance().cancelTag(TAG_COMPANY_DATA);
		RequestManager.getInstance().cancelTag(TAG_COMPANY_SHIELD);
		super.onDestroy();
	}

	@OnClick({ R.id.btn1, R.id.btn2, R.id.btn3, R.id.img_share,R.id.img_more})
	public void btnClick(View v) {
		switch (v.getId()) {
		case R.id.btn1:
			showIntroduceTab();
			break;
		case R.id.btn2:
			showJobTab();
			break;
		case R.id.btn3:
			showCommendTab();
			break;
		case R.id.img_share:
			if(companyDetail!=null){
				// The cast requires the header image to hold a BitmapDrawable. The bitmap is
				// stored in the inherited shareBitmap before checkPermissionAndShare runs.
				BitmapDrawable drawable = (BitmapDrawable) img_head.getDrawable();
				shareBitmap = drawable.getBitmap();
				checkPermissionAndShare(this, companyDetail.getData().getCompanyname(), companyDetail.getData().getContents(), companyDetail.getData().getLogo(),companyDetail.getData().getShare_link());
			}
			break;
		case R.id.img_more:
			if(companyDetail!=null){
				showMoreMenu();
			}
			break;
		}
	}
	
	/**
	 * Loads a new CompanyJobFragment into ll_content with companyDetail under extra_company. The
	 * tab numbers passed to selectTab are 1 for introduction, 2 for jobs and 3 for comments.
	 */
	public final void showJobTab() {
		if (companyDetail != null) {
			Bundle b = new Bundle();
			b.putSerializable("extra_company",companyDetail);
			getFragmentHelper().loadFragment(R.id.ll_content, null, CompanyJobFragment.class, b);
			selectTab(2);
		}
	}

	public final void showIntroduceTab() {
		if (companyDetail != null) {
			Bundle b = new Bundle();
			b.putSerializable("extra_company",companyDetail);
			getFragmentHelper().loadFragment(R.id.ll_content, null, CompanyIntroduceFragment.class, b);
			selectTab(1);
		}
	}

	public final void showCommendTab() {
		if (companyDetail != null) {
			Bundle b = new Bundle();
			b.putSerializable("extra_company",companyDetail);
			getFragmentHelper().loadFragment(R.id.ll_content, null, CompanyCommendFragment.class, b);
			selectTab(3);
		}
	}

	/**
	 * Colors the chosen tab's text and underline red_1 and sets the other two to gray text with a
	 * white underline. A position other than 1 to 3 changes nothing.
	 */
	public final void selectTab(int position) {
		switch (position) {
		case 1:
			btn1.setTextColor(getResources().getColor(R.color.red_1));
			line1.setBackgroundColor(getResources().getColor(R.color.red_1));
			btn2.setTextColor(getResources().getColor(R.color.text_gray3));
			line2.setBackgroundColor(getResources().getColor(R.color.white_color));
			btn3.setTextColor(getResources().getColor(R.color.text_gray3));
			line3.setBackgroundColor(getResources().getColor(R.color.white_color));
			break;

		case 2:
			btn1.setTextColor(getResources().getColor(R.color.text_gray3));
			line1.setBackgroundColor(getResources().getColor(R.color.white_color));
			btn2.setTextColor(getResources().getColor(R.color.red_1));
			line2.setBackgroundColor(getResources().getColor(R.color.red_1));
			btn3.setTextColor(getResources().getColor(R.color.text_gray3));
			line3.setBackgroundColor(getResources().getColor(R.color.white_color));
			break;

		case 3:
			btn1.setTextColor(getResources().getColor(R.color.text_gray3));
			line1.setBackgroundColor(getResources().getColor(R.color.white_color));
			btn2.setTextColor(getResources().getColor(R.color.text_gray3));
			line2.setBackgroundColor(getResources().getColor(R.color.white_color));
			btn3.setTextColor(getResources().getColor(R.color.red_1));
			line3.setBackgroundColor(getResources().getColor(R.color.red_1));
			break;

		default:
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		int roleId = PreferenceStore.getInstance().getInt2("user_role", 0);
		// Back reopens MainActivity only for role 2, when the activity was opened from a push and
		// MainActivity is missing from the stack.
		if (roleId == 2&&openedFromPush&& !ActivityStack.getInstance().hasActivity(MainActivity.class)) {
			openActivity(MainActivity.class);
		}
		super.onBackPressed();
	}
	
	public final void showMoreMenu(){
		// The menu has a single entry, so only position 0 is handled.
		String[] items = { "加入黑名单" };
		ListDialog menuDg = new ListDialog(this);
		menuDg.setCanceledOnTouchOutside(true);
		menuDg.setItemsArray(items);
		menuDg.setListener(new ListDialog.MenuListener() {
			
			@Override
			public void onItemClick(View v, int position, ListDialog dialog) {
				switch (position) {
				case 0:
					// 屏蔽公司
					int UserRole = PreferenceStore.getInstance().getInt2("user_role", 0);
					// Only role 2 may blacklist a company; other roles get a toast. The dialog is
					// dismissed after either outcome.
					if (UserRole == 2) {
						shieldCompany();
					}else{
						ToastUtil.INSTANCE.show("只有个人会员才可以屏蔽公司");
					}
					break;
				}
				dialog.dismiss();
			}
			
			@Override
			public void onCancel(View v, ListDialog dialog) {
				
			}
		});
		menuDg.showBottomAnimated();
	}

	/**
	 * Sends the loaded company's id under TAG_COMPANY_SHIELD. Only a successful response shows a
	 * toast.
	 */
	public final void shieldCompany() {
		if (companyDetail == null) {
			return;
		}
		ApiRequests.shieldCompany(TAG_COMPANY_SHIELD, companyDetail.getData().getId(), new JsonResponseCallback<BaseModle>() {

			@Override
			public void onSuccess(BaseModle modle) {
				ToastUtil.INSTANCE.show("屏蔽成功!");
			}
		});
	}
}
