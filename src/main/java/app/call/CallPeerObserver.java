/*
 * Handles the WebRTC callbacks for one remote peer, identified by peerId, and passes each event to
 * the shared CallManager and its optional CallEventHandler. ICE state is posted to the UI, and
 * connected or closed states update manager.connectedUids. Local ICE candidates go out over
 * signalling in one of two ways: group calls use sendIceCandidate with a delayed retry, and 1:1
 * calls send an "[ICE]" JSON message. Remote audio and video tracks are attached through
 * CallManager, with video skipped in audio-only mode. Data channels whose label starts with
 * "file-" are cached per peer and given an observer.
 */
package app.call;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.state.Logger;
import app.state.MutableState;

import checks.ObjectUtils;

import com.secure.messenger.MainActivity;

import common.IntHashing;

import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

import text.StringUtils;

import app.callmode.CallModeRunnable;

/**
 * PeerConnection观察者实现
 * 处理ICE候选、媒体流等事件
 */
public final class CallPeerObserver implements PeerConnection.Observer {
    /**
     * Shared with other observers: the callbacks read audioOnly, closing and callListener, and
     * write connectedUids and extraDataChannels.
     */
    public final CallManager manager;  // 持有CallManager实例的引用
    /**
     * Key for connectedUids, extraDataChannels and track attachment, and the default target for
     * group ICE; a null value is handled only by the group-call fallback in onIceCandidate.
     */
    public final String peerId;

    public CallPeerObserver(CallManager manager, String peerId) {
        this.manager = manager;
        this.peerId = peerId;
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        Log.d("CallManager", "信令状态变化: " + signalingState);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Log.d("CallManager", "ICE连接状态变化: " + iceConnectionState + ", isAudioOnly=" + manager.audioOnly + ", isCallClosing=" + manager.closing + ", t=" + System.currentTimeMillis());

        // 监听ICE连接状态变化
        CallEventHandler session = manager.callListener;
        // The UI update is skipped when no listener is set, but the state below is still handled;
        // the MutableState is written inside a runnable posted with runOnUiThread.
        if (session != null) {
            Activity activity = session.activity;
            MutableState iceStatus = session.iceStatusState;
            activity.runOnUiThread(new CallModeRunnable(iceConnectionState, 3, iceStatus));
        }

        // A null state still reaches the UI above but is not dispatched, since switching on a null
        // enum would throw NullPointerException.
        if (iceConnectionState == null) {
            return;
        }
        switch (iceConnectionState) {
            // Both states mark the peer connected, so onPeerConnected can run more than once per
            // peer, and onConnectionChange also calls it.
            case CONNECTED:
            case COMPLETED:
                // 连接成功
                CallManager.onPeerConnected(manager, peerId);
                break;
            // DISCONNECTED and FAILED are only logged here; no connection state changes.
            case DISCONNECTED:
                Log.d("CallManager", "ICE连接断开，启动重连管理器...");
                break;
            case FAILED:
                if (!manager.closing) {
                    Log.d("CallManager", "ICE连接失败，启动重连管理器...");
                }
                break;
            case CLOSED:
                // The peer is removed even during closing, but quality monitoring is stopped only
                // when the call is not closing.
                manager.connectedUids.remove(peerId);
                if (!manager.closing) {
                    Log.d("CallManager", "ICE连接关闭");
                    // 停止连接质量监测
                    Log.d("CallManager", "停止连接质量监测");
                    CallEventHandler session2 = manager.callListener;
                    if (session2 != null) {
                        session2.stopQualityMonitoring(peerId);
                    }
                }
                break;
            default:
                // 其他状态：等待变化
                break;
        }
    }

