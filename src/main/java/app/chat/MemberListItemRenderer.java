/*
 * Draws one row of a Compose lazy list for a given index, in one of three modes. Mode 0 is a
 * single-choice Friend row whose state holds one id. Mode 1 is a multi-choice Friend row whose
 * state holds a Set of ids. Other modes draw a theme-preset card whose state holds
 * ChatBackgroundSettings. Each branch reads the Compose change flags and skips the row when
 * neither scope nor index changed and the composer allows skipping. Otherwise it remembers click
 * handlers keyed on the item, so they are rebuilt only when the item changes. The items list and
 * the selection state are shared by every row this renderer draws.
 */
package app.chat;

import androidx.compose.material3.f6;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.call.Friend;
import app.chat.ui.TextSize;
import app.chat.ui.DialogComposablesKt;
import app.chat.ui.ComposeNodeHelper;

/**
 * BaseLambda is built with arity 4 to match the four arguments of renderItem.
 */
public final class MemberListItemRenderer extends runtime.BaseLambda implements functions.GroupSession {
    public final int mode;
    /**
     * Modes 0 and 1 cast this to ArrayList of Friend, so it must be an ArrayList there; the preset
     * branch reads ThemePreset entries through List.get.
     */
    public final List items;
    /**
     * Holds a String id in mode 0, a Set of ids in mode 1 and ChatBackgroundSettings otherwise;
     * writes to it recompose the rows that read it.
     */
    public final app.state.MutableState selectedName;

    public MemberListItemRenderer(int mode, app.state.MutableState selected, List items) {
        super(4);
        this.mode = mode;
        this.items = items;
        this.selectedName = selected;
    }

