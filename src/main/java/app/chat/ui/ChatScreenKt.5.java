package app.chat.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.layout.FillElement;

import actions.ActionWrapper;
import app.call.MessageManager;
import app.motion.MotionHelpers;
import collections.Applier;
import collections.ContentLambda;
import app.chat.ChatListContent;
import app.chat.LaunchTask;
import app.chat.ResolutionPresetAction;
import functions.Action;
import functions.BinaryAction;
import functions.UnaryAction;
import geometry.OffsetMath;
import graphics.AlphaColor;
import graphics.BitmapImage;
import graphics.ColorBuilder;
import helpers.BitHelper;
import input.PointerInputHelper;
import layout.BoxMeasurePolicy;
import measure.ImageColorFilter;
import measure.LayoutPolicy;
import app.chat.ui2.Clickable;
import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeSetter;
import outline.ShapeHelper;
import app.state.ComposableBlock;
import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.Logger;
import app.state.MutableState;
import app.state.ScopeUpdate;
import app.state.SnapshotPolicy;
import tuples.Tuple2;
import tuples.UnitValue;
import ui.Alignment;
import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;
import util.ObjectUtils;

import java.io.File;
import java.util.List;

public abstract class ChatScreenKt {
    public static final void ImageViewer(List images, int initialIndex, Action onClose, UnaryAction onIndexChange, final MessageManager messageManager, final Context context, Composer $composer, final int $changed) {
        Alignment topStartAlignment = AlignmentCompanion.topStart;
        Alignment centerAlignment = AlignmentCompanion.center;
        $composer.startRestartGroup(1177831887);
        // Change bits of each parameter, used to skip recomposition when nothing changed
        int $dirty = $changed;
        // Each parameter owns a 3-bit slot: 4 means changed, 2 means same. The composer is only
        // asked when the caller left the slot empty.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changedInstance(images) ? 4 : 2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= $composer.changedInt(initialIndex) ? 32 : 16;
        }
        if (($dirty & 384) == 0) {
            $dirty |= $composer.changedInstance(onClose) ? 256 : 128;
        }
        if (($dirty & 3072) == 0) {
            $dirty |= $composer.changedInstance(onIndexChange) ? 2048 : 1024;
        }
        if ((24576 & $dirty) == 0) {
            $dirty |= $composer.changedInstance(messageManager) ? 16384 : 8192;
        }
        // Skip only when every tracked parameter reports "unchanged" and bit 0 is clear. For
        // example 9362 = 2 + 16 + 128 + 1024 + 8192, the "same" bit of each of the five slots, and
        // 9363 adds bit 0. Context has no slot here, so a new context alone does not stop a skip.
        if (($dirty & 9363) == 9362 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else if (images.isEmpty()) {
            onClose.run();
            ScopeUpdate endRestartGroup = $composer.endRestartGroup();
            if (endRestartGroup != null) {
                // Tag 0 marks the early-return restart. Restarts pass the caller's original
                // $changed, not $dirty.
                endRestartGroup.updateBlock = new ChatListContent(images, initialIndex, onClose, onIndexChange, messageManager, context, $changed, 0);
            }
            return;
        } else {
            // initialIndex must satisfy 0 <= initialIndex < images.size(), otherwise get throws.
            // Each element must be a Tuple2 whose first item is the String label used for file
            // lookup.
            Tuple2 pair = (Tuple2) images.get(initialIndex);
            final String imageLabel = (String) pair.first;
            String imageUrl = (String) pair.second;
            // A null result or a missing file falls through to the not-found message below, not to
            // the decode path.
            File imageFile = messageManager.findImageFile(imageLabel);
            FillElement boxScopeInstance = androidx.compose.foundation.layout.d.c;
            Modifier clickableWithoutIndication = androidx.compose.foundation.a_2.a(boxScopeInstance, AlphaColor.surfaceColor, ColorBuilder.defaultColor);
            $composer.startReplaceableGroup(733328855);
            LayoutPolicy boxMeasurePolicy = BoxMeasurePolicy.remember(topStartAlignment, false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int hash = $composer.compoundKeyHash;
            Applier applier = $composer.getApplier();
            ComposeUiNodeFactory constructor = ComposeUiNode.constructor;
            ContentLambda materializeModifier = ComposeNodeHelper.materialize(clickableWithoutIndication);
            $composer.endReplaceableGroup();
            // On first composition a new node is created. Later passes reuse the node already in
            // the slot table.
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeStates.set($composer, boxMeasurePolicy, ComposeUiNode.setMeasurePolicy);
            ComposeStates.set($composer, applier, ComposeUiNode.setCompositionLocal);
            ComposeUiNodeSetter composeUiNodeSetter = ComposeUiNode.setBlock;
            // The set-block only reruns when the compound key hash differs from the remembered
            // one, or on insertion.
            if ($composer.inserting || !ObjectUtils.equals($composer.rememberedValue(), hash)) {
                BitHelper.reconcile(hash, $composer, hash, composeUiNodeSetter);
            }
            Logger.updateNode($composer, materializeModifier, $composer, 0, 2058660585);
            $composer.startReplaceableGroup(5004770);
            // 896 = 128 + 256 + 512 is onClose's slot. A value of 256 means the caller reported it
            // changed.
            int onCloseDirty = $dirty & 896;
            boolean z2 = onCloseDirty == 256;
            Object rememberedValue = $composer.rememberedValue();
            SnapshotPolicy alignment2 = ComposerEmpty.empty;
            // The wrapper is rebuilt only when onClose changed or the slot is still empty. A stale
            // wrapper would call an old callback.
            if (z2 || rememberedValue == alignment2) {
                rememberedValue = new ActionWrapper(onClose, 3);
                $composer.updateRememberedValue(rememberedValue);
            }
            Action backdropAction = (Action) rememberedValue;
            $composer.endGroup(false);
            // A full-size layer under the controls takes the click that closes the viewer. It is
            // emitted first so the image and buttons sit above it.
            Modifier modifierE = androidx.compose.foundation.a_2.e(boxScopeInstance, false, backdropAction, 7);
            BoxMeasurePolicy.emptyBox(modifierE, $composer, 0);
            ModifierCompanion composableRestartGroup2 = ModifierCompanion.instance;
            androidx.compose.foundation.layout.b_2 boxScopeInstance2 = androidx.compose.foundation.layout.b_2.a;
            if (imageFile == null || !imageFile.exists()) {
                $composer.startReplaceableGroup(161512532);
                androidx.compose.material3.f6.b(
                    "图片不存在",
                    androidx.compose.foundation.layout.a_2.j(boxScopeInstance2.a(composableRestartGroup2, centerAlignment), 16),
                    AlphaColor.textColor,
                    0L,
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
                    $composer,
                    390,
                    0,
                    131064);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(159186354);
                $composer.startReplaceableGroup(5004770);
                // The decode is keyed on imageLabel, so each image is read from disk once per
                // label. A failed decode is remembered as null too, and is not retried until the
                // label changes.
                boolean changed = $composer.changed(imageLabel);
                Object rememberedValue2 = $composer.rememberedValue();
                if (changed || rememberedValue2 == alignment2) {
                    Bitmap bitmap = null;
                    try {
                        // decodeFile returns null on an unreadable file. Other exceptions are
                        // swallowed, so both cases end in the "cannot load" message.
                        bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                    } catch (Exception unused) {
                    }
                    rememberedValue2 = bitmap;
                    $composer.updateRememberedValue(rememberedValue2);
                }
                Bitmap bitmap2 = (Bitmap) rememberedValue2;
                $composer.endGroup(false);
                UnitValue unit;
                if (bitmap2 != null) {
                    $composer.startReplaceableGroup(159432339);
                    $composer.startReplaceableGroup(5004770);
                    boolean changed2 = $composer.changed(imageLabel);
                    Object rememberedValue3 = $composer.rememberedValue();
                    if (changed2 || rememberedValue3 == alignment2) {
                        SnapshotPolicy neverEqualPolicy = SnapshotPolicy.neverEqual;
                        // Scale starts at 1.0 and resets whenever the label changes. With the
                        // neverEqual policy every write invalidates readers, even when the value
                        // is the same.
                        rememberedValue3 = ComposeStates.mutableStateOf(Float.valueOf(1.0f), neverEqualPolicy);
                        $composer.updateRememberedValue(rememberedValue3);
                    }
                    MutableState mutableState = (MutableState) rememberedValue3;
                    $composer.endGroup(false);
                    $composer.startReplaceableGroup(5004770);
                    boolean changed3 = $composer.changed(imageLabel);
                    Object rememberedValue4 = $composer.rememberedValue();
                    if (changed3 || rememberedValue4 == alignment2) {
                        long w2 = OffsetMath.zero;
                        SnapshotPolicy neverEqualPolicy2 = SnapshotPolicy.neverEqual;
                        // Pan offset starts at zero and resets with the label, so a new image
                        // never inherits the previous pan.
                        rememberedValue4 = ComposeStates.mutableStateOf(new OffsetMath(w2), neverEqualPolicy2);
                        $composer.updateRememberedValue(rememberedValue4);
                    }
                    MutableState mutableState2 = (MutableState) rememberedValue4;
                    $composer.endGroup(false);
                    FillElement fillElement = androidx.compose.foundation.layout.d.c;
                    $composer.startReplaceableGroup(-1633490746);
                    // The gesture block captures both state objects, so it is rebuilt whenever
                    // either object is replaced.
                    boolean gestureChanged = $composer.changed(mutableState) | $composer.changed(mutableState2);
                    Object gestureValue = $composer.rememberedValue();
                    if (gestureChanged || gestureValue == alignment2) {
                        gestureValue = new LaunchTask(mutableState, mutableState2, null, 1);
                        $composer.updateRememberedValue(gestureValue);
                    }
                    BinaryAction gestureBlock = (BinaryAction) gestureValue;
                    $composer.endGroup(false);
                    // pointerInput is keyed on imageLabel. Switching images restarts the gesture
                    // handler with the fresh states.
                    Modifier imageModifier = PointerInputHelper.pointerInput(fillElement, imageLabel, gestureBlock);
                    $composer.startReplaceableGroup(733328855);
                    LayoutPolicy boxMeasurePolicy2 = BoxMeasurePolicy.remember(topStartAlignment, false, $composer);
                    $composer.startReplaceableGroup(-1323940314);
                    int hash2 = $composer.compoundKeyHash;
                    Applier applier2 = $composer.getApplier();
                    ComposeUiNodeFactory constructor2 = ComposeUiNode.constructor;
                    ContentLambda materializeModifier2 = ComposeNodeHelper.materialize(imageModifier);
                    $composer.endReplaceableGroup();
                    if ($composer.inserting) {
                        $composer.createNode(constructor2);
                    } else {
                        $composer.useNode();
                    }
                    ComposeStates.set($composer, boxMeasurePolicy2, ComposeUiNode.setMeasurePolicy);
                    ComposeStates.set($composer, applier2, ComposeUiNode.setCompositionLocal);
                    ComposeUiNodeSetter composeUiNodeSetter2 = ComposeUiNode.setBlock;
                    if ($composer.inserting || !ObjectUtils.equals($composer.rememberedValue(), hash2)) {
                        BitHelper.reconcile(hash2, $composer, hash2, composeUiNodeSetter2);
                    }
                    materializeModifier2.invoke(new ComposableBlock($composer), $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    BitmapImage bitmapPainterNewInstance = new BitmapImage(bitmap2);
                    Modifier alignedImage = boxScopeInstance2.a(composableRestartGroup2, centerAlignment);
                    $composer.startReplaceableGroup(-1633490746);
                    boolean layerChanged = $composer.changed(mutableState) | $composer.changed(mutableState2);
                    Object layerValue = $composer.rememberedValue();
                    if (layerChanged || layerValue == alignment2) {
                        // This block captures the same two state objects as the gesture block, so
                        // drawing reads what the gestures write.
                        layerValue = new MotionHelpers(mutableState, mutableState2, 8);
                        $composer.updateRememberedValue(layerValue);
                    }
                    UnaryAction layerBlock = (UnaryAction) layerValue;
                    $composer.endGroup(false);
                    Modifier modifierC = androidx.compose.ui.graphics.a_2.a(alignedImage, layerBlock);
                    ImageContent.draw(bitmapPainterNewInstance, imageLabel, modifierC, ImageColorFilter.defaultFilter, $composer, 24576, 232);
                    BitHelper.endNode($composer, false, true, false, false);
                    $composer.endGroup(false);
                    // unit serves only as a success flag: non-null means a bitmap was drawn.
                    unit = UnitValue.instance;
                } else {
                    // This key must differ from the bitmap branch's key so that branch's
                    // remembered states are not reused here.
                    $composer.startReplaceableGroup(159432338);
                    $composer.endGroup(false);
                    unit = null;
                }
                if (unit == null) {
                    $composer.startReplaceableGroup(161233935);
                    androidx.compose.material3.f6.b(
                        "无法加载图片",
                        androidx.compose.foundation.layout.a_2.j(boxScopeInstance2.a(composableRestartGroup2, centerAlignment), 16),
                        AlphaColor.textColor,
                        0L,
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
                        $composer,
                        390,
                        0,
                        131064);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceableGroup(420784997);
                    $composer.endGroup(false);
                }
                $composer.endGroup(false);
            }
            // The left "<" button appears only when a previous image exists. For a one-image list
            // neither arrow is shown.
            if (initialIndex > 0) {
                $composer.startReplaceableGroup(161812550);
                Modifier alignModifier = boxScopeInstance2.a(composableRestartGroup2, AlignmentCompanion.centerStart);
                Modifier clickable$default = Clickable.clip(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a_2.j(alignModifier, 16), 60), ShapeHelper.roundedShape);
                Modifier clickableWithoutIndication2 = androidx.compose.foundation.a_2.a(clickable$default, AlphaColor.withAlpha(0.7f, AlphaColor.surfaceColor), ColorBuilder.defaultColor);
                $composer.startReplaceableGroup(-1633490746);
                // 7168 is onIndexChange's slot (2048 = changed) and 112 is initialIndex's slot (32
                // = changed). The action captures initialIndex, so it must be rebuilt when either
                // changes or it would step from an old position.
                boolean changed4 = (($dirty & 7168) == 2048) | (($dirty & 112) == 32);
                Object rememberedValue5 = $composer.rememberedValue();
                if (changed4 || rememberedValue5 == alignment2) {
                    // Tag 0 is used for the left button, tag 1 for the right one.
                    rememberedValue5 = new ResolutionPresetAction(initialIndex, onIndexChange, 0);
                    $composer.updateRememberedValue(rememberedValue5);
                }
                Action previousAction = (Action) rememberedValue5;
                $composer.endGroup(false);
                Modifier modifierE2 = androidx.compose.foundation.a_2.e(clickableWithoutIndication2, true, previousAction, 6);
                $composer.startReplaceableGroup(733328855);
                LayoutPolicy boxMeasurePolicy3 = BoxMeasurePolicy.remember(topStartAlignment, false, $composer);
                $composer.startReplaceableGroup(-1323940314);
                hash = $composer.compoundKeyHash;
                applier = $composer.getApplier();
                ComposeUiNodeFactory constructor3 = ComposeUiNode.constructor;
                ContentLambda materializeModifier3 = ComposeNodeHelper.materialize(modifierE2);
                $composer.endReplaceableGroup();
                if ($composer.inserting) {
                    $composer.createNode(constructor3);
                } else {
                    $composer.useNode();
                }
                ComposeStates.set($composer, boxMeasurePolicy3, ComposeUiNode.setMeasurePolicy);
                ComposeStates.set($composer, applier, ComposeUiNode.setCompositionLocal);
                composeUiNodeSetter = ComposeUiNode.setBlock;
                if ($composer.inserting || !ObjectUtils.equals($composer.rememberedValue(), hash)) {
                    BitHelper.reconcile(hash, $composer, hash, composeUiNodeSetter);
                }
                Logger.updateNode($composer, materializeModifier3, $composer, 0, 2058660585);
                long arrowColor = AlphaColor.textColor;
                long arrowSize = TextSize.textSizeSp(30);
                androidx.compose.material3.f6.b("<", boxScopeInstance2.a(composableRestartGroup2, centerAlignment), arrowColor, arrowSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131056);
                BitHelper.endNode($composer, false, true, false, false);
                $composer.endGroup(false);
            } else {
                // Both arrow branches use this same empty key when hidden. The if and else
                // branches still carry different keys.
                $composer.startReplaceableGroup(-208286375);
                $composer.endGroup(false);
            }
            // For index 2 of 3 images, 2 < 2 is false, so the last image gets no ">" button.
            if (initialIndex < images.size() - 1) {
                $composer.startReplaceableGroup(162638824);
                Modifier alignModifier2 = boxScopeInstance2.a(composableRestartGroup2, AlignmentCompanion.centerEnd);
                Modifier clickable$default2 = Clickable.clip(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a_2.j(alignModifier2, 16), 60), ShapeHelper.roundedShape);
                Modifier clickableWithoutIndication3 = androidx.compose.foundation.a_2.a(clickable$default2, AlphaColor.withAlpha(0.7f, AlphaColor.surfaceColor), ColorBuilder.defaultColor);
                $composer.startReplaceableGroup(-1633490746);
                boolean z3 = ($dirty & 112) == 32;
                boolean changed5 = ($dirty & 7168) == 2048;
                Object rememberedValue6 = $composer.rememberedValue();
                if ((z3 | changed5) || rememberedValue6 == alignment2) {
                    rememberedValue6 = new ResolutionPresetAction(initialIndex, onIndexChange, 1);
                    $composer.updateRememberedValue(rememberedValue6);
                }
                Action nextAction = (Action) rememberedValue6;
                $composer.endGroup(false);
                Modifier modifierE3 = androidx.compose.foundation.a_2.e(clickableWithoutIndication3, true, nextAction, 6);
                $composer.startReplaceableGroup(733328855);
                LayoutPolicy boxMeasurePolicy4 = BoxMeasurePolicy.remember(topStartAlignment, false, $composer);
                $composer.startReplaceableGroup(-1323940314);
                hash = $composer.compoundKeyHash;
                applier = $composer.getApplier();
                ComposeUiNodeFactory constructor4 = ComposeUiNode.constructor;
                ContentLambda materializeModifier4 = ComposeNodeHelper.materialize(modifierE3);
                $composer.endReplaceableGroup();
                if ($composer.inserting) {
                    $composer.createNode(constructor4);
                } else {
                    $composer.useNode();
                }
                ComposeStates.set($composer, boxMeasurePolicy4, ComposeUiNode.setMeasurePolicy);
                ComposeStates.set($composer, applier, ComposeUiNode.setCompositionLocal);
                composeUiNodeSetter = ComposeUiNode.setBlock;
                if ($composer.inserting || !ObjectUtils.equals($composer.rememberedValue(), hash)) {
                    BitHelper.reconcile(hash, $composer, hash, composeUiNodeSetter);
                }
                Logger.updateNode($composer, materializeModifier4, $composer, 0, 2058660585);
                long arrowColor = AlphaColor.textColor;
                long arrowSize = TextSize.textSizeSp(30);
                androidx.compose.material3.f6.b(">", boxScopeInstance2.a(composableRestartGroup2, centerAlignment), arrowColor, arrowSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131056);
                BitHelper.endNode($composer, false, true, false, false);
            } else {
                // This group and the one started for the ">" button are both closed by the single
                // endGroup after the if/else, so neither branch closes its own.
                $composer.startReplaceableGroup(-208286375);
            }
            $composer.endGroup(false);
            Modifier modifierAlign = boxScopeInstance2.a(composableRestartGroup2, AlignmentCompanion.topEnd);
            float edgePadding = 16;
            // edgePadding is shared with the counter text, so the close button and the counter
            // keep the same inset from their corners.
            Modifier clickableWithoutIndication4 = androidx.compose.foundation.a_2.a(Clickable.clip(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a_2.j(modifierAlign, edgePadding), 40), ShapeHelper.roundedShape), AlphaColor.withAlpha(0.5f, AlphaColor.surfaceColor), ColorBuilder.defaultColor);
            $composer.startReplaceableGroup(5004770);
            // Same onClose slot test as for the backdrop. Both close paths rebuild together when
            // onClose changes.
            boolean changed6 = onCloseDirty == 256;
            Object rememberedValue7 = $composer.rememberedValue();
            if (changed6 || rememberedValue7 == alignment2) {
                rememberedValue7 = new ActionWrapper(onClose, 4);
                $composer.updateRememberedValue(rememberedValue7);
            }
            Action closeAction = (Action) rememberedValue7;
            $composer.endGroup(false);
            Modifier modifierE4 = androidx.compose.foundation.a_2.e(clickableWithoutIndication4, false, closeAction, 7);
            $composer.startReplaceableGroup(733328855);
            LayoutPolicy boxMeasurePolicy5 = BoxMeasurePolicy.remember(topStartAlignment, false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            hash = $composer.compoundKeyHash;
            applier = $composer.getApplier();
            ComposeUiNodeFactory constructor5 = ComposeUiNode.constructor;
            ContentLambda materializeModifier5 = ComposeNodeHelper.materialize(modifierE4);
            $composer.endReplaceableGroup();
            if ($composer.inserting) {
                $composer.createNode(constructor5);
            } else {
                $composer.useNode();
            }
            ComposeStates.set($composer, boxMeasurePolicy5, ComposeUiNode.setMeasurePolicy);
            ComposeStates.set($composer, applier, ComposeUiNode.setCompositionLocal);
            composeUiNodeSetter = ComposeUiNode.setBlock;
            if ($composer.inserting || !ObjectUtils.equals($composer.rememberedValue(), hash)) {
                BitHelper.reconcile(hash, $composer, hash, composeUiNodeSetter);
            }
            Logger.updateNode($composer, materializeModifier5, $composer, 0, 2058660585);
            long textColor = AlphaColor.textColor;
            long closeSize = TextSize.textSizeSp(24);
            androidx.compose.material3.f6.b("×", boxScopeInstance2.a(composableRestartGroup2, centerAlignment), textColor, closeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131056);
            // These four calls unwind the close button's content, node and replaceable groups.
            // They must match its starts exactly, or the counter would be emitted inside the
            // button.
            $composer.endGroup(false);
            $composer.endGroup(true);
            $composer.endGroup(false);
            $composer.endGroup(false);
            // The counter is 1-based, e.g. index 0 of 3 images shows "1/3". It is a sibling of the
            // buttons in the outer box, which the endNode that follows closes.
            androidx.compose.material3.f6.b(
                (initialIndex + 1) + "/" + images.size(),
                androidx.compose.foundation.layout.a_2.j(boxScopeInstance2.a(composableRestartGroup2, topStartAlignment), edgePadding),
                textColor,
                0L,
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
                $composer,
                384,
                0,
                131064);
            BitHelper.endNode($composer, false, true, false, false);
        }
        ScopeUpdate endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // Tag 1 marks the normal restart path, which re-invokes the viewer with the same
            // arguments.
            endRestartGroup2.updateBlock = new ChatListContent(images, initialIndex, onClose, onIndexChange, messageManager, context, $changed, 1);
        }
    }

    /**
     * The state must hold a Boolean. A null value fails on unboxing and any other type fails the
     * cast.
     */
    public static final boolean getBooleanState(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }
}
