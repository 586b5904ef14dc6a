/*
 * Bundles six behaviors behind one two-argument entry point, B, with classId choosing the branch
 * and all branches sharing the three MutableState fields given at construction. Branch 0 is a
 * plain callback that stores a string and a boolean, then sets the page state to NavPage.Chat.
 * Every other branch is composable content that takes a Composer and a change mask, reads the
 * shared states to decide what to draw, and caches click actions built over those same states. The
 * type a state holds depends on the branch: the first state is a String in branches 0, 4, 5 and
 * default, but a number of seconds in branch 2.
 */
package app.call;

import app.chat.ComposableLambdaKeys;
import app.chat.ValueUpdater;
import app.chat.ui.Borders;
import app.chat.ui.ChatScreenKt;
import app.chat.ui.ClearIconFactory;
import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.SearchIconFactory;
import app.chat.ui.TextSize;
import app.dialog.DialogContents;
import app.settings.DialogSlots;
import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerDefaults;
import app.state.ComposerEmpty;
import app.state.LocalColorKey;
import app.state.Logger;
import app.state.MutableState;
import app.theme.ColorPalette;
import collections.ListUtils;
import com.secure.messenger.MainActivity;
import composition.ComposableLambda;
import composition.LocalMap;
import kotlin.Pair;
import kotlin.Unit;
import drawing.BorderStroke;
import functions.Action;
import kotlin.jvm.functions.Function2;
import graphics.AlphaColor;
import graphics.ColorBuilder;
import groups.BitHelper;
import intrinsics.ObjectUtils;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.Padding;
import layout.RowPolicies;
import measure.MeasurePolicy;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeHelper;
import node.ComposeUiNodeSetter;
import shapes.RoundedShape;
import shapes.ShapeHelper;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import vector.VectorIcon;

/**
 * classId is final, so each instance runs the same branch of B on every call.
 */
public final class ChatComposeLambda2 implements q8.e_2 {
    /**
     * Selects the branch of B: values 0 to 5 have their own cases, and any other value falls to
     * the default case.
     */
    public final int classId;
    /**
     * Used as state3 in B. It holds a String in most branches, but in branch 2 it holds a number
     * that is compared against each option's seconds.
     */
    public final MutableState query$delegate;
    /**
     * Used as state2 in B. It holds a Boolean mode in branch 0 and the requester's name string in
     * branch 5.
     */
    public final MutableState savedStateHandle$delegate;
    /**
     * Used as state in B. It receives NavPage.Chat in branch 0, is read as a boolean in branch 1,
     * and supplies the third name in branch 5's sentence.
     */
    public final MutableState chatType$delegate;

