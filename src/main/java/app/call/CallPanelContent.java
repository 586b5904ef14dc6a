/*
 * Serves several unrelated callbacks through the single three-argument z method of q8.f_2,
 * choosing the behavior from the kind fixed at construction. Kinds 0 and 1 act as result handlers
 * that take (success flag, reason text, JSON object), update MessageManager state, then forward
 * the outcome. Kinds 2 to 6 and the default branch act as composable bodies that take (scope,
 * Composer, changed mask) and emit UI. The four Object fields carry each branch's inputs and are
 * cast to the types that branch expects, so the constructor used and the kind it sets must agree.
 */
package app.call;

import android.content.Context;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.border.Border;
import app.call2.ImagePickAction;
import app.chat.ActionResultCallback;
import app.chat.ComposableLambdaKeys;
import app.chat.MemberRemovalAction;
import app.chat.PlaybackStateUpdater;
import app.chat.ResultUpdater;
import app.chat.ui.BorderHelper;
import app.chat.ui.ChatScreenKt;
import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.DialogComposablesKt;
import app.chat.ui.FilledAddIconKt;
import app.chat.ui.TextSize;
import app.chat.ui2.ComposeLayoutNode;
import app.color.AlphaColor;
import graphics.ColorBuilder;
import kotlin.Unit;
import app.dialog.DialogContents;
import app.font.TextColor;
import app.function.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.intrinsics.ObjectUtils;
import app.lambda.Applier;
import app.lambda.ComposableLambda;
import app.lambda.ComposableLambdas;
import app.layout.Arrangement;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnScope;
import app.layout.CompositionLocals;
import app.layout.ContentPadding;
import app.layout.DialogScope;
import app.layout.VerticalArrangement;
import app.lazy.ItemScope;
import app.measure.MeasurePolicy;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeFactory;
import app.node.ComposeUiNodeSetter;
import app.result.ImageCallback;
import app.meeting.ChatBackgroundSettings;
import app.shape.RoundedShape;
import app.shape.ShapeHelper;
import app.state.ComposableBlock;
import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.LocalColorKey;
import app.state.MutableState;
import app.state.ValueHolder;
import app.support.BitHelper;
import app.text.StringUtils;
import app.textinput.InputOptions;
import app.ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.VerticalAlignment;
import app.vector.VectorIcon;

import org.json.JSONObject;

/**
 * 按 kind 分派的多个 Composable 内容与结果回调
 */
public final class CallPanelContent implements q8.f_2 {

    /**
     * Selects the branch in z. Values 0 to 6 map to their cases, and any other value, such as 7,
     * falls into the default member-list branch.
     */
    public final int kind;
    /**
     * owner, text, stateA and stateB hold branch-specific inputs whose meaning changes with kind.
     * For example, text is a conversation id for kinds 0 to 2 but a title string for kind 6, and
     * stateB is a result callback for kinds 0 and 1 but a MutableState for the composable kinds.
     */
    public final Object owner;
    public final Object text;
    public final Object stateA;
    public final Object stateB;

