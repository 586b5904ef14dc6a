package app.verification.api;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.f5_2;
import androidx.compose.material3.f6;
import androidx.compose.material3.s2_2;
import androidx.compose.material3.u_2;
import androidx.compose.material3.v_2;
import androidx.compose.material3.y0_2;
import androidx.compose.material3.y2_2;

import app.call.FormInputHandler;

import app.chat.ChatDialogContent;
import app.chat.GroupTask;
import app.chat.ChatSuspendAction;

import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.AppSettings;
import app.chat.ui.TextSize;

import composable.ComposableLambda;
import composable.ComposableLambdas;
import composable.LocalsMap;

import app.call2.ContactScreenLambda;
import app.call2.DelayedStateReset;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.AlphaColor;
import graphics.ColorBuilder;

import helpers.BitHelper;

import input.CallState;

import java.util.Arrays;

import lang.ObjectUtils;

import layout.Arrangements;
import layout.BoxPolicy;
import layout.ColumnPolicy;
import layout.ContentPadding;
import layout.DialogScope;
import layout.RowPolicy;
import layout.VerticalArrangement;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeSetter;

import app.state.ComposeStates;
import runtime.ComposeUiNodeHelper;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.MutableState;
import runtime.PeerSession;
import app.state.ScopeUpdate;
import app.state.SnapshotPolicy;

import text.TextColor;

import ui.Alignments;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import util.IntHashing;

import widgets.Spacers;

/**
 * Phone-verification screen. It has a phone field, a send-code button with a cooldown, a code
 * field, a countdown to expiry, message and error lines, and a verify button.
 */
public abstract class VerifyCodeScreen {
    public static final int stable = 0;
    public static final long colorTitle = ColorBuilder.fromLong(4280570502L);
    public static final long colorWhite = ColorBuilder.fromLong(4286442495L);
    public static final long colorHint = ColorBuilder.fromLong(4285530048L);
    public static final long colorError = ColorBuilder.fromLong(4294920023L);
    public static final long colorBackground = ColorBuilder.fromLong(4294310655L);
    public static final long colorMuted = ColorBuilder.fromLong(4292076277L);
    public static final long colorBorder = ColorBuilder.fromInt(1723394303);
    public static final long colorDivider = ColorBuilder.fromInt(339439269);
    public static final long colorDisabled = ColorBuilder.fromLong(4279645523L);

