package app.chat.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import chat.BurnState;
import chat.FriendRequestAction;
import chat.Group;
import chat.LocationClickAction;
import app.call.Message;
import app.call.MessageManager;
import chat.MessageStatus;
import chat.StateIconContent;
import chat.VoiceButtonContent;
import chat.VoiceDisposeEffect;
import theme.ChatColors;
import views.BurnCountdownTask;
import views.FileOpenAction;
import views.ImageOpenAction;
import views.MediaOpenAction;
import views.MessageCallback;
import views.MessageViewSingletons;
import views.RenderMessageRestart;
import views.StateToggle;
import views.VoicePlayAction;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds renderMessage, which draws one chat message: timestamp, optional avatars, sender label,
 * the bubble for its content kind, and an action row.
 */
public abstract class ChatScreenKt {

    /**
     * Draws one message and picks its body from the content tags and type. now drives every burn
     * countdown, and playingMessageId marks which voice message is playing. The callbacks are
     * wrapped into click actions that are rebuilt only when their keyed inputs change.
     */
    public static final void renderMessage(Message message, boolean isOutgoing, Map uploadProgress, q8.c_2 showToast,
            q8.c_2 onCancelSend, MessageManager messageManager, Context context, q8.e_2 onImagePreview,
            q8.c_2 onOpenVideo, String chatId, boolean showActions, q8.a_2 onImageOpen, q8.c_2 onForward,
            q8.c_2 onSave, q8.c_2 onOpenBurnMessage, long now, String playingMessageId, q8.a_2 onStopVoice,
            q8.f_2 onPlayVoice, q8.c_2 onVoiceFinished, i0.p_2 composer, int changed) {
        u0.b_2 alignEnd = u0.a_2.s;
        u0.d alignTopStart = u0.a_2.f;
        u0.b_2 alignStart = u0.a_2.q;
        u0.c_2 alignCenterVertically = u0.a_2.p;
        int burnSeconds = message.burnSeconds;
        Integer zero = 0;
        composer.W(-121597890);
        // Each parameter owns a 3-bit field in dirty, on top of whatever changed already carries.
        // The field takes the higher value when composer reports a change and the lower one
        // otherwise. message uses 4/2 in bits 0–2, isOutgoing uses 32/16 in bits 3–5, and so on,
        // up to chatId with 536870912/268435456 in bits 27–29. uploadProgress (bits 6–8) and
        // showToast (bits 9–11) are never queried, so their bits come only from changed.
        int dirty = changed | (composer.f(message) ? 4 : 2) | (composer.g(isOutgoing) ? 32 : 16)
                | (composer.h(onCancelSend) ? 16384 : 8192) | (composer.h(messageManager) ? 131072 : 65536)
                | (composer.h(context) ? 1048576 : 524288) | (composer.h(onImagePreview) ? 8388608 : 4194304)
                | (composer.h(onOpenVideo) ? 67108864 : 33554432) | (composer.f(chatId) ? 536870912 : 268435456);
        // dirtyExtra ignores changed and uses the same field layout for the second half of the
        // parameters. The constant 0x6000186 fixes three fields without asking composer:
        // showActions gets 6 in bits 0–2, onForward gets 6 << 6 = 384, and onPlayVoice gets 6 <<
        // 24 = 0x6000000. Each of these values has its field's middle bit set, so these three
        // never make the skip test below fail.
        int dirtyExtra = 0x6000186 | (composer.h(onImageOpen) ? 32 : 16) | (composer.h(onSave) ? 2048 : 1024)
                | (composer.h(onOpenBurnMessage) ? 16384 : 8192) | (composer.e(now) ? 131072 : 65536)
                | (composer.f(playingMessageId) ? 1048576 : 524288) | (composer.h(onStopVoice) ? 8388608 : 4194304)
                | (composer.h(onVoiceFinished) ? 536870912 : 268435456);
        // The mask 0x12492493 keeps bit 0 plus the middle bit of every 3-bit field, and 306783378
        // is 0x12492492: all those middle bits set and bit 0 clear. The test passes only when
        // every field in both words holds its lower "unchanged" value (2, 16, 128, …) and
        // composer.E() returns true. In that case only composer.Q() runs and nothing below is
        // drawn. A single field at its "changed" value, for example message giving 4 instead of 2,
        // fails the test and the whole body runs again.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirtyExtra) == 306783378 && composer.E()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.C()) {
                composer.Q();
            }
            composer.t();
            u0.j_2 modifier = u0.j_2.b;
            u0.m_2 fillWidth = androidx.compose.foundation.layout.d.e(modifier);
            // Outgoing messages align to the end and incoming ones to the start. The row
            // arrangement below follows the same choice.
            u0.b_2 columnAlignment = isOutgoing ? alignEnd : alignStart;
            composer.V(-483455358);
            m1.c0_2 columnPolicy = u.s_2.a(u.i_2.c, columnAlignment, composer);
            composer.V(-1323940314);
            int columnHash = i0.q_2.B(composer);
            q0.d columnLocals = composer.A();
            o1.n_2 columnFactory = o1.i_2.a();
            q0.b_2 columnContent = LayoutContent.materializerOf(fillWidth);
            composer.Y();
            if (composer.D()) {
                composer.m(columnFactory);
            } else {
                composer.j0();
            }
            o1.h_2 columnSetHash = i0.z0_2.l(composer, columnPolicy, composer, columnLocals);
            if (composer.D() || !r8.h_2.a(composer.L(), columnHash)) {
                i0.z0_2.n(columnHash, composer, columnHash, columnSetHash);
            }
            i0.z0_2.r(composer, columnContent, composer, zero, 2058660585);
            // The formatted timestamp sits centred above every message, whatever its kind.
            String time = formatMessageTime(message.getTimestamp());
            long timeSize = TextUnits.sp(10);
            long timeColor = ChatColors.timestampColor();
            u0.b_2 alignCenterHorizontally = u0.a_2.r;
            HorizontalAlignElement centered = new HorizontalAlignElement(alignCenterHorizontally);
            float spacing = 8;
            androidx.compose.material3.f6.b(time, androidx.compose.foundation.layout.a_2.l(centered, 0.0F, spacing, 1),
                    timeColor, timeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131056);
            u0.m_2 rowModifier = androidx.compose.foundation.layout.d.e(modifier);
            u.d rowArrangement = isOutgoing ? u.i_2.b : u.i_2.a;
            u0.c_2 alignTop = u0.a_2.o;
            composer.V(693286680);
            m1.c0_2 rowPolicy = u.s0_2.a(rowArrangement, alignTop, composer);
            composer.V(-1323940314);
            int rowHash = i0.q_2.B(composer);
            q0.d rowLocals = composer.A();
            o1.n_2 rowFactory = o1.i_2.a();
            q0.b_2 rowContent = LayoutContent.materializerOf(rowModifier);
            composer.Y();
            if (composer.D()) {
                composer.m(rowFactory);
            } else {
                composer.j0();
            }
            o1.h_2 rowSetHash = i0.z0_2.l(composer, rowPolicy, composer, rowLocals);
            if (composer.D() || !r8.h_2.a(composer.L(), rowHash)) {
                i0.z0_2.n(rowHash, composer, rowHash, rowSetHash);
            }
            i0.z0_2.r(composer, rowContent, composer, zero, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            i0.o0_2 empty = i0.k_2.a;
            if (!isOutgoing) {
                // Avatar of the other party, left of the bubble
                composer.V(-921832225);
                u0.m_2 avatarModifier = androidx.compose.foundation.a_2.b(o5.v5_2.a(
                        androidx.compose.foundation.layout.d.l(new VerticalAlignElement(), 36), a0.e_2.d()),
                        ChatColors.avatarBackground);
                composer.V(733328855);
                m1.c0_2 avatarPolicy = u.p_2.c(alignTopStart, false, composer);
                composer.V(-1323940314);
                int avatarHash = i0.q_2.B(composer);
                q0.d avatarLocals = composer.A();
                o1.n_2 avatarFactory = o1.i_2.a();
                q0.b_2 avatarContent = LayoutContent.materializerOf(avatarModifier);
                composer.Y();
                if (composer.D()) {
                    composer.m(avatarFactory);
                } else {
                    composer.j0();
                }
                o1.h_2 avatarSetHash = i0.z0_2.l(composer, avatarPolicy, composer, avatarLocals);
                if (composer.D() || !r8.h_2.a(composer.L(), avatarHash)) {
                    i0.z0_2.n(avatarHash, composer, avatarHash, avatarSetHash);
                }
                i0.z0_2.r(composer, avatarContent, composer, zero, 2058660585);
                String avatarPath = messageManager.getAvatarPath(message.getSenderId());
                String senderName = messageManager.getDisplayName(message.getSenderId());
                composer.V(5004770);
                // Decoding runs only when avatarChanged is set or cachedAvatar is still the empty
                // marker. An unchanged path reuses the stored bitmap.
                boolean avatarChanged = composer.f(avatarPath);
                Object cachedAvatar = composer.L();
                if (avatarChanged || cachedAvatar == empty) {
                    Bitmap bitmap;
                    // The result is null for an empty path, a missing file, a decode exception, or
                    // a file BitmapFactory cannot decode. In each case the initial letter is drawn
                    // instead.
                    if (avatarPath.length() > 0) {
                        File file = new File(avatarPath);
                        if (file.exists()) {
                            try {
                                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            } catch (Exception e) {
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                    } else {
                        bitmap = null;
                    }
                    composer.g0(bitmap);
                    cachedAvatar = bitmap;
                }
                Bitmap avatar = (Bitmap) cachedAvatar;
                composer.v();
                if (avatar != null) {
                    composer.V(-1301308317);
                    ImageContent.image(z0.c0_2.j(avatar), "\u597d\u53cb\u5934\u50cf",
                            o5.v5_2.a(androidx.compose.foundation.layout.d.c(modifier), a0.e_2.d()), m1.i_2.a,
                            composer, 24624, 232);
                    composer.v();
                } else {
                    composer.V(-1300894870);
                    Character initial = z8.f_2.t(senderName);
                    String initialText;
                    // If z8.f_2.t yields no character for the display name, "?" is drawn.
                    if (initial == null || (initialText = initial.toString()) == null) {
                        initialText = "?";
                    }
                    long initialSize = TextUnits.sp(16);
                    long initialColor = ChatColors.avatarTextColor();
                    androidx.compose.material3.f6.b(initialText, boxScope.a(modifier, u0.a_2.j), initialColor,
                            initialSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                            131056);
                    composer.v();
                }
                composer.v();
                composer.u();
                composer.v();
                composer.v();
                o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier, spacing));
            } else {
                composer.V(-1158373602);
            }
            composer.v();
            u0.m_2 bubbleColumnModifier;
            if (isOutgoing) {
                // Outgoing and incoming pass the 8-unit spacing in different positions (masks 11
                // and 14), so the gap mirrors between the two sides.
                u0.m_2 wrapped = androidx.compose.foundation.layout.d.s();
                bubbleColumnModifier = androidx.compose.foundation.layout.a_2.n(wrapped, 0.0F, 0.0F, spacing, 0.0F, 11);
            } else {
                u0.m_2 wrapped = androidx.compose.foundation.layout.d.s();
                bubbleColumnModifier = androidx.compose.foundation.layout.a_2.n(wrapped, spacing, 0.0F, 0.0F, 0.0F, 14);
            }
            composer.V(-483455358);
            u.b_2 arrangementTop = u.i_2.c;
            m1.c0_2 bodyPolicy = u.s_2.a(arrangementTop, alignStart, composer);
            composer.V(-1323940314);
            int bodyHash = i0.q_2.B(composer);
            q0.d bodyLocals = composer.A();
            o1.n_2 bodyFactory = o1.i_2.a();
            q0.b_2 bodyContent = LayoutContent.materializerOf(bubbleColumnModifier);
            composer.Y();
            if (composer.D()) {
                composer.m(bodyFactory);
            } else {
                composer.j0();
            }
            o1.h_2 bodySetHash = i0.z0_2.l(composer, bodyPolicy, composer, bodyLocals);
            if (composer.D() || !r8.h_2.a(composer.L(), bodyHash)) {
                i0.z0_2.n(bodyHash, composer, bodyHash, bodySetHash);
            }
            i0.z0_2.r(composer, bodyContent, composer, zero, 2058660585);
            composer.V(-1975250635);
            // Sender labels appear only for incoming messages in chats that pass the group: test.
            boolean isGroupChat = z8.m_2.l(chatId, "group:");
            if (!isOutgoing && isGroupChat) {
                // Sender name above the bubble in group chats
                composer.V(-1977313221);
                String displayName = messageManager.getDisplayName(message.getSenderId());
                // The label falls back to senderId when z8.f_2.A(displayName) holds.
                String senderLabel = z8.f_2.A(displayName) ? message.getSenderId() : displayName;
                long labelSize = TextUnits.sp(12);
                long labelColor = z0.p_2.b(0.8F,
                        ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e());
                u0.m_2 labelModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, 0.0F, 4, 7);
                androidx.compose.material3.f6.b(senderLabel, labelModifier, labelColor, labelSize, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            } else {
                composer.V(2078514836);
            }
            composer.v();
            // Content is tested in a fixed order: group notice, then the security_warning type or
            // tag, then file, photo, voice, video, location, and plain text last. Content that
            // matches more than one test renders as the first match only. The notice and warning
            // branches do not depend on hasContent and skip the action row entirely.
            if (z8.m_2.l(message.getContent(), "[\u7fa4\u516c\u544a]")) {
                composer.V(-1976871781);
                String notice = z8.f_2.R(z8.f_2.F(message.getContent(), "[\u7fa4\u516c\u544a]")).toString();
                long noticeBackground = z0.c0_2.c(4294965473L);
                float noticeCorner = 12;
                u0.m_2 noticeBackgroundModifier = androidx.compose.foundation.a_2.a(modifier, noticeBackground,
                        a0.e_2.b(noticeCorner));
                u0.m_2 noticeModifier = androidx.compose.foundation.layout.a_2.j(Borders.border(noticeBackgroundModifier,
                        1, z0.c0_2.c(4294947584L), a0.e_2.b(noticeCorner)), 10);
                composer.V(733328855);
                m1.c0_2 noticePolicy = u.p_2.c(alignTopStart, false, composer);
                composer.V(-1323940314);
                int noticeHash = i0.q_2.B(composer);
                q0.d noticeLocals = composer.A();
                o1.n_2 noticeFactory = o1.i_2.a();
                q0.b_2 noticeContent = LayoutContent.materializerOf(noticeModifier);
                composer.Y();
                if (composer.D()) {
                    composer.m(noticeFactory);
                } else {
                    composer.j0();
                }
                o1.h_2 noticeSetHash = i0.z0_2.l(composer, noticePolicy, composer, noticeLocals);
                if (composer.D() || !r8.h_2.a(composer.L(), noticeHash)) {
                    i0.z0_2.n(noticeHash, composer, noticeHash, noticeSetHash);
                }
                noticeContent.z(i0.o1_2.a(composer), composer, zero);
                composer.V(2058660585);
                androidx.compose.material3.f6.b(p.a_2.h("\ud83d\udce2 \u7fa4\u516c\u544a\uff1a", notice), null,
                        z0.c0_2.c(4287458816L), TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058);
                composer.v();
                composer.u();
                composer.v();
                composer.v();
                composer.v();
                composer.v();
            } else {
                composer.V(2078514836);
                composer.v();
                if (!r8.h_2.a(message.getType(), "security_warning")
                        && !z8.m_2.l(message.getContent(), "[\u5b89\u5168\u8b66\u544a]")) {
                    composer.V(2078514836);
                    composer.v();
                    boolean isPhoto = z8.m_2.l(message.getContent(), "[\u7167\u7247\u6d88\u606f]");
                    String statusLabel = "";
                    if (!isPhoto && z8.m_2.l(message.getContent(), "[\u6587\u4ef6\u6d88\u606f]")) {
                        isImageFile(z8.m_2.h(message.getContent(), "[\u6587\u4ef6\u6d88\u606f] ", ""));
                    }
                    i0.a2_2 localColorScheme = androidx.compose.material3.u0_2.a;
                    androidx.compose.material3.s0_2 scheme = (androidx.compose.material3.s0_2) composer.k(localColorScheme);
                    long bubbleColor = scheme.j();
                    a0.d bubbleShape;
                    if (isOutgoing) {
                        float corner = 18;
                        // Outgoing and incoming bubbles put the small 4-unit corner in different
                        // argument positions, so the two sides mirror each other.
                        bubbleShape = a0.e_2.c(corner, corner, 4, corner);
                    } else {
                        float corner = 18;
                        bubbleShape = a0.e_2.c(corner, corner, corner, 4);
                    }
                    u0.m_2 bubbleBackground = androidx.compose.foundation.a_2.a(modifier, bubbleColor, bubbleShape);
                    float borderWidth = 1;
                    long borderColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                    a0.d borderShape;
                    // borderShape repeats the bubbleShape choice and must stay identical to it, or
                    // the border and background outlines diverge.
                    if (isOutgoing) {
                        float corner = 18;
                        borderShape = a0.e_2.c(corner, corner, 4, corner);
                    } else {
                        float corner = 18;
                        borderShape = a0.e_2.c(corner, corner, corner, 4);
                    }
                    u0.m_2 bubbleModifier = androidx.compose.foundation.layout.a_2.j(Borders.border(bubbleBackground,
                            borderWidth, borderColor, borderShape), 12);
                    u.f_2 bubbleArrangement = u.i_2.h(spacing);
                    composer.V(-483455358);
                    m1.c0_2 bubblePolicy = u.s_2.a(bubbleArrangement, alignStart, composer);
                    composer.V(-1323940314);
                    int bubbleHash = i0.q_2.B(composer);
                    q0.d bubbleLocals = composer.A();
                    o1.n_2 bubbleFactory = o1.i_2.a();
                    q0.b_2 bubbleContent = LayoutContent.materializerOf(bubbleModifier);
                    composer.Y();
                    if (composer.D()) {
                        composer.m(bubbleFactory);
                    } else {
                        composer.j0();
                    }
                    o1.h_2 bubbleSetHash = i0.z0_2.l(composer, bubblePolicy, composer, bubbleLocals);
                    if (composer.D() || !r8.h_2.a(composer.L(), bubbleHash)) {
                        i0.z0_2.n(bubbleHash, composer, bubbleHash, bubbleSetHash);
                    }
                    i0.z0_2.r(composer, bubbleContent, composer, zero, 2058660585);
                    int hasContent;
                    try {
                        // hasContent is 1 when the content encodes to at least one byte in
                        // z8.a_2.a. It is 0 for zero-length content or when getBytes throws. With
                        // 0, every file, photo, voice, video and location branch is skipped and
                        // the text branch shows its fixed placeholder in errorTextColor instead of
                        // the content.
                        byte[] bytes = message.getContent().getBytes(z8.a_2.a);
                        hasContent = (bytes.length == 0 ? 1 : 0) ^ 1;
                    } catch (Exception e) {
                        hasContent = 0;
                    }
                    // Media-path test: the text after the photo, video or file tag goes to
                    // z8.f_2.A, and for any other content the test runs on a literal. The result
                    // gates save and forward.
                    boolean mediaPathBlank = z8.f_2.A(z8.m_2.l(message.getContent(), "[\u7167\u7247\u6d88\u606f]")
                            ? z8.f_2.R(z8.f_2.F(message.getContent(), "[\u7167\u7247\u6d88\u606f] ")).toString()
                            : z8.m_2.l(message.getContent(), "[\u89c6\u9891\u6d88\u606f]")
                            ? z8.f_2.R(z8.f_2.F(message.getContent(), "[\u89c6\u9891\u6d88\u606f] ")).toString()
                            : z8.m_2.l(message.getContent(), "[\u6587\u4ef6\u6d88\u606f]")
                            ? z8.f_2.R(z8.f_2.F(message.getContent(), "[\u6587\u4ef6\u6d88\u606f] ")).toString() : "");
                    int canSave;
                    // Save needs showActions, a non-blank media path and an incoming message. Sent
                    // messages never offer it.
                    if (showActions && !mediaPathBlank && !isOutgoing) {
                        canSave = 1;
                    } else {
                        canSave = 0;
                    }
                    BurnState burned = BurnState.BURNED;
                    int canForward;
                    // Forward needs showActions and a non-blank media path, and is refused for any
                    // burn-after-read message or one already BURNED.
                    if (showActions && !mediaPathBlank && !message.isBurnAfterRead() && message.getBurnState() != burned) {
                        canForward = 1;
                    } else {
                        canForward = 0;
                    }
                    String groupId;
                    if (z8.m_2.l(chatId, "group:")) {
                        groupId = z8.f_2.F(chatId, "group:");
                    } else {
                        groupId = "";
                    }
                    // Takes the first Group whose id matches groupId by r8.h_2.a. No match leaves
                    // group null and friendRequestsAllowed 0.
                    Iterator iterator = d8.n_2.M(messageManager.groups).iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        if (r8.h_2.a(((Group) found).id, groupId)) {
                            break;
                        }
                    }
                    Group group = (Group) found;
                    int friendRequestsAllowed;
                    if (group != null) {
                        boolean allowed = group.isFriendRequestAllowed();
                        if (allowed) {
                            friendRequestsAllowed = 1;
                        } else {
                            friendRequestsAllowed = 0;
                        }
                    } else {
                        friendRequestsAllowed = 0;
                    }
                    int canRequestFriend;
                    // A friend request needs a group chat whose Group has friend requests allowed,
                    // an incoming message, and a sender messageManager does not list as a friend.
                    if (!z8.f_2.A(groupId) && friendRequestsAllowed != 0 && !isOutgoing
                            && !messageManager.isFriend(message.getSenderId())) {
                        canRequestFriend = 1;
                    } else {
                        canRequestFriend = 0;
                    }
                    if (hasContent != 0 && z8.m_2.l(message.getContent(), "[\u6587\u4ef6\u6d88\u606f]")) {
                        composer.V(1737909451);
                        String filePath = z8.m_2.h(message.getContent(), "[\u6587\u4ef6\u6d88\u606f] ", "");
                        float smallSpacing = 4;
                        u.f_2 fileArrangement = u.i_2.h(smallSpacing);
                        composer.V(-483455358);
                        m1.c0_2 filePolicy = u.s_2.a(fileArrangement, alignStart, composer);
                        composer.V(-1323940314);
                        int fileHash = i0.q_2.B(composer);
                        q0.d fileLocals = composer.A();
                        o1.n_2 fileFactory = o1.i_2.a();
                        q0.b_2 fileContent = LayoutContent.materializerOf(modifier);
                        composer.Y();
                        if (composer.D()) {
                            composer.m(fileFactory);
                        } else {
                            composer.j0();
                        }
                        o1.h_2 fileSetHash = i0.z0_2.l(composer, filePolicy, composer, fileLocals);
                        if (composer.D() || !r8.h_2.a(composer.L(), fileHash)) {
                            i0.z0_2.n(fileHash, composer, fileHash, fileSetHash);
                        }
                        i0.z0_2.r(composer, fileContent, composer, zero, 2058660585);
                        androidx.compose.material3.f6.b(filePath, null,
                                ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e(), TextUnits.sp(14),
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        // The size line appears only for fileSize > 0, so a zero or negative size
                        // hides it.
                        if (message.fileSize > 0L) {
                            composer.V(-1720213842);
                            String sizeText = formatFileSize(message.fileSize);
                            long sizeTextSize = TextUnits.sp(12);
                            androidx.compose.material3.f6.b(sizeText, null,
                                    z0.p_2.b(0.7F, ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e()),
                                    sizeTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                                    0, 131058);
                        } else {
                            composer.V(-1964400997);
                        }
                        composer.v();
                        // The progress row is drawn for any file message in SENDING status,
                        // incoming or outgoing. Only the label text depends on isOutgoing.
                        if (message.status == MessageStatus.SENDING) {
                            composer.V(-1719692484);
                            // uploadProgress is keyed by message id and its value passes through
                            // o5.z5_2.d with 0 and 100. For example, 45 draws i3.c with 45 /
                            // 100.0F = 0.45F. With no entry, i3.b is drawn with no fraction and
                            // the label omits the percentage.
                            Integer rawProgress = (Integer) uploadProgress.get(message.getId());
                            Integer progress;
                            if (rawProgress != null) {
                                int value = rawProgress;
                                progress = o5.z5_2.d(value, 0, 100);
                            } else {
                                progress = null;
                            }
                            if (progress != null) {
                                composer.V(-1719554193);
                                androidx.compose.material3.i3.c(progress.intValue() / 100.0F,
                                        androidx.compose.foundation.layout.d.e(modifier),
                                        ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).h(), 0L,
                                        composer, 48, 24);
                                composer.v();
                            } else {
                                composer.V(-1719189385);
                                androidx.compose.material3.i3.b(androidx.compose.foundation.layout.d.e(modifier),
                                        ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).h(), 0L,
                                        composer, 6);
                                composer.v();
                            }
                            String progressText = isOutgoing
                                    ? progress != null ? "\u53d1\u9001\u4e2d... " + progress + "%"
                                    : "\u53d1\u9001\u4e2d..."
                                    : progress != null ? "\u63a5\u6536\u4e2d... " + progress + "%"
                                    : "\u63a5\u6536\u4e2d...";
                            long progressSize = TextUnits.sp(12);
                            androidx.compose.material3.f6.b(progressText, null,
                                    z0.p_2.b(0.7F, ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e()),
                                    progressSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                                    0, 131058);
                        } else {
                            composer.V(-1964400997);
                        }
                        composer.v();
                        composer.V(5004770);
                        // The preview is cached per filePath. The file is looked up again only
                        // when filePath changed or the slot is still empty. The stored object's
                        // a() is the bitmap or null, and its b() is one of image, video, audio,
                        // file, unknown or error.
                        boolean pathChanged = composer.f(filePath);
                        Object preview = composer.L();
                        previewLookup: {
                            if (!pathChanged) {
                                if (preview != empty) {
                                    break previewLookup;
                                }
                            }
                            try {
                                File file = messageManager.getMediaFile(filePath);
                                // A null or missing file yields kind "unknown", and any exception
                                // during lookup or decoding yields "error". Both end up at the
                                // generic file chip.
                                if (file != null && file.exists()) {
                                    if (isImageFile(filePath)) {
                                        Bitmap image = loadThumbnail(file);
                                        preview = new c8.d(image, "image");
                                    } else if (isVideoFile(filePath)) {
                                        Bitmap frameAtTime;
                                        try {
                                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                            retriever.setDataSource(file.getAbsolutePath());
                                            // Takes the frame at time 0 µs. If the retriever
                                            // throws, the frame is null and the kind is still
                                            // "video", so the burn rules apply but no thumbnail is
                                            // drawn.
                                            frameAtTime = retriever.getFrameAtTime(0L);
                                            retriever.release();
                                        } catch (Exception e) {
                                            frameAtTime = null;
                                        }
                                        preview = new c8.d(frameAtTime, "video");
                                    } else if (isAudioFile(filePath)) {
                                        preview = new c8.d(null, "audio");
                                    } else {
                                        preview = new c8.d(null, "file");
                                    }
                                } else {
                                    preview = new c8.d(null, "unknown");
                                }
                            } catch (Exception e) {
                                preview = new c8.d(null, "error");
                            }
                            composer.g0(preview);
                        }
                        c8.d previewPair = (c8.d) preview;
                        composer.v();
                        Bitmap thumbnail = (Bitmap) previewPair.a();
                        String kind = (String) previewPair.b();
                        // The constants are String.hashCode of "audio" (93166550), "image"
                        // (100313435) and "video" (112202875), and each match is confirmed with
                        // equals. The kinds "file", "unknown" and "error", and any hash match
                        // whose equals fails, leave the labelled block and fall through to the
                        // generic file chip below.
                        int hashCode = kind.hashCode();
                        fileKind: {
                            if (hashCode != 93166550) {
                                if (hashCode != 100313435) {
                                    if (hashCode == 112202875 && kind.equals("video")) {
                                        composer.V(-1709830206);
                                        // Video files follow three rules. BURNED shows the
                                        // destroyed notice. A message that is not burn-after-read,
                                        // or whose burn start time is non-zero, shows the
                                        // thumbnail. Otherwise (burn-after-read, not yet started)
                                        // only a hint is drawn, which is clickable for incoming
                                        // messages and plain for outgoing ones.
                                        if (message.getBurnState() == burned) {
                                            composer.V(-1709924880);
                                            long destroyedColor = z0.c0_2.o();
                                            long destroyedSize = TextUnits.sp(14);
                                            androidx.compose.material3.f6.b("\u274c \u6d88\u606f\u5df2\u9500\u6bc1",
                                                    androidx.compose.foundation.layout.a_2.j(modifier, spacing),
                                                    destroyedColor, destroyedSize, null, 0L, null, null, 0L, 0, false, 0,
                                                    0, null, null, composer, 3510, 0, 131056);
                                            composer.v();
                                        } else if (!message.isBurnAfterRead() || message.getBurnStartTime() != 0L) {
                                            composer.V(-1707837185);
                                            if (thumbnail == null) {
                                                composer.V(-1707785385);
                                                composer.v();
                                            } else {
                                                composer.V(-1707785384);
                                                u0.m_2 thumbSize = androidx.compose.foundation.layout.d.l(modifier, 150);
                                                u0.m_2 thumbModifier = androidx.compose.foundation.layout.a_2.n(thumbSize,
                                                        0.0F, smallSpacing, 0.0F, 0.0F, 13);
                                                composer.V(-1224400529);
                                                // (dirty & 0xe000000) == 67108864 is true when
                                                // onOpenVideo's field (bits 24–26) holds its
                                                // "changed" value 4 << 24. A change there, to
                                                // messageManager, or to filePath rebuilds the open
                                                // action.
                                                boolean openChanged = (dirty & 0xe000000) == 67108864
                                                        | (composer.h(messageManager) | composer.f(filePath));
                                                Object openAction = composer.L();
                                                if (openChanged || openAction == empty) {
                                                    MediaOpenAction action = new MediaOpenAction(messageManager, filePath,
                                                            onOpenVideo, showToast, 2);
                                                    composer.g0(action);
                                                    openAction = action;
                                                }
                                                q8.a_2 onOpen = (q8.a_2) openAction;
                                                composer.v();
                                                u0.m_2 clickable = androidx.compose.foundation.a_2.e(thumbModifier, false,
                                                        onOpen, 7);
                                                composer.V(733328855);
                                                m1.c0_2 thumbPolicy = u.p_2.c(alignTopStart, false, composer);
                                                composer.V(-1323940314);
                                                int thumbHash = i0.q_2.B(composer);
                                                q0.d thumbLocals = composer.A();
                                                o1.n_2 thumbFactory = o1.i_2.a();
                                                q0.b_2 thumbContent = LayoutContent.materializerOf(clickable);
                                                composer.Y();
                                                if (composer.D()) {
                                                    composer.m(thumbFactory);
                                                } else {
                                                    composer.j0();
                                                }
                                                o1.h_2 thumbSetHash = i0.z0_2.l(composer, thumbPolicy, composer,
                                                        thumbLocals);
                                                if (composer.D() || !r8.h_2.a(composer.L(), thumbHash)) {
                                                    i0.z0_2.n(thumbHash, composer, thumbHash, thumbSetHash);
                                                }
                                                i0.z0_2.r(composer, thumbContent, composer, zero, 2058660585);
                                                ImageContent.image(z0.c0_2.j(thumbnail), "\u89c6\u9891\u7f29\u7565\u56fe",
                                                        androidx.compose.foundation.layout.d.c(modifier), null, composer,
                                                        432, 248);
                                                u0.m_2 overlaySize = androidx.compose.foundation.layout.d.c(modifier);
                                                u0.m_2 overlay = androidx.compose.foundation.a_2.b(overlaySize,
                                                        z0.p_2.b(0.3F, z0.c0_2.n()));
                                                u0.d alignCenter = u0.a_2.j;
                                                composer.V(733328855);
                                                m1.c0_2 overlayPolicy = u.p_2.c(alignCenter, false, composer);
                                                composer.V(-1323940314);
                                                int overlayHash = i0.q_2.B(composer);
                                                q0.d overlayLocals = composer.A();
                                                o1.n_2 overlayFactory = o1.i_2.a();
                                                q0.b_2 overlayContent = LayoutContent.materializerOf(overlay);
                                                composer.Y();
                                                if (composer.D()) {
                                                    composer.m(overlayFactory);
                                                } else {
                                                    composer.j0();
                                                }
                                                o1.h_2 overlaySetHash = i0.z0_2.l(composer, overlayPolicy, composer,
                                                        overlayLocals);
                                                if (composer.D() || !r8.h_2.a(composer.L(), overlayHash)) {
                                                    i0.z0_2.n(overlayHash, composer, overlayHash, overlaySetHash);
                                                }
                                                i0.z0_2.r(composer, overlayContent, composer, zero, 2058660585);
                                                playIcon(null, 48, 0L, composer, 48, 5);
                                                composer.v();
                                                composer.u();
                                                composer.v();
                                                composer.v();
                                                if (message.isBurnAfterRead()) {
                                                    composer.V(1393504268);
                                                    long openedAt = message.getBurnStartTime();
                                                    // The countdown needs openedAt > 0, while the
                                                    // thumbnail test above only needs a non-zero start
                                                    // time. A negative start time therefore shows the
                                                    // thumbnail without a countdown.
                                                    if (openedAt > 0L) {
                                                        composer.V(1393651797);
                                                        // Example: burnSeconds 30 and now - openedAt of 12
                                                        // 400 ms give 12 400 / 1000 = 12 (long division
                                                        // truncates), so 30 - 12 = 18 goes to o5.z5_2.a with
                                                        // 0L. The value depends only on now and openedAt, so
                                                        // it changes only when the caller passes a new now.
                                                        String countdown = "\ud83d\udd25 "
                                                                + o5.z5_2.a(burnSeconds - (now - openedAt) / 1000, 0L) + "s";
                                                        long countdownColor = z0.c0_2.p();
                                                        z1.k_2 bold = o5.o7_2.a();
                                                        long countdownSize = TextUnits.sp(12);
                                                        androidx.compose.material3.f6.b(countdown,
                                                                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier,
                                                                alignTopStart), spacing), z0.p_2.b(0.8F, z0.c0_2.r()),
                                                                a0.e_2.b(smallSpacing)), smallSpacing, 2), countdownColor,
                                                                countdownSize, bold, 0L, null, null, 0L, 0, false, 0, 0,
                                                                null, null, composer, 200064, 0, 131024);
                                                    } else {
                                                        composer.V(1134579930);
                                                    }
                                                    composer.v();
                                                } else {
                                                    composer.V(1134579930);
                                                }
                                                composer.v();
                                                p.a_2.s(composer);
                                            }
                                            composer.v();
                                        } else {
                                            composer.V(-1709431577);
                                            if (isOutgoing) {
                                                composer.V(-1709405475);
                                                u0.m_2 hintModifier = androidx.compose.foundation.layout.a_2.j(modifier,
                                                        spacing);
                                                composer.V(693286680);
                                                m1.c0_2 hintPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                                                composer.V(-1323940314);
                                                int hintHash = i0.q_2.B(composer);
                                                q0.d hintLocals = composer.A();
                                                o1.n_2 hintFactory = o1.i_2.a();
                                                q0.b_2 hintContent = LayoutContent.materializerOf(hintModifier);
                                                composer.Y();
                                                if (composer.D()) {
                                                    composer.m(hintFactory);
                                                } else {
                                                    composer.j0();
                                                }
                                                o1.h_2 hintSetHash = i0.z0_2.l(composer, hintPolicy, composer, hintLocals);
                                                if (composer.D() || !r8.h_2.a(composer.L(), hintHash)) {
                                                    i0.z0_2.n(hintHash, composer, hintHash, hintSetHash);
                                                }
                                                i0.z0_2.r(composer, hintContent, composer, zero, 2058660585);
                                                androidx.compose.material3.f6.b("\ud83d\udd25", null, 0L,
                                                        TextUnits.sp(24), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                                        null, composer, 3078, 0, 131062);
                                                o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier,
                                                        spacing));
                                                androidx.compose.material3.f6.b("\u9605\u540e\u5373\u711a\u89c6\u9891 (\u7b49\u5f85\u5bf9\u65b9\u67e5\u770b)",
                                                        null, z0.c0_2.p(), TextUnits.sp(14), null, 0L, null, null, 0L, 0,
                                                        false, 0, 0, null, null, composer, 3462, 0, 131058);
                                                p.a_2.s(composer);
                                            } else {
                                                composer.V(-1708761977);
                                                composer.V(-1633490746);
                                                // (dirtyExtra & 0xe000) == 16384 tests
                                                // onOpenBurnMessage's field and (dirty & 0xe) == 4
                                                // tests message. A change in either rebuilds the
                                                // callback.
                                                int viewChanged = ((dirtyExtra & 0xe000) == 16384 ? 1 : 0)
                                                        | ((dirty & 0xe) == 4 ? 1 : 0);
                                                Object viewAction = composer.L();
                                                if (viewChanged != 0 || viewAction == empty) {
                                                    viewAction = new MessageCallback(onOpenBurnMessage, message, 6);
                                                    composer.g0(viewAction);
                                                }
                                                q8.a_2 onView = (q8.a_2) viewAction;
                                                composer.v();
                                                u0.m_2 hintModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(modifier,
                                                        false, onView, 7), spacing);
                                                composer.V(693286680);
                                                m1.c0_2 hintPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                                                composer.V(-1323940314);
                                                int hintHash = i0.q_2.B(composer);
                                                q0.d hintLocals = composer.A();
                                                o1.n_2 hintFactory = o1.i_2.a();
                                                q0.b_2 hintContent = LayoutContent.materializerOf(hintModifier);
                                                composer.Y();
                                                if (composer.D()) {
                                                    composer.m(hintFactory);
                                                } else {
                                                    composer.j0();
                                                }
                                                o1.h_2 hintSetHash = i0.z0_2.l(composer, hintPolicy, composer, hintLocals);
                                                if (composer.D() || !r8.h_2.a(composer.L(), hintHash)) {
                                                    i0.z0_2.n(hintHash, composer, hintHash, hintSetHash);
                                                }
                                                i0.z0_2.r(composer, hintContent, composer, zero, 2058660585);
                                                androidx.compose.material3.f6.b("\ud83d\udd25", null, 0L,
                                                        TextUnits.sp(24), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                                        null, composer, 3078, 0, 131062);
                                                o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier,
                                                        spacing));
                                                androidx.compose.material3.f6.b("\u9605\u540e\u5373\u711a\u89c6\u9891 (\u70b9\u51fb\u67e5\u770b)",
                                                        null, z0.c0_2.p(), TextUnits.sp(14), null, 0L, null, null, 0L, 0,
                                                        false, 0, 0, null, null, composer, 3462, 0, 131058);
                                                p.a_2.s(composer);
                                            }
                                            composer.v();
                                        }
                                        composer.v();
                                        break fileKind;
                                    }
                                } else if (kind.equals("image")) {
                                    composer.V(-1716286545);
                                    // Images use the same three rules as videos: destroyed notice,
                                    // thumbnail once started or when not burn-after-read, and
                                    // otherwise only a hint. Only the incoming hint is clickable.
                                    if (message.getBurnState() == burned) {
                                        composer.V(-1716392720);
                                        long destroyedColor = z0.c0_2.o();
                                        long destroyedSize = TextUnits.sp(14);
                                        androidx.compose.material3.f6.b("\u274c \u6d88\u606f\u5df2\u9500\u6bc1",
                                                androidx.compose.foundation.layout.a_2.j(modifier, spacing),
                                                destroyedColor, destroyedSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                                                null, null, composer, 3510, 0, 131056);
                                        composer.v();
                                    } else if (!message.isBurnAfterRead() || message.getBurnStartTime() != 0L) {
                                        composer.V(-1714293524);
                                        if (thumbnail == null) {
                                            composer.V(-1714241724);
                                            composer.v();
                                        } else {
                                            composer.V(-1714241723);
                                            composer.V(733328855);
                                            m1.c0_2 imagePolicy = u.p_2.c(alignTopStart, false, composer);
                                            composer.V(-1323940314);
                                            int imageHash = i0.q_2.B(composer);
                                            q0.d imageLocals = composer.A();
                                            o1.n_2 imageFactory = o1.i_2.a();
                                            q0.b_2 imageContent = LayoutContent.materializerOf(modifier);
                                            composer.Y();
                                            if (composer.D()) {
                                                composer.m(imageFactory);
                                            } else {
                                                composer.j0();
                                            }
                                            o1.h_2 imageSetHash = i0.z0_2.l(composer, imagePolicy, composer, imageLocals);
                                            if (composer.D() || !r8.h_2.a(composer.L(), imageHash)) {
                                                i0.z0_2.n(imageHash, composer, imageHash, imageSetHash);
                                            }
                                            i0.z0_2.r(composer, imageContent, composer, zero, 2058660585);
                                            z0.d image = z0.c0_2.j(thumbnail);
                                            u0.m_2 imageSize = androidx.compose.foundation.layout.d.l(modifier, 150);
                                            u0.m_2 imageModifier = androidx.compose.foundation.layout.a_2.n(imageSize, 0.0F,
                                                    smallSpacing, 0.0F, 0.0F, 13);
                                            composer.V(-1746271574);
                                            // (dirtyExtra & 0x70) == 32 means onImageOpen changed,
                                            // and (dirty & 0x1c00000) == 8388608 means
                                            // onImagePreview changed. Either one, or a new
                                            // filePath, rebuilds the preview action.
                                            boolean previewChanged = (dirtyExtra & 0x70) == 32 | composer.f(filePath)
                                                    | (dirty & 0x1c00000) == 8388608;
                                            Object previewAction = composer.L();
                                            if (previewChanged || previewAction == empty) {
                                                previewAction = new ImageOpenAction(onImageOpen, onImagePreview, filePath, 1);
                                                composer.g0(previewAction);
                                            }
                                            q8.a_2 onPreview = (q8.a_2) previewAction;
                                            composer.v();
                                            ImageContent.image(image, "\u56fe\u7247\u7f29\u7565\u56fe",
                                                    androidx.compose.foundation.a_2.e(imageModifier, false, onPreview, 7),
                                                    null, composer, 48, 248);
                                            if (message.isBurnAfterRead()) {
                                                composer.V(877955723);
                                                long openedAt = message.getBurnStartTime();
                                                if (openedAt > 0L) {
                                                    composer.V(878095688);
                                                    // Same computation as the video countdown. Example:
                                                    // burnSeconds 20, now - openedAt = 5 999 ms gives 20
                                                    // - 5 = 15 before o5.z5_2.a.
                                                    String countdown = "\ud83d\udd25 "
                                                            + o5.z5_2.a(burnSeconds - (now - openedAt) / 1000, 0L) + "s";
                                                    long countdownColor = z0.c0_2.p();
                                                    z1.k_2 bold = o5.o7_2.a();
                                                    long countdownSize = TextUnits.sp(12);
                                                    androidx.compose.material3.f6.b(countdown,
                                                            androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier,
                                                            alignTopStart), spacing), z0.p_2.b(0.8F, z0.c0_2.r()),
                                                            a0.e_2.b(smallSpacing)), smallSpacing, 2), countdownColor,
                                                            countdownSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                                                            null, composer, 200064, 0, 131024);
                                                } else {
                                                    composer.V(625062001);
                                                }
                                                composer.v();
                                            } else {
                                                composer.V(625062001);
                                            }
                                            composer.v();
                                            p.a_2.s(composer);
                                        }
                                        composer.v();
                                    } else {
                                        composer.V(-1715899417);
                                        if (isOutgoing) {
                                            composer.V(-1715873315);
                                            u0.m_2 hintModifier = androidx.compose.foundation.layout.a_2.j(modifier, spacing);
                                            composer.V(693286680);
                                            m1.c0_2 hintPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                                            composer.V(-1323940314);
                                            int hintHash = i0.q_2.B(composer);
                                            q0.d hintLocals = composer.A();
                                            o1.n_2 hintFactory = o1.i_2.a();
                                            q0.b_2 hintContent = LayoutContent.materializerOf(hintModifier);
                                            composer.Y();
                                            if (composer.D()) {
                                                composer.m(hintFactory);
                                            } else {
                                                composer.j0();
                                            }
                                            o1.h_2 hintSetHash = i0.z0_2.l(composer, hintPolicy, composer, hintLocals);
                                            if (composer.D() || !r8.h_2.a(composer.L(), hintHash)) {
                                                i0.z0_2.n(hintHash, composer, hintHash, hintSetHash);
                                            }
                                            i0.z0_2.r(composer, hintContent, composer, zero, 2058660585);
                                            androidx.compose.material3.f6.b("\ud83d\udd25", null, 0L, TextUnits.sp(24),
                                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078,
                                                    0, 131062);
                                            o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier, spacing));
                                            androidx.compose.material3.f6.b("\u9605\u540e\u5373\u711a\u56fe\u7247 (\u7b49\u5f85\u5bf9\u65b9\u67e5\u770b)",
                                                    null, z0.c0_2.p(), TextUnits.sp(14), null, 0L, null, null, 0L, 0,
                                                    false, 0, 0, null, null, composer, 3462, 0, 131058);
                                        } else {
                                            composer.V(-1715229817);
                                            composer.V(-1633490746);
                                            int viewChanged = ((dirtyExtra & 0xe000) == 16384 ? 1 : 0)
                                                    | ((dirty & 0xe) == 4 ? 1 : 0);
                                            Object viewAction = composer.L();
                                            if (viewChanged != 0 || viewAction == empty) {
                                                viewAction = new MessageCallback(onOpenBurnMessage, message, 5);
                                                composer.g0(viewAction);
                                            }
                                            q8.a_2 onView = (q8.a_2) viewAction;
                                            composer.v();
                                            u0.m_2 hintModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(modifier,
                                                    false, onView, 7), spacing);
                                            composer.V(693286680);
                                            m1.c0_2 hintPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                                            composer.V(-1323940314);
                                            int hintHash = i0.q_2.B(composer);
                                            q0.d hintLocals = composer.A();
                                            o1.n_2 hintFactory = o1.i_2.a();
                                            q0.b_2 hintContent = LayoutContent.materializerOf(hintModifier);
                                            composer.Y();
                                            if (composer.D()) {
                                                composer.m(hintFactory);
                                            } else {
                                                composer.j0();
                                            }
                                            o1.h_2 hintSetHash = i0.z0_2.l(composer, hintPolicy, composer, hintLocals);
                                            if (composer.D() || !r8.h_2.a(composer.L(), hintHash)) {
                                                i0.z0_2.n(hintHash, composer, hintHash, hintSetHash);
                                            }
                                            i0.z0_2.r(composer, hintContent, composer, zero, 2058660585);
                                            androidx.compose.material3.f6.b("\ud83d\udd25", null, 0L, TextUnits.sp(24),
                                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078,
                                                    0, 131062);
                                            o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier, spacing));
                                            androidx.compose.material3.f6.b("\u9605\u540e\u5373\u711a\u56fe\u7247 (\u70b9\u51fb\u67e5\u770b)",
                                                    null, z0.c0_2.p(), TextUnits.sp(14), null, 0L, null, null, 0L, 0,
                                                    false, 0, 0, null, null, composer, 3462, 0, 131058);
                                        }
                                        p.a_2.s(composer);
                                        composer.v();
                                    }
                                    composer.v();
                                    break fileKind;
                                }
                            } else if (kind.equals("audio")) {
                                composer.V(-1703846741);
                                long audioColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                                u0.m_2 audioModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F,
                                        smallSpacing, 0.0F, 0.0F, 13);
                                composer.V(-1224400529);
                                boolean audioChanged = composer.h(messageManager) | composer.f(filePath)
                                        | composer.h(context);
                                Object audioAction = composer.L();
                                if (audioChanged || audioAction == empty) {
                                    FileOpenAction action = new FileOpenAction(messageManager, filePath, context,
                                            showToast, 3);
                                    composer.g0(action);
                                    audioAction = action;
                                }
                                q8.a_2 onAudio = (q8.a_2) audioAction;
                                composer.v();
                                androidx.compose.material3.f6.b("\ud83c\udfb5 \u97f3\u9891\u6587\u4ef6",
                                        androidx.compose.foundation.a_2.e(audioModifier, false, onAudio, 7), audioColor,
                                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                                        131064);
                                composer.v();
                                break fileKind;
                            }
                            composer.V(-1701472327);
                            long fileColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                            u0.m_2 fileModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, smallSpacing,
                                    0.0F, 0.0F, 13);
                            composer.V(-1224400529);
                            boolean fileChanged = composer.h(messageManager) | composer.f(filePath)
                                    | composer.h(context);
                            Object fileAction = composer.L();
                            if (fileChanged || fileAction == empty) {
                                FileOpenAction action = new FileOpenAction(messageManager, filePath, context, showToast, 0);
                                composer.g0(action);
                                fileAction = action;
                            }
                            q8.a_2 onFile = (q8.a_2) fileAction;
                            composer.v();
                            androidx.compose.material3.f6.b("\ud83d\udcc4 \u6587\u4ef6",
                                    androidx.compose.foundation.a_2.e(fileModifier, false, onFile, 7), fileColor, 0L,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131064);
                            composer.v();
                        }
                        // This extra open button depends only on the file name tests, not on the
                        // cached kind. It therefore also appears when the file is missing.
                        if (!isImageFile(filePath) && !isVideoFile(filePath) && !isAudioFile(filePath)) {
                            composer.V(-1698889717);
                            composer.V(-1224400529);
                            boolean buttonChanged = composer.h(messageManager) | composer.f(filePath)
                                    | composer.h(context);
                            Object buttonAction = composer.L();
                            if (buttonChanged || buttonAction == empty) {
                                buttonAction = new FileOpenAction(messageManager, filePath, context, showToast, 1);
                                composer.g0(buttonAction);
                            }
                            q8.a_2 onButton = (q8.a_2) buttonAction;
                            composer.v();
                            u0.m_2 buttonModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F,
                                    smallSpacing, 0.0F, 0.0F, 13);
                            androidx.compose.material3.y0_2.a(onButton, buttonModifier, false, null, null, null, null,
                                    null, null, MessageViewSingletons.openFileButtonContent(), composer, 805306416, 508);
                        } else {
                            composer.V(-1964400997);
                        }
                        composer.v();
                        p.a_2.s(composer);
                    } else if (hasContent != 0 && z8.m_2.l(message.getContent(), "[\u7167\u7247\u6d88\u606f]")) {
                        composer.V(1761999024);
                        String photoPath = z8.m_2.h(message.getContent(), "[\u7167\u7247\u6d88\u606f] ", "");
                        u.f_2 photoArrangement = u.i_2.h(spacing);
                        composer.V(-483455358);
                        m1.c0_2 photoPolicy = u.s_2.a(photoArrangement, alignStart, composer);
                        composer.V(-1323940314);
                        int photoHash = i0.q_2.B(composer);
                        q0.d photoLocals = composer.A();
                        o1.n_2 photoFactory = o1.i_2.a();
                        q0.b_2 photoContent = LayoutContent.materializerOf(modifier);
                        composer.Y();
                        if (composer.D()) {
                            composer.m(photoFactory);
                        } else {
                            composer.j0();
                        }
                        o1.h_2 photoSetHash = i0.z0_2.l(composer, photoPolicy, composer, photoLocals);
                        if (composer.D() || !r8.h_2.a(composer.L(), photoHash)) {
                            i0.z0_2.n(photoHash, composer, photoHash, photoSetHash);
                        }
                        i0.z0_2.r(composer, photoContent, composer, zero, 2058660585);
                        // The photo branch applies the same rules in a different order. An
                        // unstarted burn-after-read photo shows only the hint. Any photo that is
                        // not burned shows the thumbnail and optional countdown. A burned photo
                        // shows the destroyed notice.
                        if (message.isBurnAfterRead() && message.getBurnStartTime() == 0L
                                && message.getBurnState() != burned) {
                            composer.V(-201155328);
                            if (isOutgoing) {
                                composer.V(-201133938);
                                u0.m_2 hintModifier = androidx.compose.foundation.layout.a_2.j(modifier, spacing);
                                composer.V(693286680);
                                m1.c0_2 hintPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                                composer.V(-1323940314);
                                int hintHash = i0.q_2.B(composer);
                                q0.d hintLocals = composer.A();
                                o1.n_2 hintFactory = o1.i_2.a();
                                q0.b_2 hintContent = LayoutContent.materializerOf(hintModifier);
                                composer.Y();
                                if (composer.D()) {
                                    composer.m(hintFactory);
                                } else {
                                    composer.j0();
                                }
                                o1.h_2 hintSetHash = i0.z0_2.l(composer, hintPolicy, composer, hintLocals);
                                if (composer.D() || !r8.h_2.a(composer.L(), hintHash)) {
                                    i0.z0_2.n(hintHash, composer, hintHash, hintSetHash);
                                }
                                i0.z0_2.r(composer, hintContent, composer, zero, 2058660585);
                                androidx.compose.material3.f6.b("\ud83d\udd25", null, 0L, TextUnits.sp(24), null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                                o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier, spacing));
                                androidx.compose.material3.f6.b("\u9605\u540e\u5373\u711a\u7167\u7247 (\u7b49\u5f85\u5bf9\u65b9\u67e5\u770b)",
                                        null, z0.c0_2.p(), TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, null, composer, 3462, 0, 131058);
                                p.a_2.s(composer);
                            } else {
                                composer.V(-200562360);
                                composer.V(-1633490746);
                                int viewChanged = ((dirtyExtra & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                                Object viewAction = composer.L();
                                if (viewChanged != 0 || viewAction == empty) {
                                    viewAction = new MessageCallback(onOpenBurnMessage, message, 0);
                                    composer.g0(viewAction);
                                }
                                q8.a_2 onView = (q8.a_2) viewAction;
                                composer.v();
                                u0.m_2 hintModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(modifier,
                                        false, onView, 7), spacing);
                                composer.V(693286680);
                                m1.c0_2 hintPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                                composer.V(-1323940314);
                                int hintHash = i0.q_2.B(composer);
                                q0.d hintLocals = composer.A();
                                o1.n_2 hintFactory = o1.i_2.a();
                                q0.b_2 hintContent = LayoutContent.materializerOf(hintModifier);
                                composer.Y();
                                if (composer.D()) {
                                    composer.m(hintFactory);
                                } else {
                                    composer.j0();
                                }
                                o1.h_2 hintSetHash = i0.z0_2.l(composer, hintPolicy, composer, hintLocals);
                                if (composer.D() || !r8.h_2.a(composer.L(), hintHash)) {
                                    i0.z0_2.n(hintHash, composer, hintHash, hintSetHash);
                                }
                                i0.z0_2.r(composer, hintContent, composer, zero, 2058660585);
                                androidx.compose.material3.f6.b("\ud83d\udd25", null, 0L, TextUnits.sp(24), null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                                o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier, spacing));
                                androidx.compose.material3.f6.b("\u9605\u540e\u5373\u711a\u7167\u7247 (\u70b9\u51fb\u67e5\u770b)",
                                        null, z0.c0_2.p(), TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, null, composer, 3462, 0, 131058);
                                p.a_2.s(composer);
                            }
                            composer.v();
                        } else if (message.getBurnState() != burned) {
                            composer.V(-199317431);
                            androidx.compose.material3.f6.b("\u7167\u7247", null,
                                    ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(),
                                    TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    3078, 0, 131058);
                            composer.V(5004770);
                            boolean photoChanged = composer.f(photoPath);
                            Object cachedPhoto = composer.L();
                            // The photo is loaded through loadThumbnail and cached per photoPath.
                            // A missing file or an exception caches null and leaves the box empty.
                            if (photoChanged || cachedPhoto == empty) {
                                try {
                                    File file = messageManager.getMediaFile(photoPath);
                                    if (file != null && file.exists()) {
                                        cachedPhoto = loadThumbnail(file);
                                    } else {
                                        cachedPhoto = null;
                                    }
                                } catch (Exception e) {
                                    cachedPhoto = null;
                                }
                                composer.g0(cachedPhoto);
                            }
                            Bitmap photo = (Bitmap) cachedPhoto;
                            composer.v();
                            composer.V(733328855);
                            m1.c0_2 photoBoxPolicy = u.p_2.c(alignTopStart, false, composer);
                            composer.V(-1323940314);
                            int photoBoxHash = i0.q_2.B(composer);
                            q0.d photoBoxLocals = composer.A();
                            o1.n_2 photoBoxFactory = o1.i_2.a();
                            q0.b_2 photoBoxContent = LayoutContent.materializerOf(modifier);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(photoBoxFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 photoBoxSetHash = i0.z0_2.l(composer, photoBoxPolicy, composer, photoBoxLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), photoBoxHash)) {
                                i0.z0_2.n(photoBoxHash, composer, photoBoxHash, photoBoxSetHash);
                            }
                            i0.z0_2.r(composer, photoBoxContent, composer, zero, 2058660585);
                            if (photo == null) {
                                composer.V(-1678094691);
                                composer.v();
                            } else {
                                composer.V(-1678094690);
                                z0.d photoImage = z0.c0_2.j(photo);
                                u0.m_2 photoSize = androidx.compose.foundation.layout.d.l(modifier, 150);
                                composer.V(-1746271574);
                                // Same key as the file-image preview: onImageOpen, onImagePreview
                                // or photoPath changing rebuilds the action.
                                boolean previewChanged = (dirtyExtra & 0x70) == 32 | composer.f(photoPath)
                                        | (dirty & 0x1c00000) == 8388608;
                                Object previewAction = composer.L();
                                if (previewChanged || previewAction == empty) {
                                    previewAction = new ImageOpenAction(onImageOpen, onImagePreview, photoPath, 0);
                                    composer.g0(previewAction);
                                }
                                q8.a_2 onPreview = (q8.a_2) previewAction;
                                composer.v();
                                ImageContent.image(photoImage, "\u7167\u7247\u7f29\u7565\u56fe",
                                        androidx.compose.foundation.a_2.e(photoSize, false, onPreview, 7), null, composer,
                                        48, 248);
                                composer.v();
                            }
                            // Unlike the file branch, this countdown is drawn even when photo is
                            // null, as long as the message is burn-after-read and has started.
                            if (message.isBurnAfterRead() && message.getBurnStartTime() > 0L) {
                                composer.V(-1675659857);
                                String countdown = "\ud83d\udd25 "
                                        + o5.z5_2.a(burnSeconds - (now - message.getBurnStartTime()) / 1000, 0L) + "s";
                                long countdownColor = z0.c0_2.p();
                                z1.k_2 bold = o5.o7_2.a();
                                long countdownSize = TextUnits.sp(12);
                                u0.m_2 countdownPosition = androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier,
                                        alignTopStart), spacing);
                                long countdownBackground = z0.p_2.b(0.8F, z0.c0_2.r());
                                float countdownPadding = 4;
                                androidx.compose.material3.f6.b(countdown,
                                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(countdownPosition,
                                        countdownBackground, a0.e_2.b(countdownPadding)), countdownPadding, 2),
                                        countdownColor, countdownSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 200064, 0, 131024);
                            } else {
                                composer.V(-1949686930);
                            }
                            composer.v();
                            p.a_2.s(composer);
                        } else {
                            composer.V(-199798799);
                            long destroyedColor = z0.c0_2.o();
                            long destroyedSize = TextUnits.sp(14);
                            androidx.compose.material3.f6.b("\u274c \u6d88\u606f\u5df2\u9500\u6bc1",
                                    androidx.compose.foundation.layout.a_2.j(modifier, spacing), destroyedColor,
                                    destroyedSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510,
                                    0, 131056);
                            composer.v();
                        }
                        p.a_2.s(composer);
                    } else if (hasContent != 0 && z8.m_2.l(message.getContent(), "[\u8bed\u97f3\u6d88\u606f]")) {
                        composer.V(1769295835);
                        // Voice payload is "<seconds>:<path>"
                        String voiceData = z8.m_2.h(message.getContent(), "[\u8bed\u97f3\u6d88\u606f] ", "");
                        List parts = z8.f_2.L(voiceData, new String[]{":"}, 2, 2);
                        // If voiceData does not split into exactly two parts, the fallback below
                        // shows the label and an open button that passes the whole voiceData to
                        // FileOpenAction as the path.
                        if (parts.size() == 2) {
                            composer.V(1769431305);
                            Integer parsedDuration = z8.m_2.m((String) parts.get(0));
                            // When z8.m_2.m yields null, the duration shown is "0s".
                            int duration = parsedDuration != null ? parsedDuration.intValue() : 0;
                            String voicePath = (String) parts.get(1);
                            // isPlaying is true only for the message whose id r8.h_2.a matches
                            // playingMessageId.
                            boolean isPlaying = r8.h_2.a(playingMessageId, message.getId());
                            composer.V(1849434622);
                            Object menuState = composer.L();
                            // menuExpanded starts false and is created only when the slot is
                            // empty. VoicePlayAction and StateToggle share this one state.
                            if (menuState == empty) {
                                menuState = i0.q_2.L(Boolean.FALSE);
                                composer.g0(menuState);
                            }
                            i0.t0_2 menuExpanded = (i0.t0_2) menuState;
                            composer.v();
                            i0.t0_2 currentPlayingId = i0.q_2.O(playingMessageId, composer);
                            String messageId = message.getId();
                            composer.V(-1746271574);
                            boolean playingChanged = composer.f(currentPlayingId);
                            // messageBits == 4 means message changed. stopBits == 8388608 means
                            // onStopVoice changed (field 7 of dirtyExtra, 4 << 21).
                            int messageBits = dirty & 0xe;
                            int stopBits = dirtyExtra & 0x1c00000;
                            // The effect is rebuilt when currentPlayingId, message or onStopVoice
                            // changes. It is then passed with messageId to i0.q_2.d.
                            boolean effectChanged = playingChanged | messageBits == 4 | stopBits == 8388608;
                            Object effect = composer.L();
                            if (effectChanged || effect == empty) {
                                effect = new VoiceDisposeEffect(message, onStopVoice, currentPlayingId, 5);
                                composer.g0(effect);
                            }
                            q8.c_2 disposeEffect = (q8.c_2) effect;
                            composer.v();
                            i0.q_2.d(messageId, disposeEffect, composer);
                            m1.c0_2 voiceRowPolicy = p.a_2.m(16, composer, 693286680, alignCenterVertically, composer);
                            composer.V(-1323940314);
                            int voiceRowHash = i0.q_2.B(composer);
                            q0.d voiceRowLocals = composer.A();
                            o1.n_2 voiceRowFactory = o1.i_2.a();
                            q0.b_2 voiceRowContent = LayoutContent.materializerOf(modifier);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(voiceRowFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 voiceRowSetHash = i0.z0_2.l(composer, voiceRowPolicy, composer, voiceRowLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), voiceRowHash)) {
                                i0.z0_2.n(voiceRowHash, composer, voiceRowHash, voiceRowSetHash);
                            }
                            i0.z0_2.r(composer, voiceRowContent, composer, zero, 2058660585);
                            m1.c0_2 labelRowPolicy = p.a_2.m(spacing, composer, 693286680, alignCenterVertically,
                                    composer);
                            composer.V(-1323940314);
                            int labelRowHash = i0.q_2.B(composer);
                            q0.d labelRowLocals = composer.A();
                            o1.n_2 labelRowFactory = o1.i_2.a();
                            q0.b_2 labelRowContent = LayoutContent.materializerOf(modifier);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(labelRowFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 labelRowSetHash = i0.z0_2.l(composer, labelRowPolicy, composer, labelRowLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), labelRowHash)) {
                                i0.z0_2.n(labelRowHash, composer, labelRowHash, labelRowSetHash);
                            }
                            i0.z0_2.r(composer, labelRowContent, composer, zero, 2058660585);
                            androidx.compose.material3.f6.b("\ud83c\udfb5 \u8bed\u97f3\u6d88\u606f", null,
                                    ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e(),
                                    TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    3078, 0, 131058);
                            androidx.compose.material3.f6.b(duration + "s", null,
                                    z0.p_2.b(0.7F, ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e()),
                                    TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    3072, 0, 131058);
                            composer.v();
                            composer.u();
                            composer.v();
                            composer.v();
                            composer.V(693286680);
                            m1.c0_2 buttonsPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                            composer.V(-1323940314);
                            int buttonsHash = i0.q_2.B(composer);
                            q0.d buttonsLocals = composer.A();
                            o1.n_2 buttonsFactory = o1.i_2.a();
                            q0.b_2 buttonsContent = LayoutContent.materializerOf(modifier);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(buttonsFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 buttonsSetHash = i0.z0_2.l(composer, buttonsPolicy, composer, buttonsLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), buttonsHash)) {
                                i0.z0_2.n(buttonsHash, composer, buttonsHash, buttonsSetHash);
                            }
                            i0.z0_2.r(composer, buttonsContent, composer, zero, 2058660585);
                            composer.V(-1224400529);
                            // (dirtyExtra & 0x70000000) == 536870912 means onVoiceFinished
                            // changed. Together with isPlaying, onStopVoice, voicePath, context
                            // and message, it decides when VoicePlayAction is rebuilt.
                            boolean playChanged = composer.g(isPlaying) | stopBits == 8388608 | composer.f(voicePath)
                                    | composer.h(context) | (dirtyExtra & 0x70000000) == 536870912 | messageBits == 4;
                            Object playAction = composer.L();
                            if (playChanged || playAction == empty) {
                                VoicePlayAction action = new VoicePlayAction(isPlaying, onStopVoice, voicePath, context,
                                        onPlayVoice, message, showToast, menuExpanded, onVoiceFinished);
                                composer.g0(action);
                                playAction = action;
                            }
                            q8.a_2 onPlay = (q8.a_2) playAction;
                            composer.v();
                            u0.m_2 playModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0);
                            a0.d playShape = a0.e_2.b(spacing);
                            long playBackground = isPlaying ? z0.p_2.b(0.3F, z0.c0_2.o()) : z0.c0_2.q();
                            long playContentColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                            androidx.compose.material3.y0_2.a(onPlay, playModifier, false, playShape,
                                    androidx.compose.material3.v_2.a(playBackground, playContentColor, 0L, 0L, composer,
                                    12), null, null, null, null,
                                    q0.f_2.b(composer, -1837834709, new VoiceButtonContent(5, isPlaying)), composer,
                                    805306416, 484);
                            composer.V(5004770);
                            Object toggle = composer.L();
                            // The toggle is created once with menuExpanded and never rebuilt here.
                            if (toggle == empty) {
                                toggle = new StateToggle(5, menuExpanded);
                                composer.g0(toggle);
                            }
                            q8.a_2 onToggle = (q8.a_2) toggle;
                            composer.v();
                            androidx.compose.material3.y0_2.g(onToggle, null, false, null, null,
                                    q0.f_2.b(composer, 450057630, new StateIconContent(22, menuExpanded)), composer,
                                    196614, 30);
                            composer.v();
                            composer.u();
                            composer.v();
                            composer.v();
                            composer.v();
                            composer.u();
                            composer.v();
                            composer.v();
                            composer.v();
                        } else {
                            // Fallback for voice data without the two-part form: the open button
                            // gets the whole voiceData, not a split path.
                            composer.V(1776563196);
                            androidx.compose.material3.f6.b("\ud83c\udfb5 \u8bed\u97f3\u6d88\u606f", null,
                                    ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e(),
                                    TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    3078, 0, 131058);
                            composer.V(-1224400529);
                            boolean openChanged = composer.h(messageManager) | composer.f(voiceData)
                                    | composer.h(context);
                            Object openAction = composer.L();
                            if (openChanged || openAction == empty) {
                                FileOpenAction action = new FileOpenAction(messageManager, voiceData, context, showToast, 2);
                                composer.g0(action);
                                openAction = action;
                            }
                            q8.a_2 onOpen = (q8.a_2) openAction;
                            composer.v();
                            u0.m_2 openModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d.e(modifier),
                                    0);
                            a0.d openShape = a0.e_2.b(spacing);
                            androidx.compose.material3.y0_2.a(onOpen, openModifier, false, openShape,
                                    androidx.compose.material3.v_2.a(z0.c0_2.q(),
                                    ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e(), 0L, 0L,
                                    composer, 12), null, null, null, null, MessageViewSingletons.playVoiceButtonContent(),
                                    composer, 805306416, 484);
                            composer.v();
                        }
                        composer.v();
                    } else if (hasContent != 0 && z8.m_2.l(message.getContent(), "[\u89c6\u9891\u6d88\u606f]")) {
                        // The video branch has no burn checks. Burn handling exists only in the
                        // file-image/video, photo and text branches.
                        composer.V(1779361845);
                        String videoPath = z8.m_2.h(message.getContent(), "[\u89c6\u9891\u6d88\u606f] ", "");
                        u.f_2 videoArrangement = u.i_2.h(spacing);
                        composer.V(-483455358);
                        m1.c0_2 videoPolicy = u.s_2.a(videoArrangement, alignStart, composer);
                        composer.V(-1323940314);
                        int videoHash = i0.q_2.B(composer);
                        q0.d videoLocals = composer.A();
                        o1.n_2 videoFactory = o1.i_2.a();
                        q0.b_2 videoContent = LayoutContent.materializerOf(modifier);
                        composer.Y();
                        if (composer.D()) {
                            composer.m(videoFactory);
                        } else {
                            composer.j0();
                        }
                        o1.h_2 videoSetHash = i0.z0_2.l(composer, videoPolicy, composer, videoLocals);
                        if (composer.D() || !r8.h_2.a(composer.L(), videoHash)) {
                            i0.z0_2.n(videoHash, composer, videoHash, videoSetHash);
                        }
                        i0.z0_2.r(composer, videoContent, composer, zero, 2058660585);
                        androidx.compose.material3.f6.b("\u89c6\u9891\u6d88\u606f", null,
                                ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).e(),
                                TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078,
                                0, 131058);
                        composer.V(5004770);
                        boolean videoChanged = composer.f(videoPath);
                        Object cachedFrame = composer.L();
                        // The frame is cached per videoPath, taken at time 0 from getMediaFile. A
                        // missing file or any exception caches null, so a later pass with the same
                        // path does not retry.
                        if (videoChanged || cachedFrame == empty) {
                            Bitmap frame;
                            try {
                                File file = messageManager.getMediaFile(videoPath);
                                if (file != null && file.exists()) {
                                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                    retriever.setDataSource(file.getAbsolutePath());
                                    frame = retriever.getFrameAtTime(0L);
                                    retriever.release();
                                } else {
                                    frame = null;
                                }
                            } catch (Exception e) {
                                frame = null;
                            }
                            composer.g0(frame);
                            cachedFrame = frame;
                        }
                        Bitmap videoFrame = (Bitmap) cachedFrame;
                        composer.v();
                        // Without a frame, a clickable icon replaces the thumbnail. Both open
                        // through MediaOpenAction, each with its own trailing number.
                        if (videoFrame != null) {
                            composer.V(1510607614);
                            u0.m_2 frameSize = androidx.compose.foundation.layout.d.l(modifier, 150);
                            composer.V(-1224400529);
                            boolean openChanged = composer.h(messageManager) | composer.f(videoPath)
                                    | (dirty & 0xe000000) == 67108864;
                            Object openAction = composer.L();
                            if (openChanged || openAction == empty) {
                                MediaOpenAction action = new MediaOpenAction(messageManager, videoPath, onOpenVideo,
                                        showToast, 0);
                                composer.g0(action);
                                openAction = action;
                            }
                            q8.a_2 onOpen = (q8.a_2) openAction;
                            composer.v();
                            u0.m_2 frameModifier = androidx.compose.foundation.a_2.e(frameSize, false, onOpen, 7);
                            composer.V(733328855);
                            m1.c0_2 framePolicy = u.p_2.c(alignTopStart, false, composer);
                            composer.V(-1323940314);
                            int frameHash = i0.q_2.B(composer);
                            q0.d frameLocals = composer.A();
                            o1.n_2 frameFactory = o1.i_2.a();
                            q0.b_2 frameContent = LayoutContent.materializerOf(frameModifier);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(frameFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 frameSetHash = i0.z0_2.l(composer, framePolicy, composer, frameLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), frameHash)) {
                                i0.z0_2.n(frameHash, composer, frameHash, frameSetHash);
                            }
                            i0.z0_2.r(composer, frameContent, composer, zero, 2058660585);
                            z0.d frameImage = z0.c0_2.j(videoFrame);
                            u0.m_2 frameFill = androidx.compose.foundation.layout.d.c(modifier);
                            ImageContent.image(frameImage, "\u89c6\u9891\u7f29\u7565\u56fe", frameFill, null, composer,
                                    432, 248);
                            u0.m_2 overlaySize = androidx.compose.foundation.layout.d.c(modifier);
                            u0.m_2 overlay = androidx.compose.foundation.a_2.b(overlaySize, z0.p_2.b(0.3F, z0.c0_2.n()));
                            u0.d alignCenter = u0.a_2.j;
                            composer.V(733328855);
                            m1.c0_2 overlayPolicy = u.p_2.c(alignCenter, false, composer);
                            composer.V(-1323940314);
                            int overlayHash = i0.q_2.B(composer);
                            q0.d overlayLocals = composer.A();
                            o1.n_2 overlayFactory = o1.i_2.a();
                            q0.b_2 overlayContent = LayoutContent.materializerOf(overlay);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(overlayFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 overlaySetHash = i0.z0_2.l(composer, overlayPolicy, composer, overlayLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), overlayHash)) {
                                i0.z0_2.n(overlayHash, composer, overlayHash, overlaySetHash);
                            }
                            i0.z0_2.r(composer, overlayContent, composer, zero, 2058660585);
                            playIcon(null, 48, 0L, composer, 48, 5);
                            composer.v();
                            composer.u();
                            composer.v();
                            composer.v();
                            composer.v();
                            composer.u();
                            composer.v();
                            composer.v();
                            composer.v();
                        } else {
                            composer.V(1512532683);
                            long iconColor = ChatColors.videoIconColor;
                            long iconSize = TextUnits.sp(24);
                            u0.m_2 iconModifier = androidx.compose.foundation.layout.a_2.j(modifier, spacing);
                            composer.V(-1224400529);
                            boolean openChanged = composer.h(messageManager) | composer.f(videoPath)
                                    | (dirty & 0xe000000) == 67108864;
                            Object openAction = composer.L();
                            if (openChanged || openAction == empty) {
                                MediaOpenAction action = new MediaOpenAction(messageManager, videoPath, onOpenVideo,
                                        showToast, 1);
                                composer.g0(action);
                                openAction = action;
                            }
                            q8.a_2 onOpen = (q8.a_2) openAction;
                            composer.v();
                            androidx.compose.material3.f6.b("\ud83c\udfac",
                                    androidx.compose.foundation.a_2.e(iconModifier, false, onOpen, 7), iconColor, iconSize,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
                            composer.v();
                        }
                        p.a_2.s(composer);
                    } else if (hasContent != 0 && z8.m_2.l(message.getContent(), "\u4f4d\u7f6e: ")) {
                        composer.V(1784047898);
                        u0.m_2 locationModifier = androidx.compose.foundation.layout.d.e(modifier);
                        composer.V(-483455358);
                        m1.c0_2 locationPolicy = u.s_2.a(u.i_2.c, alignStart, composer);
                        composer.V(-1323940314);
                        int locationHash = i0.q_2.B(composer);
                        q0.d locationLocals = composer.A();
                        o1.n_2 locationFactory = o1.i_2.a();
                        q0.b_2 locationContent = LayoutContent.materializerOf(locationModifier);
                        composer.Y();
                        if (composer.D()) {
                            composer.m(locationFactory);
                        } else {
                            composer.j0();
                        }
                        o1.h_2 locationSetHash = i0.z0_2.l(composer, locationPolicy, composer, locationLocals);
                        if (composer.D() || !r8.h_2.a(composer.L(), locationHash)) {
                            i0.z0_2.n(locationHash, composer, locationHash, locationSetHash);
                        }
                        i0.z0_2.r(composer, locationContent, composer, zero, 2058660585);
                        String locationText = message.getContent();
                        long textColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                        long textSize = TextUnits.sp(14);
                        composer.V(-1633490746);
                        // The location click action is rebuilt when message changed ((dirty & 0xe)
                        // == 4) or composer.h(context) is true.
                        boolean clickChanged = (dirty & 0xe) == 4 | composer.h(context);
                        Object clickAction = composer.L();
                        if (clickChanged || clickAction == empty) {
                            clickAction = new LocationClickAction(message, 3, context);
                            composer.g0(clickAction);
                        }
                        q8.a_2 onLocationClick = (q8.a_2) clickAction;
                        composer.v();
                        androidx.compose.material3.f6.b(locationText,
                                androidx.compose.foundation.a_2.e(modifier, false, onLocationClick, 7), textColor,
                                textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                                131056);
                        // Location messages show a status line only when outgoing. uploadProgress
                        // is read only to add a percentage to the ordinal-0 text.
                        if (isOutgoing) {
                            composer.V(219712671);
                            Integer rawProgress = (Integer) uploadProgress.get(message.getId());
                            Integer progress;
                            if (rawProgress != null) {
                                progress = o5.z5_2.d(rawProgress, 0, 100);
                            } else {
                                progress = null;
                            }
                            // Only ordinals 0–4 are handled, and any other ordinal throws a7.i_2.
                            // A new MessageStatus constant therefore needs a case here and in the
                            // matching switch of the text branch. Ordinal 1 keeps statusLabel at
                            // its initial value, which fails the length check below, so no status
                            // line is drawn.
                            int ordinal = message.status.ordinal();
                            String status;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                throw new a7.i_2(6);
                                            }
                                            status = "\u53d1\u9001\u5931\u8d25";
                                        } else {
                                            statusLabel = "\u2713\u2713";
                                            status = statusLabel;
                                        }
                                    } else {
                                        statusLabel = "\u2713";
                                        status = statusLabel;
                                    }
                                } else {
                                    status = statusLabel;
                                }
                            } else {
                                if (progress != null) {
                                    statusLabel = "\u53d1\u9001\u4e2d... " + progress + "%";
                                } else {
                                    statusLabel = "\u53d1\u9001\u4e2d...";
                                }
                                status = statusLabel;
                            }
                            if (status.length() > 0) {
                                composer.V(220360416);
                                long statusSize = TextUnits.sp(10);
                                long statusColor = z0.p_2.b(0.5F,
                                        ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e());
                                androidx.compose.material3.f6.b(status, new HorizontalAlignElement(alignEnd), statusColor,
                                        statusSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                                        0, 131056);
                            } else {
                                composer.V(-73023615);
                            }
                            composer.v();
                        } else {
                            composer.V(-73023615);
                        }
                        composer.v();
                        p.a_2.s(composer);
                    } else {
                        composer.V(1787900516);
                        if (message.isBurnAfterRead()) {
                            composer.V(1787931919);
                            composer.V(-483455358);
                            m1.c0_2 burnPolicy = u.s_2.a(u.i_2.c, alignStart, composer);
                            composer.V(-1323940314);
                            int burnHash = i0.q_2.B(composer);
                            q0.d burnLocals = composer.A();
                            o1.n_2 burnFactory = o1.i_2.a();
                            q0.b_2 burnContent = LayoutContent.materializerOf(modifier);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(burnFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 burnSetHash = i0.z0_2.l(composer, burnPolicy, composer, burnLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), burnHash)) {
                                i0.z0_2.n(burnHash, composer, burnHash, burnSetHash);
                            }
                            i0.z0_2.r(composer, burnContent, composer, zero, 2058660585);
                            // Ordinals 0, 1 and 2 of the burn state each get a branch. Any higher
                            // ordinal closes the group it opened and then throws a7.i_2, so a new
                            // BurnState constant needs a case here.
                            int ordinal = message.getBurnState().ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        composer.V(-295777377);
                                        composer.v();
                                        throw new a7.i_2(6);
                                    }
                                    composer.V(-579353844);
                                    androidx.compose.material3.f6.b("\ud83d\udd25 \u6d88\u606f\u5df2\u9500\u6bc1",
                                            null, z0.c0_2.o(), TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0,
                                            0, null, null, composer, 3462, 0, 131058);
                                    composer.v();
                                } else {
                                    // These four states are created only when their slot holds the
                                    // empty marker, with remaining at 0, destroyed false, and
                                    // alpha and scale at 1.0F. No key check replaces them
                                    // afterwards.
                                    Object countdownState = i0.z0_2.c(composer, -578809143, 1849434622);
                                    if (countdownState == empty) {
                                        countdownState = i0.q_2.L(zero);
                                        composer.g0(countdownState);
                                    }
                                    i0.t0_2 remaining = (i0.t0_2) countdownState;
                                    Object destroyedState = i0.z0_2.b(1849434622, composer);
                                    if (destroyedState == empty) {
                                        destroyedState = i0.q_2.L(Boolean.FALSE);
                                        composer.g0(destroyedState);
                                    }
                                    i0.t0_2 destroyed = (i0.t0_2) destroyedState;
                                    Object alphaState = i0.z0_2.b(1849434622, composer);
                                    if (alphaState == empty) {
                                        alphaState = i0.q_2.L(1.0F);
                                        composer.g0(alphaState);
                                    }
                                    i0.t0_2 alpha = (i0.t0_2) alphaState;
                                    Object scaleState = i0.z0_2.b(1849434622, composer);
                                    if (scaleState == empty) {
                                        scaleState = i0.q_2.L(1.0F);
                                        composer.g0(scaleState);
                                    }
                                    i0.t0_2 scale = (i0.t0_2) scaleState;
                                    composer.v();
                                    String messageId = message.getId();
                                    composer.V(-1224400529);
                                    boolean managerChanged = composer.h(messageManager);
                                    // BurnCountdownTask is rebuilt when message changed ((dirty &
                                    // 0xe) == 4) or composer.h(messageManager) is true. It
                                    // receives the remaining, destroyed, alpha and scale states
                                    // and is registered under messageId through i0.q_2.e.
                                    boolean countdownChanged = (dirty & 0xe) == 4 | managerChanged;
                                    Object countdownTask = composer.L();
                                    if (countdownChanged || countdownTask == empty) {
                                        countdownTask = new BurnCountdownTask(messageManager, message, remaining,
                                                destroyed, alpha, scale, null);
                                        composer.g0(countdownTask);
                                    }
                                    i0.z1_2 remainingSeconds = remaining;
                                    q8.e_2 countdownEffect = (q8.e_2) countdownTask;
                                    composer.v();
                                    i0.q_2.e(composer, messageId, countdownEffect);
                                    // Content and hint are drawn only while readFlag(destroyed) is
                                    // false. Once it reads true, this branch draws nothing in
                                    // their place.
                                    if (!readFlag(destroyed)) {
                                        composer.V(-576674979);
                                        u.f_2 burnArrangement = u.i_2.h(4);
                                        u0.m_2 burnModifier = androidx.compose.foundation.layout.d.s();
                                        composer.V(-483455358);
                                        m1.c0_2 burnTextPolicy = u.s_2.a(burnArrangement, alignStart, composer);
                                        composer.V(-1323940314);
                                        int burnTextHash = i0.q_2.B(composer);
                                        q0.d burnTextLocals = composer.A();
                                        o1.n_2 burnTextFactory = o1.i_2.a();
                                        q0.b_2 burnTextContent = LayoutContent.materializerOf(burnModifier);
                                        composer.Y();
                                        if (composer.D()) {
                                            composer.m(burnTextFactory);
                                        } else {
                                            composer.j0();
                                        }
                                        o1.h_2 burnTextSetHash = i0.z0_2.l(composer, burnTextPolicy, composer,
                                                burnTextLocals);
                                        if (composer.D() || !r8.h_2.a(composer.L(), burnTextHash)) {
                                            i0.z0_2.n(burnTextHash, composer, burnTextHash, burnTextSetHash);
                                        }
                                        i0.z0_2.r(composer, burnTextContent, composer, zero, 2058660585);
                                        String burnText = message.getContent();
                                        long burnTextColor = ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a))
                                                .e();
                                        long burnTextSize = TextUnits.sp(14);
                                        androidx.compose.material3.f6.b(burnText,
                                                androidx.compose.foundation.layout.d.s(), burnTextColor, burnTextSize,
                                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                                                131056);
                                        m1.c0_2 burnHintPolicy = p.a_2.m(spacing, composer, 693286680,
                                                alignCenterVertically, composer);
                                        composer.V(-1323940314);
                                        int burnHintHash = i0.q_2.B(composer);
                                        q0.d burnHintLocals = composer.A();
                                        o1.n_2 burnHintFactory = o1.i_2.a();
                                        q0.b_2 burnHintContent = LayoutContent.materializerOf(modifier);
                                        composer.Y();
                                        if (composer.D()) {
                                            composer.m(burnHintFactory);
                                        } else {
                                            composer.j0();
                                        }
                                        o1.h_2 burnHintSetHash = i0.z0_2.l(composer, burnHintPolicy, composer,
                                                burnHintLocals);
                                        if (composer.D() || !r8.h_2.a(composer.L(), burnHintHash)) {
                                            i0.z0_2.n(burnHintHash, composer, burnHintHash, burnHintSetHash);
                                        }
                                        i0.z0_2.r(composer, burnHintContent, composer, zero, 2058660585);
                                        androidx.compose.material3.f6.b("\ud83d\udd25 \u9605\u540e\u5373\u711a", null,
                                                z0.c0_2.c(4294924066L), TextUnits.sp(10), null, 0L, null, null, 0L, 0,
                                                false, 0, 0, null, null, composer, 3462, 0, 131058);
                                        // remaining starts at 0, so the seconds text stays hidden
                                        // until its value is set above 0.
                                        if (((Number) remainingSeconds.getValue()).intValue() > 0) {
                                            composer.V(1930026503);
                                            androidx.compose.material3.f6.b(((Number) remainingSeconds.getValue())
                                                    .intValue() + "\u79d2\u540e\u9500\u6bc1", null,
                                                    z0.c0_2.c(4294924066L), TextUnits.sp(10), null, 0L, null, null, 0L,
                                                    0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                                        } else {
                                            composer.V(1631825909);
                                        }
                                        composer.v();
                                        composer.v();
                                        composer.u();
                                        composer.v();
                                        composer.v();
                                        composer.v();
                                        composer.u();
                                        composer.v();
                                        composer.v();
                                    } else {
                                        composer.V(-873486401);
                                    }
                                    composer.v();
                                    composer.v();
                                }
                            } else {
                                composer.V(-574505258);
                                // Outgoing burn-after-read text shows its content and an
                                // end-aligned hint. It has no tap action and no countdown.
                                if (isOutgoing) {
                                    composer.V(-574553401);
                                    u.f_2 sentArrangement = u.i_2.h(4);
                                    composer.V(-483455358);
                                    m1.c0_2 sentPolicy = u.s_2.a(sentArrangement, alignStart, composer);
                                    composer.V(-1323940314);
                                    int sentHash = i0.q_2.B(composer);
                                    q0.d sentLocals = composer.A();
                                    o1.n_2 sentFactory = o1.i_2.a();
                                    q0.b_2 sentContent = LayoutContent.materializerOf(modifier);
                                    composer.Y();
                                    if (composer.D()) {
                                        composer.m(sentFactory);
                                    } else {
                                        composer.j0();
                                    }
                                    o1.h_2 sentSetHash = i0.z0_2.l(composer, sentPolicy, composer, sentLocals);
                                    if (composer.D() || !r8.h_2.a(composer.L(), sentHash)) {
                                        i0.z0_2.n(sentHash, composer, sentHash, sentSetHash);
                                    }
                                    i0.z0_2.r(composer, sentContent, composer, zero, 2058660585);
                                    androidx.compose.material3.f6.b(message.getContent(), null,
                                            ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a))
                                            .e(), TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            null, composer, 3072, 0, 131058);
                                    long hintColor = z0.c0_2.c(4294924066L);
                                    long hintSize = TextUnits.sp(10);
                                    androidx.compose.material3.f6.b("\ud83d\udd25 \u9605\u540e\u5373\u711a",
                                            new HorizontalAlignElement(alignEnd), hintColor, hintSize, null, 0L, null,
                                            null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
                                    p.a_2.s(composer);
                                } else {
                                    composer.V(-573441648);
                                    // An incoming burn-after-read text is drawn only once its burn
                                    // start time is above 0. Before that, only the clickable hint
                                    // is shown, and it hands the message to onOpenBurnMessage.
                                    if (message.getBurnStartTime() > 0L) {
                                        composer.V(-573287113);
                                        u.f_2 pendingArrangement = u.i_2.h(4);
                                        u0.m_2 pendingModifier = androidx.compose.foundation.layout.d.s();
                                        composer.V(-483455358);
                                        m1.c0_2 pendingPolicy = u.s_2.a(pendingArrangement, alignStart, composer);
                                        composer.V(-1323940314);
                                        int pendingHash = i0.q_2.B(composer);
                                        q0.d pendingLocals = composer.A();
                                        o1.n_2 pendingFactory = o1.i_2.a();
                                        q0.b_2 pendingContent = LayoutContent.materializerOf(pendingModifier);
                                        composer.Y();
                                        if (composer.D()) {
                                            composer.m(pendingFactory);
                                        } else {
                                            composer.j0();
                                        }
                                        o1.h_2 pendingSetHash = i0.z0_2.l(composer, pendingPolicy, composer,
                                                pendingLocals);
                                        if (composer.D() || !r8.h_2.a(composer.L(), pendingHash)) {
                                            i0.z0_2.n(pendingHash, composer, pendingHash, pendingSetHash);
                                        }
                                        i0.z0_2.r(composer, pendingContent, composer, zero, 2058660585);
                                        String burnText = message.getContent();
                                        long burnTextColor = ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a))
                                                .e();
                                        long burnTextSize = TextUnits.sp(14);
                                        androidx.compose.material3.f6.b(burnText,
                                                androidx.compose.foundation.layout.d.s(), burnTextColor, burnTextSize,
                                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                                                131056);
                                        // Example: burnSeconds 10 and now - start of 3 999 ms give
                                        // 3 999 / 1000 = 3, so 10 - 3 = 7 goes to o5.z5_2.a with
                                        // 0L.
                                        String countdown = "\ud83d\udd25 \u9605\u540e\u5373\u711a "
                                                + String.valueOf(message.getBurnStartTime() > 0L
                                                ? (Object) Long.valueOf(o5.z5_2.a(burnSeconds
                                                - (now - message.getBurnStartTime()) / 1000, 0L))
                                                : Integer.valueOf(burnSeconds))
                                                + "s";
                                        long hintColor = z0.c0_2.c(4294924066L);
                                        long hintSize = TextUnits.sp(10);
                                        androidx.compose.material3.f6.b(countdown, new HorizontalAlignElement(alignEnd),
                                                hintColor, hintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                                null, composer, 3456, 0, 131056);
                                        p.a_2.s(composer);
                                    } else {
                                        composer.V(-571396981);
                                        composer.V(-1633490746);
                                        int viewChanged = ((dirtyExtra & 0xe000) == 16384 ? 1 : 0)
                                                | ((dirty & 0xe) == 4 ? 1 : 0);
                                        Object viewAction = composer.L();
                                        if (viewChanged != 0 || viewAction == empty) {
                                            viewAction = new MessageCallback(onOpenBurnMessage, message, 1);
                                            composer.g0(viewAction);
                                        }
                                        q8.a_2 onView = (q8.a_2) viewAction;
                                        composer.v();
                                        u0.m_2 viewModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(modifier,
                                                false, onView, 7), 4);
                                        composer.V(693286680);
                                        m1.c0_2 viewPolicy = u.s0_2.a(u.i_2.a, alignCenterVertically, composer);
                                        composer.V(-1323940314);
                                        int viewHash = i0.q_2.B(composer);
                                        q0.d viewLocals = composer.A();
                                        o1.n_2 viewFactory = o1.i_2.a();
                                        q0.b_2 viewContent = LayoutContent.materializerOf(viewModifier);
                                        composer.Y();
                                        if (composer.D()) {
                                            composer.m(viewFactory);
                                        } else {
                                            composer.j0();
                                        }
                                        o1.h_2 viewSetHash = i0.z0_2.l(composer, viewPolicy, composer, viewLocals);
                                        if (composer.D() || !r8.h_2.a(composer.L(), viewHash)) {
                                            i0.z0_2.n(viewHash, composer, viewHash, viewSetHash);
                                        }
                                        i0.z0_2.r(composer, viewContent, composer, zero, 2058660585);
                                        androidx.compose.material3.f6.b("\ud83d\udd25 \u70b9\u51fb\u67e5\u770b\u9605\u540e\u5373\u711a\u6d88\u606f",
                                                null, z0.c0_2.c(4294924066L), TextUnits.sp(14), null, 0L, null, null,
                                                0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                                        p.a_2.s(composer);
                                    }
                                    composer.v();
                                }
                                composer.v();
                            }
                            p.a_2.s(composer);
                        } else {
                            composer.V(1796975518);
                            u.f_2 textArrangement = u.i_2.h(4);
                            composer.V(-483455358);
                            m1.c0_2 textPolicy = u.s_2.a(textArrangement, alignStart, composer);
                            composer.V(-1323940314);
                            int textHash = i0.q_2.B(composer);
                            q0.d textLocals = composer.A();
                            o1.n_2 textFactory = o1.i_2.a();
                            q0.b_2 textContent = LayoutContent.materializerOf(modifier);
                            composer.Y();
                            if (composer.D()) {
                                composer.m(textFactory);
                            } else {
                                composer.j0();
                            }
                            o1.h_2 textSetHash = i0.z0_2.l(composer, textPolicy, composer, textLocals);
                            if (composer.D() || !r8.h_2.a(composer.L(), textHash)) {
                                i0.z0_2.n(textHash, composer, textHash, textSetHash);
                            }
                            i0.z0_2.r(composer, textContent, composer, zero, 2058660585);
                            // The placeholder and errorTextColor are used only when hasContent is
                            // 0. Otherwise the content is shown in the scheme colour.
                            String text = hasContent == 0
                                    ? "[\u6d88\u606f\u89e3\u7801\u5931\u8d25\uff0c\u8bf7\u7b49\u5f85\u5b89\u5168\u8fde\u63a5\u5efa\u7acb]"
                                    : message.getContent();
                            long textColor;
                            if (hasContent == 0) {
                                composer.V(1883375234);
                                composer.v();
                                textColor = ChatColors.errorTextColor;
                            } else {
                                composer.V(1883376515);
                                textColor = ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a))
                                        .e();
                                composer.v();
                            }
                            androidx.compose.material3.f6.b(text, null, textColor, TextUnits.sp(14), null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                            if (isOutgoing) {
                                composer.V(-1744659966);
                                Integer rawProgress = (Integer) uploadProgress.get(message.getId());
                                Integer progress;
                                if (rawProgress != null) {
                                    progress = o5.z5_2.d(rawProgress, 0, 100);
                                } else {
                                    progress = null;
                                }
                                // Same mapping as the location branch: ordinal 0 shows the
                                // progress text (with "N%" when uploadProgress has an entry),
                                // ordinals 2 and 3 get check marks, ordinal 4 has its own text,
                                // and ordinal 1 draws nothing. Ordinals above 4 throw.
                                int ordinal = message.status.ordinal();
                                String status;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    throw new a7.i_2(6);
                                                }
                                                status = "\u53d1\u9001\u5931\u8d25";
                                            } else {
                                                statusLabel = "\u2713\u2713";
                                                status = statusLabel;
                                            }
                                        } else {
                                            statusLabel = "\u2713";
                                            status = statusLabel;
                                        }
                                    } else {
                                        status = statusLabel;
                                    }
                                } else {
                                    if (progress != null) {
                                        statusLabel = "\u53d1\u9001\u4e2d... " + progress + "%";
                                    } else {
                                        statusLabel = "\u53d1\u9001\u4e2d...";
                                    }
                                    status = statusLabel;
                                }
                                if (status.length() > 0) {
                                    composer.V(-1743977749);
                                    long statusSize = TextUnits.sp(10);
                                    androidx.compose.material3.s0_2 statusScheme = (androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a);
                                    long statusColor = z0.p_2.b(0.5F, statusScheme.e());
                                    androidx.compose.material3.f6.b(status, new HorizontalAlignElement(alignEnd),
                                            statusColor, statusSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            null, composer, 3072, 0, 131056);
                                } else {
                                    composer.V(-2048709144);
                                }
                                composer.v();
                            } else {
                                composer.V(-2048709144);
                            }
                            composer.v();
                            p.a_2.s(composer);
                        }
                        composer.v();
                    }
                    int canCancel;
                    // Cancel appears only for outgoing messages in SENDING status whose content
                    // matches the file, photo or video test. Voice, location and text sends never
                    // get it.
                    if (isOutgoing && message.status == MessageStatus.SENDING
                            && (z8.m_2.l(message.getContent(), "[\u6587\u4ef6\u6d88\u606f]")
                            || z8.m_2.l(message.getContent(), "[\u7167\u7247\u6d88\u606f]")
                            || z8.m_2.l(message.getContent(), "[\u89c6\u9891\u6d88\u606f]"))) {
                        canCancel = 1;
                    } else {
                        canCancel = 0;
                    }
                    // If none of the four actions applies, the action row is left out completely
                    // rather than drawn empty.
                    if (canSave == 0 && canForward == 0 && canRequestFriend == 0 && canCancel == 0) {
                        composer.V(1493676106);
                        composer.v();
                    } else {
                        // Row of action chips under the bubble
                        composer.V(1799416210);
                        u0.m_2 actionsWidth = androidx.compose.foundation.layout.d.e(modifier);
                        float actionPadding = 4;
                        u0.m_2 actionsModifier = androidx.compose.foundation.layout.a_2.n(actionsWidth, 0.0F,
                                actionPadding, 0.0F, 0.0F, 13);
                        u.f_2 actionsArrangement = u.i_2.h(10);
                        composer.V(693286680);
                        m1.c0_2 actionsPolicy = u.s0_2.a(actionsArrangement, u0.a_2.o, composer);
                        composer.V(-1323940314);
                        int actionsHash = i0.q_2.B(composer);
                        q0.d actionsLocals = composer.A();
                        o1.n_2 actionsFactory = o1.i_2.a();
                        q0.b_2 actionsContent = LayoutContent.materializerOf(actionsModifier);
                        composer.Y();
                        if (composer.D()) {
                            composer.m(actionsFactory);
                        } else {
                            composer.j0();
                        }
                        o1.h_2 actionsSetHash = i0.z0_2.l(composer, actionsPolicy, composer, actionsLocals);
                        if (composer.D() || !r8.h_2.a(composer.L(), actionsHash)) {
                            i0.z0_2.n(actionsHash, composer, actionsHash, actionsSetHash);
                        }
                        i0.z0_2.r(composer, actionsContent, composer, zero, 2058660585);
                        if (canForward != 0) {
                            composer.V(-129064693);
                            long forwardColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                            long forwardSize = TextUnits.sp(12);
                            long forwardBorder = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                            a0.d forwardShape = a0.e_2.b(6);
                            u0.m_2 forwardModifier = androidx.compose.foundation.layout.a_2.k(Borders.border(modifier,
                                    borderWidth, forwardBorder, forwardShape), spacing, actionPadding);
                            composer.V(-1633490746);
                            // Only a change of message rebuilds this callback. onForward's field
                            // is fixed in dirtyExtra and is not tested.
                            int forwardChanged = (dirty & 0xe) == 4 ? 1 : 0;
                            Object forwardAction = composer.L();
                            if (forwardChanged != 0 || forwardAction == empty) {
                                forwardAction = new MessageCallback(onForward, message, 2);
                                composer.g0(forwardAction);
                            }
                            q8.a_2 onForwardClick = (q8.a_2) forwardAction;
                            composer.v();
                            androidx.compose.material3.f6.b("\u8f6c\u53d1",
                                    androidx.compose.foundation.a_2.e(forwardModifier, false, onForwardClick, 7),
                                    forwardColor, forwardSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 3078, 0, 131056);
                        } else {
                            composer.V(-435058656);
                        }
                        composer.v();
                        if (canSave != 0) {
                            composer.V(-128392117);
                            long saveColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                            long saveSize = TextUnits.sp(12);
                            u0.m_2 saveModifier = androidx.compose.foundation.layout.a_2.k(Borders.border(modifier,
                                    borderWidth, ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e(),
                                    a0.e_2.b(6)), spacing, actionPadding);
                            composer.V(-1633490746);
                            // (dirtyExtra & 0x1c00) == 2048 means onSave changed.
                            int saveChanged = ((dirtyExtra & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                            Object saveAction = composer.L();
                            if (saveChanged != 0 || saveAction == empty) {
                                saveAction = new MessageCallback(onSave, message, 3);
                                composer.g0(saveAction);
                            }
                            q8.a_2 onSaveClick = (q8.a_2) saveAction;
                            composer.v();
                            androidx.compose.material3.f6.b("\u4fdd\u5b58\u5230\u672c\u5730",
                                    androidx.compose.foundation.a_2.e(saveModifier, false, onSaveClick, 7), saveColor,
                                    saveSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                                    131056);
                        } else {
                            composer.V(-435058656);
                        }
                        composer.v();
                        if (canRequestFriend != 0) {
                            composer.V(-127704072);
                            long requestColor = ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e();
                            long requestSize = TextUnits.sp(12);
                            u0.m_2 requestModifier = androidx.compose.foundation.layout.a_2.k(Borders.border(modifier,
                                    borderWidth, ((androidx.compose.material3.s0_2) composer.k(localColorScheme)).e(),
                                    a0.e_2.b(6)), spacing, actionPadding);
                            composer.V(-1224400529);
                            boolean requestManagerChanged = composer.h(messageManager);
                            boolean requestChanged = requestManagerChanged | composer.f(groupId) | (dirty & 0xe) == 4;
                            Object requestAction = composer.L();
                            if (requestChanged || requestAction == empty) {
                                requestAction = new FriendRequestAction(messageManager, groupId, message, showToast);
                                composer.g0(requestAction);
                            }
                            q8.a_2 onRequest = (q8.a_2) requestAction;
                            composer.v();
                            androidx.compose.material3.f6.b("\u7533\u8bf7\u4e92\u52a0\u597d\u53cb",
                                    androidx.compose.foundation.a_2.e(requestModifier, false, onRequest, 7), requestColor,
                                    requestSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                                    131056);
                        } else {
                            composer.V(-435058656);
                        }
                        composer.v();
                        if (canCancel != 0) {
                            composer.V(-126735911);
                            long cancelColor = z0.c0_2.p();
                            long cancelSize = TextUnits.sp(12);
                            u0.m_2 cancelModifier = androidx.compose.foundation.layout.a_2.k(Borders.border(modifier,
                                    borderWidth, z0.c0_2.p(), a0.e_2.b(6)), spacing, actionPadding);
                            composer.V(-1633490746);
                            // (dirty & 0xe000) == 16384 means onCancelSend changed (field 4 of
                            // dirty, 4 << 12).
                            int cancelChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                            Object cancelAction = composer.L();
                            if (cancelChanged != 0 || cancelAction == empty) {
                                cancelAction = new MessageCallback(onCancelSend, message, 4);
                                composer.g0(cancelAction);
                            }
                            q8.a_2 onCancel = (q8.a_2) cancelAction;
                            composer.v();
                            androidx.compose.material3.f6.b("\u53d6\u6d88\u53d1\u9001",
                                    androidx.compose.foundation.a_2.e(cancelModifier, false, onCancel, 7), cancelColor,
                                    cancelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                                    131056);
                        } else {
                            composer.V(-435058656);
                        }
                        composer.v();
                        p.a_2.s(composer);
                    }
                    p.a_2.s(composer);
                } else {
                    composer.V(-1976054249);
                    long warningBackground = z0.p_2.b(0.1F, z0.c0_2.p());
                    float warningCorner = 18;
                    u0.m_2 warningModifier = androidx.compose.foundation.layout.a_2.j(Borders.border(androidx.compose.foundation.a_2.a(modifier,
                            warningBackground, a0.e_2.b(warningCorner)), 2, z0.c0_2.p(), a0.e_2.b(warningCorner)), 12);
                    composer.V(733328855);
                    m1.c0_2 warningPolicy = u.p_2.c(alignTopStart, false, composer);
                    composer.V(-1323940314);
                    int warningHash = i0.q_2.B(composer);
                    q0.d warningLocals = composer.A();
                    o1.n_2 warningFactory = o1.i_2.a();
                    q0.b_2 warningContent = LayoutContent.materializerOf(warningModifier);
                    composer.Y();
                    if (composer.D()) {
                        composer.m(warningFactory);
                    } else {
                        composer.j0();
                    }
                    o1.h_2 warningSetHash = i0.z0_2.l(composer, warningPolicy, composer, warningLocals);
                    if (composer.D() || !r8.h_2.a(composer.L(), warningHash)) {
                        i0.z0_2.n(warningHash, composer, warningHash, warningSetHash);
                    }
                    warningContent.z(i0.o1_2.a(composer), composer, zero);
                    composer.V(2058660585);
                    // A security warning is drawn as bold text behind a warning sign, inside its
                    // own bordered box. No media, burn or action handling applies to it.
                    String warning = "\u26a0\ufe0f " + message.getContent();
                    long warningColor = z0.c0_2.p();
                    long warningSize = TextUnits.sp(14);
                    androidx.compose.material3.f6.b(warning, null, warningColor, warningSize, o5.o7_2.a(), 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    composer.v();
                    composer.u();
                    composer.v();
                    composer.v();
                    composer.v();
                    composer.v();
                }
            }
            i0.z0_2.p(composer);
            // The own avatar is drawn only for outgoing messages. The spacer comes before it here,
            // mirroring the spacer after the incoming avatar.
            if (isOutgoing) {
                // Own avatar, right of the bubble
                composer.V(-849327348);
                o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(modifier, spacing));
                u0.m_2 selfAvatarModifier = androidx.compose.foundation.a_2.b(o5.v5_2.a(
                        androidx.compose.foundation.layout.d.l(modifier, 36), a0.e_2.d()), ChatColors.avatarBackground);
                composer.V(733328855);
                m1.c0_2 selfPolicy = u.p_2.c(alignTopStart, false, composer);
                composer.V(-1323940314);
                int selfHash = i0.q_2.B(composer);
                q0.d selfLocals = composer.A();
                o1.n_2 selfFactory = o1.i_2.a();
                q0.b_2 selfContent = LayoutContent.materializerOf(selfAvatarModifier);
                composer.Y();
                if (composer.D()) {
                    composer.m(selfFactory);
                } else {
                    composer.j0();
                }
                o1.h_2 selfSetHash = i0.z0_2.l(composer, selfPolicy, composer, selfLocals);
                if (composer.D() || !r8.h_2.a(composer.L(), selfHash)) {
                    i0.z0_2.n(selfHash, composer, selfHash, selfSetHash);
                }
                i0.z0_2.r(composer, selfContent, composer, zero, 2058660585);
                String selfAvatarPath = messageManager.getMyAvatarPath();
                composer.V(5004770);
                boolean selfChanged = composer.f(selfAvatarPath);
                Object cachedSelf = composer.L();
                // Same caching rule as the other party's avatar, keyed by getMyAvatarPath().
                // Exceptions from decodeFile leave decoded null.
                if (selfChanged || cachedSelf == empty) {
                    Bitmap decoded = null;
                    if (selfAvatarPath.length() > 0) {
                        File file = new File(selfAvatarPath);
                        if (file.exists()) {
                            try {
                                decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
                            } catch (Exception e) {}
                        }
                    }
                    composer.g0(decoded);
                    cachedSelf = decoded;
                }
                Bitmap selfAvatar = (Bitmap) cachedSelf;
                composer.v();
                if (selfAvatar != null) {
                    composer.V(-809676583);
                    ImageContent.image(z0.c0_2.j(selfAvatar), "\u81ea\u5df1\u7684\u5934\u50cf",
                            o5.v5_2.a(androidx.compose.foundation.layout.d.c(modifier), a0.e_2.d()), m1.i_2.a, composer,
                            24624, 232);
                    composer.v();
                } else {
                    composer.V(-809263198);
                    // The own-avatar fallback takes its character from senderId, while the
                    // incoming avatar uses the display name.
                    Character initial = z8.f_2.t(message.getSenderId());
                    String initialText;
                    if (initial == null || (initialText = initial.toString()) == null) {
                        initialText = "?";
                    }
                    long initialSize = TextUnits.sp(16);
                    long initialColor = ChatColors.avatarTextColor();
                    androidx.compose.material3.f6.b(initialText, boxScope.a(modifier, u0.a_2.j), initialColor,
                            initialSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                            131056);
                    composer.v();
                }
                p.a_2.s(composer);
            } else {
                composer.V(-1158373602);
                composer.v();
            }
            composer.v();
            composer.u();
            composer.v();
            composer.v();
            composer.v();
            composer.u();
            composer.v();
            composer.v();
        }
        // The restart lambda receives the same arguments and the original changed, not dirty.
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            scope.b(new RenderMessageRestart(message, isOutgoing, uploadProgress, showToast, onCancelSend,
                    messageManager, context, onImagePreview, onOpenVideo, chatId, showActions, onImageOpen, onForward,
                    onSave, onOpenBurnMessage, now, playingMessageId, onStopVoice, onPlayVoice, onVoiceFinished,
                    changed));
        }
    }
}
