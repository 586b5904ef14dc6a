/*
 * Composable builders for a theme chooser: two card layouts, a picker dialog and a
 * drawn-background renderer. LabelCard and ImageCard each lay out a column that holds a clickable,
 * filled, optionally bordered box of size 64 and a caption below it. The box shows an icon or
 * image, or the label's first two characters when none is given. ThemePicker remembers the current
 * choice, a fixed list of five styles and one rotated preview per style drawn by
 * createThemeBitmap, registers two result launchers, and passes all of them to a dialog. Each
 * composable stores a restart block so the composer can call it again with the same arguments.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.bits.BitHelper;
import app.call.ActionHandler;
import app.call.MeetingContentLambda;
import app.call2.DialogContentBinder;
import app.call2.ShareButtonContent;
import app.call2.ThemeStyle;
import app.call2.UsageCardRenderer;
import app.chat.ui2.Clickable;
import app.collections.LauncherCallback;
import app.collections.ListUtils;
import app.collections.MapUtils;
import app.function.Action;
import kotlin.jvm.functions.Function1;
import app.graphics.AlphaColor;
import app.graphics.BitmapPainter;
import app.graphics.ColorBuilder;
import app.icons.StateHolder;
import app.launch.LaunchPermissionState;
import app.layout.Arrangement;
import app.layout.BoxMeasurePolicy;
import app.layout.CompositionLocals;
import app.measure.ImageScale;
import app.measure.MeasurePolicy;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeFactory;
import app.node.ComposeUiNodeHelper;
import app.node.ComposeUiNodeSetter;
import app.remember.IntHashing;
import app.runtime.Applier;
import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.shape.Shape;
import app.shape.ShapeHelper;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.LocalColorKey;
import app.state.Logger;
import app.state.MutableState;
import app.state.ScopeUpdate;
import app.state.SnapshotPolicy;
import app.state.WindowHelper;
import app.strings.StringUtils;
import app.text.TextColor;
import app.ui.Alignment;
import app.ui.AlignmentCompanion;
import app.ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.util.ObjectUtils;

public abstract class ThemeCardsKt {
    /**
     * Draws a card whose box shows an icon tinted with the scheme's e() color, or the label's
     * initials when no icon is given, with the label as the caption. A selected card gets a border
     * of width 3. Bit 2 of defaults marks the icon as omitted, and changed carries the caller's
     * change bits for each parameter.
     */
    public static final void LabelCard(String label, StateHolder icon, boolean selected, Action onClick, Composer composer, int changed, int defaults) {
        Integer zero = 0;
        composer.startRestartGroup(1250754479);
        // When the icon was omitted, its change field is taken from 0x30 instead of asking the
        // composer, and the body later replaces the icon with null so the initials branch runs.
        int iconDefaulted = defaults & 2;
        int dirty;
        StateHolder shownIcon;
        if (iconDefaulted != 0) {
            dirty = changed | 0x30;
            shownIcon = icon;
        } else {
            shownIcon = icon;
            dirty = (composer.changed(icon) ? 32 : 16) | changed;
        }
        // Each parameter packs two bits: the higher one (32, 256, 2048) when the composer reports
        // a change, the lower one (16, 128, 1024) when it does not. selected is queried only when
        // the caller left its bits (0x180) at zero in changed.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changed(selected) ? 256 : 128) : dirty) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Skipping requires the bits selected by 0x493 to equal 1170, meaning the unchanged bits
        // 2, 16, 128 and 1024 are all set and bit 1 is clear, and the composer must allow
        // skipping. The label's bit 2 can only come from changed, because the label is never
        // queried here.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (iconDefaulted != 0) {
                shownIcon = null;
            }
            HorizontalAlignment columnAlignment = AlignmentCompanion.columnAlignment;
            // The column's group and node calls must keep the order start group, create or reuse
            // node, set properties, emit content, close. Dropping or reordering a start call would
            // leave it unmatched by the closing calls further down.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasure = CompositionLocals.columnMeasure(Arrangement.Top, columnAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = composer.currentCompoundKeyHash;
            Applier applier = composer.getApplier();
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory factory = ComposeUiNodeHelper.CONSTRUCTOR_FACTORY;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ComposableLambda columnContent = ComposeNodeHelper.lambdaOf(modifierCompanion);
            composer.startNode();
            // A new node is created only while the composer is inserting; on later passes the
            // existing node is reused and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNodeHelper.SET_MEASURE_POLICY;
            WindowHelper.setValue(composer, columnMeasure, setMeasurePolicy);
            ComposeUiNodeSetter setDensity = ComposeUiNodeHelper.SET_DENSITY;
            WindowHelper.setValue(composer, applier, setDensity);
            ComposeUiNodeSetter setCompoundHash = ComposeUiNodeHelper.SET_COMPOUND_HASH;
            // The compound key hash is written only on insertion or when it differs from the
            // remembered value, so an unchanged node is not touched.
            if (composer.inserting || !ObjectUtils.isEqual(composer.rememberedValue(), columnHash)) {
                BitHelper.updateNode(columnHash, composer, columnHash, setCompoundHash);
            }
            Logger.invokeContent(composer, columnContent, composer, zero, 2058660585);
            Modifier sized = androidx.compose.foundation.layout.d.l(modifierCompanion, 64);
            Shape shape = ShapeHelper.cardShape;
            // The 64-size modifier is combined with the card shape first, and the fill and border
            // are chained after it.
            Modifier clipped = Clickable.align(sized, shape);
            composer.startReplaceableGroup(-1039866597);
            long background;
            // The fill is one of two fixed colors, picked by whether the color scheme's a() value
            // equals the reference color.
            if (selected) {
                background = AlphaColor.equalsColor(((androidx.compose.material3.s0_2) composer.consume(androidx.compose.material3.u0_2.a)).a(),
                        ColorBuilder.of(4294967295L)) ? ColorBuilder.of(4293980400L) : ColorBuilder.of(4281545523L);
            } else {
                background = AlphaColor.equalsColor(((androidx.compose.material3.s0_2) composer.consume(androidx.compose.material3.u0_2.a)).a(),
                        ColorBuilder.of(4294967295L)) ? ColorBuilder.of(4293980400L) : ColorBuilder.of(4281545523L);
            }
            composer.endReplaceableGroup(false);
            Modifier withBackground = androidx.compose.foundation.a_2.a(clipped, background, ColorBuilder.Unset);
            Modifier border;
            // The border uses the accent color when the scheme value matches the reference color
            // and a fixed color otherwise. An unselected card chains the empty modifier companion,
            // so it has no border at all.
            if (selected) {
                composer.startReplaceableGroup(-1039854058);
                border = Borders.border(modifierCompanion, 3,
                        AlphaColor.equalsColor(((androidx.compose.material3.s0_2) composer.consume(androidx.compose.material3.u0_2.a)).a(),
                        ColorBuilder.of(4294967295L)) ? AlphaColor.accent : ColorBuilder.of(4291611852L), shape);
                composer.endReplaceableGroup(false);
            } else {
                // An empty group still opens and closes here, so each branch contributes exactly
                // one replaceable group.
                composer.startReplaceableGroup(-1039848723);
                composer.endReplaceableGroup(false);
                border = modifierCompanion;
            }
            // onClick is passed with the filled and bordered modifier, so the resulting box
            // modifier carries the border and the click handling together.
            Modifier clickable = androidx.compose.foundation.a_2.e(withBackground.then(border), false, onClick, 7);
            Alignment boxAlignment = AlignmentCompanion.boxAlignment;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasure = BoxMeasurePolicy.maybeCachedBoxMeasurePolicy(boxAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = composer.currentCompoundKeyHash;
            Applier applier2 = composer.getApplier();
            ComposableLambda boxContent = ComposeNodeHelper.lambdaOf(clickable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WindowHelper.setValue(composer, boxMeasure, setMeasurePolicy);
            WindowHelper.setValue(composer, applier2, setDensity);
            if (composer.inserting || !ObjectUtils.isEqual(composer.rememberedValue(), boxHash)) {
                BitHelper.updateNode(boxHash, composer, boxHash, setCompoundHash);
            }
            Logger.invokeContent(composer, boxContent, composer, zero, 2058660585);
            // The icon is drawn at size 32 with the label passed alongside it. flags >> 3 & 0xe
            // moves the icon's change bits (16/32/64) into the callee's first slot, and 0x1b0 is
            // combined in.
            if (shownIcon != null) {
                composer.startReplaceableGroup(1290371156);
                long tint = ((androidx.compose.material3.s0_2) composer.consume(androidx.compose.material3.u0_2.a)).e();
                androidx.compose.material3.b2_2.b(shownIcon, label, androidx.compose.foundation.layout.d.l(modifierCompanion, 32), tint, composer,
                        0xe & flags >> 3 | 0x1b0, 0);
                composer.endReplaceableGroup(false);
            } else {
                // Without an icon the first letters of the label stand in for it.
                composer.startReplaceableGroup(1290633726);
                // The initials are drawn at 14 with the emphasis weight and the same e() color
                // used for the icon tint.
                String initials = StringUtils.prefix(2, label);
                long initialsSize = TextSize.toSp(14);
                TextColor weight = TextColor.emphasis;
                androidx.compose.material3.f6.b(initials, null,
                        ((androidx.compose.material3.s0_2) composer.consume(androidx.compose.material3.u0_2.a)).e(), initialsSize, weight, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.endReplaceableGroup(false);
            }
            // Closes the box node, so the caption that follows becomes the column's second child.
            BitHelper.endNode(composer, false, true, false, false);
            long labelSize = Logger.contentColor(modifierCompanion, 4, composer, 12);
            androidx.compose.material3.f6.b(label, null,
                    ((androidx.compose.material3.s0_2) composer.consume(androidx.compose.material3.u0_2.a)).e(), labelSize, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // Closes the column node opened at the top of the else branch.
            BitHelper.endNode(composer, false, true, false, false);
        }
        // When a restart scope exists, its block re-invokes LabelCard with the same arguments,
        // including the icon after it may have been set to null and the original defaults.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DialogContentBinder(label, (d1.f_2) shownIcon, selected, onClick, changed, defaults, 0);
        }
    }

    /**
     * Uses the same column, box and caption layout as LabelCard. The box shows a bitmap filling
     * the card shape, or initials at size 12 when bitmap is null. An unselected card keeps a
     * width-1 border instead of none.
     */
    public static final void ImageCard(String label, Bitmap bitmap, boolean selected, Action onClick, Composer composer, int changed) {
        Integer zero = 0;
        composer.startRestartGroup(1104168237);
        // All four parameters are queried here, so the label's bits (4 or 2) also come from the
        // composer. Example: if only selected changed, flags is 2|16|256|1024 = 1298, and its
        // 0x493 bits are 1042, not 1170, so the body runs.
        int flags = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(bitmap) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalAlignment columnAlignment = AlignmentCompanion.columnAlignment;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasure = CompositionLocals.columnMeasure(Arrangement.Top, columnAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = composer.currentCompoundKeyHash;
            Applier applier = composer.getApplier();
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory factory = ComposeUiNodeHelper.CONSTRUCTOR_FACTORY;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ComposableLambda columnContent = ComposeNodeHelper.lambdaOf(modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNodeHelper.SET_MEASURE_POLICY;
            WindowHelper.setValue(composer, columnMeasure, setMeasurePolicy);
            ComposeUiNodeSetter setDensity = ComposeUiNodeHelper.SET_DENSITY;
            WindowHelper.setValue(composer, applier, setDensity);
            ComposeUiNodeSetter setCompoundHash = ComposeUiNodeHelper.SET_COMPOUND_HASH;
            if (composer.inserting || !ObjectUtils.isEqual(composer.rememberedValue(), columnHash)) {
                BitHelper.updateNode(columnHash, composer, columnHash, setCompoundHash);
            }
            Logger.invokeContent(composer, columnContent, composer, zero, 2058660585);
            Modifier sized = androidx.compose.foundation.layout.d.l(modifierCompanion, 64);
            Shape shape = ShapeHelper.cardShape;
            Modifier clipped = Clickable.align(sized, shape);
            // The color-scheme key is read once into a local and reused for the fill, the border
            // and both text colors.
            LocalColorKey colorScheme = androidx.compose.material3.u0_2.a;
            Modifier withBackground = androidx.compose.foundation.a_2.a(clipped,
                    AlphaColor.equalsColor(((androidx.compose.material3.s0_2) composer.consume(colorScheme)).a(), ColorBuilder.of(4294967295L))
                    ? ColorBuilder.of(4293980400L) : ColorBuilder.of(4281545523L), ColorBuilder.Unset);
            Modifier border;
            // Selected cards get a width-3 border in the accent color or the fixed fallback.
            // Unselected cards get a width-1 border whose color also depends on the same
            // reference-color match.
            if (selected) {
                composer.startReplaceableGroup(-12919256);
                border = Borders.border(modifierCompanion, 3,
                        AlphaColor.equalsColor(((androidx.compose.material3.s0_2) composer.consume(colorScheme)).a(), ColorBuilder.of(4294967295L))
                        ? AlphaColor.accent : ColorBuilder.of(4291611852L), shape);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-12913490);
                border = Borders.border(modifierCompanion, 1,
                        AlphaColor.equalsColor(((androidx.compose.material3.s0_2) composer.consume(colorScheme)).a(), ColorBuilder.of(4294967295L))
                        ? ColorBuilder.of(4292927712L) : ColorBuilder.of(4291611852L), shape);
                composer.endReplaceableGroup(false);
            }
            Modifier clickable = androidx.compose.foundation.a_2.e(withBackground.then(border), false, onClick, 7);
            Alignment boxAlignment = AlignmentCompanion.boxAlignment;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasure = BoxMeasurePolicy.maybeCachedBoxMeasurePolicy(boxAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = composer.currentCompoundKeyHash;
            Applier applier2 = composer.getApplier();
            ComposableLambda boxContent = ComposeNodeHelper.lambdaOf(clickable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WindowHelper.setValue(composer, boxMeasure, setMeasurePolicy);
            WindowHelper.setValue(composer, applier2, setDensity);
            if (composer.inserting || !ObjectUtils.isEqual(composer.rememberedValue(), boxHash)) {
                BitHelper.updateNode(boxHash, composer, boxHash, setCompoundHash);
            }
            Logger.invokeContent(composer, boxContent, composer, zero, 2058660585);
            // The bitmap is wrapped in a painter, clipped to the card shape and scaled with the
            // fill mode. flags << 3 & 0x70 moves the label's change bits into the callee's second
            // slot, and 0x6000 is combined in.
            if (bitmap != null) {
                composer.startReplaceableGroup(-465636187);
                ImageContent.render(new BitmapPainter(bitmap), label, Clickable.align(androidx.compose.foundation.layout.d.c, shape), ImageScale.fill, composer,
                        flags << 3 & 0x70 | 0x6000, 232);
                composer.endReplaceableGroup(false);
            } else {
                // Without a preview the first letters of the label stand in for it.
                composer.startReplaceableGroup(-465272712);
                String initials = StringUtils.prefix(2, label);
                long initialsSize = TextSize.toSp(12);
                TextColor weight = TextColor.emphasis;
                androidx.compose.material3.f6.b(initials, null, ((androidx.compose.material3.s0_2) composer.consume(colorScheme)).e(), initialsSize, weight, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.endReplaceableGroup(false);
            }
            BitHelper.endNode(composer, false, true, false, false);
            long labelSize = Logger.contentColor(modifierCompanion, 4, composer, 12);
            // flags & 0xe forwards the label's own change bits to the caption text, and 0xc00 is
            // combined in.
            androidx.compose.material3.f6.b(label, null, ((androidx.compose.material3.s0_2) composer.consume(colorScheme)).e(), labelSize, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, flags & 0xe | 0xc00, 0, 131058);
            BitHelper.endNode(composer, false, true, false, false);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes ImageCard with the same label, bitmap, selection, click
            // action and changed bits.
            endRestartGroup.updateBlock = new UsageCardRenderer(label, bitmap, selected, onClick, changed);
        }
    }

    /**
     * Shows the theme selection dialog. initialValue seeds the remembered selection state only on
     * first composition, because later calls find that state already stored.
     */
    public static final void ThemePicker(int changed, Composer composer, String initialValue, Action onDismiss, Function1 onResult) {
        // The getClass calls throw NullPointerException for a null callback before any composition
        // work starts.
        onDismiss.getClass();
        onResult.getClass();
        composer.startRestartGroup(1039502815);
        boolean resultChanged = composer.changedInstance(onResult);
        int defaultCapacity = 16;
        // onResult contributes 32 or 16 and initialValue contributes 256 or 128. Skipping then
        // needs the 0x93 bits to equal 146: bits 2, 16 and 128 set and bit 1 clear.
        int flags = (resultChanged ? 32 : 16) | changed | (composer.changed(initialValue) ? 256 : 128);
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The context is read from the composition local; it is used to draw previews and to
            // build the pick callback.
            Context context = (Context) composer.consume(androidx.compose.ui.platform.v0_2.b);
            composer.startReplaceableGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            SnapshotPolicy empty = ComposerEmpty.EMPTY;
            // ComposerEmpty.EMPTY marks a slot that was never written, so the selection state is
            // created once, with structural equality, and kept across recompositions.
            if (rememberedValue == empty) {
                rememberedValue = WindowHelper.createState(initialValue, SnapshotPolicy.structuralEqual);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedStyles = IntHashing.rememberKeyed(1849434622, composer, false);
            if (rememberedStyles == empty) {
                // The five styles are remembered once, and their order here is the order the
                // dialog receives them in.
                rememberedStyles = ListUtils.listOf(new ThemeStyle[]{ThemeStyle.OFFICE, ThemeStyle.BEACH, ThemeStyle.NATURE, ThemeStyle.GRADIENT_BLUE, ThemeStyle.GRADIENT_PURPLE});
                composer.updateRememberedValue(rememberedStyles);
            }
            List styles = (List) rememberedStyles;
            Object rememberedPreviews = IntHashing.rememberKeyed(1849434622, composer, false);
            if (rememberedPreviews == empty) {
                // The initial capacity returned by capacityFor is raised to at least 16, and a
                // LinkedHashMap keeps the previews in the styles' list order.
                int capacity = MapUtils.capacityFor(ListUtils.sizeOf(styles));
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity >= 16 ? capacity : defaultCapacity);
                Iterator it = styles.iterator();
                while (it.hasNext()) {
                    Object style = it.next();
                    // createThemeBitmap returns null only for NONE, and any such style would map
                    // to a null preview.
                    Bitmap createThemeBitmap = createThemeBitmap(context, (ThemeStyle) style);
                    Bitmap preview;
                    if (createThemeBitmap != null) {
                        // Backgrounds are drawn in landscape; previews are shown upright.
                        Matrix matrix = new Matrix();
                        matrix.postRotate(90.0f);
                        // Rotating a 1280x720 drawing by 90 degrees yields a 720x1280 copy, with
                        // filtering applied while resampling. The landscape source is recycled
                        // right after, because only the rotated copy is kept.
                        preview = Bitmap.createBitmap(createThemeBitmap, 0, 0, createThemeBitmap.getWidth(), createThemeBitmap.getHeight(), matrix, true);
                        preview.getClass();
                        createThemeBitmap.recycle();
                    } else {
                        preview = null;
                    }
                    linkedHashMap.put(style, preview);
                }
                // The previews are all drawn during this first composition and then remembered, so
                // later recompositions reuse the same bitmaps without drawing again.
                composer.updateRememberedValue(linkedHashMap);
                rememberedPreviews = linkedHashMap;
            }
            Map map = (Map) rememberedPreviews;
            composer.endReplaceableGroup(false);
            androidx.fragment.app.w_2 pickContract = new androidx.fragment.app.w_2(2, false);
            composer.startReplaceableGroup(-1746271574);
            // The pick callback is rebuilt when onResult's bits read 32 (changed) or the context
            // instance changed, so it captures the current callback and context.
            boolean callbackChanged = (flags & 0x70) == 32 | composer.changedInstance(context);
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                // The callback receives the context, onResult and the selection state, so a picked
                // image can update both the state and the caller.
                rememberedCallback = new ThemeImagePicked(context, onResult, mutableState);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 onPicked = (Function1) rememberedCallback;
            composer.endReplaceableGroup(false);
            // Registers the first launcher with the contract built from w_2(2, false) and the pick
            // callback. Its returned state is needed by the second launcher's callback and by the
            // dialog content.
            LaunchPermissionState run = PermissionState.run(pickContract, onPicked, composer, 0);
            androidx.fragment.app.w_2 activityResultContract = new androidx.fragment.app.w_2(5, false);
            composer.startReplaceableGroup(5004770);
            boolean launcherChanged = composer.changedInstance(run);
            Object rememberedValue2 = composer.rememberedValue();
            if (launcherChanged || rememberedValue2 == empty) {
                // The second launcher's callback wraps the first launcher's state, so it is
                // rebuilt whenever a different state instance comes back.
                rememberedValue2 = new LauncherCallback(4, run);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onLauncherResult = (Function1) rememberedValue2;
            composer.endReplaceableGroup(false);
            LaunchPermissionState run2 = PermissionState.run(activityResultContract, onLauncherResult, composer, 0);
            // The dialog gets onDismiss and a content lambda that captures onResult, the context,
            // both launcher states, the styles, their previews, onDismiss and the selection state.
            DialogHelper.show(onDismiss, null, ComposableLambdas.create(composer, 2001781480, new MeetingContentLambda((q8.c_2) onResult, context, run, run2, styles, map, onDismiss, mutableState)), composer, 390, 2);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes ThemePicker with the same callbacks, initial value and
            // changed bits.
            endRestartGroup.updateBlock = new ShareButtonContent(onDismiss, onResult, initialValue, changed);
        }
    }

    /**
     * Draws a 1280x720 ARGB_8888 background for a style chosen by its ordinal and returns it. NONE
     * returns null, and an ordinal outside 1 to 5 returns the bitmap blank. The caller owns the
     * bitmap; ThemePicker recycles it after copying.
     */
    public static final Bitmap createThemeBitmap(Context context, ThemeStyle themeStyle) {
        context.getClass();
        themeStyle.getClass();
        if (themeStyle == ThemeStyle.NONE) {
            return null;
        }
        // The size is fixed regardless of screen, so every background and preview has the same
        // proportions.
        Bitmap createBitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        createBitmap.getClass();
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        float width = 1280;
        float height = 720;
        switch (themeStyle.ordinal()) {
            // Draws a diagonal two-stop gradient, then two solid bands: one from y = 504 (0.7 x
            // 720) to the bottom, and a second from y = 540 laid over it, leaving a 36-pixel strip
            // of the first band.
            case 1: {
                paint.setShader(new LinearGradient(0.0f, 0.0f, width, height, new int[]{Color.parseColor("#2c3e50"), Color.parseColor("#4ca1af")}, null, Shader.TileMode.CLAMP));
                canvas.drawRect(0.0f, 0.0f, width, height, paint);
                paint.setShader(null);
                paint.setColor(Color.parseColor("#34495e"));
                canvas.drawRect(0.0f, height * 0.7f, width, height, paint);
                paint.setColor(Color.parseColor("#1a252f"));
                canvas.drawRect(0.0f, height * 0.75f, width, height, paint);
                break;
            }
            // Draws three stacked vertical gradients over y 0 to 360, 360 to 504 and 504 to 720.
            // Each gradient spans exactly its own band, so every band shows its full two-stop
            // range.
            case 2: {
                float skyBottom = height * 0.5f;
                paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, skyBottom, new int[]{Color.parseColor("#87CEEB"), Color.parseColor("#E0F7FA")}, null, Shader.TileMode.CLAMP));
                canvas.drawRect(0.0f, 0.0f, width, skyBottom, paint);
                float seaBottom = height * 0.7f;
                paint.setShader(new LinearGradient(0.0f, skyBottom, 0.0f, seaBottom, new int[]{Color.parseColor("#00BCD4"), Color.parseColor("#0097A7")}, null, Shader.TileMode.CLAMP));
                canvas.drawRect(0.0f, skyBottom, width, seaBottom, paint);
                paint.setShader(new LinearGradient(0.0f, seaBottom, 0.0f, height, new int[]{Color.parseColor("#F5DEB3"), Color.parseColor("#DEB887")}, null, Shader.TileMode.CLAMP));
                canvas.drawRect(0.0f, seaBottom, width, height, paint);
                break;
            }
            case 3: {
                // The upper gradient covers y 0 to 288 (0.4 x 720), and the lower one covers 288
                // down to the bottom.
                float skyBottom = height * 0.4f;
                paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, skyBottom, new int[]{Color.parseColor("#87CEEB"), Color.parseColor("#B3E5FC")}, null, Shader.TileMode.CLAMP));
                canvas.drawRect(0.0f, 0.0f, width, skyBottom, paint);
                paint.setShader(new LinearGradient(0.0f, skyBottom, 0.0f, height, new int[]{Color.parseColor("#4CAF50"), Color.parseColor("#2E7D32")}, null, Shader.TileMode.CLAMP));
                canvas.drawRect(0.0f, skyBottom, width, height, paint);
                paint.setShader(null);
                paint.setColor(Color.parseColor("#1B5E20"));
                // A row of eight trees along the horizon.
                for (int tree = 0; tree < 8; tree++) {
                    // Centers fall at 80, 240 and so on up to 1200, each 160 apart, and with
                    // radius 80 neighbouring ovals just touch. Each oval spans y 252 to 396,
                    // straddling the boundary at 288.
                    float centerX = (tree + 0.5f) * width / 8;
                    float radius = 80;
                    canvas.drawOval(centerX - radius, 0.35f * height, centerX + radius, height * 0.55f, paint);
                }
                break;
            }
            case 4:
                // Draws a three-stop diagonal gradient whose first and last stops are the same
                // color.
                paint.setShader(new LinearGradient(0.0f, 0.0f, width, height, new int[]{Color.parseColor("#1e3c72"), Color.parseColor("#2a5298"), Color.parseColor("#1e3c72")}, null, Shader.TileMode.CLAMP));
                canvas.drawRect(0.0f, 0.0f, width, height, paint);
                break;
            case 5:
                // Draws a two-stop diagonal gradient across the whole bitmap.
                paint.setShader(new LinearGradient(0.0f, 0.0f, width, height, new int[]{Color.parseColor("#4A00E0"), Color.parseColor("#8E2DE2")}, null, Shader.TileMode.CLAMP));
                canvas.drawRect(0.0f, 0.0f, width, height, paint);
                break;
            // Any other ordinal leaves the newly allocated bitmap undrawn.
            default:
                break;
        }
        return createBitmap;
    }
}
