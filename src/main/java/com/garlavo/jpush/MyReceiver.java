/*
 * Handles JPush broadcasts: every intent's extras are first parsed into a PushMsg for logging,
 * then onReceive branches on the action. Only a tapped notification leads to navigation. With a
 * non-empty ApiRequests token, processCustomMessage maps the push's type and id to a target
 * activity and its extras; otherwise only news pushes open directly, and the rest fall back to
 * toMainActivity, which picks a home screen from the stored user role. Some branches also post
 * EventBus events alongside starting the activity. Any exception during handling is swallowed in
 * onReceive.
 */
package com.garlavo.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.garlavo.ui.activity.CommentDetailActivity;
import com.garlavo.ui.activity.CompanyDetailActivity;
import com.garlavo.ui.activity.HrContentActivity;
import com.garlavo.ui.activity.HrMainActivity;
import com.garlavo.ui.activity.HrRusemDeatialActivity;
import com.garlavo.ui.activity.InitActivity;
import com.garlavo.ui.activity.JobInviteDetailActivty;
import com.garlavo.ui.activity.JobPushListActivity;
import com.garlavo.ui.activity.MainActivity;
import com.garlavo.ui.activity.PushNewsWebActivity;
import com.garlavo.ui.activity.PushResumeListActivity;
import com.garlavo.ui.activity.ReplyActivity;
import com.garlavo.ui.activity.XmqCommentDeailActivity;
import com.garlavo.ui.modle.NewComments;

import api.ApiRequests;

