// Stand-in for com.example.playerlibrary.widget.BaseVideoView (the PlayerBase player module): a video
// view whose player is a state machine (no decoder): data source set, started, paused, stopped,
// released. Each change is reported to the OnPlayerEventListener.
package com.example.playerlibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.example.playerlibrary.assist.OnVideoViewEventHandler;
import com.example.playerlibrary.entity.DataSource;
import com.example.playerlibrary.event.OnPlayerEventListener;
import com.example.playerlibrary.receiver.ReceiverGroup;

public class BaseVideoView extends FrameLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_STARTED = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_STOPPED = 5;

    private int state = STATE_IDLE;
    private DataSource dataSource;
    private int position;
    private OnPlayerEventListener playerEventListener;

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        playerEventListener = listener;
    }

    /** The stand-in has no covers that send requests to the handler, so it is not kept. */
    public void setEventHandler(OnVideoViewEventHandler handler) {
    }

    /** The stand-in has no covers, so the group is not kept. */
    public void setReceiverGroup(ReceiverGroup group) {
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        position = 0;
        state = STATE_INITIALIZED;
        event(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET);
    }

    public void start() {
        if (dataSource != null && state != STATE_STARTED) {
            state = STATE_STARTED;
            event(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START);
        }
    }

    public void pause() {
        if (state == STATE_STARTED) {
            state = STATE_PAUSED;
            event(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            state = STATE_STARTED;
            event(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME);
        }
    }

    public void stop() {
        if (state == STATE_STARTED || state == STATE_PAUSED || state == STATE_INITIALIZED) {
            state = STATE_STOPPED;
            event(OnPlayerEventListener.PLAYER_EVENT_ON_STOP);
        }
    }

    /** Plays the current source again from msc milliseconds. */
    public void rePlay(int msc) {
        if (dataSource != null) {
            // Nothing seeks here: msc only travels as the int_data value in the bundle of the
            // render-start event that start sends.
            position = msc;
            state = STATE_INITIALIZED;
            start();
        }
    }

    public void stopPlayback() {
        stop();
        state = STATE_IDLE;
        dataSource = null;
    }

    public boolean isInPlaybackState() {
        return state == STATE_STARTED || state == STATE_PAUSED;
    }

    private void event(int code) {
        if (playerEventListener != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("int_data", position);
            playerEventListener.onPlayerEvent(code, bundle);
        }
    }
}
