package app.compat;

import android.media.AudioRecord;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import app.voice.VoiceChangerManager;
import app.voice2.VoiceChangerAudioSource;
import kotlin.Lazy;

/**
 * Runnable whose behaviour is chosen by kind. Only kind 15 is constructed: the capture loop of a
 * VoiceChangerAudioSource. While its recording flag is set it reads PCM buffers (the size its
 * bufferSizeLazy gives) from the AudioRecord, passes them through the voice changer manager held
 * in context when there is one, and pushes the result to WebRTC. Other kinds throw
 * IllegalStateException.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, VoiceChangerAudioSource source) {
        this.kind = kind;
        this.target = source;
    }

    /**
     * Kind 11: GroupCallManager's group-call heartbeat, posted 15000 ms after a call is set
     * (GroupCallManager.heartbeat).
     */
    public IndexedRunnable(int kind, app.call.GroupCallManager manager) {
        this.kind = kind;
        this.target = manager;
    }

    @Override
    public void run() {
        if (this.kind == 11) {
            ((app.call.GroupCallManager) this.target).heartbeat();
            return;
        }
        if (this.kind != 15) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        VoiceChangerAudioSource source = (VoiceChangerAudioSource) this.target;
        byte[] buffer = new byte[((Number) ((Lazy) source.bufferSizeLazy).getValue()).intValue()];
        AtomicBoolean recording = (AtomicBoolean) source.recording;
        while (recording.get()) {
            AudioRecord record = (AudioRecord) source.audioRecord;
            if (record == null) {
                break;
            }
            int read = record.read(buffer, 0, buffer.length);
            if (read <= 0) {
                continue;
            }
            byte[] data = read == buffer.length ? buffer.clone() : java.util.Arrays.copyOf(buffer, read);
            if (source.context instanceof VoiceChangerManager) {
                data = ((VoiceChangerManager) source.context).processAudio(data);
            }
            source.pushAudioToWebRtc(data);
        }
        Log.d("VoiceChangerAudioSrc", "录音线程结束");
    }
}
