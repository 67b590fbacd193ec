/*
 * State is kept in this class, not read back from MediaPlayer. Each call checks it to decide what
 * to ask of the system player, and every change goes through setState so the listener hears both
 * the old and the new state. One MediaPlayer is created lazily and reused across sources through
 * reset. release frees it, and a later start creates a fresh one.
 */
package com.garlavo.utils.mediaplayer;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * Plays one audio file or url at a time through MediaPlayer and reports its state changes and
 * errors. start() prepares the source in the background and plays once it is ready.
 */
public class FMediaPlayer {

    public enum State {
        Idle, Preparing, Playing, Paused, Completed, Stopped, Released
    }

    public interface OnStateChangeListener {
        void onStateChanged(FMediaPlayer player, State oldState, State newState);
    }

    public interface OnErrorListener {
        void onError(Exception e);
    }

    /**
     * Null until init; release sets it back to null.
     */
    private MediaPlayer player;
    private String dataSource;
    private boolean looping;
    /**
     * Mirrors what the system player is doing; calls that don't fit the current state are ignored.
     */
    private State state = State.Idle;
    private OnStateChangeListener onStateChangeListener;
    private OnErrorListener onErrorListener;

    /**
     * Creates the system player; the other calls do it too when needed.
     */
    public void init() {
        if (player != null) return;
        player = new MediaPlayer();
        // STREAM_MUSIC routes playback through the media volume.
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Ignores a prepare that finishes after stop or an error has changed the state, so
                // a stopped source does not start playing.
                if (state == State.Preparing) {
                    // Looping is applied on every prepare, so a flag chosen before start takes
                    // effect.
                    mp.setLooping(looping);
                    mp.start();
                    setState(State.Playing);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(State.Completed);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                notifyError(new RuntimeException("MediaPlayer error what:" + what + " extra:" + extra));
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    /**
     * A file path or url; stops what is playing.
     */
    public void setDataSource(String path) {
        // Stops first so the next start prepares the new path instead of resuming the old one from
        // Paused.
        stop();
        dataSource = path;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setLooping(looping);
    }

    /**
     * Plays the data source from the start, or goes on from where pause() stopped.
     */
    public void start() {
        // From Paused, start resumes instead of preparing again.
        if (state == State.Paused) {
            resume();
            return;
        }
        init();
        try {
            // Reset returns the system player to idle from any state, so setDataSource is allowed
            // after stop, completion or an error.
            player.reset();
            player.setDataSource(dataSource);
            // Preparing is set before prepareAsync so that onPrepared, which checks it, can start
            // playback. An exception from setDataSource or prepareAsync goes to notifyError and
            // leaves the state Idle.
            setState(State.Preparing);
            player.prepareAsync();
        } catch (Exception e) {
            notifyError(e);
        }
    }

    public void pause() {
        if (state == State.Playing) {
            player.pause();
            setState(State.Paused);
        }
    }

    public void resume() {
        if (state == State.Paused) {
            player.start();
            setState(State.Playing);
        }
    }

    public void stop() {
        // Idle, Stopped and Released have nothing to stop. Any exception from the system player is
        // printed, and the state still becomes Stopped.
        if (state == State.Playing || state == State.Paused || state == State.Preparing || state == State.Completed) {
            try {
                player.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setState(State.Stopped);
        }
    }

    public void release() {
        // After release, start still works: init sees a null player and builds a new one, and the
        // state goes from Released to Preparing.
        stop();
        if (player != null) {
            player.release();
            player = null;
        }
        setState(State.Released);
    }

    public boolean isPlaying() {
        return state == State.Playing;
    }

    public boolean isPaused() {
        return state == State.Paused;
    }

    /**
     * In milliseconds; 0 before playing.
     */
    public int getDuration() {
        // The system player is asked only while a source is playing or paused; while preparing,
        // after stop or after completion, this returns 0.
        return isPlaying() || isPaused() ? player.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return isPlaying() || isPaused() ? player.getCurrentPosition() : 0;
    }

    private void notifyError(Exception e) {
        // Reset clears the failed source, so the next start must prepare again. The state listener
        // sees Idle before onError runs.
        if (player != null) player.reset();
        setState(State.Idle);
        if (onErrorListener != null) onErrorListener.onError(e);
    }

    private void setState(State newState) {
        State oldState = state;
        if (oldState == newState) return;
        state = newState;
        if (onStateChangeListener != null) onStateChangeListener.onStateChanged(this, oldState, newState);
    }
}
