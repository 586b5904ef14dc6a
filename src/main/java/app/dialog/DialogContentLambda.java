/*
 * Picks one of 30 content blocks (cases 0 to 28 and a default) by the index fixed at construction,
 * and runs that block when B is called with a composer and a change mask. Every block has the same
 * frame: it checks whether it may skip, otherwise emits its content through the composer, and on
 * every path returns Unit.INSTANCE. Most blocks emit one fixed literal through f6.b, some colored
 * by a value read from the composer through u0_2.a. Cases 8 and 21 first build a column node and
 * emit their children into it, and case 25 emits nothing.
 */
package app.dialog;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.d;
import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.w4;

import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.TextSize;
import app.chat.ui2.ComposeLayoutNode;
import app.settings.DialogSlots;
import app.state.ComposableBlock;
import app.state.ComposeStates;
import app.state.Composer;
import app.state.LocalColorKey;
import app.theme.ColorPalette;

import shape.ShapeHelper;

import kotlin.Unit;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeHelper;
import node.ComposeUiNodeSetter;

import composition.BitHelper;

import runtime.Applier;
import runtime.ComposableLambda;

import kotlin.jvm.functions.Function2;

import intrinsics.ObjectUtils;

import arrangement.Arrangement;
import arrangement.CompositionLocals;
import arrangement.VerticalArrangement;

import ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import graphics.AlphaColor;

/**
 * One class serves many separate content lambdas because caseIndex is fixed per instance;
 * DialogContents builds instances of it with indices 0 through 10.
 */
public final class DialogContentLambda implements q8.e_2 {
    /**
     * Read only by the switch in B; values 0 to 28 select their own case, and every other value,
     * negatives included, falls to the default block.
     */
    public final int caseIndex;

