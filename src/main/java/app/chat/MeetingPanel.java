/*
 * Renders one of three composable bodies, chosen by the mode given at construction, and all three
 * share the loading, countdown and input-text states. Each body takes a scope, a composer and an
 * int of change flags from z, and skips its work when nothing changed and the composer allows
 * skipping. The first body shows a countdown, a send label or a microphone box. The second shows a
 * row with an action remembered across recompositions. The third shows content whose visibility
 * follows the loading flag.
 */
package app.chat;

import androidx.compose.material3.f6;

import app.call.ResetStateAction;
import app.chat.ui.ChatScreenKt;
import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.TextSize;
import app.compose.Applier;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdas;
import kotlin.Unit;
import app.functions.Action;
import kotlin.jvm.functions.Function3;
import app.layout.BoxMeasurePolicy;
import app.layout.DialogScope;
import app.measure.MeasurePolicy;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeFactory;
import app.node.ComposeUiNodeHelper;
import app.node.ComposeUiNodeSetter;
import app.scope.ColumnScope;
import app.state.ComposableBlock;
import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.MutableState;
import app.support.BitHelper;
import app.support.TransitionDefaults;
import app.text.StringUtils;
import app.ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.VerticalAlignment;
import app.util.ObjectUtils;

public final class MeetingPanel implements q8.f_2 {
    public final MutableState loading;
    public final MutableState countdown;
    public final MutableState inputText;

    /**
     * The three states are stored as given, so values written to them elsewhere are read on the
     * next call to z.
     */
    public MeetingPanel(MutableState loading, MutableState countdown, MutableState inputText, int mode){
        this.mode = mode;

        this.loading = loading;
        this.countdown = countdown;
        this.inputText = inputText;
    }

    @Override
    public Object z(Object scope, Object sb, Object onReset) {
        switch (this.mode){
            case 0: {
                DialogScope dialogScope = (DialogScope) scope;
                Composer composer = (Composer) sb;
                int i = ((Integer) onReset).intValue();
                dialogScope.getClass();
                // The body runs unless the flags masked with 17 equal 16 and the composer reports
                // it may skip. For example, flags 16 give 16 and allow a skip, while flags 17 give
                // 17 and force the body to run.
                if (((i & 17) != 16 || !composer.isSkipping())) {
                    // Loading is checked first, so the countdown shows even when input text is
                    // present.
                    if (((Boolean) this.loading.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-843546210);
                        // The countdown int gets an "s" suffix, so 12 becomes "12s".
                        f6.b(ChatScreenKt.readIntState3(this.countdown) + "s", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.endGroup(false);
                    } else if (!StringUtils.isBlank((String) this.inputText.getValue())) {
                        // Each branch opens a group with its own key, so the composer keeps each
                        // branch's slots separate when the state switches between branches.
                        composer.startReplaceableGroup(-843431603);
                        f6.b("发送", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-843346942);
                        Modifier modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d.c, 2);
                        VerticalAlignment center = AlignmentCompanion.center;

                        composer.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(center, false, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash = composer.compoundKeyHash;
                        Applier applier = composer.getApplier();

                        ComposeUiNodeHelper.instance.getClass();
                        ComposeUiNodeFactory constructor = ComposeUiNode.constructor;
                        ComposableLambda content = ComposeNodeHelper.materialize(modifier);
                        composer.startNodeGroup();

                        // While inserting, a new node is built from the constructor; otherwise the
                        // node already at this position is reused.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }

                        ComposeStates.setNodeValue(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
                        ComposeStates.setNodeValue(composer, applier, ComposeUiNode.setApplier);
                        ComposeUiNodeSetter keyHashSetter = ComposeUiNode.setCompoundKeyHash;
                        // The key hash is written on insert, or when the remembered value differs,
                        // rather than on every recomposition.
                        if (composer.inserting || !ObjectUtils.isEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                            BitHelper.updateIfChanged(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
                        }
                        Integer i2 = 0;
                        // Runs the content built from the materialized modifier, passing 0 as its
                        // flags.
                        BitHelper.invokeBlock(i2, content, new ComposableBlock(composer), composer, 2058660585);
                        long color = TextSize.toColor(28);
                        // The emoji gets a color from TextSize.toColor(28) and a modifier built
                        // from the companion with 0 and -4.
                        f6.b("🎤", androidx.compose.foundation.layout.a_2.h(ModifierCompanion.companion, 0, -(float) 4), 0L, color, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131060);
                        // Closes the node group and the groups opened for the box, before the
                        // outer branch group is ended.
                        BitHelper.endNodeGroups(composer, false, true, false, false);
                        composer.endGroup(false);
                    }
                } else {
                    // Skipping keeps the output of the previous composition for this group.
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ColumnScope scope2 = (ColumnScope) scope;
                Composer composer = (Composer) sb;
                int i3 = ((Integer) onReset).intValue();
                scope2.getClass();
                if (((i3 & 17) != 16 || !composer.isSkipping())) {
                    composer.startReplaceableGroup(-1746271574);
                    // The EMPTY sentinel means nothing is stored yet. The action is then built
                    // once and stored, so later recompositions reuse the same instance.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new ResetStateAction(this.loading, this.countdown, this.inputText, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    Action function0 = (Action) rememberedValue;
                    composer.endGroup(false);
                    // The row gets the ticket emoji, the label "会议号加入" (join by meeting number)
                    // and the remembered action as its callback.
                    ChatScreenKt.VoiceMessageRow("🎫", "会议号加入", function0, true, 0L, 0.0F, composer, 3510, 112);
                } else {
                    composer.skipCurrentGroup();
                }

                return Unit.INSTANCE;
            }

            default: {
                ColumnScope scope3 = (ColumnScope) scope;
                Composer composer = (Composer) sb;
                int i5 = ((Integer) onReset).intValue();
                scope3.getClass();
                if (((i5 & 17) != 16 || !composer.isSkipping())) {
                    // Visibility follows the loading state, so it changes whenever loading is
                    // written.
                    Boolean visible = Boolean.valueOf(((Boolean) this.loading.getValue()).booleanValue());
                    // The content lambda is keyed -606408506 and wraps the countdown and
                    // input-text states with mode 5, between the default enter and exit
                    // transitions.
                    androidx.compose.animation.a_2.b(visible, null, TransitionDefaults.enterTransition(null, 3), TransitionDefaults.exitTransition(null, 3), null, ComposableLambdas.composable(composer, -606408506, new GroupMenuContent(this.countdown, this.inputText, 5)), composer, 200064);
                } else {
                    composer.skipCurrentGroup();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Set once in the constructor; 0 and 1 select their own branches, and any other value selects
     * the last branch.
     */
    public final int mode;
}
