package app.chat.ui;

import actions.ActionInvoker;
import arrangement.ArrangementSpec;
import arrangement.Arrangements;
import arrangement.BoxMeasurePolicy;
import arrangement.ColumnMeasurePolicy;
import arrangement.HorizontalArrangement;
import arrangement.RowMeasurePolicy;
import app.call.ChatGroup;
import app.call.GroupMember;
import app.call.GroupVote;
import app.call.MessageManager;
import checks.Equality;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.ListUtils;
import composables.ComposableLambda;
import composables.CompositionLocalMap;
import font.FontWeights;
import functions.Action;
import functions.Callback1;
import graphics.ColorBuilder;
import graphics.StandardColors;
import handlers.MemberCircleRestart;
import handlers.MemberOrderComparator;
import handlers.VoteChoiceAction;
import handlers.VoteSummaryCardRestart;
import helpers.BitHelper;
import layout.MeasurePolicy;
import modifiers.ClipModifiers;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeHelper;
import node.ComposeUiNodeSetter;
import shape.Shapes;
import state.ComposeInvoker;
import app.state.Composer;
import app.state.ComposerEmpty;
import state.EmptyMarker;
import app.state.MutableState;
import state.NodeUpdater;
import app.state.ScopeUpdate;
import state.UpdaterScope;
import text.StringUtils;
import app.theme.ColorPalette;
import ui.Alignment;
import ui.AlignmentCompanion;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Composable pieces of the chat screen for group votes: a ring of member thumbnails and a vote
 * summary card.
 */
public abstract class ChatScreenKt {

