/*
 * Builds a password-check panel, choosing its work by kind. Kind 0 hands w4.a a 16-radius shape, a
 * color read through s0_2.j and a kind-1 copy of itself. Kind 1 emits a column with a title, a
 * hint, a masked input, an optional error line and an end-aligned row of two y0_2.i buttons. The
 * input's change handler and the second button's task both receive passwordState and errorState,
 * so they work on the same values the panel reads. The first button calls onSubmit directly.
 */
package app.settings;

import androidx.compose.material3.f5_2;
import androidx.compose.material3.f6;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.s2_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.w4;
import androidx.compose.material3.y0_2;
import androidx.compose.material3.y2_2;

import app.border.BorderStroke;

import app.call.FormInputHandler;
import app.call.MessageManager;
import app.call.UiActionTask;

import app.chat.ui.BorderStrokes;
import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.TextSize;

import app.compat.BulletMaskTransformation;

import app.function.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.graphics.ColorFactory;
import app.graphics.ColorValue;

import app.helpers.ComposeHelpers;

import kotlin.Unit;

import app.layout.Arrangement;
import app.layout.ColumnPolicy;
import app.layout.HorizontalArrangement;
import app.layout.PaddingValues;
import app.layout.RowPolicy;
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
import app.state.MutableState;
import app.state.SnapshotPolicy;

import app.text.FontWeight;

import app.ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.VerticalAlignment;

import app.util.ObjectUtils;

public final class PasswordSettingsContent implements q8.e_2 {
    /**
     * B reads kind to pick its branch: 0 builds the outer wrapper and any other value builds the
     * body. The wrapper always creates its inner instance with 1.
     */
    public final int kind;
    public final MutableState passwordState;
    public final MutableState errorState;
    /**
     * onSubmit goes to the first button as is, with no remember group around it, so a new onSubmit
     * takes effect on the next pass that is not skipped.
     */
    public final Action onSubmit;
    /**
     * repository and onDismiss are the two keys that decide when the second button's task is
     * rebuilt.
     */
    public final MessageManager repository;
    public final Action onDismiss;

    public PasswordSettingsContent(MutableState passwordState, MutableState errorState,
                                   Action onSubmit, MessageManager repository,
                                   Action onDismiss, int kind) {
        this.kind = kind;
        this.passwordState = passwordState;
        this.errorState = errorState;
        this.onSubmit = onSubmit;
        this.repository = repository;
        this.onDismiss = onDismiss;
    }

