/*
 * Renders one of three Compose bodies, chosen by variant, and is invoked with a composer and a
 * change mask. Variant 0 builds a column of segmentation controls: three mode buttons and six
 * labelled sliders, each bound to one of the six state fields. Variant 1 shows a single button
 * whose click action is built from a context, a callback, a string and all six states. Any other
 * variant shows one of two bordered buttons, depending on the boolean in firstState. Every click
 * or change handler is stored in the composer, so a later recomposition reuses it instead of
 * allocating a new one.
 */
package app.call2;

import android.content.Context;

import androidx.compose.material3.f6;
import androidx.compose.material3.q4_2;

import app.agreement.ToggleStateAction;
import app.chat.ChatSuspendAction;
import app.chat.ComposableLambdaKeys;
import app.settings.DialogSlots;

import app.state.a2_2;

import java.util.Arrays;

import app.chat.ui.ab;
import app.chat.ui.oe;
import app.chat.ui.we;
import app.chat.ui.zc;

import r.x1_2;

/**
 * Holds the arguments for all three variants in shared untyped fields, so each branch of B casts
 * them to the types it needs.
 */
public final class AudioSettingsPanel implements q8.e_2 {
    /**
     * 0 selects the settings column, 1 the single action button, and any other value the
     * toggle-dependent button.
     */
    public final int variant;
    /**
     * firstArg, secondArg and thirdArg are a shape, a change callback and the segmentation state
     * for variant 0, and a context, a callback or launcher, and a string for the other variants.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * In variant 0 the six states are, in order, smoothing, threshold, edge compression, edge
     * softening, foreground weight and processing interval; the other variants pass them on to
     * their click actions.
     */
    public final i0.t0_2 firstState;
    public final i0.t0_2 secondState;
    public final i0.t0_2 thirdState;
    public final i0.t0_2 fourthState;
    public final i0.t0_2 fifthState;
    public final i0.t0_2 sixthState;

