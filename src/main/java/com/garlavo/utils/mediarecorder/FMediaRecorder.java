/*
 * A new MediaRecorder is built for every start and freed as soon as recording stops or fails, so
 * no system recorder is held while Idle. The duration is wall-clock time between start and stop,
 * not read from the file. Every stop or failure returns the state to Idle before the success or
 * error listener is told.
 */
package com.garlavo.utils.mediarecorder;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

/**
 * Records the microphone to an AAC file. stop() hands the file and its length in milliseconds to
 * the success listener; failures go to the error listener.
 */
public class FMediaRecorder {

    public enum State {
        Idle, Recording, Released
    }

    public interface RecorderStateListener {
        void onStateChanged(FMediaRecorder recorder, State oldState, State newState);
    }

    public interface RecordSuccessListener {
        void onRecordSuccess(File recordFile, long duration);
    }

    public interface RecordErrorListener {
        void onRecordError(Exception e);
    }

    /**
     * Stored as the application context, so a passed activity is not held.
     */
    private Context context;
    private MediaRecorder recorder;
    private File file;
    /**
     * Wall-clock time in milliseconds, taken right after recording starts.
     */
    private long startTime;
    private State state = State.Idle;
    private RecorderStateListener recorderStateListener;
    private RecordSuccessListener recordSuccessListener;
    private RecordErrorListener recordErrorListener;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setRecorderStateListener(RecorderStateListener listener) {
        this.recorderStateListener = listener;
    }

    public void setRecordSuccessListener(RecordSuccessListener listener) {
        this.recordSuccessListener = listener;
    }

    public void setRecordErrorListener(RecordErrorListener listener) {
        this.recordErrorListener = listener;
    }

    public State getState() {
        return state;
    }

    /**
     * Starts recording into the file, making its folder when missing.
     */
    public void start(File file) {
        // A second start while recording is ignored, and the current file keeps recording.
        if (state == State.Recording) return;
        try {
            // The result of mkdirs is not checked; a path that can't be written shows up only as
            // an exception further down.
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            this.file = file;
            recorder = new MediaRecorder();
            // These calls must stay in this order: source, format, encoder, output file, then
            // prepare and start. MediaRecorder throws IllegalStateException otherwise.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // Taken after start returns, so setup time is not counted in the duration.
            startTime = System.currentTimeMillis();
            setState(State.Recording);
        } catch (Exception e) {
            // Frees a half-built recorder so a retry starts clean. Going from Idle to Idle is not
            // reported to the state listener.
            releaseRecorder();
            setState(State.Idle);
            if (recordErrorListener != null) recordErrorListener.onRecordError(e);
        }
    }

    public void stop() {
        if (state != State.Recording) return;
        // Measured before recorder.stop, so the recorder's time to finish is not counted. For
        // example, a start at 10,000 and a stop at 13,500 give 3,500.
        long duration = System.currentTimeMillis() - startTime;
        try {
            // MediaRecorder.stop throws when no valid data was recorded, as with a very short
            // take. That goes to the error listener, and the file is not handed over.
            recorder.stop();
            releaseRecorder();
            setState(State.Idle);
            if (recordSuccessListener != null) recordSuccessListener.onRecordSuccess(file, duration);
        } catch (Exception e) {
            releaseRecorder();
            setState(State.Idle);
            if (recordErrorListener != null) recordErrorListener.onRecordError(e);
        }
    }

    public void release() {
        // Delivers a recording in progress to the success listener before the state becomes
        // Released.
        stop();
        releaseRecorder();
        setState(State.Released);
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void setState(State newState) {
        State oldState = state;
        if (oldState == newState) return;
        state = newState;
        if (recorderStateListener != null) recorderStateListener.onStateChanged(this, oldState, newState);
    }
}
