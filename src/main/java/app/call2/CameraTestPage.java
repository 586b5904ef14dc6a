/*
 * Builds a camera test screen as a composable function. Content keeps remembered states for a
 * status message, a permission flag, an info text, a list of resolutions, the chosen resolution
 * and an int mode. It hands these states to effect and callback objects that can act on them. Its
 * scrolling column lays out, in order: strings passed to f6.b, spacers, a preview box, resolution
 * controls, four preset entries, an info box and two y0_2.a button calls. When the permission flag
 * is true, Content calls CameraPreview with the chosen resolution; CameraPreview remembers a view
 * factory keyed on that resolution and hosts it through AndroidViews.androidView. Both functions
 * open and close composer groups in nested pairs, so any edit to a branch must keep each path
 * balanced.
 */
package app.call2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.f6;
import androidx.compose.material3.l3_2;
import androidx.compose.material3.q4_2;

import activity.ResultLauncher;

import app.call.CameraOpenEffect;
import app.call.PreviewFactory;
import app.call.RestartCallback;
import app.call.StateCallback;
import app.call.StatePairCallback;
import app.call.ViewUpdate;
import app.chat.ResolutionPresetAction;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.EmptyList;
import collections.ListExtensions;
import collections.Lists;

import compose.ActivityResults;
import compose.Layouts;
import compose.Scrolling;
import compose.TextUnits;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geometry.Shape;

import graphics.Colors;
import graphics.Shapes;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import lambdas.ComposableLambda;
import lambdas.CompositionLocalMap;

import layout.Arrangements;
import layout.Boxes;
import layout.Columns;
import layout.HorizontalArrangement;
import layout.Rows;
import layout.VerticalArrangement;

import measure.MeasurePolicy;

import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeCompanion;

import outline.ComposerSteps;

import math.range.FloatRange;

import runtime.ComposeOutlines;
import app.state.ComposeStates;
import app.state.Composer;
import runtime.ComposerCompanion;
import runtime.MutableIntState;
import app.state.MutableState;
import runtime.RecomposeScope;
import runtime.SkippableUpdater;
import runtime.StateMarker;

import spacing.Spacers;

import steps.ComposerHelpers;

import ui.Alignments;
import ui.BiasAlignment;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import viewinterop.AndroidViews;

/**
 * 摄像头测试页面
 * 测试设备摄像头是否正常工作
 */
public abstract class CameraTestPage {

