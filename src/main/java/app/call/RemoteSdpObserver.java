/*
 * Handles the outcome of applying a remote session description to one peer pair held by a
 * CallManager. On success it marks the pair's remote description as ready and replays any ICE
 * candidates the manager queued for that pair onto its PeerConnection. When built as the answering
 * side, it also prepares optional voice-changed audio, adds local streams and asks the connection
 * for an answer, whose result goes to a PeerSdpObserver. Set failures are only logged, and both
 * create callbacks do nothing.
 */
package app.call;

import android.content.SharedPreferences;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import app.state.Logger;
import app.voice.VoiceChangerManager;
import app.voice2.VoiceChangerAudioSource;
import collections.CollectionUtils;
import text.Strings;

public final class RemoteSdpObserver implements SdpObserver {
    /**
     * The key into the manager's per-pair maps, also written into every log line.
     */
    public final String pairId;
    public final SessionDescription.Type sdpType;
    public final CallManager manager;
    /**
     * When true, a successful set is followed by answer creation; when false, only the readiness
     * flag and the candidate flush happen.
     */
    public final boolean isAnswer;

    public RemoteSdpObserver(String pairId, SessionDescription.Type type, CallManager mgr, boolean z) {
        this.pairId = pairId;
        this.sdpType = type;
        this.manager = mgr;
        this.isAnswer = z;
    }

    @Override
    public final void onCreateFailure(String error) {
    }

    @Override
    public final void onCreateSuccess(SessionDescription description) {
    }

    @Override
    public final void onSetFailure(String error) {
        String pairId = this.pairId;
        Log.e("CallManager", "setRemoteDescription 失败(" + pairId + "): " + error);
        Log.e("CallManager", "[PAIR_TRACE] pair=" + CallManager.pairLabel(pairId) + " event=REMOTE_SDP_SET_FAIL sdpType=" + this.sdpType + " error=" + error);
    }

    @Override
    public final void onSetSuccess() {
        String pairId = this.pairId;
        SessionDescription.Type type = this.sdpType;
        Log.d("CallManager", "setRemoteDescription 成功(" + pairId + "): " + type);
        CallManager manager = this.manager;
        ConcurrentHashMap connections = manager.peerConnections;
        Log.d("CallManager", "[PAIR_TRACE] pair=" + CallManager.pairLabel(pairId) + " event=REMOTE_SDP_SET_OK sdpType=" + type);
        manager.remoteDescriptionReady.put(pairId, Boolean.TRUE);
        List pending = (List) manager.pendingIceCandidates.get(pairId);
        boolean useVoiceChanger = false;
        // The candidates are copied and the list is then cleared, so each queued candidate is
        // applied once while the list object stays in the map. The connection is looked up per
        // candidate: if the pair has none, the candidate is logged with result false and is not
        // kept, because the queue is already empty.
        if (pending != null && !pending.isEmpty()) {
            // Snapshot the queued candidates before clearing the queue
            Iterable snapshot = CollectionUtils.toList(pending);
            pending.clear();
            for (IceCandidate candidate : (Iterable<IceCandidate>) snapshot) {
                PeerConnection connection = (PeerConnection) connections.get(pairId);
                boolean added;
                if (connection != null) {
                    added = connection.addIceCandidate(candidate);
                } else {
                    added = false;
                }
                Log.d("CallManager", "flush addIceCandidate result=" + added + ", mid=" + candidate.sdpMid + ", index="
                        + candidate.sdpMLineIndex + " (" + pairId + ")");
                Log.d("CallManager", "[PAIR_TRACE] pair=" + CallManager.pairLabel(pairId) + " event=ICE_FLUSH_APPLIED ok=" + added);
            }
        }
        if (isAnswer) {
            Log.d("CallManager", "创建SDP Answer for ".concat(pairId));
            try {
                SharedPreferences prefs = manager.context.getSharedPreferences("SecureMessenger", 0);
                boolean voiceChangerEnabled;
                // Voice changing needs both flags. The server feature flag defaults to on when
                // unset, and the user setting defaults to off, so a store with neither key yields
                // false.
                if (prefs.getBoolean("feature_server_voice_changer_enabled", true)
                        && prefs.getBoolean("voice_changer_enabled", false)) {
                    voiceChangerEnabled = true;
                } else {
                    voiceChangerEnabled = false;
                }
                if (voiceChangerEnabled) {
                    VoiceChangerAudioSource audioSource = manager.voiceChangerAudio;
                    // Even with both flags on, the custom audio path is used only if the audio
                    // source exists and has a push method. If the flags are on but the push method
                    // is null, useVoiceChanger stays false and the warning below is logged.
                    if (audioSource != null && (Method) audioSource.pushMethod != null) {
                        useVoiceChanger = true;
                    }
                }
                Log.d("CallManager", "设置中voice_changer_enabled=" + voiceChangerEnabled + ", useVoiceChanger=" + useVoiceChanger);
                if (useVoiceChanger) {
                    VoiceChangerManager voiceChanger = manager.voiceChanger;
                    if (voiceChanger != null) {
                        voiceChanger.enable();
                    }
                    VoiceChangerAudioSource audioSource = manager.voiceChangerAudio;
                    if (audioSource != null) {
                        audioSource.startRecording();
                    }
                    StringBuilder builder = new StringBuilder("根据设置启用变声功能并启动自定义音频采集, isEnabled=");
                    VoiceChangerManager current = manager.voiceChanger;
                    Log.d("CallManager",
                            builder.append(current != null ? Boolean.valueOf(((AtomicBoolean) current.enabled).get()) : null)
                            .toString());
                } else if (voiceChangerEnabled) {
                    Log.w("CallManager", "当前WebRTC不支持自定义音频注入，回退到默认音频链路");
                }
                // Local streams are added before createAnswer so that the answer can describe
                // them.
                manager.addLocalStreams(pairId);
                MediaConstraints constraints = new MediaConstraints();
                constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
                constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
                // If the pair's connection is gone by now, no answer is created and nothing
                // further is logged.
                PeerConnection connection = (PeerConnection) connections.get(pairId);
                if (connection != null) {
                    connection.createAnswer(new PeerSdpObserver(manager, pairId, 0), constraints);
                    return;
                }
            } catch (Exception e) {
                // Any exception from preferences, audio setup or answer creation is logged with
                // the pair id and swallowed. The readiness flag and the flushed candidates stay in
                // effect.
                Logger.logError(e, Strings.builderOf("创建Answer失败(", pairId, "): "), "CallManager", e);
            }
        }
    }
}
