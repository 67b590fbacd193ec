/*
 * Base activity for a video screen built on the player library's BaseVideoView, with two toggle
 * buttons that switch between the video area and a text panel. initData binds views and calls
 * setupPlayer, which registers this class as player listener, installs playerEventHandler and
 * attaches a receiver group. showVideo then stores currentVideo and shows its cover, and tapping
 * the play image builds a DataSource from that video and starts playback. Player events update
 * isPlayStarted and isBackgroundPlayAllowed, which together with isFullScreen decide what back,
 * pause and resume do.
 */
package com.garlavo.ui.activity;

import com.example.playerlibrary.event.OnPlayerEventListener;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.playerlibrary.entity.DataSource;
import com.example.playerlibrary.receiver.ReceiverGroup;
import com.example.playerlibrary.widget.BaseVideoView;
import com.garlavo.R;
import com.app.ui.dialog.LoadingDialog2;
import com.garlavo.ui.modle.ExamVideoModle;

import app.util.ImageLoader2;
import app.util.LogUtils;

import com.example.playerlibrary.assist.OnVideoViewEventHandler;
import com.example.playerlibrary.receiver.ReceiverGroupManager;

public class BaseVideoActivity extends BaseActivity implements OnPlayerEventListener {
	public TextView tvHasIdCard;
	public TextView tvReadIdCard;
	public TextView tvPase2;
	public RelativeLayout rlVideo;
	public LinearLayout llEmpty;
	public BaseVideoView videoView;
	/**
	 * Read by onBackPressed and playerEventHandler to choose between requesting portrait and
	 * finishing, and to decide whether imgBack follows the control bar.
	 */
	public boolean isFullScreen;
	public ImageView imgBack;
	public RelativeLayout rlPaseTitle;
	public LinearLayout llTop2;
	public ImageView imgCover;
	public RelativeLayout rlCover;
	public ImageView imgPlayer;

	public RelativeLayout rlVideoAli;


	/**
	 * Assigned only by showVideo with non-null data; the play button reads it, so showVideo must
	 * have received data before playback can start.
	 */
	public ExamVideoModle currentVideo;

	public LoadingDialog2 loadingDialog2;
	public ReceiverGroup receiverGroup;


	/**
	 * Set when rendering starts and cleared by the event that also clears background play;
	 * onResume calls resume only while it is false.
	 */
	public boolean isPlayStarted;
	/**
	 * 标识是否允许后台播放.
	 */
	public boolean isBackgroundPlayAllowed = false;

	@Override
	public int getLayoutId() {
		return 0;
	}

	/**
	 * View fields stay null until this runs, since initViews binds them here after super.initData.
	 */
	@Override
	public void initData(Bundle bundle) {
		super.initData(bundle);
		initViews();
	}