import java.util.Iterator;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.LogUtils;
import app.util.PreferenceStore;
import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 * 
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "TAG";

	/**
	 * Builds the PushMsg from the extras: NOTIFICATION_ID becomes notif_id, and of the JSON in
	 * EXTRA only the id, type and articleid keys are copied, while all other keys are only logged.
	 * A null bundle throws here, and onReceive's catch absorbs it.
	 */
	private static PushMsg printBundle(Bundle bundle) {
		PushMsg	push = new PushMsg();
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
				push.setNotif_id(bundle.getInt(key));
			} else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// An absent or empty EXTRA skips the JSON step, so no id, type or articleid is
				// copied for this push.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					LogUtils.i(TAG, "This message has no Extra data");
					continue;
				}

				// Malformed EXTRA text fails in the JSONObject constructor before any field is
				// copied, so the push keeps only its notification id.
				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
						if(myKey.equals("id")){
							push.setId(json.optString(myKey));
						}
						
						if(myKey.equals("type")){
							push.setType(json.optString(myKey));
						}
						
						if(myKey.equals("articleid")){
							push.setArticleid(json.optString(myKey));
						}
						LogUtils.d(TAG, "\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					LogUtils.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return push;
	}
	
	/** 推送过来的信息处理 **/
	private static void processCustomMessage(Context context, PushMsg push) {
		// An empty or null type, for example from a notification sent without EXTRA JSON, opens
		// the role-based home screen instead of a detail page.
		if(TextUtils.isEmpty(push.getType()))
		{
			toMainActivity(context);

			return;
		}

		Log.i(TAG, "推送信息：id:"+push.getId()+";type:"+ push.getType());
		// Types are compared case-sensitively in this chain, and a type that matches no branch
		// starts nothing. Every branch sets FLAG_ACTIVITY_NEW_TASK, which Android requires when
		// starting an activity from a receiver's context, and sets CLEAR_TOP to clear the
		// activities above an existing instance of the target.
		if(push.getType().equals("jobpushlist"))	//职位推归
		{
			Intent inte=new Intent(context,JobPushListActivity.class);
			inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			inte.putExtra("job_push_id", push.getId());
			context.startActivity(inte);
		}
		else if(push.getType().equals("interview"))	//面试邀请
		{
			Intent inte=new Intent(context,JobInviteDetailActivty.class);
			inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			// Integer.valueOf throws NumberFormatException for a non-numeric id such as "abc" and
			// for null; the exception reaches onReceive's catch, so nothing opens.
			inte.putExtra("inv_id_tag", Integer.valueOf(push.getId()).intValue());
			inte.putExtra("inv_jpush_extra",true);
			context.startActivity(inte);
		}
		else if(push.getType().equals("company_show"))	//企业页面访问
		{
			Intent inte=new Intent(context,CompanyDetailActivity.class);
			inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			inte.putExtra("company_id_extra",push.getId());
			inte.putExtra("jpush_extra", true);
			context.startActivity(inte);
		}
		else if(push.getType().equals("article_comments"))	//备注
		{
			Intent inte=new Intent(context,ReplyActivity.class);
			inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			// The comment id travels inside a serializable NewComments marked as a push, wrapped
			// in a Bundle under reply_bundle, and the article id is passed separately.
			NewComments m=new NewComments();
			m.setId(push.getId());
			m.setPush(true);
			Bundle b=new Bundle();
			b.putSerializable("modle", m);
			inte.putExtra("reply_bundle", b);
			inte.putExtra("article_id", push.getArticleid());
			context.startActivity(inte);
		}
		else if(push.getType().equals("news"))	//新闻
		{
			Intent inte=new Intent(context,PushNewsWebActivity.class);
			inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			inte.putExtra("news_id", push.getId());
			context.startActivity(inte);
		}
		else if(push.getType().equals("company_img"))	//企业图片
		{
			Intent inte=new Intent(context,HrContentActivity.class);
			inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			inte.putExtra(HrContentActivity.tabExtraKey, HrContentActivity.companyImagesTab);
			context.startActivity(inte);
		}
		else if(push.getType().equals("joblist"))	//职位列表
		{
			Intent inte=new Intent(context,HrMainActivity.class);
			inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			// Tab 2 with page 0 here, versus tab 3 with page 1 for interview_list, are the only
			// extras that tell HrMainActivity which view to show.
			inte.putExtra("tab_index", 2);
			inte.putExtra("page_job_index", 0);
			context.startActivity(inte);
			
			// JOB_VERIFY is posted only when HrMainActivity is already running. A fresh start
			// depends on the tab extras alone.
			if(HrMainActivity.isRunning)
			{
				EventMessage<EmptyEventData> message=new EventMessage<EmptyEventData>(EventCode.JOB_VERIFY, new EmptyEventData());
				EventBus.getDefault().post(message);
			}
		}
		else if(push.getType().equals("resumelist"))	//简历推荐动态
		{
			Intent inte=new Intent(context,PushResumeListActivity.class);
			inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			inte.putExtra("resume_push_id",push.getId());
			context.startActivity(inte);
		}
		else if(push.getType().equals("resume_show"))	//简历访问
		{
			Intent inte=new Intent(context,HrRusemDeatialActivity.class);
			inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			inte.putExtra("extra_resume_id",Integer.valueOf(push.getId()).intValue());
			context.startActivity(inte);
			
			// Unlike the HrMainActivity branches, NEW_RESUME_EVENT is posted without an isRunning
			// check, right after the start request.
			EventMessage<EmptyEventData> m=new EventMessage<EmptyEventData>(EventCode.NEW_RESUME_EVENT,new EmptyEventData());
			EventBus.getDefault().post(m);
		}
		else if(push.getType().equals("company_comments"))	//企业备注
		{
			Intent inte=new Intent(context,CommentDetailActivity.class);
			inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			inte.putExtra("comment_tag", push.getId());
			inte.putExtra("hr_comment_extra",true);
			inte.putExtra("push_into_extra", true);
			context.startActivity(inte);
		}
		else if(push.getType().equals("interview_list"))	//新的面试邀请
		{
			Intent inte=new Intent(context,HrMainActivity.class);
			inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			inte.putExtra("tab_index",3);
			inte.putExtra("page_job_index", 1);
			context.startActivity(inte);
			
			// INTERVIEW_RESUME_LIST follows the same running-only rule as JOB_VERIFY above.
			if(HrMainActivity.isRunning)
			{
				EventMessage<EmptyEventData> message=new EventMessage<EmptyEventData>(EventCode.INTERVIEW_RESUME_LIST, new EmptyEventData());
				EventBus.getDefault().post(message);
			}
		}
		else if(push.getType().equals("members"))	//会员服务
		{
			Intent inte=new Intent(context,HrContentActivity.class);
			inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			inte.putExtra(HrContentActivity.tabExtraKey, HrContentActivity.vipTab);
			context.startActivity(inte);
		}
		else if(push.getType().equals("companyprofile"))	//企业说明
		{
			Intent inte=new Intent(context,HrContentActivity.class);
			inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			inte.putExtra(HrContentActivity.tabExtraKey, HrContentActivity.vipTab);
			context.startActivity(inte);
		}
		else if((push.getType().equals("replay_show"))||(push.getType().equals("adopt"))){
			
			//采纳和回复通知
			Intent inte=new Intent(context,XmqCommentDeailActivity.class);
			inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			inte.putExtra("xmq_detail_index", -1);
			// The id is boxed without intValue(), so putExtra receives an Integer here, and a
			// non-numeric id throws as in the interview branch.
			inte.putExtra("xmq_detail_id", Integer.valueOf(push.getId()));
			inte.putExtra("xmq_detail_ispush", true);
			context.startActivity(inte);
			
			
		}
		
	}
	
	/**
	 * Role 1 opens HrMainActivity, 2 opens MainActivity, and 0, which is also the default when
	 * nothing is stored, opens InitActivity; any other stored value starts no activity.
	 */
	private static void toMainActivity(Context context){
		int role = PreferenceStore.getInstance().getInt2("user_role", 0);	//获取登录角色
		if(role == 1)		//企业登录
		{
			Intent intent = new Intent(context, HrMainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
		if(role == 2)		//普通用户登录
		{
			Intent intent = new Intent(context, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
		
		if(role == 0){	//没登录
			Intent intent = new Intent(context, InitActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
			
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try{
			
			// getExtras() can return null, in which case printBundle throws and the catch below
			// ends the call without logging.
			Bundle bundle = intent.getExtras();
			Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				Log.d(TAG, "[MyReceiver] 接收到推送下来的通知" + intent.getAction());
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				LogUtils.d(TAG, "[MyReceiver] 用户点击打开了通知");
				// With an empty token, only news pushes open their page; every other type clears
				// all JPush notifications and returns to the role-based home screen.
				if (TextUtils.isEmpty(ApiRequests.getToken())) {
					
					// The bundle is parsed again because the PushMsg built for the log line above
					// is not kept.
					PushMsg push=printBundle(bundle);
					if("news".equals(push.getType())){
						Intent inte=new Intent(context,PushNewsWebActivity.class);
						inte.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
						inte.putExtra("news_id", push.getId());
						context.startActivity(inte);
					}
					else
					{
						JPushInterface.clearAllNotifications(context);
						toMainActivity(context);
					}
					
				} else {
					//打开自定义的Activity
					PushMsg push=printBundle(bundle);
					processCustomMessage(context, push);
					// Clears only the tapped notification, using the id read from NOTIFICATION_ID,
					// after the target activity has been requested.
					JPushInterface.clearNotificationById(context, push.getNotif_id());
				}

			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				// A missing CONNECTION_CHANGE extra reads as disconnected.
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		}catch(Exception e){
			// Any exception, from a null bundle to a non-numeric id or a failed startActivity,
			// ends handling silently with nothing logged.
			return;
		}
		
	}

}
