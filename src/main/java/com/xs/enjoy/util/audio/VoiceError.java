package com.xs.enjoy.util.audio;

/**
 * Why a voice task failed.
 */
public class VoiceError {
    private String msg;

    public VoiceError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
