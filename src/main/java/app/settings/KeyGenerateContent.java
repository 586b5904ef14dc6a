/*
 * Builds a two-level composable body with three buttons, driven by the classId field. The classId
 * 0 instance passes a rounded(16) shape, a color from u0_2.a and a composable lambda to w4.a. That
 * lambda wraps a classId 1 copy of itself, and the copy emits a column: three fixed texts, an
 * optional path text, one button, then a row holding two more buttons. selectedPath and keyUri are
 * read while composing. launcher, dialogState, stepState and progressState only reach the
 * remembered actions handed to the buttons.
 */
package app.settings;

import android.net.Uri;

import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.w4;
import androidx.compose.material3.y0_2;

import app.call.ResetStateAction;
import app.call2.PermissionRequestAction;
import app.chat.ui.BorderFactory;
import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.TextSize;
import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.Logger;
import app.state.MutableState;

import kotlin.Unit;

import checks.ObjectUtils;

import function.Action;
import kotlin.jvm.functions.Function2;

import graphics.AlphaColor;
import graphics.ColorBuilder;

import lambda.Applier;
import lambda.ComposableLambda;
import lambda.ComposableLambdas;

import launcher.ImageCallback;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.RowLayout;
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
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import util.BitHelper;

/**
 * invoke receives a Composer and an Integer of change flags, and every path returns Unit.INSTANCE.
 */
public final class KeyGenerateContent implements Function2 {
    /**
     * Selects the body in invoke: 0 builds the outer wrapper, and any other value builds the
     * content. The wrapper passes 1.
     */
    public final int classId;
    /**
     * Used only to build the PermissionRequestAction. A different instance here makes
     * composer2.changed return true, which rebuilds that action.
     */
    public final ImageCallback launcher;
    /**
     * Cast to String and its length is read, so it must hold a non-null String. A length above
     * zero adds one extra text with the value appended.
     */
    public final MutableState selectedPath;
    /**
     * Captured by the LockStateReset on the first pass only. Later passes reuse that stored action
     * even if a different state object arrives here.
     */
    public final MutableState dialogState;
    /**
     * Read on each pass: a non-null Uri makes uriSelected true. It is also handed to
     * ResetStateAction.
     */
    public final MutableState keyUri;
    /**
     * stepState and progressState reach only the ResetStateAction built for the last button.
     */
    public final MutableState stepState;
    public final MutableState progressState;