    public AudioSettingsPanel(Object firstArg, Object secondArg, Object thirdArg, i0.t0_2 firstState, i0.t0_2 secondState, i0.t0_2 thirdState, i0.t0_2 fourthState, i0.t0_2 fifthState, i0.t0_2 sixthState, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    @Override
    public final Object B(Object composerObject, Object changedObject) {
        int selected = variant;
        kotlin.Unit unit = c8.j_2.a;
        // The composer returns this sentinel from G() when nothing is stored yet at the current
        // slot, so comparing against it detects the first composition.
        i0.o0_2 empty = i0.k_2.a;
        Object third = thirdArg;
        Object second = secondArg;
        Object first = firstArg;
        // The variant picks which composable body this lambda renders.
        switch(selected) {
            case 0:
                x1_2 shape = (x1_2)first;
                q8.j_2 onChange = (q8.j_2)second;
                i0.x0_2 segmentationStateA = (i0.x0_2)third;
                i0.p_2 composer = (i0.p_2)composerObject;
                int changed = (Integer)changedObject;
                Integer zero = 0;
                // When the low two bits equal 2 (nothing changed) and the composer allows
                // skipping, the whole body is skipped and the previous output is kept.
                if((changed & 3) == 2 && composer.E()) {
                    composer.Q();
                    return unit;
                }
                // The modifier applies the shape from firstArg, so the column is clipped or
                // decorated by whatever shape the caller supplies.
                u0.m_2 modifier = we.c(androidx.compose.foundation.layout.d.h(u0.j_2.b, 0.0f, 420, 1), shape);
                u.f_2 arrangement = u.i_2.h(8);
                // Opens the groups for the outer column; they must be closed in the same order,
                // which the call at the end of this branch does.
                composer.V(-483455358);
                m1.c0_2 measurePolicy = u.s_2.a(arrangement, u0.a_2.q, composer);
                composer.V(-1323940314);
                int compositeKey = composer.O;
                q0.d localMap = composer.n();
                o1.j_2.d.getClass();
                o1.n_2 nodeFactory = o1.i_2.b;
                q0.b_2 content = zc.b(modifier);
                composer.Y();
                // While the composer is inserting new content, a fresh layout node is created from
                // the factory; otherwise the existing node is reused.
                if(composer.N) {
                    composer.m(nodeFactory);
                }
                else {
                    composer.j0();
                }
                o1.h_2 setMeasurePolicy = o1.i_2.f;
                i0.q_2.S(composer, measurePolicy, setMeasurePolicy);
                o1.h_2 setLocalMap = o1.i_2.e;
                i0.q_2.S(composer, localMap, setLocalMap);
                o1.h_2 setCompositeKey = o1.i_2.i;
                // The composite key is written when the node is new or when the stored key
                // differs, so an unchanged node is not updated again.
                if(composer.N || !r8.h_2.a(composer.G(), compositeKey)) {
                    p.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
                }
                i0.z0_2.y(composer, content, composer, zero, 2058660585);
                long smallTextSize = ab.b(12);
                long hintColor = z0.p_2.d;
                f6.b("可上下滑动查看全部参数", null, hintColor, smallTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                // The mode number picks the label: 0 shows standard, 1 shows soft, and every other
                // value, for example 2 or 5, shows sharp.
                int currentMode = segmentationStateA.e();
                f6.b(a5.o_2.p(new StringBuilder("算法模式（当前："), (currentMode == 0 ? "标准" : (currentMode == 1 ? "柔和" : "锐利")), '）'), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                f6.b("作用：切换不同抠像曲线，适配不同光线和背景。", null, hintColor, ab.b(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                // A nested column with 6-unit spacing holds the three mode buttons; it reuses the
                // node factory and setters of the outer column.
                u.f_2 innerArrangement = u.i_2.h(6);
                composer.V(-483455358);
                m1.c0_2 innerMeasurePolicy = u.s_2.a(innerArrangement, u0.a_2.q, composer);
                composer.V(-1323940314);
                int innerKey = composer.O;
                q0.d innerLocalMap = composer.n();
                q0.b_2 innerContent = zc.b(u0.j_2.b);
                composer.Y();
                if(composer.N) {
                    composer.m(nodeFactory);
                }
                else {
                    composer.j0();
                }
                i0.q_2.S(composer, innerMeasurePolicy, setMeasurePolicy);
                i0.q_2.S(composer, innerLocalMap, setLocalMap);
                if(composer.N || !r8.h_2.a(composer.G(), innerKey)) {
                    p.a_2.p(innerKey, composer, innerKey, setCompositeKey);
                }
                i0.z0_2.y(composer, innerContent, composer, zero, 2058660585);
                // Each handler below follows the same pattern: open a group, check whether
                // onChange changed, read the stored object, and build and store a new one only if
                // onChange changed or the slot is empty.
                composer.V(-1224400529);
                boolean standardInvalid = composer.f(onChange);
                Object standardClick = composer.G();
                // These six states are captured by every handler, so each button or slider
                // receives all current parameters, not just the one it edits.
                i0.t0_2 smoothing = this.firstState;
                i0.t0_2 threshold = this.secondState;
                i0.t0_2 edgeCompression = this.thirdState;
                i0.t0_2 edgeSoftening = this.fourthState;
                i0.t0_2 foregroundWeight = this.fifthState;
                i0.t0_2 interval = this.sixthState;
                if((standardInvalid || standardClick == empty)) {
                    // The first argument is the mode index for this button (0, 1 or 2 below), so
                    // each button's action carries its own mode.
                    standardClick = new BaseBuffer(0, smoothing, threshold, edgeCompression, edgeSoftening, foregroundWeight, interval, segmentationStateA, onChange);
                    composer.h0(standardClick);
                }
                q8.a_2 standardAction = (q8.a_2)standardClick;
                composer.s(false);
                u.m0_2 buttonDefaults = androidx.compose.material3.v_2.a;
                // A button is shown as selected when the current mode equals its index: the first
                // color pair applies when the mode matches and the second otherwise, so exactly
                // one of the three buttons stands out when the mode is 0, 1 or 2.
                androidx.compose.material3.y0_2.a(standardAction, null, false, null, androidx.compose.material3.v_2.a((segmentationStateA.e() == 0 ? z0.c0_2.c(4283215696L) : z0.c0_2.c(4292927712L)), (segmentationStateA.e() == 0 ? z0.p_2.f : z0.c0_2.c(4282532418L)), 0L, 0L, composer, 12), null, null, null, null, ModeButtonLabels.standardModeLabel, composer, 0x30000000, 494);
                composer.V(-1224400529);
                boolean softInvalid = composer.f(onChange);
                Object softClick = composer.G();
                if((softInvalid || softClick == empty)) {
                    softClick = new BaseBuffer(1, smoothing, threshold, edgeCompression, edgeSoftening, foregroundWeight, interval, segmentationStateA, onChange);
                    composer.h0(softClick);
                }
                q8.a_2 softAction = (q8.a_2)softClick;
                composer.s(false);
                androidx.compose.material3.y0_2.a(softAction, null, false, null, androidx.compose.material3.v_2.a((segmentationStateA.e() == 1 ? z0.c0_2.c(4283215696L) : z0.c0_2.c(4292927712L)), (segmentationStateA.e() == 1 ? z0.p_2.f : z0.c0_2.c(4282532418L)), 0L, 0L, composer, 12), null, null, null, null, ModeButtonLabels.softModeLabel, composer, 0x30000000, 494);
                composer.V(-1224400529);
                boolean sharpInvalid = composer.f(onChange);
                Object sharpClick = composer.G();
                if((sharpInvalid || sharpClick == empty)) {
                    sharpClick = new BaseBuffer(2, smoothing, threshold, edgeCompression, edgeSoftening, foregroundWeight, interval, segmentationStateA, onChange);
                    composer.h0(sharpClick);
                }
                q8.a_2 sharpAction = (q8.a_2)sharpClick;
                composer.s(false);
                androidx.compose.material3.y0_2.a(sharpAction, null, false, null, androidx.compose.material3.v_2.a((segmentationStateA.e() == 2 ? z0.c0_2.c(4283215696L) : z0.c0_2.c(4292927712L)), (segmentationStateA.e() == 2 ? z0.p_2.f : z0.c0_2.c(4282532418L)), 0L, 0L, composer, 12), null, null, null, null, ModeButtonLabels.sharpModeLabel, composer, 0x30000000, 494);
                // Closes the groups and node of the nested button column before the sliders are
                // added to the outer column.
                p.a_2.t(composer, false, true, false, false);
                // The label shows the value with two decimals; for example 0.456 is displayed as
                // 0.46.
                f6.b(("平滑系数: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(CallScreenHelper.readFloatC(smoothing))}, 1))), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                f6.b("作用：提高可减少边缘抖动和闪烁，但响应速度会变慢。", null, hintColor, ab.b(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                // The slider is given the raw state value, while the label above reads it through
                // a helper.
                float smoothingValue = ((Number)smoothing.getValue()).floatValue();
                composer.V(-1224400529);
                boolean smoothingInvalid = composer.f(onChange);
                Object smoothingChange = composer.G();
                if((smoothingInvalid || smoothingChange == empty)) {
                    // Each slider handler receives its index and then the state it edits, ahead of
                    // the other five states, so the order of arguments differs from one slider to
                    // the next.
                    smoothingChange = new ValueForwarder(0, smoothing, threshold, edgeCompression, edgeSoftening, foregroundWeight, interval, segmentationStateA, onChange);
                    composer.h0(smoothingChange);
                }
                composer.s(false);
                // Smoothing moves within 0 to 1.
                q4_2.a(smoothingValue, ((q8.c_2)smoothingChange), null, false, new w8.a_2(0.0f, 1.0f), 0, null, null, null, composer, 0, 492);
                f6.b(("阈值: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(CallScreenHelper.readFloatD(threshold))}, 1))), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                f6.b("作用：提高可更强地抑制背景漏出，但过高会抠掉头发等细节。", null, hintColor, ab.b(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                float thresholdValue = ((Number)threshold.getValue()).floatValue();
                composer.V(-1224400529);
                boolean thresholdInvalid = composer.f(onChange);
                Object thresholdChange = composer.G();
                if((thresholdInvalid || thresholdChange == empty)) {
                    thresholdChange = new ValueForwarder(1, threshold, smoothing, edgeCompression, edgeSoftening, foregroundWeight, interval, segmentationStateA, onChange);
                    composer.h0(thresholdChange);
                }
                composer.s(false);
                // The threshold stops at 0.95 rather than 1, so the slider cannot reach a full
                // threshold.
                q4_2.a(thresholdValue, ((q8.c_2)thresholdChange), null, false, new w8.a_2(0.0f, 0.95f), 0, null, null, null, composer, 0, 492);
                f6.b(("边缘压缩: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(CallScreenHelper.readFloatE(edgeCompression))}, 1))), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                f6.b("作用：提高会让边缘更干净更锐利，但轮廓可能变硬。", null, hintColor, ab.b(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                float compressionValue = ((Number)edgeCompression.getValue()).floatValue();
                composer.V(-1224400529);
                boolean compressionInvalid = composer.f(onChange);
                Object compressionChange = composer.G();
                if((compressionInvalid || compressionChange == empty)) {
                    compressionChange = new ValueForwarder(2, edgeCompression, smoothing, threshold, edgeSoftening, foregroundWeight, interval, segmentationStateA, onChange);
                    composer.h0(compressionChange);
                }
                composer.s(false);
                // Edge compression ranges from 1 to 6, so it never goes below 1.
                q4_2.a(compressionValue, ((q8.c_2)compressionChange), null, false, new w8.a_2(1.0f, 6.0f), 0, null, null, null, composer, 0, 492);
                f6.b(("边缘软化: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(CallScreenHelper.readFloatF(edgeSoftening))}, 1))), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                f6.b("作用：提高可让轮廓更柔和，降低锯齿，但过高会发虚。", null, hintColor, ab.b(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                float softeningValue = ((Number)edgeSoftening.getValue()).floatValue();
                composer.V(-1224400529);
                boolean softeningInvalid = composer.f(onChange);
                Object softeningChange = composer.G();
                if((softeningInvalid || softeningChange == empty)) {
                    softeningChange = new ValueForwarder(3, edgeSoftening, smoothing, threshold, edgeCompression, foregroundWeight, interval, segmentationStateA, onChange);
                    composer.h0(softeningChange);
                }
                composer.s(false);
                // Edge softening moves within 0 to 1.
                q4_2.a(softeningValue, ((q8.c_2)softeningChange), null, false, new w8.a_2(0.0f, 1.0f), 0, null, null, null, composer, 0, 492);
                f6.b(("前景权重: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(CallScreenHelper.readFloatG(foregroundWeight))}, 1))), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                f6.b("作用：提高可增强人物保留强度，减少背景覆盖到人物。", null, hintColor, ab.b(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                float weightValue = ((Number)foregroundWeight.getValue()).floatValue();
                composer.V(-1224400529);
                boolean weightInvalid = composer.f(onChange);
                Object weightChange = composer.G();
                if((weightInvalid || weightChange == empty)) {
                    weightChange = new ValueForwarder(4, foregroundWeight, smoothing, threshold, edgeCompression, edgeSoftening, interval, segmentationStateA, onChange);
                    composer.h0(weightChange);
                }
                composer.s(false);
                // Foreground weight ranges from 0.5 to 1.5, around a neutral value of 1.
                q4_2.a(weightValue, ((q8.c_2)weightChange), null, false, new w8.a_2(0.5f, 1.5f), 0, null, null, null, composer, 0, 492);
                // The interval is cast to int rather than formatted, so 33.9 is shown as 33, with
                // no rounding.
                f6.b(("处理间隔(ms): " + ((int)CallScreenHelper.readFloatH(interval))), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                f6.b("作用：降低可提升实时性，升高可减负载并降低发热。", null, hintColor, ab.b(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                float intervalValue = ((Number)interval.getValue()).floatValue();
                composer.V(-1224400529);
                boolean intervalInvalid = composer.f(onChange);
                Object intervalChange = composer.G();
                if((intervalInvalid || intervalChange == empty)) {
                    // The interval handler uses a different constructor, taking onChange first and
                    // no index.
                    intervalChange = new ValueForwarder(onChange, interval, smoothing, threshold, edgeCompression, edgeSoftening, foregroundWeight, segmentationStateA);
                    composer.h0(intervalChange);
                }
                composer.s(false);
                // The interval slider covers 16 to 100 milliseconds.
                q4_2.a(intervalValue, ((q8.c_2)intervalChange), null, false, new w8.a_2(16.0f, 100.0f), 0, null, null, null, composer, 0, 492);
                // Closes the outer column opened at the start of this branch; if it were missing,
                // the composer's groups would stay unbalanced.
                p.a_2.t(composer, false, true, false, false);
                return unit;
            case 1:
                Context context = (Context)first;
                q8.i_2 callback = (q8.i_2)second;
                String textArg = (String)third;
                i0.p_2 composer1 = (i0.p_2)composerObject;
                if((((Integer)changedObject).intValue() & 3) == 2 && composer1.E()) {
                    composer1.Q();
                    return unit;
                }
                composer1.V(-1224400529);
                // The stored action is rebuilt if the context, the callback or the string changed;
                // bitwise OR evaluates all three checks, so none is skipped.
                boolean actionInvalid = composer1.h(context) | composer1.f(callback) | composer1.f(textArg);
                Object cachedAction = composer1.G();
                if((actionInvalid || cachedAction == empty)) {
                    // The six states are passed to the action in field order, together with the
                    // three arguments.
                    cachedAction = new ChatSuspendAction(context, callback, textArg, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState);
                    composer1.h0(cachedAction);
                }
                q8.a_2 clickAction = (q8.a_2)cachedAction;
                composer1.s(false);
                androidx.compose.material3.y0_2.i(clickAction, null, false, null, null, null, null, null, ComposableLambdaKeys.buttonLabel, composer1, 0x30000000, 510);
                return unit;
            // Uses firstState as a boolean switch, and the two branches open groups under
            // different keys so that the objects each branch stores stay separate.
            default:
                Context hostContext = (Context)first;
                b.i_2 launcher = (b.i_2)second;
                String textValue = (String)third;
                i0.p_2 composer2 = (i0.p_2)composerObject;
                if((((Integer)changedObject).intValue() & 3) == 2 && composer2.E()) {
                    composer2.Q();
                    return unit;
                }
                i0.t0_2 toggleState = this.firstState;
                i0.t0_2 secondaryState = this.secondState;
                // True selects the branch whose action gets all states and the context; false
                // selects the branch whose action only flips secondState.
                if(((Boolean)toggleState.getValue()).booleanValue()) {
                    composer2.V(1082406791);
                    a2_2 activeColorLocal = androidx.compose.material3.u0_2.a;
                    // The border and content colors both come from the same theme color, read
                    // through the composition local.
                    r.p_2 activeBorder = oe.a(1, ((androidx.compose.material3.s0_2)composer2.k(activeColorLocal)).e());
                    a0.d activeShape = a0.e_2.b(8);
                    u.m0_2 activeDefaults = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.u_2 activeColors = androidx.compose.material3.v_2.b(0L, ((androidx.compose.material3.s0_2)composer2.k(activeColorLocal)).e(), composer2, 13);
                    composer2.V(-1224400529);
                    // Here the context and launcher are checked with h and the string with f; any
                    // change recreates the stored action.
                    boolean activeInvalid = composer2.h(hostContext) | composer2.h(launcher) | composer2.f(textValue);
                    Object activeCached = composer2.G();
                    if((activeInvalid || activeCached == empty)) {
                        // The argument order here differs from variant 1: the launcher and
                        // secondState come first, and toggleState comes last.
                        activeCached = new ChatSuspendAction(hostContext, launcher, secondaryState, this.thirdState, this.fourthState, this.fifthState, textValue, this.sixthState, toggleState);
                        composer2.h0(activeCached);
                    }
                    q8.a_2 activeAction = (q8.a_2)activeCached;
                    composer2.s(false);
                    androidx.compose.material3.y0_2.i(activeAction, null, false, activeShape, activeColors, activeBorder, null, null, DialogSlots.linkSlot, composer2, 0x30000000, 422);
                    // Ends the group opened for this branch before returning, matching the close
                    // at the end of the other branch.
                    composer2.s(false);
                    return unit;
                }
                composer2.V(1088834424);
                a2_2 outlineColorLocal = androidx.compose.material3.u0_2.a;
                r.p_2 outlineBorder = oe.a(1, ((androidx.compose.material3.s0_2)composer2.k(outlineColorLocal)).e());
                a0.d outlineShape = a0.e_2.b(8);
                u.m0_2 outlineDefaults = androidx.compose.material3.v_2.a;
                androidx.compose.material3.u_2 outlineColors = androidx.compose.material3.v_2.b(0L, ((androidx.compose.material3.s0_2)composer2.k(outlineColorLocal)).e(), composer2, 13);
                // This action has no keys, so it is created only once, when the slot is still
                // empty, and then reused on every later recomposition.
                composer2.V(5004770);
                Object outlineCached = composer2.G();
                if(outlineCached == empty) {
                    // The constant 23 is passed together with secondState, which is cast to the
                    // mutable state type this action expects.
                    outlineCached = new ToggleStateAction(23, (app.state.MutableState) secondaryState);
                    composer2.h0(outlineCached);
                }
                q8.a_2 outlineAction = (q8.a_2)outlineCached;
                composer2.s(false);
                // This call's flag differs from the true branch's (0x30000006 against 0x30000000),
                // and the content slot is the status slot rather than the link slot.
                androidx.compose.material3.y0_2.i(outlineAction, null, false, outlineShape, outlineColors, outlineBorder, null, null, DialogSlots.statusSlot, composer2, 0x30000006, 422);
                composer2.s(false);
                return unit;
        }
    }
}
