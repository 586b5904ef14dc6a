/*
 * Handles each call state change passed to I: the new CallState is stored in callState first, then
 * the code acts on its ordinal. While connecting and once connected, it replays the signaling that
 * MainActivity cached before a peer connection existed into activity.rtcClient. That signaling is
 * per-peer SDPs, one unkeyed SDP, per-peer ICE candidates and unkeyed candidates. After the replay
 * it creates group peer connections and decides per member whether to send an offer or wait. When
 * the call ends, it switches the UI to the message list and tears the call down: at once for group
 * calls, or through a StaleCleanupTask posted 300 ms later for one-to-one calls.
 */
package app.call;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.call2.CallState;
import com.secure.messenger.CallForegroundService;
import com.secure.messenger.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.navigation.Tab;
import org.webrtc.IceCandidate;

/**
 * Reacts to call state changes: flushes signaling cached before the peer connection was ready,
 * sets up group peers once a call is connected and tears the call down when it ends.
 */
public final class CallStateHandler2 implements q8.c_2 {
   public final MainActivity activity;
   /**
    * Receives progress strings during setup and is passed into MainActivity.initiateOffer and
    * setPeerStatus; the ended path uses remoteSignaling instead.
    */
   public final q8.c_2 signaling;
   public final q8.c_2 remoteSignaling;
   /**
    * Each i0.t0_2 field is a holder owned by the caller and kept by reference, so every setValue
    * made here is seen by the MainActivity helpers that are handed the same holder.
    */
   public final i0.t0_2 callState;
   public final i0.t0_2 isGroupCall;
   /**
    * Preferred peer id for the unkeyed SDP and candidates in a group call; fallbackId replaces it
    * whenever z8.f_2.A returns true for it.
    */
   public final i0.t0_2 targetId;
   public final i0.t0_2 fallbackId;
   public final i0.t0_2 memberIds;
   public final i0.t0_2 selfId;
   public final i0.t0_2 sessionId;
   public final i0.t0_2 pendingOffer;
   public final i0.t0_2 joining;
   public final i0.t0_2 peerReady;
   /**
    * Set of uids already offered to; the connecting path skips these members, while the connected
    * path never reads it.
    */
   public final i0.t0_2 offeredUids;
   public final i0.t0_2 retry;
   public final i0.t0_2 offerSent;
   /**
    * Set to the current time on reaching the connected state; whether it is non-null at the end
    * decides between the summary message and the decline or hang-up message.
    */
   public final i0.t0_2 connectedAt;
   public final i0.t0_2 remoteId;
   public final i0.t0_2 callId;
   public final i0.t0_2 tab;
   public final i0.t0_2 screen;
   public final f9.d scope;
   /**
    * Guards only the one-to-one end path: once true, further ended states for that call are
    * ignored.
    */
   public final i0.t0_2 endingState;
   public final i0.t0_2 endedFlag;
   /**
    * Despite its name, the one-to-one end path writes the end time here, and the summary reads it
    * as the end of the call.
    */
   public final i0.t0_2 callStartTime;
   public final i0.t0_2 cameraState;
   public final i0.t0_2 micState;
   public final i0.t0_2 speakerState;
   public final i0.t0_2 headsetState;
   public final i0.t0_2 networkState;
   public final i0.t0_2 qualityState;
   public final i0.t0_2 reconnectState;
   public final i0.t0_2 ringingState;
   public final i0.t0_2 muteState;
   public final i0.t0_2 holdState;
   public final i0.t0_2 tokenState;
   public final i0.t0_2 callModeState;
   public final i0.t0_2 meetingState;
   public final i0.t0_2 mediaTypeState;
   public final i0.t0_2 audioRouteState;
   public final i0.t0_2 videoState;
   public final i0.t0_2 errorState;
   public final i0.t0_2 connectionState;
   public final i0.t0_2 loadingState;
   public final i0.t0_2 busyState;
   public final i0.t0_2 lastErrorState;
   public final i0.t0_2 hangupState;
   public final i0.t0_2 pendingHangupState;
   public final i0.t0_2 groupHangupState;
   public final i0.t0_2 sendState;
   public final i0.t0_2 dismissState;
   public final i0.t0_2 inviteState;
   public final i0.t0_2 recordState;
   public final i0.t0_2 timeoutState;
   public final i0.t0_2 resultState;