	public void initViews(){

		tvHasIdCard = (TextView)findViewById(R.id.tv_has_idcard);
		tvReadIdCard = (TextView)findViewById(R.id.tv_read_idcard);
		tvPase2 = (TextView)findViewById(R.id.tv_pase2);
		rlVideo = (RelativeLayout)findViewById(R.id.rl_video);
		llEmpty = (LinearLayout)findViewById(R.id.ll_empty);
		videoView = (BaseVideoView)findViewById(R.id.baseVideoView);
		rlPaseTitle = (RelativeLayout)findViewById(R.id.rl_pase_title);
		llTop2 = (LinearLayout)findViewById(R.id.ll_top2);
		imgBack = (ImageView)findViewById(R.id.imgBack);

		imgCover = (ImageView)findViewById(R.id.img_cover);
		rlCover = (RelativeLayout)findViewById(R.id.rl_cover);
		imgPlayer = (ImageView)findViewById(R.id.img_payler);

		rlVideoAli = (RelativeLayout) findViewById(R.id.rl_video_ali);

		// Taps on the cover are absorbed and do nothing; playback starts only from imgPlayer.
		rlCover.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		// Shows the video area and highlights this button; the other button's listener does the
		// reverse and also pauses playback.
		tvHasIdCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tvHasIdCard.setBackgroundResource(R.drawable.duijiebiao_left_blue);
				tvHasIdCard.setTextColor(getResources().getColor(R.color.white));
				tvReadIdCard.setBackgroundResource(R.drawable.duijiebiao_right_gray);
				tvReadIdCard.setTextColor(getResources().getColor(R.color.text_gray3));
				tvPase2.setVisibility(View.GONE);
				rlVideo.setVisibility(View.VISIBLE);

			}
		});

		tvReadIdCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tvHasIdCard.setBackgroundResource(R.drawable.duijiebiao_left_gray);
				tvHasIdCard.setTextColor(getResources().getColor(R.color.text_gray3));
				tvReadIdCard.setBackgroundResource(R.drawable.duijiebiao_right_blue);
				tvReadIdCard.setTextColor(getResources().getColor(R.color.white));
				tvPase2.setVisibility(View.VISIBLE);
				rlVideo.setVisibility(View.GONE);
				videoView.pause();
			}
		});

		imgPlayer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				rlCover.setVisibility(View.GONE);

				// A new DataSource is built on every tap from currentVideo's source, with a
				// single-space title.
				DataSource dataSource = new DataSource();
				dataSource.setData(getCurrentVideo(BaseVideoActivity.this).getVideosrc());
				dataSource.setTitle(" ");
				videoView.setDataSource(dataSource);
				videoView.start();


			}
		});
		// Runs last because player setup needs videoView to be bound.
		setupPlayer();
	}

	public final void setupPlayer() {

		// Starting in the inline layout also creates loadingDialog2 on the first call.
		setFullScreen(false);
		videoView.setOnPlayerEventListener(this);
		videoView.setEventHandler(playerEventHandler);
		// The group values turn on the top controller and mark that no next item exists.
		receiverGroup = ReceiverGroupManager.get().getReceiverGroup(this, null, false);
		receiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
		receiverGroup.getGroupValue().putBoolean("is_has_next", false);
		videoView.setReceiverGroup(receiverGroup);
	}

	/**
	 *
	 * @return 是否是特殊设备
	 */
	public boolean isStrangeDevice() {
		String device = Build.DEVICE;
		// Matches exact device codes, two of them only together with a manufacturer; on these
		// devices setFullScreen(true) skips the window and immersive flags but still resizes the
		// view.
		boolean isStrange = "mx5".equalsIgnoreCase(device) ||
				"Redmi Note2".equalsIgnoreCase(device) ||
				"Z00A_1".equalsIgnoreCase(device) ||
				"hwH60-L02".equalsIgnoreCase(device) ||
				"hermes".equalsIgnoreCase(device) ||
				("V4".equalsIgnoreCase(device) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)) ||
				("m1metal".equalsIgnoreCase(device) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
		LogUtils.d("TAG ", " Build.Device = " + device + " , isStrange = " + isStrange);
		return isStrange;
	}

	public static ExamVideoModle getCurrentVideo(BaseVideoActivity activity){
		return activity.currentVideo;
	}

	/**
	 * Null data hides the cover and video container and shows the empty view, while currentVideo
	 * keeps its previous value.
	 */
	public void showVideo(ExamVideoModle data){

		if (data != null){
			currentVideo = data;
			ImageLoader2.loadUrl(data.getCover(),imgCover);

			rlVideoAli.setVisibility(View.VISIBLE);
			rlCover.setVisibility(View.VISIBLE);
			llEmpty.setVisibility(View.GONE);
		}else {
			rlCover.setVisibility(View.GONE);
			rlVideoAli.setVisibility(View.GONE);
			llEmpty.setVisibility(View.VISIBLE);
		}



	}


	public void setFullScreen(boolean fullScreen) {
		// The cast requires videoView's parent to be a LinearLayout.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoView.getLayoutParams();

		if (fullScreen) {
			// 全屏
			if (!isStrangeDevice()) {
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				videoView.setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
								| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
								| View.SYSTEM_UI_FLAG_FULLSCREEN
								| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
			}

			params.width = LinearLayout.LayoutParams.MATCH_PARENT;
			params.height = LinearLayout.LayoutParams.MATCH_PARENT;
			params.setMargins(0, 0, 0, 0);
		} else {
			// 还原
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// The inline size is the full display width with a 16:9 height: a 1080-pixel-wide
			// display gives 1080 by 607 (integer division), with 15-pixel side margins.
			int deviceWidth = getResources().getDisplayMetrics().widthPixels;
			params.width = deviceWidth;
			params.height = deviceWidth * 9 / 16;
			params.setMargins(15, 0, 15, 0);

			// The first call only creates the dialog, and later calls show it; either way it is
			// dismissed below once the new layout params are applied.
			if (null == loadingDialog2) {
				loadingDialog2 = new LoadingDialog2(this);
			} else {
				loadingDialog2.show();

			}
		}

		videoView.setLayoutParams(params);
		if (null != loadingDialog2) {
			loadingDialog2.dismiss();
		}

	}


	/**
	 * 播放器Event回调.
	 */
	public OnVideoViewEventHandler playerEventHandler = new OnVideoViewEventHandler() {
		@Override
		public void onAssistHandle(BaseVideoView view, int eventCode, Bundle bundle) {
			super.onAssistHandle(view, eventCode,bundle);
			switch (eventCode) {
				// 返回
				case -100:
					if (isFullScreen) {
						setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//取消全屏的代码
					} else {
						finish();
					}
					break;
				// 切换全屏
				case -104:

					// Only an orientation is requested here; this handler applies no layout
					// change.
					setRequestedOrientation(isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo
							.SCREEN_ORIENTATION_LANDSCAPE);//这是个全屏的代码

					break;

				// 播放出错
				case -111:
					videoView.stop();
					break;
				// 隐藏控制栏
				case -66016:
					// imgBack follows the control bar only in fullscreen; in the inline layout it
					// keeps its visibility.
					if (isFullScreen) {
						imgBack.setVisibility(View.GONE);
					}
					break;
				// 显示控制栏
				case -66015:
					if (isFullScreen) {
						imgBack.setVisibility(View.VISIBLE);
					}
					break;
				// 视频开始渲染
				case -66001:
					isPlayStarted = true;
					break;

			}

		}
	};

	@Override
	public void onPlayerEvent(int eventCode, Bundle bundle) {
		switch (eventCode) {
			// Clearing isPlayStarted here lets the next onResume call resume again.
			case -99006:
				isBackgroundPlayAllowed = false;
				isPlayStarted = false;
				break;
			case -99016:
				//允许后台播放.
				isBackgroundPlayAllowed = true;
				break;
			case -99015:
				if (videoView != null) {
					//禁止后台播放
					isBackgroundPlayAllowed = false;
				}

				break;
		}
	}

	@Override
	public void onBackPressed() {
		if (isFullScreen) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//取消全屏的代码
		} else {
			super.onBackPressed();

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (null != videoView) {
			videoView.stopPlayback();

		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Unless background play is allowed, a video in a playback state is paused and anything
		// else is stopped.
		if (!isBackgroundPlayAllowed) {
			if (videoView.isInPlaybackState()) {
				videoView.pause();
			} else {
				videoView.stop();
			}
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// In a playback state, resume is called only while isPlayStarted is false; outside one,
		// playback restarts with rePlay(0).
		if (!isBackgroundPlayAllowed) {
			if (videoView.isInPlaybackState()) {
				if (!isPlayStarted) {
					videoView.resume();
				}
			} else {
				videoView.rePlay(0);
			}
		}

	}
}