    /**
     * Stores each argument unchanged. The classId 0 branch calls this with 1 to build its content
     * lambda.
     */
    public KeyGenerateContent(final ImageCallback launcher, final MutableState selectedPath, final MutableState dialogState, final MutableState keyUri, final MutableState stepState, final MutableState progressState, final int classId) {
        this.classId = classId;
        this.launcher = launcher;
        this.selectedPath = selectedPath;
        this.dialogState = dialogState;
        this.keyUri = keyUri;
        this.stepState = stepState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.classId) {
            case 0: {
                final Composer composer = (Composer)o;
                final int intValue = (Integer)o2;
                // Skips when the low two bits of the flags equal 2 (for example 6 & 3 == 2) and
                // the composer reports it may skip. Nothing is emitted, and the earlier output is
                // kept.
                if ((intValue & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final CornerShape surfaceShape = ShapeHelper.rounded(16);
                final long containerColor = ((s0_2)composer.consume(u0_2.a)).j();
                // The lambda is keyed -685142032 and holds a classId 1 copy with the same fields,
                // so the content body reads the state objects given to this instance.
                w4.a(androidx.compose.foundation.layout.d.d(ModifierCompanion.instance, 1.0f), surfaceShape, containerColor, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(composer, -685142032, new KeyGenerateContent(this.launcher, this.selectedPath, this.dialogState, this.keyUri, this.stepState, this.progressState, 1)), composer, 12582918, 120);
                return Unit.INSTANCE;
            }
            // Every classId other than 0 lands here.
            default: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = (Integer)o2;
                // A skipped pass still falls through to the shared return below.
                if ((intValue2 & 0x3) == 0x2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    final ModifierCompanion instance = ModifierCompanion.instance;
                    final Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d.d(instance, 1.0f), 24);
                    final SpacedArrangement spacedBy = Arrangement.spacedBy(16);
                    // Column setup: this group, the one opened next and startNode stay open
                    // through every child below. The second endPanel call at the end closes them,
                    // so each branch in between must balance its own groups.
                    composer2.startReplaceableGroup(-483455358);
                    // Children are spaced 16 apart and aligned to the start edge.
                    final MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(spacedBy, AlignmentCompanion.start, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    final int compoundHashKey = composer2.compoundKeyHash;
                    final Applier applier = composer2.getApplier();
                    ComposeUiNode.Companion.getClass();
                    final ComposeUiNodeFactory constructor = NodeCompanion.constructor;
                    final ComposableLambda materialize = ComposeNodeHelper.materialize(columnModifier);
                    composer2.startNode();
                    // On first composition (inserting) a fresh node is made from the shared
                    // constructor; later passes reuse the existing node.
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
                    // differs from compoundHashKey. An unchanged position skips the update.
                    if (composer2.inserting || !ObjectUtils.equal(composer2.rememberedValue(), compoundHashKey)) {
                        BitHelper.updateCompositeKey(compoundHashKey, composer2, compoundHashKey, setCompositeKeyHash);
                    }
                    Logger.invokeComposable(composer2, materialize, composer2, 0, 2058660585);
                    // These three f6.b calls run on every non-skipped pass, in this order. The
                    // first gets TextSize.sp(20) and TextColor.Primary; the third gets sp(12) and
                    // a color from colorAlpha at 0.6f.
                    f6.b("\u751f\u6210\u5bc6\u94a5 - \u6b65\u9aa4 1/3", null, y0_2.p(composer2).e(), TextSize.sp(20), TextColor.Primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
                    f6.b("\u8bf7\u9009\u62e9\u5bc6\u94a5\u6587\u4ef6\u7684\u4fdd\u5b58\u4f4d\u7f6e", null, y0_2.p(composer2).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131066);
                    f6.b("\uff08\u5efa\u8bae\u9009\u62e9U\u76d8\u7b49\u5916\u90e8\u5b58\u50a8\u8bbe\u5907\uff09", null, BitHelper.colorAlpha(composer2, 0.6f), TextSize.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
                    // Each branch opens a group with its own key (-1313817554 or -1465209092) so
                    // the composer can tell which branch ran last. The single endReplaceableGroup
                    // after the if closes whichever one was opened. An empty string takes the else
                    // branch, which emits nothing.
                    if (((String)this.selectedPath.getValue()).length() > 0) {
                        composer2.startReplaceableGroup(-1313817554);
                        f6.b("\u5f53\u524d\u9009\u62e9: " + (String)this.selectedPath.getValue(), null, y0_2.p(composer2).h(), TextSize.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    }
                    else {
                        composer2.startReplaceableGroup(-1465209092);
                    }
                    composer2.endReplaceableGroup(false);
                    final Modifier fillWidth = androidx.compose.foundation.layout.d.d(instance, 1.0f);
                    final float borderWidth = 1;
                    // When y0_2.p(composer2).a() equals 0xFFFFFFFF the border color is
                    // AlphaColor.transparent; otherwise it is ARGB 4291611852L (0xFFCCCCCC). The
                    // width is 1. The same expression is rebuilt before each of the three buttons.
                    final BorderSpec border = BorderFactory.create(borderWidth, AlphaColor.equal(y0_2.p(composer2).a(), ColorBuilder.fromArgb(0xFFFFFFFFL)) ? AlphaColor.transparent : ColorBuilder.fromArgb(4291611852L));
                    final float cornerSize = 8;
                    final CornerShape buttonShape = ShapeHelper.rounded(cornerSize);
                    final PaddingValues contentPadding = androidx.compose.material3.v_2.a;
                    final androidx.compose.material3.u_2 defaultColors = BitHelper.defaultColors(composer2, 0L, composer2, 13);
                    // The action is rebuilt when composer2.changed(launcher) is true or the slot
                    // still holds ComposerEmpty.Empty; otherwise the stored one is reused. changed
                    // runs before rememberedValue, so the slots are read in the same order on
                    // every pass.
                    composer2.startReplaceableGroup(5004770);
                    final boolean promoted = composer2.changed(this.launcher);
                    Object action = composer2.rememberedValue();
                    if (promoted || action == ComposerEmpty.Empty) {
                        action = new PermissionRequestAction(this.launcher, 2);
                        composer2.updateRememberedValue(action);
                    }
                    final q8.a_2 action2 = (q8.a_2)action;
                    composer2.endReplaceableGroup(false);
                    // The remembered action goes first, with fillWidth, false as the third
                    // argument, and DialogSlots.chooseLocationLabel as the content slot.
                    y0_2.i(action2, fillWidth, false, buttonShape, defaultColors, border, null, null, DialogSlots.chooseLocationLabel, composer2, 805306416, 420);
                    final Modifier rowModifier = androidx.compose.foundation.layout.d.d(instance, 1.0f);
                    final HorizontalArrangement startArrangement = Arrangement.start;
                    final VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
                    // The row mirrors the column setup with start arrangement and
                    // centerVertically. It reuses the constructor and the three setters fetched
                    // for the column.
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
                    Logger.invokeComposable(composer2, materialize2, composer2, 0, 2058660585);
                    final BorderSpec border2 = BorderFactory.create(borderWidth, AlphaColor.equal(y0_2.p(composer2).a(), ColorBuilder.fromArgb(0xFFFFFFFFL)) ? AlphaColor.transparent : ColorBuilder.fromArgb(4291611852L));
                    final CornerShape buttonShape2 = ShapeHelper.rounded(cornerSize);
                    final androidx.compose.material3.u_2 defaultColors2 = BitHelper.defaultColors(composer2, 0L, composer2, 13);
                    final Modifier endPadding = androidx.compose.foundation.layout.a_2.n(instance, 0.0f, 0.0f, cornerSize, 0.0f, 11);
                    // No changed() key here: the LockStateReset (code 4) is built once with
                    // dialogState and kept for as long as this slot lives.
                    composer2.startReplaceableGroup(5004770);
                    Object dismissAction = composer2.rememberedValue();
                    if (dismissAction == ComposerEmpty.Empty) {
                        dismissAction = new LockStateReset(4, this.dialogState);
                        composer2.updateRememberedValue(dismissAction);
                    }
                    final q8.a_2 action3 = (q8.a_2)dismissAction;
                    composer2.endReplaceableGroup(false);
                    y0_2.i(action3, endPadding, false, buttonShape2, defaultColors2, border2, null, null, DialogSlots.generateDismissLabel, composer2, 805306422, 420);
                    // The only state-driven third argument: false until keyUri holds a Uri, then
                    // true for the last button.
                    final boolean uriSelected = (Uri)this.keyUri.getValue() != null;
                    final BorderSpec border3 = BorderFactory.create(borderWidth, AlphaColor.equal(y0_2.p(composer2).a(), ColorBuilder.fromArgb(0xFFFFFFFFL)) ? AlphaColor.transparent : ColorBuilder.fromArgb(4291611852L));
                    final CornerShape buttonShape3 = ShapeHelper.rounded(cornerSize);
                    final androidx.compose.material3.u_2 defaultColors3 = BitHelper.defaultColors(composer2, 0L, composer2, 13);
                    // Group -1746271574 remembers the ResetStateAction (code 9) once; no key check
                    // ever rebuilds it.
                    composer2.startReplaceableGroup(-1746271574);
                    Object nextAction = composer2.rememberedValue();
                    if (nextAction == ComposerEmpty.Empty) {
                        nextAction = new ResetStateAction(this.keyUri, this.stepState, this.progressState, 9);
                        composer2.updateRememberedValue(nextAction);
                    }
                    final q8.a_2 action4 = (q8.a_2)nextAction;
                    composer2.endReplaceableGroup(false);
                    y0_2.i(action4, null, uriSelected, buttonShape3, defaultColors3, border3, null, null, DialogSlots.generateNextLabel, composer2, 805306374, 418);
                    // One endPanel per open layout: the first matches the row, the second the
                    // column. Dropping or reordering one leaves the composer's groups unbalanced.
                    BitHelper.endPanel(composer2, false, true, false, false);
                    BitHelper.endPanel(composer2, false, true, false, false);
                }
                // The skipped path and the built path both return Unit.INSTANCE.
                return Unit.INSTANCE;
            }
        }
    }
}
