package app.chat.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.media.MediaRecorder;
import android.util.Base64;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.call.AckCallback;
import app.call.CallUpRunnable;
import app.call.Friend;
import app.call.FriendPhoneNumberManager;
import app.call.GroupFileUploadTask;
import app.call.Message;
import app.call.MessageManager;
import app.call.SmsSender;
import app.call2.ClickHandler;
import app.call2.RowRecomposeBlock;
import app.chat.CheckedChangeHandler;
import app.chat.FileItemData;
import app.chat.PendingVoiceMessage;
import app.chat.ReverseGeocodeTask;
import app.chat.ui2.Spacers;
import app.meeting.CallNumberModeManager;

public abstract class ChatScreenKt {

    /**
     * Group sends need the location feature and membership of the sender; otherwise nothing is
     * sent. The state reset at the end still runs.
     */
    public static final void sendLocationMessage(boolean isGroup, MessageManager manager, String groupId, String peerId,
            i0.t0_2 replyState, i0.t0_2 locationDialogState, i0.t0_2 statusState, String locationText) {
        if (isGroup) {
            String senderId = manager.userId;
            if ((Boolean) manager.getFeature("location").enabled && manager.isGroupMember(groupId, senderId)) {
                String messageId = UUID.randomUUID().toString();
                // The prefix is added only when the z8.m_2.k check on the text is false.
                String text = z8.m_2.k(locationText, "[\u4f4d\u7f6e\u4fe1\u606f]", false) ? locationText
                        : "[\u4f4d\u7f6e\u4fe1\u606f] ".concat(locationText);
                String ownId = manager.userId;
                c8.d[] fields = new c8.d[5];
                // The same messageId is used for the stored message and for the emitted event and
                // its AckCallback.
                Message message = new Message(messageId, ownId, groupId, text, 0L, false, null, 0L, null, null,
                        groupId, false, 0, 124912);
                manager.messages.add(message);
                manager.storeMessage(message);
                fields[0] = new c8.d("type", "send-group-location");
                fields[1] = new c8.d("groupId", groupId);
                fields[2] = new c8.d("senderId", senderId);
                fields[3] = new c8.d("locationText", locationText);
                fields[4] = new c8.d("messageId", messageId);
                manager.emitEvent("send-group-location", d8.x_2.c(fields), null, new AckCallback(2, manager, messageId));
            }
        } else {
            // A non-null reply value takes the four-argument send; without it the default direct
            // send is used.
            String value = (String) replyState.getValue();
            if (value != null) {
                manager.sendDirectMessage(peerId, locationText, value, false);
            } else {
                MessageManager.sendDirectMessageDefault(manager, peerId, locationText);
            }
        }
        replyState.setValue(null);
        locationDialogState.setValue(Boolean.FALSE);
        // The status text is cleared only when it matches that in-progress text, so other status
        // messages stay.
        if (z8.m_2.k((String) statusState.getValue(), "\u6b63\u5728\u83b7\u53d6\u5b9a\u4f4d", false)) {
            statusState.setValue("");
        }
    }

