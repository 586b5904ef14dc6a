/*
 * Draws the label content of buttons as one Function3, with the integer kind fixed at construction
 * choosing one of 30 branches in invoke. Each call receives a DialogScope, a Composer and an
 * Integer of change flags, and the composer carries out every step. A branch either skips to its
 * group end when the flags and the composer allow it, or it emits its content. Most branches emit
 * one TextKt.Text, some tinted with the theme's primary color, some in a fixed red or dark blue,
 * and some at a larger size. Kinds 3 and 26 instead build a layout node that wraps a single glyph.
 * Every branch returns Unit.INSTANCE.
 */
package app.call2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.layout.LayoutHelper;
import androidx.compose.foundation.layout.LayoutConstants;

import app.state.ComposableBlock;
import app.state.Composer;
import app.state.ComposeStates;
import app.chat.ui.TextSize;
import app.chat.ui.ComposeNodeHelper;
import app.theme.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.composition.Applier;
import app.composition.ComposableLambda;

import app.layout.BoxMeasurePolicy;
import app.layout.DialogScope;

import app.ui.AlignmentCompanion;
import app.ui.VerticalAlignment;
import app.ui.ModifierCompanion;
import androidx.compose.ui.Modifier;

import app.node.ComposeUiNodeSetter;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeFactory;

import app.measure.MeasurePolicy;

import app.helpers.BitHelper;

import app.graphics.AlphaColor;

// Button label content lambdas; kind selects which label is drawn.
public final class ButtonContentRenderer implements Function3 {
    /**
     * Selects the branch in invoke and never changes after construction. Values 0 to 28 each have
     * their own case, and any other value, including a negative one, falls to the default branch,
     * which draws "确定" in the default color.
     */
    public final int kind;

    /**
     * Accepts any int without checking it. An instance made with, for example, 99 is valid and
     * renders the default branch's label.
     */
    public ButtonContentRenderer(int i) {
        this.kind = i;
    }

