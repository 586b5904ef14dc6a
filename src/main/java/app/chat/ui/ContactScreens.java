/*
 * Compose code for the contacts area of a chat app. drawContactList builds the searchable list of
 * friends and groups. drawContactsPage draws one friend row with its avatar, badges, long-press
 * menu and the dialogs that menu feeds. drawGroupAvatar places per-member circles drawn by
 * drawAvatar around a group's owner. Each composable folds per-argument change codes into a dirty
 * int, runs its body unless every code is the "unchanged" one and composer.E() holds, and keeps
 * holders and callbacks in stored slots that are rebuilt only when the arguments they capture
 * change. filterContacts turns the search query into filteredFriends and filteredGroups, and
 * updateContacts and buildContactMap refresh the friend list and previews it reads.
 */
package app.chat.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.compose.foundation.layout.FillElement;

import app.agreement.SettingsContent;
import app.agreement.ToggleStateAction;
import app.background.CallbackFunction;
import app.call.ActionHandler;
import app.call.CallbackAdapter;
import app.call.ChatComposeLambda2;
import app.call.ChatGroup;
import app.call.ComposeDialogAction;
import app.call.Friend;
import app.call.FriendPhoneNumberManager;
import app.call.FriendRequest;
import app.call.GroupMember;
import app.call.MessageManager;
import app.call.MultiActionLambda;
import app.call.ResetStateAction;
import app.call.SettingsComposeLambda;
import app.call.SingleActionLambda;
import app.call2.CallActionHandler;
import app.call2.ContactScreenLambda;
import app.call2.DelayedStateReset;
import app.chat.ChatActionRunner;
import app.chat.FileMessageContent;
import app.chat.GroupActionHandler;
import app.chat.LocalizedNameComparator;
import app.chat.TextPairContent;
import app.dialog.ContactItemRecompose;
import app.dialog.DialogContents;
import app.dialog.FriendActionDialog;
import app.dialog.FriendEventBridge;
import app.dialog.FriendListContent;
import app.dialog.FriendPanel;
import app.dialog.FriendSettingsContent;
import app.dialog.RemoteTrack;
import app.dialog.SessionInitAction;
import app.dialog.ValueForwarder;
import app.theme.ColorPalette;

import app.chat.ui.ab;
import app.chat.ui.dg;
import app.chat.ui.i0_2;
import app.chat.ui.ne;
import app.chat.ui.p9_2;
import app.chat.ui.sf;
import app.chat.ui.te;
import app.chat.ui.y9_2;
import app.chat.ui.zc;
import app.chat.ui.zf;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members and is abstract, so it is never instantiated directly and acts as a
 * namespace for the screen functions and the shared registry.
 */
public abstract class ContactScreens {
    /**
     * Created on the first getInstance call under the class lock and read by every later call;
     * getInstance casts the value registry.get returns for a fresh sf key to zf.
     */
    public static dg registry;

