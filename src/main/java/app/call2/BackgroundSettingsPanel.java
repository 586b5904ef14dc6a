/*
 * Composes the content of a background-selection panel inside a column scope and returns Unit. The
 * layout runs top to bottom: a header with a bold title and an onClose icon button, a hint line, a
 * spaced area drawn by SurfaceKt.surfaceWithIcon with a remembered ConfigLambda, an optional
 * preview of the image file named by backgroundPath with a clear button, and a final row of two
 * outlined buttons. The callbacks and the shared backgroundPath state are captured into remembered
 * action objects (ConfigLambda, ReconnectAction, UiAction), which are rebuilt only when the
 * composer reports that a checked input changed. Every container node goes through the same
 * sequence: open groups, create or reuse the node, set its properties, run the materialized
 * modifier, then close, with groups closed in reverse order of opening.
 */
package app.call2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.u_2;
import androidx.compose.material3.v_2;
import androidx.compose.material3.y0_2;

import app.call.UiAction;

import app.chat.ui.BorderHelper;
import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.ImageContent;
import app.chat.ui.ImageModifier;
import app.chat.ui.TextSize;

import app.chat.ui2.Clickable;
import app.chat.ui2.ComposeLayoutNode;
import app.chat.ui2.SurfaceKt;

import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.EmptySlot;
import app.state.LocalColorKey;
import app.state.Logger;
import app.state.MutableState;

import border.BorderStroke;

import checks.ObjectUtils;

import composable.Applier;
import composable.ComposableLambda;

import fonts.TextColor;

import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import graphics.AlphaColor;
import graphics.BitmapPainter;
import graphics.ColorBuilder;

import helpers.BitHelper;

import kotlin.Unit;

import layout.Arrangement;
import layout.ArrangementHolderPlaceholder;
import layout.BoxMeasurePolicy;
import layout.ButtonDefaultsHolder;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.CompositionLocals;
import layout.HorizontalArrangement;
import layout.VerticalPlacement;

import measure.ImageColorFilter;
import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeHelper;
import node.ComposeUiNodeSetter;

import results.ImageCallback;

import shapes.RoundedShape;
import shapes.ShapeHelper;

import text.StringUtils;

import ui.AlignmentCompanion;
import ui.BoxAlignment;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the inputs captured when the panel is built; z reads them on every composition, and
 * backgroundPath is the only state whose current value is read while composing rather than just
 * passed on.
 */
public final class BackgroundSettingsPanel implements q8.f_2 {
    public final Context context;
    /**
     * presets and presetMap are only handed to ConfigLambda, and a change to either instance makes
     * the composer rebuild it.
     */
    public final List presets;
    public final Map presetMap;
    /**
     * Captured by ConfigLambda, ReconnectAction and UiAction, and checked by each of their
     * remember blocks, so a new onPick rebuilds all three.
     */
    public final Function1 onPick;
    /**
     * Both launchers go only into ConfigLambda and are part of its rebuild check.
     */
    public final ImageCallback galleryLauncher;
    public final ImageCallback fileLauncher;
    /**
     * Run directly by the header icon button and the first bottom button, and also captured by
     * UiAction.
     */
    public final Action onClose;
    /**
     * Holds the chosen background as a String: null or a value starting with "preset_" hides the
     * preview, and any other value is treated as a file path to decode.
     */
    public final MutableState backgroundPath;

    /**
     * Argument order differs from field order: onPick comes first and backgroundPath last.
     */
    public BackgroundSettingsPanel(Function1 function1, Context context, ImageCallback imageCallback, ImageCallback imageCallback2, List list, Map map, Action function0, MutableState mutableState) {
        this.context = context;
        this.onPick = function1;
        this.galleryLauncher = imageCallback;
        this.fileLauncher = imageCallback2;
        this.presets = list;
        this.presetMap = map;
        this.onClose = function0;
        this.backgroundPath = mutableState;
    }

