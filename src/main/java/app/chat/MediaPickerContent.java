/*
 * Packs one of five composable bodies into a single two-argument function object, and the kind
 * field picks which body runs when invoke gets a composer and an Integer flag word. Kind 0 lays
 * out a column with a prompt and three outlined buttons for photo, video and cancel. Kinds 1 and 2
 * each draw one outlined button that runs a GroupActionTask, and kind 3 draws a row of
 * phone-number buttons. Any other kind forwards the seven slots to ConversationUi.contactList. The
 * constructors fill the untyped slots p1 to p7 in different orders, and each branch casts them
 * back, so a slot must hold the type its branch expects or invoke throws ClassCastException.
 */
package app.chat;

import android.content.Context;

import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.u_2;
import androidx.compose.material3.v_2;
import androidx.compose.material3.y0_2;
import app.state.MutableState;

import app.agreement.ConfirmDialogButtons;
import app.agreement.PhoneSubmitAction;
import app.call.DispatchAction;
import app.call.FriendPhoneNumberManager;
import app.call.MessageManager;
import app.chat.ui.BorderKt;
import app.chat.ui.ComposeNodeHelper;
import app.chat.ui2.ConversationUi;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import r8.Intrinsics;

import outline.ComposeOutline;

@SuppressWarnings("all")
public final class MediaPickerContent implements Function2 {
    /**
     * Selects the switch branch in invoke. The first constructor fixes it at 2 and the second at
     * 4, which falls to the default branch. Only the third constructor can set kinds 0, 1 and 3.
     */
    public final int kind;

    /**
     * Untyped slots whose meaning depends on kind. For kind 0, p1 is the Context and p3 the
     * camera-permission state. For kind 3, p1 is the FriendPhoneNumberManager. For the default
     * branch, p1 and p2 are the MessageManager and user id.
     */
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;
    public final Object p6;
    public final Object p7;