    /**
     * Runs one composition pass. composerArg must be a Composer and changedArg a boxed Integer of
     * change flags, or the casts throw before anything is emitted.
     */
    @Override
    public final Object B(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Low two bits equal to 2 mean no input changed. When the composer also allows
                    // skipping, the wrapper group is skipped and nothing is re-emitted.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        RoundedShape shape = ShapeHelper.rounded(16);
                        long containerColor = ((s0_2) composer.consume(u0_2.a)).j();
                        // A new kind-1 instance carrying the same two states, onSubmit, repository
                        // and onDismiss is wrapped by ComposableLambdas.create under a fixed key
                        // and passed to w4.a.
                        w4.a(androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F), shape,
                                containerColor, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.create(composer, -1565472792,
                                        new PasswordSettingsContent(this.passwordState, errorState, onSubmit, repository,
                                                onDismiss, 1)),
                                composer, 12582918, 120);
                    }
                }
                return unit;
            default:
                {
                    Composer composer2 = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // num is the boxed zero passed to both startSkippable calls, for the column
                    // and the row.
                    Integer num = 0;
                    if ((changed & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // d.d with 1.0F is applied first and a_2.j with 24 second. The column
                        // aligns children to the start edge with 16 between them.
                        Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.d.d(modifier, 1.0F), 24);
                        SpacedArrangement vertical = Arrangement.spacedBy(16);
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnPolicy.measurePolicy(vertical, AlignmentCompanion.start,
                                composer2);
                        // Key hash and composition locals are read before the node starts, so they
                        // can be written onto the node once it exists.
                        composer2.startReplaceableGroup(-1323940314);
                        int keyHash = composer2.compoundKeyHash;
                        CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                        ComposeUiNodeHelper.companion.getClass();
                        NodeFactory nodeFactory = ComposeUiNode.factory;
                        ComposableLambda columnContent = ComposeNodeHelper.materializerOf(columnModifier);
                        composer2.startReusableNode();
                        // On first composition a node is created from the factory; otherwise the
                        // existing node is reused. The setters below run on both paths.
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeSetter measurePolicySetter = ComposeUiNode.measurePolicySetter;
                        ComposeStates.set(composer2, measurePolicy, measurePolicySetter);
                        NodeSetter localMapSetter = ComposeUiNode.localMapSetter;
                        ComposeStates.set(composer2, localMap, localMapSetter);
                        NodeSetter keyHashSetter = ComposeUiNode.keyHashSetter;
                        // The key hash is rewritten only when inserting or when the remembered
                        // value differs from it, which avoids a node update on every pass.
                        if (composer2.inserting || !ObjectUtils.areEqual(composer2.rememberedValue(), keyHash)) {
                            ComposeHelpers.updateKeyHash(keyHash, composer2, keyHash, keyHashSetter);
                        }
                        // From here until the first endNode, every emitted element becomes a child
                        // of this column.
                        ContentGroups.startSkippable(composer2, columnContent, composer2, num, 2058660585);
                        long titleSize = TextSize.sp(20);
                        FontWeight titleWeight = FontWeight.bold;
                        // Title: 20 sp bold, colored by y0_2.p(composer2).e(). The hint below uses
                        // ComposeHelpers.contentColor with 0.6 at 14 sp.
                        f6.b("验证密码", null, y0_2.p(composer2).e(), titleSize, titleWeight, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer2, 199686, 0, 131026);
                        long hintSize = TextSize.sp(14);
                        f6.b("请输入启动密码以关闭此功能", null,
                                ComposeHelpers.contentColor(composer2, 0.6F), hintSize, null,
                                0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer2, 3078,
                                0, 131058);
                        MutableState passwordState = this.passwordState;
                        // passwordState must hold a String, or this cast throws. Reading it here
                        // ties this pass to the state, so the field shows new text only after the
                        // state changes and the panel recomposes.
                        String value = (String) passwordState.getValue();
                        // A new BulletMaskTransformation is created on every pass that is not
                        // skipped and is passed as the field's visual transformation.
                        BulletMaskTransformation visualTransformation = new BulletMaskTransformation();
                        Modifier inputModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                        s2_2 textFieldDefaults = s2_2.a;
                        long accentColor = y0_2.p(composer2).e();
                        long dimColor = ComposeHelpers.contentColor(composer2, 0.5F);
                        long secondAccentColor = y0_2.p(composer2).e();
                        long secondDimColor = ComposeHelpers.contentColor(composer2, 0.6F);
                        // accentColor and secondAccentColor are the same e() color, and the two
                        // dim values use alpha 0.5 and 0.6. Every other color slot is passed as 0L
                        // or null.
                        f5_2 fieldColors = s2_2.c(y0_2.p(composer2).e(), y0_2.p(composer2).e(),
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                null, accentColor,
                                dimColor, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L,
                                secondAccentColor,
                                secondDimColor, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, composer2, 2122311676, 4095);
                        // The change handler is remembered with no keys. It is built only when the
                        // slot is EMPTY, so it keeps the passwordState and errorState it was given
                        // on first composition.
                        composer2.startReplaceableGroup(-1633490746);
                        Object rememberedHandler = composer2.rememberedValue();
                        MutableState errorState = this.errorState;
                        SnapshotPolicy empty = ComposerEmpty.EMPTY;
                        if (rememberedHandler == empty) {
                            rememberedHandler = new FormInputHandler(passwordState, errorState, 20);
                            composer2.updateRememberedValue(rememberedHandler);
                        }
                        Function1 onValueChange = (Function1) rememberedHandler;
                        composer2.endReplaceableGroup(false);
                        // The field receives the current text, the remembered handler, labelSlot
                        // content and the mask transformation.
                        y2_2.a(value, onValueChange, inputModifier,
                                false, null, DialogSlots.labelSlot, null, null, null, false, visualTransformation,
                                null, null, true, 0, 0, null,
                                null, fieldColors, composer2, 1573296, 12582912,
                                4046776);
                        // The error line is emitted only when errorState holds a non-empty string.
                        // errorState must hold a non-null String, or length() throws.
                        if (((String) errorState.getValue()).length() > 0) {
                            // Each branch opens a group with its own key, so the single
                            // endReplaceableGroup below always closes exactly one. Toggling
                            // between shown and hidden error replaces that group instead of
                            // shifting later slots.
                            composer2.startReplaceableGroup(834857778);
                            String errorText = (String) errorState.getValue();
                            long errorSize = TextSize.sp(12);
                            // Error text is 12 sp, colored by the b() color of y0_2.p.
                            f6.b(errorText, null,
                                    y0_2.p(composer2).b(), errorSize, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composer2, 3072,
                                    0, 131058);
                        } else {
                            composer2.startReplaceableGroup(648354276);
                        }
                        composer2.endReplaceableGroup(false);
                        Modifier buttonsModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
                        // The row pushes its buttons to the end edge and centers them vertically.
                        // It reuses the column's node factory and setters.
                        HorizontalArrangement arrangement = Arrangement.end;
                        VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowPolicy.measurePolicy(arrangement, centerVertically,
                                composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        int rowKeyHash = composer2.compoundKeyHash;
                        CompositionLocalMap rowLocalMap = composer2.currentCompositionLocalMap();
                        ComposableLambda rowContent = ComposeNodeHelper.materializerOf(buttonsModifier);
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
                        float borderWidth = 1;
                        // Border falls back to a light gray unless the surface color is pure white
                        BorderStroke stroke = BorderStrokes.create(borderWidth,
                                ColorValue.same(y0_2.p(composer2).a(), ColorFactory.fromArgb(4294967295L))
                                        ? ColorValue.borderDefault : ColorFactory.fromArgb(4291611852L));
                        float cornerRadius = 8;
                        RoundedShape shape2 = ShapeHelper.rounded(cornerRadius);
                        PaddingValues contentPadding = androidx.compose.material3.v_2.a;
                        // Both buttons call ComposeHelpers.buttonColors with 0L and 13, so they
                        // get matching colors.
                        androidx.compose.material3.u_2 submitColors = ComposeHelpers.buttonColors(composer2,
                                0L, composer2, 13);
                        // a_2.n receives cornerRadius (8) as its third float, with 11. Only the
                        // first button gets a modifier; the second receives null.
                        Modifier submitModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F,
                                cornerRadius, 0.0F, 11);
                        ComposableLambda submitLabel = DialogSlots.cardSlot;
                        // First button: onSubmit, with cardSlot content.
                        y0_2.i(onSubmit, submitModifier, false, shape2, submitColors,
                                stroke, null, null, submitLabel, composer2, 805306416,
                                420);
                        // The second stroke repeats the white check independently, so both borders
                        // switch together when the surface color changes.
                        BorderStroke stroke2 = BorderStrokes.create(borderWidth,
                                ColorValue.same(y0_2.p(composer2).a(), ColorFactory.fromArgb(4294967295L))
                                        ? ColorValue.borderDefault : ColorFactory.fromArgb(4291611852L));
                        RoundedShape shape3 = ShapeHelper.rounded(cornerRadius);
                        androidx.compose.material3.u_2 cancelColors = ComposeHelpers.buttonColors(composer2,
                                0L, composer2, 13);
                        // The second button's task is rebuilt in any of these cases: repository
                        // changes by instance, onDismiss changes by equality, or the slot is
                        // EMPTY. passwordState and errorState are captured but not compared.
                        composer2.startReplaceableGroup(-1224400529);
                        MessageManager repository = this.repository;
                        boolean repositoryChanged = composer2.changedInstance(repository);
                        Action onDismiss = this.onDismiss;
                        // The non-short-circuit | makes both comparisons run, so each reads its
                        // slot on every pass.
                        boolean anyChanged = repositoryChanged | composer2.changed(onDismiss);
                        Object rememberedAction = composer2.rememberedValue();
                        if (anyChanged || rememberedAction == empty) {
                            // UiActionTask, built with 8, captures repository, onDismiss and both
                            // states.
                            UiActionTask task = new UiActionTask(repository, onDismiss, passwordState, errorState, 8);
                            composer2.updateRememberedValue(task);
                            rememberedAction = task;
                        }
                        // The remembered object is cast to q8.a_2 and passed straight to y0_2.i,
                        // with listSlot content and a null modifier.
                        q8.a_2 confirmAction = (q8.a_2) rememberedAction;
                        composer2.endReplaceableGroup(false);
                        y0_2.i(confirmAction, null, false, shape3, cancelColors, stroke2, null, null,
                                DialogSlots.listSlot, composer2, 805306368,
                                422);
                        // These two endNode calls pair with the row node and then the column node,
                        // in reverse order of opening. Removing either one unbalances the
                        // composer's groups.
                        ComposeHelpers.endNode(composer2, false, true, false, false);
                        ComposeHelpers.endNode(composer2, false, true, false, false);
                    }
                }
                return unit;
        }
    }
}