    /**
     * Arguments arrive untyped as the column scope, the Composer and the change-flag int; the
     * column scope is cast but not otherwise used.
     */
    @Override
    public final Object z(Object columnScope, Object composer, Object depthInt) {
        ColumnScope columnScope2 = (ColumnScope) columnScope;
        Composer composer2 = (Composer) composer;
        int depth = (Integer) depthInt;

        // The whole body is skipped only when masking the flags with 0x11 leaves exactly 16 and
        // the composer reports it may skip; for example flags 16 with skipping true skip, while
        // flags 17 or 0 always recompose.
        if ((depth & 0x11) == 16 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier outer = androidx.compose.foundation.layout.d.d(base, 1.0F);
            float padding = 16;
            // The 16 held in padding is reused for the hint sizing, the spacer before the preview
            // and the spacer before the button row.
            Modifier outerPadding = androidx.compose.foundation.layout.a_2.j(outer, padding);

            // Opens the outer column's groups with Top arrangement and Start alignment; the node
            // factory and setters fetched just after are reused by every later container.
            composer2.startGroup(-483455358);
            MeasurePolicy measurePolicy = CompositionLocals.measure(
                    Arrangement.Top,
                    AlignmentCompanion.Start,
                    composer2
            );

            composer2.startGroup(-1323940314);
            int compositeKeyHash = composer2.currentCompoundKeyHash;
            Applier applier = composer2.applier();
            ComposeUiNodeHelper nodeFactory = ComposeUiNode.CREATE;

            ComposableLambda materialized = ComposeNodeHelper.materialize(outerPadding);
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and both paths then get the same setters applied.
            composer2.startNode();

            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }

            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
            // Measure policy and applier are pushed on every pass, unlike the key hash below.
            ComposeStates.setNodeValue(composer2, measurePolicy, setMeasurePolicy);
            ComposeUiNodeSetter setApplier = ComposeUiNode.SET_APPLIER;
            ComposeStates.setNodeValue(composer2, applier, setApplier);
            ComposeUiNodeSetter setKeyHash = ComposeUiNode.SET_KEY_HASH;

            // The key hash is written only on insertion or when the slot holds a different value,
            // so a reused node whose stored hash already equals compositeKeyHash gets no write.
            if (composer2.inserting || !ObjectUtils.areEqual(composer2.nextSlot(), compositeKeyHash)) {
                BitHelper.updateNodeIndex(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
            }

            // Runs the materialized modifier lambda with the composer before any child is emitted
            // into the column.
            Logger.invokeGroup(composer2, materialized, composer2, 0, 2058660585);

            Modifier filledModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
            VerticalPlacement verticalPlacement = Arrangement.Center;
            HorizontalAlignment centeredHorizontal = AlignmentCompanion.CenterHorizontally;

            // Header container with Center placement and CenterHorizontally alignment, measured
            // through ColumnMeasurePolicy and emitted with the same node sequence as the outer
            // column.
            composer2.startGroup(693286680);
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicy.measure(
                    verticalPlacement,
                    centeredHorizontal,
                    composer2
            );

            composer2.startGroup(-1323940314);
            int innerCompositeKeyHash = composer2.currentCompoundKeyHash;
            Applier innerApplier = composer2.applier();

            ComposableLambda innerMaterialized = ComposeNodeHelper.materialize(filledModifier);
            composer2.startNode();

            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }

            ComposeStates.setNodeValue(composer2, columnMeasurePolicy, setMeasurePolicy);
            ComposeStates.setNodeValue(composer2, innerApplier, setApplier);

            if (composer2.inserting || !ObjectUtils.areEqual(composer2.nextSlot(), innerCompositeKeyHash)) {
                BitHelper.updateNodeIndex(innerCompositeKeyHash, composer2, innerCompositeKeyHash, setKeyHash);
            }

            Logger.invokeGroup(composer2, innerMaterialized, composer2, 0, 2058660585);

            long titleSize = TextSize.fromSp(18);
            TextColor titleWeight = TextColor.BOLD;
            LocalColorKey colorKey = u0_2.a;
            s0_2 colorScheme = (s0_2) composer2.consume(colorKey);
            // Title "虚拟背景" ("Virtual background") at 18 sp bold, colored with the scheme's e()
            // color read from the u0_2.a local.
            f6.b(
                    "虚拟背景",
                    null,
                    colorScheme.e(),
                    titleSize,
                    titleWeight,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer2,
                    199686,
                    0,
                    131026
            );

            ComposableLambda closeIcon = Job.closeIcon;
            Action onClose = this.onClose;
            // Icon button that runs onClose, with Job.closeIcon as its content.
            y0_2.g(onClose, null, false, null, null, closeIcon, composer2, 196608, 30);

            // Closes the header node and its groups so the next sibling is emitted into the outer
            // column.
            BitHelper.closeGroup(composer2, false, true, false, false);

            // Logger.resolveSize supplies the value passed as the hint text's size.
            long descriptionSize = Logger.resolveSize(base, padding, composer2, 14);
            s0_2 colorScheme2 = (s0_2) composer2.consume(colorKey);
            long contentColor = colorScheme2.e();
            // The hint uses the content color at 0.6 alpha, the same fade later applied to the
            // preview caption.
            long descriptionColor = AlphaColor.withAlpha(0.6f, contentColor);
            // "选择背景" means "Choose background".
            f6.b(
                    "选择背景",
                    null,
                    descriptionColor,
                    descriptionSize,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer2,
                    3078,
                    0,
                    131058
            );

            float spacing = 12;
            // 12-unit spacer; the same 12 sets the gap between items in the area below.
            Modifier spacerModifier = androidx.compose.foundation.layout.d.f(base, spacing);
            ComposeLayoutNode.composeLayoutNode(composer2, (u0.m_2) spacerModifier);

            ArrangementHolderPlaceholder arrangementHolder = Arrangement.spacedBy(spacing);
            composer2.startGroup(-1224400529);
            Function1 onPick = this.onPick;
            Context context = this.context;
            ImageCallback galleryLauncher = this.galleryLauncher;
            ImageCallback fileLauncher = this.fileLauncher;
            List presets = this.presets;
            Map presetMap = this.presetMap;

            // Single | instead of || makes every changed check run on each pass, so all six inputs
            // are compared even when an earlier one already changed.
            boolean pickDependency = (composer2.changed(onPick) | composer2.changedInstance(context) |
                    composer2.changedInstance(galleryLauncher) | composer2.changedInstance(fileLauncher) |
                    composer2.changedInstance(presets) | composer2.changedInstance(presetMap));

            Object mutableState = composer2.nextSlot();
            EmptySlot companion = ComposerEmpty.VALUE;

            // The ConfigLambda is rebuilt when any checked input changed or nothing has been
            // remembered yet; backgroundPath comes from a final field of this panel, so it is
            // captured without being part of the check.
            if (pickDependency || mutableState == companion) {
                mutableState = new ConfigLambda(
                        presets,
                        onPick,
                        this.backgroundPath,
                        context,
                        galleryLauncher,
                        fileLauncher,
                        presetMap,
                        0
                );
                composer2.updateRememberedValue(mutableState);
            }

            Function1 mutableState2 = (Function1) mutableState;
            // The remember group is closed before the surface that takes the lambda as content is
            // composed.
            composer2.endGroup(false);
            // Composes the area with the spacedBy(12) arrangement and the remembered ConfigLambda
            // as its content lambda.
            SurfaceKt.surfaceWithIcon(
                    null, null, null, (app.layout.HorizontalArrangement) arrangementHolder, null, null, false,
                    mutableState2, composer2, 24576, 239
            );

            // Read once for the branch decision, and read again below as the decode key and the
            // path.
            String backgroundPath = (String) this.backgroundPath.getValue();
            // Preview only for a picked file, not for the built-in "preset_" backgrounds
            if (backgroundPath != null && !StringUtils.startsWith(backgroundPath, "preset_", false)) {
                // Opens the preview branch's group along with a 16 spacer; the endGroup after the
                // if/else closes either this group or the empty one opened in the else branch.
                Logger.startGroupWithSpacer(composer2, -670761915, base, padding, composer2);

                long previewTitleSize = TextSize.fromSp(14);
                s0_2 colorScheme3 = (s0_2) composer2.consume(colorKey);
                long primaryColor = colorScheme3.e();
                long alphaPrimary = AlphaColor.withAlpha(0.6f, primaryColor);
                // Caption "当前背景预览" ("Current background preview") at 14 sp, with 0.6 alpha.
                f6.b(
                        "当前背景预览",
                        null,
                        alphaPrimary,
                        previewTitleSize,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer2,
                        3078,
                        0,
                        131058
                );

                float corner = 8;
                Modifier padding8 = androidx.compose.foundation.layout.d.f(base, corner);
                ComposeLayoutNode.composeLayoutNode(composer2, (u0.m_2) padding8);

                String currentUrl = (String) this.backgroundPath.getValue();
                composer2.startGroup(5004770);
                // The decoded bitmap is remembered per path, so decoding runs again only when the
                // path string changes, for example when one picked file replaces another.
                boolean urlChanged = composer2.changed(currentUrl);
                Object remembered = composer2.nextSlot();

                if (urlChanged || remembered == companion) {
                    Bitmap decodedBitmap = null;
                    try {
                        // A null path makes requireNonNull throw, and like a missing file or a
                        // decode failure it leaves decodedBitmap null.
                        File file = new File(Objects.requireNonNull((String) this.backgroundPath.getValue()));
                        // A path to a file that does not exist skips decoding and leaves null.
                        if (file.exists()) {
                            decodedBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        }
                    } catch (Exception ignored) {
                        // an unreadable file just shows no preview
                    }
                    remembered = decodedBitmap;
                    // A null result is remembered too, so a bad path is not decoded again until
                    // the path changes.
                    composer2.updateRememberedValue(remembered);
                }

                Bitmap bitmap = (Bitmap) remembered;
                composer2.endGroup(false);

                // Each outcome opens its own keyed group; the null case's group is empty, so no
                // image or clear button appears.
                if (bitmap == null) {
                    composer2.startGroup(682108366);
                    composer2.endGroup(false);
                } else {
                    composer2.startGroup(682108367);

                    // Preview box is 120 tall and clipped to the same 8-radius rounded shape used
                    // for its border.
                    Modifier heightModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(base, 1.0F), 120);
                    Modifier clippedModifier = Clickable.clip(heightModifier, ShapeHelper.roundedCorners(corner));

                    s0_2 colorScheme4 = (s0_2) composer2.consume(u0_2.a);
                    long surfaceColor = colorScheme4.a();
                    long whiteColor = ColorBuilder.colorOf(4294967295L);

                    // Border color depends on whether the scheme's a() color equals the value held
                    // in whiteColor; the same test picks the button outlines below.
                    boolean isWhiteBackground = AlphaColor.isSameColor(surfaceColor, whiteColor);
                    long borderColor = isWhiteBackground
                            ? ColorBuilder.colorOf(4292927712L)
                            : ColorBuilder.colorOf(4291611852L);

                    Modifier bordered = ImageModifier.withBorder(
                            clippedModifier,
                            1,
                            borderColor,
                            ShapeHelper.roundedCorners(corner)
                    );

                    // Box with Center alignment, emitted with the same node sequence as the other
                    // containers.
                    composer2.startGroup(733328855);
                    MeasurePolicy boxMeasurePolicy = BoxMeasurePolicy.measure(
                            AlignmentCompanion.Center,
                            false,
                            composer2
                    );

                    composer2.startGroup(-1323940314);
                    int boxCompositeKeyHash = composer2.currentCompoundKeyHash;
                    Applier boxApplier = composer2.applier();
                    ComposeUiNodeHelper boxNodeFactory = ComposeUiNode.CREATE;

                    ComposableLambda boxMaterialized = ComposeNodeHelper.materialize(bordered);
                    composer2.startNode();

                    if (composer2.inserting) {
                        composer2.createNode(boxNodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    ComposeStates.setNodeValue(composer2, boxMeasurePolicy, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposeStates.setNodeValue(composer2, boxApplier, ComposeUiNode.SET_APPLIER);
                    ComposeUiNodeSetter boxSetKeyHash = ComposeUiNode.SET_KEY_HASH;

                    if (composer2.inserting || !ObjectUtils.areEqual(composer2.nextSlot(), boxCompositeKeyHash)) {
                        BitHelper.updateNodeIndex(boxCompositeKeyHash, composer2, boxCompositeKeyHash, boxSetKeyHash);
                    }

                    Logger.invokeGroup(composer2, boxMaterialized, composer2, 0, 2058660585);

                    BitmapPainter previewPainter = new BitmapPainter(bitmap);
                    Modifier filledModifier2 = androidx.compose.foundation.layout.d.c;
                    m1.g0_2 colorFilter = ImageColorFilter.NoFilter;

                    // Draws the bitmap with content description "背景预览" ("Background preview") and
                    // ImageColorFilter.NoFilter.
                    ImageContent.render(
                            previewPainter, "背景预览", filledModifier2, colorFilter, composer2, 25008, 232
                    );

                    composer2.startGroup(-1633490746);
                    boolean outerPickChanged = composer2.changed(onPick);
                    Object clearAction = composer2.nextSlot();

                    // The clear action is rebuilt only when onPick changes; backgroundPath is
                    // captured from the final field, with ReconnectAction built with kind 3.
                    if (outerPickChanged || clearAction == companion) {
                        clearAction = new ReconnectAction(onPick, (app.state.t0_2) this.backgroundPath, 3);
                        composer2.updateRememberedValue(clearAction);
                    }

                    Action clearActionObj = Action.of((q8.a_2) clearAction);
                    composer2.endGroup(false);

                    BoxAlignment clearAlignment = AlignmentCompanion.Bottom;
                    // Aligns the clear button with AlignmentCompanion.Bottom inside the box, then
                    // applies the 4 and 28 modifiers and a fixed color with RectangleShape.
                    Modifier alignedModifier = androidx.compose.foundation.layout.b_2.a.a(
                            base, clearAlignment
                    );
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(alignedModifier, 4);
                    Modifier sizedModifier = androidx.compose.foundation.layout.d.l(paddedModifier, 28);

                    Modifier borderedModifier2 = androidx.compose.foundation.a_2.a(
                            sizedModifier, ColorBuilder.colorOf(2147483648L), ShapeHelper.RectangleShape
                    );

                    ComposableLambda clearIcon = Job.clearIcon;
                    // Icon button that runs the remembered clear action, with Job.clearIcon as
                    // content.
                    y0_2.g(clearActionObj, borderedModifier2, false, null, null, clearIcon, composer2, 196608, 28);

                    // Closes the box node first, then the non-null bitmap group.
                    BitHelper.closeGroup(composer2, false, true, false, false);
                    composer2.endGroup(false);
                }
            } else {
                // Opening an empty group here keeps the group count balanced with the endGroup
                // that follows the if/else.
                composer2.startGroup(666908354);
            }

            composer2.endGroup(false);

            // 16 spacer before the button row.
            Modifier spacerModifier2 = androidx.compose.foundation.layout.d.f(base, padding);
            ComposeLayoutNode.composeLayoutNode(composer2, (u0.m_2) spacerModifier2);

            Modifier filledModifier3 = androidx.compose.foundation.layout.d.d(base, 1.0F);
            HorizontalArrangement rowArrangement = Arrangement.Start;

            // Button row with Start arrangement and CenterVertically, measured through
            // ColumnMeasurePolicy like the header.
            composer2.startGroup(693286680);
            MeasurePolicy rowMeasurePolicy = ColumnMeasurePolicy.measure(
                    rowArrangement, AlignmentCompanion.CenterVertically, composer2
            );

            composer2.startGroup(-1323940314);
            int rowCompositeKeyHash = composer2.currentCompoundKeyHash;
            Applier rowApplier = composer2.applier();
            ComposeUiNodeHelper rowNodeFactory = ComposeUiNode.CREATE;

            ComposableLambda rowMaterialized = ComposeNodeHelper.materialize(filledModifier3);
            composer2.startNode();

            if (composer2.inserting) {
                composer2.createNode(rowNodeFactory);
            } else {
                composer2.useNode();
            }

            ComposeStates.setNodeValue(composer2, rowMeasurePolicy, ComposeUiNode.SET_MEASURE_POLICY);
            ComposeStates.setNodeValue(composer2, rowApplier, ComposeUiNode.SET_APPLIER);
            ComposeUiNodeSetter rowSetKeyHash = ComposeUiNode.SET_KEY_HASH;

            if (composer2.inserting || !ObjectUtils.areEqual(composer2.nextSlot(), rowCompositeKeyHash)) {
                BitHelper.updateNodeIndex(rowCompositeKeyHash, composer2, rowCompositeKeyHash, rowSetKeyHash);
            }

            Logger.invokeGroup(composer2, rowMaterialized, composer2, 0, 2058660585);

            LocalColorKey buttonColorKey = u0_2.a;
            s0_2 colorScheme5 = (s0_2) composer2.consume(buttonColorKey);
            long surfaceColor2 = colorScheme5.a();
            long whiteColor2 = ColorBuilder.colorOf(4294967295L);

            boolean isWhiteBg = AlphaColor.isSameColor(surfaceColor2, whiteColor2);
            // Outline is AlphaColor.Highlight when the scheme's a() color equals the whiteColor
            // constant, otherwise a fixed color; each button computes this separately with the
            // same rule.
            long outlineColor = isWhiteBg
                    ? AlphaColor.Highlight
                    : ColorBuilder.colorOf(4291611852L);

            BorderStroke borderStroke = BorderHelper.border(1, outlineColor);
            float buttonCorner = 8;
            RoundedShape roundedCorners = ShapeHelper.roundedCorners(buttonCorner);
            ButtonDefaultsHolder buttonDefaults = v_2.a;

            s0_2 colorScheme6 = (s0_2) composer2.consume(buttonColorKey);
            long onSurfaceColor = colorScheme6.e();

            // Button colors come from v_2.b with 0L as the first argument and the scheme's e()
            // color as the second.
            u_2 transparentButtonColors = v_2.b(0L, onSurfaceColor, composer2, 13);
            ComposableLambda closeText = Job.closeText;
            // First outlined button runs onClose directly and shows Job.closeText.
            y0_2.i(
                    onClose, null, false, roundedCorners, transparentButtonColors,
                    borderStroke, null, null, closeText, composer2, 805306368, 422
            );

            // 8-unit gap between the two buttons, reusing buttonCorner's value.
            Modifier spacerModifier3 = androidx.compose.foundation.layout.d.o(base, buttonCorner);
            ComposeLayoutNode.composeLayoutNode(composer2, (u0.m_2) spacerModifier3);

            s0_2 colorScheme7 = (s0_2) composer2.consume(buttonColorKey);
            boolean isWhiteBg2 = AlphaColor.isSameColor(colorScheme7.a(), ColorBuilder.colorOf(4294967295L));
            outlineColor = isWhiteBg2
                    ? AlphaColor.Highlight
                    : ColorBuilder.colorOf(4291611852L);

            BorderStroke borderStroke2 = BorderHelper.border(1, outlineColor);
            RoundedShape roundedCorners2 = ShapeHelper.roundedCorners(buttonCorner);

            s0_2 colorScheme8 = (s0_2) composer2.consume(buttonColorKey);
            long onSurfaceColor2 = colorScheme8.e();

            u_2 emptyButtonColors = v_2.b(0L, onSurfaceColor2, composer2, 13);
            composer2.startGroup(-1746271574);

            // UiAction is rebuilt when onPick or onClose changes; it also captures backgroundPath
            // and is built with kind 2.
            boolean changed41 = composer2.changed(onPick) | composer2.changed(onClose);
            Object compositionRoot = composer2.nextSlot();

            if (changed41 || compositionRoot == companion) {
                compositionRoot = new UiAction(onPick, onClose, this.backgroundPath, 2);
                composer2.updateRememberedValue(compositionRoot);
            }

            Action resetAction = (Action) compositionRoot;
            composer2.endGroup(false);

            ComposableLambda resetText = Job.resetText;
            // Second outlined button runs the remembered UiAction and shows Job.resetText.
            y0_2.i(
                    resetAction, null, false, roundedCorners2, emptyButtonColors,
                    borderStroke2, null, null, resetText, composer2, 805306368, 422
            );

            // The first close ends the button row and the second ends the outer column, the
            // reverse of their opening order.
            BitHelper.closeGroup(composer2, false, true, false, false);
            BitHelper.closeGroup(composer2, false, true, false, false);
        }

        // Unit is returned on both the skipped and the composed paths.
        return Unit.INSTANCE;
    }
}
