/*
 * Bundles several unrelated two-argument callbacks into one class: each instance keeps a variant
 * number and four untyped payload slots, and B casts the slots according to that number before
 * acting. Most variants treat obj as a composer and obj2 as an integer flag word, and emit UI:
 * they forward to showServerLoginScreen or ConversationUi.Content, or build a row with text and a
 * button, an outlined button, a two-field password form, a column with a name field, toggle row
 * and list, or a plain button. Variants 2 and 3 instead take a success flag and an error string
 * and write list and error states. Each UI branch builds its handler once, stores it through the
 * composer and reuses it until a tracked input changes.
 */
package app.call;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.agreement.ConfirmCancelButtons;
import app.call2.PasswordValidator;
import app.chat.ui2.ConversationUi;
import app.chat2.ChatDialogs;
import app.chat2.MessageListItem;
import app.meeting.AppIconManager;
import app.chat.ListRenderer;
import app.settings.DialogSlots;
import helpers.BitHelper;
import app.chat.ui.ab;
import app.chat.ui.oe;
import app.chat.ui.zc;
import util.IntHashing;

/**
 * Only the variant decides how B reads the four slots. A payload of the wrong type for its variant
 * fails with ClassCastException at the cast in B, not at construction. Any value outside 0 to 7
 * takes the default branch.
 */