    /**
     * Kind 2 constructor: stores arguments straight into p1 to p7. In case 2, p3 to p5 become the
     * recall-dialog states, and p6 and p7 become the last two states given to GroupActionTask.
     */
    public MediaPickerContent(MessageManager session, String userId, MutableState repository, MutableState repositoryB, MutableState repositoryC, MutableState repositoryD, MutableState selectedIndex) {
        this.kind = 2;
        this.p1 = session;
        this.p2 = userId;
        this.p3 = repository;
        this.p4 = repositoryB;
        this.p5 = repositoryC;
        this.p6 = repositoryD;
        this.p7 = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every slot is copied to a local once, and each branch reinterprets the same locals under
        // its own names; obj8 is always p6 and obj7 is always p7.
        Object obj3 = obj;
        int kind = this.kind;
        // Marker for a cached slot that holds nothing yet. Each cached-callback block below
        // compares the G() result against it to decide whether to build a fresh callback.
        i0.o0_2 empty = i0.k_2.a;
        Unit q = Unit.INSTANCE;
        Object obj4 = this.p5;
        Object obj5 = this.p4;
        Object obj6 = this.p3;
        Object obj7 = this.p7;
        Object obj8 = this.p6;
        Object scrollState = this.p2;
        Object p1 = this.p1;
        switch (kind) {
            case 0: {
                Context context = (Context) p1;
                b.i_2 onError = (b.i_2) scrollState;
                b.i_2 onRequestPermission = (b.i_2) obj8;
                b.i_2 onChooseLibrary = (b.i_2) obj7;
                MutableState hasCameraPermission = (MutableState) obj6;
                MutableState requestPermission = (MutableState) obj5;
                MutableState launchCamera = (MutableState) obj4;
                i0.p_2 composer = (i0.p_2) obj3;
                // The content is skipped through Q() only when the low two bits of the flag word
                // equal 2 and E() also returns true. For example, flags 6 (binary 110) give 2 and
                // may skip, while flags 1 give 1 and always draw.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.Q();
                } else {
                    // Column with 12 units between children. The node setup that follows (V, Y,
                    // node creation, the two S calls for layout policy and locals, then the key
                    // hash) is the same sequence case 3 uses for its row.
                    u.f_2 spacing = u.i_2.h(12);
                    composer.V(-483455358);
                    m1.c0_2 column = u.s_2.a(spacing, u0.a_2.q, composer);
                    composer.V(-1323940314);
                    int keyHash = composer.O;
                    q0.d localMap = composer.n();
                    o1.n_2 computeNext = o1.i_2.b;
                    u0.j_2 modifierB = u0.j_2.b;
                    q0.b_2 materialized = ComposeNodeHelper.materializerOf(modifierB);
                    composer.Y();
                    // When N is set, the node is built from the factory o1.i_2.b; otherwise j0 is
                    // called instead.
                    if (composer.N) {
                        composer.m(computeNext);
                    } else {
                        composer.j0();
                    }
                    i0.q_2.S(composer, column, o1.i_2.f);
                    i0.q_2.S(composer, localMap, o1.i_2.e);
                    o1.h_2 objectKeyMap = o1.i_2.i;
                    // The key hash is written only when N is set or the value read by G() differs
                    // from composer.O, so a rerun with an unchanged hash leaves it alone.
                    if (composer.N || !Intrinsics.areEqual(composer.G(), keyHash)) {
                        ComposeOutline.updateKeyHash(keyHash, composer, keyHash, objectKeyMap);
                    }
                    ComposeOutline.materialize(0, materialized, new i0.o1_2(composer), composer, 2058660585);
                    // Prompt above the buttons, colored with the same theme color e() that all
                    // three buttons use for their borders.
                    f6.b("\u8bf7\u9009\u62e9\u62cd\u7167\u6216\u5f55\u5236\u89c6\u9891", null,
                            y0_2.p(composer).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131066);
                    // photo button
                    u0.m_2 photoModifier = androidx.compose.foundation.layout.d.d(modifierB, 1.0F);
                    // Shared by all three buttons: 8-unit rounded corners and a 1-unit border
                    // stroke.
                    float cornerSize = 8;
                    a0.d photoShape = a0.e_2.b(cornerSize);
                    float borderWidth = 1;
                    r.p_2 photoBorder = BorderKt.stroke(borderWidth, y0_2.p(composer).e());
                    u.m0_2 buttonPadding = v_2.a;
                    // Button colors are built from theme color a(). Each button repeats this call
                    // rather than sharing one result.
                    u_2 photoColors = ComposeOutline.buttonColors(composer, y0_2.p(composer).a(), composer, 12);
                    composer.V(-1224400529);
                    // PhotoCaptureAction is rebuilt only when context or onError changed, or
                    // nothing is cached yet. The non-short-circuit OR makes both checks run.
                    // hasCameraPermission and requestPermission are not checked, so a new state
                    // object alone keeps the old callback.
                    boolean photoChanged = composer.h(context) | composer.h(onError);
                    Object statusBar = composer.G();
                    if (photoChanged || statusBar == empty) {
                        // onError is cast to activity.ImageCallback here, so the object in p2 must
                        // be of that type as well as b.i_2.
                        statusBar = new PhotoCaptureAction(hasCameraPermission, context, (activity.ImageCallback) onError, requestPermission);
                        composer.h0(statusBar);
                    }
                    Function0 onClick = (Function0) statusBar;
                    // Paired with the V(-1224400529) call above. Every cached callback in this
                    // file is wrapped between such a V call and s(false).
                    composer.s(false);
                    // Full-width photo button: a click runs the cached PhotoCaptureAction, and its
                    // label comes from ChatComposables.photoButtonContent.
                    y0_2.i(onClick, photoModifier, false, photoShape, photoColors, photoBorder, null, null,
                            ChatComposables.photoButtonContent, composer, 805306416, 420);
                    // video button
                    u0.m_2 videoModifier = androidx.compose.foundation.layout.d.d(modifierB, 1.0F);
                    a0.d videoShape = a0.e_2.b(cornerSize);
                    r.p_2 videoBorder = BorderKt.stroke(borderWidth, y0_2.p(composer).e());
                    u_2 videoColors = ComposeOutline.buttonColors(composer, y0_2.p(composer).a(), composer, 12);
                    composer.V(-1224400529);
                    // A change in context or in either b.i_2 handler rebuilds MediaAccessRequest.
                    // The states passed to it are not checked.
                    boolean videoChanged = composer.h(context) | composer.h(onRequestPermission) | composer.h(onChooseLibrary);
                    Object progress = composer.G();
                    if (videoChanged || progress == empty) {
                        // Gets the same hasCameraPermission state as the photo action, plus
                        // launchCamera, which the photo action does not receive.
                        progress = new MediaAccessRequest(hasCameraPermission, context, onRequestPermission, onChooseLibrary, launchCamera);
                        composer.h0(progress);
                    }
                    Function0 onClick2 = (Function0) progress;
                    composer.s(false);
                    y0_2.i(onClick2, videoModifier, false, videoShape, videoColors, videoBorder, null, null,
                            ChatComposables.videoButtonContent, composer, 805306416, 420);
                    // cancel button
                    u0.m_2 cancelModifier = androidx.compose.foundation.layout.d.d(modifierB, 1.0F);
                    a0.d cancelShape = a0.e_2.b(cornerSize);
                    r.p_2 cancelBorder = BorderKt.stroke(borderWidth, y0_2.p(composer).e());
                    u_2 cancelColors = ComposeOutline.buttonColors(composer, y0_2.p(composer).a(), composer, 12);
                    composer.V(5004770);
                    // No input is checked here. StateUpdater(4, hasCameraPermission) is built on
                    // the first run, when the slot equals the empty marker, and the cached object
                    // is reused after that.
                    Object cancelAction = composer.G();
                    if (cancelAction == empty) {
                        cancelAction = new StateUpdater(4, hasCameraPermission);
                        composer.h0(cancelAction);
                    }
                    Function0 registerCallback = (Function0) cancelAction;
                    composer.s(false);
                    y0_2.i(registerCallback, cancelModifier, false, cancelShape, cancelColors, cancelBorder, null, null,
                            ChatComposables.cancelButtonContent, composer, 805306422, 420);
                    // Closes out the column started above. It comes after the third button so that
                    // all three buttons and the prompt are laid out inside it.
                    ComposeOutline.endLayout(composer, false, true, false, false);
                }
                return q;
            }
            // Kind 1: one outlined button with 12-unit corners, whose click runs a GroupActionTask
            // carrying the label and the set of recalled ids.
            case 1: {
                String label = (String) p1;
                Set<String> recalledIds = (Set) scrollState;
                MessageManager chatManager = (MessageManager) obj8;
                String currentUserId = (String) obj7;
                MutableState showRecallDialog = (MutableState) obj6;
                MutableState selectedRecallMessage = (MutableState) obj5;
                MutableState scope2 = (MutableState) obj4;
                i0.p_2 composer3 = (i0.p_2) obj3;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.Q();
                } else {
                    // Theme colors are read through the u0_2.a key. The border uses e(), and the
                    // button colors are built from a() and e().
                    i0.a2_2 colorsKey = u0_2.a;
                    r.p_2 combinedRecallKey = BorderKt.stroke(1, ((s0_2) composer3.k(colorsKey)).e());
                    a0.d originalParams2 = a0.e_2.b(12);
                    u.m0_2 scope3 = v_2.a;
                    u_2 groupName = v_2.b(((s0_2) composer3.k(colorsKey)).a(), ((s0_2) composer3.k(colorsKey)).e(), composer3, 12);
                    composer3.V(-1224400529);
                    // The callback is rebuilt when label, recalledIds, chatManager or
                    // currentUserId changed. The strings are checked with f and the objects with
                    // h. The three MutableState slots are not checked, so the task keeps the ones
                    // captured at its first build.
                    boolean isCalling = composer3.f(label) | composer3.h(recalledIds) | composer3.h(chatManager) | composer3.f(currentUserId);
                    Object coroutineScope = composer3.G();
                    if (isCalling || coroutineScope == empty) {
                        GroupActionTask imeScope = new GroupActionTask(chatManager, currentUserId, showRecallDialog, label, recalledIds, selectedRecallMessage, scope2);
                        composer3.h0(imeScope);
                        coroutineScope = imeScope;
                    }
                    Function0 onClick3 = (Function0) coroutineScope;
                    composer3.s(false);
                    // No modifier is passed here, unlike the fillMaxWidth-style modifiers given to
                    // the kind 0 buttons. The label comes from
                    // ChatComposables.actionButtonContent.
                    y0_2.i(onClick3, null, false, originalParams2, groupName, combinedRecallKey, null, null,
                            ChatComposables.actionButtonContent, composer3, 805306368, 422);
                }
                return q;
            }
            // Kind 2 matches kind 1's button style but uses the other GroupActionTask constructor:
            // manager and user id first, then five states, and no label or id set.
            case 2: {
                MessageManager chatManager2 = (MessageManager) p1;
                String currentUserId2 = (String) scrollState;
                MutableState showRecallDialog2 = (MutableState) obj6;
                MutableState selectedRecallMessage2 = (MutableState) obj5;
                MutableState scope4 = (MutableState) obj4;
                MutableState lastAudioAction2 = (MutableState) obj8;
                MutableState repository3 = (MutableState) obj7;
                i0.p_2 composer4 = (i0.p_2) obj3;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer4.E()) {
                    composer4.Q();
                } else {
                    i0.a2_2 colorsKey = u0_2.a;
                    r.p_2 messagePreview3 = BorderKt.stroke(1, ((s0_2) composer4.k(colorsKey)).e());
                    a0.d sessionId2 = a0.e_2.b(12);
                    u.m0_2 scrollState3 = v_2.a;
                    u_2 $dirty = v_2.b(((s0_2) composer4.k(colorsKey)).a(), ((s0_2) composer4.k(colorsKey)).e(), composer4, 12);
                    composer4.V(-1224400529);
                    // Only chatManager2 and currentUserId2 are checked. The five states are kept
                    // from the first build of the task.
                    boolean messagePreview4 = composer4.h(chatManager2) | composer4.f(currentUserId2);
                    Object statusBar2 = composer4.G();
                    if (messagePreview4 || statusBar2 == empty) {
                        GroupActionTask permissionsToRequest = new GroupActionTask(chatManager2, currentUserId2, showRecallDialog2, selectedRecallMessage2, scope4, lastAudioAction2, repository3);
                        composer4.h0(permissionsToRequest);
                        statusBar2 = permissionsToRequest;
                    }
                    Function0 registerLifecycle2 = (Function0) statusBar2;
                    composer4.s(false);
                    y0_2.i(registerLifecycle2, null, false, sessionId2, $dirty, messagePreview3, null, null,
                            ChatComposables.confirmButtonContent, composer4, 805306368, 422);
                }
                return q;
            }
            // Kind 3: a row of phone-number buttons. When isVisible holds true, it shows a confirm
            // button and a skip button; otherwise it shows a single submit button.
            case 3: {
                FriendPhoneNumberManager repository4 = (FriendPhoneNumberManager) p1;
                Function1 friendId = (Function1) scrollState;
                Function0 onAddFriend = (Function0) obj8;
                Function0 onDismiss = (Function0) obj7;
                i0.z1_2 isVisible = (i0.z1_2) obj6;
                MutableState onExpandChange = (MutableState) obj5;
                MutableState isRefreshing = (MutableState) obj4;
                i0.p_2 composer6 = (i0.p_2) obj3;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer6.E()) {
                    composer6.Q();
                } else {
                    float cornerSize = 8;
                    // The row spacing reuses the value 8 that also sets the button corner size.
                    u.f_2 layoutConfiguration = u.i_2.h(cornerSize);
                    composer6.V(693286680);
                    // Horizontal counterpart of kind 0's column, aligned by u0.a_2.o. The node
                    // setup steps below follow the same order.
                    m1.c0_2 rowPolicy = u.s0_2.a(layoutConfiguration, u0.a_2.o, composer6);
                    composer6.V(-1323940314);
                    int width = composer6.O;
                    q0.d displayMetrics = composer6.n();
                    o1.n_2 offset = o1.i_2.b;
                    u0.j_2 id = u0.j_2.b;
                    q0.b_2 algorithm = ComposeNodeHelper.materializerOf(id);
                    composer6.Y();
                    if (composer6.N) {
                        composer6.m(offset);
                    } else {
                        composer6.j0();
                    }
                    i0.q_2.S(composer6, rowPolicy, o1.i_2.f);
                    i0.q_2.S(composer6, displayMetrics, o1.i_2.e);
                    o1.h_2 objectKeyMap2 = o1.i_2.i;
                    if (composer6.N || !Intrinsics.areEqual(composer6.G(), width)) {
                        ComposeOutline.updateKeyHash(width, composer6, width, objectKeyMap2);
                    }
                    ComposeOutline.materialize(0, algorithm, new i0.o1_2(composer6), composer6, 2058660585);
                    // The value is unboxed directly from getValue(), so the state must hold a
                    // non-null Boolean.
                    if ((Boolean) isVisible.getValue()) {
                        // Each branch opens with its own V key and ends with its own s(false)
                        // before the shared endLayout call.
                        composer6.V(-1452789904);
                        float borderWidth = 1;
                        i0.a2_2 colorsKey = u0_2.a;
                        r.p_2 onError3 = BorderKt.stroke(borderWidth, ((s0_2) composer6.k(colorsKey)).e());
                        a0.d imeContentHeight = a0.e_2.b(cornerSize);
                        u.m0_2 aspectRatio = v_2.a;
                        u_2 cornerRadius = v_2.b(0L, ((s0_2) composer6.k(colorsKey)).e(), composer6, 13);
                        composer6.V(-1224400529);
                        // Rebuilt when the manager, friendId or onAddFriend changed. The two
                        // MutableState arguments are not checked.
                        boolean id2 = composer6.h(repository4) | composer6.f(friendId) | composer6.f(onAddFriend);
                        Object displayName = composer6.G();
                        if (id2 || displayName == empty) {
                            // The confirm and submit buttons build PhoneSubmitAction from the same
                            // inputs with the same rebuild checks. They differ only in this last
                            // argument: 0 here and 1 in the other branch.
                            displayName = new PhoneSubmitAction(repository4, friendId, (functions.Action) onAddFriend, onExpandChange, isRefreshing, 0);
                            composer6.h0(displayName);
                        }
                        Function0 onChangePhoneClick = (Function0) displayName;
                        composer6.s(false);
                        y0_2.i(onChangePhoneClick, id, false, imeContentHeight, cornerRadius, onError3, null, null,
                                ConfirmDialogButtons.confirmButton, composer6, 805306416, 420);
                        // The skip button takes theme color b() for its border and content, where
                        // the confirm button uses e().
                        r.p_2 onError4 = BorderKt.stroke(borderWidth, ((s0_2) composer6.k(colorsKey)).b());
                        a0.d id3 = a0.e_2.b(cornerSize);
                        u_2 treeEntity = v_2.b(0L, ((s0_2) composer6.k(colorsKey)).b(), composer6, 13);
                        composer6.V(-1633490746);
                        boolean height3 = composer6.f(onDismiss) | composer6.f(onAddFriend);
                        Object position = composer6.G();
                        if (height3 || position == empty) {
                            // Wraps onDismiss and onAddFriend with the value 6. It is rebuilt when
                            // either function changes.
                            position = new DispatchAction(onDismiss, 6, onAddFriend);
                            composer6.h0(position);
                        }
                        Function0 onSkipClick = (Function0) position;
                        composer6.s(false);
                        y0_2.i(onSkipClick, id, false, id3, treeEntity, onError4, null, null,
                                ChatComposables.skipButtonContent, composer6, 805306416, 420);
                        composer6.s(false);
                    } else {
                        composer6.V(-1450462734);
                        i0.a2_2 colorsKey = u0_2.a;
                        r.p_2 recallSessionId = BorderKt.stroke(1, ((s0_2) composer6.k(colorsKey)).e());
                        a0.d allowContactAccess = a0.e_2.b(cornerSize);
                        u.m0_2 clipCornerRadius = v_2.a;
                        u_2 successMessage = v_2.b(0L, ((s0_2) composer6.k(colorsKey)).e(), composer6, 13);
                        composer6.V(-1224400529);
                        boolean repositoryPhoneState = composer6.h(repository4) | composer6.f(friendId) | composer6.f(onAddFriend);
                        Object contactsWithPhones = composer6.G();
                        if (repositoryPhoneState || contactsWithPhones == empty) {
                            // Same inputs as the confirm button, with 1 as the last argument. The
                            // label comes from ChatComposables.submitButtonContent instead.
                            contactsWithPhones = new PhoneSubmitAction(repository4, friendId, (functions.Action) onAddFriend, onExpandChange, isRefreshing, 1);
                            composer6.h0(contactsWithPhones);
                        }
                        Function0 onSkipClick2 = (Function0) contactsWithPhones;
                        composer6.s(false);
                        y0_2.i(onSkipClick2, id, false, allowContactAccess, successMessage, recallSessionId, null, null,
                                ChatComposables.submitButtonContent, composer6, 805306416, 420);
                        composer6.s(false);
                    }
                    ComposeOutline.endLayout(composer6, false, true, false, false);
                }
                return q;
            }
            // Kinds other than 0 to 3 forward the slots to contactList in the order the kind 4
            // constructor stored them: p6 as content, p7 as action, p3 as subtitle, p4 as the
            // contact list and p5 as the private-chat callback.
            default: {
                MessageManager chatManager3 = (MessageManager) p1;
                String currentUserId3 = (String) scrollState;
                Function2 content = (Function2) obj8;
                Function0 action = (Function0) obj7;
                Function2 contactSubtitle = (Function2) obj6;
                List contacts = (List) obj5;
                Function1 onStartPrivateChat = (Function1) obj4;
                i0.p_2 composer7 = (i0.p_2) obj3;
                ((Integer) obj2).getClass();
                // This branch has no skip check, and the flag word is only dereferenced, so a null
                // throws. contactList receives a fixed T(3457) value instead of the caller's
                // flags.
                ConversationUi.contactList(chatManager3, currentUserId3, content, action, contactSubtitle, contacts, onStartPrivateChat, composer7, i0.q_2.T(3457));
                return q;
            }
        }
    }

    /**
     * Kind 4 constructor. Slots are not filled in argument order: content and action go to p6 and
     * p7, and the last three go to p3 to p5, matching the default branch. The trailing flags
     * argument is not stored.
     */
    public MediaPickerContent(MessageManager session, String userId, Function2 content, Function0 action, Function2 contactSubtitle, List contacts, Function1 onStartPrivateChat, int flags) {
        this.kind = 4;
        this.p1 = session;
        this.p2 = userId;
        this.p6 = content;
        this.p7 = action;
        this.p3 = contactSubtitle;
        this.p4 = contacts;
        this.p5 = onStartPrivateChat;
    }

    /**
     * Uses the same slot layout as the kind 4 constructor: the four leading objects land in p1,
     * p2, p6 and p7, and the three states land in p3, p4 and p5.
     */
    public MediaPickerContent(Object first, Object second, Object third, Object fourth, MutableState stateA, MutableState stateB, MutableState stateC, int kind) {
        this.kind = kind;
        this.p1 = first;
        this.p2 = second;
        this.p6 = third;
        this.p7 = fourth;
        this.p3 = stateA;
        this.p4 = stateB;
        this.p5 = stateC;
    }
}
