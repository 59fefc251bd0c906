package com.xs.enjoy.util.audio;

/**
 * One clip to play: a local path or URL, its duration and the position (both in seconds) to start
 * from, which VoiceManager moves on while it plays.
 */
public class VoiceTask {
    private long id;
    private String url;
    private int duration;
    private int currentPosition;
    private VoiceListener listener;

    public long getId() {
        return id;
    }

    public VoiceTask setId(int id) {
        this.id = id;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public VoiceTask setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public VoiceTask setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public VoiceTask setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public VoiceListener getListener() {
        return listener;
    }

    public VoiceTask setListener(VoiceListener listener) {
        this.listener = listener;
        return this;
    }
}