    @Override
    public void onIceConnectionReceivingChange(boolean b) {
        Log.d("CallManager", "ICE连接接收状态变化: " + b);
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        Log.d("CallManager", "ICE收集状态变化: " + iceGatheringState);
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        Logger.logAppended(new StringBuilder("收到ICE候选: "), iceCandidate != null ? iceCandidate.sdp : null, "CallManager");

        // 判断ICE候选类型
        String candidateType = "unknown";
        // Matching checks relay, then srflx, then host, and the first substring found wins; for
        // example, "... typ srflx raddr ..." gives "srflx". The leading space stops a match inside
        // a longer token.
        if (iceCandidate != null) {
            String sdp = iceCandidate.sdp; // SDP格式: "candidate:... typ [host|srflx|relay] ..."
            if (sdp != null) {
                if (sdp.contains(" typ relay")) {
                    candidateType = "relay";
                } else if (sdp.contains(" typ srflx")) {
                    candidateType = "srflx";
                } else if (sdp.contains(" typ host")) {
                    candidateType = "host";
                }
            }
        }
        Log.d("CallManager", "本地ICE候选类型: " + candidateType);

        // 发送ICE候选
        if (iceCandidate != null) {
            CallEventHandler session = manager.callListener;
            if (session != null) {
                MainActivity activity = session.activity;
                String tag = activity.logTag;
                String targetUid = peerId;
                Log.d(tag, "ICE candidate ready to send: " + iceCandidate.sdp + ", targetUid=" + targetUid);
                // Counts relay candidates offered by this side; the stored value is read as a
                // Number and written back as an int.
                if (iceCandidate.sdp.contains(" typ relay")) {
                    MutableState relayCount = session.relayCandidateCount;
                    relayCount.setValue(((Number) relayCount.getValue()).intValue() + 1);
                }
                if ((Boolean) session.groupCallFlag.getValue()) {
                    // 未指定目标时依次回退到已选中的UID和备用UID
                    if (targetUid == null) {
                        if (!StringUtils.isBlank((String) session.callStateFlag.getValue())) {
                            targetUid = (String) session.callStateFlag.getValue();
                        } else {
                            targetUid = (String) session.fallbackTargetState.getValue();
                        }
                    }
                    // When the readiness check fails, the candidate is dropped with no retry on
                    // this path.
                    if (MainActivity.isSignalTargetReady(activity, session.groupCallFlag, session.speakerOn,
                            session.reconnectCount, session.peerUidState, session.ringingFlag, targetUid, false)) {
                        MainActivity.trackSignal(session.logSink, activity, targetUid, "ICE_OUT");
                        MessageManager messageManager = activity.messageManager;
                        // A missing messageManager raises the uninitialized-property error; the
                        // following throw null is never reached.
                        if (messageManager == null) {
                            ObjectUtils.throwUninitializedProperty("messageManager");
                            throw null;
                        }
                        // When sendIceCandidate returns false, a SignalingRunnable carrying the
                        // session state holders is posted to the main looper to run after 300 ms.
                        if (!messageManager.sendIceCandidate(targetUid, iceCandidate.sdp, iceCandidate.sdpMid, iceCandidate.sdpMLineIndex)) {
                            // 发送失败时延迟重试
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new SignalingRunnable(targetUid, activity, iceCandidate, session.groupCallFlag,
                                    session.callbackLogger, session.speakerOn, session.callSessionState,
                                    session.cameraOn, session.networkState, session.callStateFlag,
                                    session.reconnectCount, session.hangupFlag, session.peerUidState,
                                    session.ringingFlag, 1), 300L);
                        }
                    }
                } else {
                    // This path sends to the activity's current 1:1 peer, not to peerId.
                    String peerUid = activity.currentMeetingId;
                    // Sends {candidate, sdpMid, sdpMLineIndex} prefixed with "[ICE]". Exceptions
                    // from building or sending are logged, not rethrown, so a failed candidate
                    // does not stop the callback.
                    try {
                        Log.d(tag, "发送 ICE Candidate 到 " + peerUid);
                        JSONObject object = new JSONObject();
                        object.put("candidate", iceCandidate.sdp);
                        object.put("sdpMid", iceCandidate.sdpMid);
                        object.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                        MessageManager messageManager = activity.messageManager;
                        if (messageManager == null) {
                            ObjectUtils.throwUninitializedProperty("messageManager");
                            throw null;
                        }
                        messageManager.sendMessage(peerUid, "[ICE]" + object, null, true);
                        Log.d(tag, "ICE Candidate 消息已发送");
                    } catch (Exception e) {
                        Logger.logFailure(e, new StringBuilder("发送 ICE Candidate 失败: "), tag);
                    }
                }
            }
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        Log.d("CallManager", "ICE候选移除: " + (candidates != null ? candidates.length : null));
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        // A null stream is logged and ignored.
        if (mediaStream == null) {
            Log.w("CallManager", "收到空的媒体流");
            return;
        }
        Log.d("CallManager", "收到媒体流: " + mediaStream.getId());

        // 处理视频轨道
        for (VideoTrack it : mediaStream.videoTracks) {
            if (manager.audioOnly) {
                Log.d("CallManager", "语音通话模式，忽略远程视频轨道: " + it.id());
            } else {
                Log.d("CallManager", "收到视频轨道: " + it.id());
                CallManager.attachRemoteVideoTrack(manager, it, peerId);
            }
        }

        // 处理音频轨道
        for (AudioTrack it : mediaStream.audioTracks) {
            Log.d("CallManager", "收到音频轨道: " + it.id());
            CallManager.attachRemoteAudioTrack(manager, it, peerId);
        }
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        Logger.logAppended(new StringBuilder("移除媒体流: "), mediaStream != null ? mediaStream.getId() : null, "CallManager");
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        if (dataChannel == null) {
            Log.w("CallManager", "收到空的数据通道");
            return;
        }
        Log.d("CallManager", "数据通道创建: " + dataChannel.label());

        String label = dataChannel.label();
        // Only channels whose label starts with "file-" are stored and observed; any other channel
        // is just logged.
        if (label.startsWith("file-")) {
            // 按peerId缓存数据通道
            manager.extraDataChannels.put(peerId, dataChannel);

            // The observer gets the channel, peerId and manager, so its events can be routed back
            // to this peer's state.
            dataChannel.registerObserver(new CallDataChannelObserver(dataChannel, peerId, manager));
        }
    }

