/*
 * Builds a scrollable vertical list of call participants, one row per MeetingLiveMember, through
 * explicit composer group and node calls. For each row, the MessageManager resolves a display name
 * and an avatar file path. The avatar bitmap is remembered, and the row shows either that image or
 * a circle with the name's first letter, followed by a name line and a detail line. The detail
 * line combines the user id, a host marker, a mute marker and a connection-state label. When
 * showControls is set, each row whose id differs from hostId also gets a button whose click action
 * is remembered per member, mute flag and onAction. The start and end calls are nested in strict
 * order, so editing one without its partner misaligns the composer's groups.
 */
package app.call2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.material3.f6;

import app.state.LocalColorKey;
import app.state.Composer;
import app.state.ComposeStates;
import app.state.SnapshotPolicy;
import app.state.ComposerEmpty;
import app.state.Logger;

import app.call.ActionLabelContent;
import app.call.MessageManager;
import app.meeting.MeetingLiveMember;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.ImageContent;
import app.chat.ui.ImageModifier;
import app.chat.ui.PaddingHelper;
import app.chat.ui.TextSize;

import app.chat.ui2.Clickable;
import app.chat.ui2.ComposeLayoutNode;

import kotlin.jvm.functions.Function2;
import functions.Action;

import lambdas.Applier;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import nodes.ComposeUiNodeFactory;
import nodes.ComposeUiNodeHelper;
import nodes.ComposeUiNodeSetter;

import groups.BitHelper;

import checks.ObjectUtils;
import strings.StringUtils;
import graphics.BitmapPainter;
import graphics.ColorBuilder;
import graphics.AlphaColor;
import fonts.TextColor;
import measure.ImageColorFilter;
import measure.MeasurePolicy;

import arrange.Arrangement;
import arrange.HorizontalPlacement;
import arrange.VerticalPlacement;
import arrange.CompositionLocals;
import arrange.BoxMeasurePolicy;
import arrange.ColumnMeasurePolicy;
import arrange.DialogScope;

import ui.AlignmentCompanion;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.VerticalAlignment;
import ui.ModifierCompanion;
import androidx.compose.ui.Modifier;

import shapes.RoundedShape;
import shapes.ShapeHelper;

import kotlin.Unit;

/**
 * Holds the inputs for one composition of the list. mutedIds is matched against user ids with
 * contains, and member clicks reach onAction through ParticipantActionClick.
 */
public final class ParticipantListContent implements Function2 {
    public final List participants;
    public final MessageManager nameResolver;
    public final boolean showControls;
    public final String hostId;
    public final List mutedIds;
    public final Function2 onAction;

