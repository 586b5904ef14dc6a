/*
 * Builds a test screen that shows a live camera view with adjustable background blur, and prepares
 * camera frames for ML Kit selfie segmentation. BlurTestScreen keeps every user setting, the
 * status text, the permission flag and the FPS count as remembered state. It also creates one
 * single-thread executor and one segmenter, and passes the current values down to drawBlurPreview
 * while the permission flag is true. drawBlurPreview hosts an Android view whose instance sits in
 * a nullable state and refreshes it through an updater rebuilt when any of seven settings changes.
 * It also runs a camera effect keyed on that view, the permission flag and the segmenter.
 * processFrame turns one YUV Image into NV21 bytes, checks them through a JPEG round trip, and
 * hands the Image to the segmenter; remembered values are read back in call order, so remember
 * blocks must keep their sequence.
 */
package app.blur;

import app.call2.CallActionHandler;
import app.background.CallbackFunction;
import app.background.MultiCallback;
import app.call.ActionHandler;
import app.call.CallbackHolder;
import app.call.ComposeContent;
import app.call.StateUpdater;
import app.chat.ui.CallDetails;
import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.PaddingHelper;
import app.chat.ui.TextSize;
import app.chat.ui2.ComposeUiNode;
import app.chat.ui2.ComposeUiNodeFactory;
import app.chat.ui2.ComposeUiNodeSetter;
import app.compose.GroupHelper;
import app.composition.ComposableLambdaImpl;
import app.composition.LocalMap;
import app.frame.ListenerHolder;
import app.graphics.AlphaColor;
import app.graphics.BasicShapes;
import app.layout.Arrangements;
import app.layout.BoxMeasurePolicy;
import app.layout.ColumnPolicy;
import app.layout.PaddingValues;
import app.layout.RowPolicy;
import app.layout.SpacedArrangement;
import app.node.BitHelper;
import app.result.ResultLauncher;
import app.shape.Shape;
import app.state.CallState;
import app.state.ChangeListener;
import app.state.ComposableBlock;
import app.state.ComposeHelpers;
import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.FloatState;
import app.state.MutableState;
import app.state.ScopeUpdate;
import app.text.TextWeight;
import app.ui.Alignment;
import app.ui.Alignments;
import app.ui.EmptyModifier;
import app.ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.ui.VerticalAlignment;
import app.viewinterop.AndroidViewHost;
import app.widget.Spacers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.util.Log;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.e5_2;
import androidx.compose.material3.f6;
import androidx.compose.material3.q4_2;
import androidx.compose.material3.v_2;
import androidx.compose.material3.y0_2;
import app.measure.MeasurePolicy;
import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.w_2;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.segmentation.Segmentation;
import com.google.mlkit.vision.segmentation.Segmenter;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import math.range.FloatRange;

/**
 * Holds only static members: the screen composable, its preview composable and the per-frame
 * segmentation helper; being abstract, it is not instantiated directly.
 */
