/*
 * Hosts many HR pages in one screen. The caller puts a tab number under tabExtraKey, initData
 * stores it in contentType, and showTabContent loads the matching fragment into R.id.my_content.
 * Some tabs take extra input from the intent: a string id under textExtraKey for tabs 0, 12 and
 * 13, an int job id under the same key for tab 7, and a whole Bundle under bundleExtraKey for tab
 * 10, which startWzhpDetail builds. Tab 2, the default -1 and any other unknown number load
 * nothing. onDestroy may reopen HrMainActivity when the recharge page is left.
 */
package com.garlavo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garlavo.R;
import com.garlavo.ui.fragment.ChangePwdFragment;
import com.garlavo.ui.fragment.hr.AuthFragment;
import com.garlavo.ui.fragment.hr.CompanyImagesFragment;
import com.garlavo.ui.fragment.hr.CompanyInfoFragment;
import com.garlavo.ui.fragment.hr.HrAccountFragment;
import com.garlavo.ui.fragment.hr.HrJobManageFragment;
import com.garlavo.ui.fragment.hr.PaymentRecordFragment;
import com.garlavo.ui.fragment.hr.ReportFragment;
import com.garlavo.ui.fragment.hr.ReqInterviewFrgment;
import com.garlavo.ui.fragment.hr.ReqRecEmployFrgment;
import com.garlavo.ui.fragment.hr.ReqRecInterviewFrgment;
import com.garlavo.ui.fragment.hr.VipCenterFragment;
import com.garlavo.ui.fragment.hr.WzhpDetailFragment;
import com.garlavo.ui.modle.WzhpModel;

import app.util.ActivityStack;
import app.util.PreferenceStore;

/**
 * 企业(hr)的内容页面
 */
public class HrContentActivity extends BaseActivity {

	/**
	 * The same key carries a String for tabs 0, 12 and 13 but an int for tab 7, so callers must
	 * use the type that the target tab reads.
	 */
	public static String textExtraKey = "hr_text_ags";
	public static String bundleExtraKey = "bundli_extra";

	/**
	 * These values must match the literal case labels in showTabContent; there is no tab 2.
	 */
	public static int interviewTab = 0;// 出席面试
	public static int changePwdTab = 1;// 修改密码
	public static int vipTab = 3;// 充值中心
	public static int paymentTab = 4;// 订单记录
	public static int accountTab = 5;// 账户安全
	public static int authTab = 6;// 企业认证
	public static int jobManageTab = 7;// 职位管理
	public static int companyInfoTab = 8;// 企业信息
	public static int companyImagesTab = 9;// 公司相册
	public static int wzhpDetailTab = 10;// 文字呼聘详情
	public static int reportTab = 11;// 举报
	public static int recInterviewTab = 12;// 接收邀请，出席面试
	public static int recEmployTab = 13;// 接收offer,办理入职

	public static String tabExtraKey = "hr_ags";

	/**
	 * Wraps the model in a Bundle under "wzhp_modle_tag", so tab 10 can pass that Bundle on
	 * unchanged as the fragment's arguments.
	 */
	public static void startWzhpDetail(Context context, WzhpModel wzhpModel) {
		Intent intent = new Intent(context, HrContentActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("wzhp_modle_tag", wzhpModel);
		intent.putExtra(bundleExtraKey, bundle);
		intent.putExtra(tabExtraKey, wzhpDetailTab);
		context.startActivity(intent);
	}

	/**
	 * Stays -1 when the intent has no tab extra, and then no case in showTabContent matches.
	 */
	public int contentType = -1;

	@Override
	public int getLayoutId() {
		return R.layout.act_hr_content;
	}

	public final void showTabContent() {
		// Shared by the string-id cases 0, 12 and 13.
		String extra = null;
		switch (contentType) {
		case 0: // 出席面试
			extra = getIntent().getStringExtra(textExtraKey);
			Bundle bundle0 = new Bundle();
			bundle0.putString("extra_rec_id", extra);
			getFragmentHelper().loadFragment(R.id.my_content, null, ReqInterviewFrgment.class, bundle0);
			break;
		case 1: // 修改密码
			getFragmentHelper().loadFragment(R.id.my_content, null, ChangePwdFragment.class);
			break;
		case 3: // 充值中心
			getFragmentHelper().loadFragment(R.id.my_content, null, VipCenterFragment.class);
			break;
		case 4: // 订单记录
			getFragmentHelper().loadFragment(R.id.my_content, null, PaymentRecordFragment.class);
			break;
		case 5: // 账户安全
			getFragmentHelper().loadFragment(R.id.my_content, null, HrAccountFragment.class);
			break;
		case 6: // 企业认证
			getFragmentHelper().loadFragment(R.id.my_content, null, AuthFragment.class);
			break;
		case 7: // 职位管理
			// Defaults to 0 when the extra is missing, and is stored with putSerializable as a
			// boxed Integer under "extra_job_id".
			int jobId = getIntent().getIntExtra(textExtraKey, 0);
			Bundle bundle = new Bundle();
			bundle.putSerializable("extra_job_id", jobId);
			getFragmentHelper().loadFragment(R.id.my_content, null, HrJobManageFragment.class, bundle);
			break;
		case 8: // 企业信息
			getFragmentHelper().loadFragment(R.id.my_content, null, CompanyInfoFragment.class);
			break;
		case 9: // 公司相册
			getFragmentHelper().loadFragment(R.id.my_content, null, CompanyImagesFragment.class);
			break;
		case 10:// 文字呼聘
			// Forwards the caller's Bundle as is, so only intents built like those from
			// startWzhpDetail supply the model.
			Bundle bundle2 = getIntent().getBundleExtra(bundleExtraKey);
			getFragmentHelper().loadFragment(R.id.my_content, null, WzhpDetailFragment.class, bundle2);
			break;
		case 11:// 举报
			getFragmentHelper().loadFragment(R.id.my_content, null, ReportFragment.class);
			break;
		case 12: // 接收邀请，出席面试
			extra = getIntent().getStringExtra(textExtraKey);
			Bundle bundle1 = new Bundle();
			bundle1.putString("extra_rec_id", extra);
			getFragmentHelper().loadFragment(R.id.my_content, null, ReqRecInterviewFrgment.class, bundle1);
			break;
		case 13: // 接收offer,办理入职
			extra = getIntent().getStringExtra(textExtraKey);
			Bundle bundle3 = new Bundle();
			bundle3.putString("extra_employ_id", extra);
			getFragmentHelper().loadFragment(R.id.my_content, null, ReqRecEmployFrgment.class, bundle3);
			break;
		}
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// Read before showTabContent, which switches on it.
		contentType = getIntent().getIntExtra(tabExtraKey, -1);
		showTabContent();
	}

	@Override
	public void onDestroy() {
		// 企业用户离开充值中心时，若主页不在栈中则重新打开主页
		int userRole = PreferenceStore.getInstance().getInt2("user_role", 0);
		// Runs only for role 1 leaving the vipTab page; every other role or tab leaves the back
		// stack as it is.
		if (userRole == 1 && contentType == vipTab) {
			ActivityStack instance = ActivityStack.getInstance();
			boolean hasActivity = instance.hasActivity(HrMainActivity.class);
			if (!hasActivity) {
				// Started before super.onDestroy, so the screen opens as this one closes.
				openActivity(HrMainActivity.class);
			}
		}
		super.onDestroy();
	}
}
