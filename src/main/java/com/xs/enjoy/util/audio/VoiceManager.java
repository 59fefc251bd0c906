/*
 * A singleton player that owns one MediaPlayer and at most one current task. submit resets the
 * player, binds prepared, completion and error callbacks to the new task, and prepares
 * asynchronously. Once prepared, it seeks to the task's saved second, starts, and posts a
 * main-thread runnable that writes the player's position into the task every second. Completion,
 * failure and cancel each remove that runnable before dropping the task. clearAndRelease frees the
 * player, and the next submit creates a new one.
 */
package com.xs.enjoy.util.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one voice task at a time through MediaPlayer. The task's listener hears onStart, a progress
 * tick every second, then onCompleted or onError, all on the main thread. Cancelling is silent.
 */
public class VoiceManager {
    private static final long PROGRESS_INTERVAL = 1000;
    private static VoiceManager mInstance = null;
    private Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private VoiceTask currentTask;

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Positions are kept in whole seconds, so 65400 ms is stored as 65.
            currentTask.setCurrentPosition(mediaPlayer.getCurrentPosition() / 1000);
            currentTask.getListener().onProgress(currentTask);
            // The runnable reposts itself, so a single removeCallbacks stops the whole loop.
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    private VoiceManager() {
    }

    public static VoiceManager getInstance() {
        if (mInstance == null) {
            synchronized (VoiceManager.class) {
                if (mInstance == null) {
                    mInstance = new VoiceManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Stops whatever plays and plays this task from its current position.
     */
    public void submit(VoiceTask task) {
        // The player must be reset to the idle state before setDataSource will accept a new
        // source.
        cancelCurrentTask();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        currentTask = task;
        mediaPlayer.setOnPreparedListener(mp -> {
            // A task left at second 30 seeks to 30000 ms, so playing it again resumes from there.
            mp.seekTo(task.getCurrentPosition() * 1000);
            mp.start();
            task.getListener().onStart(task);
            handler.postDelayed(progressRunnable, PROGRESS_INTERVAL);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressRunnable);
            currentTask = null;
            // The position is snapped to the full duration before the last progress event, so a
            // listener sees the end reached even when the final tick was skipped.
            task.setCurrentPosition(task.getDuration());
            task.getListener().onProgress(task);
            task.getListener().onCompleted(task);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail(task, "播放失败 (" + what + ", " + extra + ")");
            // Returning true marks the error as handled, which keeps MediaPlayer from also calling
            // the completion listener.
            return true;
        });
        try {
            mediaPlayer.setDataSource(task.getUrl());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            fail(task, "播放失败 " + e.getMessage());
        }
    }

    private void fail(VoiceTask task, String msg) {
        handler.removeCallbacks(progressRunnable);
        currentTask = null;
        // Returning to the idle state lets the next submit set a source on the same player.
        mediaPlayer.reset();
        task.getListener().onError(task, new VoiceError(msg));
    }

    /**
     * Stops the playing task without telling its listener.
     */
    public void cancelCurrentTask() {
        handler.removeCallbacks(progressRunnable);
        currentTask = null;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    /**
     * Stops playing and releases the player.
     */
    public void clearAndRelease() {
        cancelCurrentTask();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