   /**
    * Only stores references, without validating or reading anything, so callers must pass the same
    * holder instances that the rest of the call code shares.
    */
   public CallStateHandler2(
      MainActivity activity,
      q8.c_2 signaling,
      q8.c_2 remoteSignaling,
      i0.t0_2 callState,
      i0.t0_2 isGroupCall,
      i0.t0_2 targetId,
      i0.t0_2 fallbackId,
      i0.t0_2 memberIds,
      i0.t0_2 selfId,
      i0.t0_2 sessionId,
      i0.t0_2 pendingOffer,
      i0.t0_2 joining,
      i0.t0_2 peerReady,
      i0.t0_2 offeredUids,
      i0.t0_2 retry,
      i0.t0_2 offerSent,
      i0.t0_2 connectedAt,
      i0.t0_2 remoteId,
      i0.t0_2 callId,
      i0.t0_2 tab,
      i0.t0_2 screen,
      f9.d scope,
      i0.t0_2 endingState,
      i0.t0_2 endedFlag,
      i0.t0_2 callStartTime,
      i0.t0_2 cameraState,
      i0.t0_2 micState,
      i0.t0_2 speakerState,
      i0.t0_2 headsetState,
      i0.t0_2 networkState,
      i0.t0_2 qualityState,
      i0.t0_2 reconnectState,
      i0.t0_2 ringingState,
      i0.t0_2 muteState,
      i0.t0_2 holdState,
      i0.t0_2 tokenState,
      i0.t0_2 callModeState,
      i0.t0_2 meetingState,
      i0.t0_2 mediaTypeState,
      i0.t0_2 audioRouteState,
      i0.t0_2 videoState,
      i0.t0_2 errorState,
      i0.t0_2 connectionState,
      i0.t0_2 loadingState,
      i0.t0_2 busyState,
      i0.t0_2 lastErrorState,
      i0.t0_2 hangupState,
      i0.t0_2 pendingHangupState,
      i0.t0_2 groupHangupState,
      i0.t0_2 sendState,
      i0.t0_2 dismissState,
      i0.t0_2 inviteState,
      i0.t0_2 recordState,
      i0.t0_2 timeoutState,
      i0.t0_2 resultState
   ) {
      this.activity = activity;
      this.signaling = signaling;
      this.remoteSignaling = remoteSignaling;
      this.callState = callState;
      this.isGroupCall = isGroupCall;
      this.targetId = targetId;
      this.fallbackId = fallbackId;
      this.memberIds = memberIds;
      this.selfId = selfId;
      this.sessionId = sessionId;
      this.pendingOffer = pendingOffer;
      this.joining = joining;
      this.peerReady = peerReady;
      this.offeredUids = offeredUids;
      this.retry = retry;
      this.offerSent = offerSent;
      this.connectedAt = connectedAt;
      this.remoteId = remoteId;
      this.callId = callId;
      this.tab = tab;
      this.screen = screen;
      this.scope = scope;
      this.endingState = endingState;
      this.endedFlag = endedFlag;
      this.callStartTime = callStartTime;
      this.cameraState = cameraState;
      this.micState = micState;
      this.speakerState = speakerState;
      this.headsetState = headsetState;
      this.networkState = networkState;
      this.qualityState = qualityState;
      this.reconnectState = reconnectState;
      this.ringingState = ringingState;
      this.muteState = muteState;
      this.holdState = holdState;
      this.tokenState = tokenState;
      this.callModeState = callModeState;
      this.meetingState = meetingState;
      this.mediaTypeState = mediaTypeState;
      this.audioRouteState = audioRouteState;
      this.videoState = videoState;
      this.errorState = errorState;
      this.connectionState = connectionState;
      this.loadingState = loadingState;
      this.busyState = busyState;
      this.lastErrorState = lastErrorState;
      this.hangupState = hangupState;
      this.pendingHangupState = pendingHangupState;
      this.groupHangupState = groupHangupState;
      this.sendState = sendState;
      this.dismissState = dismissState;
      this.inviteState = inviteState;
      this.recordState = recordState;
      this.timeoutState = timeoutState;
      this.resultState = resultState;
   }

