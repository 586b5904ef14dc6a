/*
 * Composes a verification panel driven by classId. The classId 0 instance passes a rounded(16)
 * shape, a color from u0_2.a and a classId 1 copy of itself to w4.a, and the copy builds a
 * horizontally centered column. The column's contents follow two states: validated, a Boolean, and
 * verifyResult, a nullable Boolean. While validated is false and verifyResult is null, a
 * remembered CallSessionCoroutine runs as a launched effect with both states and keyUri. TRUE adds
 * an icon, texts and a row whose confirm action is a KeyFileDeleter; FALSE adds an error icon and
 * a row with dismiss and retry actions. null adds one dismiss button.
 */
package app.settings;

import android.content.Context;

import androidx.compose.material3.b2_2;
import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.w4;
import androidx.compose.material3.y0_2;

import app.call.CallSessionCoroutine;
import app.call.MessageManager;
import app.chat.KeyFileDeleter;
import app.chat.ResetStateTask;
import app.chat.ui.BorderFactory;
import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.ErrorIcons;
import app.chat.ui.TextSize;
import app.chat.ui.VerifiedIcons;
import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.Logger;
import app.state.MutableState;
import app.state.SnapshotPolicy;

import kotlin.Unit;

import checks.ObjectUtils;

import function.Action;
import kotlin.jvm.functions.Function2;

import graphics.AlphaColor;
import graphics.ColorBuilder;

import lambda.Applier;
import lambda.ComposableLambda;
import lambda.ComposableLambdas;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.HorizontalArrangement;
import layout.HorizontalOrVerticalArrangement;
import layout.PaddingValues;
import layout.RowLayout;
import layout.RowWeight;
import layout.SpacedArrangement;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeSetter;
import node.NodeCompanion;

import shape.CornerShape;
import shape.ShapeHelper;

import stroke.BorderSpec;

import text.TextColor;

import ui.AlignmentCompanion;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import util.BitHelper;

import vector.VectorIcon;

public final class KeyVerifyContent implements Function2 {
    /**
     * 0 selects the wrapper body; any other value selects the column body.
     */
    public final int classId;
    /**
     * The key for remembering both CallSessionCoroutine and KeyFileDeleter. A different instance
     * makes composer2.changed return true and rebuilds those objects.
     */
    public final MessageManager keyRepo;
    /**
     * Also a key for the CallSessionCoroutine, and passed into it; the body reads it nowhere else.
     */
    public final Context context;
    /**
     * Unboxed to boolean on each pass, so it must hold a non-null Boolean. Only false together
     * with a null verifyResult reaches the launched effect.
     */
    public final MutableState validated;
    /**
     * Three-valued: null, Boolean.TRUE or Boolean.FALSE. The body reads it afresh in every test
     * instead of keeping one value, so each comparison sees the current state.
     */
    public final MutableState verifyResult;
    /**
     * Only forwarded to the CallSessionCoroutine.
     */
    public final MutableState keyUri;
    /**
     * Handed to each LockStateReset (codes 11, 12 and 13) and to the KeyFileDeleter.
     */
    public final MutableState pathState;
    /**
     * selectedUri and fileName reach only the KeyFileDeleter.
     */
    public final MutableState selectedUri;
    public final MutableState fileName;

