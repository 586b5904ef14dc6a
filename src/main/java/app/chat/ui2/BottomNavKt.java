/*
 * Draws a three-item bottom navigation bar by driving a Composer directly. bottomNavBar emits a
 * Box node with a centred Row inside it and calls bottomNavItem once per tab. For each tab it
 * passes whether that tab is selectedTab, plus a click action remembered across recompositions.
 * bottomNavItem styles one rounded item from that selected flag. Both functions pack per-argument
 * change bits into dirty, skip their body when nothing changed, and store their arguments on the
 * restart scope.
 */
package app.chat.ui2;

import com.secure.messenger.R;

import app.chat.ConsentClickAction;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdas;
import app.compose.CompositionLocalMap;
import app.functions.Action;
import kotlin.jvm.functions.Function1;
import app.graphics.Color;
import app.graphics.ColorKt;
import app.helpers.Updater;
import app.lang.ObjectUtils;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.HorizontalPlacement;
import app.layout.RowKt;
import app.measure.MeasurePolicy;
import app.navigation.BottomNavItemUpdate;
import app.navigation.BottomNavUpdate;
import app.navigation.NavItemContent;
import app.navigation.Tab;
import app.node.ComposeUiNodeFactory;
import app.node.ComposeUiNodeHelper;
import app.node.ComposeUiNodeSetter;
import app.shapes.ShapeKt;
import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerKt;
import app.state.Logger;
import app.state.ScopeUpdate;
import app.ui.Alignment;
import app.ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.VerticalAlignment;
import app.node.BitHelper;

