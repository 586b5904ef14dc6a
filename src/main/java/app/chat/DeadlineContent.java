/*
 * Builds one of two deadline-editing Compose layouts, chosen by the variant field that each
 * constructor sets. The constructor with Context third gives variant 0 and the one with Context
 * fourth gives variant 1. invoke receives a Composer and the changed flags, opens a column spaced
 * by 8 and emits child nodes into it, reading the shared MutableState fields again on every pass.
 * Input and button handlers are built once and kept in the composer's remembered slots; those
 * capturing the Context are rebuilt when the composer reports that the Context changed. Both
 * branches end by showing messageState's text under the fields when it is not blank.
 */
package app.chat;

import android.content.Context;

import androidx.compose.material3.f5_2;
import androidx.compose.material3.f6;
import androidx.compose.material3.j5_2;
import androidx.compose.material3.r0_2;
import androidx.compose.material3.u_2;
import androidx.compose.material3.v_2;
import androidx.compose.material3.y0_2;
import androidx.compose.material3.y5;

import app.call.FormInputHandler;
import app.call.StateUpdateTask;
import app.chat.ui.BorderFactory;
import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.TextSize;
import app.composable.ComposableLambda;
import app.composable.ComposableLambdas;
import app.composable.PersistentCompositionLocalMap;
import kotlin.Unit;
import app.border.BorderStroke;
import app.function.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.AlphaColor;
import app.helper.BitHelper;
import app.intrinsics.ObjectUtils;
import app.layout.Arrangement;
import app.layout.ColumnMeasurePolicy;
import app.layout.CompositionLocals;
import app.layout.HorizontalArrangement;
import app.layout.PaddingValues;
import app.layout.VerticalArrangement;
import app.measure.MeasurePolicy;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeCompanion;
import app.node.ComposeUiNodeFactory;
import app.node.ComposeUiNodeSetter;
import app.shape.Shape;
import app.shape.ShapeHelper;
import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.EmptyValue;
import app.state.Logger;
import app.state.MutableState;
import app.strings.StringUtils;
import app.text.TextStyle;
import app.ui.AlignmentCompanion;
import app.ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;

/**
 * Implements Function2 so a composable-lambda wrapper can call invoke(composer, changedFlags). All
 * fields are final and fixed at construction, and the states they hold are read through getValue
 * on each invocation.
 */