    /**
     * Draws one friend row, highlighted or not, and owns every dialog reachable from it. Callbacks
     * are never called here directly; they are wrapped in action objects that the dialogs, menu
     * and sheet receive. onHideConfirm is shared by the hide dialog and the password-confirm
     * dialog. changed carries the caller's change codes and is passed on unchanged to the restart
     * object at the end.
     */
    public static final void drawContactsPage(Friend friend, boolean online, q8.a_2 onClick, q8.a_2 onActionConfirm,
            q8.c_2 onRemarkChange, q8.c_2 onAvatarChange, q8.e_2 onHideConfirm, boolean encrypted, boolean highlighted,
            q8.c_2 onMenuSelect, q8.c_2 onSheetResult, q8.a_2 onSheetAction, i0.p_2 composer, int changed) {
        u0.d center = u0.a_2.j;
        Integer zero = 0;
        composer.W(570824980);
        // Each argument gets a three-bit group in dirty: the higher code is ORed in when
        // composer.h or composer.g is true, the lower code otherwise. For example, friend uses 4
        // or 2, online 32 or 16, and onAvatarChange 131072 or 65536. changed is ORed in first, so
        // codes already set by the caller stay set.
        int dirty = changed | (composer.h(friend) ? 4 : 2) | (composer.g(online) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128) | (composer.h(onActionConfirm) ? 2048 : 1024)
                | (composer.h(onRemarkChange) ? 16384 : 8192) | (composer.h(onAvatarChange) ? 131072 : 65536)
                | (composer.h(onHideConfirm) ? 1048576 : 524288)
                | (composer.g(encrypted) ? 8388608 : 4194304) | (composer.g(highlighted) ? 67108864 : 33554432)
                | (composer.h(onMenuSelect) ? 536870912 : 268435456);
        // The eleventh and twelfth arguments do not fit in dirty, so they get their own int
        // starting again at 4/2 and 32/16; changed is not merged into this one.
        int dirty1 = (composer.h(onSheetResult) ? 4 : 2) | (composer.h(onSheetAction) ? 32 : 16);
        // 0x12492493 selects bit 0 plus the lower code of all ten groups, and 306783378 is the
        // same mask with bit 0 clear. The test therefore passes only when every argument carries
        // its lower code and bit 0 is clear. dirty1 & 0x13 == 18 applies the same rule to the two
        // sheet callbacks. Only then, and only when composer.E() also holds, is composer.Q() taken
        // instead of the body.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.E()) {
            composer.Q();
        } else {
            composer.V(1849434622);
            Object cachedDefaultName = composer.L();
            i0.o0_2 empty = i0.k_2.a;
            // defaultName, nickname and avatarPath are stored in their slots and written again
            // whenever the matching field of friend differs from the stored value. starred is
            // read fresh on every pass.
            if (cachedDefaultName == empty || !r8.h_2.a(cachedDefaultName, friend.getId())) {
                cachedDefaultName = friend.getId();
                composer.g0(cachedDefaultName);
            }
            // defaultName is the friend's id from getId(). Every later fallback to a "default
            // name", whether for the initial, the title or the dialog text, therefore shows the
            // id.
            String defaultName = (String) cachedDefaultName;
            Object cachedNickname = i0.z0_2.b(1849434622, composer);
            if (cachedNickname == empty || !r8.h_2.a(cachedNickname, friend.nickname)) {
                cachedNickname = friend.nickname;
                composer.g0(cachedNickname);
            }
            String nickname = (String) cachedNickname;
            Object cachedAvatarPath = i0.z0_2.b(1849434622, composer);
            if (cachedAvatarPath == empty || !r8.h_2.a(cachedAvatarPath, friend.avatar)) {
                cachedAvatarPath = friend.avatar;
                composer.g0(cachedAvatarPath);
            }
            String avatarPath = (String) cachedAvatarPath;
            composer.v();
            boolean starred = friend.isStarred;
            composer.V(1849434622);
            Object cachedActionDialog = composer.L();
            // From here on, each holder is created only when its slot reads as empty, so the same
            // object survives later passes. The dialog and menu flags all start false; the actions
            // built further down, and the menu content, receive these exact objects.
            if (cachedActionDialog == empty) {
                cachedActionDialog = i0.q_2.L(Boolean.FALSE);
                composer.g0(cachedActionDialog);
            }
            app.state.t0_2 showActionDialog = (app.state.t0_2) cachedActionDialog;
            Object cachedRemarkDialog = i0.z0_2.b(1849434622, composer);
            if (cachedRemarkDialog == empty) {
                cachedRemarkDialog = i0.q_2.L(Boolean.FALSE);
                composer.g0(cachedRemarkDialog);
            }
            app.state.t0_2 showRemarkDialog = (app.state.t0_2) cachedRemarkDialog;
            Object cachedRemarkText = i0.z0_2.b(1849434622, composer);
            // remarkText takes nickname only when its slot is first filled. A later change of
            // friend.nickname updates the nickname slot above but leaves the text being edited
            // untouched.
            if (cachedRemarkText == empty) {
                cachedRemarkText = i0.q_2.L(nickname);
                composer.g0(cachedRemarkText);
            }
            i0.t0_2 remarkText = (i0.t0_2) cachedRemarkText;
            Object cachedAvatarDialog = i0.z0_2.b(1849434622, composer);
            if (cachedAvatarDialog == empty) {
                cachedAvatarDialog = i0.q_2.L(Boolean.FALSE);
                composer.g0(cachedAvatarDialog);
            }
            app.state.t0_2 showAvatarDialog = (app.state.t0_2) cachedAvatarDialog;
            Object cachedHideDialog = i0.z0_2.b(1849434622, composer);
            if (cachedHideDialog == empty) {
                cachedHideDialog = i0.q_2.L(Boolean.FALSE);
                composer.g0(cachedHideDialog);
            }
            app.state.t0_2 showHideDialog = (app.state.t0_2) cachedHideDialog;
            Object cachedSpareFlag = i0.z0_2.b(1849434622, composer);
            if (cachedSpareFlag == empty) {
                cachedSpareFlag = i0.q_2.L(Boolean.FALSE);
                composer.g0(cachedSpareFlag);
            }
            i0.t0_2 spareFlag = (i0.t0_2) cachedSpareFlag;
            Object cachedPasswordDialog = i0.z0_2.b(1849434622, composer);
            if (cachedPasswordDialog == empty) {
                cachedPasswordDialog = i0.q_2.L(Boolean.FALSE);
                composer.g0(cachedPasswordDialog);
            }
            app.state.t0_2 showPasswordDialog = (app.state.t0_2) cachedPasswordDialog;
            Object cachedPasswordConfirmDialog = i0.z0_2.b(1849434622, composer);
            if (cachedPasswordConfirmDialog == empty) {
                cachedPasswordConfirmDialog = i0.q_2.L(Boolean.FALSE);
                composer.g0(cachedPasswordConfirmDialog);
            }
            app.state.t0_2 showPasswordConfirmDialog = (app.state.t0_2) cachedPasswordConfirmDialog;
            Object cachedPasswordText = i0.z0_2.b(1849434622, composer);
            if (cachedPasswordText == empty) {
                // Both password fields start as empty strings. The confirm dialog's
                // ResetStateAction, its button and its body all receive these same two holders, so
                // any of them can clear or read them.
                cachedPasswordText = i0.q_2.L("");
                composer.g0(cachedPasswordText);
            }
            app.state.t0_2 passwordText = (app.state.t0_2) cachedPasswordText;
            Object cachedPasswordRepeat = i0.z0_2.b(1849434622, composer);
            if (cachedPasswordRepeat == empty) {
                cachedPasswordRepeat = i0.q_2.L("");
                composer.g0(cachedPasswordRepeat);
            }
            app.state.t0_2 passwordRepeatText = (app.state.t0_2) cachedPasswordRepeat;
            Object cachedPhoneSheet = i0.z0_2.b(1849434622, composer);
            if (cachedPhoneSheet == empty) {
                cachedPhoneSheet = i0.q_2.L(Boolean.FALSE);
                composer.g0(cachedPhoneSheet);
            }
            app.state.t0_2 showPhoneSheet = (app.state.t0_2) cachedPhoneSheet;
            Object cachedMenuExpanded = i0.z0_2.b(1849434622, composer);
            if (cachedMenuExpanded == empty) {
                cachedMenuExpanded = i0.q_2.L(Boolean.FALSE);
                composer.g0(cachedMenuExpanded);
            }
            app.state.t0_2 menuExpanded = (app.state.t0_2) cachedMenuExpanded;
            Object cachedPressOffset = i0.z0_2.b(1849434622, composer);
            if (cachedPressOffset == empty) {
                long zeroOffset = y0.c_2.b;
                cachedPressOffset = i0.q_2.L(new y0.c_2(zeroOffset));
                composer.g0(cachedPressOffset);
            }
            i0.t0_2 pressOffset = (i0.t0_2) cachedPressOffset;
            composer.v();
            // context is used to build pickHandler and the capture button. The phone sheet reads
            // its own context separately when it opens.
            Context context = (Context) composer.k(androidx.compose.ui.platform.v0_2.c());
            Object cachedScope = i0.z0_2.c(composer, 773894976, -492369756);
            if (cachedScope == empty) {
                f9.d scopeContext = i0.q_2.x(composer);
                i0.x_2 scopeHolder = new i0.x_2(scopeContext);
                composer.g0(scopeHolder);
                cachedScope = scopeHolder;
            }
            composer.v();
            composer.v();
            androidx.fragment.app.w_2 pickContract = new androidx.fragment.app.w_2(2);
            composer.V(-1746271574);
            boolean contextChanged = composer.h(context);
            // 0x70000 isolates the three bits of onAvatarChange, the sixth argument. 131072 is its
            // higher code, so the comparison is true only when the caller passed a different
            // onAvatarChange on this pass.
            int avatarCallbackBits = dirty & 0x70000;
            // The pick handler is rebuilt when context differs or when onAvatarChange changed. A
            // change of defaultName alone does not rebuild it, so the handler keeps the id it was
            // created with until one of those two keys changes.
            boolean pickInvalid = contextChanged | avatarCallbackBits == 131072;
            Object cachedPickHandler = composer.L();
            if (pickInvalid || cachedPickHandler == empty) {
                cachedPickHandler = new ActionHandler(defaultName, context, onAvatarChange);
                composer.g0(cachedPickHandler);
            }
            q8.c_2 pickHandler = (q8.c_2) cachedPickHandler;
            composer.v();
            // pickLauncher is made from the fixed contract and the current handler, and is
            // consumed only by the first button of the avatar dialog.
            b.i_2 pickLauncher = i0_2.a(pickContract, pickHandler, composer, 0);
            composer.V(1849434622);
            Object cachedImageUri = composer.L();
            kotlin.Unit imageShown = null;
            // pickedImageUri starts null. The same holder goes to the capture handler and to the
            // capture button, so it is the hand-off point between the two.
            if (cachedImageUri == empty) {
                cachedImageUri = i0.q_2.L(null);
                composer.g0(cachedImageUri);
            }
            i0.t0_2 pickedImageUri = (i0.t0_2) cachedImageUri;
            composer.v();
            androidx.fragment.app.w_2 captureContract = new androidx.fragment.app.w_2(7);
            composer.V(-1633490746);
            // Unlike the pick handler, the capture handler is keyed only on onAvatarChange,
            // because it captures pickedImageUri, which is a stored holder, rather than context.
            int captureInvalid = avatarCallbackBits == 131072 ? 1 : 0;
            Object cachedCaptureHandler = composer.L();
            if (captureInvalid != 0 || cachedCaptureHandler == empty) {
                cachedCaptureHandler = new CallbackAdapter(pickedImageUri, onAvatarChange);
                composer.g0(cachedCaptureHandler);
            }
            q8.c_2 captureHandler = (q8.c_2) cachedCaptureHandler;
            composer.v();
            b.i_2 captureLauncher = i0_2.a(captureContract, captureHandler, composer, 0);
            u0.j_2 modifier = u0.j_2.b;
            u0.m_2 fillWidth = androidx.compose.foundation.layout.d.e(modifier);
            float noPadding = 0;
            u0.m_2 padded = androidx.compose.foundation.layout.a_2.k(fillWidth, noPadding, noPadding);
            u0.m_2 highlight;
            // Only highlighted rows get the extra background modifier, built from the theme colour
            // read through composer.k with 0.1F and a0.e_2.b(8). Other rows reuse the bare
            // modifier, so the chain built next is otherwise the same.
            if (highlighted) {
                composer.V(1674635600);
                highlight = androidx.compose.foundation.a_2.a(modifier,
                        z0.p_2.b(0.1F, ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).h()),
                        a0.e_2.b(8));
                composer.v();
            } else {
                composer.V(1674917886);
                composer.v();
                highlight = modifier;
            }
            // The order matters: full width, then zero padding, then the optional highlight, so
            // the highlight covers the padded area.
            u0.m_2 rowModifier = padded.e(highlight);
            composer.V(5004770);
            Object cachedLongPress = composer.L();
            // The long-press action is created once and bound to menuExpanded. onClick comes
            // straight from the caller and is not stored, so a new onClick takes effect on the
            // next pass.
            if (cachedLongPress == empty) {
                cachedLongPress = new ToggleStateAction(10, menuExpanded);
                composer.g0(cachedLongPress);
            }
            q8.a_2 onLongPress = (q8.a_2) cachedLongPress;
            composer.v();
            u0.m_2 clickableModifier = androidx.compose.foundation.a_2.f(rowModifier, onLongPress, onClick);
            // Every layout node below repeats one sequence: build a measure policy, read a hash
            // and locals from the composer, then use composer.D() to choose between
            // composer.m(factory) and composer.j0(). The hash is written again only when
            // composer.D() holds or the stored hash differs. The content lambda is then invoked
            // with the zero key.
            composer.V(-483455358);
            u.b_2 arrangeTop = u.i_2.c;
            u0.b_2 alignStart = u0.a_2.q;
            m1.c0_2 columnPolicy = u.s_2.a(arrangeTop, alignStart, composer);
            composer.V(-1323940314);
            int columnHash = i0.q_2.B(composer);
            q0.d columnLocals = composer.A();
            o1.j_2.d.getClass();
            o1.n_2 columnFactory = o1.i_2.a();
            q0.b_2 columnContent = zc.b(clickableModifier);
            composer.Y();
            if (composer.D()) {
                composer.m(columnFactory);
            } else {
                composer.j0();
            }
            o1.h_2 columnHashSetter = i0.z0_2.l(composer, columnPolicy, composer, columnLocals);
            if (composer.D() || !r8.h_2.a(composer.L(), columnHash)) {
                i0.z0_2.n(columnHash, composer, columnHash, columnHashSetter);
            }
            i0.z0_2.r(composer, columnContent, composer, zero, 2058660585);
            u0.m_2 rowFillWidth = androidx.compose.foundation.layout.d.e(modifier);
            u0.c_2 centerVertically = u0.a_2.p;
            composer.V(693286680);
            u.d arrangeStart = u.i_2.a;
            m1.c0_2 rowPolicy = u.s0_2.a(arrangeStart, centerVertically, composer);
            composer.V(-1323940314);
            int rowHash = i0.q_2.B(composer);
            q0.d rowLocals = composer.A();
            o1.n_2 rowFactory = o1.i_2.a();
            q0.b_2 rowContent = zc.b(rowFillWidth);
            composer.Y();
            if (composer.D()) {
                composer.m(rowFactory);
            } else {
                composer.j0();
            }
            o1.h_2 rowHashSetter = i0.z0_2.l(composer, rowPolicy, composer, rowLocals);
            if (composer.D() || !r8.h_2.a(composer.L(), rowHash)) {
                i0.z0_2.n(rowHash, composer, rowHash, rowHashSetter);
            }
            i0.z0_2.r(composer, rowContent, composer, zero, 2058660585);
            // The avatar box is 50 square. The inner avatar modifier reuses the same size, clips
            // it with o5.v5_2.a and a0.e_2.d(), and fills it with ColorPalette.darkBlue.
            float avatarSize = 50;
            u0.m_2 avatarBoxModifier = androidx.compose.foundation.layout.d.l(modifier, avatarSize);
            composer.V(733328855);
            u0.d topStart = u0.a_2.f;
            m1.c0_2 avatarBoxPolicy = u.p_2.c(topStart, false, composer);
            composer.V(-1323940314);
            int avatarBoxHash = i0.q_2.B(composer);
            q0.d avatarBoxLocals = composer.A();
            o1.n_2 avatarBoxFactory = o1.i_2.a();
            q0.b_2 avatarBoxContent = zc.b(avatarBoxModifier);
            composer.Y();
            if (composer.D()) {
                composer.m(avatarBoxFactory);
            } else {
                composer.j0();
            }
            o1.h_2 avatarBoxHashSetter = i0.z0_2.l(composer, avatarBoxPolicy, composer, avatarBoxLocals);
            if (composer.D() || !r8.h_2.a(composer.L(), avatarBoxHash)) {
                i0.z0_2.n(avatarBoxHash, composer, avatarBoxHash, avatarBoxHashSetter);
            }
            i0.z0_2.r(composer, avatarBoxContent, composer, zero, 2058660585);
            u0.m_2 avatarModifier = androidx.compose.foundation.a_2.b(o5.v5_2.a(androidx.compose.foundation.layout.d.l(modifier, avatarSize),
                    a0.e_2.d()), ColorPalette.darkBlue);
            composer.V(733328855);
            m1.c0_2 avatarPolicy = u.p_2.c(topStart, false, composer);
            composer.V(-1323940314);
            int avatarHash = i0.q_2.B(composer);
            q0.d avatarLocals = composer.A();
            o1.n_2 avatarFactory = o1.i_2.a();
            q0.b_2 avatarContent = zc.b(avatarModifier);
            composer.Y();
            if (composer.D()) {
                composer.m(avatarFactory);
            } else {
                composer.j0();
            }
            o1.h_2 avatarHashSetter = i0.z0_2.l(composer, avatarPolicy, composer, avatarLocals);
            if (composer.D() || !r8.h_2.a(composer.L(), avatarHash)) {
                i0.z0_2.n(avatarHash, composer, avatarHash, avatarHashSetter);
            }
            i0.z0_2.r(composer, avatarContent, composer, zero, 2058660585);
            // An image is attempted only when the path is non-empty and the file exists. An empty
            // path, a missing file, or a file that BitmapFactory.decodeFile cannot decode (it
            // returns null) all end in the initial-letter text below, starting from "?".
            int pathLength = avatarPath.length();
            String avatarText = "?";
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            if (pathLength > 0) {
                composer.V(964607736);
                File file = new File(avatarPath);
                if (file.exists()) {
                    composer.V(964719212);
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    if (bitmap == null) {
                        composer.V(964817822);
                        composer.v();
                    } else {
                        composer.V(964817823);
                        te.b(z0.c0_2.j(bitmap), "好友头像",
                                o5.i0_2.a(o5.v5_2.a(androidx.compose.foundation.layout.d.c(modifier), a0.e_2.d()),
                                online ? 1.0F : 0.5F), m1.i_2.a, composer, 24624, 232);
                        composer.v();
                        // imageShown is set only after the image call; it stays null when decoding
                        // failed, which sends control into the text fallback right below.
                        imageShown = c8.j_2.a;
                    }
                    if (imageShown == null) {
                        composer.V(965383418);
                        // The shown letter comes from z8.f_2.t(nickname). If that is null,
                        // z8.f_2.t(defaultName) is tried, and "?" stays when both are null. Text
                        // is ab.b(20), gray when online and silver when offline. The same chain is
                        // repeated in the missing-file and empty-path branches, each under its own
                        // composer.V key.
                        Character initial = z8.f_2.t(nickname);
                        String initialText;
                        if (initial != null && (initialText = initial.toString()) != null) {
                            avatarText = initialText;
                        } else {
                            Character fallbackInitial = z8.f_2.t(defaultName);
                            if (fallbackInitial != null) {
                                avatarText = fallbackInitial.toString();
                            }
                        }
                        long fontSize = ab.b(20);
                        z1.k_2 defaultWeight = z1.k_2.g;
                        z1.k_2 fontWeight = o5.o7_2.b();
                        long textColor = online ? ColorPalette.getGray() : ColorPalette.getSilver();
                        androidx.compose.material3.f6.b(avatarText, boxScope.a(modifier, center), textColor, fontSize,
                                fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                        composer.v();
                    } else {
                        composer.V(-523065815);
                        composer.v();
                    }
                    composer.v();
                } else {
                    composer.V(966011075);
                    Character initial = z8.f_2.t(nickname);
                    String initialText;
                    if (initial != null && (initialText = initial.toString()) != null) {
                        avatarText = initialText;
                    } else {
                        Character fallbackInitial = z8.f_2.t(defaultName);
                        if (fallbackInitial != null) {
                            avatarText = fallbackInitial.toString();
                        }
                    }
                    long fontSize = ab.b(20);
                    z1.k_2 defaultWeight = z1.k_2.g;
                    z1.k_2 fontWeight = o5.o7_2.b();
                    long textColor = online ? ColorPalette.getGray() : ColorPalette.getSilver();
                    androidx.compose.material3.f6.b(avatarText, boxScope.a(modifier, center), textColor, fontSize,
                            fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                    composer.v();
                }
                composer.v();
            } else {
                composer.V(966594185);
                Character initial = z8.f_2.t(nickname);
                String initialText;
                if (initial != null && (initialText = initial.toString()) != null) {
                    avatarText = initialText;
                } else {
                    Character fallbackInitial = z8.f_2.t(defaultName);
                    if (fallbackInitial != null) {
                        avatarText = fallbackInitial.toString();
                    }
                }
                long fontSize = ab.b(20);
                z1.k_2 defaultWeight = z1.k_2.g;
                z1.k_2 fontWeight = o5.o7_2.b();
                long textColor = online ? ColorPalette.getGray() : ColorPalette.getSilver();
                androidx.compose.material3.f6.b(avatarText, boxScope.a(modifier, center), textColor, fontSize, fontWeight,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                composer.v();
            }
            i0.z0_2.p(composer);
            // The online dot is 14 square with a 2-wide white outline, aligned by u0.a_2.n and
            // shifted by -5 on both axes. Offline rows only open and close an empty group under a
            // fixed key.
            if (online) {
                composer.V(1420243537);
                u0.m_2 onlineDot = boxScope.a(ne.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d.l(modifier, 14),
                        ColorPalette.blueGray, a0.e_2.d()), 2, ColorPalette.getWhite(), a0.e_2.d()), u0.a_2.n);
                float dotOffset = -5;
                u.p_2.a(androidx.compose.foundation.layout.a_2.h(onlineDot, dotOffset, dotOffset), composer, 0);
            } else {
                composer.V(1375649262);
            }
            composer.v();
            // Encrypted rows get a 20-square badge aligned top-start with a 12-square icon. Unlike
            // the other nodes, this one invokes badgeContent.z directly and then opens 2058660585
            // itself.
            if (encrypted) {
                composer.V(1420747969);
                u0.m_2 badgeModifier = androidx.compose.foundation.layout.a_2.h(boxScope.a(ne.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d.l(modifier,
                        20), z0.c0_2.c(4280391411L), a0.e_2.d()), 2, ColorPalette.getWhite(), a0.e_2.d()), topStart),
                        noPadding, noPadding);
                composer.V(733328855);
                m1.c0_2 badgePolicy = u.p_2.c(topStart, false, composer);
                composer.V(-1323940314);
                int badgeHash = i0.q_2.B(composer);
                q0.d badgeLocals = composer.A();
                o1.n_2 badgeFactory = o1.i_2.a();
                q0.b_2 badgeContent = zc.b(badgeModifier);
                composer.Y();
                if (composer.D()) {
                    composer.m(badgeFactory);
                } else {
                    composer.j0();
                }
                o1.h_2 badgeHashSetter = i0.z0_2.l(composer, badgePolicy, composer, badgeLocals);
                if (composer.D() || !r8.h_2.a(composer.L(), badgeHash)) {
                    i0.z0_2.n(badgeHash, composer, badgeHash, badgeHashSetter);
                }
                badgeContent.z(i0.o1_2.a(composer), composer, zero);
                composer.V(2058660585);
                d1.f_2 lockIcon = p9_2.a();
                long iconColor = ColorPalette.getWhite();
                androidx.compose.material3.b2_2.b(lockIcon, "加密好友",
                        boxScope.a(androidx.compose.foundation.layout.d.l(modifier, 12), center), iconColor, composer,
                        3120, 0);
                p.a_2.s(composer);
            } else {
                composer.V(1375649262);
                composer.v();
            }
            composer.v();
            composer.u();
            composer.v();
            composer.v();
            // The name and hint column takes modifier through u.t0_2.a and a 12 start inset. It
            // sits beside the avatar inside the row opened above.
            u0.m_2 infoModifier = androidx.compose.foundation.layout.a_2.n(u.t0_2.a(modifier), 12, 0.0F, 0.0F, 0.0F, 14);
            composer.V(-483455358);
            m1.c0_2 infoPolicy = u.s_2.a(arrangeTop, alignStart, composer);
            composer.V(-1323940314);
            int infoHash = i0.q_2.B(composer);
            q0.d infoLocals = composer.A();
            o1.n_2 infoFactory = o1.i_2.a();
            q0.b_2 infoContent = zc.b(infoModifier);
            composer.Y();
            if (composer.D()) {
                composer.m(infoFactory);
            } else {
                composer.j0();
            }
            o1.h_2 infoHashSetter = i0.z0_2.l(composer, infoPolicy, composer, infoLocals);
            if (composer.D() || !r8.h_2.a(composer.L(), infoHash)) {
                i0.z0_2.n(infoHash, composer, infoHash, infoHashSetter);
            }
            i0.z0_2.r(composer, infoContent, composer, zero, 2058660585);
            u0.m_2 titleRowModifier = androidx.compose.foundation.layout.d.e(modifier);
            m1.c0_2 titleRowPolicy = p.a_2.n(composer, 693286680, centerVertically, composer, -1323940314);
            int titleRowHash = i0.q_2.B(composer);
            q0.d titleRowLocals = composer.A();
            o1.n_2 titleRowFactory = o1.i_2.a();
            q0.b_2 titleRowContent = zc.b(titleRowModifier);
            composer.Y();
            if (composer.D()) {
                composer.m(titleRowFactory);
            } else {
                composer.j0();
            }
            o1.h_2 titleRowHashSetter = i0.z0_2.l(composer, titleRowPolicy, composer, titleRowLocals);
            if (composer.D() || !r8.h_2.a(composer.L(), titleRowHash)) {
                i0.z0_2.n(titleRowHash, composer, titleRowHash, titleRowHashSetter);
            }
            i0.z0_2.r(composer, titleRowContent, composer, zero, 2058660585);
            composer.V(693286680);
            m1.c0_2 namePolicy = u.s0_2.a(arrangeStart, centerVertically, composer);
            composer.V(-1323940314);
            int nameHash = i0.q_2.B(composer);
            q0.d nameLocals = composer.A();
            o1.n_2 nameFactory = o1.i_2.a();
            q0.b_2 nameContent = zc.b(modifier);
            composer.Y();
            if (composer.D()) {
                composer.m(nameFactory);
            } else {
                composer.j0();
            }
            o1.h_2 nameHashSetter = i0.z0_2.l(composer, namePolicy, composer, nameLocals);
            if (composer.D() || !r8.h_2.a(composer.L(), nameHash)) {
                i0.z0_2.n(nameHash, composer, nameHash, nameHashSetter);
            }
            i0.z0_2.r(composer, nameContent, composer, zero, 2058660585);
            // The title is the nickname unless z8.f_2.A(nickname) holds, in which case it is the
            // friend id. The same rule picks the name in the hide dialog.
            String shownName = !z8.f_2.A(nickname) ? nickname : defaultName;
            long nameSize = ab.b(16);
            z1.k_2 defaultWeight = z1.k_2.g;
            z1.k_2 nameWeight = o5.o7_2.b();
            androidx.compose.material3.f6.b(shownName, null, androidx.compose.material3.y0_2.p(composer).e(), nameSize,
                    nameWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // The star icon is drawn only when the friend is starred, as read fresh on this pass.
            // Otherwise only an empty group is opened under a different key, so both outcomes are
            // balanced by the composer.v() after it.
            if (starred) {
                composer.V(-1546885582);
                d1.f_2 starIcon = y9_2.a();
                long starColor = z0.c0_2.c(4294951175L);
                androidx.compose.material3.b2_2.b(starIcon, "星标好友",
                        androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a_2.n(modifier, 4, 0.0F,
                        0.0F, 0.0F, 14), 16), starColor, composer, 3504, 0);
            } else {
                composer.V(-1593739354);
            }
            // This run of v and u calls balances the nested name row, title row, info column and
            // outer row groups in reverse order. Adding or removing a layout node above means
            // changing this run to match.
            composer.v();
            composer.v();
            composer.u();
            composer.v();
            composer.v();
            composer.v();
            composer.u();
            composer.v();
            composer.v();
            long hintSize = ab.b(14);
            long hintColor = androidx.compose.material3.y0_2.p(composer).e();
            // The hint line is always shown under the name, with a top inset of 4, whatever the
            // online or encrypted state.
            androidx.compose.material3.f6.b("点击开始聊天",
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 4, 0.0F, 0.0F, 13), hintColor, hintSize, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
            composer.v();
            composer.u();
            composer.v();
            composer.v();
            composer.v();
            composer.u();
            composer.v();
            composer.v();
            // A full-width line drawn with 0.5 and ColorPalette.error ends the row. It is the last
            // child of the clickable column before the dialog blocks begin.
            androidx.compose.material3.y0_2.c(androidx.compose.foundation.layout.d.e(modifier), (float) 0.5,
                    ColorPalette.error, composer, 438);
            composer.v();
            composer.u();
            composer.v();
            composer.v();
            // The dialog blocks follow the row and are drawn only while their flag is true. In
            // each, the dismiss action is stored once and bound to that flag. This delete dialog
            // passes onActionConfirm together with the flag to GroupActionHandler, and shows the
            // nickname and the id in its body.
            if ((Boolean) showActionDialog.getValue()) {
                composer.V(1681796662);
                long containerColor = androidx.compose.material3.y0_2.p(composer).a();
                composer.V(5004770);
                Object cachedDismiss = composer.L();
                if (cachedDismiss == empty) {
                    cachedDismiss = new ToggleStateAction(11, showActionDialog);
                    composer.g0(cachedDismiss);
                }
                q8.a_2 dismiss = (q8.a_2) cachedDismiss;
                composer.v();
                androidx.compose.material3.p_2.b(dismiss,
                        q0.f_2.b(composer, -1642472799, new GroupActionHandler(onActionConfirm, showActionDialog, 2)), null,
                        q0.f_2.b(composer, 889668771, new SettingsContent(3, showActionDialog)),
                        DialogContents.getDeleteFriendContent(),
                        q0.f_2.b(composer, 392913830, new FriendActionDialog(0, nickname, defaultName)), null,
                        containerColor, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16020);
            } else {
                composer.V(1633860494);
            }
            composer.v();
            // The rename dialog's confirm button gets onRemarkChange, the edited remarkText and
            // the flag. Its body gets the id and remarkText, so typing updates the same holder the
            // confirm button reads.
            if ((Boolean) showRemarkDialog.getValue()) {
                composer.V(1683738936);
                long containerColor = androidx.compose.material3.y0_2.p(composer).a();
                composer.V(5004770);
                Object cachedDismiss = composer.L();
                if (cachedDismiss == empty) {
                    cachedDismiss = new ToggleStateAction(4, showRemarkDialog);
                    composer.g0(cachedDismiss);
                }
                q8.a_2 dismiss = (q8.a_2) cachedDismiss;
                composer.v();
                androidx.compose.material3.p_2.b(dismiss,
                        q0.f_2.b(composer, -1736532150, new ContactScreenLambda(onRemarkChange, remarkText, showRemarkDialog)),
                        null, q0.f_2.b(composer, 700027084, new SettingsContent(1, showRemarkDialog)),
                        DialogContents.getSetNicknameContent(),
                        q0.f_2.b(composer, 59898639, new SettingsComposeLambda(defaultName, remarkText, 6)), null,
                        containerColor, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16020);
            } else {
                composer.V(1633860494);
            }
            composer.v();
            // The avatar dialog offers two sources: the first button wraps pickLauncher, and the
            // second is a ComposeDialogAction carrying context, captureLauncher, the id and
            // pickedImageUri. Both buttons also receive showAvatarDialog.
            if ((Boolean) showAvatarDialog.getValue()) {
                composer.V(1686562261);
                long containerColor = androidx.compose.material3.y0_2.p(composer).a();
                composer.V(5004770);
                Object cachedDismiss = composer.L();
                if (cachedDismiss == empty) {
                    cachedDismiss = new ToggleStateAction(5, showAvatarDialog);
                    composer.g0(cachedDismiss);
                }
                q8.a_2 dismiss = (q8.a_2) cachedDismiss;
                composer.v();
                q0.b_2 pickButton = q0.f_2.b(composer, -1973149975,
                        new SettingsComposeLambda(pickLauncher, 7, showAvatarDialog));
                ComposeDialogAction captureButton = new ComposeDialogAction(context, captureLauncher, defaultName,
                        pickedImageUri, showAvatarDialog, 4);
                androidx.compose.material3.p_2.b(dismiss, pickButton, null, q0.f_2.b(composer, 463409259, captureButton),
                        DialogContents.getChangeAvatarContent(), DialogContents.avatarSourceContent, null, containerColor, 0L, 0L,
                        0L, 0.0F, null, composer, 1772598, 0, 16020);
            } else {
                composer.V(1633860494);
            }
            composer.v();
            // The menu is anchored in its own full-size box so it overlays the row. Its expanded
            // state is menuExpanded, the holder that the long-press action flips.
            u0.m_2 menuBoxModifier = androidx.compose.foundation.layout.d.c(modifier);
            composer.V(733328855);
            m1.c0_2 menuBoxPolicy = u.p_2.c(topStart, false, composer);
            composer.V(-1323940314);
            int menuBoxHash = i0.q_2.B(composer);
            q0.d menuBoxLocals = composer.A();
            o1.n_2 menuBoxFactory = o1.i_2.a();
            q0.b_2 menuBoxContent = zc.b(menuBoxModifier);
            composer.Y();
            if (composer.D()) {
                composer.m(menuBoxFactory);
            } else {
                composer.j0();
            }
            o1.h_2 menuBoxHashSetter = i0.z0_2.l(composer, menuBoxPolicy, composer, menuBoxLocals);
            if (composer.D() || !r8.h_2.a(composer.L(), menuBoxHash)) {
                i0.z0_2.n(menuBoxHash, composer, menuBoxHash, menuBoxHashSetter);
            }
            i0.z0_2.r(composer, menuBoxContent, composer, zero, 2058660585);
            boolean expanded = (Boolean) menuExpanded.getValue();
            composer.V(5004770);
            Object cachedMenuDismiss = composer.L();
            if (cachedMenuDismiss == empty) {
                cachedMenuDismiss = new ToggleStateAction(6, menuExpanded);
                composer.g0(cachedMenuDismiss);
            }
            q8.a_2 dismissMenu = (q8.a_2) cachedMenuDismiss;
            composer.v();
            // The menu content receives encrypted, starred, onMenuSelect, menuExpanded and every
            // dialog and sheet flag declared above. The blocks around it draw whichever of those
            // flags are true on the next pass.
            androidx.compose.material3.y0_2.d(expanded, dismissMenu,
                    androidx.compose.foundation.a_2.b(modifier, androidx.compose.material3.y0_2.p(composer).j()), 0L, null,
                    q0.f_2.b(composer, -1419453412,
                    new FriendSettingsContent(encrypted, onMenuSelect, starred, showRemarkDialog, menuExpanded,
                    showActionDialog, showAvatarDialog, showPasswordDialog, showHideDialog, showPhoneSheet)), composer,
                    196656);
            composer.v();
            composer.u();
            composer.v();
            composer.v();
            if ((Boolean) showHideDialog.getValue()) {
                composer.V(1691277919);
                String dialogName = !z8.f_2.A(nickname) ? nickname : defaultName;
                composer.V(-1633490746);
                // 0x380000 is the group of onHideConfirm, the seventh argument, and 1048576 is its
                // higher code, so the confirm wrapper is rebuilt only when the caller passed a
                // different onHideConfirm. The dismiss action is stored once.
                int hideChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object cachedConfirm = composer.L();
                if (hideChanged != 0 || cachedConfirm == empty) {
                    cachedConfirm = new CallbackFunction(onHideConfirm, 7, showHideDialog);
                    composer.g0(cachedConfirm);
                }
                q8.c_2 confirm = (q8.c_2) cachedConfirm;
                Object cachedDismiss = i0.z0_2.b(5004770, composer);
                if (cachedDismiss == empty) {
                    cachedDismiss = new ToggleStateAction(7, showHideDialog);
                    composer.g0(cachedDismiss);
                }
                q8.a_2 dismiss = (q8.a_2) cachedDismiss;
                composer.v();
                ComposeFieldsKt.ComposeLabel(384, composer, dialogName, dismiss, confirm);
            } else {
                composer.V(1633860494);
            }
            composer.v();
            // The password dialog's confirm content gets both password holders and
            // showPasswordConfirmDialog besides its own flag. This is how the flow moves on to the
            // confirm dialog below.
            if ((Boolean) showPasswordDialog.getValue()) {
                composer.V(1691720413);
                long containerColor = androidx.compose.material3.y0_2.p(composer).a();
                composer.V(5004770);
                Object cachedDismiss = composer.L();
                if (cachedDismiss == empty) {
                    cachedDismiss = new ToggleStateAction(8, showPasswordDialog);
                    composer.g0(cachedDismiss);
                }
                q8.a_2 dismiss = (q8.a_2) cachedDismiss;
                composer.v();
                androidx.compose.material3.p_2.b(dismiss,
                        q0.f_2.b(composer, 1848581671, new FileMessageContent(showPasswordDialog, passwordText,
                        passwordRepeatText, showPasswordConfirmDialog, 1)), null,
                        q0.f_2.b(composer, -9826391, new SettingsContent(2, showPasswordDialog)),
                        DialogContents.getCancelEncryptContent(),
                        q0.f_2.b(composer, -649954836, new FriendActionDialog(1, nickname, defaultName)), null,
                        containerColor, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16020);
            } else {
                composer.V(1633860494);
            }
            composer.v();
            // The confirm dialog's dismiss is a ResetStateAction over its flag and both password
            // texts, stored once. Its confirm button receives friend and onHideConfirm along with
            // the same holders, so the entered passwords are read there.
            if ((Boolean) showPasswordConfirmDialog.getValue()) {
                composer.V(1693816261);
                long containerColor = androidx.compose.material3.y0_2.p(composer).a();
                composer.V(-1746271574);
                Object cachedDismiss = composer.L();
                if (cachedDismiss == empty) {
                    cachedDismiss = new ResetStateAction(showPasswordConfirmDialog, passwordText, passwordRepeatText, 4);
                    composer.g0(cachedDismiss);
                }
                q8.a_2 dismiss = (q8.a_2) cachedDismiss;
                composer.v();
                androidx.compose.material3.p_2.b(dismiss,
                        q0.f_2.b(composer, 1611963846, new ComposeDialogAction(friend, onHideConfirm, passwordText,
                        showPasswordConfirmDialog, passwordRepeatText, 6)), null,
                        q0.f_2.b(composer, -246444216, new ChatComposeLambda2(showPasswordConfirmDialog, passwordText,
                        passwordRepeatText, 3)), DialogContents.getVerifyPasswordContent(),
                        q0.f_2.b(composer, -886572661, new TextPairContent(passwordText, passwordRepeatText, 6)), null,
                        containerColor, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16020);
            } else {
                composer.V(1633860494);
            }
            composer.v();
            // The phone manager is stored once per slot using the context read when the sheet
            // first opens. It is not rebuilt if that context later changes.
            if ((Boolean) showPhoneSheet.getValue()) {
                composer.V(1697285502);
                Context sheetContext = (Context) composer.k(androidx.compose.ui.platform.v0_2.c());
                composer.V(1849434622);
                Object cachedPhoneManager = composer.L();
                if (cachedPhoneManager == empty) {
                    cachedPhoneManager = new FriendPhoneNumberManager(sheetContext);
                    composer.g0(cachedPhoneManager);
                }
                FriendPhoneNumberManager phoneManager = (FriendPhoneNumberManager) cachedPhoneManager;
                Object cachedDismiss = i0.z0_2.b(5004770, composer);
                if (cachedDismiss == empty) {
                    cachedDismiss = new ToggleStateAction(9, showPhoneSheet);
                    composer.g0(cachedDismiss);
                }
                q8.a_2 dismiss = (q8.a_2) cachedDismiss;
                composer.v();
                composer.V(5004770);
                // dirty1 & 0xe isolates onSheetResult's group and 4 is its higher code. Likewise,
                // dirty1 & 0x70 equal to 32 marks a new onSheetAction. Each wrapper is rebuilt
                // only for its own callback.
                int resultChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
                Object cachedResult = composer.L();
                if (resultChanged != 0 || cachedResult == empty) {
                    cachedResult = new ValueForwarder(onSheetResult, 0);
                    composer.g0(cachedResult);
                }
                q8.c_2 resultHandler = (q8.c_2) cachedResult;
                composer.v();
                composer.V(5004770);
                int actionChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
                Object cachedAction = composer.L();
                if (actionChanged != 0 || cachedAction == empty) {
                    cachedAction = new CallActionHandler(onSheetAction, 15);
                    composer.g0(cachedAction);
                }
                q8.a_2 actionHandler = (q8.a_2) cachedAction;
                composer.v();
                // The sheet receives friend's change code (dirty & 0xe) plus 0x180 as its own
                // changed value.
                PhoneNumberSheet.show(friend, phoneManager, dismiss, resultHandler, actionHandler, composer,
                        dirty & 0xe | 0x180);
            } else {
                composer.V(1633860494);
            }
            composer.v();
        }
        // The restart object stores the original arguments and the caller's changed, not dirty, so
        // a restarted pass recomputes every code from scratch.
        i0.h1_2 scope = composer.w();
        if (scope != null) {
            scope.b(new ContactItemRecompose(friend, online, onClick, onActionConfirm, onRemarkChange, onAvatarChange,
                    onHideConfirm, encrypted, highlighted, onMenuSelect, onSheetResult, onSheetAction, changed));
        }
    }

    /**
     * Builds the friends and groups list screen. All list state lives in holders created here on
     * the first pass, and a bridge, a remote tracker and an init action share those same holders.
     * onBack is only forwarded to the restart object.
     */
    public static final void drawContactList(MessageManager manager, String selectedContactId, q8.a_2 onBack,
            q8.c_2 onOpenChat, q8.c_2 onOpenGroup, i0.p_2 composer, int changed) {
        i0.o0_2 policy = i0.o0_2.j;
        composer.W(-1191891347);
        // Only manager (4/2), selectedContactId (32/16) and onOpenGroup (16384/8192) get codes
        // computed here. Codes for onBack and onOpenChat come only from the caller's changed.
        int dirty = changed | (composer.h(manager) ? 4 : 2) | (composer.f(selectedContactId) ? 32 : 16)
                | (composer.h(onOpenGroup) ? 16384 : 8192);
        // 0x2413 selects bit 0 and the lower codes of manager, selectedContactId, onOpenChat and
        // onOpenGroup, and 9234 requires all four set with bit 0 clear. onBack's group is not
        // tested.
        if ((dirty & 0x2413) == 9234 && composer.E()) {
            composer.Q();
        } else {
            composer.V(1849434622);
            Object cachedInput = composer.G();
            i0.o0_2 empty = i0.k_2.a;
            if (cachedInput == empty) {
                // Every holder below uses the same policy and is created only when its slot is
                // empty. The friend, request and group lists are therefore taken from manager at
                // the first pass only; later updates must go through the holders.
                cachedInput = i0.q_2.K("", policy);
                composer.h0(cachedInput);
            }
            app.state.t0_2 inputText = (app.state.t0_2) cachedInput;
            Object cachedSecondInput = a5.o_2.k(1849434622, composer, false);
            if (cachedSecondInput == empty) {
                cachedSecondInput = i0.q_2.K("", policy);
                composer.h0(cachedSecondInput);
            }
            app.state.t0_2 secondaryInputText = (app.state.t0_2) cachedSecondInput;
            Object cachedFriends = a5.o_2.k(1849434622, composer, false);
            if (cachedFriends == empty) {
                cachedFriends = i0.q_2.K(d8.n_2.M(manager.friends), policy);
                composer.h0(cachedFriends);
            }
            app.state.t0_2 allFriends = (app.state.t0_2) cachedFriends;
            Object cachedRequests = a5.o_2.k(1849434622, composer, false);
            if (cachedRequests == empty) {
                cachedRequests = i0.q_2.K(d8.n_2.M(manager.friendRequests), policy);
                composer.h0(cachedRequests);
            }
            app.state.t0_2 friendRequests = (app.state.t0_2) cachedRequests;
            Object cachedPreviews = a5.o_2.k(1849434622, composer, false);
            if (cachedPreviews == empty) {
                // previewMap starts from d8.v_2.f and is replaced wholesale by buildContactMap or
                // updateContacts, never edited in place here.
                cachedPreviews = i0.q_2.K(d8.v_2.f, policy);
                composer.h0(cachedPreviews);
            }
            app.state.t0_2 previewMap = (app.state.t0_2) cachedPreviews;
            Object cachedQuery = a5.o_2.k(1849434622, composer, false);
            if (cachedQuery == empty) {
                cachedQuery = i0.q_2.K("", policy);
                composer.h0(cachedQuery);
            }
            app.state.t0_2 searchQuery = (app.state.t0_2) cachedQuery;
            Object cachedFilteredFriends = a5.o_2.k(1849434622, composer, false);
            if (cachedFilteredFriends == empty) {
                // The filtered lists start as the full lists' values at creation, so the first
                // frame shows everything before filterContacts runs.
                cachedFilteredFriends = i0.q_2.K((List) allFriends.getValue(), policy);
                composer.h0(cachedFilteredFriends);
            }
            app.state.t0_2 filteredFriends = (app.state.t0_2) cachedFilteredFriends;
            Object cachedGroups = a5.o_2.k(1849434622, composer, false);
            if (cachedGroups == empty) {
                cachedGroups = i0.q_2.K(d8.n_2.M(manager.groups), policy);
                composer.h0(cachedGroups);
            }
            app.state.t0_2 allGroups = (app.state.t0_2) cachedGroups;
            Object cachedFilteredGroups = a5.o_2.k(1849434622, composer, false);
            if (cachedFilteredGroups == empty) {
                cachedFilteredGroups = i0.q_2.K((List) allGroups.getValue(), policy);
                composer.h0(cachedFilteredGroups);
            }
            app.state.t0_2 filteredGroups = (app.state.t0_2) cachedFilteredGroups;
            Object cachedDialogVisible = a5.o_2.k(1849434622, composer, false);
            if (cachedDialogVisible == empty) {
                cachedDialogVisible = i0.q_2.K(Boolean.FALSE, policy);
                composer.h0(cachedDialogVisible);
            }
            app.state.t0_2 dialogVisible = (app.state.t0_2) cachedDialogVisible;
            Object cachedToastVisible = a5.o_2.k(1849434622, composer, false);
            if (cachedToastVisible == empty) {
                cachedToastVisible = i0.q_2.K(Boolean.FALSE, policy);
                composer.h0(cachedToastVisible);
            }
            app.state.t0_2 toastVisible = (app.state.t0_2) cachedToastVisible;
            Object cachedToastMessage = a5.o_2.k(1849434622, composer, false);
            if (cachedToastMessage == empty) {
                cachedToastMessage = i0.q_2.K("", policy);
                composer.h0(cachedToastMessage);
            }
            app.state.t0_2 toastMessage = (app.state.t0_2) cachedToastMessage;
            Object cachedToastType = a5.o_2.k(1849434622, composer, false);
            if (cachedToastType == empty) {
                cachedToastType = i0.q_2.K("", policy);
                composer.h0(cachedToastType);
            }
            app.state.t0_2 toastType = (app.state.t0_2) cachedToastType;
            composer.s(false);
            composer.V(773894976);
            composer.V(-492369756);
            Object cachedScope = composer.G();
            if (cachedScope == empty) {
                f9.d scopeContext = i0.q_2.x(composer);
                i0.x_2 scopeHolder = new i0.x_2(scopeContext);
                composer.h0(scopeHolder);
                cachedScope = scopeHolder;
            }
            composer.s(false);
            // The scope passed to the bridge, tracker, init action and list content is the f field
            // of the holder stored in its slot, so all of them share one scope.
            f9.d scope = ((i0.x_2) cachedScope).f;
            Object cachedTab = a5.o_2.k(1849434622, composer, false);
            if (cachedTab == empty) {
                // selectedTab starts at 0 and is handed only to the list content.
                cachedTab = i0.q_2.K(0, policy);
                composer.h0(cachedTab);
            }
            app.state.t0_2 selectedTab = (app.state.t0_2) cachedTab;
            Object cachedBridge = a5.o_2.k(1849434622, composer, false);
            if (cachedBridge == empty) {
                // The bridge and tracker are created only when their slots are empty. They keep
                // the manager and scope of the first pass even when the init action below is
                // rebuilt for new ones.
                cachedBridge = new FriendEventBridge(manager, friendRequests, allFriends, previewMap, searchQuery, scope,
                        filteredFriends, toastVisible, toastMessage, toastType, allGroups, filteredGroups);
                composer.h0(cachedBridge);
            }
            FriendEventBridge eventBridge = (FriendEventBridge) cachedBridge;
            Object cachedTrack = a5.o_2.k(1849434622, composer, false);
            if (cachedTrack == empty) {
                cachedTrack = new RemoteTrack(allFriends, manager, previewMap, allGroups, searchQuery, scope,
                        filteredFriends, toastVisible, toastMessage, toastType, filteredGroups);
                composer.h0(cachedTrack);
            }
            RemoteTrack remoteTrack = (RemoteTrack) cachedTrack;
            composer.s(false);
            composer.V(-1224400529);
            // The init action is rebuilt when manager or scope changes. It is then handed to
            // i0.q_2.d keyed on the constant c8.j_2.a.
            boolean initInvalid = composer.h(manager) | composer.h(scope);
            Object cachedInit = composer.G();
            if (initInvalid || cachedInit == empty) {
                SessionInitAction initAction = new SessionInitAction(manager, eventBridge, remoteTrack, allFriends,
                        previewMap, allGroups, searchQuery, scope, filteredFriends, toastVisible, toastMessage, toastType,
                        filteredGroups);
                composer.h0(initAction);
                cachedInit = initAction;
            }
            q8.c_2 initEffect = (q8.c_2) cachedInit;
            composer.s(false);
            i0.q_2.d(c8.j_2.a, initEffect, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            // The list fills the screen, uses a content padding of 96 and arranges items from the
            // top. All item content comes from the FriendListContent built below.
            u.m0_2 contentPadding = androidx.compose.foundation.layout.a_2.c(96);
            u.b_2 arrangeTop = u.i_2.c;
            composer.V(-1224400529);
            // The list content is rebuilt for manager, scope, onOpenChat, selectedContactId (0x70,
            // higher code 32) and onOpenGroup (0xe000, higher code 16384). Everything else it
            // captures is a stored state that keeps its identity across passes.
            boolean contentInvalid = composer.h(manager) | composer.h(scope) | composer.h(onOpenChat)
                    | (dirty & 0x70) == 32 | (dirty & 0xe000) == 16384;
            Object cachedContent = composer.G();
            if (contentInvalid || cachedContent == empty) {
                FriendListContent listContent = new FriendListContent(manager, scope, searchQuery, allFriends,
                        filteredFriends, toastVisible, toastMessage, toastType, allGroups, filteredGroups,
                        selectedContactId, inputText, secondaryInputText, friendRequests, dialogVisible, onOpenChat,
                        previewMap, selectedTab, onOpenGroup);
                composer.h0(listContent);
                cachedContent = listContent;
            }
            q8.c_2 content = (q8.c_2) cachedContent;
            composer.s(false);
            o5.b0_2.a(fillMaxSize, null, contentPadding, arrangeTop, null, null, false, content, composer, 24966, 234);
        }
        i0.h1_2 recomposeScope = composer.w();
        if (recomposeScope != null) {
            // The restart object carries all five arguments and the caller's changed, including
            // onBack, which is used nowhere else.
            recomposeScope.d = new ComposeDialogAction(manager, selectedContactId, onBack, onOpenChat, onOpenGroup,
                    changed);
        }
    }

    /**
     * Recomputes filteredFriends and filteredGroups from the current query. The query has three
     * modes: a password-reveal query, an empty query, and plain text. Hidden encrypted friends
     * appear only when the hiding preference is off or their id is in manager.lockedSessionIds.
     * The password mode is the only one that adds ids to that set and the only one that sets the
     * toast holders.
     */
    public static final void filterContacts(MessageManager manager, i0.t0_2 query, kotlinx.coroutines.CoroutineScope scope, i0.t0_2 allFriends,
            i0.t0_2 filteredFriends, i0.t0_2 toastVisible, i0.t0_2 toastMessage, i0.t0_2 toastType,
            i0.t0_2 allGroups, i0.t0_2 filteredGroups) {
        SharedPreferences prefs = manager.prefs;
        // revealedIds is the manager's own set, not a copy, so additions in the password branch
        // persist across calls and screens sharing the manager.
        Set revealedIds = manager.lockedSessionIds;
        // The preference defaults to true when absent, so hiding is on unless it is explicitly
        // stored as false.
        boolean hidingEnabled = prefs.getBoolean("feature_server_hidden_contacts_enabled", true);
        int index = 0;
        // A query of "**" followed by a password reveals the hidden friends protected by that password
        if (hidingEnabled && z8.m_2.k((String) query.getValue(), "**", false) && ((String) query.getValue()).length() > 2) {
            // The length check guarantees a non-empty password. For the query "**abc",
            // substring(2) yields "abc".
            String password = ((String) query.getValue()).substring(2);
            if (manager.prefs.getBoolean("feature_server_hidden_contacts_enabled", true)) {
                ArrayList friends = manager.friends;
                ArrayList matched = new ArrayList<>();
                int friendCount = friends.size();
                int friendIndex = 0;
                while (friendIndex < friendCount) {
                    Object item = friends.get(friendIndex);
                    friendIndex++;
                    Friend friend = (Friend) item;
                    // A friend matches only when isEncrypted is set and r8.h_2.a accepts its
                    // stored password against the typed one. Unencrypted friends never match, even
                    // with an equal password.
                    if (friend.isEncrypted && r8.h_2.a(friend.password, password)) {
                        matched.add(item);
                    }
                }
                if (!matched.isEmpty()) {
                    ArrayList matchedIds = new ArrayList<>(d8.o_2.c(matched));
                    int matchedCount = matched.size();
                    while (index < matchedCount) {
                        Object item = matched.get(index);
                        index++;
                        matchedIds.add(((Friend) item).id);
                    }
                    // The ids go into manager.lockedSessionIds, so the empty-query and text
                    // filters below keep showing these friends on later calls.
                    Set newlyRevealed = d8.n_2.Q(matchedIds);
                    revealedIds.addAll((Collection) newlyRevealed);
                    Log.d("MessageManager", "添加临时显示好友: " + newlyRevealed);
                    // This list keeps every unencrypted friend plus the encrypted ones revealed by
                    // this password. Encrypted friends revealed by an earlier password are left
                    // out of this result, though their ids remain in lockedSessionIds.
                    Iterable source = (List) allFriends.getValue();
                    ArrayList visible = new ArrayList<>();
                    for (Object item : source) {
                        Friend friend = (Friend) item;
                        if (friend.isEncrypted && !newlyRevealed.contains(friend.id)) {
                            continue;
                        }
                        visible.add(item);
                    }
                    filteredFriends.setValue(visible);
                    toastVisible.setValue(Boolean.TRUE);
                    // The toast text includes the match count. For example, two matching friends
                    // give "已显示 2 个加密好友", and the type is set to "success" for the list content to
                    // read.
                    toastMessage.setValue("已显示 " + matched.size() + " 个加密好友");
                    toastType.setValue("success");
                    // The reset object is handed to a9.y_2.n on scope together with toastVisible,
                    // so the toast flag is cleared later without blocking this call.
                    a9.y_2.n(scope, null, new DelayedStateReset(toastVisible, null, 1), 3);
                } else {
                    // On no match, filteredFriends keeps its previous value and lockedSessionIds
                    // is unchanged. Only the error toast fields are set.
                    toastVisible.setValue(Boolean.TRUE);
                    toastMessage.setValue("密码不匹配，未找到加密好友");
                    toastType.setValue("error");
                    a9.y_2.n(scope, null, new DelayedStateReset(toastVisible, null, 2), 3);
                }
            }
            // In password mode the groups are always reset to the full list and the method
            // returns, so neither the text filter nor the group name filter runs for a "**" query.
            filteredGroups.setValue((List) allGroups.getValue());
            return;
        }
        // An empty query shows every friend except encrypted ones whose id is not revealed, and
        // that check applies only while hiding is enabled.
        if (((String) query.getValue()).length() == 0) {
            Iterable source = (List) allFriends.getValue();
            ArrayList visible = new ArrayList<>();
            for (Object item : source) {
                Friend friend = (Friend) item;
                if (hidingEnabled && friend.isEncrypted) {
                    String id = friend.id;
                    if (!revealedIds.contains(id)) {
                        continue;
                    }
                }
                visible.add(item);
            }
            filteredFriends.setValue(visible);
        } else {
            // The needle and each friend's nickname and id are lowered with Locale.ROOT, so
            // matching ignores case the same way on every device locale.
            String needle = ((String) query.getValue()).toLowerCase(Locale.ROOT);
            Iterable source = (List) allFriends.getValue();
            ArrayList visible = new ArrayList<>();
            for (Object item : source) {
                Friend friend = (Friend) item;
                String nickname = friend.nickname;
                String id = friend.id;
                Locale locale = Locale.ROOT;
                String lowerNickname = nickname.toLowerCase(locale);
                String lowerId = id.toLowerCase(locale);
                // matches is 1 when z8.f_2.o accepts either the lowered nickname or the lowered id
                // against the needle. shown applies the same hidden-friend rule as the empty-query
                // branch. Both must be 1 for the friend to be kept.
                int matches = !z8.f_2.o(lowerNickname, needle, false) && !z8.f_2.o(lowerId, needle, false) ? 0 : 1;
                int shown = hidingEnabled && friend.isEncrypted && !revealedIds.contains(id) ? 0 : 1;
                if (matches != 0 && shown != 0) {
                    visible.add(item);
                }
            }
            filteredFriends.setValue(visible);
        }
        // Groups are not hidden: an empty query restores the full group list, while any other
        // query filters by group name or member name below.
        if (((String) query.getValue()).length() == 0) {
            filteredGroups.setValue((List) allGroups.getValue());
            return;
        }
        String needle = ((String) query.getValue()).toLowerCase(Locale.ROOT);
        Iterable groups = (List) allGroups.getValue();
        ArrayList matchedGroups = new ArrayList<>();
        for (Object item : groups) {
            ChatGroup group = (ChatGroup) item;
            String lowerName = group.name.toLowerCase(Locale.ROOT);
            boolean nameMatches = z8.f_2.o(lowerName, needle, false);
            List members = group.members;
            boolean memberMatches = false;
            if (!members.isEmpty()) {
                Iterator iterator = members.iterator();
                while (iterator.hasNext()) {
                    GroupMember member = (GroupMember) iterator.next();
                    String memberName = member.nickname;
                    // A member whose nickname is z8.f_2.A falls back to
                    // manager.displayNameOf(userId), so a group can match on a friend's display
                    // name even when its own member entry has no nickname.
                    if (z8.f_2.A(memberName)) {
                        memberName = manager.displayNameOf(member.userId);
                    }
                    String lowerMemberName = memberName.toLowerCase(Locale.ROOT);
                    if (z8.f_2.o(lowerMemberName, needle, false)) {
                        memberMatches = true;
                        // The first matching member ends the scan, so a group is added at most
                        // once however many members match.
                        break;
                    }
                }
            }
            if (!nameMatches && !memberMatches) {
                continue;
            }
            matchedGroups.add(item);
        }
        filteredGroups.setValue(matchedGroups);
    }

    /**
     * Rebuilds the preview map from the current friend list, calling manager.previewFor once per
     * friend. The LinkedHashMap keeps list order; a duplicated id keeps its first position but
     * takes the later preview. The holder gets a new map, never a mutated one.
     */
    public static final void buildContactMap(i0.t0_2 allFriends, i0.t0_2 previewMap, MessageManager manager) {
        Map previews = new LinkedHashMap<>();
        Iterator iterator = ((List) allFriends.getValue()).iterator();
        while (iterator.hasNext()) {
            String id = ((Friend) iterator.next()).id;
            previews.put(id, manager.previewFor(id));
        }
        previewMap.setValue(previews);
    }

    /**
     * Draws a group badge: the owner's avatar (24) in the centre and every other member's avatar
     * (14) on a circle around it. The owner is the first member with role "owner", then the
     * group's creatorId, then "". If groupId matches no group, nothing but the tinted circle is
     * drawn.
     */
    public static final void drawGroupAvatar(MessageManager manager, String groupId, u0.m_2 modifier,
            i0.p_2 composer, int changed) {
        u0.d center = u0.a_2.j;
        composer.W(-1567380643);
        // manager uses 4/2 and groupId 32/16. The modifier's group gets no code here, so its 128
        // bit comes only from the caller's changed.
        int dirty = changed | (composer.h(manager) ? 4 : 2) | (composer.f(groupId) ? 32 : 16);
        // 0x93 selects bit 0 and the lower codes of the three arguments, and 146 means all three
        // are set with bit 0 clear. The body runs whenever that is not the case or composer.E() is
        // false.
        if ((dirty & 0x93) != 146 || !composer.E()) {
            // The search returns the first group whose id equals groupId. It runs over
            // d8.n_2.M(manager.groups) and leaves foundGroup null when the iterator runs out.
            Iterator groupIterator = d8.n_2.M(manager.groups).iterator();
            Object foundGroup;
            do {
                if (!groupIterator.hasNext()) {
                    foundGroup = null;
                    break;
                }
                foundGroup = groupIterator.next();
            } while (!((ChatGroup) foundGroup).id.equals(groupId));
            ChatGroup group = (ChatGroup) foundGroup;
            String ownerId;
            ownerLookup: {
                if (group != null) {
                    Iterator memberIterator = group.members.iterator();
                    Object foundOwner;
                    do {
                        if (!memberIterator.hasNext()) {
                            foundOwner = null;
                            break;
                        }
                        foundOwner = memberIterator.next();
                    } while (!((GroupMember) foundOwner).role.equals("owner"));
                    GroupMember owner = (GroupMember) foundOwner;
                    if (owner != null) {
                        ownerId = owner.userId;
                        break ownerLookup;
                    }
                }
                // Reached when the group is missing or has no "owner" member. A null creatorId, or
                // a missing group, both end as "", which later suppresses the centre avatar.
                if (group != null) {
                    ownerId = group.creatorId;
                } else {
                    ownerId = null;
                }
                if (ownerId == null) {
                    ownerId = "";
                }
            }
            List memberIds;
            if (group != null) {
                Iterable members = group.members;
                ArrayList allIds = new ArrayList<>(d8.o_2.c(members));
                for (GroupMember member : (Iterable<GroupMember>) members) {
                    allIds.add(member.userId);
                }
                ArrayList otherIds = new ArrayList<>();
                int idCount = allIds.size();
                int idIndex = 0;
                while (idIndex < idCount) {
                    Object item = allIds.get(idIndex);
                    idIndex++;
                    String memberId = (String) item;
                    // Ids for which z8.f_2.A holds, and the owner's id, are dropped, so the owner
                    // is never drawn twice. For members [owner A, B, ""], only B remains.
                    if (!z8.f_2.A(memberId) && !memberId.equals(ownerId)) {
                        otherIds.add(item);
                    }
                }
                // The remaining ids pass through d8.n_2.r and are then ordered by
                // LocalizedNameComparator with manager, so the ring order follows that comparator
                // rather than the group's member order.
                memberIds = d8.n_2.I(d8.n_2.r(otherIds), new LocalizedNameComparator(manager, 1));
            } else {
                memberIds = d8.u_2.f;
            }
            float ownerSize = 24;
            u0.m_2 clipped = o5.v5_2.a(modifier, a0.e_2.a);
            androidx.compose.material3.s0_2 colors = (androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a);
            float memberSize = 14;
            // The background fills the clipped modifier with the theme colour from colors.i() at
            // 0.3F. The box aligns its children from the top start, and each avatar then
            // re-centres itself.
            u0.m_2 boxModifier = androidx.compose.foundation.a_2.a(clipped, z0.p_2.b(0.3F, colors.i()), z0.c0_2.a);
            composer.V(733328855);
            m1.c0_2 boxPolicy = u.p_2.c(u0.a_2.f, false, composer);
            composer.V(-1323940314);
            int boxHash = composer.O;
            q0.d boxLocals = composer.n();
            o1.j_2.d.getClass();
            o1.n_2 boxFactory = o1.i_2.b;
            q0.b_2 boxContent = zc.b(boxModifier);
            composer.Y();
            if (composer.N) {
                composer.m(boxFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, boxPolicy, o1.i_2.f);
            i0.q_2.S(composer, boxLocals, o1.i_2.e);
            o1.h_2 boxHashSetter = o1.i_2.i;
            if (composer.N || !r8.h_2.a(composer.G(), boxHash)) {
                p.a_2.p(boxHash, composer, boxHash, boxHashSetter);
            }
            p.a_2.q(0, boxContent, new i0.o1_2(composer), composer, 2058660585);
            boolean noOwner = z8.f_2.A(ownerId);
            u0.j_2 baseModifier = u0.j_2.b;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            if (!noOwner) {
                composer.V(1536287546);
                // dirty & 0xe passes on manager's code; 0x180 fills the size group of drawAvatar,
                // so the callee neither compares size nor treats it as changed.
                drawAvatar(manager, ownerId, ownerSize, boxScope.a(baseModifier, center), composer, dirty & 0xe | 0x180);
            } else {
                composer.V(1501580907);
            }
            composer.s(false);
            int memberCount = memberIds.size();
            if (memberCount > 0) {
                composer.V(1536599003);
                Iterator memberIterator = memberIds.iterator();
                int position = 0;
                // Place the other members evenly on a circle around the owner, starting at the top
                while (memberIterator.hasNext()) {
                    Object item = memberIterator.next();
                    int nextPosition = position + 1;
                    String memberId = (String) item;
                    // Each position gets an equal share of a full turn, less a quarter turn so
                    // position 0 sits on top. With 4 members, positions 0 to 3 give offsets
                    // (0,-16), (16,0), (0,16) and (-16,0) from the centre, using a radius of 16.
                    double angle = position * 6.283185307179586 / memberCount - 1.5707963267948966;
                    double cos = Math.cos(angle);
                    double radius = 16.0F;
                    float offsetY = (float) (Math.sin(angle) * radius);
                    drawAvatar(manager, memberId, memberSize,
                            androidx.compose.foundation.layout.a_2.h(boxScope.a(baseModifier, center), (float) (cos * radius),
                            offsetY), composer, dirty & 0xe | 0x180);
                    position = nextPosition;
                }
            } else {
                composer.V(1501580907);
            }
            composer.s(false);
            p.a_2.t(composer, false, true, false, false);
        } else {
            composer.Q();
        }
        // The restart object stores manager, groupId, modifier and the caller's changed, so the
        // ring is recomputed from the manager's current groups on every restarted pass.
        i0.h1_2 recomposeScope = composer.w();
        if (recomposeScope != null) {
            recomposeScope.d = new ChatActionRunner(manager, groupId, modifier, changed, 1);
        }
    }

    /**
     * Draws the card for a friend request, with the card's buttons wired to onAccept and onReject.
     * The card spans the full width with an inset of 4 and a background from the theme colour read
     * through composer.k at 0.5F.
     */
    public static final void drawActionBar(FriendRequest request, q8.a_2 onAccept, q8.a_2 onReject, i0.p_2 composer,
            int changed) {
        composer.W(2127013727);
        // request uses 4/2, onAccept 32/16 and onReject 256/128. 0x93 and 146 require all three
        // lower codes with bit 0 clear before composer.Q() is considered.
        if ((((composer.f(request) ? 4 : 2) | changed | (composer.h(onAccept) ? 32 : 16)
                | (composer.h(onReject) ? 256 : 128)) & 0x93) == 146 && composer.E()) {
            composer.Q();
        } else {
            androidx.compose.material3.y0_2.b(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d.d(u0.j_2.b,
                    1.0F), 4), null,
                    androidx.compose.material3.y0_2.l(z0.p_2.b(0.5F,
                    ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).a()), composer, 0, 14),
                    androidx.compose.material3.y0_2.m(2, composer, 62),
                    q0.f_2.b(composer, -102436051, new MultiActionLambda(request, onReject, onAccept, 5)), composer,
                    196614, 18);
        }
        i0.h1_2 recomposeScope = composer.w();
        if (recomposeScope != null) {
            // The restart object carries request, both callbacks and the caller's changed.
            recomposeScope.d = new ContactScreenLambda(request, onAccept, onReject, changed, 4);
        }
    }

    /**
     * Same card as drawActionBar but with a single action. SingleActionLambda receives request and
     * onAction, so the card content decides how that one callback is offered.
     */
    public static final void drawFooter(FriendRequest request, q8.a_2 onAction, i0.p_2 composer, int changed) {
        composer.W(1188347554);
        // 0x13 covers bit 0 and the lower codes of request (2) and onAction (16). 18 means both
        // arguments are reported unchanged with bit 0 clear.
        if ((((composer.f(request) ? 4 : 2) | changed | (composer.h(onAction) ? 32 : 16)) & 0x13) == 18
                && composer.E()) {
            composer.Q();
        } else {
            androidx.compose.material3.y0_2.b(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d.d(u0.j_2.b,
                    1.0F), 4), null,
                    androidx.compose.material3.y0_2.l(z0.p_2.b(0.5F,
                    ((androidx.compose.material3.s0_2) composer.k(androidx.compose.material3.u0_2.a)).a()), composer, 0, 14),
                    androidx.compose.material3.y0_2.m(2, composer, 62),
                    q0.f_2.b(composer, 1097116400, new SingleActionLambda(request, 5, onAction)), composer, 196614, 18);
        }
        i0.h1_2 recomposeScope = composer.w();
        if (recomposeScope != null) {
            // For the restart, onAction is passed through app.function.Action.of instead of being
            // stored as received.
            recomposeScope.d = new SettingsComposeLambda(request, app.function.Action.of(onAction), changed, 8);
        }
    }

    /**
     * Draws one circular avatar of the given size for a user id: the decoded image when the
     * manager's path is non-blank, the file exists and decodes, otherwise the first letter of the
     * display name or "?". Path and name are looked up again on every pass that runs the body.
     */
    public static final void drawAvatar(MessageManager manager, String userId, float size, u0.m_2 modifier,
            i0.p_2 composer, int changed) {
        composer.W(-914957071);
        int dirty;
        // Each group is computed only when the caller left it at 0. With drawGroupAvatar passing
        // dirty & 0xe | 0x180, manager's code arrives ready-made, userId and modifier are compared
        // here, and size is taken as given.
        if ((changed & 6) == 0) {
            dirty = (composer.h(manager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(userId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(size) ? 256 : 128;
        }
        // 0x493 selects bit 0 and the lower codes of all four arguments, and 1170 needs all four
        // set with bit 0 clear. The 0x180 from drawGroupAvatar already supplies size's 128 bit.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.f(modifier) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.E()) {
            composer.Q();
        } else {
            String avatarPath = manager.avatarPathOf(userId);
            String displayName = manager.displayNameOf(userId);
            u0.m_2 sized = androidx.compose.foundation.layout.d.l(modifier, size);
            a0.d circle = a0.e_2.a;
            // The box is sized, clipped to a0.e_2.a, given a z0.p_2.f background, and centres its
            // child. The image and the letter therefore land in the middle of the circle.
            u0.m_2 boxModifier = androidx.compose.foundation.a_2.a(o5.v5_2.a(sized, circle), z0.p_2.f, z0.c0_2.a);
            u0.d center = u0.a_2.j;
            composer.V(733328855);
            m1.c0_2 boxPolicy = u.p_2.c(center, false, composer);
            composer.V(-1323940314);
            int boxHash = composer.O;
            q0.d boxLocals = composer.n();
            o1.j_2.d.getClass();
            o1.n_2 boxFactory = o1.i_2.b;
            q0.b_2 boxContent = zc.b(boxModifier);
            composer.Y();
            if (composer.N) {
                composer.m(boxFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, boxPolicy, o1.i_2.f);
            i0.q_2.S(composer, boxLocals, o1.i_2.e);
            o1.h_2 boxHashSetter = o1.i_2.i;
            if (composer.N || !r8.h_2.a(composer.G(), boxHash)) {
                p.a_2.p(boxHash, composer, boxHash, boxHashSetter);
            }
            p.a_2.q(0, boxContent, new i0.o1_2(composer), composer, 2058660585);
            // Three cases lead to the letter fallback: z8.f_2.A(avatarPath), a missing file, or a
            // null decode. Each runs under its own composer.V key, so the branch taken stays
            // distinct between passes.
            if (!z8.f_2.A(avatarPath)) {
                composer.V(-1469259051);
                File file = new File(avatarPath);
                if (file.exists()) {
                    composer.V(-1469198539);
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    if (bitmap != null) {
                        composer.V(-1469102501);
                        te.b(new z0.d(bitmap), "头像", o5.v5_2.a(androidx.compose.foundation.layout.d.c, circle),
                                m1.i_2.a, composer, 24624, 232);
                        composer.s(false);
                    } else {
                        composer.V(-1468732888);
                        Character initial = z8.f_2.t(displayName);
                        String initialText;
                        if (initial == null || (initialText = initial.toString()) == null) {
                            initialText = "?";
                        }
                        // Font size follows the avatar size: 20 and above uses ab.b(11), smaller
                        // uses ab.b(9). So the 24 owner gets 11 and the 14 ring members get 9.
                        long fontSize = Float.compare(size, 20) >= 0 ? ab.b(11) : ab.b(9);
                        androidx.compose.material3.f6.b(initialText, null, ColorPalette.white, fontSize,
                                z1.k_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026);
                        composer.s(false);
                    }
                    composer.s(false);
                } else {
                    composer.V(-1468393500);
                    Character initial = z8.f_2.t(displayName);
                    String initialText;
                    if (initial == null || (initialText = initial.toString()) == null) {
                        initialText = "?";
                    }
                    long fontSize = Float.compare(size, 20) >= 0 ? ab.b(11) : ab.b(9);
                    androidx.compose.material3.f6.b(initialText, null, ColorPalette.white, fontSize, z1.k_2.i, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026);
                    composer.s(false);
                }
                composer.s(false);
            } else {
                composer.V(-1468085856);
                Character initial = z8.f_2.t(displayName);
                String initialText;
                if (initial == null || (initialText = initial.toString()) == null) {
                    initialText = "?";
                }
                long fontSize = Float.compare(size, 20) >= 0 ? ab.b(11) : ab.b(9);
                androidx.compose.material3.f6.b(initialText, null, ColorPalette.white, fontSize, z1.k_2.i, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026);
                composer.s(false);
            }
            p.a_2.t(composer, false, true, false, false);
        }
        i0.h1_2 recomposeScope = composer.w();
        if (recomposeScope != null) {
            // The restart object stores all four arguments plus the caller's changed, so a
            // restarted pass looks up the avatar path and name again.
            recomposeScope.d = new FriendPanel(manager, userId, size, modifier, changed, 0);
        }
    }

    /**
     * Takes a new friend list and refreshes everything that derives from it. The step order
     * matters: allFriends is set first because both the preview map and filterContacts read it
     * from the holder rather than from friends.
     */
    public static final void updateContacts(i0.t0_2 allFriends, MessageManager manager, i0.t0_2 previewMap,
            i0.t0_2 query, kotlinx.coroutines.CoroutineScope scope, i0.t0_2 filteredFriends, i0.t0_2 toastVisible, i0.t0_2 toastMessage,
            i0.t0_2 toastType, i0.t0_2 allGroups, i0.t0_2 filteredGroups, List friends) {
        allFriends.setValue(friends);
        // Same loop as buildContactMap: previews keep list order, and a duplicate id keeps its
        // first slot but takes the later value.
        Map previews = new LinkedHashMap<>();
        Iterator iterator = ((List) allFriends.getValue()).iterator();
        while (iterator.hasNext()) {
            String id = ((Friend) iterator.next()).id;
            previews.put(id, manager.previewFor(id));
        }
        previewMap.setValue(previews);
        // Filtering runs with the current query. A "**" query still held in the search field
        // therefore repeats the password match and its toast on every update.
        filterContacts(manager, query, scope, allFriends, filteredFriends, toastVisible, toastMessage, toastType,
                allGroups, filteredGroups);
    }

    /**
     * Returns the zf entry that registry gives for a new sf key. The method is synchronized on the
     * class, and the inner block takes the same monitor again; this is allowed because Java
     * monitors are reentrant.
     */
    public static synchronized zf getInstance() {
        byte flags = (byte) ((byte) 1 | 2);
        if (flags == 3) {
            sf options = new sf();
            zf instance;
            synchronized (ContactScreens.class) {
                // The registry is created once, with argument 0, on the first call. Every later
                // call reuses it, so each sf key goes to the same registry for the life of the
                // process.
                if (registry == null) {
                    registry = new dg(0);
                }
                instance = (zf) registry.get(options);
            }
            return instance;
        }
        StringBuilder builder = new StringBuilder();
        if ((flags & 1) == 0) {
            builder.append(" enableFirelog");
        }
        if ((flags & 2) == 0) {
            builder.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }
}