    /**
     * Draws a circular box with the group owner's thumbnail in the center and the other members
     * spaced on a ring around it.
     */
    public static final void VoteMemberCircle(MessageManager messageManager, String groupId, Modifier modifier,
            Composer composer, int changed) {
        Alignment center = AlignmentCompanion.center;
        composer.startRestartGroup(1062082506);
        int dirty = changed | (composer.changedInstance(messageManager) ? 4 : 2) | (composer.changed(groupId) ? 32 : 16);
        // The body is skipped only when the masked bits equal 146. That value is the unchanged
        // bits 2 and 16 computed here for messageManager and groupId, plus 128 from the caller for
        // modifier, with bit 0 clear. Any other combination, or a composer that is not skipping,
        // recomposes.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // The first group whose id equals groupId wins; foundGroup is null when none matches.
            Iterator groupIterator = CollectionUtils.asIterable(messageManager.groups).iterator();
            Object foundGroup;
            do {
                if (!groupIterator.hasNext()) {
                    foundGroup = null;
                    break;
                }
                foundGroup = groupIterator.next();
            } while (!((ChatGroup) foundGroup).id.equals(groupId));
            ChatGroup chatGroup = (ChatGroup) foundGroup;
            String ownerId;
            // The owner is the first member whose role is "owner". Failing that it is the group's
            // ownerId, and failing that it is "". An unknown groupId therefore yields a blank
            // owner and an empty list, leaving only the circular box.
            resolveOwner: {
                if (chatGroup != null) {
                    Iterator memberIterator = chatGroup.members.iterator();
                    Object foundMember;
                    do {
                        if (!memberIterator.hasNext()) {
                            foundMember = null;
                            break;
                        }
                        foundMember = memberIterator.next();
                    } while (!((GroupMember) foundMember).role.equals("owner"));
                    GroupMember owner = (GroupMember) foundMember;
                    if (owner != null) {
                        ownerId = owner.userId;
                        break resolveOwner;
                    }
                }
                if (chatGroup != null) {
                    ownerId = chatGroup.ownerId;
                } else {
                    ownerId = null;
                }
                if (ownerId == null) {
                    ownerId = "";
                }
            }
            List list;
            if (chatGroup != null) {
                Iterable members = chatGroup.members;
                ArrayList memberIds = new ArrayList<>(ListUtils.collectionSizeOrDefault(members));
                for (GroupMember member : (Iterable<GroupMember>) members) {
                    memberIds.add(member.userId);
                }
                ArrayList otherIds = new ArrayList<>();
                int count = memberIds.size();
                int position = 0;
                while (position < count) {
                    Object item = memberIds.get(position);
                    position++;
                    String memberId = (String) item;
                    // Blank ids and the owner's id are left out because the owner is drawn
                    // separately in the center. When ownerId is "", nothing extra is excluded,
                    // since blank ids are skipped anyway.
                    if (!StringUtils.isBlank(memberId) && !memberId.equals(ownerId)) {
                        otherIds.add(item);
                    }
                }
                // Duplicates are dropped before sorting, so each member appears once on the ring
                // and size below counts distinct ids. The comparator's order decides which member
                // takes the first position at the top.
                list = CollectionUtils.sortedWith(CollectionUtils.distinct(otherIds),
                        new MemberOrderComparator(messageManager, 0));
            } else {
                list = EmptyList.INSTANCE;
            }
            float ownerSize = 20;
            float memberSize = 12;
            Modifier boxModifier = androidx.compose.foundation.a_2.a(ClipModifiers.clip(modifier, Shapes.circle),
                    ColorPalette.surfaceWhite, ColorBuilder.rectangleShape);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(AlignmentCompanion.topStart, false,
                    composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNodeFactory constructor = ComposeUiNodeHelper.constructor;
            ComposableLambda materializer = Materializers.materializerOf(boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNodeHelper.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, ComposeUiNodeHelper.setCompositionLocalMap);
            ComposeUiNodeSetter setKeyHash = ComposeUiNodeHelper.setCompositeKeyHash;
            // The composite key hash is written only on insert or when it differs from the
            // remembered value, so an unchanged node is not updated on every recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                BitHelper.updateComposer(keyHash, composer, keyHash, setKeyHash);
            }
            BitHelper.composeNode(0, materializer, new UpdaterScope(composer), composer, 2058660585);
            boolean ownerBlank = StringUtils.isBlank(ownerId);
            ModifierCompanion modifierCompanion = ModifierCompanion.companion;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The owner thumbnail is placed in the center at size 20 before the other members,
            // which each use size 12.
            if (!ownerBlank) {
                composer.startReplaceableGroup(958698217);
                // dirty & 0xe forwards messageManager's change bits unchanged. 0x180 is a fixed
                // value in the size slot because ownerSize is a constant.
                ThumbnailImage(messageManager, ownerId, ownerSize, boxScope.a(modifierCompanion, center), composer,
                        dirty & 0xe | 0x180, 0);
            } else {
                // Same balancing as the empty-list branch, for a blank owner.
                composer.startReplaceableGroup(642496946);
            }
            composer.end(false);
            int size = list.size();
            if (size > 0) {
                composer.startReplaceableGroup(959000746);
                Iterator otherIterator = list.iterator();
                int index = 0;
                while (otherIterator.hasNext()) {
                    Object item = otherIterator.next();
                    int nextIndex = index + 1;
                    // index goes negative only after overflowing past Integer.MAX_VALUE. The
                    // helper handles that case, and the throw after it is reached only if the
                    // helper returns.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String memberId = (String) item;
                    // The other members sit evenly on a circle around the owner, starting at the top.
                    double angle = index * 6.283185307179586 / size - 1.5707963267948966;
                    // With four other members the angles are -90°, 0°, 90° and 180°, giving
                    // offsets (0, -13), (13, 0), (0, 13) and (-13, 0). A single other member sits
                    // at (0, -13).
                    double cos = Math.cos(angle);
                    double radius = 13.0F;
                    float offsetY = (float) (Math.sin(angle) * radius);
                    ThumbnailImage(messageManager, memberId, memberSize,
                            androidx.compose.foundation.layout.a_2.h(boxScope.a(modifierCompanion, center),
                                    (float) (cos * radius), offsetY),
                            composer, dirty & 0xe | 0x180, 0);
                    index = nextIndex;
                }
            } else {
                // The empty branch still opens a group under its own key. That way every start is
                // matched by the end(false) below, and the group nesting is the same whichever
                // branch runs.
                composer.startReplaceableGroup(642496946);
            }
            composer.end(false);
            BitHelper.endGroup(composer, false, true, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this function can be restarted on its own. The block stores the
        // original arguments and the caller's changed bits, not dirty.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MemberCircleRestart(messageManager, groupId, modifier, changed, 0);
        }
    }

