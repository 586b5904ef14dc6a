/*
 * Defers call signaling work and chat-statistics counting as Runnables, picking the work by the
 * phase field. Phases 0 and 1 check the call session with MainActivity.isSessionReady and, only if
 * it passes, send a call answer or an ICE candidate to peerId through the activity's
 * messageManager. Any other phase scans the message list in messagesState and writes six counts:
 * files, images and videos sent by peerId, and the same three kinds for all other senders. The two
 * Object fields and the MutableState fields change meaning with the constructor used, so each
 * phase must come from the matching constructor.
 */
package app.call;

import com.secure.messenger.MainActivity;

import java.util.Iterator;
import java.util.List;

import app.chat.ui.ChatScreenKt;

import app.state.MutableState;

import collections.ListUtils;

import kotlin.jvm.functions.Function1;

import intrinsics.ObjectUtils;

import text.StringMatcher;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public final class SignalingRunnable implements Runnable {
    /**
     * In phases 0 and 1 this is the MainActivity; in the counting phase it is the state that
     * receives the image count for other senders.
     */
    public final Object activity;
    /**
     * Holds the SessionDescription in phase 0, the IceCandidate in phase 1, and the state for
     * other senders' video count in the counting phase.
     */
    public final Object otherVideoCount;
    public final MutableState messagesState;
    public final String peerId;
    public final MutableState fileCount;
    public final MutableState imageCount;
    public final MutableState videoCount;
    public final MutableState otherFileCount;
    /**
     * 0 sends an answer, 1 sends an ICE candidate, and any other value runs the counters.
     */
    public final int phase;

    public SignalingRunnable(MutableState messagesState, String peerId, MutableState fileCount, MutableState imageCount, MutableState videoCount,
                             MutableState otherFileCount, MutableState activity, MutableState otherVideoCount) {
        // Always phase 2, so run takes the default branch and counts; here activity and
        // otherVideoCount receive the last two counter states.
        this.phase = 2;
        this.messagesState = messagesState;
        this.peerId = peerId;
        this.fileCount = fileCount;
        this.imageCount = imageCount;
        this.videoCount = videoCount;
        this.otherFileCount = otherFileCount;
        this.activity = activity;
        this.otherVideoCount = otherVideoCount;
    }

    /**
     * Phase 0 as LocalSdpObserver builds it to resend a failed group answer: the answer goes to
     * peerId. The five states that the session check reads are the ones LocalSdpObserver hands to
     * MainActivity.prepareGroupSdp, in that order; the logger and the other states are not used
     * by this phase.
     */
    public SignalingRunnable(String peerId, MainActivity activity, SessionDescription description, i0.t0_2 groupCall,
                             q8.c_2 logger, i0.t0_2 speakerOn, i0.t0_2 callSessionState, i0.t0_2 cameraOn,
                             i0.t0_2 networkState, i0.t0_2 callStateFlag, i0.t0_2 reconnectCount, i0.t0_2 hangupFlag,
                             i0.t0_2 peerUid, i0.t0_2 ringingFlag, int phase) {
        this.phase = phase;
        this.peerId = peerId;
        this.activity = activity;
        this.otherVideoCount = description;
        this.messagesState = (MutableState) groupCall;
        this.fileCount = (MutableState) speakerOn;
        this.imageCount = (MutableState) reconnectCount;
        this.videoCount = (MutableState) peerUid;
        this.otherFileCount = (MutableState) ringingFlag;
    }

    @Override
    public final void run() {
        switch (this.phase) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                SessionDescription answer = (SessionDescription) this.otherVideoCount;
                MutableState state = this.messagesState;
                MutableState state2 = this.fileCount;
                MutableState state3 = this.imageCount;
                MutableState state4 = this.videoCount;
                MutableState state5 = this.otherFileCount;
                String fromId = this.peerId;
                // If the session check fails the answer is dropped silently and nothing is sent or
                // retried here.
                if (!MainActivity.isSessionReady(mainActivity, state, state2, state3, state4, state5, fromId, false)) {
                    return;
                }
                MessageManager messageManager = mainActivity.messageManager;
                // A null manager raises an error naming the property instead of sending.
                if (messageManager == null) {
                    ObjectUtils.throwUninitializedProperty("messageManager");
                    throw null;
                }
                // Only the SDP text is sent; the description type is not passed on.
                String sdp = answer.description;
                sdp.getClass();
                messageManager.sendCallAnswer(fromId, sdp);
                return;
            case 1:
                MainActivity mainActivity2 = (MainActivity) this.activity;
                IceCandidate candidate = (IceCandidate) this.otherVideoCount;
                MutableState state6 = this.messagesState;
                MutableState state7 = this.fileCount;
                MutableState state8 = this.imageCount;
                MutableState state9 = this.videoCount;
                MutableState state10 = this.otherFileCount;
                String fromId2 = this.peerId;
                // The same session check as phase 0, so candidates for a session that is no longer
                // ready are dropped.
                if (!MainActivity.isSessionReady(mainActivity2, state6, state7, state8, state9, state10, fromId2, false)) {
                    return;
                }
                MessageManager messageManager2 = mainActivity2.messageManager;
                if (messageManager2 == null) {
                    ObjectUtils.throwUninitializedProperty("messageManager");
                    throw null;
                }
                String sdp2 = candidate.sdp;
                sdp2.getClass();
                // The mid and m-line index go with the candidate text so the remote side can match
                // it to the right media section.
                messageManager2.sendCallCandidate(fromId2, sdp2, candidate.sdpMid, candidate.sdpMLineIndex);
                return;
            default:
                MutableState otherFileSearchMatchCount = (MutableState) this.activity;
                MutableState otherVideoSearchMatchCount = (MutableState) this.otherVideoCount;
                MutableState msgsState = this.messagesState;
                String currentFriendId = this.peerId;

                int fileCountVal = 0;
                // Counts peerId's messages tagged as files whose names are neither images nor
                // videos. Only the tag followed by a space is stripped before the name check, so a
                // tag with no trailing space stays in the tested name.
                for (Message msg : (List<Message>) msgsState.getValue()) {
                    String msgSender = msg.senderId;
                    String msgContent = msg.content;
                    if (ObjectUtils.equal(msgSender, currentFriendId) && StringMatcher.contains(msgContent, "[文件消息]", false) && !ChatScreenKt.isImageFile(StringMatcher.replace(msgContent, "[文件消息] ", "")) && !ChatScreenKt.isVideoFile(StringMatcher.replace(msgContent, "[文件消息] ", ""))) {
                        fileCountVal++;
                        // The count turns negative only after passing Integer.MAX_VALUE, which
                        // raises an overflow error instead of storing a wrong number; the other
                        // five loops check the same way.
                        if (fileCountVal < 0) {
                            ListUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }

                this.fileCount.setValue(fileCountVal);

                int imageCountVal = 0;
                for (Message msg2 : (List<Message>) msgsState.getValue()) {
                    String msgSender2 = msg2.senderId;
                    String msgContent2 = msg2.content;
                    // && binds tighter than ||, so a photo-tagged message counts with no name
                    // check, while a file-tagged one counts only if its stripped name is an image.
                    if (ObjectUtils.equal(msgSender2, currentFriendId) && (StringMatcher.contains(msgContent2, "[照片消息]", false) || StringMatcher.contains(msgContent2, "[文件消息]", false) && ChatScreenKt.isImageFile(StringMatcher.replace(msgContent2, "[文件消息] ", "")))) {
                        imageCountVal++;
                        if (imageCountVal < 0) {
                            ListUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }

                this.imageCount.setValue(imageCountVal);

                int videoCountVal = 0;
                for (Message msg3 : (List<Message>) msgsState.getValue()) {
                    String msgSender3 = msg3.senderId;
                    String msgContent3 = msg3.content;
                    if (ObjectUtils.equal(msgSender3, currentFriendId)) {
                        // As with images, a video-tagged message counts outright, while a
                        // file-tagged one needs a video file name.
                        boolean isVideo = StringMatcher.contains(msgContent3, "[\u89c6\u9891\u6d88\u606f]", false)
                                || StringMatcher.contains(msgContent3, "[\u6587\u4ef6\u6d88\u606f]", false)
                                && ChatScreenKt.isVideoFile(StringMatcher.replace(msgContent3, "[\u6587\u4ef6\u6d88\u606f] ", ""));

                        if (isVideo) {
                            videoCountVal++;
                            if (videoCountVal < 0) {
                                ListUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                this.videoCount.setValue(videoCountVal);

                int otherFileCountVal = 0;
                for (Message msg4 : (List<Message>) msgsState.getValue()) {
                    String msgSender4 = msg4.senderId;
                    String msgContent4 = msg4.content;

                    // The four loops that follow take the opposite sender test, counting every
                    // message not sent by peerId, including the user's own.
                    if (!ObjectUtils.equal(msgSender4, currentFriendId)) {
                        boolean shouldCount = StringMatcher.contains(msgContent4, "[\u6587\u4ef6\u6d88\u606f]", false) && !ChatScreenKt.isImageFile(StringMatcher.replace(msgContent4, "[\u6587\u4ef6\u6d88\u606f] ", "")) && !ChatScreenKt.isVideoFile(StringMatcher.replace(msgContent4, "[\u6587\u4ef6\u6d88\u606f] ", ""));
                        if (shouldCount) {
                            otherFileCountVal++;
                            if (otherFileCountVal < 0) {
                                ListUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                this.otherFileCount.setValue(otherFileCountVal);

                int otherImageSearchCount = 0;
                // Each loop reads messagesState again, so the list is scanned six times; all six
                // see the same list as long as nothing replaces it during run.
                Iterator it6 = ((List) msgsState.getValue()).iterator();
                while (true) {
                    if (!it6.hasNext()) {
                        break;
                    }
                    Message message = (Message) it6.next();
                    String senderId = message.senderId;
                    String messageContent = message.content;
                    if (!ObjectUtils.equal(senderId, currentFriendId) && (StringMatcher.contains(messageContent, "[\u7167\u7247\u6d88\u606f]", false) || StringMatcher.contains(messageContent, "[\u6587\u4ef6\u6d88\u606f]", false) && ChatScreenKt.isImageFile(StringMatcher.replace(messageContent, "[\u6587\u4ef6\u6d88\u606f] ", "")))) {
                        otherImageSearchCount++;
                        if (otherImageSearchCount < 0) {
                            ListUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }

                // The image count for other senders goes into the state held in the activity
                // field.
                otherFileSearchMatchCount.setValue(otherImageSearchCount);

                int otherVideoCountVal = 0;
                Iterator it7 = ((List) msgsState.getValue()).iterator();
                while (true) {
                    if (!it7.hasNext()) {
                        break;
                    }
                    Message message2 = (Message) it7.next();
                    String senderId2 = message2.senderId;
                    String messageContent2 = message2.content;
                    if (!ObjectUtils.equal(senderId2, currentFriendId)) {
                        boolean hasVideo = StringMatcher.contains(messageContent2, "[\u89c6\u9891\u6d88\u606f]", false);
                        if (hasVideo || (StringMatcher.contains(messageContent2, "[\u6587\u4ef6\u6d88\u606f]", false) && ChatScreenKt.isVideoFile(StringMatcher.replace(messageContent2, "[\u6587\u4ef6\u6d88\u606f] ", "")))) {
                            otherVideoCountVal++;
                            if (otherVideoCountVal < 0) {
                                ListUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }

                // The video count for other senders goes into the state held in otherVideoCount,
                // so all six counters are set on every run.
                otherVideoSearchMatchCount.setValue(otherVideoCountVal);
                return;
        }
    }

    /**
     * run casts obj to SessionDescription in phase 0 and to IceCandidate in phase 1. The five
     * states stored here are passed, in this order, to isSessionReady: mutableState, state5,
     * state5a, state8_base, state9_base.
     */
    public SignalingRunnable(String str, MainActivity mainActivity, Object obj, MutableState mutableState, Function1 function1, MutableState state5, MutableState state7, MutableState state8,
                             MutableState state9, MutableState state11, MutableState state5a, MutableState state7_base, MutableState state8_base, MutableState state9_base, int i) {
        this.phase = i;
        this.peerId = str;
        this.activity = mainActivity;
        this.otherVideoCount = obj;
        this.messagesState = mutableState;
        this.fileCount = state5;
        this.imageCount = state5a;
        this.videoCount = state8_base;
        this.otherFileCount = state9_base;
    }
}