    public DialogContentLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * p1 must be a Composer and p2 a boxed Integer: other types fail the casts with
     * ClassCastException, and a null p2 fails unboxing with NullPointerException. The result is
     * Unit.INSTANCE on every path.
     */
    @Override
    public final Object B(Object p1, Object p2) {
        switch (this.caseIndex) {
            // region-start: callOnlineContent
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                // The body runs unless the low two bits of $changed equal 2 and the composer also
                // reports it is skipping. For example, $changed 6 gives 6 & 3 = 2, so the body
                // runs only when isSkipping() is false; $changed 1 gives 1, which always runs the
                // body.
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // The value read through u0_2.a supplies the text color through e(). Because
                    // it is read inside the running branch, a skipped pass reads nothing.
                    s0_2 $this$CompositionLocalProvider = (s0_2) $composer.consume(u0_2.a);
                    long textColor = $this$CompositionLocalProvider.e();
                    // The last flag, 131066, is 131070 with the value 4 cleared. In this file that
                    // value is cleared exactly in the calls that pass a color instead of 0L, so
                    // any change to the color argument needs the flag changed with it.
                    f6.b("\u547c\u53eb\u4e0a\u7ebf\u8bbe\u7f6e", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                } else {
                    // Reached only when the mask's low bits are 2 and the composer is skipping;
                    // nothing is emitted, and the composer moves to the end of the group.
                    $composer.skipToGroupEnd();
                }
                // Both branches return Unit.INSTANCE, which fills the Object result of B.
                return Unit.INSTANCE;
            }
            // region-end: callOnlineContent
            // region-start: cancelEncryptContent
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    s0_2 $this$CompositionLocalProvider = (s0_2) $composer.consume(u0_2.a);
                    long textColor = $this$CompositionLocalProvider.e();
                    // Same frame as case 0; only the literal differs, so the color and flag rules
                    // above apply unchanged.
                    f6.b("\u53d6\u6d88\u52a0\u5bc6", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: cancelEncryptContent
            // region-start: verifyPasswordContent
            case 2: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    s0_2 $this$CompositionLocalProvider = (s0_2) $composer.consume(u0_2.a);
                    long textColor = $this$CompositionLocalProvider.e();
                    // Cases 0, 1, 2, 4, 5, 6, 7, 9, 10 and 12 differ from each other only in the
                    // literal passed here.
                    f6.b("\u9a8c\u8bc1\u5bc6\u7801", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: verifyPasswordContent
            // region-start: enterPasswordContent
            case 3: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    s0_2 $this$CompositionLocalProvider = (s0_2) $composer.consume(u0_2.a);
                    long textColor = $this$CompositionLocalProvider.e();
                    // density is passed as the first argument to AlphaColor.withAlpha along with
                    // the consumed color. This is the only case in the file that alters the
                    // consumed color before passing it on.
                    float density = 0.8F;
                    long labelColor = AlphaColor.withAlpha(density, textColor);
                    // labelColor stands in for textColor here, and 131066 still fits because a
                    // color is passed.
                    f6.b("\u8bf7\u8f93\u5165\u539f\u5bc6\u7801", null, labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: enterPasswordContent
            // region-start: deleteFriendContent
            case 4: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    s0_2 $this$CompositionLocalProvider = (s0_2) $composer.consume(u0_2.a);
                    long textColor = $this$CompositionLocalProvider.e();
                    // Same literal and arguments as case 10, so indices 4 and 10 emit identical
                    // content.
                    f6.b("\u5220\u9664\u597d\u53cb", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: deleteFriendContent
            // region-start: setNicknameContent
            case 5: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    s0_2 $this$CompositionLocalProvider = (s0_2) $composer.consume(u0_2.a);
                    long textColor = $this$CompositionLocalProvider.e();
                    // Plain label of the colored kind: it reads the color through u0_2.a and e()
                    // and passes flag 131066.
                    f6.b("\u8bbe\u7f6e\u597d\u53cb\u6635\u79f0", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: setNicknameContent
            // region-start: inputNicknameContent
            case 6: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    s0_2 $this$CompositionLocalProvider = (s0_2) $composer.consume(u0_2.a);
                    long textColor = $this$CompositionLocalProvider.e();
                    f6.b("\u8f93\u5165\u6635\u79f0", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: inputNicknameContent
            // region-start: changeAvatarContent
            case 7: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    s0_2 $this$CompositionLocalProvider = (s0_2) $composer.consume(u0_2.a);
                    long textColor = $this$CompositionLocalProvider.e();
                    // Also a plain colored label; none of cases 0 to 7 add layout around the text.
                    f6.b("\u66f4\u6362\u597d\u53cb\u5934\u50cf", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: changeAvatarContent
            // region-start: avatarSourceContent
            case 8: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // Arrangement.spacedBy(16) and AlignmentCompanion.centerHorizontally go into
                    // the column's measure policy, which is written to the node after the node
                    // exists.
                    VerticalArrangement verticalArrangement$iv = Arrangement.spacedBy(16);

                    // The two group keys opened here, -483455358 and then -1323940314, are the
                    // same constants case 21 passes, in the same order.
                    $composer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy$iv = CompositionLocals.rememberMeasurePolicy(verticalArrangement$iv, AlignmentCompanion.centerHorizontally, $composer);
                    $composer.startReplaceableGroup(-1323940314);
                    // The composite key hash is read before the node starts, so that the
                    // comparison with the remembered value below uses this pass's hash.
                    int compositeKeyHash$iv = $composer.compositeKeyHash;
                    Applier applier$iv = $composer.getApplier();
                    ComposeUiNodeHelper.Companion.getClass();
                    ComposeUiNodeFactory factory$iv = ComposeUiNode.constructor;
                    // ModifierCompanion.companion is materialized as is, whereas case 21 passes
                    // bubbleModifier built from it.
                    ComposableLambda materialize$iv = ComposeNodeHelper.materializerOf(ModifierCompanion.companion);

                    // startNode comes first. When the composer is inserting, a new node is created
                    // from factory$iv; otherwise the existing node is reused. Every path through
                    // here goes on to BitHelper.endNode after the label.
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory$iv);
                    } else {
                        $composer.useNode();
                    }

                    // Measure policy and applier are written through ComposeStates.set with
                    // ComposeUiNode setters, after createNode or useNode has run.
                    ComposeStates.set($composer, columnMeasurePolicy$iv, ComposeUiNode.setMeasurePolicy);
                    ComposeStates.set($composer, applier$iv, ComposeUiNode.setDensity);
                    ComposeUiNodeSetter block$iv$iv = ComposeUiNode.compositeKeyHashSetter;

                    // The hash is applied when inserting or when the remembered value differs. For
                    // example, on a later pass that is not inserting and whose remembered value
                    // still equals compositeKeyHash$iv, applyCompositeKeyHash is skipped.
                    if ($composer.inserting || !ObjectUtils.equal($composer.rememberedValue(), compositeKeyHash$iv)) {
                        BitHelper.applyCompositeKeyHash(compositeKeyHash$iv, $composer, compositeKeyHash$iv, block$iv$iv);
                    }

                    // Runs materialize$iv with a ComposableBlock wrapping the composer; the 0 and
                    // 2058660585 arguments are passed as given, and the label below is emitted
                    // after this call.
                    BitHelper.invokeWithContent(0, materialize$iv, new ComposableBlock($composer), $composer, 2058660585);

                    s0_2 $this$CompositionLocalProvider = (s0_2) $composer.consume(u0_2.a);
                    long textColor = $this$CompositionLocalProvider.e();
                    // The single child of the column; it uses the same consumed color and 131066
                    // flag as the plain colored labels.
                    f6.b("\u8bf7\u9009\u62e9\u5934\u50cf\u6765\u6e90\uff1a", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                    // Paired with startNode above and placed after the label, so the label is
                    // emitted before the node ends.
                    BitHelper.endNode($composer, false, true, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: avatarSourceContent
            // region-start: setDisplayNameContent
            case 9: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    s0_2 $this$CompositionLocalProvider = (s0_2) $composer.consume(u0_2.a);
                    long textColor = $this$CompositionLocalProvider.e();
                    // Plain colored label, same frame and flags as case 0.
                    f6.b("\u8bbe\u7f6e\u6635\u79f0", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: setDisplayNameContent
            // region-start: removeFriendContent
            case 10: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    s0_2 $this$CompositionLocalProvider = (s0_2) $composer.consume(u0_2.a);
                    long textColor = $this$CompositionLocalProvider.e();
                    // Repeats case 4's literal exactly.
                    f6.b("\u5220\u9664\u597d\u53cb", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: removeFriendContent
            // region-start: searchHintContent
            case 11: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // This case reads nothing from the composer: the color is the fixed
                    // ColorPalette.silver and the size comes from TextSize.sp(14).
                    long fontSize = TextSize.sp(14);
                    // Both a color and a size are passed, so the last flag is 131058, which is
                    // 131070 with 4 and 8 cleared. The second-to-last flag, 3462, also differs
                    // from the 6 used by the plain labels, so both flags stay in step with the
                    // arguments.
                    f6.b("\u641c\u7d22\u4f1a\u8bdd\u3001\u6d88\u606f\u548c\u6587\u4ef6", null, ColorPalette.silver, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: searchHintContent
            // region-start: deleteMessageContent
            case 12: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    s0_2 $this$CompositionLocalProvider = (s0_2) $composer.consume(u0_2.a);
                    long textColor = $this$CompositionLocalProvider.e();
                    // Plain colored label, same frame and flags as case 0.
                    f6.b("\u5220\u9664\u6d88\u606f", null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: deleteMessageContent
            // region-start: createGroupContent
            case 13: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // Cases 13 to 20, 22 to 24, 26 to 28 and the default pass 0L for the color and
                    // read nothing through u0_2.a, and their last flag stays at 131070 with no
                    // value cleared.
                    f6.b("\u65b0\u5efa\u7fa4\u804a", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: createGroupContent
            // region-start: groupNameInputContent
            case 14: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    f6.b("\u8bf7\u8f93\u5165\u7fa4\u540d\u79f0", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: groupNameInputContent
            // region-start: groupApprovalContent
            case 15: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // Uncolored label of the same kind as case 13.
                    f6.b("\u7fa4\u804a\u4e92\u52a0\u597d\u53cb\u5ba1\u6279", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: groupApprovalContent
            // region-start: restoreIconContent
            case 16: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    f6.b("\u6062\u590d\u9ed8\u8ba4\u56fe\u6807", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: restoreIconContent
            // region-start: restoreDefaultIconContent
            case 17: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // Uncolored label; only the literal differs from case 13.
                    f6.b("\u786e\u8ba4\u6062\u590d\u9ed8\u8ba4\u5e94\u7528\u56fe\u6807\u5e76\u6e05\u9664\u81ea\u5b9a\u4e49\u5feb\u6377\u65b9\u5f0f\u5417\uff1f", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: restoreDefaultIconContent
            // region-start: weatherCommandContent
            case 18: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // Case 19 repeats this literal and every argument, so indices 18 and 19 emit
                    // the same content.
                    f6.b("\u8bf7\u8f93\u5165\u5929\u6c14\u9884\u62a5\u542f\u52a8\u547d\u4ee4", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: weatherCommandContent
            // region-start: weatherCommandHint
            case 19: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // Identical to case 18 in literal and arguments.
                    f6.b("\u8bf7\u8f93\u5165\u5929\u6c14\u9884\u62a5\u542f\u52a8\u547d\u4ee4", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: weatherCommandHint
            // region-start: commandPromptContent
            case 20: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // Uncolored label with a longer literal; the call's flags are unchanged.
                    f6.b("\u8bf7\u8f93\u5165\u542f\u52a8\u547d\u4ee4\uff0c\u4e2d\u82f1\u6587\u5747\u53ef\u3002\u5728\u5929\u6c14\u9884\u62a5\u641c\u7d22\u6846\u4e2d\u8f93\u5165\u542f\u52a8\u547d\u4ee4\u540e\u6309\u641c\u7d22\u3002", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: commandPromptContent
            // region-start: bubbleSampleContent
            case 21: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // padding (10) is used twice: for bubbleModifier through a_2.j, and as the
                    // argument to ShapeHelper.roundedCornerShape for w4.a below. Changing it
                    // therefore affects both.
                    float padding = 10;
                    ModifierCompanion modifierCompanion = ModifierCompanion.companion;
                    Modifier bubbleModifier = a_2.j(modifierCompanion, padding);

                    // Same two group keys and the same node sequence as case 8, with a different
                    // arrangement and modifier.
                    $composer.startReplaceableGroup(-483455358);
                    // Arrangement.center here, where case 8 uses spacedBy(16); the horizontal
                    // alignment is the same in both.
                    VerticalArrangement verticalArrangement$iv2 = Arrangement.center;
                    MeasurePolicy columnMeasurePolicy$iv2 = CompositionLocals.rememberMeasurePolicy(verticalArrangement$iv2, AlignmentCompanion.centerHorizontally, $composer);
                    $composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash$iv2 = $composer.compositeKeyHash;
                    Applier applier$iv2 = $composer.getApplier();
                    ComposeUiNodeHelper.Companion.getClass();
                    ComposeUiNodeFactory factory$iv2 = ComposeUiNode.constructor;
                    // bubbleModifier, not the bare companion, is materialized for this column
                    // node.
                    ComposableLambda materialize$iv2 = ComposeNodeHelper.materializerOf(bubbleModifier);

                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory$iv2);
                    } else {
                        $composer.useNode();
                    }

                    ComposeStates.set($composer, columnMeasurePolicy$iv2, ComposeUiNode.setMeasurePolicy);
                    ComposeStates.set($composer, applier$iv2, ComposeUiNode.setDensity);
                    ComposeUiNodeSetter block$iv$iv3 = ComposeUiNode.compositeKeyHashSetter;

                    if ($composer.inserting || !ObjectUtils.equal($composer.rememberedValue(), compositeKeyHash$iv2)) {
                        BitHelper.applyCompositeKeyHash(compositeKeyHash$iv2, $composer, compositeKeyHash$iv2, block$iv$iv3);
                    }

                    // As in case 8, the children below are emitted after this call and before
                    // endNode.
                    BitHelper.invokeWithContent(0, materialize$iv2, new ComposableBlock($composer), $composer, 2058660585);

                    // The key is kept in a local because it is consumed twice: c() gives the text
                    // color here, and h() gives the color passed to w4.a below.
                    LocalColorKey localColorKey = u0_2.a;
                    s0_2 $this$CompositionLocalProvider = (s0_2) $composer.consume(localColorKey);
                    long bubbleTextColor = $this$CompositionLocalProvider.c();
                    int fontSize = 12;
                    long textSize = TextSize.sp(fontSize);
                    // A color and a size are passed, so the last flag is 131058 as in case 11. The
                    // second-to-last flag, 3078, differs from case 11's 3462.
                    f6.b("\u6d45\u8272\u6c14\u6ce1\u793a\u4f8b", null, bubbleTextColor, textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131058);

                    // verticalSpace (6) and the modifierCompanion base go to d.f. The result is
                    // cast to u0.m_2 for composeLayoutNode, so a d.f result of any other runtime
                    // type throws ClassCastException.
                    int verticalSpace = 6;
                    Modifier spacerBase = modifierCompanion;
                    Modifier spacer = d.f(spacerBase, verticalSpace);

                    ComposeLayoutNode.composeLayoutNode($composer, (u0.m_2) spacer);

                    // w4.a receives the rounded shape from padding, the h() color and
                    // DialogSlots.dismissSlot, with 12582912 and 121 passed as given; it is the
                    // last child emitted before endNode.
                    w4.a(null, ShapeHelper.roundedCornerShape(padding), ((s0_2) $composer.consume(localColorKey)).h(), 0L, 0.0F, 0.0F, null, DialogSlots.dismissSlot, $composer, 12582912, 121);

                    // Paired with startNode above; it runs after the label, the spacer node and
                    // the w4.a content.
                    BitHelper.endNode($composer, false, true, false, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: bubbleSampleContent
            // region-start: calculatorCommandContent
            case 22: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // Uncolored label, same frame as case 13.
                    f6.b("\u8bf7\u8f93\u5165\u8ba1\u7b97\u5668\u542f\u52a8\u547d\u4ee4", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: calculatorCommandContent
            // region-start: numericInputHint
            case 23: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // Uncolored label; the flags match the other 0L-color calls.
                    f6.b("\u8bf7\u8f93\u5165\u542f\u52a8\u6570\u5b57\uff0c\u4e0d\u53ef\u8d85\u8fc712\u4f4d", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: numericInputHint
            // region-start: nicknameLabel
            case 24: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    f6.b("\u6635\u79f0", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: nicknameLabel
            // region-start: emptyContent
            case 25: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                // The running branch is empty, so this case emits nothing; only the skip branch
                // does any work, calling skipToGroupEnd.
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // empty body
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: emptyContent
            // region-start: updatingNoticeContent
            case 26: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // Uncolored label, same frame as case 13.
                    f6.b("\u65b0\u7248\u672c\u66f4\u65b0\u6b63\u5728\u4e0b\u8f7d\uff0c\u8bf7\u7a0d\u5019...", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: updatingNoticeContent
            // region-start: feedbackInputContent
            case 27: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    f6.b("\u8bf7\u8f93\u5165\u60a8\u7684\u610f\u89c1\u6216\u5efa\u8bae", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: feedbackInputContent
            // region-start: problemInputContent
            case 28: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    // Uncolored label, same frame as case 13.
                    f6.b("\u8bf7\u8be6\u7ec6\u63cf\u8ff0\u60a8\u9047\u5230\u7684\u95ee\u9898\u6216\u5efa\u8bae...", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: problemInputContent
            // region-start: passwordLabel
            default: {
                // Reached for index 29 and every value outside 0 to 28, negatives included, so an
                // index out of range emits this label instead of throwing.
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                if ((($changed & 3) != 2 || !$composer.isSkipping())) {
                    f6.b("\u5bc6\u7801", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // region-end: passwordLabel
        }
    }
}