    public ParticipantListContent(List participants, MessageManager nameResolver, boolean showControls, String hostId, List mutedIds, Function2 onAction) {
        this.participants = participants;
        this.nameResolver = nameResolver;
        this.showControls = showControls;
        this.hostId = hostId;
        this.mutedIds = mutedIds;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer recordContainer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        HorizontalAlignment baseModifier = AlignmentCompanion.start;
        // When the low two bits of the flags equal 2 and the composer reports it may skip, the
        // previous output is kept and nothing below runs.
        if ((intValue & 3) == 2 && recordContainer.getSkipping()) {
            recordContainer.skipToGroupEnd();
        } else {
            ModifierCompanion container = ModifierCompanion.INSTANCE;
            Modifier target = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.d(container, 1.0F), 0.0F, 360, 1);
            // The scroll state is remembered in this composer, so the scroll position survives
            // recomposition.
            target = PaddingHelper.verticalScroll(target, PaddingHelper.rememberScroll(recordContainer));
            // Participant rows in the outer column are placed 8 apart.
            VerticalPlacement orderedList = Arrangement.spacedBy(8);
            recordContainer.startReplaceableGroup(-483455358);
            MeasurePolicy fallbackRecord = CompositionLocals.measurePolicy(orderedList, baseModifier, recordContainer);
            recordContainer.startReplaceableGroup(-1323940314);
            // The key hash and local map are read before the node is created or reused, then
            // written onto that node just below.
            int triple = recordContainer.compoundKeyHash;
            Applier rawValue = recordContainer.currentLocalMap();
            ComposeUiNodeFactory firstItemInfo = ComposeUiNodeHelper.constructor;
            ComposableLambda reorderedValue = ComposeNodeHelper.materializerOf(target);
            recordContainer.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused.
            if (recordContainer.inserting) {
                recordContainer.createNode(firstItemInfo);
            } else {
                recordContainer.useNode();
            }
            ComposeUiNodeSetter prepend = ComposeUiNodeHelper.setMeasurePolicy;
            ComposeStates.set(recordContainer, fallbackRecord, prepend);
            ComposeUiNodeSetter middle = ComposeUiNodeHelper.setLocalMap;
            ComposeStates.set(recordContainer, rawValue, middle);
            ComposeUiNodeSetter baseAttrs = ComposeUiNodeHelper.setKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from it, so an unchanged recomposition skips the write.
            if (recordContainer.inserting || !ObjectUtils.areEqual(recordContainer.rememberedValue(), triple)) {
                BitHelper.applyKeyHash(triple, recordContainer, triple, baseAttrs);
            }
            Logger.startContent(recordContainer, reorderedValue, recordContainer, 0, 2058660585);
            recordContainer.startReplaceableGroup(243679353);
            for (MeetingLiveMember sortedContacts : (List<MeetingLiveMember>) participants) {
                String displayName = sortedContacts.userId;
                String avatar = sortedContacts.state;
                MessageManager senderName = nameResolver;
                // A blank alias falls back to the raw user id, so the row shows the id when no
                // alias exists.
                String input = senderName.resolveAlias(displayName);
                if (StringUtils.isBlank(input)) {
                    input = displayName;
                }
                // The avatar path is looked up by user id, not by the resolved name.
                String groupIds = senderName.avatarPathOf(displayName);
                recordContainer.startReplaceableGroup(5004770);
                // Because of changed(groupIds), the remembered painter is rebuilt whenever the
                // path string differs from the last composition.
                boolean payload = recordContainer.changed(groupIds);
                Object remoteId = recordContainer.rememberedValue();
                SnapshotPolicy interceptor = ComposerEmpty.EMPTY;
                // The avatar bitmap is loaded once per file path and remembered
                if (payload || remoteId == interceptor) {
                    // A blank path, a missing file, a file BitmapFactory cannot decode, or an
                    // exception while decoding all store null. A null value selects the initials
                    // branch below, and that null is remembered until the path changes.
                    remoteId = null;
                    if (!StringUtils.isBlank(groupIds)) {
                        File caption = new File(groupIds);
                        if (caption.exists()) {
                            try {
                                Bitmap db = BitmapFactory.decodeFile(caption.getAbsolutePath());
                                if (db != null) {
                                    remoteId = new BitmapPainter(db);
                                } else {
                                    remoteId = null;
                                }
                            } catch (Exception unused) {
                                remoteId = null;
                            }
                        }
                    }
                    recordContainer.updateRememberedValue(remoteId);
                }
                BitmapPainter teamName = (BitmapPainter) remoteId;
                recordContainer.endGroup(false);
                Modifier avatarModifier = androidx.compose.foundation.layout.d.d(container, 1.0F);
                VerticalAlignment alignment = AlignmentCompanion.centerVertically;
                HorizontalPlacement attributes = Arrangement.spaceBetween;
                recordContainer.startReplaceableGroup(693286680);
                MeasurePolicy facingValue = ColumnMeasurePolicy.measurePolicy(attributes, alignment, recordContainer);
                recordContainer.startReplaceableGroup(-1323940314);
                int version = recordContainer.compoundKeyHash;
                Applier testView = recordContainer.currentLocalMap();
                ComposeUiNodeFactory playerIcon = ComposeUiNodeHelper.constructor;
                ComposableLambda iconValue = ComposeNodeHelper.materializerOf(avatarModifier);
                recordContainer.startReusableNode();
                if (recordContainer.inserting) {
                    recordContainer.createNode(playerIcon);
                } else {
                    recordContainer.useNode();
                }
                ComposeUiNodeSetter iconFactory = ComposeUiNodeHelper.setMeasurePolicy;
                ComposeStates.set(recordContainer, facingValue, iconFactory);
                ComposeUiNodeSetter iconFologo = ComposeUiNodeHelper.setLocalMap;
                ComposeStates.set(recordContainer, testView, iconFologo);
                ComposeUiNodeSetter animationState = ComposeUiNodeHelper.setKeyHash;
                if (recordContainer.inserting || !ObjectUtils.areEqual(recordContainer.rememberedValue(), version)) {
                    BitHelper.applyKeyHash(version, recordContainer, version, animationState);
                }
                Logger.startContent(recordContainer, iconValue, recordContainer, 0, 2058660585);
                // The avatar and text share an inner row that is weighted inside the outer row.
                // The outer row is arranged spaceBetween, which pushes any control button to the
                // far end.
                Modifier innerRowModifier = DialogScope.weight(container);
                recordContainer.startReplaceableGroup(693286680);
                MeasurePolicy innerRowPolicy = ColumnMeasurePolicy.measurePolicy(Arrangement.start, alignment, recordContainer);
                recordContainer.startReplaceableGroup(-1323940314);
                int innerRowKey = recordContainer.compoundKeyHash;
                Applier innerRowLocals = recordContainer.currentLocalMap();
                ComposableLambda innerRowContent = ComposeNodeHelper.materializerOf(innerRowModifier);
                recordContainer.startReusableNode();
                if (recordContainer.inserting) {
                    recordContainer.createNode(playerIcon);
                } else {
                    recordContainer.useNode();
                }
                ComposeStates.set(recordContainer, innerRowPolicy, iconFactory);
                ComposeStates.set(recordContainer, innerRowLocals, iconFologo);
                if (recordContainer.inserting || !ObjectUtils.areEqual(recordContainer.rememberedValue(), innerRowKey)) {
                    BitHelper.applyKeyHash(innerRowKey, recordContainer, innerRowKey, animationState);
                }
                Logger.startContent(recordContainer, innerRowContent, recordContainer, 0, 2058660585);
                if (teamName != null) {
                    // The image branch and the initials branch use different group keys, so the
                    // composer can tell which one it composed last time.
                    recordContainer.startReplaceableGroup(-762759812);
                    Modifier o = androidx.compose.foundation.layout.d.l(container, 40);
                    RoundedShape compare = ShapeHelper.circle;
                    // The image is clipped to a circle of size 40 and given a border of width 1
                    // that follows the same circle.
                    ImageContent.image(teamName, "成员头像", ImageModifier.border(Clickable.clip(o, compare), 1, ColorBuilder.fromArgb(570425344), compare), ImageColorFilter.crop, recordContainer, 24624, 232);
                    recordContainer.endGroup(false);
                } else {
                    // Without an avatar image, show the first letter of the name in a circle
                    recordContainer.startReplaceableGroup(-762158040);
                    Modifier icon = androidx.compose.foundation.layout.d.l(container, 40);
                    Modifier baseSize = androidx.compose.foundation.a_2.a(Clickable.clip(icon, ShapeHelper.circle), ColorBuilder.fromLong(4292927712L), ColorBuilder.rectangleShape);
                    Alignment position = AlignmentCompanion.center;
                    recordContainer.startReplaceableGroup(733328855);
                    MeasurePolicy container2 = BoxMeasurePolicy.measurePolicy(position, false, recordContainer);
                    recordContainer.startReplaceableGroup(-1323940314);
                    int row = recordContainer.compoundKeyHash;
                    Applier boxRect = recordContainer.currentLocalMap();
                    ComposableLambda combinedRect = ComposeNodeHelper.materializerOf(baseSize);
                    recordContainer.startReusableNode();
                    if (recordContainer.inserting) {
                        recordContainer.createNode(playerIcon);
                    } else {
                        recordContainer.useNode();
                    }
                    ComposeStates.set(recordContainer, container2, iconFactory);
                    ComposeStates.set(recordContainer, boxRect, iconFologo);
                    if (recordContainer.inserting || !ObjectUtils.areEqual(recordContainer.rememberedValue(), row)) {
                        BitHelper.applyKeyHash(row, recordContainer, row, animationState);
                    }
                    Logger.startContent(recordContainer, combinedRect, recordContainer, 0, 2058660585);
                    // take(1, ...) keeps at most the first character, so an empty name gives an
                    // empty initial rather than an exception; "alice" shows "A". Locale.ROOT makes
                    // the upper-casing independent of the device language.
                    String initialValue = StringUtils.take(1, input).toUpperCase(Locale.ROOT);
                    f6.b(initialValue, null, ColorBuilder.fromLong(4284572001L), TextSize.sp(16), TextColor.bold, 0L, null, null, 0L, 0, false, 0, 0, null, null, recordContainer, 200064, 0, 131026);
                    // Closes the box that holds the initial.
                    BitHelper.closeGroups(recordContainer, false, true, false, false);
                    recordContainer.endGroup(false);
                }
                ComposeLayoutNode.composeLayoutNode(recordContainer, androidx.compose.foundation.layout.d.o(container, 10));
                Modifier recorder = DialogScope.weight(container);
                VerticalPlacement maxHeight = Arrangement.spacedBy(2);
                HorizontalAlignment baseHeight = AlignmentCompanion.start;
                recordContainer.startReplaceableGroup(-483455358);
                // Inside the text column, the name line and the detail line sit 2 apart and are
                // aligned to the start.
                MeasurePolicy longValue = CompositionLocals.measurePolicy(maxHeight, baseHeight, recordContainer);
                recordContainer.startReplaceableGroup(-1323940314);
                int result = recordContainer.compoundKeyHash;
                Applier permissions = recordContainer.currentLocalMap();
                ComposeUiNodeFactory permissionsFormatted = ComposeUiNodeHelper.constructor;
                ComposableLambda session = ComposeNodeHelper.materializerOf(recorder);
                recordContainer.startReusableNode();
                if (recordContainer.inserting) {
                    recordContainer.createNode(permissionsFormatted);
                } else {
                    recordContainer.useNode();
                }
                ComposeUiNodeSetter recorders = ComposeUiNodeHelper.setMeasurePolicy;
                ComposeStates.set(recordContainer, longValue, recorders);
                ComposeUiNodeSetter aLogo = ComposeUiNodeHelper.setLocalMap;
                ComposeStates.set(recordContainer, permissions, aLogo);
                ComposeUiNodeSetter rowOrBoxMeasurementScope = ComposeUiNodeHelper.setKeyHash;
                if (recordContainer.inserting || !ObjectUtils.areEqual(recordContainer.rememberedValue(), result)) {
                    BitHelper.applyKeyHash(result, recordContainer, result, rowOrBoxMeasurementScope);
                }
                Logger.startContent(recordContainer, session, recordContainer, 0, 2058660585);
                LocalColorKey list = androidx.compose.material3.u0_2.a;
                f6.b(input, null, ((androidx.compose.material3.s0_2) recordContainer.consume(list)).e(), TextSize.sp(14), TextColor.medium, 0L, null, null, 0L, 2, false, 1, 0, null, null, recordContainer, 199680, 3120, 120786);
                // The detail line always starts with the raw user id, then appends parts in a
                // fixed order: the host marker when the id equals hostId, the mute marker when
                // muted is set, and then the state. For example, a muted host whose state is
                // "connected" gets the id, both markers and the connected label, each part
                // preceded by a middle dot.
                StringBuilder fullName = new StringBuilder();
                fullName.append(displayName);
                String memberCount = hostId;
                if (displayName.equals(memberCount)) {
                    fullName.append(" \u00b7 \u4e3b\u6301\u4eba");
                }
                if (sortedContacts.muted) {
                    fullName.append(" \u00b7 \u5df2\u9759\u97f3");
                }
                if (!StringUtils.isBlank(avatar)) {
                    StringBuilder dismissAnimation = new StringBuilder(" \u00b7 ");
                    // The state is trimmed and lower-cased with Locale.ROOT only for matching, so
                    // " Connected " matches "connected". A value with no match is appended in its
                    // original, untrimmed form.
                    String memberId = StringUtils.trim(avatar).toString().toLowerCase(Locale.ROOT);
                    // Known connection states get a translated label; anything else is shown as given
                    switch (memberId) {
                        case "disconnected":
                            avatar = "已断开";
                            break;
                        case "joined":
                            avatar = "已加入";
                            break;
                        case "connecting":
                            avatar = "连接中";
                            break;
                        case "connected":
                            avatar = "已连接";
                            break;
                        case "reconnecting":
                            avatar = "正在重连";
                            break;
                        case "left":
                            avatar = "已离开";
                            break;
                        case "muted":
                            avatar = "已静音";
                            break;
                        case "calling":
                            avatar = "呼叫中";
                            break;
                        case "ringing":
                            avatar = "振铃中";
                            break;
                        case "invited":
                            avatar = "已邀请";
                            break;
                    }
                    dismissAnimation.append(avatar);
                    fullName.append(dismissAnimation.toString());
                }
                // The detail line uses the same colour as the name line at 0.65 alpha.
                f6.b(fullName.toString(), null, AlphaColor.withAlpha(0.65F, ((androidx.compose.material3.s0_2) recordContainer.consume(list)).e()), TextSize.sp(12), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, recordContainer, 3072, 3120, 120818);
                // These two calls close the text column and then the inner row, in that order.
                BitHelper.closeGroups(recordContainer, false, true, false, false);
                BitHelper.closeGroups(recordContainer, false, true, false, false);
                // The host's own row never gets a control, even when showControls is true.
                if (this.showControls && !displayName.equals(memberCount)) {
                    recordContainer.startReplaceableGroup(-157708564);
                    // Membership in mutedIds decides both the button label content and the flag
                    // that the click action carries.
                    boolean notificationId = mutedIds.contains(displayName);
                    ComposeLayoutNode.composeLayoutNode(recordContainer, androidx.compose.foundation.layout.d.o(container, 12));
                    Modifier modifier2 = androidx.compose.foundation.layout.d.p(106);
                    recordContainer.startReplaceableGroup(-1746271574);
                    Function2 memberRaisedHand = onAction;
                    // Non-short-circuit | calls changed() on all three inputs every time, keeping
                    // the composer's slot reads in step. The action is rebuilt when onAction, the
                    // member or the muted flag changes.
                    boolean groupId = recordContainer.changed(memberRaisedHand) | recordContainer.changed(sortedContacts) | recordContainer.changed(notificationId);
                    Object client = recordContainer.rememberedValue();
                    SnapshotPolicy drivenState = ComposerEmpty.EMPTY;
                    if (groupId || client == drivenState) {
                        client = new ParticipantActionClick(memberRaisedHand, sortedContacts, notificationId);
                        recordContainer.updateRememberedValue(client);
                    }
                    Action event = (Action) client;
                    recordContainer.endGroup(false);
                    androidx.compose.material3.y0_2.i(event, modifier2, false, null, null, null, null, null, ComposableLambdas.remember(recordContainer, 556300831, new ActionLabelContent(4, notificationId)), recordContainer, 805306416, 508);
                } else {
                    // Opens an empty group so the endGroup after the if/else closes a group on
                    // both paths.
                    recordContainer.startReplaceableGroup(-279714768);
                }
                recordContainer.endGroup(false);
                // Closes the outer row of this participant before the loop moves to the next
                // member.
                BitHelper.closeGroups(recordContainer, false, true, false, false);
            }
            // Closes the outer scrolling column, and the endGroup that follows closes the
            // replaceable group opened before the column's measure policy.
            BitHelper.closeGroups(recordContainer, false, false, true, false);
            recordContainer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