    @Override
    public void onRenegotiationNeeded() {
        Log.d("CallManager", "需要重新协商");
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        // A null receiver or a null track is only logged.
        MediaStreamTrack track = (rtpReceiver != null) ? rtpReceiver.track() : null;
        Logger.logAppended(IntHashing.concatToBuilder("收到轨道: kind=", track != null ? track.kind() : null, ", trackId="),
                track != null ? track.id() : null, "CallManager");

        // 处理远程轨道
        if (track != null) {
            // Dispatch is by runtime type; a track that is neither video nor audio is ignored.
            if (track instanceof VideoTrack) {
                if (manager.audioOnly) {
                    Log.d("CallManager", "语音通话模式，忽略远程视频轨道: " + track.id());
                } else {
                    Log.d("CallManager", "收到视频轨道: " + track.id());
                    CallManager.attachRemoteVideoTrack(manager, (VideoTrack) track, peerId);
                }
            } else if (track instanceof AudioTrack) {
                Log.d("CallManager", "收到音频轨道: " + track.id() + ", enabled=" + track.enabled());
                CallManager.attachRemoteAudioTrack(manager, (AudioTrack) track, peerId);
            }
        }
    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState state) {
        Log.d("CallManager", "PeerConnection状态变化(" + peerId + "): " + state);
        if (state == null) {
            return;
        }
        // Overlaps with the ICE handler: CONNECTED calls the same onPeerConnected. Unlike the ICE
        // handler, DISCONNECTED and FAILED here also remove the peer from connectedUids.
        switch (state) {
            case CONNECTED:
                // 连接成功
                CallManager.onPeerConnected(manager, peerId);
                break;
            case DISCONNECTED:
            case FAILED:
            case CLOSED:
                manager.connectedUids.remove(peerId);
                break;
            default:
                break;
        }
    }
}