    /**
     * The state must hold a Number, and intValue truncates, so a Long above Integer.MAX_VALUE
     * wraps.
     */
    public static final int readIntState2(MutableState mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }

    /**
     * Card showing a vote's status, deadlines, title, creator and tallies. Below these it shows
     * either voting buttons or an ended row with an optional delete control.
     */
    public static final void VoteSummaryCard(GroupVote groupVote, MessageManager messageManager, String currentUserId,
            Callback1 onVote, Action onEndVote, Action onDeleteVote, boolean canManage, Composer composer,
            int changed) {
        Integer zero = 0;
        composer.startRestartGroup(1954285737);
        int dirty = changed | (composer.changed(groupVote) ? 4 : 2) | (composer.changedInstance(messageManager) ? 32 : 16)
                | (composer.changed(currentUserId) ? 256 : 128) | (composer.changedInstance(onVote) ? 2048 : 1024)
                | (composer.changedInstance(onEndVote) ? 16384 : 8192)
                | (composer.changedInstance(onDeleteVote) ? 131072 : 65536)
                | (composer.changedBoolean(canManage) ? 1048576 : 524288);
        // Skipping needs the masked bits to equal 599186. That is the sum of the seven "unchanged"
        // bits 2, 16, 128, 1024, 8192, 65536 and 524288, with bit 0 clear. One changed argument,
        // or a forced recomposition, runs the whole body again.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int totalCount = groupVote.totalCount;
            long resultDeadline = groupVote.resultDeadline;
            String status = groupVote.status;
            int disagreeCount = groupVote.disagreeCount;
            int agreeCount = groupVote.agreeCount;
            long deadline = groupVote.deadline;
            String creatorId = groupVote.creatorId;
            String myVote = groupVote.myVote;
            int agreePercent;
            // Percentages are of totalCount, not votedCount, and truncate. Agree 2 and disagree 1
            // of 3 give 66% and 33%, which sum to 99. A zero total gives 0% for both instead of
            // dividing by zero.
            if (totalCount > 0) {
                agreePercent = agreeCount * 100 / totalCount;
            } else {
                agreePercent = 0;
            }
            int disagreePercent = totalCount > 0 ? disagreeCount * 100 / totalCount : 0;
            String creatorName = messageManager.resolveAlias(creatorId);
            long currentTimeMillis = System.currentTimeMillis();
            // A deadline of -1 means none is set. Otherwise the vote counts as expired only once
            // the current time is strictly past it. An "active" status with a passed deadline is
            // therefore shown as ended.
            boolean expired = deadline != -1L && currentTimeMillis > deadline;
            String statusText;
            if (status.equals("active") && !expired) {
                statusText = "进行中";
            } else {
                statusText = "已结束";
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.companion;
            Modifier fullWidth = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            long cardColor = ColorBuilder.color(4294179573L);
            float cornerRadius = 12;
            Modifier cardBackground = androidx.compose.foundation.a_2.a(fullWidth, cardColor,
                    Shapes.rounded(cornerRadius));
            float borderWidth = 1;
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.j(
                    Borders.border(cardBackground, borderWidth, ColorBuilder.color(4279996237L),
                            Shapes.rounded(cornerRadius)),
                    10);
            float spacing = 6;
            ArrangementSpec spacedBy = Arrangements.spacedBy(spacing);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(spacedBy, AlignmentCompanion.start,
                    composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNodeFactory constructor = ComposeUiNodeHelper.constructor;
            ComposableLambda materializer = Materializers.materializerOf(cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNodeHelper.setMeasurePolicy;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeUiNodeSetter setLocalMap = ComposeUiNodeHelper.setCompositionLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            ComposeUiNodeSetter setKeyHash = ComposeUiNodeHelper.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                BitHelper.updateComposer(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeInvoker.invokeContent(composer, materializer, composer, zero, 2058660585);
            HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
            Modifier headerModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            composer.startReplaceableGroup(693286680);
            VerticalAlignment rowAlignment = AlignmentCompanion.top;
            MeasurePolicy headerPolicy = RowMeasurePolicy.rowMeasurePolicy(spaceBetween, rowAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            ComposableLambda headerMaterializer = Materializers.materializerOf(headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocalMap, setLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), headerKeyHash)) {
                BitHelper.updateComposer(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeInvoker.invokeContent(composer, headerMaterializer, composer, zero, 2058660585);
            String headerText = "群投票 · ".concat(statusText);
            long headerSize = TextSize.sp(12);
            // The color choice compares against the literal assigned to statusText above. Both
            // strings must stay identical, or an active vote gets the subtle color.
            androidx.compose.material3.f6.b(headerText, null,
                    statusText.equals("进行中") ? ColorBuilder.color(4279996237L) : StandardColors.subtle, headerSize,
                    FontWeights.headerWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            HorizontalAlignment deadlineAlignment = AlignmentCompanion.end;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy deadlinePolicy = ColumnMeasurePolicy.columnMeasurePolicy(Arrangements.top,
                    deadlineAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int deadlineKeyHash = composer.compoundKeyHash;
            CompositionLocalMap deadlineLocalMap = composer.getCurrentCompositionLocalMap();
            ComposableLambda deadlineMaterializer = Materializers.materializerOf(modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, deadlinePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, deadlineLocalMap, setLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), deadlineKeyHash)) {
                BitHelper.updateComposer(deadlineKeyHash, composer, deadlineKeyHash, setKeyHash);
            }
            ComposeInvoker.invokeContent(composer, deadlineMaterializer, composer, zero, 2058660585);
            // Both times are formatted as month-day hour:minute in the default time zone and have
            // no year. A missing deadline just omits its line.
            if (deadline != -1L) {
                composer.startReplaceableGroup(1477641818);
                String deadlineText = "投票截止时间: "
                        + new SimpleDateFormat("MM-dd HH:mm").format(new Date(deadline));
                long smallSize = TextSize.sp(10);
                androidx.compose.material3.f6.b(deadlineText, null, StandardColors.subtle, smallSize, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            } else {
                composer.startReplaceableGroup(1165416297);
            }
            composer.end(false);
            // A resultDeadline of -1 shows the permanent-results label in place of a date.
            if (resultDeadline != -1L) {
                composer.startReplaceableGroup(1477870381);
                String resultText = "结果显示截止: "
                        + new SimpleDateFormat("MM-dd HH:mm").format(new Date(resultDeadline));
                long smallSize = TextSize.sp(10);
                androidx.compose.material3.f6.b(resultText, null, StandardColors.subtle, smallSize, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1478059853);
                long smallSize = TextSize.sp(10);
                androidx.compose.material3.f6.b("结果永久显示", null, StandardColors.subtle, smallSize, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.end(false);
            }
            // Closes the deadline column, then the header row, in the reverse of the order they
            // were opened. The outer card column is closed at the end of the body.
            BitHelper.endGroup(composer, false, true, false, false);
            BitHelper.endGroup(composer, false, true, false, false);
            String title = groupVote.title;
            long titleSize = TextSize.sp(15);
            androidx.compose.material3.f6.b(title, null, ColorPalette.onSurface, titleSize, FontWeights.titleWeight,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            String creatorText = BitHelper.concat("发起人：", creatorName);
            long infoSize = TextSize.sp(12);
            long infoColor = ColorPalette.gray;
            androidx.compose.material3.f6.b(creatorText, null, infoColor, infoSize, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131058);
            androidx.compose.material3.f6.b("已投 " + groupVote.votedCount + "/" + groupVote.totalCount + " · 同意 "
                    + agreeCount + "(" + agreePercent + "%) · 不同意 " + disagreeCount + "(" + disagreePercent + "%)",
                    null, infoColor, TextSize.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3072, 0, 131058);
            boolean active = status.equals("active");
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // This is the same condition as the status label, so the voting buttons appear exactly
            // when the header shows the vote as in progress.
            if (active && !expired) {
                composer.startReplaceableGroup(-1055522780);
                float buttonSpacing = 8;
                MeasurePolicy buttonsPolicy = BitHelper.createPolicy(buttonSpacing, composer, 693286680, rowAlignment,
                        composer);
                composer.startReplaceableGroup(-1323940314);
                int buttonsKeyHash = composer.compoundKeyHash;
                CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                ComposableLambda buttonsMaterializer = Materializers.materializerOf(modifierCompanion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, buttonsPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, buttonsLocalMap, setLocalMap);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                    BitHelper.updateComposer(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                }
                ComposeInvoker.invokeContent(composer, buttonsMaterializer, composer, zero, 2058660585);
                String agreeText = myVote.equals("agree") ? "已投同意" : "同意";
                long agreeColor = ColorBuilder.color(4279996237L);
                long agreeSize = TextSize.sp(12);
                Modifier agreeBorder = Borders.border(modifierCompanion, borderWidth, ColorBuilder.color(4279996237L),
                        Shapes.rounded(spacing));
                float verticalPadding = 4;
                Modifier agreeModifier = androidx.compose.foundation.layout.a_2.k(agreeBorder, buttonSpacing,
                        verticalPadding);
                // canAgree is false only when myVote is "agree". Any other myVote, including an
                // empty one, leaves it true.
                boolean canAgree = !myVote.equals("agree");
                composer.startReplaceableGroup(5004770);
                // Bits 0x1c00 hold onVote's change state, and 2048 means a new onVote instance. In
                // that case both remembered vote handlers are rebuilt instead of holding on to the
                // old callback.
                int onVoteDirty = dirty & 0x1c00;
                boolean agreeInvalid = onVoteDirty == 2048;
                Object agreeValue = composer.rememberedValue();
                // A handler is created on first composition, when the slot still holds the empty
                // marker, or after onVote changed. Otherwise the remembered Action is reused, so
                // the click target keeps the same instance across recompositions.
                if (agreeInvalid || agreeValue == empty) {
                    agreeValue = new VoteChoiceAction(onVote, 0);
                    composer.updateRememberedValue(agreeValue);
                }
                Action onAgree = (Action) agreeValue;
                composer.end(false);
                androidx.compose.material3.f6.b(agreeText, androidx.compose.foundation.a_2.e(agreeModifier, canAgree,
                        onAgree, 6), agreeColor, agreeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131056);
                String disagreeText = myVote.equals("disagree") ? "已投不同意" : "不同意";
                long disagreeColor = ColorBuilder.color(4289870394L);
                long disagreeSize = TextSize.sp(12);
                Modifier disagreeModifier = androidx.compose.foundation.layout.a_2.k(Borders.border(modifierCompanion,
                        borderWidth, ColorBuilder.color(4289870394L), Shapes.rounded(spacing)), buttonSpacing,
                        verticalPadding);
                boolean canDisagree = !myVote.equals("disagree");
                composer.startReplaceableGroup(5004770);
                boolean disagreeInvalid = onVoteDirty == 2048;
                Object disagreeValue = composer.rememberedValue();
                if (disagreeInvalid || disagreeValue == empty) {
                    disagreeValue = new VoteChoiceAction(onVote, 1);
                    composer.updateRememberedValue(disagreeValue);
                }
                Action onDisagree = (Action) disagreeValue;
                composer.end(false);
                androidx.compose.material3.f6.b(disagreeText, androidx.compose.foundation.a_2.e(disagreeModifier,
                        canDisagree, onDisagree, 6), disagreeColor, disagreeSize, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3456, 0, 131056);
                // The end control appears only when canManage is set and the current user created
                // the vote; canManage alone is not enough.
                if (canManage && creatorId.equals(currentUserId)) {
                    composer.startReplaceableGroup(168548560);
                    long endColor = StandardColors.subtle;
                    long endSize = TextSize.sp(12);
                    Modifier endModifier = androidx.compose.foundation.layout.a_2.k(Borders.border(modifierCompanion,
                            borderWidth, endColor, Shapes.rounded(spacing)), buttonSpacing, verticalPadding);
                    composer.startReplaceableGroup(5004770);
                    // 0xe000 is onEndVote's slot and 16384 its changed bit, so the remembered end
                    // handler follows a new callback.
                    boolean endInvalid = (dirty & 0xe000) == 16384;
                    Object endValue = composer.rememberedValue();
                    if (endInvalid || endValue == empty) {
                        endValue = new ActionInvoker(onEndVote, 5);
                        composer.updateRememberedValue(endValue);
                    }
                    Action onEnd = (Action) endValue;
                    composer.end(false);
                    androidx.compose.material3.f6.b("结束投票",
                            androidx.compose.foundation.a_2.e(endModifier, false, onEnd, 7), endColor, endSize, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
                } else {
                    composer.startReplaceableGroup(-145790386);
                }
                composer.end(false);
                BitHelper.endGroup(composer, false, true, false, false);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1053980995);
                Modifier endedModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy endedPolicy = RowMeasurePolicy.rowMeasurePolicy(spaceBetween, rowAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int endedKeyHash = composer.compoundKeyHash;
                CompositionLocalMap endedLocalMap = composer.getCurrentCompositionLocalMap();
                ComposableLambda endedMaterializer = Materializers.materializerOf(endedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, endedPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, endedLocalMap, setLocalMap);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), endedKeyHash)) {
                    BitHelper.updateComposer(endedKeyHash, composer, endedKeyHash, setKeyHash);
                }
                ComposeInvoker.invokeContent(composer, endedMaterializer, composer, zero, 2058660585);
                long endedSize = TextSize.sp(12);
                androidx.compose.material3.f6.b("投票已结束", null, StandardColors.subtle, endedSize, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                // The delete control uses the same rule as the end control: canManage and being
                // the creator.
                if (canManage && creatorId.equals(currentUserId)) {
                    composer.startReplaceableGroup(-1852228057);
                    long deleteColor = StandardColors.muted;
                    long deleteSize = TextSize.sp(12);
                    composer.startReplaceableGroup(5004770);
                    // 0x70000 is onDeleteVote's slot and 131072 its changed bit, so the remembered
                    // delete handler follows a new callback.
                    boolean deleteInvalid = (dirty & 0x70000) == 131072;
                    Object deleteValue = composer.rememberedValue();
                    if (deleteInvalid || deleteValue == empty) {
                        deleteValue = new ActionInvoker(onDeleteVote, 6);
                        composer.updateRememberedValue(deleteValue);
                    }
                    Action onDelete = (Action) deleteValue;
                    composer.end(false);
                    androidx.compose.material3.f6.b("删除投票",
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(modifierCompanion,
                                    false, onDelete, 7), 4),
                            deleteColor, deleteSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3462, 0, 131056);
                } else {
                    composer.startReplaceableGroup(2127699383);
                }
                composer.end(false);
                BitHelper.endGroup(composer, false, true, false, false);
                composer.end(false);
            }
            BitHelper.endGroup(composer, false, true, false, false);
        }
        // As in VoteMemberCircle, the restart block keeps the caller's changed bits rather than
        // dirty.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new VoteSummaryCardRestart(groupVote, messageManager, currentUserId, onVote, onEndVote,
                    onDeleteVote, canManage, changed);
        }
    }

    /**
     * The state must hold a Number; any fraction or out-of-range value is truncated by intValue.
     */
    public static final int readCountState(MutableState mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }
}
