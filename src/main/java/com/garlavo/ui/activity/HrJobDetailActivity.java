/*
 * Extends the job detail screen with HR actions on five bars: pause, edit, share, delete and
 * refresh. Pause, delete and refresh each call the server and disable their bar until onFinish
 * re-enables it. On success they show a status text in tv_ok and post an EventMessage on the
 * EventBus; pause and delete then close the screen. Pause and delete ask for confirmation first,
 * refresh does not, and all three are ignored until the inherited jobDetail is loaded. The
 * activity is registered on the EventBus from onCreate to onDestroy and closes itself when a
 * REVISE_JOB message arrives.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;

import api.ApiRequests;
import api.JsonResponseCallback;
import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业端的 职位详情，
 */
public class HrJobDetailActivity extends JobDetailActivity {

	// 暂停职位
	@BindView(R.id.layout1)
	LinearLayout layout1;
	// 编辑职位
	@BindView(R.id.layout2)
	LinearLayout layout2;
	// 分享职位
	@BindView(R.id.layout3)
	LinearLayout layout3;
	// 删除职位
	@BindView(R.id.layout4)
	LinearLayout layout4;
	// 刷职位
	@BindView(R.id.layout5)
	LinearLayout layout5;

	@BindView(R.id.view_tab)
	View view_tab;

	@BindView(R.id.tv_ok)
	TextView tv_ok;