    /**
     * onVerified and productConfigKey are captured by the verify and send actions, so changing
     * either instance rebuilds those actions.
     */
    public static final void renderVerifyCode(Function1 onVerified, String label, AppSettings productConfigKey, Composer composer, int changed) {
        SnapshotPolicy policy = SnapshotPolicy.structural;
        Integer zero = 0;
        composer.beginGroup(-789174966);
        // Bit 4 means onVerified changed and bit 2 means it is unchanged. Bit 256 means
        // productConfigKey changed and bit 128 means it is unchanged. With both unchanged the
        // masked value is 128|2 = 130.
        int flags = changed | (composer.changedInstance(onVerified) ? 4 : 2) | (composer.changedInstance(productConfigKey) ? 256 : 128);
        // Skip recomposition when nothing relevant changed
        if ((flags & 0x83) == 130 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Nine states are remembered in a fixed order: phone, code, cooldown, expiresIn,
            // verifying, sending, error, message and codeSent. Slots are read positionally, so
            // this order must be the same on every composition.
            composer.beginReplaceGroup(1849434622);
            Object nextSlot = composer.nextSlot();
            if (nextSlot == ComposerEmpty.empty) {
                nextSlot = ComposeStates.createState("", policy);
                composer.updateValue(nextSlot);
            }
            MutableState phoneState = (MutableState) nextSlot;
            Object cached = IntHashing.cached(1849434622, composer, false);
            if (cached == ComposerEmpty.empty) {
                cached = ComposeStates.createState("", policy);
                composer.updateValue(cached);
            }
            MutableState codeState = (MutableState) cached;

            Object cached2 = IntHashing.cached(1849434622, composer, false);
            if (cached2 == ComposerEmpty.empty) {
                // The cooldown starts at 0, which leaves the send button available on first show.
                cached2 = ComposeStates.createState(zero, policy);
                composer.updateValue(cached2);
            }
            MutableState cooldownState = (MutableState) cached2;

            Object cached3 = IntHashing.cached(1849434622, composer, false);
            if (cached3 == ComposerEmpty.empty) {
                // expiresIn starts at 0L, so no countdown line is shown until a send sets it.
                cached3 = ComposeStates.createState(0L, policy);
                composer.updateValue(cached3);
            }
            MutableState expiresInState = (MutableState) cached3;

            Object cached4 = IntHashing.cached(1849434622, composer, false);
            if (cached4 == ComposerEmpty.empty) {
                cached4 = ComposeStates.createState(Boolean.FALSE, policy);
                composer.updateValue(cached4);
            }
            MutableState verifyingState = (MutableState) cached4;

            Object cached5 = IntHashing.cached(1849434622, composer, false);
            if (cached5 == ComposerEmpty.empty) {
                cached5 = ComposeStates.createState(Boolean.FALSE, policy);
                composer.updateValue(cached5);
            }
            MutableState sendingState = (MutableState) cached5;

            Object cached6 = IntHashing.cached(1849434622, composer, false);
            if (cached6 == ComposerEmpty.empty) {
                cached6 = ComposeStates.createState("", policy);
                composer.updateValue(cached6);
            }
            MutableState errorState = (MutableState) cached6;

            Object cached7 = IntHashing.cached(1849434622, composer, false);
            if (cached7 == ComposerEmpty.empty) {
                cached7 = ComposeStates.createState("", policy);
                composer.updateValue(cached7);
            }
            MutableState messageState = (MutableState) cached7;

            Object cached8 = IntHashing.cached(1849434622, composer, false);
            if (cached8 == ComposerEmpty.empty) {
                cached8 = ComposeStates.createState(Boolean.FALSE, policy);
                composer.updateValue(cached8);
            }
            MutableState codeSentState = (MutableState) cached8;

            composer.endGroup(false);
            // The coroutine scope is remembered once with the composition and shared by the send
            // and verify actions.
            composer.beginReplaceGroup(773894976);
            composer.beginReplaceGroup(-492369756);
            Object nextSlot2 = composer.nextSlot();
            if (nextSlot2 == ComposerEmpty.empty) {
                CoroutineScope scopeOf = ComposeStates.scopeOf(composer);
                PeerSession peerSession = new PeerSession(scopeOf);
                composer.updateValue(peerSession);
                nextSlot2 = peerSession;
            }
            composer.endGroup(false);
            CoroutineScope scope = ((PeerSession) nextSlot2).scope;
            composer.endGroup(false);

            // The effect's key is the current cooldown value. The effect body is remembered once
            // and holds cooldownState itself rather than the value.
            Integer cooldown = ((Number) cooldownState.getValue()).intValue();
            composer.beginReplaceGroup(5004770);
            Object nextSlot3 = composer.nextSlot();
            if (nextSlot3 == ComposerEmpty.empty) {
                nextSlot3 = new DelayedStateReset(cooldownState, null, 3);
                composer.updateValue(nextSlot3);
            }
            Function2 cooldownEffect = (Function2) nextSlot3;
            composer.endGroup(false);
            ComposeStates.sideEffect(composer, cooldown, cooldownEffect);

            // The same pattern as the cooldown effect, keyed by the current expiresIn value.
            Long expiresIn = ((Number) expiresInState.getValue()).longValue();
            composer.beginReplaceGroup(5004770);
            Object nextSlot4 = composer.nextSlot();
            if (nextSlot4 == ComposerEmpty.empty) {
                nextSlot4 = new DelayedStateReset(expiresInState, null, 4);
                composer.updateValue(nextSlot4);
            }
            Function2 expiresInEffect = (Function2) nextSlot4;
            composer.endGroup(false);
            ComposeStates.sideEffect(composer, expiresIn, expiresInEffect);

            // The outer box fills the screen with colorTitle as its background. colorTitle is also
            // the text colour of the input fields below.
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            Modifier background = androidx.compose.foundation.a_2.a(fillMaxSize, colorTitle, ColorBuilder.rectangle);
            composer.beginReplaceGroup(733328855);
            MeasurePolicy boxPolicy = BoxPolicy.boxMeasurePolicy(Alignments.boxAlignment, false, composer);
            composer.beginReplaceGroup(-1323940314);
            int boxKeyHash = composer.compoundKeyHash;
            LocalsMap boxLocals = composer.applier();
            ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNode.factory;
            ComposableLambda boxContent = ComposeNodeHelper.materialize(background);
            // A node is created only while inserting. Otherwise the existing node is reused and
            // only its changed properties are set.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            ComposeStates.updateNode(composer, boxPolicy, setMeasurePolicy);
            ComposeUiNodeSetter setLocals = ComposeUiNode.setLocals;
            ComposeStates.updateNode(composer, boxLocals, setLocals);
            ComposeUiNodeSetter setKeyHash = ComposeUiNode.setKeyHash;
            // The key hash is written when the node is new or the stored hash differs, which
            // avoids a redundant update on each recomposition.
            if (composer.inserting || !ObjectUtils.equal(composer.nextSlot(), boxKeyHash)) {
                BitHelper.updateCompositeKey(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeUiNodeHelper.invokeNode(composer, boxContent, composer, zero, 2058660585);

            // 24 is used both as the column padding and as the gap above the verify button.
            float outerPadding = 24;
            Modifier padded = androidx.compose.foundation.layout.a_2.j(fillMaxSize, outerPadding);
            VerticalArrangement verticalTop = Arrangements.verticalTop;
            HorizontalAlignment columnAlignment = Alignments.columnAlignment;
            composer.beginReplaceGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(verticalTop, columnAlignment, composer);
            composer.beginReplaceGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.applier();
            ComposableLambda columnContent = ComposeNodeHelper.materialize(padded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeStates.updateNode(composer, columnPolicy, setMeasurePolicy);
            ComposeStates.updateNode(composer, columnLocals, setLocals);
            if (composer.inserting || !ObjectUtils.equal(composer.nextSlot(), columnKeyHash)) {
                BitHelper.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUiNodeHelper.invokeNode(composer, columnContent, composer, zero, 2058660585);

            long titleSize = TextSize.sp(28);
            TextColor titleStyle = TextColor.plain;
            long titleSpacing = TextSize.sp(1);
            long titleColor = colorBackground;
            f6.b("\u6b22\u8fce\u4f7f\u7528ORBIT\u5b89\u5168\u4fe1\u4f7f", null, titleColor, titleSize, titleStyle, titleSpacing, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 12782982, 0, 130898);
            float smallGap = 8;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            long subtitleSize = ComposeUiNodeHelper.addSpacerAndSp(modifier, smallGap, composer, 16);
            long mutedColor = colorMuted;
            f6.b("\u8bf7\u9a8c\u8bc1\u60a8\u7684\u624b\u673a\u53f7\u4ee5\u7ee7\u7eed", null, mutedColor, subtitleSize, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 32));

            String phone = (String) phoneState.getValue();
            // The phone and code fields each get their own keyboard options.
            CallState phoneKeyboard = new CallState(3, 6, 3);
            Modifier phoneModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            // Phone input is locked while a verification request is in flight.
            boolean phoneEnabled = !(Boolean) verifyingState.getValue();
            s2_2 textFieldDefaults = s2_2.a;
            long dividerColor = colorDivider;
            // The faded divider is the divider colour at 55% alpha.
            long dividerFaded = AlphaColor.withAlpha(0.55F, dividerColor);
            long white = colorWhite;
            long border = colorBorder;
            f5_2 phoneColors = s2_2.c(titleColor, titleColor, 0L, 0L, dividerColor, dividerColor, dividerFaded, 0L, white, 0L, null, white, border,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, white, mutedColor,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    composer, 2122311308, 4095);

            // The change handler is remembered once. It writes to phoneState and can touch
            // errorState.
            composer.beginReplaceGroup(-1633490746);
            Object nextSlot5 = composer.nextSlot();
            if (nextSlot5 == ComposerEmpty.empty) {
                nextSlot5 = new FormInputHandler(phoneState, errorState, 24);
                composer.updateValue(nextSlot5);
            }
            Function1 onPhoneChange = (Function1) nextSlot5;
            composer.endGroup(false);
            y2_2.a(phone, onPhoneChange, phoneModifier, phoneEnabled, null, ComposableSingletons.firstLambda, null, null, null, false, null,
                    phoneKeyboard, null, true, 0, 0, null, null, phoneColors, composer, 1573296, 12779520, 4030384);

            float mediumGap = 16;
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, mediumGap));
            // This row holds the code field, weighted to fill, and the fixed-width send button.
            Modifier rowModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            composer.beginReplaceGroup(693286680);
            MeasurePolicy rowPolicy = RowPolicy.rowMeasurePolicy(Arrangements.horizontalStart, rowAlignment, composer);
            composer.beginReplaceGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            LocalsMap rowLocals = composer.applier();
            ComposableLambda rowContent = ComposeNodeHelper.materialize(rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeStates.updateNode(composer, rowPolicy, setMeasurePolicy);
            ComposeStates.updateNode(composer, rowLocals, setLocals);
            if (composer.inserting || !ObjectUtils.equal(composer.nextSlot(), rowKeyHash)) {
                BitHelper.updateCompositeKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUiNodeHelper.invokeNode(composer, rowContent, composer, zero, 2058660585);

            String code = (String) codeState.getValue();
            CallState codeKeyboard = new CallState(8, 7, 3);
            Modifier codeModifier = DialogScope.weighted(modifier);
            // Code entry opens only after a code has been sent, and it is locked during
            // verification.
            boolean codeEnabled = !(Boolean) verifyingState.getValue() && (Boolean) codeSentState.getValue();
            long dividerFaded2 = AlphaColor.withAlpha(0.55F, dividerColor);
            // The faded border is the border colour at 30% alpha. The code field also passes
            // colorTitle at 50% alpha.
            long borderFaded = AlphaColor.withAlpha(0.3F, border);
            f5_2 codeColors = s2_2.c(titleColor, titleColor, AlphaColor.withAlpha(0.5F, titleColor), 0L, dividerColor, dividerColor, dividerFaded2, 0L,
                    white, 0L, null, white, border, borderFaded,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, white, mutedColor,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    composer, 2122303112, 4095);

            // The handler works like the phone handler but writes codeState. It shares errorState
            // with the phone field.
            composer.beginReplaceGroup(-1633490746);
            Object nextSlot6 = composer.nextSlot();
            if (nextSlot6 == ComposerEmpty.empty) {
                nextSlot6 = new FormInputHandler(codeState, errorState, 25);
                composer.updateValue(nextSlot6);
            }
            Function1 onCodeChange = (Function1) nextSlot6;
            composer.endGroup(false);
            y2_2.a(code, onCodeChange, codeModifier, codeEnabled, null, ComposableSingletons.secondLambda, null, null, null, false, null,
                    codeKeyboard, null, true, 0, 0, null, null, codeColors, composer, 1572912, 12779520, 4030384);

            Spacers.spacer(composer, androidx.compose.foundation.layout.d.o(modifier, 12));
            // Sending needs exactly 11 characters, a zero cooldown, and no verify or send already
            // running. A 10- or 12-character entry keeps the button disabled.
            boolean canSend = ((String) phoneState.getValue()).length() == 11 && ((Number) cooldownState.getValue()).intValue() == 0
                    && !(Boolean) verifyingState.getValue() && !(Boolean) sendingState.getValue();
            ContentPadding buttonPadding = v_2.a;
            long borderFaded2 = AlphaColor.withAlpha(0.3F, border);
            long disabledColor = colorDisabled;
            u_2 sendColors = v_2.a(white, disabledColor, borderFaded2, AlphaColor.withAlpha(0.5F, disabledColor), composer, 0);
            Modifier sendModifier = androidx.compose.foundation.layout.d.o(modifier, 120);
            composer.beginReplaceGroup(-1224400529);
            // The send action is rebuilt when the scope or productConfigKey instance changes.
            // Otherwise the remembered one is kept.
            boolean sendChanged = composer.changedInstance(scope) | composer.changedInstance(productConfigKey);
            Object nextSlot7 = composer.nextSlot();
            if (sendChanged || nextSlot7 == ComposerEmpty.empty) {
                // The send action gets every state it may update: sending, error, message,
                // cooldown, expiry and codeSent.
                ChatSuspendAction sendCodeAction = new ChatSuspendAction((a9.w_2) scope, phoneState, sendingState, errorState, messageState, productConfigKey,
                        cooldownState, expiresInState, codeSentState);
                composer.updateValue(sendCodeAction);
                nextSlot7 = sendCodeAction;
            }
            Function0 onSend = (Function0) nextSlot7;
            composer.endGroup(false);
            y0_2.a(onSend, sendModifier, canSend, null, sendColors, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(composer, -2032615270, new SendCodeButtonLabel(sendingState, cooldownState)),
                    composer, 805306416, 488);
            // Closes the row opened for the code field and send button.
            BitHelper.endGroups(composer, false, true, false, false);

            // The countdown line appears only while expiresIn is positive.
            if (((Number) expiresInState.getValue()).longValue() > 0L) {
                ComposeUiNodeHelper.startGroupWithSpacer(composer, -2095060311, modifier, smallGap, composer);
                Object[] parts = new Object[2];
                long remaining = ((Number) expiresInState.getValue()).longValue();
                long secondsPerMinute = 60;
                // For example, 125 seconds gives minutes = 2 and seconds = 5, which are printed
                // zero-padded as 02 and 05.
                long minutes = remaining / secondsPerMinute;
                long seconds = remaining % secondsPerMinute;
                parts[0] = minutes;
                parts[1] = seconds;
                f6.b("\u9a8c\u8bc1\u7801\u6709\u6548\u671f\uff1a"
                        .concat(String.format("%02d\u5206%02d\u79d2", Arrays.copyOf(parts, 2))), null, mutedColor, TextSize.sp(12), null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            } else {
                // The empty branch still opens a group, so the single endGroup below balances
                // either branch.
                composer.beginReplaceGroup(-2104063300);
            }
            composer.endGroup(false);

            // The info message is shown only when it is non-empty, in colorHint.
            if (((String) messageState.getValue()).length() > 0) {
                ComposeUiNodeHelper.startGroupWithSpacer(composer, -2094729944, modifier, smallGap, composer);
                String message = (String) messageState.getValue();
                long messageSize = TextSize.sp(14);
                f6.b(message, null, colorHint, messageSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            } else {
                // A placeholder group, for the same balance as the countdown branch.
                composer.beginReplaceGroup(-2104063300);
            }
            composer.endGroup(false);

            // The error is shown only when it is non-empty, in colorError.
            if (((String) errorState.getValue()).length() > 0) {
                ComposeUiNodeHelper.startGroupWithSpacer(composer, -2094431476, modifier, smallGap, composer);
                String error = (String) errorState.getValue();
                long errorSize = TextSize.sp(14);
                f6.b(error, null, colorError, errorSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            } else {
                composer.beginReplaceGroup(-2104063300);
            }
            composer.endGroup(false);

            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, outerPadding));
            // Verifying needs an 11-character phone, a code of exactly 6 characters, a code
            // already sent, and no verification in progress.
            boolean canVerify = ((String) phoneState.getValue()).length() == 11 && ((String) codeState.getValue()).length() == 6
                    && !(Boolean) verifyingState.getValue() && (Boolean) codeSentState.getValue();
            u_2 verifyColors = v_2.a(white, disabledColor, AlphaColor.withAlpha(0.3F, border), AlphaColor.withAlpha(0.5F, disabledColor), composer, 0);
            // The verify button is full width and 50 tall.
            Modifier verifyModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(modifier, 1.0F), 50);
            composer.beginReplaceGroup(-1224400529);
            // A value of 4 in bits 1–3 means onVerified changed. The task must then be rebuilt so
            // that it calls the new callback.
            boolean verifyChanged = composer.changedInstance(scope) | composer.changedInstance(productConfigKey) | (flags & 0xe) == 4;
            Object nextSlot8 = composer.nextSlot();
            if (verifyChanged || nextSlot8 == ComposerEmpty.empty) {
                // The verify task reports through verifyingState, errorState and messageState, and
                // is handed onVerified.
                nextSlot8 = new GroupTask((a9.w_2) scope, (app.state.t0_2) phoneState, (app.state.t0_2) codeState, (app.state.t0_2) verifyingState, (app.state.t0_2) errorState, (app.state.t0_2) messageState, productConfigKey, (q8.c_2) onVerified);
                composer.updateValue(nextSlot8);
            }
            Function0 onVerify = (Function0) nextSlot8;
            composer.endGroup(false);
            y0_2.a(onVerify, verifyModifier, canVerify, null, verifyColors, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(composer, -2088625610, new ChatDialogContent(13, verifyingState)),
                    composer, 805306416, 488);
            f6.b("\u9a8c\u8bc1\u7801\u5c06\u53d1\u9001\u5230\u60a8\u7684\u624b\u673a", null, mutedColor,
                    ComposeUiNodeHelper.addSpacerAndSp(modifier, mediumGap, composer, 12),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // Closes the column.
            BitHelper.endGroups(composer, false, true, false, false);
            // Closes the outer box.
            BitHelper.endGroups(composer, false, true, false, false);
        }

        // Re-invokes this screen when the restart scope recomposes
        ScopeUpdate scopeUpdate = composer.finishRestart();
        if (scopeUpdate != null) {
            // The block is rebuilt with the original changed bits, not the computed flags.
            scopeUpdate.block = new VerifyCodeRestart(onVerified, label, productConfigKey, changed);
        }
    }
}