   /**
    * The argument must be a CallState, or the cast below throws ClassCastException. Cases are
    * chosen by enum ordinal, so reordering the CallState constants changes which branch runs.
    * Ordinals 0, 1 and anything above 5 only update callState.
    */
   @Override
   public final Object I(Object o) {
      MainActivity activity = this.activity;
      // Despite the local name, this list holds ICE candidates that have no peer id, and the code
      // iterates it as IceCandidate.
      CopyOnWriteArrayList listeners = activity.pendingRemoteSdps;
      ConcurrentHashMap pendingRequests = activity.pendingRequests;
      ConcurrentHashMap pendingAnswers = activity.pendingAnswers;
      String tag = activity.logTag;
      CallState state = (CallState) o;
      // The state is stored before any branch runs, so the helpers called below already see the
      // new value.
      this.callState.setValue(state);
      switch (state.ordinal()) {
         case 2: {
            // Connecting: flush cached signaling and start the offers this side is responsible for
            if (activity.rtcClient != null && activity.callJoined) {
               Log.d(tag, "通话连接中，处理缓存的信令");
               // Per-peer SDPs keyed by uid go first, with each entry's two values passed as SDP
               // text and a Boolean. The client field is re-read for every item and a null client
               // skips it, but the map is still cleared afterwards, so skipped entries are lost.
               for (Map.Entry entry : (Set<Map.Entry>) pendingRequests.entrySet()) {
                  String uid = (String) entry.getKey();
                  c8.d cached = (c8.d) entry.getValue();
                  CallManager rtcClient = activity.rtcClient;
                  if (rtcClient != null) {
                     rtcClient.applyRemoteSdp((String) cached.f, uid, (Boolean) cached.g);
                  }
               }

               pendingRequests.clear();
               // Handles one SDP cached without a peer id. A group call sends it to targetId, or
               // to fallbackId when z8.f_2.A returns true for targetId; a one-to-one call sends it
               // to currentMeetingId. If z8.f_2.A also returns true for the chosen id, the SDP is
               // not applied, yet callSettings is still cleared.
               c8.d cachedSdp = activity.callSettings;
               if (cachedSdp != null) {
                  String peerId;
                  if ((Boolean) this.isGroupCall.getValue()) {
                     if (!z8.f_2.A((String) this.targetId.getValue())) {
                        peerId = (String) this.targetId.getValue();
                     } else {
                        peerId = (String) this.fallbackId.getValue();
                     }
                  } else {
                     peerId = activity.currentMeetingId;
                  }

                  if (!z8.f_2.A(peerId)) {
                     CallManager rtcClient = activity.rtcClient;
                     if (rtcClient != null) {
                        rtcClient.applyRemoteSdp((String) cachedSdp.f, peerId, (Boolean) cachedSdp.g);
                     }
                  }

                  activity.callSettings = null;
                  Log.d(tag, "连接中处理缓存的远程SDP");
               }

               // Candidates are replayed only after all cached descriptions, because WebRTC needs
               // a remote description before it accepts remote candidates. Each uid's list is
               // replayed in stored order, and onRemoteIceCandidate takes the line index before
               // the mid.
               for (Map.Entry entry : (Set<Map.Entry>) pendingAnswers.entrySet()) {
                  String uid = (String) entry.getKey();
                  for (IceCandidate candidate : (List<IceCandidate>) entry.getValue()) {
                     CallManager rtcClient = activity.rtcClient;
                     if (rtcClient != null) {
                        String sdpMid = candidate.sdpMid;
                        int sdpMLineIndex = candidate.sdpMLineIndex;
                        String sdp = candidate.sdp;
                        rtcClient.onRemoteIceCandidate(sdpMLineIndex, sdpMid, sdp, uid);
                     }
                  }
               }

               pendingAnswers.clear();
               // Unkeyed candidates go to the peer id chosen by the same rule as the unkeyed SDP.
               // The list is emptied even when that id is rejected and nothing is applied.
               if (!listeners.isEmpty()) {
                  String peerId;
                  if ((Boolean) this.isGroupCall.getValue()) {
                     if (!z8.f_2.A((String) this.targetId.getValue())) {
                        peerId = (String) this.targetId.getValue();
                     } else {
                        peerId = (String) this.fallbackId.getValue();
                     }
                  } else {
                     peerId = activity.currentMeetingId;
                  }

                  if (!z8.f_2.A(peerId)) {
                     for (IceCandidate candidate : (CopyOnWriteArrayList<IceCandidate>) listeners) {
                        CallManager rtcClient = activity.rtcClient;
                        if (rtcClient != null) {
                           String sdpMid = candidate.sdpMid;
                           int sdpMLineIndex = candidate.sdpMLineIndex;
                           String sdp = candidate.sdp;
                           rtcClient.onRemoteIceCandidate(sdpMLineIndex, sdpMid, sdp, peerId);
                        }
                     }
                  }

                  listeners.clear();
                  Log.d(tag, "连接中处理缓存的ICE候选");
               }

               // Group call: every participant returned by collectRemoteParticipants gets a peer
               // connection. A member gets an offer only when shouldInitiateGroupOffer agrees and
               // its uid is not in offeredUids. A member that should wait and has no offer gets a
               // progress string, and an already offered member gets nothing further.
               if ((Boolean) this.isGroupCall.getValue()) {
                  ArrayList participants = MainActivity.collectRemoteParticipants(activity, this.memberIds, this.selfId, this.sessionId, this.pendingOffer);
                  int size = participants.size();
                  int index = 0;
                  while (index < size) {
                     Participant member = (Participant) participants.get(index);
                     index++;
                     CallManager rtcClient = activity.rtcClient;
                     if (rtcClient != null) {
                        rtcClient.createPeerConnection(member.uid);
                     }

                     String uid = member.uid;
                     if (MainActivity.shouldInitiateGroupOffer(activity, this.joining, this.peerReady, uid) && !((Set) this.offeredUids.getValue()).contains(uid)) {
                        Log.d(tag, "连接中触发群通话Offer, remoteUid=".concat(uid));
                        // Apart from the label string, the last argument is false here and true in
                        // the connected path's offer call.
                        MainActivity.initiateOffer(this.signaling, activity, this.memberIds, this.isGroupCall, this.joining, this.peerReady, this.pendingOffer, this.offeredUids, this.selfId, this.sessionId, this.retry, member.uid, "连接中", false);
                     } else if (!MainActivity.shouldInitiateGroupOffer(activity, this.joining, this.peerReady, member.uid) && !((Set) this.offeredUids.getValue()).contains(uid)) {
                        this.signaling.I("连接中等待群聊Offer: ".concat(uid));
                     }
                  }
               } else if (MainActivity.isJoining(this.joining) && !z8.f_2.A(activity.currentMeetingId)) {
                  CallManager rtcClient = activity.rtcClient;
                  if (rtcClient != null) {
                     rtcClient.createOffer(activity.currentMeetingId);
                  }

                  MainActivity.writeBooleanState2(this.offerSent, false);
                  Log.d(tag, "连接中触发单聊Offer");
                  this.signaling.I("发起单聊Offer");
               }
            }
            break;
         }
         case 3: {
            // Connected: flush cached signaling, fill in missing group peers and record the start
            if (activity.rtcClient != null && activity.callJoined) {
               Log.d(tag, "通话已接通，处理缓存的信令");
               for (Map.Entry entry : (Set<Map.Entry>) pendingRequests.entrySet()) {
                  String uid = (String) entry.getKey();
                  c8.d cached = (c8.d) entry.getValue();
                  CallManager rtcClient = activity.rtcClient;
                  if (rtcClient != null) {
                     rtcClient.applyRemoteSdp((String) cached.f, uid, (Boolean) cached.g);
                  }
               }

               pendingRequests.clear();
               c8.d cachedSdp = activity.callSettings;
               if (cachedSdp != null) {
                  String peerId;
                  if ((Boolean) this.isGroupCall.getValue()) {
                     if (!z8.f_2.A((String) this.targetId.getValue())) {
                        peerId = (String) this.targetId.getValue();
                     } else {
                        peerId = (String) this.fallbackId.getValue();
                     }
                  } else {
                     peerId = activity.currentMeetingId;
                  }

                  if (!z8.f_2.A(peerId)) {
                     CallManager rtcClient = activity.rtcClient;
                     if (rtcClient != null) {
                        rtcClient.applyRemoteSdp((String) cachedSdp.f, peerId, (Boolean) cachedSdp.g);
                     }
                  }

                  activity.callSettings = null;
                  Log.d(tag, "处理缓存的远程SDP");
               }

               for (Map.Entry entry : (Set<Map.Entry>) pendingAnswers.entrySet()) {
                  String uid = (String) entry.getKey();
                  for (IceCandidate candidate : (List<IceCandidate>) entry.getValue()) {
                     CallManager rtcClient = activity.rtcClient;
                     if (rtcClient != null) {
                        String sdpMid = candidate.sdpMid;
                        int sdpMLineIndex = candidate.sdpMLineIndex;
                        String sdp = candidate.sdp;
                        rtcClient.onRemoteIceCandidate(sdpMLineIndex, sdpMid, sdp, uid);
                     }
                  }
               }

               pendingAnswers.clear();
               if (!listeners.isEmpty()) {
                  String peerId;
                  if ((Boolean) this.isGroupCall.getValue()) {
                     if (!z8.f_2.A((String) this.targetId.getValue())) {
                        peerId = (String) this.targetId.getValue();
                     } else {
                        peerId = (String) this.fallbackId.getValue();
                     }
                  } else {
                     peerId = activity.currentMeetingId;
                  }

                  if (!z8.f_2.A(peerId)) {
                     for (IceCandidate candidate : (CopyOnWriteArrayList<IceCandidate>) listeners) {
                        CallManager rtcClient = activity.rtcClient;
                        if (rtcClient != null) {
                           String sdpMid = candidate.sdpMid;
                           int sdpMLineIndex = candidate.sdpMLineIndex;
                           String sdp = candidate.sdp;
                           rtcClient.onRemoteIceCandidate(sdpMLineIndex, sdpMid, sdp, peerId);
                        }
                     }
                  }

                  listeners.clear();
                  Log.d(tag, "处理缓存的ICE候选");
               }
            }

            // This block sits outside the flush guard, so connectedAt and the start notice are
            // recorded even when there is no client or the call is not joined.
            if ((Boolean) this.isGroupCall.getValue()) {
               CallManager rtcClient = activity.rtcClient;
               // Each lookup re-reads activity.rtcClient and falls back to a d8 default value when
               // it is null.
               List connectedIds = rtcClient != null ? rtcClient.getConnectedUserIds() : d8.u_2.f;
               CallManager videoClient = activity.rtcClient;
               Map remoteAudioTracks = d8.v_2.f;
               Map remoteVideoTracks = videoClient != null ? videoClient.getRemoteVideoTracks() : remoteAudioTracks;
               CallManager audioClient = activity.rtcClient;
               if (audioClient != null) {
                  remoteAudioTracks = audioClient.getRemoteAudioTracks();
               }

               // Members that have neither a connection nor any remote track yet
               ArrayList participants = MainActivity.collectRemoteParticipants(activity, this.memberIds, this.selfId, this.sessionId, this.pendingOffer);
               ArrayList missing = new ArrayList<>();
               int size = participants.size();
               int index = 0;
               while (index < size) {
                  Object participant = participants.get(index);
                  index++;
                  String uid = ((Participant) participant).uid;
                  // A member counts as missing only if it is absent from all three; for example, a
                  // member with only a remote audio track is left alone.
                  if (!connectedIds.contains(uid) && !remoteVideoTracks.containsKey(uid) && !remoteAudioTracks.containsKey(uid)) {
                     missing.add(participant);
                  }
               }

               int missingSize = missing.size();
               int missingIndex = 0;
               while (missingIndex < missingSize) {
                  Participant member = (Participant) missing.get(missingIndex);
                  missingIndex++;
                  CallManager peerClient = activity.rtcClient;
                  if (peerClient != null) {
                     peerClient.createPeerConnection(member.uid);
                  }

                  // offeredUids is not consulted here, so the choice rests on
                  // shouldInitiateGroupOffer alone. Members that should wait are marked
                  // WAIT_REMOTE_OFFER instead of getting a progress string.
                  boolean shouldOffer = MainActivity.shouldInitiateGroupOffer(activity, this.joining, this.peerReady, member.uid);
                  String uid = member.uid;
                  if (shouldOffer) {
                     MainActivity.initiateOffer(this.signaling, activity, this.memberIds, this.isGroupCall, this.joining, this.peerReady, this.pendingOffer, this.offeredUids, this.selfId, this.sessionId, this.retry, uid, "已接通补齐", true);
                  } else {
                     MainActivity.setPeerStatus(this.signaling, activity, uid, "WAIT_REMOTE_OFFER");
                  }
               }

               this.signaling.I("接听群呼:接收远端SDP");
               // The group start notice passes null as its second argument, while the one-to-one
               // branch passes callId.
               this.connectedAt.setValue(System.currentTimeMillis());
               MessageManager messageManager = activity.messageManager;
               messageManager.startCall((String) this.remoteId.getValue(), null);
               Log.d(tag, "群通话已接通，更新状态: groupId=" + (String) this.remoteId.getValue());
            } else {
               this.connectedAt.setValue(System.currentTimeMillis());
               MessageManager messageManager = activity.messageManager;
               messageManager.startCall((String) this.remoteId.getValue(), (String) this.callId.getValue());
               Log.d(tag, "单聊通话已接通，更新状态: " + (String) this.remoteId.getValue());
            }
            break;
         }
         // Receiving only logs; the state was already stored before the switch.
         case 4:
            Log.d(tag, "CallState.RECEIVING 状态");
            break;
         case 5: {
            // Ended
            if ((Boolean) this.isGroupCall.getValue()) {
               this.tab.setValue(Tab.MESSAGES);
               this.screen.setValue(NavPage.Welcome);
               this.remoteSignaling.I("HANGUP_GROUP_UI_EXIT_NOW");

               try {
                  MainActivity.sendInBackground(this.remoteSignaling, activity, activity.rtcClient, "group_hangup_ui_exit");
               } catch (Exception e) {
               }

               try {
                  MainActivity.safeStopScreenShare(activity, this.remoteSignaling, "group_hangup_ui_exit");
               } catch (Exception e) {
               }

               // Stopping the foreground service lies outside any try block, so an exception here
               // skips leaving the group call and leaveCall.
               activity.stopService(new Intent(activity, CallForegroundService.class));

               try {
                  MessageManager messageManager = activity.messageManager;
                  messageManager.leaveGroupCall();
               } catch (Exception e) {
               }

               // leaveCall receives the scope and every state holder; the closing string and
               // number are passed through as they are.
               MainActivity.leaveCall(activity, this.remoteSignaling, this.scope, this.callState, this.endingState, this.screen, this.callId, this.tab, this.endedFlag, this.callStartTime, this.isGroupCall, this.remoteId, this.cameraState, this.selfId, this.micState, this.speakerState, this.headsetState, this.networkState, this.qualityState, this.reconnectState, this.ringingState, this.muteState, this.holdState, this.memberIds, this.pendingOffer, this.peerReady, this.fallbackId, this.offeredUids, this.retry, this.targetId, this.tokenState, this.joining, this.callModeState, this.meetingState, this.mediaTypeState, this.connectedAt, this.audioRouteState, this.videoState, this.errorState, this.connectionState, this.loadingState, this.busyState, this.lastErrorState, this.hangupState, this.pendingHangupState, this.groupHangupState, this.sendState, this.dismissState, this.inviteState, this.recordState, this.timeoutState, this.resultState, "group_call_left", 6291456);
            } else if (MainActivity.readBooleanState(this.endingState)) {
               Log.d(tag, "通话结束状态已在处理中，忽略重复调用");
            } else {
               // The service is stopped before endingState is checked again or set, and
               // endingState is raised before any message work, so a second ended state arriving
               // during this work hits the check above.
               activity.stopService(new Intent(activity, CallForegroundService.class));
               this.endingState.setValue(Boolean.TRUE);
               Log.d(tag, "开始处理通话结束状态");
               // The end time is taken here, after setCallEnded has not yet run, so both the
               // summary text and the duration use this moment.
               this.callStartTime.setValue(System.currentTimeMillis());
               MessageManager messageManager = activity.messageManager;
               messageManager.setCallEnded((String) this.callId.getValue(), (String) this.remoteId.getValue());
               Log.d(tag, "通话结束，更新状态");

               // Both times are formatted with formatTime, or left empty when unset. The duration
               // runs from connectedAt to callStartTime, or to now if that is unset; for example,
               // connected at 1,000 and ended at 61,000 gives formatDuration a 60,000 ms span.
               // Without connectedAt the duration stays empty.
               Long connectedValue = (Long) this.connectedAt.getValue();
               String duration = "";
               String startText;
               if (connectedValue != null) {
                  startText = MainActivity.formatTime(connectedValue.longValue());
               } else {
                  startText = "";
               }

               Long endValue = (Long) this.callStartTime.getValue();
               String endText;
               if (endValue != null) {
                  endText = MainActivity.formatTime(endValue.longValue());
               } else {
                  endText = "";
               }

               Long durationStart = (Long) this.connectedAt.getValue();
               if (durationStart != null) {
                  long startMillis = durationStart.longValue();
                  Long durationEnd = (Long) this.callStartTime.getValue();
                  duration = MainActivity.formatDuration(startMillis, durationEnd != null ? durationEnd.longValue() : System.currentTimeMillis());
               }

               Log.d(tag, "通话结束");
               // A connected call sends one summary message built from the media label, start
               // time, end time and duration.
               if ((Long) this.connectedAt.getValue() != null) {
                  String mediaLabel;
                  // Any media type other than CallType.VOICE, null included, gets the second
                  // label.
                  if ((CallType) this.mediaTypeState.getValue() == CallType.VOICE) {
                     mediaLabel = "语音";
                  } else {
                     mediaLabel = "视频";
                  }

                  MessageManager endMessageManager = activity.messageManager;
                  endMessageManager.sendMessage((String) this.remoteId.getValue(), "[通话结束] " + mediaLabel + " 通话时间: " + startText + " - " + endText + " (" + duration + ')', null, true);
                  Log.d(tag, "发送通话结束消息给对方 " + (String) this.remoteId.getValue() + ": " + mediaLabel + " 通话时间: " + startText + " - " + endText + " (" + duration + ")");
               } else {
                  // Never connected: a joined call was hung up, otherwise the incoming call was declined
                  boolean joined = MainActivity.isJoining(this.joining);
                  MessageManager replyManager = activity.messageManager;
                  if (!joined) {
                     replyManager.sendMessage((String) this.remoteId.getValue(), "[通话响应:拒绝]", null, true);
                     Log.d(tag, "发送通话拒绝消息给呼叫方 " + (String) this.remoteId.getValue());
                  } else {
                     replyManager.sendMessage((String) this.remoteId.getValue(), "[通话挂断]", null, true);
                     Log.d(tag, "发送通话挂断消息给对方 " + (String) this.remoteId.getValue());
                  }
               }

               Log.d(tag, "先切换到消息列表界面");
               // The tab and screen switch before the delayed cleanup so the call UI is gone
               // before the task runs.
               this.tab.setValue(Tab.MESSAGES);
               this.screen.setValue(NavPage.Welcome);
               // The client and call id are captured now and passed to the task together with the
               // holders, so the task still has the ended call's values if those holders are
               // changed during the 300 ms delay.
               CallManager rtcClient = activity.rtcClient;
               String currentCallId = (String) this.callId.getValue();
               long callModeValue = MainActivity.readLongState(this.callModeState);
               // Remaining teardown runs shortly after the UI has switched away from the call
               new Handler(Looper.getMainLooper()).postDelayed(new StaleCleanupTask(activity, callModeValue, this.remoteSignaling, rtcClient, currentCallId, this.callModeState, this.callId, this.meetingState, this.selfId, this.mediaTypeState, this.connectedAt, this.callStartTime, this.audioRouteState, this.videoState, this.errorState, this.connectionState, this.loadingState, this.targetId, this.tokenState, this.busyState, this.lastErrorState, this.hangupState, this.pendingHangupState, this.groupHangupState, this.sendState, this.dismissState, this.inviteState, this.recordState, this.timeoutState, this.resultState, this.endingState, this.endedFlag, 0), 300L);
            }
            break;
         }
         default:
            break;
      }

      // Every path returns the same c8.j_2.a value, including ignored and unhandled states.
      return c8.j_2.a;
   }
}