	public final void pauseJob(int jobId) {
		// Disabled so repeated taps cannot send a second request while one is pending; onFinish
		// re-enables it.
		layout1.setClickable(false);
		ApiRequests.pauseJob(jobId, new JsonResponseCallback<BaseModle>() {

			@Override
			public void onFinish() {
				super.onFinish();
				layout1.setClickable(true);
			}

			@Override
			public void onServerError(int errorType, String errorMessage) {
				super.onServerError(errorType, errorMessage);
				ToastUtil.INSTANCE.show(errorMessage);
			}

			@Override
			public void onSuccess(BaseModle responseInfo) {
				super.onSuccess(responseInfo);
				// A null response shows no text, posts no event and keeps the screen open.
				if (responseInfo == null) {
					return;
				}
				ViewUtil.INSTANCE.show(tv_ok);
				TextViewUtil.setText(tv_ok, "设置成功");
				// Hides the status text after 2000 ms, although finish is called right after on
				// this path.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						tv_ok.setVisibility(View.GONE);
					}
				}, 2000);

				// Code PAUSE_JOB is posted after a successful pause, before this screen closes.
				EventMessage<EmptyEventData> message = new EventMessage<EmptyEventData>(EventCode.PAUSE_JOB,
						new EmptyEventData());
				EventBus.getDefault().post(message);

				HrJobDetailActivity.this.finish();
			}
		});

	}

	/**
	 * Created as a field while the activity is built, so Handler() binds to the main thread's
	 * looper and the delayed hides run there.
	 */
	public Handler handler = new Handler();

	public final void refreshJob(int jobId) {
		// Same pattern as pauseJob, but the screen stays open after a successful refresh.
		layout5.setClickable(false);
		ApiRequests.refreshJob(jobId, new JsonResponseCallback<BaseModle>() {

			@Override
			public void onFinish() {
				super.onFinish();
				layout5.setClickable(true);
			}

			@Override
			public void onServerError(int errorType, String errorMessage) {
				super.onServerError(errorType, errorMessage);
				ToastUtil.INSTANCE.show(errorMessage);
			}

			@Override
			public void onSuccess(BaseModle responseInfo) {
				super.onSuccess(responseInfo);
				if (responseInfo == null) {
					return;
				}
				ViewUtil.INSTANCE.show(tv_ok);
				TextViewUtil.setText(tv_ok, "刷新成功");
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						tv_ok.setVisibility(View.GONE);
					}
				}, 2000);

				// Posted with the literal code 0 instead of an EventCode constant.
				EventMessage<EmptyEventData> message = new EventMessage<EmptyEventData>(
						0, new EmptyEventData());
				EventBus.getDefault().post(message);
			}
		});
	}

	public final void deleteJob(int jobId) {
		// Re-enabled in onFinish, matching the pause and refresh bars.
		layout4.setClickable(false);
		ApiRequests.dropJob(jobId, new JsonResponseCallback<BaseModle>() {

			@Override
			public void onFinish() {
				super.onFinish();
				layout4.setClickable(true);
			}

			@Override
			public void onServerError(int errorType, String errorMessage) {
				super.onServerError(errorType, errorMessage);
				ToastUtil.INSTANCE.show(errorMessage);
			}

			@Override
			public void onSuccess(BaseModle responseInfo) {
				super.onSuccess(responseInfo);
				if (responseInfo == null) {
					return;
				}
				ViewUtil.INSTANCE.show(tv_ok);
				TextViewUtil.setText(tv_ok, "删除成功");

				// Code DELETE_JOB is posted after a successful delete. Unlike pause and refresh, no
				// delayed hide of the status text is scheduled.
				EventMessage<EmptyEventData> message = new EventMessage<EmptyEventData>(
						EventCode.DELETE_JOB, new EmptyEventData());
				EventBus.getDefault().post(message);

				HrJobDetailActivity.this.finish();
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with unregister in onDestroy, so onJobChanged only receives messages while the
		// activity exists.
		EventBus.getDefault().register(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onJobChanged(EventMessage eventMessage) {
		// Subscribes to raw EventMessage, so every such post on the bus arrives here on the main
		// thread, whatever its code.
		int code = eventMessage.getCode();
		switch (code) {
		// Only code REVISE_JOB closes this screen. The PAUSE_JOB and DELETE_JOB codes posted by this
		// class are ignored here.
		case EventCode.REVISE_JOB:
			finish();
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregistered after super.onDestroy returns.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// Shows the HR action bar, and setInvisible hides the inherited img_tousu while keeping
		// its space in the layout.
		ViewUtil.INSTANCE.show(view_tab);
		ViewUtil.INSTANCE.setInvisible(img_tousu);
	}

	@Override
	public void initListener2() {
		super.initListener2();
		layout1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A tap before jobDetail has loaded does nothing.
				if (jobDetail != null)
					showPauseDialog();
			}
		});

		layout2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HrJobDetailActivity.this, HrJobEditActivity.class);
				// Unlike pause, delete and refresh, editing is not gated on jobDetail. It passes
				// the inherited jobId converted with Integer.valueOf, and sets the edit flag.
				intent.putExtra("job_id_extr", Integer.valueOf(jobId));
				intent.putExtra("edit_job_extr", true);
				startActivity(intent);
			}
		});

		layout3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sharing is also not gated on jobDetail.
				shareJob();
			}
		});

		layout4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (jobDetail != null)
					showDeleteDialog();
			}
		});

		layout5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Refresh goes straight to the server without a confirmation dialog.
				if (jobDetail != null)
					refreshJob(Integer.valueOf(jobId));
			}
		});
	}

	/**
	 * Only confirming calls deleteJob; cancelling closes the dialog with no request.
	 */
	public final void showDeleteDialog() {
		ConfirmDialog dialog = new ConfirmDialog(this);
		dialog.setMessageGravity(Gravity.CENTER);
		dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
		dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
		dialog.setMessageColor(getResources().getColor(R.color.main_color));
		dialog.setMessage("确定要删除这个职位?").setTitleText("操作提示!").setCancelText("取消").setConfirmText("确定");

		dialog.setListener(new CustomDialog.CustomListener() {
			@Override
			public void onConfirm(View confirmButton, CustomDialog dialog) {
				deleteJob(Integer.valueOf(jobId));
			}

			@Override
			public void onCancel(View cancelButton, CustomDialog dialog) {
			}
		}).show();
	}

	/**
	 * Built the same way as showDeleteDialog, but confirming calls pauseJob.
	 */
	public final void showPauseDialog() {
		ConfirmDialog dialog = new ConfirmDialog(this);
		dialog.setMessageGravity(Gravity.CENTER);
		dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
		dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
		dialog.setMessageColor(getResources().getColor(R.color.main_color));
		dialog.setMessage("确定要暂停这个职位?").setTitleText("操作提示!").setCancelText("取消").setConfirmText("确定");

		dialog.setListener(new CustomDialog.CustomListener() {
			@Override
			public void onConfirm(View confirmButton, CustomDialog dialog) {
				pauseJob(Integer.valueOf(jobId));
			}

			@Override
			public void onCancel(View cancelButton, CustomDialog dialog) {
			}
		}).show();
	}
}