public final class DeadlineContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 runs case 0, and any other value runs the default branch. The
     * shown constructors set only 0 or 1.
     */
    public final int variant;
    /**
     * Holds the String shown in the first input of both variants; it is handed to a
     * FormInputHandler together with messageState.
     */
    public final MutableState voteEndState;
    /**
     * Holds a String that every handler built here receives; when it is not blank it is shown full
     * width at 12sp below the fields.
     */
    public final MutableState messageState;
    /**
     * Passed only to ActionHandler; composer.changed(context) decides whether the remembered
     * ActionHandler is replaced.
     */
    public final Context context;
    /**
     * In variant 0 holds a Number read as a long for the first deadline row, where -1 hides the
     * clear action. In variant 1 holds the String for the second input.
     */
    public final MutableState resultEndState;
    /**
     * Holds a Number read as a long in both variants: the second deadline row in variant 0, and
     * the display deadline in variant 1, where -1 means permanent.
     */
    public final MutableState permanentState;

    // Variant 0: text field, vote deadline row and result display deadline row
    public DeadlineContent(MutableState voteEndState, MutableState messageState, Context context,
                           MutableState resultEndState, MutableState permanentState) {
        // Context sits third here and fourth in the other constructor. That position alone picks
        // the overload a caller gets, and so the variant.
        variant = 0;
        this.voteEndState = voteEndState;
        this.messageState = messageState;
        this.context = context;
        this.resultEndState = resultEndState;
        this.permanentState = permanentState;
    }

    /**
     * obj must be the Composer and obj2 the Integer changed flags. Unit.INSTANCE is returned on
     * every path, skipped or not.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The sentinel rememberedValue returns for an unfilled slot; each remember step below
        // compares against it by reference.
        EmptyValue empty = ComposerEmpty.empty;
        ModifierCompanion modifier = ModifierCompanion.instance;
        MutableState permanentState = this.permanentState;
        Context context = this.context;
        MutableState resultEndState = this.resultEndState;
        MutableState messageState = this.messageState;
        MutableState voteEndState = this.voteEndState;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    Integer zero = 0;
                    // When the low two bits of changedFlags equal 2 and the composer reports it
                    // may skip, the whole body is skipped and the earlier nodes stay. Any other
                    // flag value recomposes everything. Example: flags 6 gives 6 & 3 = 2, so the
                    // body is skipped if getSkipping() is true.
                    if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The same 8 sets the column's spacing and the rounded shape of both clear
                        // actions.
                        float spacing = 8;
                        VerticalArrangement arrangement = Arrangement.spacedBy(spacing);
                        // Opens the column group. The last BitHelper.endLayout in this branch
                        // closes it, so every start in between needs its own matching end first.
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = CompositionLocals.measurePolicy(arrangement, AlignmentCompanion.start, composer);
                        composer.startReplaceableGroup(-1323940314);
                        // The compound key hash and the current CompositionLocal map are taken
                        // before the node starts, so they describe this position and can be
                        // written into the node below.
                        int keyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        ComposeUiNode.companion.getClass();
                        ComposeUiNodeFactory nodeFactory = ComposeUiNodeCompanion.constructor;
                        ComposableLambda materializer = ComposeNodeHelper.materializerOf(modifier);
                        composer.startReusableNode();
                        // A node is created only while the composer is inserting; on recomposition
                        // the existing node is reused, so the setters that follow run in both
                        // cases.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiNodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                        // ComposeStates.update writes the measure policy and then the local map
                        // through their setters on every pass, not only on insertion.
                        ComposeStates.update(composer, columnPolicy, setMeasurePolicy);
                        ComposeUiNodeSetter setLocalMap = ComposeUiNodeCompanion.setCompositionLocalMap;
                        ComposeStates.update(composer, localMap, setLocalMap);
                        ComposeUiNodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                        // The key hash is written on first insertion or when the remembered hash
                        // differs from the current one, so it is not rewritten on every
                        // recomposition.
                        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                            BitHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        // Runs the modifier materializer for the new node before any child is
                        // emitted; the children that follow become the column's content.
                        Logger.invokeContent(composer, materializer, composer, zero, 2058660585);
                        String value = (String) voteEndState.getValue();
                        Modifier fillWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                        // Only the first argument, a theme color read through the composer, is
                        // set; the other fields are zero or null.
                        TextStyle textStyle = new TextStyle(y0_2.p(composer).e(), 0L, null, 0L, 0L, 16777214);
                        j5_2 defaults = j5_2.a;
                        long themeColor = y0_2.p(composer).e();
                        // A dimmed color at 0.6F is passed with the theme color to j5_2.e, and the
                        // resulting colors go to the first input.
                        long dimmedColor = BitHelper.dimmedColor(composer, 0.6F);
                        f5_2 colors = j5_2.e(y0_2.p(composer).e(), themeColor, dimmedColor, composer);
                        // The change handler is remembered with no keys. It is built only when the
                        // slot reads empty, so it keeps the two states it captured at that moment.
                        composer.startReplaceableGroup(-1633490746);
                        Object rememberedChange = composer.rememberedValue();
                        if (rememberedChange == empty) {
                            rememberedChange = new FormInputHandler(voteEndState, messageState, 14);
                            composer.updateRememberedValue(rememberedChange);
                        }
                        Function1 onValueChange = (Function1) rememberedChange;
                        // Closes the remember group opened above. These groups must stay balanced,
                        // or the slot position of every later remembered value shifts.
                        composer.endGroup(false);
                        // Passes the current text, the remembered FormInputHandler (code 14), the
                        // full-width modifier, the style, a label lambda from ComposableLambdaKeys
                        // and the colors.
                        y5.a(value, onValueChange, fillWidth, false, textStyle, ComposableLambdaKeys.voteInputLabel, null, null, null, null, 0, 0, null, null, colors, composer,
                                12583344, 4194136);
                        HorizontalAlignment centerVertically = AlignmentCompanion.centerVertically;
                        // Opens the first row: start arrangement, vertically centered. It reuses
                        // nodeFactory and the setters obtained for the column.
                        composer.startReplaceableGroup(693286680);
                        HorizontalArrangement start = Arrangement.start;
                        MeasurePolicy rowPolicy = ColumnMeasurePolicy.measurePolicy(start, centerVertically, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        ComposableLambda rowMaterializer = ComposeNodeHelper.materializerOf(modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeStates.update(composer, rowPolicy, setMeasurePolicy);
                        ComposeStates.update(composer, rowLocalMap, setLocalMap);
                        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            BitHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Logger.invokeContent(composer, rowMaterializer, composer, zero, 2058660585);
                        // Labels use TextSize.sp(14); the message text later uses 12.
                        long labelSize = TextSize.sp(14);
                        // The label reads "vote deadline:". Everything this row shows and acts on
                        // is resultEndState: its ActionHandler, ChatDialogContent and clear task
                        // all receive it.
                        f6.b("投票截止时间: ", null, y0_2.p(composer).e(),
                                labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        composer.startReplaceableGroup(-1746271574);
                        // changed(context) is checked before the slot is read, so ActionHandler
                        // (code 1) is rebuilt whenever a different Context arrives, as well as on
                        // first composition.
                        boolean contextChanged = composer.changed(context);
                        Object rememberedPick = composer.rememberedValue();
                        if (contextChanged || rememberedPick == empty) {
                            rememberedPick = new ActionHandler(context, resultEndState, messageState, 1);
                            composer.updateRememberedValue(rememberedPick);
                        }
                        Action pickVoteEnd = (Action) rememberedPick;
                        composer.endGroup(false);
                        // ChatDialogContent(1, resultEndState) is wrapped in a composable lambda
                        // under a fixed key so that its identity stays stable across passes;
                        // pickVoteEnd is the remembered action.
                        y0_2.j(pickVoteEnd, null, false, null, null, null, null,
                                ComposableLambdas.composableLambda(composer, 579072112, new ChatDialogContent(1, resultEndState)), composer, 805306368, 510);
                        // -1 means no deadline is set, so the clear button is hidden
                        if (((Number) resultEndState.getValue()).longValue() != -1L) {
                            // Each side of the -1 test opens a group with its own key so the slot
                            // table can tell the two shapes apart, and the single endGroup after
                            // the if closes whichever was opened. Example: a stored 1700 opens
                            // -183059852 and emits the clear action; -1 opens -334646411 and emits
                            // nothing.
                            composer.startReplaceableGroup(-183059852);
                            BorderStroke border = BorderFactory.border(1, y0_2.p(composer).e());
                            Shape shape = ShapeHelper.rounded(spacing);
                            PaddingValues padding = v_2.a;
                            // Colors come from outlinedButtonColors with the theme's a() color,
                            // and the border is 1 wide in the theme's e() color.
                            u_2 buttonColors = BitHelper.outlinedButtonColors(composer, y0_2.p(composer).a(),
                                    composer, 12);
                            composer.startReplaceableGroup(-1633490746);
                            Object rememberedClear = composer.rememberedValue();
                            if (rememberedClear == empty) {
                                // StateUpdateTask receives resultEndState and messageState with
                                // code 14; like the change handler, it is built once and reused.
                                rememberedClear = new StateUpdateTask((app.state.t0_2) resultEndState, (app.state.t0_2) messageState, 14);
                                composer.updateRememberedValue(rememberedClear);
                            }
                            Action clear = (Action) rememberedClear;
                            composer.endGroup(false);
                            // The clear action receives the remembered task, the rounded shape,
                            // the colors, the border and a content lambda from
                            // ComposableLambdaKeys.
                            y0_2.i(clear, null, false, shape, buttonColors, border, null, null, ComposableLambdaKeys.clearVoteEndContent, composer,
                                    805306374, 422);
                        } else {
                            composer.startReplaceableGroup(-334646411);
                        }
                        composer.endGroup(false);
                        // Closes the first row node; the column stays open for the next row.
                        BitHelper.endLayout(composer, false, true, false, false);
                        // The second row repeats the first row's structure but is bound to
                        // permanentState.
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy resultRowPolicy = ColumnMeasurePolicy.measurePolicy(start, centerVertically, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int resultRowKeyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap resultRowLocalMap = composer.currentCompositionLocalMap();
                        ComposableLambda resultRowMaterializer = ComposeNodeHelper.materializerOf(modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeStates.update(composer, resultRowPolicy, setMeasurePolicy);
                        ComposeStates.update(composer, resultRowLocalMap, setLocalMap);
                        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), resultRowKeyHash)) {
                            BitHelper.setCompositeKeyHash(resultRowKeyHash, composer, resultRowKeyHash, setKeyHash);
                        }
                        Logger.invokeContent(composer, resultRowMaterializer, composer, zero, 2058660585);
                        long resultLabelSize = TextSize.sp(14);
                        // The label reads "result display deadline:".
                        f6.b("结果显示截止: ", null, y0_2.p(composer).e(),
                                resultLabelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        composer.startReplaceableGroup(-1746271574);
                        boolean contextChangedForResult = composer.changed(context);
                        Object rememberedResultPick = composer.rememberedValue();
                        MutableState resultDeadline;
                        // resultDeadline is assigned on both paths, so the dialog lambda and the
                        // -1 test below use permanentState whether or not the handler was rebuilt.
                        if (!contextChangedForResult && rememberedResultPick != empty) {
                            resultDeadline = permanentState;
                        } else {
                            // ActionHandler code 2 for this row; it is rebuilt on a new Context or
                            // an empty slot.
                            rememberedResultPick = new ActionHandler(context, resultDeadline = permanentState, messageState, 2);
                            composer.updateRememberedValue(rememberedResultPick);
                        }
                        Action pickResultEnd = (Action) rememberedResultPick;
                        composer.endGroup(false);
                        y0_2.j(pickResultEnd, null, false, null, null, null, null,
                                ComposableLambdas.composableLambda(composer, -499952807, new ChatDialogContent(2, resultDeadline)), composer, 805306368, 510);
                        // -1 again means no deadline is set, and only then is the clear action
                        // left out.
                        if (((Number) resultDeadline.getValue()).longValue() != -1L) {
                            composer.startReplaceableGroup(-1531389634);
                            BorderStroke border = BorderFactory.border(1, y0_2.p(composer).e());
                            Shape shape = ShapeHelper.rounded(spacing);
                            PaddingValues padding = v_2.a;
                            u_2 buttonColors = BitHelper.outlinedButtonColors(composer, y0_2.p(composer).a(),
                                    composer, 12);
                            composer.startReplaceableGroup(-1633490746);
                            Object rememberedClear = composer.rememberedValue();
                            if (rememberedClear == empty) {
                                // Code 15 sets this clear task apart from the first row's 14; both
                                // receive messageState.
                                rememberedClear = new StateUpdateTask((app.state.t0_2) resultDeadline, (app.state.t0_2) messageState, 15);
                                composer.updateRememberedValue(rememberedClear);
                            }
                            Action clear = (Action) rememberedClear;
                            composer.endGroup(false);
                            y0_2.i(clear, null, false, shape, buttonColors, border, null, null, ComposableLambdaKeys.clearResultEndContent, composer,
                                    805306374, 422);
                        } else {
                            composer.startReplaceableGroup(-1685514132);
                        }
                        composer.endGroup(false);
                        // Closes the second row; only the column remains open.
                        BitHelper.endLayout(composer, false, true, false, false);
                        // The message appears only when messageState holds a non-blank String;
                        // otherwise the alternate empty group is opened so that the group
                        // structure stays the same.
                        if (!StringUtils.isBlank((String) messageState.getValue())) {
                            composer.startReplaceableGroup(-89587212);
                            String message = (String) messageState.getValue();
                            long messageColor = AlphaColor.messageColor;
                            long messageSize = TextSize.sp(12);
                            // The message fills the width and uses AlphaColor.messageColor at
                            // 12sp.
                            f6.b(message, androidx.compose.foundation.layout.d.d(modifier, 1.0F), messageColor, messageSize, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                        } else {
                            composer.startReplaceableGroup(-244710127);
                        }
                        composer.endGroup(false);
                        // This final endLayout closes the column opened at the top, giving three
                        // layout ends for one column and two rows.
                        BitHelper.endLayout(composer, false, true, false, false);
                    }
                    // Unit is returned whether the body ran or was skipped.
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 lands here: one column with two inputs, one deadline row
            // and the message.
            default:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    Integer zero = 0;
                    // Same skip rule as variant 0: low bits equal to 2 plus a skipping composer
                    // leave the old nodes in place.
                    if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Spacing 8 is passed directly, since this branch has no rounded clear
                        // action that shares it.
                        VerticalArrangement arrangement = Arrangement.spacedBy(8);
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = CompositionLocals.measurePolicy(arrangement, AlignmentCompanion.start, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        ComposeUiNode.companion.getClass();
                        ComposeUiNodeFactory nodeFactory = ComposeUiNodeCompanion.constructor;
                        ComposableLambda materializer = ComposeNodeHelper.materializerOf(modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiNodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
                        ComposeStates.update(composer, columnPolicy, setMeasurePolicy);
                        ComposeUiNodeSetter setLocalMap = ComposeUiNodeCompanion.setCompositionLocalMap;
                        ComposeStates.update(composer, localMap, setLocalMap);
                        ComposeUiNodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                            BitHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Logger.invokeContent(composer, materializer, composer, zero, 2058660585);
                        String value = (String) voteEndState.getValue();
                        Modifier fillWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                        TextStyle textStyle = new TextStyle(y0_2.p(composer).e(), 0L, null, 0L, 0L, 16777214);
                        j5_2 defaults = j5_2.a;
                        long themeColor = y0_2.p(composer).e();
                        long dimmedColor = BitHelper.dimmedColor(composer, 0.6F);
                        f5_2 colors = j5_2.e(y0_2.p(composer).e(), themeColor, dimmedColor, composer);
                        composer.startReplaceableGroup(-1633490746);
                        Object rememberedChange = composer.rememberedValue();
                        if (rememberedChange == empty) {
                            // FormInputHandler code 9 for the first input, built once when the
                            // slot is empty.
                            rememberedChange = new FormInputHandler(voteEndState, messageState, 9);
                            composer.updateRememberedValue(rememberedChange);
                        }
                        Function1 onValueChange = (Function1) rememberedChange;
                        composer.endGroup(false);
                        y5.a(value, onValueChange, fillWidth, false, textStyle, ComposableLambdaKeys.primaryInputLabel, null, null, null, null, 0, 0, null, null, colors, composer,
                                12583344, 4194136);
                        // The second input reads resultEndState as a String, unlike variant 0,
                        // where the same field is read as a Number.
                        String secondValue = (String) resultEndState.getValue();
                        // The full-width modifier is wrapped once more with 100 for the second
                        // input only.
                        Modifier secondModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(modifier,
                                1.0F), 100);
                        TextStyle secondTextStyle = new TextStyle(y0_2.p(composer).e(), 0L, null, 0L, 0L, 16777214);
                        long secondThemeColor = y0_2.p(composer).e();
                        long secondDimmedColor = BitHelper.dimmedColor(composer, 0.6F);
                        f5_2 secondColors = j5_2.e(y0_2.p(composer).e(), secondThemeColor, secondDimmedColor, composer);
                        composer.startReplaceableGroup(-1633490746);
                        Object rememberedSecondChange = composer.rememberedValue();
                        if (rememberedSecondChange == empty) {
                            // Code 10 handler for the second input, also remembered only once.
                            rememberedSecondChange = new FormInputHandler(resultEndState, messageState, 10);
                            composer.updateRememberedValue(rememberedSecondChange);
                        }
                        Function1 onSecondValueChange = (Function1) rememberedSecondChange;
                        composer.endGroup(false);
                        y5.a(secondValue, onSecondValueChange, secondModifier, false, secondTextStyle, ComposableLambdaKeys.secondaryInputLabel, null, null, null, null, 0, 0, null, null, secondColors, composer,
                                12583344, 4194136);
                        HorizontalAlignment centerVertically = AlignmentCompanion.centerVertically;
                        composer.startReplaceableGroup(693286680);
                        // Opens the single row, with Arrangement.start read directly and vertical
                        // centering.
                        MeasurePolicy rowPolicy = ColumnMeasurePolicy.measurePolicy(Arrangement.start, centerVertically, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        ComposableLambda rowMaterializer = ComposeNodeHelper.materializerOf(modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeStates.update(composer, rowPolicy, setMeasurePolicy);
                        ComposeStates.update(composer, rowLocalMap, setLocalMap);
                        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            BitHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Logger.invokeContent(composer, rowMaterializer, composer, zero, 2058660585);
                        long labelSize = TextSize.sp(14);
                        // The label reads "display until:".
                        f6.b("显示至: ", null, y0_2.p(composer).e(), labelSize, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        composer.startReplaceableGroup(-1746271574);
                        boolean contextChanged = composer.changed(context);
                        Object rememberedPick = composer.rememberedValue();
                        MutableState deadline;
                        // deadline is set on both paths, so the dialog, the -1 test and the
                        // permanent handler all use permanentState.
                        if (!contextChanged && rememberedPick != empty) {
                            deadline = permanentState;
                        } else {
                            // ActionHandler code 0 receives permanentState and messageState; it is
                            // rebuilt when the Context changes.
                            rememberedPick = new ActionHandler(context, deadline = permanentState, messageState, 0);
                            composer.updateRememberedValue(rememberedPick);
                        }
                        Action pickDeadline = (Action) rememberedPick;
                        composer.endGroup(false);
                        y0_2.j(pickDeadline, null, false, null, null, null, null,
                                ComposableLambdas.composableLambda(composer, -2082997455, new ChatDialogContent(0, deadline)), composer, 805306368, 510);
                        // -1 marks a permanent display
                        boolean permanent = ((Number) deadline.getValue()).longValue() == -1L;
                        composer.startReplaceableGroup(-1633490746);
                        Object rememberedCheck = composer.rememberedValue();
                        if (rememberedCheck == empty) {
                            // FormInputHandler code 11 receives the same state object the -1 test
                            // reads, so the option and the deadline row share one value.
                            rememberedCheck = new FormInputHandler(deadline, messageState, 11);
                            composer.updateRememberedValue(rememberedCheck);
                        }
                        Function1 onCheckedChange = (Function1) rememberedCheck;
                        composer.endGroup(false);
                        // Receives the permanent flag and the remembered handler; its colors come
                        // from y0_2.n with the theme color and a 0.6 dimmed color.
                        r0_2.a(permanent, onCheckedChange, null, false,
                                y0_2.n(y0_2.p(composer).e(),
                                BitHelper.dimmedColor(composer, 0.6F), 0L, composer, 60), null, composer, 48, 44);
                        long permanentSize = TextSize.sp(12);
                        // The option's label reads "permanent" at 12sp.
                        f6.b("永久", null, y0_2.p(composer).e(), permanentSize, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        // Closes the row. No clear action is emitted here; -1 is shown through the
                        // permanent flag instead.
                        BitHelper.endLayout(composer, false, true, false, false);
                        // As in variant 0, the message is emitted only for a non-blank String,
                        // with a separate empty group otherwise.
                        if (!StringUtils.isBlank((String) messageState.getValue())) {
                            composer.startReplaceableGroup(765454899);
                            String message = (String) messageState.getValue();
                            long messageColor = AlphaColor.messageColor;
                            long messageSize = TextSize.sp(12);
                            f6.b(message, androidx.compose.foundation.layout.d.d(modifier, 1.0F), messageColor, messageSize, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                        } else {
                            composer.startReplaceableGroup(601118288);
                        }
                        composer.endGroup(false);
                        // Closes the column: two layout ends for one column and one row.
                        BitHelper.endLayout(composer, false, true, false, false);
                    }
                    // Unit is returned on both the skipped and the composed path.
                    return Unit.INSTANCE;
                }
        }
    }

    // Variant 1: two text fields and a display deadline with a permanent option
    public DeadlineContent(MutableState voteEndState, MutableState messageState, MutableState resultEndState,
                           Context context, MutableState permanentState) {
        // Context fourth selects this overload, and variant 1 routes invoke to the default branch.
        variant = 1;
        this.voteEndState = voteEndState;
        this.messageState = messageState;
        this.resultEndState = resultEndState;
        this.context = context;
        this.permanentState = permanentState;
    }
}
