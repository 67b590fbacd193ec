/*
 * A hold-to-record voice panel: pressing the record area starts the recorder into a new AAC file
 * under the external cache, releasing it stops recording, and a self-rescheduling handler message
 * counts seconds, drives the record progress ring and stops on its own at maxSeconds. A take of at
 * least one second swaps the record layout for a playback layout, where taps start, pause or
 * resume the player while progressTicker runs playbackRunnable. The recorder's success callback
 * fills recordFilePath and recordSeconds, which playback, deletion and the RecordListener hand-off
 * all read. recordFinished decides whether touches record or taps play, and release frees the
 * player, recorder and ticker and deletes the file.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.widget.RoundProgressBarWidthNumber;
import com.garlavo.utils.mediaplayer.FMediaPlayer;
import com.garlavo.utils.mediarecorder.FMediaRecorder;

import java.io.File;

import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import com.garlavo.utils.looper.FLooper;
import com.garlavo.utils.looper.FSimpleLooper;

public class MyRecordView extends SDAppView {
    public RecordListener recordListener;
    public File cacheDir;
    public TextView timeText;
    public RelativeLayout recordLayout;
    public RelativeLayout playLayout;
    public TextView playStatusText;
    public RelativeLayout backgroundLayout;
    public RoundProgressBarWidthNumber recordProgress;
    public RoundProgressBarWidthNumber playProgress;
    public ImageView playStopImage;
    /**
     * True once a take of at least one second has stopped; while true, touches on the record area
     * are ignored and taps on the play area act.
     */
    public boolean recordFinished = false;
    public long recordStartTime;
    /**
     * Whole seconds measured by wall clock in stopRecording, separate from recordSeconds, which
     * comes from the recorder's own reported duration.
     */
    public long recordDuration;
    public TextView statusText;
    public LinearLayout resetLayout;
    public LinearLayout okLayout;
    public final FMediaRecorder recorder = new FMediaRecorder();
    public final FMediaPlayer player = new FMediaPlayer();
    public int recordSeconds;
    /**
     * Limit in handler ticks; with 60 the automatic stop comes about 59.3 s after the press, as
     * traced at the handler.
     */
    public int maxSeconds=60;
    public final FLooper progressTicker = new FSimpleLooper();
    /**
     * Tick counter, reset to 0 on every press.
     */
    public int elapsedSeconds = 0;
    /**
     * Set when the handler stops at the limit, so the later finger release does not stop a second
     * time.
     */
    public boolean recordLimitReached = false;
    /**
     * Empty means no take is held; set by the success callback and cleared by deleteRecordFile.
     */
    public String recordFilePath = "";

    /**
     * Each message is one tick, and a tick reschedules itself only while the recorder reports
     * Recording, so the chain ends at the first tick after the recorder leaves that state. Trace
     * with maxSeconds 60: the tick at 0 hides the time and comes back in 300 ms, the tick at 1
     * shows "0 S", the tick at 2 shows "1 S" a second later, and so on until the tick at 60 shows
     * "60 S" and stops recording.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 在这里更新UI界面上的TextView
            LogUtils.d("TAG", "时间：" + elapsedSeconds);
            // recordFinished keeps a tick that arrives after a finished take from stopping again.
            if (elapsedSeconds >= maxSeconds && !recordFinished) {
                // 超过最大录音时间，自动停止录音
                TextViewUtil.setText(timeText, elapsedSeconds + " S");
                recordLimitReached = true;
                stopRecording();
            } else {
                if (recorder != null && recorder.getState() == FMediaRecorder.State.Recording) {
                    if (elapsedSeconds>=1) {
                        // The shown value lags the counter by one because the tick at zero was
                        // only the 300 ms lead-in.
                        TextViewUtil.setText(timeText, (elapsedSeconds - 1) + " S");
                        TextViewUtil.setText(statusText, "正在录音");
                        ViewUtil.INSTANCE.show(timeText);
                        ViewUtil.INSTANCE.show(statusText);
                        recordProgress.setMax(maxSeconds);
                        recordProgress.setProgress(elapsedSeconds);
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }else{
                        //引导用户按住时间太少
                        recordProgress.setMax(elapsedSeconds);
                        ViewUtil.INSTANCE.hide(timeText);
                        ViewUtil.INSTANCE.setInvisible(statusText);
                        handler.sendEmptyMessageDelayed(0, 300);
                    }
                    // Counting only happens while recording and after the display, so the next
                    // tick sees the next second.
                    elapsedSeconds++;
                }

            }
        }
    };

    /**
     * Returns recordSeconds minus one, e.g. 5 gives 4; before any successful take it returns -1.
     */
    public int getYYtime() {
        return recordSeconds-1;
    }

    public MyRecordView(Context context) {
        super(context);
        initViews(context);
    }

    public MyRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MyRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Stops playback, recording and the playback ticker, deletes the take, and cancels pending
     * ticks so no tick runs afterwards.
     */
    public void release() {
        player.release();
        recorder.release();
        progressTicker.stop();
        deleteRecordFile();
        handler.removeMessages(0);
    }

    /**
     * Does nothing unless playing; restores the play icon and text so the UI matches the paused
     * player, which the next tap resumes through the isPaused branch.
     */
    public void pausePlayback() {
        if (player != null && player.isPlaying()) {
            player.pause();
            playStopImage.setImageResource(R.drawable.ic_record_play);
            TextViewUtil.setText(playStatusText, "播放");
        }
    }

    /**
     * Clears the path after deleting, so a repeated call does nothing and a later playback tap
     * finds no file.
     */
    public final void deleteRecordFile() {
        if (!TextUtils.isEmpty(recordFilePath)) {
            File recordFile = new File(recordFilePath);
            if (recordFile.exists()) {
                recordFile.delete();
            }
            recordFilePath = "";
        }
    }

    /**
     * Looks up every child view before setupListeners, because the listeners are attached to those
     * views, then wires the recorder's state, success and error callbacks.
     */
    public final void initViews(Context context) {
        setContentView(R.layout.view_record);
        cacheDir = context.getExternalCacheDir();
        timeText = (TextView) findView(R.id.time);
        recordLayout = (RelativeLayout) findView(R.id.rl_record);
        backgroundLayout = (RelativeLayout) findView(R.id.rl_bg);
        recordProgress = (RoundProgressBarWidthNumber) findView(R.id.record_progress);
        playProgress = (RoundProgressBarWidthNumber) findView(R.id.play_progress);
        playLayout = (RelativeLayout) findView(R.id.rl_paly_record);
        playStatusText = (TextView) findView(R.id.tv_play_stuts);
        playStopImage = (ImageView) findView(R.id.img_paly_stop);
        statusText = (TextView) findView(R.id.tv_status);
        resetLayout = (LinearLayout) findView(R.id.ll_reset);
        okLayout = (LinearLayout) findView(R.id.ll_ok);
        recordProgress.setIsDrawText(false);
        setupListeners();

        recorder.init(context);
        recorder.setRecorderStateListener(new FMediaRecorder.RecorderStateListener() {
            @Override
            public void onStateChanged(FMediaRecorder recorder, FMediaRecorder.State oldState, FMediaRecorder.State newState) {
                LogUtils.d("TAG", "Recorder onStateChanged:" + newState);
                if (newState == FMediaRecorder.State.Recording) {
                }
            }
        });
        recorder.setRecordSuccessListener(new FMediaRecorder.RecordSuccessListener() {
            @Override
            public void onRecordSuccess(File recordFile, long duration) {
                // 录音成功回调
                // 此处可获取录音文件对象 recordFile
                // 此处可获取录音时长 duration，时长的单位是毫秒
                LogUtils.d("TAG", "Recorder onRecordSuccess路径:" + recordFile.getAbsolutePath() + ",时长：" + duration);
                // The cast applies before the division, and integer division truncates: 2500 ms
                // gives 2.
                recordSeconds = (int) duration / 1000;
                recordFilePath = recordFile.getAbsolutePath();
                // The player is primed with the new file here; a fresh start from the play area
                // sets the same source again before starting.
                player.setDataSource(recordFilePath);
            }
        });
        recorder.setRecordErrorListener(new FMediaRecorder.RecordErrorListener() {
            @Override
            public void onRecordError(Exception e) {
                // Cancels the tick chain and returns to the record layout so the user can press
                // again; recordFinished is left unchanged.
                handler.removeMessages(0);
                ViewUtil.INSTANCE.show(recordLayout);
                ViewUtil.INSTANCE.hide(playLayout);
                ViewUtil.INSTANCE.hide(timeText);
                ToastUtil.INSTANCE.show("录音失败,请重试!");
                LogUtils.d("TAG", "Recorder onException:" + e);
            }
        });
        //别让背景穿透点
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Called on finger release or by the tick at the limit. Duration is taken from the press
     * timestamp and truncated to whole seconds: 999 ms gives 0 and rejects the take, 1000 ms gives
     * 1 and keeps it.
     */
    public void stopRecording() {
        handler.removeMessages(0);
        recorder.stop();
        long timeUsed = System.currentTimeMillis() - recordStartTime;
        recordDuration = timeUsed / 1000;
        if (recordDuration < 1) {
            // 如果录音时间少于 1 秒，显示明确的信息并重置录音界面
            recordProgress.setProgress(0);
            TextViewUtil.setText(statusText, "按住录音");
            ViewUtil.INSTANCE.hide(timeText);
            LogUtils.d("TAG", ";录音时间少于 1 秒  " + recordSeconds);
            ToastUtil.INSTANCE.show("录音时间需大于 1秒!");
            // Only removes a file if the success callback has already set recordFilePath.
            deleteRecordFile();
        } else {
            //隐藏录制布局，显示播放结果布局
            TextViewUtil.setText(statusText, "按住录音");
            ViewUtil.INSTANCE.hide(recordLayout);
            ViewUtil.INSTANCE.show(playLayout);
            playStopImage.setImageResource(R.drawable.ic_record_play);
            TextViewUtil.setText(playStatusText, "点击播放");
            // From here on, touches on the record area are ignored and the play area responds.
            recordFinished = true;
            LogUtils.d("TAG", "录音文件：" + recordFilePath + ";时间：" + recordDuration);
        }
    }

    /**
     * Returns the UI to the record state and clears both flags, but unlike resetState and the
     * reset button it neither stops the player nor deletes the file.
     */
    public void reset() {
        recordFinished = false;
        recordLimitReached = false;
        recordProgress.setMax(maxSeconds);
        recordProgress.setProgress(0);
        playProgress.setProgress(0);
        ViewUtil.INSTANCE.show(recordLayout);
        ViewUtil.INSTANCE.hide(playLayout);
        ViewUtil.INSTANCE.hide(timeText);
    }

    public final void setupListeners() {
        recordLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!recordFinished) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            recordStartTime = System.currentTimeMillis();
                            // The press timestamp in the file name gives each press its own file
                            // under record/.
                            recorder.start(new File(cacheDir, "record/" + recordStartTime + "record.aac"));
                            // The first tick is queued before elapsedSeconds is reset on the next
                            // line; it runs later from the message queue, so it sees 0.
                            handler.sendEmptyMessage(0);
                            elapsedSeconds = 0;
                            break;
                        case MotionEvent.ACTION_UP:
                            // After a stop at the limit the take is already stopped, so the
                            // release must not call stopRecording again.
                            if (!recordLimitReached) {
                                stopRecording();
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                    }
                }
                // Returning true claims the gesture, so the MOVE and UP events that follow DOWN
                // are delivered here too.
                return true;
            }
        });
        playLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordFinished) {
                    recordProgress.setProgress(0);
                    // Three-way toggle: playing pauses, paused resumes, otherwise playback starts
                    // fresh from the saved path.
                    if (player.isPlaying()) {
                        player.pause();
                        playStopImage.setImageResource(R.drawable.ic_record_play);
                        TextViewUtil.setText(playStatusText, "播放");
                    } else if (player.isPaused()) {
                        player.resume();
                        playStopImage.setImageResource(R.drawable.ic_record_stop);
                        TextViewUtil.setText(playStatusText, "暂停");
                    } else {
                        String mFileName = recordFilePath;
                        File file = new File(mFileName);
                        playProgress.setProgress(0);
                        if (file.exists()) {
                            // The ring shows recordSeconds until playbackRunnable, started on the
                            // Playing state, rescales it to 0 to 100.
                            playProgress.setProgress(recordSeconds);
                            TextViewUtil.setText(playStatusText, "暂停");
                            playStopImage.setImageResource(R.drawable.ic_record_stop);
                            player.setDataSource(mFileName);
                            player.start();
                        } else {
                            TextViewUtil.setText(statusText, "文件不存在");
                        }
                    }
                }
            }
        });
        resetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Full reset: cancel ticks, stop the player, delete the take and show the record
                // layout, so the next press records anew.
                handler.removeMessages(0);
                TextViewUtil.setText(statusText, "按住录音");
                recordFinished = false;
                recordLimitReached = false;
                if (player.isPlaying()) {
                    player.stop();
                }
                deleteRecordFile();
                recordProgress.setMax(maxSeconds);
                recordProgress.setProgress(0);
                playProgress.setProgress(0);
                ViewUtil.INSTANCE.show(recordLayout);
                ViewUtil.INSTANCE.hide(playLayout);
                ViewUtil.INSTANCE.hide(timeText);
            }
        });
        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the path and the recorder-reported seconds to the listener; the file is
                // not deleted here.
                if (player.isPlaying()) {
                    player.stop();
                }
                if (recordListener != null) {
                    recordListener.onRecordFinished(recordFilePath, recordSeconds);
                }
            }
        });
        // 设置播放错误时的回调函数
        player.setOnErrorListener(new FMediaPlayer.OnErrorListener() {
            @Override
            public void onError(Exception e) {
                playStopImage.setImageResource(R.drawable.ic_record_play);
                TextViewUtil.setText(playStatusText, "播放");
                ToastUtil.INSTANCE.show("播放失败!");
                playProgress.setProgress(0);
                LogUtils.d("TAG", "音频播放异常:" + e);
            }
        });
        // 设置播放错误时的回调函数
        player.setOnErrorListener(new FMediaPlayer.OnErrorListener() {
            @Override
            public void onError(Exception e) {
                LogUtils.d("TAG", "onException:" + e);
            }
        });
        // 设置播放时的状态变化回调函数
        player.setOnStateChangeListener(new FMediaPlayer.OnStateChangeListener() {
            @Override
            public void onStateChanged(FMediaPlayer player, FMediaPlayer.State oldState, FMediaPlayer.State newState) {
                // The ticker runs only while playing, so pausing or stopping freezes the progress
                // ring at its last value.
                if (newState == FMediaPlayer.State.Playing) {
                    progressTicker.start(playbackRunnable);
                } else if (newState == FMediaPlayer.State.Stopped || newState == FMediaPlayer.State.Paused) {
                    progressTicker.stop();
                }
            }
        });
        player.setLooping(true);
    }

    /**
     * Same reset as the reset button, for callers outside the view, except that it neither cancels
     * pending ticks nor resets statusText.
     */
    public void resetState() {
        recordFinished = false;
        recordLimitReached = false;
        if (player.isPlaying()) {
            player.stop();
        }
        // 删除录音临时文件
        deleteRecordFile();
        ViewUtil.INSTANCE.show(recordLayout);
        ViewUtil.INSTANCE.hide(playLayout);
        ViewUtil.INSTANCE.hide(timeText);
        recordProgress.setMax(maxSeconds);
        recordProgress.setProgress(0);
        playProgress.setProgress(0);
    }

    /**
     * Run by progressTicker while playing. Position becomes a percentage, e.g. 1500 ms of a 3000
     * ms file gives 50, and the time text shows whole elapsed seconds, here "1 S".
     */
    public final Runnable playbackRunnable = new Runnable() {
        @Override
        public void run() {
            int time = player.getCurrentPosition();
            int intProgress = time * 100 / player.getDuration();
            playProgress.setMax(100);
            playProgress.setProgress(intProgress);
            String playTime = time / 1000 + " S";
            TextViewUtil.setText(timeText, playTime);
        }
    };

    /**
     * Receives the file path and the whole-second duration when OK is tapped.
     */
    public interface RecordListener {
        void onRecordFinished(String filePath, int duration);
    }

    /**
     * Only one listener is held; a later call replaces it.
     */
    public void setOnRecordListener(RecordListener mRecordListener) {
        recordListener = mRecordListener;
    }
}
