/*
 * Builds an avatar-source choice panel, choosing its work by kind. Kind 0 hands w4.a a 16-radius
 * rounded shape, a color read through s0_2.j and a kind-1 copy of itself. Kind 1 emits a column
 * holding two strings and a row of two y0_2.i buttons. The five captured values (source name,
 * context, camera and gallery callbacks, avatar state) pass unchanged from the outer instance to
 * the inner one, so both work on the same objects. Each button's click object is cached in the
 * composer's remembered slots and rebuilt only when its keys change.
 */
package app.settings;

import android.content.Context;

import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.w4;
import androidx.compose.material3.y0_2;

import app.border.BorderStroke;

import app.call.UiActionTask;
import app.call2.PermissionRequestAction;

import app.chat.ui.BorderStrokes;
import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.TextSize;

import app.function.Action;
import kotlin.jvm.functions.Function2;

import app.graphics.ColorFactory;
import app.graphics.ColorValue;

import app.helpers.ComposeHelpers;

import kotlin.Unit;

import app.launcher.ImageCallback;

import app.layout.Arrangement;
import app.layout.ColumnPolicy;
import app.layout.PaddingValues;
import app.layout.RowPolicy;
import app.layout.RowScopeHelper;
import app.layout.SpacedArrangement;

import app.measure.MeasurePolicy;

import app.node.ComposeUiNode;
import app.node.ComposeUiNodeHelper;
import app.node.NodeFactory;
import app.node.NodeSetter;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.runtime.CompositionLocalMap;

import app.shape.RoundedShape;
import app.shape.ShapeHelper;

import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.ContentGroups;
import app.state.LocalColorKey;
import app.state.MutableState;
import app.state.SnapshotPolicy;

import app.text.FontWeight;

import app.ui.AlignmentCompanion;
import app.ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;

import app.util.ObjectUtils;

public final class AvatarPickerContent implements q8.e_2 {
    /**
     * B reads kind to pick its branch: 0 builds the outer wrapper and any other value builds the
     * panel body. The outer branch always creates its inner instance with 1.
     */
    public final int kind;
    public final String sourceName;
    public final Context context;
    public final ImageCallback onCameraPick;
    public final ImageCallback onGalleryPick;
    /**
     * B never reads avatarState directly. Kind 0 copies it into the inner instance, and kind 1
     * hands it only to the camera UiActionTask.
     */
    public final MutableState avatarState;

    /**
     * kind is the last parameter, after the five captured values, although it is the first field
     * assigned.
     */
    public AvatarPickerContent(String sourceName,
                               Context context,
                               ImageCallback onCameraPick,
                               ImageCallback onGalleryPick,
                               MutableState avatarState, int kind) {
        this.kind = kind;
        this.sourceName = sourceName;
        this.context = context;
        this.onCameraPick = onCameraPick;
        this.onGalleryPick = onGalleryPick;
        this.avatarState = avatarState;
    }