    @Override
    public final Object renderItem(Object columnObj, Object indexObj, Object composerObj, Object strategyObj) {
        switch (mode) {
            case 0:
                lazy.ColumnScope owner = (lazy.ColumnScope) columnObj;
                int index = ((Number) indexObj).intValue();
                app.state.Composer composer = (app.state.Composer) composerObj;
                int flags = ((Number) strategyObj).intValue();
                // skip the item when neither the scope nor the index changed
                if ((flags & 14) == 0) {
                    // The low three bits record the scope only if the caller left them zero: 4
                    // means changed, 2 means unchanged.
                    flags |= composer.changed(owner) ? 4 : 2;
                }
                if ((flags & 112) == 0) {
                    // The next three bits record the index the same way: 32 means changed, 16
                    // means unchanged.
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The row is skipped only when the masked flags equal 146 (2 + 16 + 128) and the
                // composer is skipping; e.g. a changed index adds 32 instead of 16, the comparison
                // fails and the row is drawn.
                if ((flags & 731) != 146 || !composer.getSkipping()) {
                    // The index comes from the lazy list and must be within items; ArrayList.get
                    // throws for an index out of range.
                    Friend member = (Friend) ((ArrayList) this.items).get(index);
                    // This group is closed by the composer.end(false) at the end of this branch;
                    // every start call in the branch is paired with an end call.
                    composer.startReplaceableGroup(-1855200004);
                    String name = member.nickname;
                    String id = member.id;
                    // Shows the nickname unless it is blank, otherwise the id; e.g. a nickname of
                    // spaces shows the id instead.
                    String label = !strings.StringUtils.isBlank(name) ? member.nickname : id;
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d.d(ui.ModifierCompanion.INSTANCE, 1.0f);
                    composer.startReplaceableGroup(-1633490746);
                    boolean hit = composer.changedInstance(member);
                    app.state.MutableState selected = selectedName;
                    Object it = composer.rememberedValue();
                    app.state.SnapshotPolicy empty = app.state.ComposerEmpty.EMPTY;
                    // changedInstance plus the EMPTY check rebuilds the SelectionToggle only on
                    // first composition or when a different Friend takes this slot, so
                    // recomposition does not allocate a new handler each time.
                    if (hit || it == empty) {
                        it = new SelectionToggle(member, selected, 1);
                        composer.updateRememberedValue(it);
                    }
                    kotlin.jvm.functions.Function0 clk = (kotlin.jvm.functions.Function0) it;
                    composer.end(false);
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.a_2.e(modifier, false, clk, 7);
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.a_2.l(modifier2, 0.0f, 6, 1);
                    ui.Horizontal align = ui.AlignmentCompanion.center;
                    composer.startReplaceableGroup(693286680);
                    measure.MeasurePolicy policy = layout.ColumnMeasurePolicy.create(layout.Arrangement.Start, align, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int ctx = composer.compoundKeyHash;
                    composition.Applier ap = composer.getCurrentCompositionLocalMap();
                    node.ComposeUiNodeHelper.Companion.getClass();
                    node.NodeFactory node1 = node.ComposeUiNode.Constructor;
                    composition.ComposableLambda clmb = ComposeNodeHelper.contentOf(padded);
                    composer.startReusableNode();
                    // A node is created on first insertion and the existing one is reused on
                    // recomposition.
                    if (composer.inserting) {
                        composer.createNode(node1);
                    } else {
                        composer.useNode();
                    }
                    app.state.Updater.set(composer, policy, node.ComposeUiNode.SetMeasurePolicy);
                    app.state.Updater.set(composer, ap, node.ComposeUiNode.SetResolvedCompositionLocals);
                    node.SlotTable setter = node.ComposeUiNode.SetCompositeKeyHash;
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs from it.
                    if (composer.inserting || !runtime.ObjectUtils.areEqual(composer.rememberedValue(), ctx)) {
                        compose.BitHelper.updateKeyHash(ctx, composer, ctx, setter);
                    }
                    compose.BitHelper.invokeContent(0, clmb, new app.state.ComposableBlock(composer), composer, 2058660585);
                    // Reading the state inside the row makes a change of the selected id recompose
                    // the row; the row is checked only when that id equals this member's id.
                    String currentSel = (String) selected.getValue();
                    boolean memberRef = runtime.ObjectUtils.areEqual(currentSel, id);
                    composer.startReplaceableGroup(-1633490746);
                    boolean loop = composer.changedInstance(member);
                    Object radio = composer.rememberedValue();
                    // The toggle handler (CheckboxToggle mode 1) is remembered under the same rule
                    // as the row click handler.
                    if (loop || radio == empty) {
                        radio = new CheckboxToggle(member, selected, 1);
                        composer.updateRememberedValue(radio);
                    }
                    kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) radio;
                    composer.end(false);
                    app.state.LocalKey scheme = androidx.compose.material3.u0_2.a;
                    // Colours come from the theme composition local read through scheme, with one
                    // colour set to half alpha.
                    androidx.compose.material3.r0_2.a(memberRef, onToggle, null, false, androidx.compose.material3.y0_2.n(((androidx.compose.material3.s0_2) composer.consume(scheme)).h(), graphics.AlphaColor.withAlpha(0.5f, ((androidx.compose.material3.s0_2) composer.consume(scheme)).e()), ((androidx.compose.material3.s0_2) composer.consume(scheme)).e(), composer, 56), null, composer, 0, 44);
                    long sz = TextSize.sp(14);
                    // The label is drawn at 14 sp in a colour read from the same theme local.
                    f6.b(label, null, ((androidx.compose.material3.s0_2) composer.consume(scheme)).e(), sz, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    compose.BitHelper.endRow(composer, false, true, false, false);
                    composer.end(false);
                } else {
                    // Reached only when the flags show nothing changed, so the previous row output
                    // is kept unchanged.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                lazy.ColumnScope colScope = (lazy.ColumnScope) columnObj;
                int idx2 = ((Number) indexObj).intValue();
                app.state.Composer comp2 = (app.state.Composer) composerObj;
                int flg2 = ((Number) strategyObj).intValue();
                if ((flg2 & 14) == 0) {
                    flg2 |= comp2.changed(colScope) ? 4 : 2;
                }
                if ((flg2 & 112) == 0) {
                    flg2 |= comp2.changed(idx2) ? 32 : 16;
                }
                if ((flg2 & 731) != 146 || !comp2.getSkipping()) {
                    Friend item2 = (Friend) ((ArrayList) this.items).get(idx2);
                    comp2.startReplaceableGroup(-11550363);
                    app.state.MutableState selection = selectedName;
                    // Checked when the selected Set contains this id; unlike mode 0, any number of
                    // ids can be checked at once.
                    boolean isSelected = ((Set) selection.getValue()).contains(item2.id);
                    // Same fallback as mode 0: the nickname unless blank, otherwise the id.
                    String disp = !strings.StringUtils.isBlank(item2.nickname) ? item2.nickname : item2.id;
                    androidx.compose.ui.Modifier mod2 = androidx.compose.foundation.layout.d.d(ui.ModifierCompanion.INSTANCE, 1.0f);
                    comp2.startReplaceableGroup(-1746271574);
                    // ToggleSetMember captures isSelected, so it is re-remembered when that flag
                    // flips as well as when the item changes; otherwise a click would act on a
                    // stale flag.
                    boolean cond = comp2.changed(isSelected) | comp2.changedInstance(item2);
                    Object cnt = comp2.rememberedValue();
                    app.state.SnapshotPolicy defPolicy = app.state.ComposerEmpty.EMPTY;
                    if (cond || cnt == defPolicy) {
                        // The handler gets the current flag, the item and the selection state, and
                        // toggles this id from that state.
                        cnt = new app.chat2.ToggleSetMember(isSelected, item2, (app.state.t0_2) selection);
                        comp2.updateRememberedValue(cnt);
                    }
                    kotlin.jvm.functions.Function0 toggle = (kotlin.jvm.functions.Function0) cnt;
                    comp2.end(false);
                    // The remembered handler is attached to a full-width modifier before padding
                    // is applied.
                    androidx.compose.ui.Modifier mod3 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(mod2, false, toggle, 7), 0.0f, 6, 1);
                    ui.Horizontal horiz = ui.AlignmentCompanion.center;
                    comp2.startReplaceableGroup(693286680);
                    measure.MeasurePolicy mp = layout.ColumnMeasurePolicy.create(layout.Arrangement.Start, horiz, comp2);
                    comp2.startReplaceableGroup(-1323940314);
                    int stageRef = comp2.compoundKeyHash;
                    composition.Applier apl = comp2.getCurrentCompositionLocalMap();
                    node.ComposeUiNodeHelper.Companion.getClass();
                    node.NodeFactory newInst = node.ComposeUiNode.Constructor;
                    composition.ComposableLambda contentRef = ComposeNodeHelper.contentOf(mod3);
                    comp2.startReusableNode();
                    if (comp2.inserting) {
                        comp2.createNode(newInst);
                    } else {
                        comp2.useNode();
                    }
                    app.state.Updater.set(comp2, mp, node.ComposeUiNode.SetMeasurePolicy);
                    app.state.Updater.set(comp2, apl, node.ComposeUiNode.SetResolvedCompositionLocals);
                    node.SlotTable slotRef = node.ComposeUiNode.SetCompositeKeyHash;
                    if (comp2.inserting || !runtime.ObjectUtils.areEqual(comp2.rememberedValue(), stageRef)) {
                        compose.BitHelper.updateKeyHash(stageRef, comp2, stageRef, slotRef);
                    }
                    compose.BitHelper.invokeContent(0, contentRef, new app.state.ComposableBlock(comp2), comp2, 2058660585);
                    comp2.startReplaceableGroup(-1633490746);
                    boolean evt = comp2.changedInstance(item2);
                    Object toggleFn = comp2.rememberedValue();
                    if (evt || toggleFn == defPolicy) {
                        // The toggle handler here is CheckboxToggle mode 2, remembered only on
                        // first composition or when the item instance changes.
                        toggleFn = new CheckboxToggle(item2, selection, 2);
                        comp2.updateRememberedValue(toggleFn);
                    }
                    kotlin.jvm.functions.Function1 radioCb = (kotlin.jvm.functions.Function1) toggleFn;
                    comp2.end(false);
                    // The control gets the membership flag and the remembered toggle; null is
                    // passed where mode 0 passes theme colours.
                    androidx.compose.material3.r0_2.a(isSelected, radioCb, null, false, null, null, comp2, 0, 60);
                    long tcol = TextSize.sp(14);
                    // The label is drawn at 14 sp.
                    f6.b(disp, null, 0L, tcol, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp2, 3072, 0, 131062);
                    compose.BitHelper.endRow(comp2, false, true, false, false);
                    comp2.end(false);
                } else {
                    comp2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                lazy.ColumnScope columnScope = (lazy.ColumnScope) columnObj;
                int presetIndex = ((Number) indexObj).intValue();
                app.state.Composer composer2 = (app.state.Composer) composerObj;
                int presetFlags = ((Number) strategyObj).intValue();
                if ((presetFlags & 14) == 0) {
                    presetFlags |= composer2.changed(columnScope) ? 4 : 2;
                }
                if ((presetFlags & 112) == 0) {
                    presetFlags |= composer2.changed(presetIndex) ? 32 : 16;
                }
                if ((presetFlags & 731) != 146 || !composer2.getSkipping()) {
                    // Read through List.get, so any List of ThemePreset works in this mode.
                    app.agreement.ThemePreset preset = (app.agreement.ThemePreset) this.items.get(presetIndex);
                    composer2.startReplaceableGroup(-589642797);
                    String label2 = preset.label;
                    app.state.ValueHolder typeState = selectedName;
                    // Selected when the stored background's presetType equals this preset's key.
                    boolean condition = runtime.ObjectUtils.areEqual(((app.meeting.ChatBackgroundSettings) typeState.getValue()).presetType, preset.key);
                    composer2.startReplaceableGroup(-1633490746);
                    // The click action is keyed on preset.ordinal(), so it is rebuilt only when a
                    // preset with a different ordinal fills this slot.
                    boolean ordinalChanged = composer2.changed(preset.ordinal());
                    Object updateStatus = composer2.rememberedValue();
                    if (ordinalChanged || updateStatus == app.state.ComposerEmpty.EMPTY) {
                        // PresetClickAction receives the preset, 1 and the settings state; the row
                        // itself never writes the state.
                        updateStatus = new settings.PresetClickAction(preset, 1, typeState);
                        composer2.updateRememberedValue(updateStatus);
                    }
                    functions.Action onSelect = (functions.Action) updateStatus;
                    composer2.end(false);
                    // LabelCard gets the label, the selected flag and the wrapped click action.
                    app.chat.ui.ThemeCardsKt.LabelCard(label2, null, condition, app.function.Action.of(onSelect), composer2, 0, 2);
                    composer2.end(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