    /**
     * Entry composable for the screen. onBack is passed unchanged to the last y0_2.a call, and
     * changed carries the caller's change bits, of which only the low two are tested here for
     * skipping.
     */
    public static final void Content(Function0 onBack, Composer composer, int changed) {
        VerticalAlignment top = Alignments.top;
        BiasAlignment topStart = Alignments.topStart;
        StateMarker policy = StateMarker.structuralEquality;
        // 640 and 480 have three roles: the initial chosen resolution, preset 2's resolution, and
        // the fallback for an unknown preset id; preset 1 also reuses 480 as its width.
        Integer defaultWidth = 640;
        Integer defaultHeight = 480;
        Integer zero = 0;
        // The matching endRestartGroup comes after both the skip branch and the full body, so it
        // runs on every call.
        composer.startRestartGroup(-1180993861);
        // The body is skipped only when the low two bits equal 2 and the composer reports
        // skipping; for example changed = 0 gives 0 & 3 = 0, so such a call always runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This Context is the value each effect object below is keyed on through
            // changedInstance.
            Context context = (Context) composer.consume(androidx.compose.ui.platform.v0_2.b);
            // Six states share one replaceable group and are read back in fixed order:
            // rememberedValue for the first, then nextRememberedValue for each following one.
            // Reordering or inserting a state here shifts every later slot, so a slot would return
            // another state and the casts below would fail.
            composer.startReplaceableGroup(1849434622);
            Object statusValue = composer.rememberedValue();
            StateMarker empty = ComposerCompanion.empty;
            // A slot equal to the empty marker means first composition; only then is the state
            // created and stored, so recompositions get the same MutableState instance with its
            // current value.
            if (statusValue == empty) {
                // StateCallback objects for camera status and error and the permission
                // StatePairCallback all receive this status state.
                statusValue = ComposeStates.mutableStateOf("点击下方按钮开始测试", policy);
                composer.updateRememberedValue(statusValue);
            }
            MutableState status = (MutableState) statusValue;
            Object grantedValue = ComposerSteps.nextRememberedValue(1849434622, composer, false);
            if (grantedValue == empty) {
                // Starting at false makes the first composition take the no-preview branch and
                // show the request button; GrantCheckEffect and the permission callback are the
                // shown objects that receive this state.
                grantedValue = ComposeStates.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(grantedValue);
            }
            MutableState granted = (MutableState) grantedValue;
            Object infoValue = ComposerSteps.nextRememberedValue(1849434622, composer, false);
            if (infoValue == empty) {
                infoValue = ComposeStates.mutableStateOf("", policy);
                composer.updateRememberedValue(infoValue);
            }
            MutableState info = (MutableState) infoValue;
            Object resolutionsValue = ComposerSteps.nextRememberedValue(1849434622, composer, false);
            if (resolutionsValue == empty) {
                // Starting empty makes the slider block take its empty branch; CameraInfoEffect is
                // the shown call that receives both this list state and the info state.
                resolutionsValue = ComposeStates.mutableStateOf(EmptyList.INSTANCE, policy);
                composer.updateRememberedValue(resolutionsValue);
            }
            MutableState resolutions = (MutableState) resolutionsValue;
            Object resolutionValue = ComposerSteps.nextRememberedValue(1849434622, composer, false);
            if (resolutionValue == empty) {
                // The chosen resolution is a Pair of width and height. indexOf and the preset
                // check compare it by Pair equality, so a match needs a Pair with equal Integer
                // parts.
                resolutionValue = ComposeStates.mutableStateOf(new Pair(defaultWidth, defaultHeight), policy);
                composer.updateRememberedValue(resolutionValue);
            }
            MutableState resolution = (MutableState) resolutionValue;
            Object cameraModeValue = ComposerSteps.nextRememberedValue(1849434622, composer, false);
            if (cameraModeValue == empty) {
                // Starts at 2 and, in this code, is only handed to CameraOpenEffect together with
                // the resolution state.
                cameraModeValue = ComposeStates.mutableIntStateOf(2);
                composer.updateRememberedValue(cameraModeValue);
            }
            MutableIntState cameraMode = (MutableIntState) cameraModeValue;
            // Closes the six-state group before the effect groups open, keeping the slot layout
            // fixed.
            composer.end(false);
            composer.startReplaceableGroup(-1746271574);
            // The effect object is rebuilt when the context instance differs from the stored one
            // or the slot is still empty, so it never keeps a previous context.
            boolean contextChanged = composer.changedInstance(context);
            Object openEffectValue = composer.rememberedValue();
            if (contextChanged || openEffectValue == empty) {
                openEffectValue = new CameraOpenEffect(context, cameraMode, resolution, 3);
                composer.updateRememberedValue(openEffectValue);
            }
            Function1 openEffect = (Function1) openEffectValue;
            composer.end(false);
            Unit unit = Unit.INSTANCE;
            // Keyed by the constant Unit, a key that is equal on every recomposition.
            ComposeStates.disposableEffect(unit, openEffect, composer);
            composer.startReplaceableGroup(-1746271574);
            // Same context-keyed rebuild rule as the open effect, applied to the object that
            // receives the resolution list and info states.
            boolean contextChanged2 = composer.changedInstance(context);
            Object infoEffectValue = composer.rememberedValue();
            if (contextChanged2 || infoEffectValue == empty) {
                infoEffectValue = new CameraInfoEffect(context, resolutions, info, 0);
                composer.updateRememberedValue(infoEffectValue);
            }
            Function1 infoEffect = (Function1) infoEffectValue;
            composer.end(false);
            ComposeStates.disposableEffect(unit, infoEffect, composer);
            // The contract object is created anew on each composition and only passed to
            // rememberLauncher.
            androidx.fragment.app.w_2 contract = new androidx.fragment.app.w_2(5, false);
            composer.startReplaceableGroup(-1633490746);
            Object permissionResultValue = composer.rememberedValue();
            if (permissionResultValue == empty) {
                // Remembered with no keys: granted and status are themselves remembered, so the
                // callback built on first composition keeps pointing at the same live states.
                permissionResultValue = new StatePairCallback(granted, status, 4);
                composer.updateRememberedValue(permissionResultValue);
            }
            Function1 onPermissionResult = (Function1) permissionResultValue;
            composer.end(false);
            // The returned launcher instance is watched at the request button, where a different
            // instance causes LaunchAction to be rebuilt.
            ResultLauncher launcher = ActivityResults.rememberLauncher(contract, onPermissionResult, composer, 48);
            composer.startReplaceableGroup(-1633490746);
            boolean contextChanged3 = composer.changedInstance(context);
            Object grantCheckValue = composer.rememberedValue();
            if (contextChanged3 || grantCheckValue == empty) {
                // Rebuilt on a context change like the other effects; receives the granted state.
                grantCheckValue = new GrantCheckEffect(context, granted, 0);
                composer.updateRememberedValue(grantCheckValue);
            }
            Function1 grantCheck = (Function1) grantCheckValue;
            composer.end(false);
            ComposeStates.disposableEffect(unit, grantCheck, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            long background = Colors.screenBackground;
            Shape rectangle = Shapes.rectangle;
            // The scroll state is remembered, so the page's scroll position persists across
            // recompositions; a_2.j then applies the 16 padding to the scrolled modifier.
            Modifier scrolled = Scrolling.verticalScroll(androidx.compose.foundation.a_2.a(fillMaxSize, background, rectangle), Scrolling.rememberScrollState(composer));
            float padding = 16;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(scrolled, padding);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            composer.startReplaceableGroup(-483455358);
            VerticalArrangement topArrangement = Arrangements.top;
            // Children of the outer column are stacked from the top and centred horizontally.
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(topArrangement, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            // Every container below repeats this pattern. It reads the key hash and composition
            // locals, creates a node on first insert or reuses the current one, and sets the
            // measure policy and locals. It writes the key hash only when inserting or when the
            // stored value differs.
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            NodeFactory nodeFactory = UiNodeCompanion.nodeFactory;
            ComposableLambda columnContent = Layouts.materializerOf(columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            ComposeStates.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeCompanion.setLocalMap;
            ComposeStates.set(composer, columnLocals, setLocalMap);
            NodeSetter setKeyHash = UiNodeCompanion.setCompositeKeyHash;
            // Checking the remembered value avoids rewriting the key hash on each recomposition;
            // it is written on insert and whenever the compound key hash has moved.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), (Object) columnHash)) {
                ComposerHelpers.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            // Starts the column content; the four end calls after the final 80 spacer close what
            // was opened for this column.
            ComposeOutlines.materializeAndStart(composer, columnContent, composer, zero, 2058660585);
            long titleSize = TextUnits.sp(24);
            long primaryText = Colors.primaryText;
            f6.b("摄像头测试", null, primaryText, titleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3462, 0, 131058);
            ModifierCompanion base = ModifierCompanion.instance;
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(base, padding));
            String statusMessage = (String) status.getValue();
            long statusSize = TextUnits.sp(14);
            f6.b(statusMessage, null, Colors.statusText, statusSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(base, padding));
            // 1.3333334F is 4/3, the same ratio as the 640x480 default; it goes to a_2.d after
            // d.d(base, 1.0F), and a_2.a adds the panel background.
            Modifier previewModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.d(base,
                    1.0F), 1.3333334F), Colors.panelBackground, rectangle);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy previewPolicy = Boxes.boxMeasurePolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int previewHash = composer.compoundKeyHash;
            CompositionLocalMap previewLocals = composer.currentCompositionLocalMap();
            ComposableLambda previewContent = Layouts.materializerOf(previewModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeStates.set(composer, previewPolicy, setMeasurePolicy);
            ComposeStates.set(composer, previewLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), (Object) previewHash)) {
                ComposerHelpers.applyCompositeKeyHash(previewHash, composer, previewHash, setKeyHash);
            }
            ComposeOutlines.materializeAndStart(composer, previewContent, composer, zero, 2058660585);
            // Each branch opens its own replaceable group key, so switching between preview and
            // prompt replaces the slots instead of reusing ones laid out for the other branch.
            if ((Boolean) granted.getValue()) {
                composer.startReplaceableGroup(-754604062);
                // keyed by the resolution so the preview is recreated when it changes
                composer.startGroup(-1548360099, 0, (Pair) resolution.getValue(), null);
                Pair currentResolution = (Pair) resolution.getValue();
                // Both callbacks are remembered with no keys in one group and both capture status,
                // built with 1 and 2 respectively. They are therefore the same instances on every
                // recomposition, which keeps them from triggering CameraPreview's factory rebuild.
                composer.startReplaceableGroup(5004770);
                Object statusCallbackValue = composer.rememberedValue();
                if (statusCallbackValue == empty) {
                    statusCallbackValue = new StateCallback(1, status);
                    composer.updateRememberedValue(statusCallbackValue);
                }
                Function1 onCameraStatus = (Function1) statusCallbackValue;
                Object errorCallbackValue = ComposerSteps.nextRememberedValue(5004770, composer, false);
                if (errorCallbackValue == empty) {
                    errorCallbackValue = new StateCallback(2, status);
                    composer.updateRememberedValue(errorCallbackValue);
                }
                Function1 onCameraError = (Function1) errorCallbackValue;
                composer.end(false);
                // 432 is the change word passed down; CameraPreview ORs its own resolution bit
                // into it, as traced there.
                CameraPreview(currentResolution, onCameraStatus, onCameraError, composer, 432);
                // The first end closes the group keyed by resolution and the second closes the
                // -754604062 branch group.
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-754214268);
                BiasAlignment center = Alignments.center;
                f6.b("请授予摄像头权限",
                        androidx.compose.foundation.layout.b_2.a.a(base, center), primaryText, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 390, 0, 131064);
                composer.end(false);
            }
            // Closes what was opened for the preview box.
            ComposerHelpers.endGroups(composer, false, true, false, false);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(base, padding));
            // Formatted from the current resolution; for example Pair(1280, 720) gives the suffix
            // 1280x720.
            f6.b("分辨率选择: " + ((Number) ((Pair) resolution.getValue()).getFirst()).intValue() + "x"
                    + ((Number) ((Pair) resolution.getValue()).getSecond()).intValue(), null, primaryText, TextUnits.sp(16), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3456, 0, 131058);
            float smallGap = 8;
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(base, smallGap));
            // With an empty list the slider block is replaced by the empty group 961285361, so
            // this path still opens and closes exactly one group here.
            if (!((List) resolutions.getValue()).isEmpty()) {
                composer.startReplaceableGroup(970427509);
                // indexOf uses Pair equality; if the current resolution, such as the 640x480
                // default, is not in the list, it returns -1 and sliderValue falls back to 0.
                int index = ((List) resolutions.getValue()).indexOf((Pair) resolution.getValue());
                float sliderValue = index < 0 ? 0 : index;
                // lastIndex of a non-empty list is size - 1; the clamp keeps the range end from
                // going below 0.
                int lastIndex = Lists.lastIndex((List) resolutions.getValue());
                int maxIndex = lastIndex < 0 ? 0 : lastIndex;
                FloatRange range = new FloatRange(0.0F, maxIndex);
                // steps is size - 2, clamped at 0. Five resolutions give range 0..4 with steps 3;
                // one resolution gives range 0..0 with steps 0 instead of -1.
                int steps = ((List) resolutions.getValue()).size() - 2;
                if (steps < 0) {
                    steps = 0;
                }
                Modifier sliderModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
                composer.startReplaceableGroup(-1633490746);
                Object sliderChangeValue = composer.rememberedValue();
                if (sliderChangeValue == empty) {
                    // Receives both the list state and the chosen-resolution state; remembered
                    // with no keys because both are stable remembered objects.
                    sliderChangeValue = new StatePairCallback(resolutions, resolution, 5);
                    composer.updateRememberedValue(sliderChangeValue);
                }
                Function1 onSliderChange = (Function1) sliderChangeValue;
                composer.end(false);
                // q4_2.a receives the current position, the change callback, the full-width
                // modifier, the range and steps.
                q4_2.a(sliderValue, onSliderChange, sliderModifier, false, range, steps, null, null, null, composer, 432, 456);
                Modifier rangeRowModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
                HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
                composer.startReplaceableGroup(693286680);
                // The row holding the first and last entry labels uses spaceBetween.
                MeasurePolicy rangeRowPolicy = Rows.rowMeasurePolicy(spaceBetween, top, composer);
                composer.startReplaceableGroup(-1323940314);
                int rangeRowHash = composer.compoundKeyHash;
                CompositionLocalMap rangeRowLocals = composer.currentCompositionLocalMap();
                ComposableLambda rangeRowContent = Layouts.materializerOf(rangeRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeStates.set(composer, rangeRowPolicy, setMeasurePolicy);
                ComposeStates.set(composer, rangeRowLocals, setLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), (Object) rangeRowHash)) {
                    ComposerHelpers.applyCompositeKeyHash(rangeRowHash, composer, rangeRowHash, setKeyHash);
                }
                ComposeOutlines.materializeAndStart(composer, rangeRowContent, composer, zero, 2058660585);
                // The labels show the first and last list entries as WxH. Order comes from the
                // list as stored; nothing here sorts it.
                Pair smallest = (Pair) ListExtensions.firstOrNull((List) resolutions.getValue());
                if (smallest == null) {
                    // A null first entry still opens and closes its own empty group, keeping one
                    // group per branch.
                    composer.startReplaceableGroup(-471434593);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-471434592);
                    String label = ((Number) smallest.getFirst()).intValue() + "x" + ((Number) smallest.getSecond()).intValue();
                    long labelSize = TextUnits.sp(10);
                    f6.b(label, null, Colors.hintText, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                            131058);
                    composer.end(false);
                }
                Pair largest = (Pair) ListExtensions.lastOrNull((List) resolutions.getValue());
                if (largest == null) {
                    // This branch opens a group with no end inside it; the end after the if closes
                    // whichever of the two groups was opened.
                    composer.startReplaceableGroup(-471269921);
                } else {
                    composer.startReplaceableGroup(-471269920);
                    String label = ((Number) largest.getFirst()).intValue() + "x" + ((Number) largest.getSecond()).intValue();
                    long labelSize = TextUnits.sp(10);
                    f6.b(label, null, Colors.hintText, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                            131058);
                }
                composer.end(false);
                // Closes the range row; the next end closes the 970427509 slider group.
                ComposerHelpers.endGroups(composer, false, true, false, false);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(961285361);
                composer.end(false);
            }
            f6.b("预设清晰度", null, primaryText, ComposeOutlines.spacerThenSp(base, padding, composer, 16), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3462, 0, 131058);
            // Each preset is an (id, label) pair; the switch below decides the resolution from the
            // id alone, and the label is only passed to f6.b.
            Pair[] presets = new Pair[4];
            Integer low = 1;
            presets[0] = new Pair(low, "低 (480x360) SD");
            Integer medium = 2;
            presets[1] = new Pair(medium, "中 (640x480) VGA");
            Integer high = 3;
            presets[2] = new Pair(high, "高 (1280x720) HD");
            Integer highest = 4;
            presets[3] = new Pair(highest, "极高 (1920x1080) Full HD");
            List presetList = Lists.listOf(presets);
            Modifier presetColumnModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy presetColumnPolicy = Columns.columnMeasurePolicy(topArrangement, Alignments.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int presetColumnHash = composer.compoundKeyHash;
            CompositionLocalMap presetColumnLocals = composer.currentCompositionLocalMap();
            ComposableLambda presetColumnContent = Layouts.materializerOf(presetColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeStates.set(composer, presetColumnPolicy, setMeasurePolicy);
            ComposeStates.set(composer, presetColumnLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), (Object) presetColumnHash)) {
                ComposerHelpers.applyCompositeKeyHash(presetColumnHash, composer, presetColumnHash, setKeyHash);
            }
            ComposeOutlines.materializeAndStart(composer, presetColumnContent, composer, zero, 2058660585);
            composer.startReplaceableGroup(1286046228);
            // ListExtensions.toRows splits the preset list into rows. Each row becomes a Row with
            // spaceEvenly arrangement, and each preset inside it becomes an inner Row.
            ArrayList rows = ListExtensions.toRows(presetList);
            int rowCount = rows.size();
            int rowIndex = 0;
            // rowIndex is advanced right after the read, so the body never sees an index past
            // rowCount - 1.
            while (rowIndex < rowCount) {
                Object rowValue = rows.get(rowIndex);
                rowIndex++;
                Iterable row = (List) rowValue;
                Modifier rowModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
                HorizontalArrangement spaceEvenly = Arrangements.spaceEvenly;
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(spaceEvenly, top, composer);
                composer.startReplaceableGroup(-1323940314);
                int rowHash = composer.compoundKeyHash;
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                NodeFactory rowNodeFactory = UiNodeCompanion.nodeFactory;
                ComposableLambda rowContent = Layouts.materializerOf(rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeStates.set(composer, rowPolicy, UiNodeCompanion.setMeasurePolicy);
                ComposeStates.set(composer, rowLocals, UiNodeCompanion.setLocalMap);
                NodeSetter rowKeyHash = UiNodeCompanion.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), (Object) rowHash)) {
                    ComposerHelpers.applyCompositeKeyHash(rowHash, composer, rowHash, rowKeyHash);
                }
                ComposeOutlines.materializeAndStart(composer, rowContent, composer, zero, 2058660585);
                composer.startReplaceableGroup(829887729);
                for (Pair preset : (Iterable<Pair>) row) {
                    int presetId = ((Number) preset.getFirst()).intValue();
                    String presetLabel = (String) preset.getSecond();
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy itemPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int itemHash = composer.compoundKeyHash;
                    CompositionLocalMap itemLocals = composer.currentCompositionLocalMap();
                    NodeFactory itemNodeFactory = UiNodeCompanion.nodeFactory;
                    ComposableLambda itemContent = Layouts.materializerOf(base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(itemNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStates.set(composer, itemPolicy, UiNodeCompanion.setMeasurePolicy);
                    ComposeStates.set(composer, itemLocals, UiNodeCompanion.setLocalMap);
                    NodeSetter itemKeyHash = UiNodeCompanion.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), (Object) itemHash)) {
                        ComposerHelpers.applyCompositeKeyHash(itemHash, composer, itemHash, itemKeyHash);
                    }
                    ComposeOutlines.materializeAndStart(composer, itemContent, composer, zero, 2058660585);
                    Pair selected = (Pair) resolution.getValue();
                    Pair presetResolution;
                    // Maps each id to its resolution: 1 to 480x360 (reusing defaultHeight as
                    // width), 2 to 640x480, 3 to 1280x720 and 4 to 1920x1080. Any other id falls
                    // back to 640x480.
                    switch (presetId) {
                        case 1:
                            presetResolution = new Pair(defaultHeight, 360);
                            break;
                        case 2:
                            presetResolution = new Pair(defaultWidth, defaultHeight);
                            break;
                        case 3:
                            presetResolution = new Pair(1280, 720);
                            break;
                        case 4:
                            presetResolution = new Pair(1920, 1080);
                            break;
                        default:
                            presetResolution = new Pair(defaultWidth, defaultHeight);
                            break;
                    }
                    // Selection is Pair equality with the current resolution; it starts at
                    // 640x480, so preset 2 is the selected one on first display. A slider choice
                    // equal to a preset's pair also marks that preset.
                    boolean isSelected = Intrinsics.areEqual(selected, presetResolution);
                    composer.startReplaceableGroup(-1633490746);
                    // The select action is rebuilt when presetId differs from the value recorded
                    // at this slot, so each preset position keeps an action for its own id.
                    boolean idChanged = composer.changed(presetId);
                    Object selectValue = composer.rememberedValue();
                    if (idChanged || selectValue == empty) {
                        selectValue = new ResolutionPresetAction(presetId, resolution, 2);
                        composer.updateRememberedValue(selectValue);
                    }
                    Function0 onSelect = (Function0) selectValue;
                    composer.end(false);
                    // l3_2.a receives the selection flag and the remembered select action.
                    l3_2.a(isSelected, onSelect, null, false, null, null, composer, 0, 60);
                    long presetSize = TextUnits.sp(11);
                    long presetColor = Colors.primaryText;
                    f6.b(presetLabel, null, presetColor, presetSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    ComposerHelpers.endGroups(composer, false, true, false, false);
                }
                // These two calls together close the 829887729 group and what was opened for this
                // row.
                ComposerHelpers.endGroups(composer, false, false, true, false);
                composer.end(false);
            }
            // Closes the 1286046228 group and the preset column.
            ComposerHelpers.endGroups(composer, false, false, true, false);
            composer.end(false);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(base, padding));
            long infoTitleSize = TextUnits.sp(16);
            long infoColor = Colors.primaryText;
            f6.b("摄像头信息", null, infoColor, infoTitleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3462, 0, 131058);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(base, smallGap));
            // Info box modifier: d.d(base, 1.0F), then d.f with 200, then the panel background,
            // then a_2.j with the 8 gap.
            Modifier infoModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(base,
                    1.0F), 200), Colors.panelBackground, rectangle), smallGap);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy infoPolicy = Boxes.boxMeasurePolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int infoHash = composer.compoundKeyHash;
            CompositionLocalMap infoLocals = composer.currentCompositionLocalMap();
            NodeFactory infoNodeFactory = UiNodeCompanion.nodeFactory;
            ComposableLambda infoContent = Layouts.materializerOf(infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(infoNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeStates.set(composer, infoPolicy, UiNodeCompanion.setMeasurePolicy);
            ComposeStates.set(composer, infoLocals, UiNodeCompanion.setLocalMap);
            NodeSetter infoKeyHash = UiNodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), (Object) infoHash)) {
                ComposerHelpers.applyCompositeKeyHash(infoHash, composer, infoHash, infoKeyHash);
            }
            ComposeOutlines.materializeAndStart(composer, infoContent, composer, zero, 2058660585);
            String infoText = (String) info.getValue();
            long infoSize = TextUnits.sp(12);
            // The info text gets its own remembered scroll state, separate from the page scroll
            // state created at the top.
            f6.b(infoText, Scrolling.verticalScroll(base, Scrolling.rememberScrollState(composer)), infoColor, infoSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                    131056);
            ComposerHelpers.endGroups(composer, false, true, false, false);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(base, padding));
            // The request button appears only while granted is false; otherwise an empty 961285361
            // group takes its place, and the end after the if closes either group.
            if (!(Boolean) granted.getValue()) {
                composer.startReplaceableGroup(974464639);
                composer.startReplaceableGroup(5004770);
                boolean launcherChanged = composer.changedInstance(launcher);
                Object requestValue = composer.rememberedValue();
                // LaunchAction is rebuilt when the launcher instance changes, so it never holds a
                // launcher that rememberLauncher has replaced.
                if (launcherChanged || requestValue == empty) {
                    requestValue = new LaunchAction(launcher, 0);
                    composer.updateRememberedValue(requestValue);
                }
                Function0 onRequestPermission = (Function0) requestValue;
                composer.end(false);
                androidx.compose.material3.y0_2.a(onRequestPermission, null, false, null, null, null, null, null, null, CameraTestContent.requestButtonLabel, composer,
                        805306368, 510);
            } else {
                composer.startReplaceableGroup(961285361);
            }
            composer.end(false);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(base, smallGap));
            // onBack from the caller goes straight to the second y0_2.a call with no wrapping.
            androidx.compose.material3.y0_2.a(onBack, null, false, null, null, null, null, null, null, CameraTestContent.backButtonLabel, composer,
                    805306374, 510);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(base, 80));
            // Closes, innermost first, the groups and node opened for the outer column starting at
            // the -483455358 group.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        // When a scope is returned, its block is built from onBack and the original changed word,
        // not from any value computed in the body.
        if (scope != null) {
            scope.block = new RestartCallback(onBack, changed, 2);
        }
    }

    /**
     * Hosts the camera view for one resolution. It formats the resolution as WxH text and
     * remembers a PreviewFactory keyed on the resolution and that text. It passes the factory,
     * with a ViewUpdate remembered once, to AndroidViews.androidView filling the box.
     */
    public static final void CameraPreview(Pair resolution, Function1 onCameraStatus, Function1 onCameraError, Composer composer, int changed) {
        composer.startRestartGroup(931611747);
        // Bit 4 marks resolution as changed and bit 2 as unchanged; the other bits come from the
        // caller.
        int dirty = changed | (composer.changed(resolution) ? 4 : 2);
        // Trace with the 432 passed from Content. Unchanged, dirty = 434, and 434 & 0x93 = 146, so
        // the body can be skipped. Changed, dirty = 436, and 436 & 0x93 = 144, so the body runs.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(androidx.compose.ui.platform.v0_2.b);
            // For example (640, 480) gives "640x480"; both parts are cast to Number, so the pair
            // must hold numbers or the cast throws ClassCastException.
            String resolutionText = ((Number) resolution.getFirst()).intValue() + "x" + ((Number) resolution.getSecond()).intValue();
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            NodeFactory nodeFactory = UiNodeCompanion.nodeFactory;
            ComposableLambda boxContent = Layouts.materializerOf(fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeStates.set(composer, boxPolicy, UiNodeCompanion.setMeasurePolicy);
            ComposeStates.set(composer, boxLocals, UiNodeCompanion.setLocalMap);
            NodeSetter boxKeyHash = UiNodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), (Object) boxHash)) {
                ComposerHelpers.applyCompositeKeyHash(boxHash, composer, boxHash, boxKeyHash);
            }
            ComposerHelpers.materializeAndStart(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
            composer.startReplaceableGroup(-1224400529);
            // (dirty & 0xe) == 4 holds only when the resolution bit says changed: 436 gives 4, 434
            // gives 2. The non-short-circuit | makes composer.changed(resolutionText) run every
            // time, so its slot is always used. The callbacks are not keys; Content remembers them
            // without keys, so from that caller they are the same instances.
            boolean inputsChanged = (dirty & 0xe) == 4 | composer.changed(resolutionText);
            Object factoryValue = composer.rememberedValue();
            StateMarker empty = ComposerCompanion.empty;
            if (inputsChanged || factoryValue == empty) {
                PreviewFactory factory = new PreviewFactory(resolutionText, onCameraStatus, onCameraError, resolution, 2);
                composer.updateRememberedValue(factory);
                factoryValue = factory;
            }
            Function1 createView = (Function1) factoryValue;
            // ViewUpdate is remembered once, with no key, in the slot after the factory.
            Object updateValue = ComposerSteps.nextRememberedValue(1849434622, composer, false);
            if (updateValue == empty) {
                updateValue = new ViewUpdate(13);
                composer.updateRememberedValue(updateValue);
            }
            Function1 updateView = (Function1) updateValue;
            composer.end(false);
            // createView is a new factory only after a rebuild above; otherwise the stored one is
            // passed again.
            AndroidViews.androidView(createView, fillMaxSize, updateView, null, composer, 3120, 20);
            // Closes what was opened for the box.
            ComposerHelpers.endGroups(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Built from all three inputs and the original changed word.
            scope.block = new PreviewRestartCallback(resolution, onCameraStatus, onCameraError, changed, 0);
        }
    }
}