public final class ChatSettingsScreen implements q8.e_2 {
    /**
     * The typed constructors fix this to 1, 2 or 4; the two generic constructors take it from the
     * caller.
     */
    public final int variant;
    /**
     * What a slot holds depends on the variant. For example, first is a String in variants 0, 1, 2
     * and 5, a MessageManager in 3, a MessageListItem in 6, an ArrayList in 7 and an
     * AppIconManager in the default branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds variant 1. The parameter names match the slots, so the String goes to first, the
     * preferences to second and the two states to third and fourth.
     */
    public ChatSettingsScreen(SharedPreferences second, i0.t0_2 third, i0.t0_2 fourth, String first) {
        variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        // The fields and shared constants are copied into locals once so that every branch can use
        // them. unit is the value every branch returns, and empty is the marker compared with the
        // value read from G to detect that nothing has been stored yet.
        int variant = this.variant;
        u0.j_2 modifier = u0.j_2.b;
        i0.o0_2 empty = i0.k_2.a;
        kotlin.Unit unit = c8.j_2.a;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    String primaryText = (String) first;
                    String secondaryText = (String) third;
                    SharedPreferences preferences = (SharedPreferences) second;
                    q8.c_2 onChange = (q8.c_2) fourth;
                    i0.p_2 composer = (i0.p_2) obj;
                    // Passes the four slots straight through, with i0.q_2.T(1) as the last
                    // argument; obj2 is not read in this branch.
                    ConnectionScreensKt.showServerLoginScreen(primaryText, secondaryText, preferences, onChange, composer,
                            i0.q_2.T(1));
                    return unit;
                }
            case 1:
                {
                    String text = (String) first;
                    SharedPreferences preferences = (SharedPreferences) second;
                    i0.t0_2 firstState = (i0.t0_2) third;
                    i0.t0_2 secondState = (i0.t0_2) fourth;
                    i0.p_2 composer = (i0.p_2) obj;
                    // The flags are the low two bits of obj2. When they equal 2 and E returns
                    // true, only Q runs and nothing is emitted. Example: obj2 = 6 gives 6 & 3 = 2
                    // and may skip, while obj2 = 1 gives 1 and always takes the emitting path.
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.Q();
                    } else {
                        // The row takes the full width (fraction 1.0F) and lays out with
                        // arrangement u.i_2.f and alignment u0.a_2.p.
                        u0.m_2 rowModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                        u.c_2 arrangement = u.i_2.f;
                        u0.c_2 alignment = u0.a_2.p;
                        composer.V(693286680);
                        m1.c0_2 measurePolicy = u.s0_2.a(arrangement, alignment, composer);
                        composer.V(-1323940314);
                        int compositeKeyHash = composer.O;
                        q0.d localMap = composer.n();
                        o1.n_2 factory = o1.i_2.b;
                        q0.b_2 materializer = zc.b(rowModifier);
                        composer.Y();
                        // N chooses between m(factory) and j0 for the row node. The next steps
                        // then write the measure policy and the locals map, and write the
                        // composite key hash only when N is set or the stored value differs from
                        // it.
                        if (composer.N) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        i0.q_2.S(composer, measurePolicy, o1.i_2.f);
                        i0.q_2.S(composer, localMap, o1.i_2.e);
                        o1.h_2 setHash = o1.i_2.i;
                        if (composer.N || !r8.h_2.a(composer.G(), compositeKeyHash)) {
                            BitHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
                        }
                        BitHelper.applyMaterializer(0, materializer, new i0.o1_2(composer), composer, 2058660585);
                        androidx.compose.material3.f6.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                        composer.V(-1224400529);
                        // This uses | rather than ||, so both h(preferences) and f(text) run on
                        // every pass. The task is rebuilt when either one reports a change or
                        // nothing is stored yet. The two states are not checked, so replacing only
                        // them keeps the old task.
                        boolean changed = composer.h(preferences) | composer.f(text);
                        Object remembered = composer.G();
                        if (changed || remembered == empty) {
                            remembered = new UiActionTask(preferences, firstState, secondState, text);
                            composer.h0(remembered);
                        }
                        q8.a_2 onClick = (q8.a_2) remembered;
                        composer.s(false);
                        androidx.compose.material3.y0_2.j(onClick, null, false, null, null, null, null,
                                StateKeys.dialogButton5, composer, 805306368, 510);
                        // Runs only on the emitting path, so it pairs with the row node opened on
                        // that same path.
                        BitHelper.endNode(composer, false, true, false, false);
                    }
                    return unit;
                }
            case 2:
                {
                    MessageManager manager = (MessageManager) third;
                    String entry = (String) first;
                    i0.t0_2 listState = (i0.t0_2) second;
                    i0.t0_2 errorState = (i0.t0_2) fourth;
                    // Here obj is a Boolean success flag and obj2 an error message. On success the
                    // list state receives manager.removeLocally(entry); otherwise the error state
                    // gets the fixed prefix followed by the message. error must be non-null on
                    // failure, because concat throws NullPointerException on null, and a null obj
                    // fails unboxing.
                    boolean success = (Boolean) obj;
                    String error = (String) obj2;
                    if (success) {
                        listState.setValue(manager.removeLocally(entry));
                    } else {
                        errorState.setValue("\u5220\u9664\u5931\u8d25: ".concat(error));
                    }
                    return unit;
                }
            case 3:
                {
                    MessageManager manager = (MessageManager) first;
                    i0.t0_2 errorState = (i0.t0_2) third;
                    i0.t0_2 listState = (i0.t0_2) second;
                    i0.t0_2 busyState = (i0.t0_2) fourth;
                    boolean success = (Boolean) obj;
                    String error = (String) obj2;
                    // On failure the list is left unchanged and only the error text is set. On
                    // success the list state receives d8.n_2.M applied to manager.entries.
                    if (!success) {
                        errorState.setValue("\u5207\u6362\u5931\u8d25: ".concat(error));
                    } else {
                        listState.setValue(d8.n_2.M(manager.entries));
                    }
                    // StatusUpdateTask(6, busyState) is posted on the main looper 200 ms later for
                    // both outcomes, so it runs after the error or list state has been written,
                    // even when B itself runs on another thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new StatusUpdateTask(6, busyState), 200L);
                    return unit;
                }
            case 4:
                {
                    q8.c_2 onConfirm = (q8.c_2) fourth;
                    i0.t0_2 firstState = (i0.t0_2) first;
                    i0.t0_2 secondState = (i0.t0_2) third;
                    i0.t0_2 thirdState = (i0.t0_2) second;
                    i0.p_2 composer = (i0.p_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.Q();
                    } else {
                        i0.a2_2 colorSchemeLocal = androidx.compose.material3.u0_2.a;
                        // The border width is 1, and both the border and the button colors use e()
                        // of the color scheme read through k(colorSchemeLocal); the shape is
                        // a0.e_2.b(8).
                        r.p_2 border = oe.a(1,
                                ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e());
                        a0.d shape = a0.e_2.b(8);
                        u.m0_2 contentPadding = androidx.compose.material3.v_2.a;
                        androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(0L,
                                ((androidx.compose.material3.s0_2) composer.k(colorSchemeLocal)).e(), composer, 13);
                        composer.V(-1224400529);
                        // Only onConfirm is a key. The validator keeps the three states it was
                        // built with, so passing new state objects with the same onConfirm reuses
                        // the old validator. The states must also be app.state.MutableState
                        // instances, or the casts below throw.
                        boolean changed = composer.f(onConfirm);
                        Object remembered = composer.G();
                        if (changed || remembered == empty) {
                            PasswordValidator validator = new PasswordValidator(onConfirm, (app.state.MutableState) firstState, (app.state.MutableState) secondState,
                                    (app.state.MutableState) thirdState, 1);
                            composer.h0(validator);
                            remembered = validator;
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.s(false);
                        androidx.compose.material3.y0_2.i(onClick, null, false, shape, colors, border, null, null,
                                ConfirmCancelButtons.confirmButtonC, composer, 805306368, 422);
                    }
                    return unit;
                }
            case 5:
                {
                    String friendName = (String) first;
                    i0.t0_2 passwordState = (i0.t0_2) third;
                    i0.t0_2 errorState = (i0.t0_2) second;
                    i0.t0_2 confirmState = (i0.t0_2) fourth;
                    i0.p_2 composer = (i0.p_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.Q();
                    } else {
                        u0.j_2 baseModifier = u0.j_2.b;
                        // Uses the same node setup as the row in variant 1, but for a full-width
                        // column built from u.i_2.c and u0.a_2.q.
                        u0.m_2 columnModifier = androidx.compose.foundation.layout.d.d(baseModifier, 1.0F);
                        composer.V(-483455358);
                        m1.c0_2 measurePolicy = u.s_2.a(u.i_2.c, u0.a_2.q, composer);
                        composer.V(-1323940314);
                        int compositeKeyHash = composer.O;
                        q0.d localMap = composer.n();
                        o1.n_2 factory = o1.i_2.b;
                        q0.b_2 materializer = zc.b(columnModifier);
                        composer.Y();
                        if (composer.N) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        i0.q_2.S(composer, measurePolicy, o1.i_2.f);
                        i0.q_2.S(composer, localMap, o1.i_2.e);
                        o1.h_2 setHash = o1.i_2.i;
                        if (composer.N || !r8.h_2.a(composer.G(), compositeKeyHash)) {
                            BitHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
                        }
                        // Unlike the other branches, this one invokes the materializer directly
                        // and opens the content group with a separate V(2058660585) call.
                        materializer.z(new i0.o1_2(composer), composer, 0);
                        composer.V(2058660585);
                        // The hint is fixed text placed before and after friendName, joined by
                        // IntHashing.concat.
                        String hint = IntHashing.concat("\u4e3a\u597d\u53cb ", friendName, " \u8bbe\u7f6e\u8bbf\u95ee\u5bc6\u7801");
                        long hintSize = ab.b(14);
                        long hintColor = BitHelper.contentColor(composer, 0.6F);
                        // The hint uses size ab.b(14), a content color at 0.6F, and the value 16
                        // in the fourth padding position given to a_2.n.
                        androidx.compose.material3.f6.b(hint,
                                androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0F, 0.0F, 0.0F, 16, 7), hintColor,
                                hintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                        String password = (String) passwordState.getValue();
                        // Each pass builds a new a2.w_2 transformation and new b0.i0_2(7, 0, 11)
                        // options; only the change handlers are kept across passes.
                        a2.w_2 transformation = new a2.w_2();
                        b0.i0_2 keyboardOptions = new b0.i0_2(7, 0, 11);
                        u0.m_2 fieldModifier = androidx.compose.foundation.layout.d.d(baseModifier, 1.0F);
                        androidx.compose.material3.s2_2 defaults = androidx.compose.material3.s2_2.a;
                        // Both label colors and the first two color arguments use e() of
                        // y0_2.p(composer), and each of these reads it again.
                        long focusedLabelColor = androidx.compose.material3.y0_2.p(composer).e();
                        long unfocusedLabelColor = androidx.compose.material3.y0_2.p(composer).e();
                        androidx.compose.material3.f5_2 colors = androidx.compose.material3.s2_2.c(androidx.compose.material3.y0_2.p(composer)
                                .e(), androidx.compose.material3.y0_2.p(composer).e(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null,
                                focusedLabelColor, unfocusedLabelColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477500, 4095);
                        composer.V(-1633490746);
                        Object remembered = composer.G();
                        // No key is checked here, so the handler (tag 17) is created once and
                        // keeps the first passwordState and errorState it was given. Both field
                        // handlers share the same errorState.
                        if (remembered == empty) {
                            remembered = new FormInputHandler((app.state.MutableState) passwordState, (app.state.MutableState) errorState, 17);
                            composer.h0(remembered);
                        }
                        kotlin.jvm.functions.Function1 onPasswordChange = (kotlin.jvm.functions.Function1) remembered;
                        composer.s(false);
                        androidx.compose.material3.y2_2.a(password, onPasswordChange, fieldModifier, false, null,
                                ConfirmCancelButtons.dialogContentE2, null, null, null, false, transformation,
                                keyboardOptions, null, true, 0, 0, null, null, colors, composer, 1573296, 12779520,
                                4014008);
                        // The value 8 is both the height of the gap between the two fields and the
                        // second padding value of the error text.
                        float spacing = 8;
                        o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(baseModifier, spacing));
                        String confirmPassword = (String) confirmState.getValue();
                        a2.w_2 confirmTransformation = new a2.w_2();
                        b0.i0_2 confirmKeyboardOptions = new b0.i0_2(7, 0, 11);
                        u0.m_2 confirmModifier = androidx.compose.foundation.layout.d.d(baseModifier, 1.0F);
                        long confirmFocusedLabelColor = androidx.compose.material3.y0_2.p(composer).e();
                        long confirmUnfocusedLabelColor = androidx.compose.material3.y0_2.p(composer).e();
                        androidx.compose.material3.f5_2 confirmColors = androidx.compose.material3.s2_2.c(androidx.compose.material3.y0_2.p(composer)
                                .e(), androidx.compose.material3.y0_2.p(composer).e(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null,
                                confirmFocusedLabelColor, confirmUnfocusedLabelColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477500, 4095);
                        composer.V(-1633490746);
                        Object rememberedConfirm = composer.G();
                        if (rememberedConfirm == empty) {
                            // Tag 18 binds the confirmation field to confirmState and the same
                            // errorState, and like the first handler it is built once and never
                            // rebuilt.
                            rememberedConfirm = new FormInputHandler((app.state.MutableState) confirmState, (app.state.MutableState) errorState, 18);
                            composer.h0(rememberedConfirm);
                        }
                        kotlin.jvm.functions.Function1 onConfirmChange = (kotlin.jvm.functions.Function1) rememberedConfirm;
                        composer.s(false);
                        androidx.compose.material3.y2_2.a(confirmPassword, onConfirmChange, confirmModifier, false, null,
                                ConfirmCancelButtons.dialogContentF2, null, null, null, false,
                                confirmTransformation, confirmKeyboardOptions, null, true, 0, 0, null, null,
                                confirmColors, composer, 1573296, 12779520, 4014008);
                        // The error line appears only for a non-empty message, and errorState must
                        // hold a String, since null fails the length call. The two branches open
                        // groups with different keys, which keeps the content with an error apart
                        // from the content without one. The single s(false) that follows closes
                        // whichever group was opened.
                        if (((String) errorState.getValue()).length() > 0) {
                            composer.V(-133163783);
                            String errorText = (String) errorState.getValue();
                            // The error text uses size 12 and b() of the color scheme instead of
                            // e().
                            long errorSize = ab.b(12);
                            long errorColor = androidx.compose.material3.y0_2.p(composer).b();
                            androidx.compose.material3.f6.b(errorText,
                                    androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0F, spacing, 0.0F, 0.0F, 13),
                                    errorColor, errorSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 3120, 0, 131056);
                        } else {
                            composer.V(-147889868);
                        }
                        composer.s(false);
                        BitHelper.endNode(composer, false, true, false, false);
                    }
                    return unit;
                }
            case 6:
                {
                    MessageListItem preview = (MessageListItem) first;
                    MessageManager manager = (MessageManager) third;
                    q8.a_2 onSave = (q8.a_2) second;
                    q8.a_2 onShare = (q8.a_2) fourth;
                    i0.p_2 composer = (i0.p_2) obj;
                    // Forwards the preview, the manager and the two handlers to
                    // ConversationUi.Content. obj2 is not read and no skip check is made here.
                    ConversationUi.Content(preview, manager, onSave, onShare, composer, i0.q_2.T(1));
                    return unit;
                }
            case 7:
                {
                    ArrayList list = (ArrayList) first;
                    i0.t0_2 nameState = (i0.t0_2) third;
                    i0.t0_2 allowFriendsState = (i0.t0_2) second;
                    i0.t0_2 selectionState = (i0.t0_2) fourth;
                    i0.p_2 composer = (i0.p_2) obj;
                    int changedFlags = (Integer) obj2;
                    // This boxed zero is the argument passed to both i0.z0_2.y calls that start
                    // the column content and the row content.
                    Integer zero = 0;
                    if ((changedFlags & 3) == 2 && composer.E()) {
                        composer.Q();
                    } else {
                        // Column children are spaced with u.i_2.h(8). The factory and the three
                        // setter references are kept in locals so that the nested row below reuses
                        // them.
                        u.f_2 arrangement = u.i_2.h(8);
                        composer.V(-483455358);
                        m1.c0_2 columnPolicy = u.s_2.a(arrangement, u0.a_2.q, composer);
                        composer.V(-1323940314);
                        int columnHash = composer.O;
                        q0.d columnLocals = composer.n();
                        o1.n_2 factory = o1.i_2.b;
                        q0.b_2 columnMaterializer = zc.b(modifier);
                        composer.Y();
                        if (composer.N) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        o1.h_2 setMeasurePolicy = o1.i_2.f;
                        i0.q_2.S(composer, columnPolicy, setMeasurePolicy);
                        o1.h_2 setLocals = o1.i_2.e;
                        i0.q_2.S(composer, columnLocals, setLocals);
                        o1.h_2 setHash = o1.i_2.i;
                        if (composer.N || !r8.h_2.a(composer.G(), columnHash)) {
                            BitHelper.updateCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        i0.z0_2.y(composer, columnMaterializer, composer, zero, 2058660585);
                        String name = (String) nameState.getValue();
                        u0.m_2 fieldModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                        composer.V(5004770);
                        Object remembered = composer.G();
                        // StateUpdater tags 16 and 17 bind the name field and the toggle to their
                        // own states. Both handlers are built once, with no keys.
                        if (remembered == empty) {
                            remembered = new StateUpdater(16, nameState);
                            composer.h0(remembered);
                        }
                        q8.c_2 onNameChange = (q8.c_2) remembered;
                        composer.s(false);
                        androidx.compose.material3.y5.a(name, onNameChange, fieldModifier, false, null,
                                ChatDialogs.albumDialog, null, null, null, null, 0, 0, null, null, null, composer, 12583344,
                                8388472);
                        u0.c_2 rowAlignment = u0.a_2.p;
                        composer.V(693286680);
                        // The row's node setup mirrors the column's, using u.i_2.a and u0.a_2.p,
                        // and the first endNode closes it before the list is emitted.
                        m1.c0_2 rowPolicy = u.s0_2.a(u.i_2.a, rowAlignment, composer);
                        composer.V(-1323940314);
                        int rowHash = composer.O;
                        q0.d rowLocals = composer.n();
                        q0.b_2 rowMaterializer = zc.b(modifier);
                        composer.Y();
                        if (composer.N) {
                            composer.m(factory);
                        } else {
                            composer.j0();
                        }
                        i0.q_2.S(composer, rowPolicy, setMeasurePolicy);
                        i0.q_2.S(composer, rowLocals, setLocals);
                        if (composer.N || !r8.h_2.a(composer.G(), rowHash)) {
                            BitHelper.updateCompositeKeyHash(rowHash, composer, rowHash, setHash);
                        }
                        i0.z0_2.y(composer, rowMaterializer, composer, zero, 2058660585);
                        // allowFriendsState must hold a Boolean; a null value fails unboxing here.
                        boolean allowFriends = (Boolean) allowFriendsState.getValue();
                        composer.V(5004770);
                        Object rememberedToggle = composer.G();
                        if (rememberedToggle == empty) {
                            rememberedToggle = new StateUpdater(17, allowFriendsState);
                            composer.h0(rememberedToggle);
                        }
                        q8.c_2 onCheckedChange = (q8.c_2) rememberedToggle;
                        composer.s(false);
                        androidx.compose.material3.r0_2.a(allowFriends, onCheckedChange, null, false, null, null,
                                composer, 48, 60);
                        androidx.compose.material3.f6.b("\u5141\u8bb8\u6210\u5458\u76f4\u63a5\u4e92\u52a0\u597d\u53cb",
                                null, 0L, ab.b(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                                131062);
                        BitHelper.endNode(composer, false, true, false, false);
                        u0.m_2 listModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                        composer.V(-1633490746);
                        // The list renderer is keyed on list, so a different list instance
                        // rebuilds it, while selectionState is bound only when the renderer is
                        // created.
                        boolean listChanged = composer.h(list);
                        Object rememberedContent = composer.G();
                        if (listChanged || rememberedContent == empty) {
                            rememberedContent = new ListRenderer(list, (app.state.MutableState) selectionState, 1);
                            composer.h0(rememberedContent);
                        }
                        kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) rememberedContent;
                        composer.s(false);
                        o5.b0_2.a(listModifier, null, null, null, null, null, false, listContent, composer, 6, 254);
                        // This second endNode closes the outer column, just as the first one
                        // closed the row.
                        BitHelper.endNode(composer, false, true, false, false);
                    }
                    return unit;
                }
            default:
                {
                    // Covers every variant not listed above. The UiActionTask with tag 7 is keyed
                    // on controller only and captures the three states when it is created; the
                    // button label is DialogSlots.dialogContentLambda16.
                    AppIconManager controller = (AppIconManager) first;
                    i0.t0_2 firstState = (i0.t0_2) third;
                    i0.t0_2 secondState = (i0.t0_2) second;
                    i0.t0_2 thirdState = (i0.t0_2) fourth;
                    i0.p_2 composer = (i0.p_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.Q();
                    } else {
                        composer.V(-1224400529);
                        boolean changed = composer.h(controller);
                        Object remembered = composer.G();
                        if (changed || remembered == empty) {
                            remembered = new UiActionTask(controller, firstState, secondState, thirdState, 7);
                            composer.h0(remembered);
                        }
                        q8.a_2 onClick = (q8.a_2) remembered;
                        composer.s(false);
                        androidx.compose.material3.y0_2.j(onClick, null, false, null, null, null, null,
                                DialogSlots.dialogContentLambda16, composer, 805306368, 510);
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 2: the entry goes to first, the manager to third, and the list and error
     * states to second and fourth.
     */
    public ChatSettingsScreen(i0.t0_2 second, i0.t0_2 fourth, MessageManager third, String first) {
        variant = 2;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Generic form with a variant chosen by the caller. The parameter order sends the second
     * argument to third and the third argument to second, which matches how the branches read
     * them.
     */
    public ChatSettingsScreen(Object first, i0.t0_2 third, i0.t0_2 second, i0.t0_2 fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Uses the same slot layout as the generic form above, with any objects in the first three
     * slots and a c8.a_2 in fourth.
     */
    public ChatSettingsScreen(Object first, Object third, Object second, c8.a_2 fourth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Builds variant 4: the callback goes to fourth, and the three states go to first, third and
     * second in parameter order.
     */
    public ChatSettingsScreen(q8.c_2 fourth, i0.t0_2 first, i0.t0_2 third, i0.t0_2 second) {
        variant = 4;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
