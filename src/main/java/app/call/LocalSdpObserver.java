/*
 * Reacts to the outcome of applying a local SessionDescription and, on success, pushes that SDP
 * out through the messaging layer. onSetSuccess reads CallManager.callListener and, when it is
 * set, takes the call mode from its groupCallFlag. One-to-one calls get a JSON message sent to the
 * activity's current meeting id. Group calls resolve a target uid, ask
 * MainActivity.prepareGroupSdp whether to go on, and then send either an offer or an answer.
 * Failed group sends are retried by tasks posted to the main looper after 450 ms, and each offer
 * attempt by the initiator also schedules a follow-up after 5000 ms.
 */
package app.call;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.secure.messenger.MainActivity;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * 设置本地 SDP (Offer/Answer) 的结果回调
 * 成功后通过信令把 SDP 发送出去，失败时记录日志
 */
public final class LocalSdpObserver implements SdpObserver {
    /**
     * May be null. In the group path, a null value makes the code take the target from the call
     * state instead.
     */
    public final String targetUid;
    /**
     * Captured at construction because onSetSuccess receives no description, yet must know which
     * SDP and type to send.
     */
    public final SessionDescription description;
    public final CallManager controller;

    public LocalSdpObserver(String targetUid, SessionDescription description, CallManager controller) {
        this.targetUid = targetUid;
        this.description = description;
        this.controller = controller;
    }

    @Override
    public void onCreateSuccess(SessionDescription description) {}

