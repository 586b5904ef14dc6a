/*
 * Renders the body of a group-members screen as a Compose column with 8dp gaps between children.
 * The column holds a line showing whether members of the group may add each other as friends, then
 * an outlined search field bound to the searchText state, then either a hint text or a lazy member
 * list. The list content is held in a remembered ListItemsRenderer, which is rebuilt only when one
 * of its inputs changes. The caller supplies every value through the constructor, and invoke runs
 * once for each composition or recomposition.
 */
package app.chat;

import androidx.compose.material3.f5_2;
import androidx.compose.material3.f6;
import androidx.compose.material3.j5_2;
import androidx.compose.material3.s2_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.y2_2;

import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.TextSize;
import kotlin.Unit;
import app.call.ChatGroup;
import app.call.MessageManager;
import app.call.StateUpdater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.AlphaColor;
import app.helper.BitHelper;
import app.layout.Arrangement;
import app.layout.CompositionLocals;
import app.layout.VerticalArrangement;
import app.list.LazyListLayout;
import app.measure.MeasurePolicy;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeFactory;
import app.node.ComposeUiNodeSetter;
import app.remember.RememberHelper;
import app.runtime.ComposableLambda;
import app.runtime.LocalMap;
import app.state.ComposableBlock;
import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerEmpty;
import app.state.MutableState;
import app.state.ValueHolder;
import app.strings.StringUtils;
import app.text.TextStyle;
import app.ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.compose.SelectionColors;
import app.ui.compose.SelectionColorsLocal;
import app.util.ObjectUtils;

import java.util.List;

import requiredPermissions.Alignment2;
import requiredPermissions.ShapeHelper;

/**
 * Composable lambda that takes the Composer and a changed-flags Integer, and always returns Unit.
 */
public final class GroupMembersScreen implements Function2 {
    public final ChatGroup group;
    public final MutableState searchText;
    public final MutableState selectedState;
    /**
     * Passed to ListItemsRenderer and compared on each recomposition, so a new value rebuilds the
     * list content.
     */
    public final String filterKey;
    public final List members;
    public final MessageManager sortOrder;
    public final boolean ascending;
    /**
     * Like filterKey, it is handed to the renderer and is one of the keys that decide when the
     * renderer is rebuilt.
     */
    public final String searchKeyword;

