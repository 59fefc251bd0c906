/*
 * Callback base for a VoiceTask: start, progress and error are optional no-ops, while onCompleted
 * must be implemented.
 */
package com.xs.enjoy.util.audio;

public abstract class VoiceListener {
    public void onStart(VoiceTask mTask) { }
    public void onProgress(VoiceTask mTask) { }
    public void onError(VoiceTask mTask, VoiceError error) { }
    public abstract void onCompleted(VoiceTask mTask);
}