    /**
     * Runs one composition pass for this instance. composerArg must be a Composer and changedArg a
     * boxed Integer of change flags, or the casts throw ClassCastException before anything is
     * emitted.
     */
    @Override
    public final Object B(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Low two bits equal to 2 mean none of the inputs changed. When the composer
                    // also allows skipping, the whole group is skipped and the wrapper is not
                    // re-emitted.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        RoundedShape shape = ShapeHelper.rounded(16);
                        long containerColor = ((s0_2) composer.consume(u0_2.a)).j();
                        // A fresh kind-1 instance is made on every pass that is not skipped and
                        // wrapped with ComposableLambdas.create under a fixed key. The body
                        // therefore reads the same source name, context, callbacks and state as
                        // this wrapper.
                        w4.a(androidx.compose.foundation.layout.d.d(modifier, 1.0F), shape, containerColor, 0L,
                                0.0F, 0.0F, null,
                                ComposableLambdas.create(composer, -487656859,
                                        new AvatarPickerContent(sourceName, context, onCameraPick, onGalleryPick,
                                                avatarState, 1)),
                                composer, 12582918, 120);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer2 = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // num is the boxed zero passed to both startSkippable calls below, for the
                    // column and the row.
                    Integer num = 0;
                    if ((changed & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The column gets 24 through a_2.j, centers its children horizontally and
                        // spaces them 16 apart. The same spacing value later separates the two
                        // buttons in the row.
                        Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, 24);
                        HorizontalAlignment centerHorizontally = AlignmentCompanion.centerHorizontally;
                        float spacing = 16;
                        SpacedArrangement vertical = Arrangement.spacedBy(spacing);
                        // Opens the column's replaceable group. This group and every group and
                        // node opened after it stay open until the paired endNode calls at the
                        // bottom, so new children must be inserted between those points.
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnPolicy.measurePolicy(vertical, centerHorizontally,
                                composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        // The compound key hash and the current composition locals are captured
                        // before the node starts, so they can be written onto it right after it is
                        // created or reused.
                        int keyHash = composer2.compoundKeyHash;
                        CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                        ComposeUiNodeHelper.companion.getClass();
                        NodeFactory nodeFactory = ComposeUiNode.factory;
                        ComposableLambda columnContent = ComposeNodeHelper.materializerOf(columnModifier);
                        composer2.startReusableNode();
                        // On first composition (inserting) a new node is made from the factory. On
                        // recomposition the existing node is reused, so the setters below must run
                        // on both paths.
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeSetter measurePolicySetter = ComposeUiNode.measurePolicySetter;
                        // The measure policy and the locals are written on every pass, each
                        // through the NodeSetter that applies that value to the node.
                        ComposeStates.set(composer2, measurePolicy, measurePolicySetter);
                        NodeSetter localMapSetter = ComposeUiNode.localMapSetter;
                        ComposeStates.set(composer2, localMap, localMapSetter);
                        NodeSetter keyHashSetter = ComposeUiNode.keyHashSetter;
                        // The key hash is rewritten only when inserting or when the remembered
                        // value differs from the current hash. This avoids touching the node on
                        // every recomposition.
                        if (composer2.inserting || !ObjectUtils.areEqual(composer2.rememberedValue(), keyHash)) {
                            ComposeHelpers.updateKeyHash(keyHash, composer2, keyHash, keyHashSetter);
                        }
                        // Starts the column's child content. Every call from here until the first
                        // endNode adds a child to this column.
                        ContentGroups.startSkippable(composer2, columnContent, composer2, num, 2058660585);
                        long titleSize = TextSize.sp(20);
                        FontWeight titleWeight = FontWeight.bold;
                        LocalColorKey colorKey = u0_2.a;
                        // First child: the title string, 20 sp, bold, colored by s0_2.e of the
                        // entry consumed from u0_2.a. The second string below uses the same color
                        // at 16 sp with no weight.
                        f6.b("更换头像", null,
                                ((s0_2) composer2.consume(colorKey)).e(), titleSize, titleWeight,
                                0L, null, null,
                                0L, 0, false, 0, 0,
                                null,
                                null,
                                composer2, 199686, 0, 131026);
                        long promptSize = TextSize.sp(16);
                        f6.b("请选择头像来源：", null,
                                ((s0_2) composer2.consume(colorKey)).e(), promptSize,
                                null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer2, 3078,
                                0, 131058);
                        // The row reuses the node factory and the three setters fetched for the
                        // column. It spaces its children 16 apart and aligns them to the top.
                        Modifier optionsModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                        SpacedArrangement horizontal = Arrangement.spacedBy(spacing);
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowPolicy.measurePolicy(
                                horizontal, AlignmentCompanion.top, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        int rowKeyHash = composer2.compoundKeyHash;
                        CompositionLocalMap rowLocalMap = composer2.currentCompositionLocalMap();
                        ComposableLambda rowContent = ComposeNodeHelper.materializerOf(optionsModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeStates.set(composer2, rowMeasurePolicy, measurePolicySetter);
                        ComposeStates.set(composer2, rowLocalMap, localMapSetter);
                        if (composer2.inserting || !ObjectUtils.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                            ComposeHelpers.updateKeyHash(rowKeyHash, composer2, rowKeyHash, keyHashSetter);
                        }
                        ContentGroups.startSkippable(composer2, rowContent, composer2, num, 2058660585);
                        // Each button gets its own RowScopeHelper.weight modifier, a 1-wide border
                        // and an 8-radius shape.
                        Modifier cameraModifier = RowScopeHelper.weight(modifier);
                        float borderWidth = 1;
                        // Border falls back to a light gray unless the surface color is pure white
                        BorderStroke stroke = BorderStrokes.create(borderWidth,
                                ColorValue.same(((s0_2) composer2.consume(colorKey)).a(), ColorFactory.fromArgb(4294967295L))
                                        ? ColorValue.borderDefault : ColorFactory.fromArgb(4291611852L));
                        float cornerRadius = 8;
                        RoundedShape shape = ShapeHelper.rounded(cornerRadius);
                        PaddingValues contentPadding = androidx.compose.material3.v_2.a;
                        // v_2.b receives zero as its first color and s0_2.e as its second. The
                        // gallery button builds its own colors the same way, so the two buttons
                        // match.
                        androidx.compose.material3.u_2 cameraColors = androidx.compose.material3.v_2.b(
                                0L, ((s0_2) composer2.consume(colorKey)).e(),
                                composer2, 13);
                        // The camera click object is rebuilt in any of these cases: sourceName
                        // changes by equality, context or the camera callback changes by instance,
                        // or the slot still holds EMPTY on first composition.
                        composer2.startReplaceableGroup(-1224400529);
                        String source = this.sourceName;
                        boolean sourceChanged = composer2.changed(source);
                        Context context = this.context;
                        // The non-short-circuit | makes every changed and changedInstance call
                        // run, so each one reads its slot on every pass and slot positions stay
                        // aligned.
                        boolean contextChanged = sourceChanged | composer2.changedInstance(context);
                        ImageCallback cameraCallback = onCameraPick;
                        boolean anyChanged = contextChanged | composer2.changedInstance(cameraCallback);
                        Object rememberedCamera = composer2.rememberedValue();
                        SnapshotPolicy empty = ComposerEmpty.EMPTY;
                        if (anyChanged || rememberedCamera == empty) {
                            // UiActionTask, built with 6, captures avatarState, the source name,
                            // context and camera callback. avatarState is not among the keys, so a
                            // new state object alone does not rebuild the task.
                            rememberedCamera = new UiActionTask(6, avatarState, source, context, cameraCallback);
                            composer2.updateRememberedValue(rememberedCamera);
                        }
                        // The remembered object is treated as a Function0 and wrapped by
                        // Action.of. The gallery object below is instead cast straight to Action.
                        Action cameraAction = Action.of((kotlin.jvm.functions.Function0) rememberedCamera);
                        composer2.endReplaceableGroup(false);
                        // First button: the camera action, with cancelSlot as its content.
                        y0_2.i(cameraAction, cameraModifier, false, shape, cameraColors, stroke,
                                null, null, DialogSlots.cancelSlot,
                                composer2, 805306368, 420);
                        Modifier galleryModifier = RowScopeHelper.weight(modifier);
                        // The second stroke repeats the white check independently, so both borders
                        // switch together when the surface color changes.
                        BorderStroke stroke2 = BorderStrokes.create(borderWidth,
                                ColorValue.same(((s0_2) composer2.consume(colorKey)).a(), ColorFactory.fromArgb(4294967295L))
                                        ? ColorValue.borderDefault : ColorFactory.fromArgb(4291611852L));
                        RoundedShape shape2 = ShapeHelper.rounded(cornerRadius);
                        androidx.compose.material3.u_2 galleryColors = androidx.compose.material3.v_2.b(
                                0L, ((s0_2) composer2.consume(colorKey)).e(),
                                composer2, 13);
                        // The gallery click object is keyed only on the gallery callback instance,
                        // and PermissionRequestAction is built with 1. A changed callback or an
                        // empty slot rebuilds it.
                        composer2.startReplaceableGroup(5004770);
                        ImageCallback galleryCallback = onGalleryPick;
                        boolean galleryChanged = composer2.changedInstance(galleryCallback);
                        Object rememberedGallery = composer2.rememberedValue();
                        if (galleryChanged || rememberedGallery == empty) {
                            rememberedGallery = new PermissionRequestAction(galleryCallback, 1);
                            composer2.updateRememberedValue(rememberedGallery);
                        }
                        Action galleryAction = (Action) rememberedGallery;
                        composer2.endReplaceableGroup(false);
                        // Second button: the gallery action, with backSlot as its content.
                        y0_2.i(galleryAction, galleryModifier, false, shape2,
                                galleryColors, stroke2, null, null,
                                DialogSlots.backSlot, composer2, 805306368,
                                420);
                        // These two endNode calls pair with the row node and then the column node
                        // opened above, in reverse order of opening. Dropping or reordering one
                        // leaves the composer's groups unbalanced.
                        ComposeHelpers.endNode(composer2, false, true, false, false);
                        ComposeHelpers.endNode(composer2, false, true, false, false);
                    }
                    return unit;
                }
        }
    }
}