    public ChatComposeLambda2(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.classId = i;
        this.query$delegate = mutableState;
        this.savedStateHandle$delegate = mutableState2;
        this.chatType$delegate = mutableState3;
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        // ComposerEmpty is the sentinel that rememberedValue returns for a slot that has never
        // been written, which lets each branch build its click action only once per slot.
        int i = this.classId;
        ComposerEmpty composerEmpty = ComposerDefaults.EMPTY;
        MutableState state = this.chatType$delegate;
        MutableState state2 = this.savedStateHandle$delegate;
        MutableState state3 = this.query$delegate;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                String newQuery = (String) obj;
                Boolean newMode = (Boolean) obj2;
                String[] permissions = MainActivity.PERMISSIONS;
                // The query and the mode are written before the page, so the page state is the
                // last of the three to change.
                state3.setValue(newQuery);
                state2.setValue(newMode);
                state.setValue(NavPage.Chat);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // When the low two bits of the change mask equal 2 and the composer reports that
                // it may skip, the body does not run again and skipToGroupEnd keeps what was
                // emitted last time. The same guard opens every composable branch below.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The click action is remembered inside its own replaceable group, so the same
                    // StateUpdateTask, which captures the first two states, survives
                    // recompositions instead of being rebuilt on each pass.
                    composer.startReplaceableGroup(-1633490746);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == composerEmpty) {
                        rememberedValue = new StateUpdateTask((app.state.t0_2) state3, (app.state.t0_2) state2, 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Action onClick = (Action) rememberedValue;
                    composer.endReplaceGroup(false);
                    // The third argument is the negation of the boolean held in the page state.
                    // The content is CallLabels.iconButtonContent.
                    androidx.compose.material3.y0_2.a(onClick, null, !ChatScreenKt.readBooleanState(state), null, null,
                            null, null, null, null, CallLabels.iconButtonContent, composer, 805306374, 506);
                }
                return unit;
            }
            case 2: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                Integer zero = 0;
                if ((intValue & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Branch 2 draws a column 240 wide that holds five radio rows, one per delay
                    // option.
                    float width = 240;
                    ModifierCompanion modifier = ModifierCompanion.modifier;
                    Modifier columnModifier = androidx.compose.foundation.layout.d.o(modifier, width);
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int compoundKeyHash = composer2.compoundKeyHash;
                    LocalMap currentCompositionLocalMap = composer2.currentCompositionLocalMap();
                    ComposeUiNodeFactory constructor = ComposeUiNodeHelper.CONSTRUCTOR;
                    ComposableLambda materializer = ComposeNodeHelper.materializerOf(columnModifier);
                    // The node is created on first insertion or reused otherwise. The measure
                    // policy and composition locals are applied next, and the key hash is written
                    // only when inserting or when the stored hash differs from the current one.
                    // The rows below repeat this same sequence.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeStates.set(composer2, columnPolicy, ComposeUiNodeHelper.SET_MEASURE_POLICY);
                    ComposeStates.set(composer2, currentCompositionLocalMap, ComposeUiNodeHelper.SET_LOCALS);
                    ComposeUiNodeSetter setKeyHash = ComposeUiNodeHelper.SET_KEY_HASH;
                    if (composer2.inserting || !ObjectUtils.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                        BitHelper.updateKeyHash(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
                    }
                    Logger.startContent(composer2, materializer, composer2, zero, 2058660585);
                    // Options are (seconds, label) pairs in descending order: 300, 60, 30, 15 and
                    // 5. The label is the text shown beside the radio, and the number is what
                    // selection compares and what the row actions capture.
                    Pair[] options = new Pair[5];
                    options[0] = new Pair(300, "5分钟后");
                    options[1] = new Pair(60, "1分钟后");
                    options[2] = new Pair(30, "30秒后");
                    options[3] = new Pair(15, "15秒后");
                    options[4] = new Pair(5, "5秒后");
                    Iterable items = ListUtils.listOf(options);
                    composer2.startReplaceableGroup(163277088);
                    for (Pair option : (Iterable<Pair>) items) {
                        int seconds = ((Number) option.getFirst()).intValue();
                        String text = (String) option.getSecond();
                        Modifier fillMaxWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                        composer2.startReplaceableGroup(-1224400529);
                        // changed(seconds) ties the cached action to this row's number. If the
                        // slot last held an action built for a different number, a fresh
                        // ValueUpdater is created instead of reusing one that captured the old
                        // value.
                        boolean changed = composer2.changed(seconds);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed || rememberedValue2 == composerEmpty) {
                            rememberedValue2 = new ValueUpdater(seconds, state3, state2, state, 0);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        Action onRowClick = (Action) rememberedValue2;
                        composer2.endReplaceGroup(false);
                        // The full-width row is made clickable with onRowClick, so a tap on the
                        // label area also triggers a row action, not only a tap on the radio.
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.a_2.e(fillMaxWidth, false, onRowClick, 7), 0.0F, 10, 1);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertically, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        int rowKeyHash = composer2.compoundKeyHash;
                        LocalMap rowLocalMap = composer2.currentCompositionLocalMap();
                        ComposeUiNodeFactory rowConstructor = ComposeUiNodeHelper.CONSTRUCTOR;
                        ComposableLambda rowMaterializer = ComposeNodeHelper.materializerOf(rowModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(rowConstructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeStates.set(composer2, rowPolicy, ComposeUiNodeHelper.SET_MEASURE_POLICY);
                        ComposeStates.set(composer2, rowLocalMap, ComposeUiNodeHelper.SET_LOCALS);
                        ComposeUiNodeSetter rowSetKeyHash = ComposeUiNodeHelper.SET_KEY_HASH;
                        if (composer2.inserting || !ObjectUtils.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                            BitHelper.updateKeyHash(rowKeyHash, composer2, rowKeyHash, rowSetKeyHash);
                        }
                        Logger.startContent(composer2, rowMaterializer, composer2, zero, 2058660585);
                        // A row is selected when the first state's number equals its seconds. With
                        // the state at 30, only the third row is selected; a value such as 45
                        // matches no option and leaves all five unselected.
                        boolean z = ((Number) state3.getValue()).intValue() == seconds;
                        LocalColorKey colorKey = androidx.compose.material3.u0_2.a;
                        // Both radio colors come from the same theme color, and the second is
                        // drawn at half alpha.
                        androidx.compose.material3.j3_2 radioColors = androidx.compose.material3.y0_2.o(
                                ((androidx.compose.material3.s0_2) composer2.consume(colorKey)).e(),
                                AlphaColor.withAlpha(0.5F, ((androidx.compose.material3.s0_2) composer2.consume(colorKey)).e()),
                                composer2, 12);
                        Modifier size = androidx.compose.foundation.layout.d.l(modifier, 18);
                        // A second cached action, for the radio itself, is also keyed on seconds.
                        // It differs from the row action only in its final constructor argument.
                        composer2.startReplaceableGroup(-1224400529);
                        boolean changed2 = composer2.changed(seconds);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changed2 || rememberedValue3 == composerEmpty) {
                            rememberedValue3 = new ValueUpdater(seconds, state3, state2, state, 1);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        Action onSelect = (Action) rememberedValue3;
                        composer2.endReplaceGroup(false);
                        androidx.compose.material3.l3_2.a(z, onSelect, size, false, radioColors, null, composer2, 384, 40);
                        long fontSize = TextSize.sp(16);
                        // The label is drawn at 16 sp in the same theme color that the radio uses.
                        androidx.compose.material3.f6.b(text,
                                androidx.compose.foundation.layout.a_2.n(modifier, 6, 0.0F, 0.0F, 0.0F, 14),
                                ((androidx.compose.material3.s0_2) composer2.consume(colorKey)).e(), fontSize, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 131056);
                        // Runs once per option after the label, pairing with the row setup above,
                        // so it has to stay at the end of the loop body.
                        BitHelper.endGroups(composer2, false, true, false, false);
                    }
                    BitHelper.endGroups(composer2, false, false, true, false);
                    composer2.endReplaceGroup(false);
                }
                return unit;
            }
            case 3: {
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Branch 3 draws a bordered button with 1-wide edges and radius-8 corners.
                    // Both the border and the content color are taken from the theme color; the
                    // content is CallLabels.groupApprovalContent.
                    float borderWidth = 1;
                    LocalColorKey colorKey = androidx.compose.material3.u0_2.a;
                    BorderStroke border = Borders.border(borderWidth,
                            ((androidx.compose.material3.s0_2) composer3.consume(colorKey)).e());
                    RoundedShape rounded = ShapeHelper.rounded(8);
                    Padding contentPadding = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(0L,
                            ((androidx.compose.material3.s0_2) composer3.consume(colorKey)).e(), composer3, 13);
                    composer3.startReplaceableGroup(-1746271574);
                    Object rememberedValue6 = composer3.rememberedValue();
                    if (rememberedValue6 == composerEmpty) {
                        // Built only when the slot is empty. It captures all three states and uses
                        // variant 5.
                        rememberedValue6 = new ResetStateAction(state3, state2, state, 5);
                        composer3.updateRememberedValue(rememberedValue6);
                    }
                    Action onClick = (Action) rememberedValue6;
                    composer3.endReplaceGroup(false);
                    androidx.compose.material3.y0_2.i(onClick, null, false, rounded, colors, border, null, null,
                            CallLabels.groupApprovalContent, composer3, 805306374, 422);
                }
                return unit;
            }
            case 4: {
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                } else if (((String) state3.getValue()).length() > 0) {
                    composer4.startReplaceableGroup(1709022711);
                    VectorIcon clearIcon = ClearIconFactory.ClearIcon();
                    composer4.startReplaceableGroup(-1746271574);
                    Object rememberedValue7 = composer4.rememberedValue();
                    if (rememberedValue7 == composerEmpty) {
                        // Built only the first time the clear icon is composed at this slot. On a
                        // tap it runs ResetStateAction variant 6 over the three states.
                        rememberedValue7 = new ResetStateAction(state3, state2, state, 6);
                        composer4.updateRememberedValue(rememberedValue7);
                    }
                    Action onClear = (Action) rememberedValue7;
                    composer4.endReplaceGroup(false);
                    androidx.compose.material3.b2_2.b(clearIcon, "清除搜索",
                            androidx.compose.foundation.a_2.e(ModifierCompanion.modifier, false, onClear, 7),
                            ColorPalette.gray, composer4, 3120, 0);
                    composer4.endReplaceGroup(false);
                } else {
                    composer4.startReplaceableGroup(1709463128);
                    // No modifier is passed here, so the search icon has no click handler.
                    androidx.compose.material3.b2_2.b(SearchIconFactory.SearchPlus(), "搜索", null, ColorPalette.silver,
                            composer4, 3120, 4);
                    composer4.endReplaceGroup(false);
                }
                return unit;
            }
            case 5: {
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer5.skipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Builds one sentence from the three strings: the group name in 【】 brackets,
                    // then the requester, then the other member, followed by a question asking
                    // whether to approve their mutual friend request. For group A, requester B and
                    // member C, the text reads 群【A】中，B 申请与 C 互加好友，是否同意？
                    androidx.compose.material3.f6.b("群【" + ((String) state3.getValue()) + "】中，" + ((String) state2.getValue())
                            + " 申请与 " + ((String) state.getValue()) + " 互加好友，是否同意？", null, 0L, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer6.skipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The third argument is true only when the first state holds exactly the
                    // string 确认. Any other text, including an empty string, gives false.
                    boolean areEqual = ObjectUtils.areEqual((String) state3.getValue(), "确认");
                    // The border and the content color use one fixed ARGB value instead of the
                    // theme color that branch 3 uses.
                    BorderStroke border2 = Borders.border(1, ColorBuilder.ofLong(4293212469L));
                    RoundedShape rounded2 = ShapeHelper.rounded(8);
                    Padding contentPadding = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.u_2 colors2 = androidx.compose.material3.v_2.b(0L,
                            ColorBuilder.ofLong(4293212469L), composer6, 13);
                    composer6.startReplaceableGroup(-1746271574);
                    Object rememberedValue8 = composer6.rememberedValue();
                    if (rememberedValue8 == composerEmpty) {
                        // The first two states are passed in swapped order compared with the other
                        // ResetStateAction uses in this class, and the variant is 8.
                        rememberedValue8 = new ResetStateAction(state2, state3, state, 8);
                        composer6.updateRememberedValue(rememberedValue8);
                    }
                    Action onClick = (Action) rememberedValue8;
                    composer6.endReplaceGroup(false);
                    androidx.compose.material3.y0_2.i(onClick, null, areEqual, rounded2, colors2, border2, null, null,
                            DialogSlots.pauseSlot, composer6, 806879238, 418);
                }
                return unit;
            }
        }
    }
}