    /**
     * Stores each argument unchanged. The classId 0 branch calls this with 1 and all the same
     * fields.
     */
    public KeyVerifyContent(final MessageManager keyRepo, final Context context, final MutableState validated, final MutableState verifyResult, final MutableState keyUri, final MutableState pathState, final MutableState selectedUri, final MutableState fileName, final int classId) {
        this.classId = classId;
        this.keyRepo = keyRepo;
        this.context = context;
        this.validated = validated;
        this.verifyResult = verifyResult;
        this.keyUri = keyUri;
        this.pathState = pathState;
        this.selectedUri = selectedUri;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.classId) {
            case 0: {
                final Composer composer = (Composer)o;
                final int intValue = (Integer)o2;
                // Skips when the flags' low two bits equal 2 (6 & 3 == 2) and the composer allows
                // skipping.
                if ((intValue & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final CornerShape surfaceShape = ShapeHelper.rounded(16);
                final long containerColor = ((s0_2)composer.consume(u0_2.a)).j();
                // The content lambda is keyed -1995009927. Every state the body reads comes from
                // the copy it wraps.
                w4.a(androidx.compose.foundation.layout.d.d(ModifierCompanion.instance, 1.0f), surfaceShape, containerColor, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(composer, -1995009927, new KeyVerifyContent(this.keyRepo, this.context, this.validated, this.verifyResult, this.keyUri, this.pathState, this.selectedUri, this.fileName, 1)), composer, 12582918, 120);
                return Unit.INSTANCE;
            }
            // Every classId other than 0 builds the column.
            default: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = (Integer)o2;
                // Hoisted because both rows use this vertical alignment, and every
                // invokeComposable call passes the same boxed 0.
                final VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
                final Integer zero = 0;
                if ((intValue2 & 0x3) == 0x2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    final ModifierCompanion instance = ModifierCompanion.instance;
                    final Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d.d(instance, 1.0f), 24);
                    final SpacedArrangement spacedBy = Arrangement.spacedBy(16);
                    // Unlike KeyGenerateContent, children are centered horizontally; the spacing
                    // is also 16.
                    final HorizontalAlignment centerHorizontally = AlignmentCompanion.centerHorizontally;
                    // This column's groups and node stay open through both branch chains. The
                    // single endPanel after them closes everything.
                    composer2.startReplaceableGroup(-483455358);
                    final MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(spacedBy, centerHorizontally, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    final int compoundHashKey = composer2.compoundKeyHash;
                    final Applier applier = composer2.getApplier();
                    ComposeUiNode.Companion.getClass();
                    final ComposeUiNodeFactory constructor = NodeCompanion.constructor;
                    final ComposableLambda materialize = ComposeNodeHelper.materialize(columnModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    }
                    else {
                        composer2.useNode();
                    }
                    final ComposeUiNodeSetter setMeasurePolicy = NodeCompanion.setMeasurePolicy;
                    ComposeStates.set(composer2, columnPolicy, setMeasurePolicy);
                    final ComposeUiNodeSetter setLocalMap = NodeCompanion.setLocalMap;
                    ComposeStates.set(composer2, applier, setLocalMap);
                    final ComposeUiNodeSetter setCompositeKeyHash = NodeCompanion.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from compoundHashKey.
                    if (composer2.inserting || !ObjectUtils.equal(composer2.rememberedValue(), compoundHashKey)) {
                        BitHelper.updateCompositeKey(compoundHashKey, composer2, compoundHashKey, setCompositeKeyHash);
                    }
                    Logger.invokeComposable(composer2, materialize, composer2, zero, 2058660585);
                    // The title text is emitted in every state, at sp(20) with TextColor.Primary.
                    f6.b("\u89e3\u9664\u5bc6\u94a5\u529f\u80fd", null, y0_2.p(composer2).e(), TextSize.sp(20), TextColor.Primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
                    final MutableState validated = this.validated;
                    final boolean booleanValue = (Boolean)validated.getValue();
                    final MessageManager keyRepo = this.keyRepo;
                    final MutableState verifyResult = this.verifyResult;
                    // Compared by identity with each rememberedValue result to detect a slot that
                    // has not been filled yet.
                    final SnapshotPolicy empty = ComposerEmpty.Empty;
                    // First chain, for status content. validated false with null verifyResult is
                    // pending; TRUE is success; FALSE is failure; validated true with null
                    // verifyResult falls to the empty group. Each branch opens a group with its
                    // own key and closes it before leaving.
                    if (!booleanValue && (Boolean)verifyResult.getValue() == null) {
                        composer2.startReplaceableGroup(-189358247);
                        f6.b("\u6b63\u5728\u9a8c\u8bc1\u5bc6\u94a5\u6587\u4ef6...", null, y0_2.p(composer2).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131066);
                        composer2.startReplaceableGroup(-1224400529);
                        // The two changed calls are joined with | rather than || so both run on
                        // every pass. Short-circuiting would skip reading the context slot and
                        // shift every slot read after it.
                        final boolean repoChanged = composer2.changed(keyRepo);
                        final Context context = this.context;
                        final boolean changed = repoChanged | composer2.changed(context);
                        Object effect = composer2.rememberedValue();
                        if (changed || effect == empty) {
                            // The final constructor argument is null. The coroutine receives the
                            // repo, the context, both status states and keyUri.
                            final CallSessionCoroutine coroutine = new CallSessionCoroutine(keyRepo, context, validated, verifyResult, this.keyUri, null);
                            composer2.updateRememberedValue(coroutine);
                            effect = coroutine;
                        }
                        final Function2 effectBlock = (Function2)effect;
                        composer2.endReplaceableGroup(false);
                        // Keyed on Unit.INSTANCE, which never changes, so no key change restarts
                        // the block. It is tied to this branch's group and starts again only when
                        // the branch is left and later re-entered.
                        ComposeStates.launchedEffect(composer2, Unit.INSTANCE, effectBlock);
                        composer2.endReplaceableGroup(false);
                    }
                    else if (ObjectUtils.equal((Boolean)verifyResult.getValue(), Boolean.TRUE)) {
                        // Success: the VerifiedIcons icon tinted with y0_2.p(composer2).h() is
                        // passed to b2_2.b with d.l(instance, 48), followed by three texts. The
                        // last text uses sp(12) and colorAlpha at 0.6f.
                        composer2.startReplaceableGroup(-187733878);
                        final VectorIcon verifiedIcon = VerifiedIcons.icon();
                        final long verifiedTint = y0_2.p(composer2).h();
                        b2_2.b(verifiedIcon, null, androidx.compose.foundation.layout.d.l(instance, 48), verifiedTint, composer2, 432, 0);
                        f6.b("\u5bc6\u94a5\u9a8c\u8bc1\u6210\u529f", null, y0_2.p(composer2).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131066);
                        f6.b("\u786e\u8ba4\u89e3\u9664\u5bc6\u94a5\u542f\u52a8\u529f\u80fd\uff1f", null, y0_2.p(composer2).e(), 0L, TextColor.Secondary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196614, 0, 131034);
                        f6.b("\u89e3\u9664\u540e\u8f6f\u4ef6\u5c06\u4e0d\u518d\u9700\u8981\u5bc6\u94a5\u6587\u4ef6\u542f\u52a8", null, BitHelper.colorAlpha(composer2, 0.6f), TextSize.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
                        composer2.endReplaceableGroup(false);
                    }
                    else if (ObjectUtils.equal((Boolean)verifyResult.getValue(), Boolean.FALSE)) {
                        // Failure: the icon tint and the text color both come from
                        // y0_2.p(composer2).b(), and the text is at sp(18).
                        composer2.startReplaceableGroup(-186749721);
                        final VectorIcon errorIcon = ErrorIcons.icon();
                        final long errorTint = y0_2.p(composer2).b();
                        b2_2.b(errorIcon, null, androidx.compose.foundation.layout.d.l(instance, 48), errorTint, composer2, 432, 0);
                        f6.b("\u5bc6\u94a5\u9a8c\u8bc1\u5931\u8d25", null, y0_2.p(composer2).b(), TextSize.sp(18), TextColor.Secondary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
                        composer2.endReplaceableGroup(false);
                    }
                    else {
                        // Reached when validated is true and verifyResult is null. It emits
                        // nothing but still opens and closes a group, so the chain always leaves
                        // one group behind.
                        composer2.startReplaceableGroup(-364953965);
                        composer2.endReplaceableGroup(false);
                    }
                    // Second chain, for buttons, re-reads verifyResult. A null result picks the
                    // single-button branch whatever validated holds, so that button also shows
                    // while the pending text and effect are active.
                    final boolean equal = ObjectUtils.equal((Boolean)verifyResult.getValue(), Boolean.TRUE);
                    final MutableState pathState = this.pathState;
                    if (equal) {
                        // Success row: start arrangement with centerVertically, built with the
                        // same node steps as the column.
                        composer2.startReplaceableGroup(-185982657);
                        final Modifier rowModifier = androidx.compose.foundation.layout.d.d(instance, 1.0f);
                        final HorizontalArrangement startArrangement = Arrangement.start;
                        composer2.startReplaceableGroup(693286680);
                        final MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        final int compoundHashKey2 = composer2.compoundKeyHash;
                        final Applier applier2 = composer2.getApplier();
                        final ComposableLambda materialize2 = ComposeNodeHelper.materialize(rowModifier);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        }
                        else {
                            composer2.useNode();
                        }
                        ComposeStates.set(composer2, rowPolicy, setMeasurePolicy);
                        ComposeStates.set(composer2, applier2, setLocalMap);
                        if (composer2.inserting || !ObjectUtils.equal(composer2.rememberedValue(), compoundHashKey2)) {
                            BitHelper.updateCompositeKey(compoundHashKey2, composer2, compoundHashKey2, setCompositeKeyHash);
                        }
                        Logger.invokeComposable(composer2, materialize2, composer2, zero, 2058660585);
                        final float borderWidth = 1;
                        final BorderSpec border = BorderFactory.create(borderWidth, AlphaColor.equal(y0_2.p(composer2).a(), ColorBuilder.fromArgb(0xFFFFFFFFL)) ? AlphaColor.transparent : ColorBuilder.fromArgb(4291611852L));
                        final float cornerSize = 8;
                        final CornerShape buttonShape = ShapeHelper.rounded(cornerSize);
                        final PaddingValues contentPadding = androidx.compose.material3.v_2.a;
                        final androidx.compose.material3.u_2 buttonColors = BitHelper.defaultColors(composer2, 0L, composer2, 13);
                        final Modifier endPadding = androidx.compose.foundation.layout.a_2.n(instance, 0.0f, 0.0f, cornerSize, 0.0f, 11);
                        composer2.startReplaceableGroup(5004770);
                        Object source = composer2.rememberedValue();
                        // Remembered once with code 11 and pathState; no changed() key ever
                        // rebuilds it.
                        if (source == empty) {
                            source = new LockStateReset(11, pathState);
                            composer2.updateRememberedValue(source);
                        }
                        final q8.a_2 action = (q8.a_2)source;
                        composer2.endReplaceableGroup(false);
                        y0_2.i(action, endPadding, false, buttonShape, buttonColors, border, null, null, DialogSlots.successDismissLabel, composer2, 805306422, 420);
                        final BorderSpec border2 = BorderFactory.create(borderWidth, AlphaColor.equal(y0_2.p(composer2).a(), ColorBuilder.fromArgb(0xFFFFFFFFL)) ? AlphaColor.transparent : ColorBuilder.fromArgb(4291611852L));
                        final CornerShape buttonShape2 = ShapeHelper.rounded(cornerSize);
                        final androidx.compose.material3.u_2 buttonColors2 = BitHelper.defaultColors(composer2, 0L, composer2, 13);
                        composer2.startReplaceableGroup(-1224400529);
                        // The deleter is rebuilt when keyRepo changes or the slot is empty. It
                        // carries selectedUri, fileName, pathState and code 1.
                        final boolean promoted = composer2.changed(keyRepo);
                        Object deleteSource = composer2.rememberedValue();
                        if (promoted || deleteSource == empty) {
                            final KeyFileDeleter deleter = new KeyFileDeleter(keyRepo, this.selectedUri, this.fileName, pathState, 1);
                            composer2.updateRememberedValue(deleter);
                            deleteSource = deleter;
                        }
                        final q8.a_2 action2 = (q8.a_2)deleteSource;
                        composer2.endReplaceableGroup(false);
                        // Passes a null modifier, while the dismiss button before it uses
                        // endPadding (8 through a_2.n).
                        y0_2.i(action2, null, false, buttonShape2, buttonColors2, border2, null, null, DialogSlots.successConfirmLabel, composer2, 805306368, 422);
                        // Closes this row only. The branch group closes on the next line, and the
                        // column stays open until the final endPanel.
                        BitHelper.endPanel(composer2, false, true, false, false);
                        composer2.endReplaceableGroup(false);
                    }
                    else if (ObjectUtils.equal((Boolean)verifyResult.getValue(), Boolean.FALSE)) {
                        // Failure row: spaceBetween arrangement with centerVertically.
                        composer2.startReplaceableGroup(-183868488);
                        final Modifier rowModifier2 = androidx.compose.foundation.layout.d.d(instance, 1.0f);
                        final HorizontalOrVerticalArrangement spaceBetween = Arrangement.spaceBetween;
                        composer2.startReplaceableGroup(693286680);
                        final MeasurePolicy rowPolicy2 = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        final int compoundHashKey3 = composer2.compoundKeyHash;
                        final Applier applier3 = composer2.getApplier();
                        final ComposableLambda materialize3 = ComposeNodeHelper.materialize(rowModifier2);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        }
                        else {
                            composer2.useNode();
                        }
                        ComposeStates.set(composer2, rowPolicy2, setMeasurePolicy);
                        ComposeStates.set(composer2, applier3, setLocalMap);
                        if (composer2.inserting || !ObjectUtils.equal(composer2.rememberedValue(), compoundHashKey3)) {
                            BitHelper.updateCompositeKey(compoundHashKey3, composer2, compoundHashKey3, setCompositeKeyHash);
                        }
                        Logger.invokeComposable(composer2, materialize3, composer2, zero, 2058660585);
                        // Both failure buttons take a RowWeight.weighted modifier. The first also
                        // passes cornerSize2 (8) through a_2.n.
                        final Modifier weighted = RowWeight.weighted(instance);
                        final float cornerSize2 = 8;
                        final Modifier weightedEndPadding = androidx.compose.foundation.layout.a_2.n(weighted, 0.0f, 0.0f, cornerSize2, 0.0f, 11);
                        final float borderWidth2 = 1;
                        final BorderSpec border3 = BorderFactory.create(borderWidth2, AlphaColor.equal(y0_2.p(composer2).a(), ColorBuilder.fromArgb(0xFFFFFFFFL)) ? AlphaColor.transparent : ColorBuilder.fromArgb(4291611852L));
                        final CornerShape buttonShape3 = ShapeHelper.rounded(cornerSize2);
                        final PaddingValues contentPadding2 = androidx.compose.material3.v_2.a;
                        final androidx.compose.material3.u_2 buttonColors3 = BitHelper.defaultColors(composer2, 0L, composer2, 13);
                        composer2.startReplaceableGroup(5004770);
                        Object action3 = composer2.rememberedValue();
                        if (action3 == empty) {
                            // Dismiss for the failure case: LockStateReset code 12 on pathState,
                            // remembered once.
                            action3 = new LockStateReset(12, pathState);
                            composer2.updateRememberedValue(action3);
                        }
                        final q8.a_2 action4 = (q8.a_2)action3;
                        composer2.endReplaceableGroup(false);
                        y0_2.i(action4, weightedEndPadding, false, buttonShape3, buttonColors3, border3, null, null, DialogSlots.failureDismissLabel, composer2, 805306374, 420);
                        final Modifier weighted2 = RowWeight.weighted(instance);
                        final BorderSpec border4 = BorderFactory.create(borderWidth2, AlphaColor.equal(y0_2.p(composer2).a(), ColorBuilder.fromArgb(0xFFFFFFFFL)) ? AlphaColor.transparent : ColorBuilder.fromArgb(4291611852L));
                        final CornerShape buttonShape4 = ShapeHelper.rounded(cornerSize2);
                        final androidx.compose.material3.u_2 buttonColors4 = BitHelper.defaultColors(composer2, 0L, composer2, 13);
                        // Retry: a ResetStateTask over validated and verifyResult with code 9,
                        // remembered once under group -1633490746.
                        composer2.startReplaceableGroup(-1633490746);
                        Object retrySource = composer2.rememberedValue();
                        if (retrySource == empty) {
                            retrySource = new ResetStateTask(validated, verifyResult, 9);
                            composer2.updateRememberedValue(retrySource);
                        }
                        final q8.a_2 action5 = (q8.a_2)retrySource;
                        composer2.endReplaceableGroup(false);
                        y0_2.i(action5, weighted2, false, buttonShape4, buttonColors4, border4, null, null, DialogSlots.failureRetryLabel, composer2, 805306374, 420);
                        // Closes the failure row before its branch group.
                        BitHelper.endPanel(composer2, false, true, false, false);
                        composer2.endReplaceableGroup(false);
                    }
                    else if ((Boolean)verifyResult.getValue() == null) {
                        // No row here: one button with a null modifier and a LockStateReset of
                        // code 13 on pathState.
                        composer2.startReplaceableGroup(-181852527);
                        final BorderSpec border5 = BorderFactory.create(1, AlphaColor.equal(y0_2.p(composer2).a(), ColorBuilder.fromArgb(0xFFFFFFFFL)) ? AlphaColor.transparent : ColorBuilder.fromArgb(4291611852L));
                        final CornerShape buttonShape5 = ShapeHelper.rounded(8);
                        final PaddingValues contentPadding3 = androidx.compose.material3.v_2.a;
                        final androidx.compose.material3.u_2 buttonColors5 = BitHelper.defaultColors(composer2, 0L, composer2, 13);
                        composer2.startReplaceableGroup(5004770);
                        Object pendingSource = composer2.rememberedValue();
                        if (pendingSource == empty) {
                            pendingSource = new LockStateReset(13, pathState);
                            composer2.updateRememberedValue(pendingSource);
                        }
                        final q8.a_2 action6 = (q8.a_2)pendingSource;
                        composer2.endReplaceableGroup(false);
                        y0_2.i(action6, null, false, buttonShape5, buttonColors5, border5, null, null, DialogSlots.pendingDismissLabel, composer2, 805306374, 422);
                        composer2.endReplaceableGroup(false);
                    }
                    else {
                        // Shares the empty-group key -364953965 with the first chain's fallback
                        // and emits nothing.
                        composer2.startReplaceableGroup(-364953965);
                        composer2.endReplaceableGroup(false);
                    }
                    // Closes the column. The success and failure branches already closed their own
                    // rows, so one call suffices here, where KeyGenerateContent needs two.
                    BitHelper.endPanel(composer2, false, true, false, false);
                }
                // Skipped and built passes both end here with Unit.INSTANCE.
                return Unit.INSTANCE;
            }
        }
    }
}