    public static final void callFriend(MessageManager manager, FriendPhoneNumberManager phoneManager,
            i0.t0_2 resultState, String callerId, String callerName, CallNumberModeManager modeManager,
            SmsSender smsSender, String friendId) {
        // This is a linear scan where the first friend with a matching id wins; found stays null
        // when none matches.
        Iterator iterator = d8.n_2.M(manager.friends).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!r8.h_2.a(((Friend) found).id, friendId));
        Friend friend = (Friend) found;
        if (friend == null) {
            resultState.setValue(new c8.d(Boolean.FALSE, "\u597d\u53cb\u4fe1\u606f\u4e0d\u5b58\u5728"));
            return;
        }
        String phone;
        // If either the raw or the normalized number fails the z8.f_2.A check, the call is not
        // placed and the error result below is set.
        if (z8.f_2.A(friend.phoneNumber) || z8.f_2.A(phone = FriendPhoneNumberManager.normalize(friend.phoneNumber))) {
            phone = null;
        }
        if (phone != null && !z8.f_2.A(phone)) {
            // The call runs on its own thread and reports through resultState. This method returns
            // before the outcome is known.
            new Thread(new CallUpRunnable(phoneManager, callerId, callerName, manager, modeManager, phone, resultState,
                    friend, smsSender)).start();
            return;
        }
        resultState.setValue(new c8.d(Boolean.FALSE,
                "\u8bf7\u5148\u5728\u597d\u53cb\u8bbe\u7f6e\u4e2d\u6dfb\u52a0\u624b\u673a\u53f7\u7801"));
    }

    public static final void resolveAndSendLocation(double latitude, double longitude, Context context,
            i0.t0_2 replyState, i0.t0_2 locationDialogState, i0.t0_2 statusState, MessageManager manager,
            String groupId, String peerId, boolean isGroup) {
        new Thread(new ReverseGeocodeTask(latitude, longitude, context, replyState, locationDialogState, statusState,
                manager, groupId, peerId, isGroup)).start();
    }

    /**
     * Group files are routed by extension, lower-cased with Locale.ROOT so the match does not
     * depend on the device language. Images and videos return before the connection, membership
     * and size checks below, so those checks only guard generic files.
     */
    public static final void sendFileMessage(boolean isGroup, MessageManager manager, String groupId, String peerId,
            byte[] data, String fileName, boolean extraFlag, int extraMode) {
        String name = fileName;
        if (isGroup) {
            String lower = fileName.toLowerCase(Locale.ROOT);
            boolean isImage = lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                    || lower.endsWith(".gif") || lower.endsWith(".bmp") || lower.endsWith(".webp");
            boolean isVideo = lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mkv")
                    || lower.endsWith(".mov") || lower.endsWith(".avi") || lower.endsWith(".webm");
            if (isImage) {
                MessageManager.sendGroupImageDefault(manager, groupId, data, fileName);
                return;
            }
            if (isVideo) {
                MessageManager.sendGroupVideoDefault(manager, groupId, data, fileName);
                return;
            }
            // A failed check returns without any message or error state, so the user sees nothing
            // happen.
            if (!manager.isConnected() || !manager.isGroupMember(groupId, manager.userId)
                    || data.length > manager.maxFileSize) {
                return;
            }
            // A file name that fails the z8.f_2.A check gets a timestamped fallback, and that name
            // is then used for the cache, the message text and the upload.
            if (z8.f_2.A(fileName)) {
                name = "group-file-" + System.currentTimeMillis();
            }
            // The file is cached and the message is stored locally before the upload thread
            // starts, so the message shows up even if the upload later fails.
            manager.cacheFile(name, data);
            String messageId = UUID.randomUUID().toString();
            String senderId = manager.userId;
            String text = "[\u6587\u4ef6\u6d88\u606f] ".concat(name);
            Message message = new Message(messageId, senderId, groupId, text, 0L, false, null, 0L, null, null,
                    groupId, false, 0, 124912);
            manager.messages.add(message);
            manager.storeMessage(message);
            new Thread(new GroupFileUploadTask(manager, groupId, data, name, messageId)).start();
            return;
        }
        // extraFlag and extraMode are only passed on for direct chats; the group branch ignores
        // them.
        manager.sendDirectFile(peerId, data, fileName, extraFlag, extraMode);
    }

    // A fix counts only if it is younger than two minutes and accurate to 50 metres.
    public static final boolean isFreshAccurateLocation(Location location) {
        if (location != null) {
            boolean recent = System.currentTimeMillis() - location.getTime() < 120000L;
            boolean accurate = location.hasAccuracy() && location.getAccuracy() <= 50.0F;
            if (recent && accurate) {
                return true;
            }
        }
        return false;
    }

    public static final void sendVoiceMessage(MessageManager manager, String groupId, String peerId, String text,
            boolean isGroup) {
        if (isGroup) {
            // Group text is only sent when the z8.m_2.k check against the voice prefix passes;
            // otherwise it is dropped silently. Direct text is always sent.
            if (!z8.m_2.k(text, "[\u8bed\u97f3\u6d88\u606f]", false)) {
                return;
            }
            MessageManager.sendGroupMessageDefault(manager, groupId, text, null, 4);
            return;
        }
        MessageManager.sendDirectMessageDefault(manager, peerId, text);
    }

    public static final boolean readBoolean(i0.t0_2 state) {
        // A null or non-Boolean state value throws here.
        return (Boolean) state.getValue();
    }

    public static final void sendRecordedVoice(i0.t0_2 fileState, i0.t0_2 onlineState, i0.t0_2 connectionState,
            i0.t0_2 secondsState, Context context, String chatId, SharedPreferences preferences,
            i0.t0_2 statusTextState, i0.t0_2 pendingState, i0.t0_2 errorState, boolean isGroup,
            MessageManager manager, String groupId) {
        File file = (File) fileState.getValue();
        if (file != null) {
            // Offline or disconnected, the recording is cached for a later resend. Online with a
            // missing or empty file, nothing happens and fileState keeps the file.
            if ((Boolean) onlineState.getValue() && isConnected(connectionState)) {
                if (file.exists() && file.length() > 0L) {
                    try {
                        // Base64 flag 0 is DEFAULT, which wraps lines. The payload reads "<prefix>
                        // <seconds>:<base64>", for example a 5-second clip gives "<prefix> 5:...".
                        String encoded = Base64.encodeToString(o8.k_2.c(file), 0);
                        sendVoiceMessage(manager, groupId, chatId,
                                "[\u8bed\u97f3\u6d88\u606f] " + recordingSeconds(secondsState) + ":" + encoded, isGroup);
                    } catch (Exception e) {
                        errorState.setValue("\u53d1\u9001\u8bed\u97f3\u5931\u8d25: " + e.getMessage());
                    }
                    // The file is deleted and the state reset even when encoding or sending threw.
                    file.delete();
                    fileState.setValue(null);
                    secondsState.setValue(0);
                    statusTextState.setValue("");
                    return;
                }
            } else {
                cacheVoiceMessage(context, chatId, preferences, fileState, secondsState, statusTextState, pendingState,
                        errorState, file, recordingSeconds(secondsState),
                        "\u7f51\u7edc\u65ad\u5f00\uff0c\u8bed\u97f3\u5df2\u7f13\u5b58\uff0c\u6062\u590d\u540e\u5c06\u81ea\u52a8\u91cd\u53d1");
            }
        }
    }

    public static final boolean readBooleanValue(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void startVoiceRecording(i0.t0_2 fileState, i0.t0_2 recorderState, i0.t0_2 recordingState,
            i0.t0_2 secondsState, i0.t0_2 statusTextState, i0.t0_2 errorState) {
        try {
            // The recording state is set only after start() succeeds.
            File file = File.createTempFile("voice_" + UUID.randomUUID(), ".3gp");
            fileState.setValue(file);
            MediaRecorder recorder = new MediaRecorder();
            // MIC, THREE_GPP and AMR_NB, matching the .3gp suffix. MediaRecorder requires this
            // order: source, format, encoder, output file, prepare, start.
            recorder.setAudioSource(1);
            recorder.setOutputFormat(1);
            recorder.setAudioEncoder(1);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recorderState.setValue(recorder);
            recordingState.setValue(Boolean.TRUE);
            secondsState.setValue(0);
            statusTextState.setValue("");
        } catch (Exception e) {
            errorState.setValue("\u5f00\u59cb\u5f55\u5236\u5931\u8d25: " + e.getMessage());
        }
    }

    public static final void clearBoolean(i0.t0_2 state) {
        state.setValue(Boolean.FALSE);
    }

    public static final void stopVoiceRecording(i0.t0_2 recorderState, i0.t0_2 recordingState, i0.t0_2 errorState) {
        try {
            MediaRecorder recorder = (MediaRecorder) recorderState.getValue();
            if (recorder != null) {
                // stop() throws when no valid audio was captured, for example on a very short
                // recording. The catch still clears the recording flag.
                recorder.stop();
                recorder.reset();
                recorder.release();
            }
            recorderState.setValue(null);
            recordingState.setValue(Boolean.FALSE);
        } catch (Exception e) {
            errorState.setValue("\u505c\u6b62\u5f55\u5236\u5931\u8d25: " + e.getMessage());
            recordingState.setValue(Boolean.FALSE);
        }
    }

    public static final int readInt(i0.t0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final void resendPendingVoice(SharedPreferences preferences, String chatId, i0.t0_2 onlineState,
            i0.t0_2 connectionState, i0.t0_2 errorState, i0.t0_2 pendingState, boolean isGroup,
            MessageManager manager, String groupId, PendingVoiceMessage pending, boolean showErrors) {
        // Offline, the entry stays queued and an error is shown only when showErrors is set.
        if (isOnline(onlineState) && isConnected(connectionState)) {
            String path = pending.filePath;
            String pendingId = pending.id;
            File file = new File(path);
            if (file.exists() && file.length() > 0L) {
                Object result;
                try {
                    // If encoding or sending throws, the removal below is skipped, so the entry
                    // stays queued for another try.
                    String encoded = Base64.encodeToString(o8.k_2.c(file), 0);
                    sendVoiceMessage(manager, groupId, chatId,
                            "[\u8bed\u97f3\u6d88\u606f] " + pending.duration + ":" + encoded, isGroup);
                    file.delete();
                    // Removal is by id, so every entry sharing that id is dropped. The new list is
                    // then persisted.
                    Iterable pendingList = (List) pendingState.getValue();
                    ArrayList remaining = new ArrayList<>();
                    for (Object entry : pendingList) {
                        if (!((PendingVoiceMessage) entry).id.equals(pendingId)) {
                            remaining.add(entry);
                        }
                    }
                    pendingState.setValue(remaining);
                    savePendingVoiceMessages(preferences, chatId, (List) pendingState.getValue());
                    result = c8.j_2.a;
                } catch (Throwable e) {
                    result = new c8.e_2(e);
                }
                Throwable failure = c8.f_2.a(result);
                if (failure != null && showErrors) {
                    errorState.setValue("\u91cd\u53d1\u8bed\u97f3\u5931\u8d25: " + failure.getMessage());
                }
            } else {
                // A missing or empty file can never be sent, so its entry is dropped even without
                // showErrors.
                Iterable pendingList = (List) pendingState.getValue();
                ArrayList remaining = new ArrayList<>();
                for (Object entry : pendingList) {
                    if (!((PendingVoiceMessage) entry).id.equals(pendingId)) {
                        remaining.add(entry);
                    }
                }
                pendingState.setValue(remaining);
                savePendingVoiceMessages(preferences, chatId, (List) pendingState.getValue());
                if (showErrors) {
                    errorState.setValue(
                            "\u8bed\u97f3\u6587\u4ef6\u4e0d\u5b58\u5728\uff0c\u5df2\u4ece\u5f85\u53d1\u9001\u961f\u5217\u79fb\u9664");
                }
            }
        } else if (showErrors) {
            errorState.setValue(
                    "\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bed\u97f3\u5df2\u4fdd\u7559\u5728\u5f85\u53d1\u9001\u961f\u5217");
        }
    }

    public static final int readIntValue(i0.t0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final void FileItemRow(FileItemData item, boolean selected, q8.a_2 onToggle, q8.a_2 onClick,
            i0.p_2 composer, int changed) {
        boolean isDirectory = item.isDirectory;
        composer.W(-646648215);
        // Compose change bits use three bits per parameter. Bits 4/32/256/2048 mark a changed
        // argument and 2/16/128/1024 an unchanged one.
        int dirty = changed | (composer.h(item) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onToggle) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        // 0x493 equals 1170 only when all four arguments are unchanged (2+16+128+1024) and bit 0
        // is clear, so then the row is skipped if the composer allows it.
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.Q();
        } else {
            u0.j_2 modifier = u0.j_2.b;
            u0.m_2 fillWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            float padding = 12;
            u0.m_2 padded = androidx.compose.foundation.layout.a_2.j(fillWidth, padding);
            long background;
            if (selected) {
                // Every V group opened here is closed with s(false) on the same branch. An
                // unbalanced branch corrupts the composition slots.
                composer.V(1341333723);
                background = z0.p_2.b(0.1F,
                        ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e());
                composer.s(false);
            } else {
                composer.V(1341334676);
                composer.s(false);
                background = z0.p_2.k;
            }
            u0.m_2 withBackground = androidx.compose.foundation.a_2.a(padded, background, z0.c0_2.a);
            composer.V(5004770);
            // The remembered handler is rebuilt only when onClick changed or the slot is still
            // empty. Otherwise the stored instance is reused across recompositions.
            boolean onClickChanged = (dirty & 0x1c00) == 2048;
            Object clickHandler = composer.G();
            i0.o0_2 empty = i0.k_2.a;
            if (onClickChanged || clickHandler == empty) {
                clickHandler = new ClickHandler(onClick, 8);
                composer.h0(clickHandler);
            }
            q8.a_2 onRowClick = (q8.a_2) clickHandler;
            composer.s(false);
            u0.m_2 clickable = androidx.compose.foundation.a_2.e(withBackground, false, onRowClick, 7);
            u0.c_2 centerVertically = u0.a_2.p;
            composer.V(693286680);
            m1.c0_2 measurePolicy = u.s0_2.a(u.i_2.a, centerVertically, composer);
            composer.V(-1323940314);
            int compositeKey = composer.O;
            q0.d localMap = composer.n();
            o1.n_2 constructor = o1.i_2.b;
            q0.b_2 content = zc.b(clickable);
            composer.Y();
            if (composer.N) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, measurePolicy, o1.i_2.f);
            i0.q_2.S(composer, localMap, o1.i_2.e);
            o1.h_2 setCompositeKey = o1.i_2.i;
            if (composer.N || !r8.h_2.a(composer.G(), compositeKey)) {
                p.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            p.a_2.q(0, content, new i0.o1_2(composer), composer, 2058660585);
            // Only files get a checkbox. Directories get a folder glyph, a different font weight
            // and a trailing ">" instead.
            if (!isDirectory) {
                composer.V(1695342554);
                composer.V(5004770);
                boolean onToggleChanged = (dirty & 0x380) == 256;
                Object checkedHandler = composer.G();
                if (onToggleChanged || checkedHandler == empty) {
                    checkedHandler = new CheckedChangeHandler(onToggle, 0);
                    composer.h0(checkedHandler);
                }
                q8.c_2 onCheckedChange = (q8.c_2) checkedHandler;
                composer.s(false);
                i0.a2_2 localColors = androidx.compose.material3.u0_2.a;
                androidx.compose.material3.r0_2.a(selected, onCheckedChange, null, false,
                        androidx.compose.material3.y0_2.n(
                                ((androidx.compose.material3.s0_2) composer.k(localColors)).h(),
                                z0.p_2.b(0.5F, ((androidx.compose.material3.s0_2) composer.k(localColors)).e()), 0L,
                                composer, 60),
                        null, composer, dirty >> 3 & 0xe, 44);
                Spacers.space(composer, androidx.compose.foundation.layout.d.o(modifier, padding));
                composer.s(false);
            } else {
                composer.V(1695788861);
                long iconSize = ab.b(20);
                androidx.compose.material3.f6.b("\ud83d\udcc1",
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, padding, 0.0F, 11),
                        ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(),
                        iconSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                composer.s(false);
            }
            String name = item.name;
            u0.m_2 weighted = u.t0_2.a(modifier);
            z1.k_2 fontWeight = isDirectory ? z1.k_2.i : z1.k_2.h;
            i0.a2_2 localColors = androidx.compose.material3.u0_2.a;
            androidx.compose.material3.f6.b(name, weighted,
                    ((androidx.compose.material3.s0_2) composer.k(localColors)).e(), 0L, fontWeight, 0L, null, null,
                    0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120792);
            if (isDirectory) {
                composer.V(1696350581);
                androidx.compose.material3.f6.b(">", null,
                        z0.p_2.b(0.7F, ((androidx.compose.material3.s0_2) composer.k(localColors)).e()), 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            } else {
                composer.V(1337082653);
            }
            composer.s(false);
            p.a_2.t(composer, false, true, false, false);
        }
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            // The restart block re-runs this row with the same arguments when its scope is
            // invalidated.
            scope.d = new RowRecomposeBlock(item, selected, onToggle, onClick, changed, 1);
        }
    }

    public static final int readIntState(i0.t0_2 state) {
        return ((Number) state.getValue()).intValue();
    }
}
