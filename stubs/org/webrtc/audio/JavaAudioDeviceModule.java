/*
 * Stand-in for org.webrtc.audio.JavaAudioDeviceModule (WebRTC Android SDK): the audio device
 * module (microphone and playout) a factory is built with, its builder and its error callbacks.
 * No audio is recorded or played here, so the builder's options change nothing, no error is ever
 * reported and release has nothing to free.
 */
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule {
    public enum AudioRecordStartErrorCode {
        AUDIO_RECORD_START_EXCEPTION,
        AUDIO_RECORD_START_STATE_MISMATCH
    }

    public enum AudioTrackStartErrorCode {
        AUDIO_TRACK_START_EXCEPTION,
        AUDIO_TRACK_START_STATE_MISMATCH
    }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String errorMessage);

        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioRecordError(String errorMessage);
    }

    public interface AudioTrackErrorCallback {
        void onWebRtcAudioTrackInitError(String errorMessage);

        void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioTrackError(String errorMessage);
    }

    public static class Builder {
        private Builder() {
        }

        public Builder setUseLowLatency(boolean useLowLatency) {
            return this;
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean enabled) {
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean enabled) {
            return this;
        }

        public Builder setInputSampleRate(int sampleRate) {
            return this;
        }

        public Builder setOutputSampleRate(int sampleRate) {
            return this;
        }

        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
            return this;
        }

        public Builder setAudioTrackErrorCallback(AudioTrackErrorCallback callback) {
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }

    private JavaAudioDeviceModule() {
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public void release() {
    }
}