    @Override
    public void onSetSuccess() {
        Log.d("CallManager", "setLocalDescription 成功(" + targetUid + "): " + description.type);
        // With no listener registered, success only produces the log line above and nothing is
        // sent.
        CallEventHandler callback = controller.callListener;
        if (callback != null) {
            i0.t0_2 ctxPeerUid = callback.peerUidState;
            i0.t0_2 ctxGroupCall = callback.groupCallFlag;
            i0.z1_2 ctxCurrentCallUid = callback.callStateFlag;
            MainActivity activityCtx = callback.activity;
            String localTargetUid = targetUid;
            SessionDescription localDescription = description;

            // Unboxing a null value here would throw NullPointerException, so this holder must
            // carry a Boolean before any local description is set.
            boolean isGroup = (Boolean) ctxGroupCall.getValue();
            q8.c_2 logLambda = callback.logSink;
            String tag = activityCtx.logTag;
            Log.d(tag, "SDP ready to send: type=" + localDescription.type + ", targetUid=" + localTargetUid);
            // Set before either branch, so it becomes TRUE even if sending fails later.
            callback.localVideoState.setValue(Boolean.TRUE);
            if (!isGroup) {
                logLambda.I("发送单聊SDP: " + localDescription.type);
                // 单聊立即发送信令消息
                String localCurrentMeetingId = activityCtx.currentMeetingId;
                // Failures while building or sending the JSON are caught and only logged. The
                // one-to-one path has no delayed retry, unlike the group path.
                try {
                    Log.d(tag, "发送信令消息到 " + localCurrentMeetingId + ", SDP类型: " + localDescription.type);
                    // 构造JSON消息（用try-catch处理）
                    JSONObject json = new JSONObject();
                    // Example: an offer produces a message of the form
                    // [SDP]{"type":"offer","sdp":...}, with the type taken from canonicalForm.
                    json.put("type", localDescription.type.canonicalForm());
                    json.put("sdp", localDescription.description);
                    // 发送到会议ID
                    MessageManager localMessageManager = activityCtx.messageManager;
                    // If r8.h_2.e returns, throw null raises NullPointerException, which the catch
                    // below logs instead of letting it leave onSetSuccess.
                    if (localMessageManager == null) {
                        r8.h_2.e("messageManager");
                        throw null;
                    }
                    localMessageManager.sendMessage(localCurrentMeetingId, "[SDP]" + json, null, true);
                    Log.d(tag, "SDP 消息已发送");
                } catch (Exception e) {
                    i0.z0_2.s(e, new StringBuilder("发送 SDP 失败: "), tag);
                }
            } else {
                // 未指定目标时取当前通话 UID，为空白则取备用目标
                String actualTarget = localTargetUid != null
                        ? localTargetUid
                        : (z8.f_2.A((String) ctxCurrentCallUid.getValue()) ? (String) callback.fallbackTargetState.getValue() : (String) ctxCurrentCallUid.getValue());
                Objects.toString(localDescription.type);

                // ⭐ 群聊逻辑：根据 SDP 类型决定是 Offer 还是 Answer
                boolean isOffer = localDescription.type == SessionDescription.Type.OFFER;
                boolean hasListener = false;

                if (isOffer) {
                    // Both calls are identical except that the last argument carries isOffer's
                    // value. Only a true result lets anything be sent.
                    hasListener = MainActivity.prepareGroupSdp(activityCtx, ctxGroupCall, callback.speakerOn, callback.reconnectCount, ctxPeerUid, callback.ringingFlag, actualTarget, true);
                } else {
                    hasListener = MainActivity.prepareGroupSdp(activityCtx, ctxGroupCall, callback.speakerOn, callback.reconnectCount, ctxPeerUid, callback.ringingFlag, actualTarget, false);
                }

                if (!hasListener) {
                    Objects.toString(localDescription.type);
                }

                if (hasListener) {
                    if (localDescription.type == SessionDescription.Type.OFFER) {
                        // Only a side that isOfferInitiator approves sends an offer. Otherwise the
                        // target is removed from the trackState map, and nothing is sent or
                        // scheduled.
                        if (!MainActivity.isOfferInitiator(activityCtx, callback.cameraOn, callback.networkState, actualTarget)) {
                            logLambda.I("阻止非发起方发送群聊Offer: ".concat(actualTarget));
                            MainActivity.recordSignalEvent(logLambda, activityCtx, actualTarget, "OFFER_OUT_BLOCKED");
                            ((Map) callback.trackState.getValue()).remove(actualTarget);
                        } else {
                            logLambda.I("发送群聊Offer: ".concat(actualTarget));
                            MainActivity.recordSignalEvent(logLambda, activityCtx, actualTarget, "OFFER_OUT");

                            boolean offerSendResult;
                            // If r8.h_2.e returns, throw null raises NullPointerException. No
                            // catch surrounds the group path, so the exception leaves
                            // onSetSuccess; the answer branch behaves the same way.
                            MessageManager localMessageManager = activityCtx.messageManager;
                            if (localMessageManager == null) {
                                r8.h_2.e("messageManager");
                                throw null;
                            }
                            String payload = localDescription.description;
                            offerSendResult = localMessageManager.sendGroupCallOffer(actualTarget, payload);
                            // A sent offer records the target in the hangupFlag set, and the cast
                            // assumes that holder contains a Set.
                            if (offerSendResult) {
                                ((Set) callback.hangupFlag.getValue()).add(actualTarget);
                            }
                            // A failed offer posts one DelayedOfferTask to the main looper, to run
                            // 450 ms later. This observer does not retry beyond that.
                            if (!offerSendResult) {
                                // 发送失败，450ms 后交给 CallUpRunnable 处理
                                Handler handlerUtil = new Handler(Looper.getMainLooper());
                                q8.c_2 t1 = callback.callbackLogger;
                                Runnable runnable = new j7.DelayedOfferTask(actualTarget, activityCtx, localDescription, (app.state.MutableState) ctxGroupCall, t1, callback.speakerOn, callback.callSessionState, callback.cameraOn, callback.networkState, callback.callStateFlag, callback.reconnectCount, callback.hangupFlag, (app.state.MutableState) ctxPeerUid, callback.ringingFlag);
                                handlerUtil.postDelayed(runnable, 450L);
                            }

                            // 发送 Offer 5 秒后执行后续检查
                            Handler handlerUtil2 = new Handler(Looper.getMainLooper());
                            // Posted whether or not the offer was sent, so a failed send leads to
                            // both the 450 ms task and this 5000 ms one.
                            q8.c_2 t2 = callback.logSink;
                            q8.c_2 t3 = callback.callbackLogger;
                            Runnable runnable2 = new DeferredUiTask(activityCtx, actualTarget, ctxGroupCall, callback.callSessionState, t2, t3, callback.speakerOn, callback.cameraOn, callback.networkState, callback.callStateFlag, callback.reconnectCount, callback.hangupFlag, ctxPeerUid, callback.ringingFlag, callback.trackState);
                            handlerUtil2.postDelayed(runnable2, 5000L);
                        }
                    } else {
                        logLambda.I("发送群聊Answer: " + actualTarget);
                        MainActivity.recordSignalEvent(logLambda, activityCtx, actualTarget, "ANSWER_OUT");
                        MessageManager localMessageManagerForAnswer = activityCtx.messageManager;
                        boolean answerResult;

                        if (localMessageManagerForAnswer == null) {
                            r8.h_2.e("messageManager");
                            throw null;
                        }
                        String answerPayload = localDescription.description;
                        answerResult = localMessageManagerForAnswer.sendCallAnswer(actualTarget, answerPayload);
                        // A failed answer gets the same 450 ms main-looper retry, through
                        // SignalingRunnable with 0 as its last argument, but no 5000 ms follow-up.
                        if (!answerResult) {
                            Handler handlerUtil3 = new Handler(Looper.getMainLooper());
                            q8.c_2 t4 = callback.callbackLogger;
                            Runnable runnable3 = new SignalingRunnable(actualTarget, activityCtx, localDescription, ctxGroupCall, t4, callback.speakerOn, callback.callSessionState, callback.cameraOn, callback.networkState, callback.callStateFlag, callback.reconnectCount, callback.hangupFlag, ctxPeerUid, callback.ringingFlag, 0);
                            handlerUtil3.postDelayed(runnable3, 450L);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreateFailure(String error) {
    }

    @Override
    public void onSetFailure(String error) {
        // Only logs. No state is changed and nothing is retried when applying the local
        // description fails.
        Log.e("CallManager", "setLocalDescription 失败(" + targetUid + "): " + error);
    }
}
