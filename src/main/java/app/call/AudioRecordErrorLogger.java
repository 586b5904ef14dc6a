/*
 * Logs each of the three WebRTC JavaAudioDeviceModule recording failures (init, start, runtime) to
 * the Android error log under the tag "CallManager". None of them is rethrown or recovered from,
 * so recording simply stays failed.
 */
package app.call;

import android.util.Log;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioRecordErrorLogger implements JavaAudioDeviceModule.AudioRecordErrorCallback
{
    @Override
    public final void onWebRtcAudioRecordInitError(String errorMessage)
    {
        Log.e("CallManager", "AudioRecord init error: " + errorMessage);
    }

    @Override
    public final void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage)
    {
        // String concatenation prints the start error code through its toString, followed by the
        // message.
        Log.e("CallManager", "AudioRecord start error: code=" + errorCode + ", msg=" + errorMessage);
    }

    @Override
    public final void onWebRtcAudioRecordError(String errorMessage)
    {
        Log.e("CallManager", "AudioRecord runtime error: " + errorMessage);
    }
}
