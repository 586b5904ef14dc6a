/*
 * Logs each of the three WebRTC JavaAudioDeviceModule playback failures (init, start, runtime) to
 * the Android error log under the tag "CallManager". None of them is rethrown or recovered from,
 * so playback simply stays failed.
 */
package app.call;

import android.util.Log;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioTrackErrorLogger implements JavaAudioDeviceModule.AudioTrackErrorCallback
{
    @Override
    public final void onWebRtcAudioTrackInitError(String errorMessage)
    {
        Log.e("CallManager", "AudioTrack init error: " + errorMessage);
    }

    @Override
    public final void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage)
    {
        // String concatenation prints the start error code through its toString, followed by the
        // message.
        Log.e("CallManager", "AudioTrack start error: code=" + errorCode + ", msg=" + errorMessage);
    }

    @Override
    public final void onWebRtcAudioTrackError(String errorMessage)
    {
        Log.e("CallManager", "AudioTrack runtime error: " + errorMessage);
    }
}