    /**
     * The parameter order differs from the field order: the two Strings come before the two
     * MutableStates, and the last argument becomes selectedState.
     */
    public GroupMembersScreen(ChatGroup chatGroup, List list, MessageManager messageManager, boolean z10,
                              String str, String str2, MutableState mutableState, MutableState mutableState2) {
        this.group = chatGroup;
        this.members = list;
        this.sortOrder = messageManager;
        this.ascending = z10;
        this.filterKey = str;
        this.searchKeyword = str2;
        this.searchText = mutableState;
        this.selectedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer reports that it may skip,
        // the whole column is skipped and the last emitted UI is kept.
        if ((((Integer) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Column with 8dp spacing between children
        VerticalArrangement arrangement = Arrangement.spacedBy(8);
        // Opens the column's groups; they are closed together by BitHelper.endLayout at the end of
        // invoke.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = CompositionLocals.columnMeasurePolicy(arrangement, AlignmentCompanion.start, composer);
        composer.startReplaceableGroup(-1323940314);
        int hash = composer.compoundKeyHash;
        LocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNode.constructor;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        ComposableLambda composableLambdaViaHelper = ComposeNodeHelper.materializerOf(companion);
        // On first composition a new layout node is created from the factory; on recomposition the
        // existing node is reused.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(composeUiNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeStates.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
        ComposeStates.set(composer, localMap, ComposeUiNode.setCompositionLocalMap);
        ComposeUiNodeSetter composeUiNodeSetter = ComposeUiNode.setCompositeKeyHash;
        // The composite key hash is written only on insertion or when the remembered hash differs
        // from the current one, so a recomposition with an unchanged hash skips the write.
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), hash)) {
            BitHelper.setKeyHash(hash, composer, hash, composeUiNodeSetter);
        }
        BitHelper.materialize(0, composableLambdaViaHelper, new ComposableBlock(composer), composer, 2058660585);

        // A null group counts as disabled: the label reads "已关闭" (off) unless group is non-null
        // and allowMemberAddFriend is true, in which case it reads "已开启" (on).
        f6.b("组内互加好友：".concat(this.group != null && this.group.allowMemberAddFriend ? "已开启" : "已关闭"), null, ((androidx.compose.material3.s0_2) composer.consume(u0_2.a)).e(), TextSize.sp(13), null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        // Reading the state here subscribes this composition to searchText, so each keystroke
        // recomposes the field with the new text.
        String str = (String) this.searchText.getValue();
        Modifier fillWidth = androidx.compose.foundation.layout.d.d(companion, 1.0f);
        Alignment2 shape = ShapeHelper.rounded(8);
        TextStyle textStyle = new TextStyle(((androidx.compose.material3.s0_2) composer.consume(u0_2.a)).e(), TextSize.sp(16), null, 0L, 0L, 16777212);
        j5_2 textFieldDefaults = j5_2.a;
        // Colors for the outlined search field
        long focusedBorderColor = ((androidx.compose.material3.s0_2) composer.consume(u0_2.a)).e();
        // The unfocused border uses the same theme colour as the focused border, at 60% alpha.
        long unfocusedBorderColor = AlphaColor.withAlpha(0.6f, ((androidx.compose.material3.s0_2) composer.consume(u0_2.a)).e());
        long focusedLabelColor = ((androidx.compose.material3.s0_2) composer.consume(u0_2.a)).e();
        long cursorColor = ((androidx.compose.material3.s0_2) composer.consume(u0_2.a)).e();
        composer.startReplaceableGroup(618732090);
        long focusedTextColor = u0_2.f(14, composer);
        long unfocusedTextColor = u0_2.f(14, composer);
        long disabledTextColor = AlphaColor.withAlpha(0.38f, u0_2.f(14, composer));
        long errorTextColor = u0_2.f(14, composer);
        // Transparent is passed for all four container slots, so the field draws no filled
        // background in any state.
        long transparent = AlphaColor.transparent;
        long errorCursorColor = u0_2.f(2, composer);
        SelectionColors selectionColors = (SelectionColors) composer.consume(SelectionColorsLocal.local);
        long disabledBorderColor = AlphaColor.withAlpha(0.12f, u0_2.f(14, composer));
        long errorBorderColor = u0_2.f(2, composer);
        long focusedLeadingIconColor = u0_2.f(15, composer);
        long unfocusedLeadingIconColor = u0_2.f(15, composer);
        long disabledLeadingIconColor = AlphaColor.withAlpha(0.38f, u0_2.f(14, composer));
        long errorLeadingIconColor = u0_2.f(15, composer);
        long focusedTrailingIconColor = u0_2.f(15, composer);
        long unfocusedTrailingIconColor = u0_2.f(15, composer);
        long disabledTrailingIconColor = AlphaColor.withAlpha(0.38f, u0_2.f(14, composer));
        long errorTrailingIconColor = u0_2.f(2, composer);
        long unfocusedLabelColor = u0_2.f(15, composer);
        long disabledLabelColor = AlphaColor.withAlpha(0.38f, u0_2.f(14, composer));
        long errorLabelColor = u0_2.f(2, composer);
        long focusedPlaceholderColor = u0_2.f(15, composer);
        long unfocusedPlaceholderColor = u0_2.f(15, composer);
        long disabledPlaceholderColor = AlphaColor.withAlpha(0.38f, u0_2.f(14, composer));
        long errorPlaceholderColor = u0_2.f(15, composer);
        long focusedSupportingTextColor = u0_2.f(15, composer);
        long unfocusedSupportingTextColor = u0_2.f(15, composer);
        long disabledSupportingTextColor = AlphaColor.withAlpha(0.38f, u0_2.f(14, composer));
        long errorSupportingTextColor = u0_2.f(2, composer);
        long focusedPrefixColor = u0_2.f(15, composer);
        long unfocusedPrefixColor = u0_2.f(15, composer);
        long disabledPrefixColor = AlphaColor.withAlpha(0.38f, u0_2.f(15, composer));
        long errorPrefixColor = u0_2.f(15, composer);
        long focusedSuffixColor = u0_2.f(15, composer);
        long unfocusedSuffixColor = u0_2.f(15, composer);
        long disabledSuffixColor = AlphaColor.withAlpha(0.38f, u0_2.f(15, composer));
        long errorSuffixColor = u0_2.f(15, composer);
        s2_2 outlinedDefaults = s2_2.a;
        f5_2 colors = s2_2.c(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, transparent,
                transparent, transparent, transparent, cursorColor, errorCursorColor, selectionColors, focusedBorderColor,
                unfocusedBorderColor, disabledBorderColor, errorBorderColor, focusedLeadingIconColor,
                unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor,
                unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor,
                unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor,
                unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor,
                unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor,
                unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor,
                disabledSuffixColor, errorSuffixColor, composer, 0, 0);
        // The change handler is remembered: a StateUpdater for searchText is built on the first
        // composition only and reused afterwards, so the text field does not get a new lambda on
        // each recomposition.
        Object onValueChange = RememberHelper.startRemember(5004770, composer, false);
        ComposerEmpty composerEmpty = ComposerCompanion.empty;
        if (onValueChange == composerEmpty) {
            onValueChange = new StateUpdater(4, this.searchText);
            composer.updateRememberedValue(onValueChange);
        }
        composer.end(false);

        ValueHolder search3 = this.searchText;
        // The field fills the width with 8dp rounded corners, uses the remembered handler and the
        // shared placeholder, and shows the current value of searchText.
        y2_2.a(str, (Function1) onValueChange, fillWidth, false, textStyle, null, GroupMembersLambdas.placeholder, null, null, false, null, null, null,
                false, 0, 0, null, shape, colors, composer, 12583344, 0, 2096984);
        // Empty hint when there are no members, otherwise the member list
        if (this.members.isEmpty()) {
            composer.startReplaceableGroup(-950920556);
            // Both hints cover an empty members list: a blank search means there are no members at
            // all ("暂无成员信息", no member info), and a non-blank search means the filter matched
            // nothing ("没有找到匹配的成员", no matching members).
            if (StringUtils.isBlank((String) search3.getValue())) {
                f6.b("暂无成员信息", null, ((androidx.compose.material3.s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            } else {
                f6.b("没有找到匹配的成员", null, ((androidx.compose.material3.s0_2) composer.consume(u0_2.a)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.end(false);
        } else {
            composer.startReplaceableGroup(-950683871);
            composer.startReplaceableGroup(-1224400529);
            // Six inputs are checked with a non-short-circuit OR, so every changed() call runs and
            // records its slot on every pass. selectedState is not among these keys.
            boolean changed = composer.changedInstance(this.members) | composer.changedInstance(this.sortOrder) | composer.changed(this.ascending) | composer.changed(this.filterKey) | composer.changedInstance(this.group) | composer.changed(this.searchKeyword);
            Object itemsContent = composer.rememberedValue();
            // The renderer is rebuilt on first composition or when any key changed. Otherwise the
            // remembered instance is passed to the lazy column again.
            if (changed || itemsContent == composerEmpty) {
                itemsContent = new ListItemsRenderer(this.members, this.sortOrder, this.ascending, this.filterKey, this.group, this.searchKeyword, this.selectedState);
                composer.updateRememberedValue(itemsContent);
            }
            composer.end(false);
            // Only the item-content lambda is supplied; all other lazy-column parameters are left
            // at their defaults through the 255 default mask.
            LazyListLayout.lazyColumn(null, null, null, null, null, null, false, (Function1) itemsContent, composer, 0, 255);
            composer.end(false);
        }
        // Closes the node and the groups opened for the column, which balances the start calls
        // made at the top of invoke.
        BitHelper.endLayout(composer, false, true, false, false);
        return Unit.INSTANCE;
    }
}
