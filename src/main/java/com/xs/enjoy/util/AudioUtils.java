/*
 * Switches voice playback between the loudspeaker and the earpiece through the system
 * AudioManager; each call sets the audio mode and the speakerphone state together.
 */
package com.xs.enjoy.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * @desc 语音播放: 扬声器 / 听筒
 */
public class AudioUtils {

    public static void changeToSpeaker(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    public static void changeToReceiver(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(false);
        // Communication mode with the speakerphone off sends audio to the earpiece.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }
}