public abstract class BottomNavKt {
    /**
     * Each argument has a three-bit slot in i, starting at bit 1, in the order icon, str, z,
     * function0, f, f2. In a slot, 2 means unchanged, 4 means changed, and 0 means this method
     * must ask the composer itself.
     */
    public static final void bottomNavItem(int icon, String str,
                                           boolean z, Action function0,
                                           float f, float f2,
                                           Composer composer, int i) {
        composer.startRestartGroup(-491795337);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changed(f) ? 16384 : 8192;
        }
        // The masked value equals 74898 only when all six slots hold the unchanged bit and bit 0
        // is clear. For example, if only str changed, its slot holds 32 instead of 16, the masked
        // value becomes 74882, and the body runs.
        if ((((i & 196608) == 0 ? dirty | (composer.changed(f2) ? 131072 : 65536) : dirty) & 74899) == 74898
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the selected item gets a fixed container colour, white content and the values 3
            // and 8; unselected items get Unspecified colours and zeros.
            long color = z ?
                    ColorKt.Color(4285238446L)
                    : Color.Unspecified;
            long color2 = z ?
                    Color.White
                    : Color.Unspecified;
            float f3 = z ? 3.f : 0.f;
            float f4 = z ? 8.f : 0.f;
            Modifier modifier = androidx.compose.foundation.layout.d.l(
                    androidx.compose.foundation.layout.a_2.h(ModifierCompanion.INSTANCE, f, f2), 56);
            // The item body comes from a NavItemContent capturing the content colour, f3, the
            // click action, the icon and the label, wrapped by composableLambda under a fixed key.
            androidx.compose.material3.w4.a(modifier, ShapeKt.roundedCorner(12), color, 0L,
                    f4, f4, null,
                    ComposableLambdas.composableLambda(composer, 1716827282,
                            new NavItemContent(f3, color2, function0, icon, str)),
                    composer, 12582912, 72);
        }
        // A null scope means nothing will restart this call; otherwise the scope keeps every
        // argument and the original i, so a rerun sees the same inputs.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BottomNavItemUpdate(
                    icon, str, z,
                    function0, f,
                    f2, i);
        }
    }


    /**
     * Only selectedTab, by its ordinal, and onTabSelected are checked against the composer; the
     * seven floats reach the skip test only through the caller's bits in i. f goes to the bar's
     * own modifier, and f2 to f7 are handed to the items in pairs.
     */
    public static final void bottomNavBar(Tab selectedTab, Function1 onTabSelected, float f, float f2,
                                          float f3, float f4, float f5, float f6, float f7, Composer composer, int i) {
        Integer integer = 0;
        composer.startRestartGroup(2145072597);
        int dirty = i | (composer.changed(selectedTab.ordinal()) ? 4 : 2)
                | (composer.changedInstance(onTabSelected) ? 32 : 16);
        // 38347922 is the unchanged bit in each of nine slots; the body is skipped only on that
        // match and only when the composer allows skipping.
        if ((38347923 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier background = androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.d(modifier, 1.0f), f),
                    ColorKt.Color(4282998393L), shapes.ShapeHelper.RectangleShape);
            Alignment alignment = AlignmentCompanion.Center;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKey = composer.compoundKey;
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalScope();
            ComposeUiNodeFactory constructor = ComposeUiNodeHelper.Constructor;
            ComposableLambda materialize = Updater.materialize(background);
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and the setters below update whichever node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNodeWithFactory(constructor);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetter setMeasurePolicy = ComposeUiNodeHelper.SetMeasurePolicy;
            ComposeStates.set(composer, measurePolicy, setMeasurePolicy);
            ComposeUiNodeSetter setResolvedCompositionLocals = ComposeUiNodeHelper.SetResolvedCompositionLocals;
            ComposeStates.set(composer, currentCompositionLocalScope, setResolvedCompositionLocals);
            ComposeUiNodeSetter setCompositeKeyHash = ComposeUiNodeHelper.SetCompositeKeyHash;
            // The key hash is rewritten only on insertion or when the remembered value differs
            // from compoundKey, so unchanged passes skip the update.
            if (composer.inserting || !ObjectUtils.isEqual(composer.rememberedValue(), compoundKey)) {
                BitHelper.updateCompositeKeyHash(compoundKey, composer, compoundKey, setCompositeKeyHash);
            }
            Logger.startContent(composer, materialize, composer, integer, 2058660585);
            // The Row repeats the Box's node steps, with a policy that centres its items
            // horizontally and vertically.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d.d(modifier, 1.0f), 16, 0.0f, 2);
            HorizontalPlacement center = Arrangement.Center;
            VerticalAlignment centerVertically = AlignmentCompanion.CenterVertically;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(center, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKey2 = composer.compoundKey;
            CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalScope();
            ComposableLambda materialize2 = Updater.materialize(rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNodeWithFactory(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.set(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeStates.set(composer, currentCompositionLocalScope2, setResolvedCompositionLocals);
            if (composer.inserting || !ObjectUtils.isEqual(composer.rememberedValue(), compoundKey2)) {
                BitHelper.updateCompositeKeyHash(compoundKey2, composer, compoundKey2, setCompositeKeyHash);
            }
            Logger.startContent(composer, materialize2, composer, integer, 2058660585);

            boolean z = selectedTab == Tab.MESSAGES;
            composer.startReplaceableGroup(5004770);
            // Change bits of onTabSelected
            int onTabSelectedBits = dirty & 112;
            // The onTabSelected slot equals 32 only when that callback changed, and then all three
            // remembered ConsentClickAction objects are rebuilt around it. Otherwise an action is
            // built only when nothing is remembered yet (Empty). The integers 2, 3 and 4 tell the
            // three actions apart.
            boolean changed = onTabSelectedBits == 32;
            Object rememberedValue = composer.rememberedValue();
            ComposerEmpty empty = ComposerKt.Empty;
            if (changed || rememberedValue == empty) {
                rememberedValue = new ConsentClickAction(onTabSelected, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Action messagesAction = (Action) rememberedValue;
            composer.endReplaceableGroup(false);
            // The messages item takes f2 and f5, contacts takes f3 and f6, and settings takes f4
            // and f7.
            bottomNavItem(R.drawable.nav_message, "消息", z, messagesAction, f2, f5, composer, 221232);
            boolean z2 = selectedTab == Tab.CONTACTS;
            composer.startReplaceableGroup(5004770);
            boolean changed2 = onTabSelectedBits == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ConsentClickAction(onTabSelected, 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            Action contactsAction = (Action) rememberedValue2;
            composer.endReplaceableGroup(false);
            bottomNavItem(R.drawable.nav_contacts, "联系人", z2, contactsAction, f3, f6, composer, 221232);
            boolean z3 = selectedTab == Tab.SETTINGS;
            composer.startReplaceableGroup(5004770);
            boolean changed3 = onTabSelectedBits == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ConsentClickAction(onTabSelected, 4);
                composer.updateRememberedValue(rememberedValue3);
            }
            Action settingsAction = (Action) rememberedValue3;
            composer.endReplaceableGroup(false);
            bottomNavItem(R.drawable.nav_settings, "设置", z3, settingsAction, f4, f7, composer, 221232);
            // One call per node opened above, Row first and then Box, closing their groups in
            // reverse order of opening.
            BitHelper.endNodeGroups(composer, false, true, false, false);
            BitHelper.endNodeGroups(composer, false, true, false, false);
        }
        // As in bottomNavItem, the restart scope keeps every argument and the original i.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BottomNavUpdate(selectedTab, onTabSelected, f, f2, f3, f4, f5, f6, f7, i);
        }
    }
}