    /**
     * Casts each argument before drawing, so a wrong argument type raises ClassCastException. A
     * null third argument fails when the Integer is unboxed to an int. The result is always
     * Unit.INSTANCE, because the content is produced through the composer and not returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The switch runs on every invocation rather than once at construction, so the same
        // instance draws the same label on each recomposition. Several kinds share identical
        // output, such as "取消" in the primary color for kinds 1, 4, 10, 15, 18, 20 and 23.
        switch (this.kind) {
            case 0:
                DialogScope dialogScope = (DialogScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Mask 17 keeps bits 0 and 4 of the flags, and skipping needs bit 4 set with bit 0
                // clear. For flags 16 this gives 16 & 17 = 16, so the branch may skip. For flags
                // 17 it gives 17, and for flags 0 it gives 0, so both of those always draw. Even
                // when the bits allow it, skipping also needs getSkipping() to be true.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    // Ends the current group without emitting anything, which leaves whatever the
                    // composer already holds for this group in place.
                    composer.skipToGroupEnd();
                } else {
                    // The last argument is a default mask, where a set bit means the argument at
                    // that position takes its default. 131070 has bits 1 to 16 set and bit 0
                    // clear, so only the text at position 0 counts as given. The 6 before the two
                    // trailing values is the flags value for position 0 alone.
                    TextKt.Text("返回", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                DialogScope dialogScope2 = (DialogScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The color is read from LocalColorScheme through consume on each draw, so the
                    // label follows the current scheme's primary color. The mask 131066 equals
                    // 131070 minus 4, which clears bit 2 so the color at position 2 is used
                    // instead of its default.
                    TextKt.Text("取消", null, ((ColorScheme) composer2.consume(ColorSchemeKt.LocalColorScheme)).getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 2:
                DialogScope dialogScope3 = (DialogScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextKt.Text("确定", null, ((ColorScheme) composer3.consume(ColorSchemeKt.LocalColorScheme)).getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 3:
                DialogScope dialogScope4 = (DialogScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Box layout node holding a large, vertically offset glyph
                    Modifier paddedModifier = LayoutHelper.padding(LayoutConstants.fillMaxSize, 2);
                    // Center alignment is passed along with false to build the measure policy for
                    // the node created below.
                    VerticalAlignment verticalAlignment = AlignmentCompanion.center;
                    // Opens the outer replaceable group, which must be closed by the endNodeGroups
                    // call after the Text. Returning without that closing call would leave the
                    // composer's groups unbalanced.
                    composer4.startReplaceableGroup(733328855);
                    // The policy is obtained through a remember-style helper with this composer,
                    // so it is requested inside the group just opened. That keeps it at a stable
                    // position across recompositions.
                    MeasurePolicy measurePolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(verticalAlignment, false, composer4);
                    composer4.startReplaceableGroup(-1323940314);
                    // The compound key hash and the current composition locals are captured before
                    // the node starts. Both are written onto the node right after it is created or
                    // reused.
                    int keyHash = composer4.compoundKeyHash;
                    Applier applier = composer4.getCurrentCompositionLocalMap();
                    ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNode.constructor;
                    ComposableLambda materialized = ComposeNodeHelper.materializerOf(paddedModifier);
                    // The node is either created through the ComposeUiNode constructor factory
                    // when the composer is inserting, or reused when it is not. It has to be
                    // started before any of its properties are set.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(composeUiNodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    // The measure policy and the resolved composition locals are written through
                    // the node setters on every pass, whether the node was new or reused.
                    ComposeStates.set(composer4, measurePolicy, ComposeUiNode.setMeasurePolicy);
                    ComposeStates.set(composer4, applier, ComposeUiNode.setResolvedCompositionLocals);
                    ComposeUiNodeSetter composeUiNodeSetter = ComposeUiNode.setCompositeKeyHash;
                    // The key hash is written when the node is new, or when the remembered value
                    // differs from the current hash. On a repeat pass where the remembered value
                    // equals keyHash, the update is skipped.
                    if (composer4.inserting || !Intrinsics.areEqual((Object) composer4.rememberedValue(), keyHash)) {
                        BitHelper.updateCompositeKeyHash(keyHash, composer4, keyHash, composeUiNodeSetter);
                    }
                    // Materializes the padded modifier and opens the content group with key
                    // 2058660585. The Text emitted next becomes the node's child because it sits
                    // between this call and endNodeGroups.
                    BitHelper.materializeAndStartGroup(0, materialized, new ComposableBlock(composer4), composer4, 2058660585);
                    // Draws "<" at 30 sp, with a y offset of -6 and an x offset of 0. The mask
                    // 131060 is 131070 minus 10, which clears bits 1 and 3 so the modifier and
                    // font size are used. The flags 3126 add 48 and 3072 to the base 6, which is 6
                    // shifted left three bits for each of positions 1 and 3.
                    TextKt.Text("<", LayoutHelper.offset(ModifierCompanion.INSTANCE, 0, (float) (-6)), 0L, TextSize.sp(30), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3126, 0, 131060);
                    // Closes, in order, the content group, the node and the two replaceable groups
                    // opened above. This call must stay paired with those opening calls.
                    BitHelper.endNodeGroups(composer4, false, true, false, false);
                }
                return Unit.INSTANCE;
            case 4:
                DialogScope dialogScope5 = (DialogScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    TextKt.Text("取消", null, ((ColorScheme) composer5.consume(ColorSchemeKt.LocalColorScheme)).getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 5:
                DialogScope dialogScope6 = (DialogScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The size is computed before the call and passed at position 3 together with
                    // the fixed dark blue color at position 2. That gives mask 131058, which is
                    // 131070 minus 4 minus 8, and flags 3078, which is 6 plus 3072.
                    long fontSize = TextSize.sp(11);
                    TextKt.Text("呼叫上线", null, ColorPalette.darkBlue, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3078, 0, 131058);
                }
                return Unit.INSTANCE;
            case 6:
                DialogScope dialogScope7 = (DialogScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    TextKt.Text("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                DialogScope dialogScope8 = (DialogScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    TextKt.Text("关闭", null, ((ColorScheme) composer8.consume(ColorSchemeKt.LocalColorScheme)).getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 8:
                DialogScope dialogScope9 = (DialogScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    TextKt.Text("发起", null, ((ColorScheme) composer9.consume(ColorSchemeKt.LocalColorScheme)).getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 9:
                DialogScope dialogScope10 = (DialogScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    TextKt.Text("清空", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                DialogScope dialogScope11 = (DialogScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                if ((intValue11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    TextKt.Text("取消", null, ((ColorScheme) composer11.consume(ColorSchemeKt.LocalColorScheme)).getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 11:
                DialogScope dialogScope12 = (DialogScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                if ((intValue12 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Only the font size of 18 sp is supplied beyond the text. The mask is 131062,
                    // which is 131070 minus 8, and the color stays at its default.
                    TextKt.Text("⚙️", null, 0L, TextSize.sp(18), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 12:
                DialogScope dialogScope13 = (DialogScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                if ((intValue13 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    TextKt.Text("清除", null, ((ColorScheme) composer13.consume(ColorSchemeKt.LocalColorScheme)).getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 13:
                DialogScope dialogScope14 = (DialogScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                if ((intValue14 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    TextKt.Text("永久", null, ((ColorScheme) composer14.consume(ColorSchemeKt.LocalColorScheme)).getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 14:
                DialogScope dialogScope15 = (DialogScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                if ((intValue15 & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    TextKt.Text("发布", null, ((ColorScheme) composer15.consume(ColorSchemeKt.LocalColorScheme)).getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 15:
                DialogScope dialogScope16 = (DialogScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                if ((intValue16 & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    TextKt.Text("取消", null, ((ColorScheme) composer16.consume(ColorSchemeKt.LocalColorScheme)).getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 16:
                DialogScope dialogScope17 = (DialogScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                if ((intValue17 & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    TextKt.Text("刷新", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 17:
                DialogScope dialogScope18 = (DialogScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                if ((intValue18 & 17) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    TextKt.Text("保存", null, ((ColorScheme) composer18.consume(ColorSchemeKt.LocalColorScheme)).getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 18:
                DialogScope dialogScope19 = (DialogScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                if ((intValue19 & 17) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    TextKt.Text("取消", null, ((ColorScheme) composer19.consume(ColorSchemeKt.LocalColorScheme)).getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 19:
                DialogScope dialogScope20 = (DialogScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                if ((intValue20 & 17) == 16 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    // A fixed red is used here instead of the theme color, so this label does not
                    // change with the color scheme. The flags 390 are 6 plus 384, where 384 is 6
                    // shifted for position 2.
                    TextKt.Text("解散", null, AlphaColor.red, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            case 20:
                DialogScope dialogScope21 = (DialogScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                if ((intValue21 & 17) == 16 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    TextKt.Text("取消", null, ((ColorScheme) composer21.consume(ColorSchemeKt.LocalColorScheme)).getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 21:
                DialogScope dialogScope22 = (DialogScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                if ((intValue22 & 17) == 16 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    TextKt.Text("复制全部", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 22:
                DialogScope dialogScope23 = (DialogScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                if ((intValue23 & 17) == 16 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    // Uses the same fixed red, flags and mask as the "解散" branch, so the two
                    // labels differ only in their text.
                    TextKt.Text("退出", null, AlphaColor.red, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 390, 0, 131066);
                }
                return Unit.INSTANCE;
            case 23:
                DialogScope dialogScope24 = (DialogScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                if ((intValue24 & 17) == 16 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    TextKt.Text("取消", null, ((ColorScheme) composer24.consume(ColorSchemeKt.LocalColorScheme)).getPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 24:
                DialogScope dialogScope25 = (DialogScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                if ((intValue25 & 17) == 16 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    TextKt.Text("同意", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 25:
                DialogScope dialogScope26 = (DialogScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                if ((intValue26 & 17) == 16 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    TextKt.Text("拒绝", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 26:
                DialogScope dialogScope27 = (DialogScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                if ((intValue27 & 17) == 16 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    // Box layout node holding a large, vertically offset glyph
                    Modifier paddedModifier2 = LayoutHelper.padding(LayoutConstants.fillMaxSize, 2);
                    VerticalAlignment verticalAlignment2 = AlignmentCompanion.center;
                    composer27.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy2 = BoxMeasurePolicy.rememberBoxMeasurePolicy(verticalAlignment2, false, composer27);
                    composer27.startReplaceableGroup(-1323940314);
                    int keyHash2 = composer27.compoundKeyHash;
                    Applier applier2 = composer27.getCurrentCompositionLocalMap();
                    ComposeUiNodeFactory composeUiNodeFactory2 = ComposeUiNode.constructor;
                    ComposableLambda materialized2 = ComposeNodeHelper.materializerOf(paddedModifier2);
                    composer27.startReusableNode();
                    if (composer27.inserting) {
                        composer27.createNode(composeUiNodeFactory2);
                    } else {
                        composer27.useNode();
                    }
                    ComposeStates.set(composer27, measurePolicy2, ComposeUiNode.setMeasurePolicy);
                    ComposeStates.set(composer27, applier2, ComposeUiNode.setResolvedCompositionLocals);
                    ComposeUiNodeSetter composeUiNodeSetter2 = ComposeUiNode.setCompositeKeyHash;
                    if (composer27.inserting || !Intrinsics.areEqual((Object) composer27.rememberedValue(), keyHash2)) {
                        BitHelper.updateCompositeKeyHash(keyHash2, composer27, keyHash2, composeUiNodeSetter2);
                    }
                    BitHelper.materializeAndStartGroup(0, materialized2, new ComposableBlock(composer27), composer27, 2058660585);
                    // Draws "+" at 30 sp with a y offset of -3, half the shift used for the "<"
                    // glyph. All other arguments, flags and the mask match kind 3.
                    TextKt.Text("+", LayoutHelper.offset(ModifierCompanion.INSTANCE, 0, (float) (-3)), 0L, TextSize.sp(30), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 3126, 0, 131060);
                    BitHelper.endNodeGroups(composer27, false, true, false, false);
                }
                return Unit.INSTANCE;
            case 27:
                DialogScope dialogScope28 = (DialogScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                if ((intValue28 & 17) == 16 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    // The text is given as a UTF-16 surrogate pair escape, so it forms a single
                    // character drawn at 18 sp with the default color.
                    TextKt.Text("\ud83d\udd25", null, 0L, TextSize.sp(18), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 28:
                DialogScope dialogScope29 = (DialogScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                if ((intValue29 & 17) == 16 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    // Draws "发起通话" with every argument except the text left at its default, using
                    // mask 131070 and flags 6.
                    TextKt.Text("发起通话", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 28 lands here, so no instance value can leave invoke without
            // drawing or skipping.
            default:
                DialogScope dialogScope30 = (DialogScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = (Integer) obj3;
                if ((intValue30 & 17) == 16 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    // Draws "确定" in the default color, unlike kind 2, which draws the same text in
                    // the primary color. Kind 6 produces exactly this output.
                    TextKt.Text("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