    /**
     * Casts its three arguments according to kind, so arguments of the wrong shape surface here as
     * a ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object z(
            final Object scope,
            final Object composer,
            final Object changed) {
        switch (this.kind) {
            default: {
                // Default branch: owner must be a List of String ids; one clickable entry is
                // emitted per id, in list order.
                Iterable memberIds = (List) this.owner;
                Function1 selectedIdsSetter = (Function1) this.text;
                Function1 labelProvider = (Function1) this.stateA;
                MutableState menuState = (MutableState) this.stateB;
                ColumnScope cs = (ColumnScope) scope;
                Composer comp = (Composer) composer;
                int chg = (Integer) changed;
                cs.getClass();
                // Skips only when bit 0 (forced recompose) is clear and bit 4 is set and the
                // composer reports it can skip. For example, a mask of 16 may skip, while 17 or 0
                // always recomposes.
                if ((chg & 17) == 16 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    for (String userId : (Iterable<String>) memberIds) {
                        // Each entry's content is a composable lambda built from this id and
                        // labelProvider.
                        ComposableLambda avatar = ComposableLambdas.composableLambda(comp, 1608243930,
                                new ContextCallback(userId, labelProvider, 11));
                        comp.startReplaceGroup(-1746271574);
                        boolean changedG = comp.changed(selectedIdsSetter);
                        boolean changedU = comp.changed(userId);
                        Object cbG = comp.rememberedValue();
                        // The click action is cached in the composer and rebuilt only when the
                        // setter or the id changes, or when nothing is stored yet. menuState is
                        // captured but is not a key.
                        if ((changedG | changedU) || cbG == ComposerEmpty.EMPTY) {
                            cbG = new UiAction(selectedIdsSetter, userId, menuState, 5);
                            comp.updateRememberedValue(cbG);
                        }
                        q8.a_2 onClick = (q8.a_2) cbG;
                        comp.end(false);
                        androidx.compose.material3.y0_2.e(avatar, onClick, null, false, null, null, null, comp, 6);
                    }
                }
                return Unit.INSTANCE;
            }
            // Result handler: on success, removes the message whose id is in stateA from the
            // history list stored under text, then reports the outcome to the callback in stateB.
            case 0: {
                MessageManager mm = (MessageManager) this.owner;
                String kid = (String) this.text;
                String mid = (String) this.stateA;
                ActionResultCallback cb = (ActionResultCallback) this.stateB;
                boolean ok = ((Boolean) scope).booleanValue();
                String reason = (String) composer;
                JSONObject obj = (JSONObject) changed;
                // A null reason fails here with a NullPointerException before any state changes.
                reason.getClass();
                if (ok) {
                    // If no list is stored for this conversation, nothing is removed and
                    // onHistoryChanged is not called.
                    Collection list = (List) mm.messageHistory.get(kid);
                    if (list != null) {
                        IdMatcher pred = new IdMatcher(mid, 6);
                        // removeIf drops every entry the IdMatcher accepts, so several entries
                        // with the same id all go; matching none is harmless.
                        list.removeIf(new RemovalPredicate(pred, 6));
                        mm.onHistoryChanged(kid);
                    }
                }
                // The callback runs on both success and failure, after any local removal, so its
                // receiver already sees the trimmed history.
                cb.invoke(Boolean.valueOf(ok), reason);
                return Unit.INSTANCE;
            }
            // Result handler: on success, records the id in dedupedIds for this conversation,
            // drops matching group announcements, and notifies group state before forwarding the
            // outcome.
            case 1: {
                MessageManager gm = (MessageManager) this.owner;
                String kid = (String) this.text;
                String mid = (String) this.stateA;
                ChatSettingsScreen cb = (ChatSettingsScreen) this.stateB;
                boolean ok = ((Boolean) scope).booleanValue();
                String details = (String) composer;
                JSONObject obj = (JSONObject) changed;
                details.getClass();
                if (ok) {
                    LinkedHashMap map = gm.dedupedIds;
                    Set set = (Set) map.get(kid);
                    // The first id for a conversation creates a LinkedHashSet, which keeps
                    // insertion order and ignores repeats; adding the same id twice leaves one
                    // entry.
                    if (set == null) {
                        Set hs = new LinkedHashSet();
                        map.put(kid, hs);
                        set = hs;
                    }
                    set.add(mid);
                    // Unlike kind 0, the group-change notification below runs whether or not an
                    // announcement list exists.
                    Collection list = (List) gm.groupAnnouncements.get(kid);
                    if (list != null) {
                        IdMatcher pred = new IdMatcher(mid, 3);
                        list.removeIf(new RemovalPredicate(pred, 2));
                    }
                    gm.onGroupStateChanged();
                }
                // The outcome is forwarded on failure as well, with no local change made.
                cb.invoke(Boolean.valueOf(ok), details);
                return Unit.INSTANCE;
            }
            // Renders one speak request as a full-width row padded by 12. The requester label
            // takes the remaining width, followed by two bordered buttons.
            case 2: {
                SpeakApplyRequest msg = (SpeakApplyRequest) this.stateA;
                MessageManager mm = (MessageManager) this.owner;
                String kid = (String) this.text;
                MutableState pendingFlag = (MutableState) this.stateB;
                ColumnScope cs = (ColumnScope) scope;
                Composer comp = (Composer) composer;
                int chg = (Integer) changed;
                cs.getClass();

                if ((chg & 17) == 16 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    Modifier fullWidthPad = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F), 12);
                    VerticalAlignment alignStart = AlignmentCompanion.VERTICAL;
                    comp.startReplaceGroup(693286680);
                    MeasurePolicy measurePolicy = ColumnMeasurePolicy.measurePolicy(Arrangement.DEFAULT, alignStart, comp);
                    comp.startReplaceGroup(-1323940314);
                    int density = comp.compoundKeyHash;
                    Applier applier = comp.currentCompositionLocalMap();
                    ComposeUiNodeFactory factory = ComposeUiNode.CONSTRUCTOR;
                    ComposableLambda modifierWrapper = ComposeNodeHelper.materializerOf(fullWidthPad);
                    comp.startReusableNode();
                    // A new layout node is created only while the composer is inserting. On
                    // recomposition the existing node is reused, and only its measure policy,
                    // locals and key hash are refreshed.
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    ComposeStates.update(comp, measurePolicy, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposeStates.update(comp, applier, ComposeUiNode.SET_LOCALS);
                    ComposeUiNodeSetter densitySetter = ComposeUiNode.SET_KEY_HASH;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value.
                    if (comp.inserting || !ObjectUtils.areEqual(comp.rememberedValue(), density)) {
                        BitHelper.updateKeyHash(density, comp, density, densitySetter);
                    }
                    BitHelper.startContent(0, modifierWrapper, new ComposableBlock(comp), comp, 2058660585);

                    String requesterName = msg.applicantNickname;
                    // A blank nickname falls back to the applicant id: with a nickname of spaces
                    // and an id of u42, the label reads "u42 申请发言".
                    if (StringUtils.isBlank(requesterName)) {
                        requesterName = msg.applicantId;
                    }
                    requesterName = requesterName.concat(" 申请发言");
                    LocalColorKey primaryKey = androidx.compose.material3.u0_2.a;
                    long primaryText = ((androidx.compose.material3.s0_2) comp.consume(primaryKey)).e();
                    androidx.compose.material3.f6.b(
                            requesterName,
                            DialogScope.weighted(ModifierCompanion.INSTANCE),
                            primaryText,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0, false, 0, 0, null, null,
                            comp, 0, 0, 131064);

                    // Border color and button colors are all read from the current theme's color
                    // scheme through consume, so they follow theme changes.
                    long containerColor = ((androidx.compose.material3.s0_2) comp.consume(primaryKey)).e();
                    app.border.BorderLine approveBorder = BorderHelper.border(1, containerColor);
                    RoundedShape approveShape = ShapeHelper.rounded(12);

                    ContentPadding buttonColors = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.u_2 approveColors = androidx.compose.material3.v_2.b(
                            ((androidx.compose.material3.s0_2) comp.consume(primaryKey)).a(),
                            ((androidx.compose.material3.s0_2) comp.consume(primaryKey)).e(),
                            comp, 12);
                    // The first button's action is cached and rebuilt only when the manager
                    // instance, the conversation id or the request changes. pendingFlag is not a
                    // key, so a cached action keeps the state object it was first given.
                    comp.startReplaceGroup(-1224400529);
                    boolean changedCtx = comp.changedInstance(mm) | comp.changed(kid) | comp.changed(msg);
                    Object approveClickCb = comp.rememberedValue();
                    if (changedCtx || approveClickCb == ComposerEmpty.EMPTY) {
                        // The trailing 0 is the only thing that sets this action apart from the
                        // second button's, which passes 1 with otherwise identical arguments.
                        approveClickCb = new MemberRemovalAction(mm, kid, msg, pendingFlag, 0);
                        comp.updateRememberedValue(approveClickCb);
                    }
                    Action onApprove = (Action) approveClickCb;
                    comp.end(false);
                    androidx.compose.material3.y0_2.i(onApprove, null, false,
                            approveShape, approveColors, approveBorder,
                            null, null, StateKeys.dialogButton14,
                            comp, 805306368, 422);

                    // An 8-wide spacer separates the two buttons.
                    ComposeLayoutNode.composeLayoutNode(comp,
                            androidx.compose.foundation.layout.d.o(ModifierCompanion.INSTANCE, 8));

                    long denyContainerColor = ((androidx.compose.material3.s0_2) comp.consume(primaryKey)).e();
                    app.border.BorderLine denyBorder = BorderHelper.border(1, denyContainerColor);
                    RoundedShape denyShape = ShapeHelper.rounded(12);
                    androidx.compose.material3.u_2 denyColors = androidx.compose.material3.v_2.b(
                            ((androidx.compose.material3.s0_2) comp.consume(primaryKey)).a(),
                            ((androidx.compose.material3.s0_2) comp.consume(primaryKey)).e(),
                            comp, 12);
                    // Same caching rule as the first button, but in its own replace group, so each
                    // button has a separate remembered slot.
                    comp.startReplaceGroup(-1224400529);
                    boolean changedCtx2 = comp.changedInstance(mm) | comp.changed(kid) | comp.changed(msg);
                    Object denyClickCb = comp.rememberedValue();
                    if (changedCtx2 || denyClickCb == ComposerEmpty.EMPTY) {
                        denyClickCb = new MemberRemovalAction(mm, kid, msg, pendingFlag, 1);
                        comp.updateRememberedValue(denyClickCb);
                    }
                    Action onDeny = (Action) denyClickCb;
                    comp.end(false);
                    androidx.compose.material3.y0_2.i(onDeny, null, false,
                            denyShape, denyColors, denyBorder,
                            null, null, StateKeys.dialogButton8,
                            comp, 805306368, 422);

                    // Closes the row node opened by startContent above; the two calls must stay
                    // paired.
                    BitHelper.endContent(comp, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            // Renders the add-member row. Its click callback is remembered with no keys, so it is
            // created once and keeps using the four state objects it captured first.
            case 3: {
                MutableState nameRef = (MutableState) this.owner;
                MutableState avatarRef = (MutableState) this.text;
                MutableState dialogShownRef = (MutableState) this.stateA;
                MutableState pickedImageRef = (MutableState) this.stateB;
                ItemScope cs = (ItemScope) scope;
                Composer comp = (Composer) composer;
                int chg = (Integer) changed;
                cs.getClass();
                if ((chg & 17) == 16 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    comp.startReplaceGroup(-1224400529);
                    Object clickCb = comp.rememberedValue();
                    if (clickCb == ComposerEmpty.EMPTY) {
                        clickCb = new PlaybackStateUpdater(nameRef, avatarRef, dialogShownRef, pickedImageRef, 0);
                        comp.updateRememberedValue(clickCb);
                    }
                    q8.a_2 onClick = (q8.a_2) clickCb;
                    comp.end(false);
                    ChatScreenKt.VoiceMessageRow("\uD83D\uDC65", "添加成员", onClick, true, 0L, 0.0f, comp, 3510, 112);
                }
                return Unit.INSTANCE;
            }
            // Renders the rename-group row. The click callback is rebuilt only when the ChatGroup
            // instance changes by identity; the three states are captured but are not keys.
            case 4: {
                ChatGroup gi = (ChatGroup) this.owner;
                MutableState nameRef = (MutableState) this.text;
                MutableState tempNameRef = (MutableState) this.stateA;
                MutableState editingRef = (MutableState) this.stateB;
                ItemScope cs = (ItemScope) scope;
                Composer comp = (Composer) composer;
                int chg = (Integer) changed;
                cs.getClass();
                if ((chg & 17) == 16 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    comp.startReplaceGroup(-1224400529);
                    boolean changedGi = comp.changedInstance(gi);
                    Object clickCb = comp.rememberedValue();
                    if (changedGi || clickCb == ComposerEmpty.EMPTY) {
                        clickCb = new ResultUpdater(gi, nameRef, tempNameRef, editingRef, 1);
                        comp.updateRememberedValue(clickCb);
                    }
                    q8.a_2 onClick = (q8.a_2) clickCb;
                    comp.end(false);
                    ChatScreenKt.VoiceMessageRow("\u270F\uFE0F", "修改群名称", onClick, true, 0L, 0.0f, comp, 3126, 112);
                }
                return Unit.INSTANCE;
            }
            // Renders the custom-background button, which opens an image pick through the two
            // callbacks.
            case 5: {
                Context ctx = (Context) this.owner;
                ImageCallback srcCallback = (ImageCallback) this.text;
                ImageCallback imgCallback = (ImageCallback) this.stateA;
                ValueHolder bgSettings = (MutableState) this.stateB;
                ItemScope cs = (ItemScope) scope;
                Composer comp = (Composer) composer;
                int chg = (Integer) changed;
                cs.getClass();
                if ((chg & 17) == 16 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    app.vector.StateHolder unusedRef = FilledAddIconKt.getAddIcon();
                    // Whether the saved background settings hold an image path is read on every
                    // composition and passed to ActionButton as its third argument.
                    boolean hasChatBg = ((ChatBackgroundSettings) bgSettings.getValue()).hasImagePath();
                    comp.startReplaceGroup(-1746271574);
                    boolean changedCtx = comp.changedInstance(ctx);
                    boolean changedSrc = comp.changedInstance(srcCallback);
                    boolean changedImg = comp.changedInstance(imgCallback);
                    Object pickCb = comp.rememberedValue();
                    // The pick action is rebuilt whenever the context or either image callback
                    // changes by identity.
                    if ((changedCtx | changedSrc | changedImg) || pickCb == ComposerEmpty.EMPTY) {
                        pickCb = new ImagePickAction(ctx, srcCallback, imgCallback, 1);
                        comp.updateRememberedValue(pickCb);
                    }
                    // The remembered Function0 is wrapped so it can be passed to ActionButton as
                    // its click handler.
                    functions.Action onClick = functions.Action.of((kotlin.jvm.functions.Function0) pickCb);
                    comp.end(false);
                    DialogComposablesKt.ActionButton("自定义", unusedRef, hasChatBg, onClick, (app.state.UiComposer) comp, 6, 0);
                }
                return Unit.INSTANCE;
            }
            // Renders the add-friend form: a title, an id field, an optional name line and a
            // full-width button, stacked in a column padded by 16 with 8 between children.
            case 6: {
                String title = (String) this.text;
                MessageManager mm = (MessageManager) this.owner;
                MutableState userId = (MutableState) this.stateA;
                MutableState userName = (MutableState) this.stateB;
                ItemScope cs = (ItemScope) scope;
                Composer comp = (Composer) composer;
                int chg = (Integer) changed;
                cs.getClass();

                if ((chg & 17) == 16 && comp.isSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    Modifier fullWidth = androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F);
                    Modifier padded = androidx.compose.foundation.layout.a_2.j(fullWidth, 16);
                    VerticalArrangement spacedArrangement = Arrangement.spacedBy(8);
                    comp.startReplaceGroup(-483455358);
                    MeasurePolicy colMeasure = CompositionLocals.measurePolicy(spacedArrangement, AlignmentCompanion.HORIZONTAL, comp);
                    comp.startReplaceGroup(-1323940314);
                    int compKey = comp.compoundKeyHash;
                    Applier applier = comp.currentCompositionLocalMap();
                    ComposeUiNodeFactory factory = ComposeUiNode.CONSTRUCTOR;
                    ComposableLambda modifierBlock = ComposeNodeHelper.materializerOf(padded);
                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    ComposeStates.update(comp, colMeasure, ComposeUiNode.SET_MEASURE_POLICY);
                    ComposeStates.update(comp, applier, ComposeUiNode.SET_LOCALS);
                    ComposeUiNodeSetter keySetter = ComposeUiNode.SET_KEY_HASH;
                    if (comp.inserting || !ObjectUtils.areEqual(comp.rememberedValue(), compKey)) {
                        BitHelper.updateKeyHash(compKey, comp, compKey, keySetter);
                    }
                    BitHelper.startContent(0, modifierBlock, new ComposableBlock(comp), comp, 2058660585);

                    androidx.compose.material3.f6.b(
                            "添加好友",
                            null,
                            0L,
                            TextSize.sp(16),
                            TextColor.STRONG,
                            0L,
                            null, null,
                            0L,
                            0, false, 0, 0, null, null,
                            comp, 199686, 0, 131030);

                    String uidValue = (String) userId.getValue();
                    comp.startReplaceGroup(5004770);
                    Object uidChangeCb = comp.rememberedValue();
                    if (uidChangeCb == ComposerEmpty.EMPTY) {
                        // The value-change setter is remembered with no keys, so it stays bound to
                        // the userId state captured on first composition.
                        uidChangeCb = new app.blur.StateSetter(14, (app.state.t0_2) userId);
                        comp.updateRememberedValue(uidChangeCb);
                    }
                    Function1 onUidChange = (Function1) uidChangeCb;
                    comp.end(false);
                    androidx.compose.material3.y2_2.a(
                            uidValue,
                            onUidChange,
                            androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F),
                            false,
                            null,
                            null,
                            CallLabels.FIELD_LABEL,
                            null,
                            null,
                            false,
                            null,
                            new InputOptions(3, 0, 11),
                            null,
                            false,
                            0, 0,
                            null, null, null,
                            comp, 12583344, 196608, 8355704);

                    // The name line appears only when userName is non-blank. Each branch opens its
                    // own replace group so that showing and hiding the line keep separate groups,
                    // and the shared end() below closes whichever group was started.
                    if (!StringUtils.isBlank((String) userName.getValue())) {
                        comp.startReplaceGroup(145788805);
                        String nameValue = (String) userName.getValue();
                        long textSize = TextSize.sp(12);
                        long infoColor = ((androidx.compose.material3.s0_2) comp.consume(androidx.compose.material3.u0_2.a)).b();
                        androidx.compose.material3.f6.b(
                                nameValue,
                                androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F),
                                infoColor,
                                textSize,
                                null,
                                0L,
                                null, null,
                                0L,
                                0, false, 0, 0, null, null,
                                comp, 3120, 0, 131056);
                    } else {
                        comp.startReplaceGroup(126491894);
                    }
                    comp.end(false);

                    {
                        Modifier buttonModifier = androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F);
                        LocalColorKey borderColorKey = androidx.compose.material3.u0_2.a;
                        long currentThemeColor = ((androidx.compose.material3.s0_2) comp.consume(borderColorKey)).a();
                        // 主题色为白色时使用另一种边框颜色
                        long borderColor = AlphaColor.equal(currentThemeColor, ColorBuilder.fromArgb(4294967295L))
                                ? AlphaColor.DEFAULT : ColorBuilder.fromArgb(4291611852L);
                        app.border.BorderLine border = BorderHelper.border(2, borderColor);
                        RoundedShape shape = ShapeHelper.rounded(12);
                        ContentPadding btnTextStyle = androidx.compose.material3.v_2.a;
                        androidx.compose.material3.u_2 btnColors = androidx.compose.material3.v_2.b(
                                0L,
                                ((androidx.compose.material3.s0_2) comp.consume(borderColorKey)).e(),
                                comp, 13);
                        comp.startReplaceGroup(-1224400529);
                        boolean displayNameChanged = comp.changed(title);
                        boolean mmChanged = comp.changedInstance(mm);
                        Object addFriendCb = comp.rememberedValue();
                        // The add action is rebuilt when the title or the manager instance
                        // changes. The id and name states are captured but are not keys.
                        if ((displayNameChanged | mmChanged) || addFriendCb == ComposerEmpty.EMPTY) {
                            addFriendCb = new UiActionTask(title, mm, userId, userName, 5);
                            comp.updateRememberedValue(addFriendCb);
                        }
                        q8.a_2 onAddClick = (q8.a_2) addFriendCb;
                        comp.end(false);
                        androidx.compose.material3.y0_2.i(onAddClick, buttonModifier, false,
                                shape, btnColors, border,
                                null, null, CallLabels.BUTTON_CONTENT,
                                comp, 805306416, 420);
                    }

                    BitHelper.endContent(comp, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind 6 add-friend form. Parameters land by position, not by name: nameRef becomes
     * stateA, read as the entered user id; avatarRef becomes stateB, read as the displayed name;
     * session becomes text, the title passed to the add action.
     */
    public CallPanelContent(
            final MutableState nameRef,
            final MutableState avatarRef,
            final MessageManager messageManager,
            final String session) {
        super();
        this.kind = 6;
        this.owner = messageManager;
        this.text = session;
        this.stateA = nameRef;
        this.stateB = avatarRef;
    }

    /**
     * Builds a kind 0 result handler. myId goes into stateA and is the message id removed from
     * groupId's history on success; result receives the outcome either way.
     */
    public CallPanelContent(
        MessageManager groupManager, String groupId, ActionResultCallback result, String myId) {
      super();
      this.kind = 0;
      this.owner = groupManager;
      this.text = groupId;
      this.stateA = myId;
      this.stateB = result;
    }

    /**
     * Builds a kind 2 speak-request row for pendingRef within conversation userId. resultRef is
     * handed to both button actions.
     */
    public CallPanelContent(
            final SpeakApplyRequest pendingRef,
            final MessageManager messageManager,
            final String userId,
            final MutableState resultRef) {
        super();
        this.kind = 2;
        this.stateA = pendingRef;
        this.owner = messageManager;
        this.text = userId;
        this.stateB = resultRef;
    }

    /**
     * General form used for the other kinds. The caller must pass objects of the types the chosen
     * branch casts to.
     */
    public CallPanelContent(
            Object owner, Object text, Object stateA, Object stateB, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.stateA = stateA;
        this.stateB = stateB;
    }
}