public abstract class SegmentationBlurScreenKt {
    /**
     * Composes the whole screen inside one column: a title, a status line and a toggle row. Six
     * labeled values follow, each passed with its range and its own setter, then the preview box,
     * an FPS line, a row of three entries tinted when the radius equals 10, 25 or 40, and a final
     * entry wired to onBack. All settings live in state remembered here, so they survive
     * recomposition but start over when the screen leaves composition.
     */
    public static final void BlurTestScreen(Function0 onBack, Composer $composer, int $changed) {
        CallState policy = CallState.structuralEquality;
        // Boxed zero passed as the flag argument to every invokeContent call below.
        Integer zero = 0;
        $composer.startRestartGroup(-804077595);
        // Skips the body and keeps the previous output only when the low two bits of $changed
        // equal 2 and the composer reports it may skip; any other bit pattern runs the body.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The Context read here also decides whether the dispose-effect lambda and the
            // permission-effect lambda are rebuilt, since both check changed(context).
            Context context = (Context) $composer.consume(v0_2.b);
            $composer.startReplaceableGroup(5004770);
            Object rememberedValue = $composer.rememberedValue();
            CallState empty = ComposerEmpty.EMPTY;
            // Created once without a key, so the wrapper keeps the onBack seen on first
            // composition even if a caller later passes another instance.
            if (rememberedValue == empty) {
                rememberedValue = new CallActionHandler((q8.a_2) onBack, 19);
                $composer.updateRememberedValue(rememberedValue);
            }
            Function0 onBackPressed = (Function0) rememberedValue;
            $composer.end(false);
            // The enabled flag is fixed at true, so nothing on this screen turns the handler off.
            CallDetails.backHandler(true, onBackPressed, $composer, 6, 0);
            $composer.startReplaceableGroup(-1633490746);
            boolean contextChanged = $composer.changed(context);
            Object rememberedValue2 = $composer.rememberedValue();
            // Rebuilt when the Context changes; the effect below is keyed on the same Context, so
            // the effect key and the lambda stay in step.
            if (contextChanged || rememberedValue2 == empty) {
                rememberedValue2 = new CallbackFunction(context, 9, onBack);
                $composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onContextEffect = (Function1) rememberedValue2;
            $composer.end(false);
            ComposeStates.disposableEffect(context, onContextEffect, $composer);
            // Opens one group for the twelve remembered values that follow (seven settings,
            // status, permission, FPS, executor and segmenter), closed after the segmenter.
            // rememberedValue takes no key, so each value is found by its position; reordering or
            // removing one would hand a later block the wrong object.
            $composer.startReplaceableGroup(1849434622);
            Object rememberedValue3 = $composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // Blur starts enabled.
                rememberedValue3 = ComposeStates.mutableStateOf(Boolean.TRUE, policy);
                $composer.updateRememberedValue(rememberedValue3);
            }
            MutableState isBlurEnabled$delegate2 = (MutableState) rememberedValue3;
            Object rememberedValue4 = GroupHelper.nextGroupRemembered(1849434622, $composer, false);
            if (rememberedValue4 == empty) {
                // Initial values are radius 2.0, rotation 0.0 (shown as off because it is not
                // above 0.5), threshold 0.3, smoothing 0.1, stability 0.1 and blend 0.0 (shown as
                // hard cut because it is below 0.5).
                rememberedValue4 = ComposeStates.mutableFloatStateOf(2.0f);
                $composer.updateRememberedValue(rememberedValue4);
            }
            FloatState blurRadius$delegate2 = (FloatState) rememberedValue4;
            Object rememberedValue5 = GroupHelper.nextGroupRemembered(1849434622, $composer, false);
            if (rememberedValue5 == empty) {
                rememberedValue5 = ComposeStates.mutableFloatStateOf(0.0f);
                $composer.updateRememberedValue(rememberedValue5);
            }
            FloatState rotation$delegate2 = (FloatState) rememberedValue5;
            Object rememberedValue6 = GroupHelper.nextGroupRemembered(1849434622, $composer, false);
            if (rememberedValue6 == empty) {
                rememberedValue6 = ComposeStates.mutableFloatStateOf(0.3f);
                $composer.updateRememberedValue(rememberedValue6);
            }
            FloatState maskThreshold$delegate2 = (FloatState) rememberedValue6;
            Object rememberedValue7 = GroupHelper.nextGroupRemembered(1849434622, $composer, false);
            if (rememberedValue7 == empty) {
                rememberedValue7 = ComposeStates.mutableFloatStateOf(0.1f);
                $composer.updateRememberedValue(rememberedValue7);
            }
            FloatState maskSmooth$delegate2 = (FloatState) rememberedValue7;
            Object rememberedValue8 = GroupHelper.nextGroupRemembered(1849434622, $composer, false);
            if (rememberedValue8 == empty) {
                rememberedValue8 = ComposeStates.mutableFloatStateOf(0.1f);
                $composer.updateRememberedValue(rememberedValue8);
            }
            FloatState maskStability$delegate2 = (FloatState) rememberedValue8;
            Object rememberedValue9 = GroupHelper.nextGroupRemembered(1849434622, $composer, false);
            if (rememberedValue9 == empty) {
                rememberedValue9 = ComposeStates.mutableFloatStateOf(0.0f);
                $composer.updateRememberedValue(rememberedValue9);
            }
            FloatState blendMode$delegate2 = (FloatState) rememberedValue9;
            Object rememberedValue10 = GroupHelper.nextGroupRemembered(1849434622, $composer, false);
            if (rememberedValue10 == empty) {
                // The initial status text means "initializing..."; it contains neither 成功
                // (success) nor 运行 (running), so the status line starts in the warning color.
                rememberedValue10 = ComposeStates.mutableStateOf("正在初始化...", policy);
                $composer.updateRememberedValue(rememberedValue10);
            }
            MutableState status$delegate2 = (MutableState) rememberedValue10;
            Object rememberedValue11 = GroupHelper.nextGroupRemembered(1849434622, $composer, false);
            if (rememberedValue11 == empty) {
                // Permission starts false, so the preview box shows the grant-permission text
                // until this state turns true.
                rememberedValue11 = ComposeStates.mutableStateOf(Boolean.FALSE, policy);
                $composer.updateRememberedValue(rememberedValue11);
            }
            MutableState hasCameraPermission$delegate2 = (MutableState) rememberedValue11;
            Object rememberedValue12 = GroupHelper.nextGroupRemembered(1849434622, $composer, false);
            if (rememberedValue12 == empty) {
                // Integer frame counter shown under the preview; its value also chooses the FPS
                // line color.
                rememberedValue12 = ComposeStates.mutableIntStateOf(0);
                $composer.updateRememberedValue(rememberedValue12);
            }
            ChangeListener fpsCount$delegate2 = (ChangeListener) rememberedValue12;
            Object rememberedValue13 = GroupHelper.nextGroupRemembered(1849434622, $composer, false);
            if (rememberedValue13 == empty) {
                // A single executor is made on first composition and reused on every later pass;
                // it goes to the permission effect and to drawBlurPreview.
                rememberedValue13 = Executors.newSingleThreadExecutor();
                $composer.updateRememberedValue(rememberedValue13);
            }
            ExecutorService cameraExecutor = (ExecutorService) rememberedValue13;
            Object rememberedValue14 = GroupHelper.nextGroupRemembered(1849434622, $composer, false);
            if (rememberedValue14 == empty) {
                // If building the options or the client throws, the error is logged under tag
                // OpenGLBlurTest and null is stored. Null differs from the empty marker, so
                // creation is not retried on later passes, and drawBlurPreview then receives a
                // null segmenter.
                try {
                    // A raw-size mask is requested, so mask dimensions need not equal the frame's;
                    // processFrame passes the frame width and height separately to
                    // MaskToBitmapProcessor.
                    SelfieSegmenterOptions options = new SelfieSegmenterOptions.Builder().setDetectorMode(1).enableRawSizeMask().build();
                    rememberedValue14 = Segmentation.getClient(options);
                } catch (Exception e) {
                    ComposeHelpers.logException(e, new StringBuilder("Segmentation init error: "), "OpenGLBlurTest");
                    rememberedValue14 = null;
                }
                $composer.updateRememberedValue(rememberedValue14);
            }
            Segmenter segmenter = (Segmenter) rememberedValue14;
            $composer.end(false);
            w_2 contract = new w_2(5, false);
            $composer.startReplaceableGroup(5004770);
            Object rememberedValue15 = $composer.rememberedValue();
            if (rememberedValue15 == empty) {
                // The permission result callback captures hasCameraPermission and is remembered
                // once, so rememberLauncher gets the same instance on every pass.
                rememberedValue15 = new StateUpdater(29, hasCameraPermission$delegate2);
                $composer.updateRememberedValue(rememberedValue15);
            }
            Function1 onPermissionResult = (Function1) rememberedValue15;
            $composer.end(false);
            ResultLauncher permissionLauncher = app.chat.ui.CallState.rememberLauncher(contract, onPermissionResult, $composer, 48);
            $composer.startReplaceableGroup(-1224400529);
            // The non-short-circuit | makes all three changed() calls on every pass, so the number
            // of values the composer compares stays the same each time.
            boolean launcherInvalid = $composer.changed(context) | $composer.changed(permissionLauncher) | $composer.changed(cameraExecutor);
            Object rememberedValue16 = $composer.rememberedValue();
            if (launcherInvalid || rememberedValue16 == empty) {
                rememberedValue16 = new CallbackHolder(context, permissionLauncher, hasCameraPermission$delegate2, cameraExecutor);
                $composer.updateRememberedValue(rememberedValue16);
            }
            Function1 permissionEffect = (Function1) rememberedValue16;
            $composer.end(false);
            // Keyed on the constant Unit rather than on the Context, launcher or executor that
            // rebuild its lambda.
            ComposeStates.disposableEffect(Unit.INSTANCE, permissionEffect, $composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            long screenBackground = AlphaColor.SCREEN_BACKGROUND;
            Shape rectangle = BasicShapes.RECTANGLE;
            // Combines the fill element with the SCREEN_BACKGROUND color and a rectangle shape;
            // the column modifier adds spacing and system-bar insets on top of this.
            Modifier backgroundModifier = androidx.compose.foundation.a_2.a(fillMaxSize, screenBackground, rectangle);
            float largeSpacing = 16;
            Modifier columnModifier = PaddingHelper.windowInsetsPadding(androidx.compose.foundation.layout.a_2.j(backgroundModifier, largeSpacing), PaddingHelper.systemBars($composer));
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            $composer.startReplaceableGroup(-483455358);
            // Column children stack from the top and are centered horizontally.
            MeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = $composer.compoundKeyHash;
            LocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            ComposeUiNodeFactory nodeFactory = ComposeUiNode.Constructor;
            ComposableLambdaImpl columnContent = ComposeNodeHelper.materializerOf(columnModifier);
            // While inserting, a new layout node is created; otherwise the existing node is
            // reused. After that, the measure policy and composition locals are set on it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeStates.set($composer, columnPolicy, setMeasurePolicy);
            ComposeUiNodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeStates.set($composer, columnLocals, setLocals);
            ComposeUiNodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            // The composite key hash is written only when inserting or when the remembered value
            // differs from the current hash, so an unchanged hash costs no update.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                BitHelper.updateCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            // Starts the column content; every child up to the final endLayoutNode belongs to this
            // column.
            ComposeHelpers.invokeContent($composer, columnContent, $composer, zero, 2058660585);
            long titleSize = TextSize.sp(24);
            TextWeight bold = TextWeight.BOLD;
            long textColor = AlphaColor.TEXT;
            f6.b("OpenGL 背景虚化测试", null, textColor, titleSize, bold, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 200070, 0, 131026);
            float smallSpacing = 8;
            EmptyModifier modifier3 = EmptyModifier.INSTANCE;
            Spacers.spacer($composer, androidx.compose.foundation.layout.d.f(modifier3, smallSpacing));
            String status = (String) status$delegate2.getValue();
            long statusSize = TextSize.sp(14);
            // The color is GOOD when the status contains 成功 (success) or 运行 (running), and WARNING
            // otherwise. For example, the initial "initializing..." text gives WARNING.
            f6.b(status, null,
                    !StringsKt.contains((String) status$delegate2.getValue(), "成功", false)
                    && !StringsKt.contains((String) status$delegate2.getValue(), "运行", false) ? AlphaColor.WARNING : AlphaColor.GOOD, statusSize, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            Spacers.spacer($composer, androidx.compose.foundation.layout.d.f(modifier3, largeSpacing));
            Modifier switchRowModifier = androidx.compose.foundation.layout.d.d(modifier3, 1.0f);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            $composer.startReplaceableGroup(693286680);
            // Toggle row children are placed from the start and centered vertically; the row takes
            // the full width.
            MeasurePolicy switchRowPolicy = RowPolicy.rowMeasurePolicy(Arrangements.START, centerVertically, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int switchRowKeyHash = $composer.compoundKeyHash;
            LocalMap switchRowLocals = $composer.getCurrentCompositionLocalMap();
            ComposableLambdaImpl switchRowContent = ComposeNodeHelper.materializerOf(switchRowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeStates.set($composer, switchRowPolicy, setMeasurePolicy);
            ComposeStates.set($composer, switchRowLocals, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(switchRowKeyHash))) {
                BitHelper.updateCompositeKeyHash(switchRowKeyHash, $composer, switchRowKeyHash, setKeyHash);
            }
            ComposeHelpers.invokeContent($composer, switchRowContent, $composer, zero, 2058660585);
            f6.b("开启虚化", null, textColor, TextSize.sp(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 3462, 0, 131058);
            // The toggle's current value; the remembered StateSetter captures this same state
            // object, so the read and the setter share one state.
            boolean checked$delegate = (Boolean) isBlurEnabled$delegate2.getValue();
            $composer.startReplaceableGroup(5004770);
            Object rememberedValue17 = $composer.rememberedValue();
            if (rememberedValue17 == empty) {
                rememberedValue17 = new StateSetter(0, (app.state.t0_2) isBlurEnabled$delegate2);
                $composer.updateRememberedValue(rememberedValue17);
            }
            Function1 onCheckedChange = (Function1) rememberedValue17;
            $composer.end(false);
            e5_2.a(checked$delegate, onCheckedChange, null, false, null, null, $composer, 48, 124);
            // Closes the toggle row's node and groups, returning to the column.
            BitHelper.endNodeGroups($composer, false, true, false, false);
            Spacers.spacer($composer, androidx.compose.foundation.layout.d.f(modifier3, smallSpacing));
            // The label shows the radius to one decimal, for example 2.0f gives "虚化强度: 2.0" (blur
            // strength).
            String str = "虚化强度: " + String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(blurRadius$delegate2.getFloatValue())}, 1));
            long sp = TextSize.sp(14);
            f6.b(str, null, textColor, sp, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
            float currentValue$iv = blurRadius$delegate2.getFloatValue();
            // The radius range runs from 0 to 50, and the start value 2.0 lies inside it.
            FloatRange blurRange = new FloatRange(0.0f, 50.0f);
            Modifier modifier$iv = androidx.compose.foundation.layout.d.d(modifier3, 1.0f);
            $composer.startReplaceableGroup(5004770);
            Object rememberedValue18 = $composer.rememberedValue();
            if (rememberedValue18 == empty) {
                // Each FloatStateSetter gets its own index (0 to 5) and captures only its own
                // FloatState, so each setting has a separate setter.
                rememberedValue18 = new FloatStateSetter(blurRadius$delegate2, 0);
                $composer.updateRememberedValue(rememberedValue18);
            }
            Function1 onValueChange$iv = (Function1) rememberedValue18;
            $composer.end(false);
            q4_2.a(currentValue$iv, onValueChange$iv, modifier$iv, false, blurRange, 0, null, null, null, $composer, 432, 488);
            float tinySpacing = 4;
            Spacers.spacer($composer, androidx.compose.foundation.layout.d.f(modifier3, tinySpacing));
            // The label says on (180°) only when the value is above 0.5; 0.5 itself reads as 关闭
            // (off).
            String str2 = "画面旋转: " + (rotation$delegate2.getFloatValue() > 0.5 ? "开启(180°)" : "关闭");
            f6.b(str2, null, textColor, TextSize.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
            float currentValue$iv2 = rotation$delegate2.getFloatValue();
            // The range is 0 to 1; the raw float, not a rounded 0 or 1, is what drawBlurPreview
            // receives.
            FloatRange rotationRange = new FloatRange(0.0f, 1.0f);
            Modifier modifier$iv2 = androidx.compose.foundation.layout.d.d(modifier3, 1.0f);
            $composer.startReplaceableGroup(5004770);
            Object rememberedValue19 = $composer.rememberedValue();
            if (rememberedValue19 == empty) {
                rememberedValue19 = new FloatStateSetter(rotation$delegate2, 1);
                $composer.updateRememberedValue(rememberedValue19);
            }
            Function1 onValueChange$iv2 = (Function1) rememberedValue19;
            $composer.end(false);
            q4_2.a(currentValue$iv2, onValueChange$iv2, modifier$iv2, false, rotationRange, 0, null, null, null, $composer, 197040, 456);
            Spacers.spacer($composer, androidx.compose.foundation.layout.d.f(modifier3, tinySpacing));
            // The threshold is shown to two decimals, for example 0.3 gives "人像阈值: 0.30" (portrait
            // threshold).
            f6.b("人像阈值: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(maskThreshold$delegate2.getFloatValue())}, 1)), null, textColor,
                    TextSize.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
            float currentValue$iv3 = maskThreshold$delegate2.getFloatValue();
            FloatRange thresholdRange = new FloatRange(0.0f, 1.0f);
            Modifier modifier$iv3 = androidx.compose.foundation.layout.d.d(modifier3, 1.0f);
            $composer.startReplaceableGroup(5004770);
            Object rememberedValue20 = $composer.rememberedValue();
            if (rememberedValue20 == empty) {
                rememberedValue20 = new FloatStateSetter(maskThreshold$delegate2, 2);
                $composer.updateRememberedValue(rememberedValue20);
            }
            Function1 onValueChange$iv3 = (Function1) rememberedValue20;
            $composer.end(false);
            q4_2.a(currentValue$iv3, onValueChange$iv3, modifier$iv3, false, thresholdRange, 0, null, null, null, $composer, 432, 488);
            Spacers.spacer($composer, androidx.compose.foundation.layout.d.f(modifier3, tinySpacing));
            f6.b("边缘平滑: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(maskSmooth$delegate2.getFloatValue())}, 1)), null, textColor,
                    TextSize.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
            float currentValue$iv4 = maskSmooth$delegate2.getFloatValue();
            // The smoothing range is 0 to 0.5, half the span of the other mask ranges.
            FloatRange smoothRange = new FloatRange(0.0f, 0.5f);
            Modifier modifier$iv4 = androidx.compose.foundation.layout.d.d(modifier3, 1.0f);
            $composer.startReplaceableGroup(5004770);
            Object rememberedValue21 = $composer.rememberedValue();
            if (rememberedValue21 == empty) {
                rememberedValue21 = new FloatStateSetter(maskSmooth$delegate2, 3);
                $composer.updateRememberedValue(rememberedValue21);
            }
            Function1 onValueChange$iv4 = (Function1) rememberedValue21;
            $composer.end(false);
            q4_2.a(currentValue$iv4, onValueChange$iv4, modifier$iv4, false, smoothRange, 0, null, null, null, $composer, 432, 488);
            Spacers.spacer($composer, androidx.compose.foundation.layout.d.f(modifier3, tinySpacing));
            f6.b("稳定性: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(maskStability$delegate2.getFloatValue())}, 1)), null, textColor,
                    TextSize.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
            float currentValue$iv5 = maskStability$delegate2.getFloatValue();
            // The stability range is 0 to 1, starting from 0.1.
            FloatRange stabilityRange = new FloatRange(0.0f, 1.0f);
            Modifier modifier$iv5 = androidx.compose.foundation.layout.d.d(modifier3, 1.0f);
            $composer.startReplaceableGroup(5004770);
            Object rememberedValue22 = $composer.rememberedValue();
            if (rememberedValue22 == empty) {
                rememberedValue22 = new FloatStateSetter(maskStability$delegate2, 4);
                $composer.updateRememberedValue(rememberedValue22);
            }
            Function1 onValueChange$iv5 = (Function1) rememberedValue22;
            $composer.end(false);
            q4_2.a(currentValue$iv5, onValueChange$iv5, modifier$iv5, false, stabilityRange, 0, null, null, null, $composer, 432, 488);
            Spacers.spacer($composer, androidx.compose.foundation.layout.d.f(modifier3, tinySpacing));
            // Values below 0.5 show 硬切 (hard cut), and 0.5 and above show 平滑 (smooth); the start
            // value 0.0 therefore reads as hard cut.
            String str3 = "混合模式: " + (blendMode$delegate2.getFloatValue() < 0.5 ? "硬切" : "平滑");
            f6.b(str3, null, textColor, TextSize.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3456, 0, 131058);
            float currentValue$iv6 = blendMode$delegate2.getFloatValue();
            FloatRange blendRange = new FloatRange(0.0f, 1.0f);
            Modifier modifier$iv6 = androidx.compose.foundation.layout.d.d(modifier3, 1.0f);
            $composer.startReplaceableGroup(5004770);
            Object rememberedValue23 = $composer.rememberedValue();
            if (rememberedValue23 == empty) {
                rememberedValue23 = new FloatStateSetter(blendMode$delegate2, 5);
                $composer.updateRememberedValue(rememberedValue23);
            }
            Function1 onValueChange$iv6 = (Function1) rememberedValue23;
            $composer.end(false);
            q4_2.a(currentValue$iv6, onValueChange$iv6, modifier$iv6, false, blendRange, 0, null, null, null, $composer, 432, 488);
            Spacers.spacer($composer, androidx.compose.foundation.layout.d.f(modifier3, largeSpacing));
            // Preview box with a 4:3 aspect ratio
            Modifier previewModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.d(modifier3,
                    1.0f), 1.3333334f), AlphaColor.PREVIEW_BACKGROUND, rectangle);
            $composer.startReplaceableGroup(733328855);
            // Box children are aligned to TOP_START.
            MeasurePolicy previewPolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(Alignments.TOP_START, false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int previewKeyHash = $composer.compoundKeyHash;
            LocalMap previewLocals = $composer.getCurrentCompositionLocalMap();
            ComposableLambdaImpl previewContent = ComposeNodeHelper.materializerOf(previewModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeStates.set($composer, previewPolicy, setMeasurePolicy);
            ComposeStates.set($composer, previewLocals, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(previewKeyHash))) {
                BitHelper.updateCompositeKeyHash(previewKeyHash, $composer, previewKeyHash, setKeyHash);
            }
            ComposeHelpers.invokeContent($composer, previewContent, $composer, zero, 2058660585);
            // Permission gates the preview. The two branches open groups with different keys, so
            // flipping the flag replaces the box content instead of reusing it.
            if ((Boolean) hasCameraPermission$delegate2.getValue()) {
                $composer.startReplaceableGroup(403029210);
                // All seven settings are read in this branch, so a change to any of them
                // recomposes it and reaches drawBlurPreview as new arguments.
                boolean isBlurEnabled = (Boolean) isBlurEnabled$delegate2.getValue();
                float blurRadius = blurRadius$delegate2.getFloatValue();
                float rotation = rotation$delegate2.getFloatValue();
                float maskThreshold = maskThreshold$delegate2.getFloatValue();
                float maskSmooth = maskSmooth$delegate2.getFloatValue();
                float maskStability = maskStability$delegate2.getFloatValue();
                float blendMode = blendMode$delegate2.getFloatValue();
                // Three callbacks are each remembered once, so the same instances reach
                // drawBlurPreview on every pass; two capture the status state and one captures the
                // FPS counter.
                $composer.startReplaceableGroup(5004770);
                Object rememberedValue24 = $composer.rememberedValue();
                if (rememberedValue24 == empty) {
                    rememberedValue24 = new StateSetter(1, (app.state.t0_2) status$delegate2);
                    $composer.updateRememberedValue(rememberedValue24);
                }
                Function1 onStatusChanged = (Function1) rememberedValue24;
                Object rememberedValue25 = GroupHelper.nextGroupRemembered(5004770, $composer, false);
                if (rememberedValue25 == empty) {
                    rememberedValue25 = new ListenerHolder(6, fpsCount$delegate2);
                    $composer.updateRememberedValue(rememberedValue25);
                }
                Function1 onFpsUpdate = (Function1) rememberedValue25;
                Object rememberedValue26 = GroupHelper.nextGroupRemembered(5004770, $composer, false);
                if (rememberedValue26 == empty) {
                    rememberedValue26 = new StateUpdater(28, status$delegate2);
                    $composer.updateRememberedValue(rememberedValue26);
                }
                Function1 onStatusMessage = (Function1) rememberedValue26;
                $composer.end(false);
                // The flag 805306368 sets bits 28 and 29 of drawBlurPreview's $changed. Bit 28 is
                // the unchanged bit of the onStatusChanged slot, so that argument passes the skip
                // check without being compared.
                drawBlurPreview(isBlurEnabled, blurRadius, rotation, maskThreshold, maskSmooth, maskStability, blendMode, segmenter, cameraExecutor,
                        onStatusChanged, onFpsUpdate, onStatusMessage, (Boolean) hasCameraPermission$delegate2.getValue(), $composer, 805306368);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(403752719);
                Alignment center = Alignments.CENTER;
                // The placeholder text 请授予摄像头权限 asks for camera permission and is aligned to the
                // box center.
                f6.b("请授予摄像头权限",
                        androidx.compose.foundation.layout.b_2.a.a(modifier3, center), textColor, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, $composer, 390, 0, 131064);
                $composer.end(false);
            }
            // Closes the preview box, returning to the column.
            BitHelper.endNodeGroups($composer, false, true, false, false);
            Spacers.spacer($composer, androidx.compose.foundation.layout.d.f(modifier3, smallSpacing));
            // FPS color rule: 20 and above is GOOD, 10 to 19 is WARNING, and below 10 is BAD. For
            // example, 15 gives WARNING and 9 gives BAD.
            String str5 = "FPS: " + fpsCount$delegate2.getIntValue();
            f6.b(str5, null, fpsCount$delegate2.getIntValue() >= 20 ? AlphaColor.GOOD : fpsCount$delegate2.getIntValue() >= 10 ? AlphaColor.WARNING : AlphaColor.BAD, TextSize.sp(14),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
            Spacers.spacer($composer, androidx.compose.foundation.layout.d.f(modifier3, largeSpacing));
            Modifier modifier$iv7 = androidx.compose.foundation.layout.d.d(modifier3, 1.0f);
            SpacedArrangement buttonArrangement = Arrangements.SPACE_EVENLY;
            $composer.startReplaceableGroup(693286680);
            // Three entries are spaced evenly across the full width and aligned to the top.
            MeasurePolicy buttonRowPolicy = RowPolicy.rowMeasurePolicy(buttonArrangement, Alignments.TOP, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int buttonRowKeyHash = $composer.compoundKeyHash;
            LocalMap buttonRowLocals = $composer.getCurrentCompositionLocalMap();
            ComposableLambdaImpl buttonRowContent = ComposeNodeHelper.materializerOf(modifier$iv7);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeStates.set($composer, buttonRowPolicy, setMeasurePolicy);
            ComposeStates.set($composer, buttonRowLocals, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(buttonRowKeyHash))) {
                BitHelper.updateCompositeKeyHash(buttonRowKeyHash, $composer, buttonRowKeyHash, setKeyHash);
            }
            ComposeHelpers.invokeContent($composer, buttonRowContent, $composer, zero, 2058660585);
            $composer.startReplaceableGroup(5004770);
            Object rememberedValue27 = $composer.rememberedValue();
            if (rememberedValue27 == empty) {
                // BlurRadiusAction indices 0, 1 and 2 give the three entries their click actions;
                // each is remembered once over the same radius state.
                rememberedValue27 = new BlurRadiusAction((app.state.w0_2) blurRadius$delegate2, 0);
                $composer.updateRememberedValue(rememberedValue27);
            }
            Function0 onClick$iv = (Function0) rememberedValue27;
            $composer.end(false);
            PaddingValues contentPadding = v_2.a;
            // Tinted SELECTED only when the radius equals exactly 10.0f; a value such as 10.1f
            // from the radius control leaves it NORMAL.
            y0_2.a(onClick$iv, null, false, null, v_2.a(blurRadius$delegate2.getFloatValue() == 10.0f ? AlphaColor.SELECTED : AlphaColor.NORMAL, 0L, 0L, 0L, $composer, 14), null,
                    null, null, null, BlurLambdas.lambda1, $composer, 805306374, 494);
            $composer.startReplaceableGroup(5004770);
            Object rememberedValue28 = $composer.rememberedValue();
            if (rememberedValue28 == empty) {
                rememberedValue28 = new BlurRadiusAction((app.state.w0_2) blurRadius$delegate2, 1);
                $composer.updateRememberedValue(rememberedValue28);
            }
            Function0 onClick$iv2 = (Function0) rememberedValue28;
            $composer.end(false);
            // Same exact-equality tint rule, against 25.0f.
            y0_2.a(onClick$iv2, null, false, null, v_2.a(blurRadius$delegate2.getFloatValue() == 25.0f ? AlphaColor.SELECTED : AlphaColor.NORMAL, 0L, 0L, 0L, $composer, 14), null,
                    null, null, null, BlurLambdas.lambda2, $composer, 805306374, 494);
            $composer.startReplaceableGroup(5004770);
            Object rememberedValue29 = $composer.rememberedValue();
            if (rememberedValue29 == empty) {
                rememberedValue29 = new BlurRadiusAction((app.state.w0_2) blurRadius$delegate2, 2);
                $composer.updateRememberedValue(rememberedValue29);
            }
            Function0 onClick$iv3 = (Function0) rememberedValue29;
            $composer.end(false);
            // Same exact-equality tint rule, against 40.0f; a radius at none of the three values
            // leaves all three entries NORMAL.
            y0_2.a(onClick$iv3, null, false, null, v_2.a(blurRadius$delegate2.getFloatValue() == 40.0f ? AlphaColor.SELECTED : AlphaColor.NORMAL, 0L, 0L, 0L, $composer, 14), null,
                    null, null, null, BlurLambdas.lambda3, $composer, 805306374, 494);
            // Closes the three-entry row.
            ComposeHelpers.endLayoutNode($composer);
            Spacers.spacer($composer, androidx.compose.foundation.layout.d.f(modifier3, 24));
            // onBack is passed straight through as this entry's click action, not through the
            // remembered wrapper used for back handling.
            y0_2.a(onBack, androidx.compose.foundation.layout.d.e(modifier3), false, null, null, null, null, null, null, BlurLambdas.lambda4, $composer,
                    805306422, 508);
            // Closes the outer column.
            ComposeHelpers.endLayoutNode($composer);
        }
        // When the restart scope exists, it gets a ComposeContent built from the same onBack and
        // $changed, so a restart calls this composable with the same inputs.
        ScopeUpdate scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            scopeUpdate$iv2.updateScope(new ComposeContent((functions.Action) onBack, $changed, 8));
        }
    }

    /**
     * Hosts a view that fills its parent and wires it to the settings and the camera. The view
     * instance lives in glView, which starts null. The view factory is built once, the settings
     * updater whenever any of the seven settings changes, and the camera lambda whenever the
     * segmenter, permission, Context or executor changes. The effect itself is keyed on the
     * current view, the permission and the segmenter.
     */
    public static final void drawBlurPreview(boolean isBlurEnabled, float blurRadius, float rotation, float maskThreshold,
            float maskSmooth, float maskStability, float blendMode, Segmenter segmenter, ExecutorService cameraExecutor,
            Function1 onStatusChanged, Function1 onFpsUpdate, Function1 onStatusMessage, boolean hasCameraPermission,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-1748451061);
        // Each compared argument sets one of two bits in its slot: the higher bit when changed()
        // reports a difference, the lower bit when not. For example, isBlurEnabled gives 4 or 2
        // and blurRadius gives 32 or 16; the three callback slots are not compared here.
        int $dirty = $changed | ($composer.changed(isBlurEnabled) ? 4 : 2) | ($composer.changed(blurRadius) ? 32 : 16) | ($composer.changed(rotation) ? 256 : 128) | ($composer.changed(maskThreshold) ? 2048 : 1024)
                | ($composer.changed(maskSmooth) ? 16384 : 8192) | ($composer.changed(maskStability) ? 131072 : 65536) | ($composer.changed(blendMode) ? 1048576 : 524288)
                | ($composer.changed(segmenter) ? 8388608 : 4194304) | ($composer.changed(cameraExecutor) ? 67108864 : 33554432);
        // 0x36 presets bits 1, 2, 4 and 5, so the onFpsUpdate and onStatusMessage slots already
        // carry their unchanged bits (1 and 4); only hasCameraPermission is compared, giving 256
        // or 128.
        int $dirty1 = 0x36 | ($composer.changed(hasCameraPermission) ? 256 : 128);
        // Skips only if every slot's unchanged bit is set and bit 0 is clear. The mask 0x12492493
        // selects bits 0, 1, 4, 7 and so on up to 28, and the target 0x12492492 is that set minus
        // bit 0. For example, a changed blurRadius yields 32 instead of 16, so bit 4 stays clear
        // unless $changed already had it, and the body runs.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Context context = (Context) $composer.consume(v0_2.b);
            $composer.startReplaceableGroup(1849434622);
            Object rememberedValue = $composer.rememberedValue();
            CallState empty = ComposerEmpty.EMPTY;
            if (rememberedValue == empty) {
                // Holds the hosted view; null means none yet, and that null is also the camera
                // effect's first key value.
                rememberedValue = ComposeStates.mutableStateOf(null, CallState.structuralEquality);
                $composer.updateRememberedValue(rememberedValue);
            }
            MutableState glView = (MutableState) rememberedValue;
            $composer.end(false);
            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy$iv2 = BoxMeasurePolicy.rememberBoxMeasurePolicy(Alignments.TOP_START, false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int it$iv = $composer.compoundKeyHash;
            LocalMap locals = $composer.getCurrentCompositionLocalMap();
            ComposeUiNodeFactory nodeFactory = ComposeUiNode.Constructor;
            ComposableLambdaImpl composableLambdaImpl$iv$iv = ComposeNodeHelper.materializerOf(fillElement);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeStates.set($composer, measurePolicy$iv2, ComposeUiNode.SetMeasurePolicy);
            ComposeStates.set($composer, locals, ComposeUiNode.SetResolvedCompositionLocals);
            ComposeUiNodeSetter update$iv$iv$iv = ComposeUiNode.SetCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(it$iv))) {
                BitHelper.updateCompositeKeyHash(it$iv, $composer, it$iv, update$iv$iv$iv);
            }
            // Begins the box content that holds the hosted view.
            BitHelper.materialize(0, composableLambdaImpl$iv$iv, new ComposableBlock($composer), $composer, 2058660585);
            $composer.startReplaceableGroup(-1746271574);
            Object rememberedValue2 = $composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Built once with onStatusChanged, glView and onFpsUpdate and no key, so callback
                // instances passed on later passes are not seen by it.
                rememberedValue2 = new ActionHandler(onStatusChanged, glView, onFpsUpdate, 13);
                $composer.updateRememberedValue(rememberedValue2);
            }
            Function1 viewFactory = (Function1) rememberedValue2;
            $composer.end(false);
            // Each test checks one slot's three bits for its changed bit: 0xe/4 for the blur flag,
            // 0x70/32 for radius, 0x380/256 for rotation, 0x1c00/2048 for threshold, 0xe000/16384
            // for smoothing, 0x70000/131072 for stability and 0x380000/1048576 for blend.
            // Segmenter, executor and callbacks are left out.
            $composer.startReplaceableGroup(-1224400529);
            // Rebuild the updater when any blur parameter changed
            boolean updaterInvalid = (($dirty & 0x380000) == 1048576) | (($dirty & 0x70) == 32) | (($dirty & 0xe) == 4)
                    | (($dirty & 0x380) == 256) | (($dirty & 0x1c00) == 2048) | ((0xe000 & $dirty) == 16384)
                    | ((0x70000 & $dirty) == 131072);
            Object rememberedValue3 = $composer.rememberedValue();
            if (updaterInvalid || rememberedValue3 == empty) {
                // Captures glView together with all seven values, so each rebuilt updater carries
                // the settings of the pass that built it.
                rememberedValue3 = new BlurSettingsApplier((app.state.t0_2) glView, isBlurEnabled, blurRadius, rotation, maskThreshold, maskSmooth, maskStability, blendMode);
                $composer.updateRememberedValue(rememberedValue3);
            }
            Function1 viewUpdate = (Function1) rememberedValue3;
            $composer.end(false);
            // The fill element sizes the view to the box; the factory and updater are the
            // remembered lambdas above.
            AndroidViewHost.androidView(viewFactory, fillElement, viewUpdate, $composer, 48);
            BitHelper.endNodeGroups($composer, false, true, false, false);
            // Read during composition and used as an effect key, so a new value stored in glView
            // changes the key of the effect below.
            Object currentView = glView.getValue();
            Boolean permissionKey = hasCameraPermission;
            $composer.startReplaceableGroup(-1224400529);
            // True only when the hasCameraPermission slot carries its changed bit (256).
            boolean permissionChanged = ($dirty1 & 0x380) == 256;
            // The non-short-circuit | keeps every changed() call running on each pass.
            boolean effectInvalid = $composer.changed(segmenter) | permissionChanged | $composer.changed(context) | $composer.changed(cameraExecutor);
            Object rememberedValue4 = $composer.rememberedValue();
            if (effectInvalid || rememberedValue4 == empty) {
                // Captures glView, the permission flag, the segmenter, the Context, the executor
                // and both status callbacks; onFpsUpdate is not passed to it.
                rememberedValue4 = new CameraStarter((app.state.t0_2) glView, hasCameraPermission, segmenter, context, cameraExecutor, (q8.c_2) onStatusChanged, (q8.c_2) onStatusMessage, null);
                $composer.updateRememberedValue(rememberedValue4);
            }
            Function2 cameraEffect = (Function2) rememberedValue4;
            $composer.end(false);
            // The keys are the view, the permission and the segmenter; a changed Context or
            // executor only rebuilds the remembered lambda.
            ComposeStates.launchedEffect(currentView, permissionKey, segmenter, cameraEffect, $composer);
        }
        ScopeUpdate scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            // The restart block re-invokes this composable with the same arguments and the
            // original $changed.
            scopeUpdate$iv2.block = new SegmentationBlurContent(isBlurEnabled, blurRadius, rotation, maskThreshold, maskSmooth, maskStability, blendMode,
                    segmenter, cameraExecutor, (q8.c_2) onStatusChanged, (q8.c_2) onFpsUpdate, (q8.c_2) onStatusMessage, hasCameraPermission, $changed);
        }
    }

    /**
     * Copies one camera Image into NV21 bytes, JPEG-encodes and decodes them as a check, then runs
     * the segmenter on the Image itself. Listener results are delivered on the main thread. onMask
     * gets null when an exception is thrown here, and is not called at all when the decode returns
     * null.
     */
    public static final void processFrame(Image mediaImage, Segmenter segmenter, ListenerHolder onMask) {
        try {
            // Expects at least three planes, with Y at index 0, U at 1 and V at 2; fewer planes
            // throw, which lands in the catch and reports null.
            ByteBuffer yBuffer = mediaImage.getPlanes()[0].getBuffer();
            ByteBuffer uBuffer = mediaImage.getPlanes()[1].getBuffer();
            ByteBuffer vBuffer = mediaImage.getPlanes()[2].getBuffer();
            // Sizes are read before any get, because get advances each buffer's position and would
            // shrink remaining().
            int ySize = yBuffer.remaining();
            int uSize = uBuffer.remaining();
            int vSize = vBuffer.remaining();
            // Planes are copied in NV21 order: Y, then V, then U
            byte[] nv21 = new byte[ySize + uSize + vSize];
            // V bytes follow Y directly and U comes last, at offsets ySize and ySize + vSize. For
            // example, at 640x480 with each chroma plane a quarter of Y, that is 307200 + 76800 +
            // 76800 = 460800 bytes.
            yBuffer.get(nv21, 0, ySize);
            vBuffer.get(nv21, ySize, vSize);
            uBuffer.get(nv21, ySize + vSize, uSize);
            int width = mediaImage.getWidth();
            int height = mediaImage.getHeight();
            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            YuvImage yuvImage = new YuvImage(nv21, 17, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Encodes the whole frame at JPEG quality 50 into memory.
            yuvImage.compressToJpeg(new Rect(0, 0, width, height), 50, out);
            byte[] imageBytes = out.toByteArray();
            // The decoded bitmap serves only as a success check; when decoding fails, the frame is
            // dropped without calling onMask.
            Bitmap originalBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            if (originalBitmap != null) {
                // The segmenter input is built from the Image with rotation 0, not from the
                // decoded bitmap.
                InputImage inputImage = InputImage.fromMediaImage(mediaImage, 0);
                // Both listeners run on the main-thread executor. Success goes through
                // MaskToBitmapProcessor with the frame's width and height, and failure goes
                // through MultiCallback with onMask.
                segmenter.process(inputImage).addOnSuccessListener(TaskExecutors.MAIN_THREAD, new MultiCallback(4, new MaskToBitmapProcessor(width, height, onMask))).addOnFailureListener(TaskExecutors.MAIN_THREAD, new MultiCallback(5, onMask));
                // Recycled as soon as process() returns; inputImage was built from the Image, not
                // from this bitmap.
                originalBitmap.recycle();
            }
        } catch (Exception e) {
            // Logs the exception message under tag OpenGLBlurTest and reports null, so the caller
            // sees a failed frame.
            Log.e("OpenGLBlurTest", "Process frame error: " + e.getMessage());
            onMask.invoke(null);
        }
    }
}
