/*
 * Either renders the body of a user agreement dialog as a Compose tree, or forwards its captured
 * state to UserAgreementDialogKt.UserAgreementDialog. The constructor chosen fixes caseIndex. The
 * theme-first constructor gives 0, which builds a rounded box holding a column with a title and
 * then one of two blocks. The first block shows error text with retryButton and exitButton labels;
 * the second shows links, an optional spinner, an optional message and disagree and continue
 * buttons. The action-first constructor gives 1, which only delegates. Each node is built with the
 * same sequence of group starts, node creation or reuse, setters and group ends, and every start
 * must meet its end in order.
 */
package app.agreement;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.state.Composer;
import app.state.ComposeStates;
import app.state.Logger;

import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.ImageModifier;
import app.chat.ui.TextSize;
import app.chat.ui.UserAgreementDialogKt;
import app.chat.ui2.ComposeLayoutNode;

import composable.Applier;
import composable.ComposableLambda;

import kotlin.Unit;

import font.FontWeight;

import functions.Action;
import kotlin.jvm.functions.Function2;

import graphics.AlphaColor;

import helpers.BitHelper;

import layout.Arrangement;
import layout.BoxMeasurePolicy;
import layout.ColumnMeasurePolicy;
import layout.CompositionLocals;
import layout.DialogScope;
import layout.ExitDialogState;
import layout.SpacedArrangement;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeHelper;
import node.ComposeUiNodeSetter;

import objects.ObjectUtils;

import shape.CornerShape;
import shape.Shapes;

import style.TextAlign;
import style.TextDecoration;

import text.StringUtils;

import ui.AlignmentCompanion;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class UserAgreementContent implements Function2 {
    /**
     * Holds 0 for the theme-first constructor and 1 for the action-first one; invoke handles any
     * value other than 0 as it handles 1.
     */
    public final int caseIndex;
    public final Action agreeAction;
    public final Action declineAction;
    public final Action userAgreementClick;
    public final Action privacyPolicyClick;
    public final Action submitAction;
    /**
     * Selects the error block only while isLoading is false. When both are true, the normal links
     * layout is drawn instead.
     */
    public final boolean hasError;
    public final boolean isLoading;
    /**
     * Adds the spinner and disables the submit button in the normal layout. The error block
     * ignores it.
     */
    public final boolean showProgress;
    /**
     * Used as the error text, with a fixed default taking its place when it is blank. In the
     * normal layout it is drawn below the links only when it is not blank.
     */
    public final String message;
    public final UserAgreementTheme theme;

    /**
     * Sets caseIndex to 0, so invoke builds the layout itself from these values.
     */
    public UserAgreementContent(UserAgreementTheme theme, boolean hasError, boolean isLoading, String message, boolean showProgress, Action agreeAction, Action declineAction, Action userAgreementClick, Action privacyPolicyClick, Action submitAction) {
        this.caseIndex = 0;
        this.theme = theme;
        this.hasError = hasError;
        this.isLoading = isLoading;
        this.message = message;
        this.showProgress = showProgress;
        this.agreeAction = agreeAction;
        this.declineAction = declineAction;
        this.userAgreementClick = userAgreementClick;
        this.privacyPolicyClick = privacyPolicyClick;
        this.submitAction = submitAction;
    }

    /**
     * Sets caseIndex to 1, so invoke hands every captured value straight to UserAgreementDialog.
     */
    public UserAgreementContent(Action agreeAction, Action declineAction, Action userAgreementClick, Action privacyPolicyClick, Action submitAction, boolean hasError, boolean isLoading, boolean showProgress, String message, UserAgreementTheme userAgreementTheme, int flags) {
        this.caseIndex = 1;
        this.agreeAction = agreeAction;
        this.declineAction = declineAction;
        this.userAgreementClick = userAgreementClick;
        this.privacyPolicyClick = privacyPolicyClick;
        this.submitAction = submitAction;
        this.hasError = hasError;
        this.isLoading = isLoading;
        this.showProgress = showProgress;
        this.message = message;
        this.theme = userAgreementTheme;
    }

    /**
     * Takes the Composer and an Integer changed mask, and always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                VerticalAlignment top = AlignmentCompanion.TOP;
                Integer zero = 0;
                // With changed equal to 2 (2 & 3 == 2) and a composer that reports skipping, the
                // whole body is skipped. With changed 3 or 0, or a composer that is not skipping,
                // the body is rebuilt.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    UserAgreementTheme userAgreementTheme = this.theme;
                    long backgroundColor = userAgreementTheme.backgroundColor;
                    long declineColor = userAgreementTheme.declineButtonColor;
                    long borderColor = userAgreementTheme.buttonBorderColor;
                    float size16 = 16;
                    // fullWidth, the theme background color and a 16-unit rounded shape go through
                    // androidx.compose.foundation.a_2.a, and padding of 24 is applied to the
                    // result. That chain becomes the outer box's modifier.
                    Modifier background = androidx.compose.foundation.a_2.a(fullWidth, backgroundColor, Shapes.rounded(size16));
                    float size24 = 24;
                    Modifier padded = PaddingKt.padding(background, size24);
                    composer.startReplaceableGroup(733328855);
                    // The outer box measures its content with top-start alignment and false as the
                    // second argument.
                    MeasurePolicy boxPolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(AlignmentCompanion.TOP_START, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int boxKeyHash = composer.compoundKeyHash;
                    Applier boxLocals = composer.currentCompositionLocalMap();
                    ComposeUiNodeHelper.companion.getClass();
                    ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNode.factory;
                    ComposableLambda boxContent = ComposeNodeHelper.materializerOf(padded);
                    composer.startReusableNode();
                    // On insertion a fresh node comes from the factory; otherwise the node already
                    // at this position is reused. The same branch repeats for the column and for
                    // each row below.
                    if (composer.inserting) {
                        composer.createNode(composeUiNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                    // The measure policy and composition locals are pushed to the node on every
                    // pass, not only on insertion.
                    ComposeStates.set(composer, boxPolicy, setMeasurePolicy);
                    ComposeUiNodeSetter setLocals = ComposeUiNode.setCompositionLocalMap;
                    ComposeStates.set(composer, boxLocals, setLocals);
                    ComposeUiNodeSetter setKeyHash = ComposeUiNode.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs. For example, a remembered 42 with a current hash of 42 skips the
                    // write, while 42 against 57 writes 57.
                    if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        BitHelper.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    // Hands the box's materialized content to Logger.applyContent with zero and a
                    // fixed group key before any children. Each later node repeats this step after
                    // its setters.
                    Logger.applyContent(composer, boxContent, composer, zero, 2058660585);
                    HorizontalAlignment start = AlignmentCompanion.START;
                    composer.startReplaceableGroup(-483455358);
                    // Inside the box, a column stacks its children from the top and aligns them to
                    // the start.
                    MeasurePolicy columnPolicy = CompositionLocals.columnMeasurePolicy(Arrangement.TOP, start, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = composer.compoundKeyHash;
                    Applier columnLocals = composer.currentCompositionLocalMap();
                    ComposableLambda columnContent = ComposeNodeHelper.materializerOf(modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeUiNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStates.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeStates.set(composer, columnLocals, setLocals);
                    if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        BitHelper.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Logger.applyContent(composer, columnContent, composer, zero, 2058660585);
                    composer.startReplaceableGroup(621551845);
                    long titleSize = TextSize.sp(22);
                    FontWeight titleWeight = FontWeight.BOLD;
                    // The title uses the size from TextSize.sp(22), a bold weight and titleColor.
                    TextKt.Text("\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u4ee5\u4e0b\u6761\u6b3e", null, userAgreementTheme.titleColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    // A 24-unit spacer node separates the title from whichever block follows.
                    ComposeLayoutNode.composeLayoutNode(composer, SizeKt.height(modifierCompanion, size24));
                    boolean hasError = this.hasError;
                    String message = this.message;
                    Action declineAction = this.declineAction;
                    // isLoading here is the field. hasError true with isLoading false picks the
                    // error block, while any other pair falls through to the links layout.
                    if (hasError && !isLoading) {
                        // Error state: message with a primary and a decline button
                        composer.startReplaceableGroup(621771076);
                        String errorText = StringUtils.isBlank(message) ? "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5" : message;
                        long errorSize = TextSize.sp(14);
                        long contentColor = userAgreementTheme.contentColor;
                        TextKt.Text(errorText, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), contentColor, errorSize, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
                        ComposeLayoutNode.composeLayoutNode(composer, SizeKt.height(modifierCompanion, size24));
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        // This call receives the row group key 693286680 as an argument, together
                        // with 16 and top alignment. The links row below instead opens that group
                        // itself before asking for its policy.
                        MeasurePolicy rowPolicy = BitHelper.rowMeasurePolicy(size16, composer, 693286680, top, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = composer.compoundKeyHash;
                        Applier rowLocals = composer.currentCompositionLocalMap();
                        ComposableLambda rowContent = ComposeNodeHelper.materializerOf(rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeUiNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeStates.set(composer, rowPolicy, setMeasurePolicy);
                        ComposeStates.set(composer, rowLocals, setLocals);
                        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            BitHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Logger.applyContent(composer, rowContent, composer, zero, 2058660585);
                        Modifier weighted = DialogScope.weight(modifierCompanion);
                        float borderWidth = 1;
                        // Both error buttons use a DialogScope weight and a 1-unit circle border.
                        // This first one takes buttonBorderColor for the border and the theme's
                        // button background and text colors.
                        Modifier primaryModifier = ImageModifier.border(weighted, borderWidth, borderColor, Shapes.circle());
                        CornerShape primaryShape = Shapes.circle();
                        ExitDialogState contentPadding = ButtonDefaults.ContentPadding;
                        ButtonColors primaryColors = ButtonDefaults.buttonColors(userAgreementTheme.buttonBackgroundColor, userAgreementTheme.buttonTextColor, 0L, 0L, composer, 12);
                        ComposableLambda primaryLabel = (ComposableLambda) PrivacyDialogButtons.retryButton;
                        // agreeAction is wired to the retryButton label, so the error block's
                        // primary button runs the same action as agreeing.
                        ButtonKt.Button(this.agreeAction, primaryModifier, false, primaryShape, primaryColors, null, null, null, null, primaryLabel, composer, 805306368, 484);
                        // The decline button has a transparent fill, and uses declineButtonColor
                        // both as its content color and, through declineColor, for its border.
                        ButtonKt.Button(declineAction, ImageModifier.border(DialogScope.weight(modifierCompanion), borderWidth, declineColor, Shapes.circle()), false, Shapes.circle(), ButtonDefaults.buttonColors(AlphaColor.TRANSPARENT, userAgreementTheme.declineButtonColor, 0L, 0L, composer, 12), null, null, null, null, PrivacyDialogButtons.exitButton, composer, 805306368, 484);
                        // These calls close the row and the error block's groups. They must stay
                        // paired with the starts above, or the closing calls for the column and
                        // box would end the wrong groups.
                        BitHelper.endGroups(composer, false, true, false, false);
                        composer.end(false);
                        composer.end(false);
                    } else {
                        // The normal layout opens and at once closes the empty group 618863369 in
                        // the slot where the error block keeps its own group, the same empty group
                        // that the else branches below use.
                        composer.startReplaceableGroup(618863369);
                        composer.end(false);
                        // The links row puts 8 units between items and centers them vertically.
                        SpacedArrangement linkSpacing = Arrangement.spacedBy(8);
                        VerticalAlignment centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy linkPolicy = ColumnMeasurePolicy.rowMeasurePolicy(linkSpacing, centerVertically, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int linkKeyHash = composer.compoundKeyHash;
                        Applier linkLocals = composer.currentCompositionLocalMap();
                        ComposableLambda linkContent = ComposeNodeHelper.materializerOf(modifierCompanion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeUiNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeStates.set(composer, linkPolicy, setMeasurePolicy);
                        ComposeStates.set(composer, linkLocals, setLocals);
                        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), Integer.valueOf(linkKeyHash))) {
                            BitHelper.setCompositeKeyHash(linkKeyHash, composer, linkKeyHash, setKeyHash);
                        }
                        Logger.applyContent(composer, linkContent, composer, zero, 2058660585);
                        long userAgreementColor = userAgreementTheme.titleColor;
                        // The user agreement link's modifier is built from userAgreementClick with
                        // false and 7, and the privacy link's modifier is built the same way from
                        // privacyPolicyClick.
                        Modifier userAgreementModifier = androidx.compose.foundation.a_2.e(modifierCompanion, false, userAgreementClick, 7);
                        TextDecoration underline = TextDecoration.UNDERLINE;
                        // Both link texts are underlined and drawn in titleColor, the same color
                        // as the title.
                        TextKt.Text("\u300a\u7528\u6237\u534f\u8bae\u300b", userAgreementModifier, userAgreementColor, 0L, null, 0L, underline, null, 0L, 0, false, 0, 0, null, null, composer, 100663302, 0, 130808);
                        long privacyPolicyColor = userAgreementTheme.titleColor;
                        TextKt.Text("\u300a\u9690\u79c1\u653f\u7b56\u300b", androidx.compose.foundation.a_2.e(modifierCompanion, false, privacyPolicyClick, 7), privacyPolicyColor, 0L, null, 0L, underline, null, 0L, 0, false, 0, 0, null, null, composer, 100663302, 0, 130808);
                        // Closes the links row before the optional spinner group opens.
                        BitHelper.endGroups(composer, false, true, false, false);
                        boolean showProgress = this.showProgress;
                        // Each branch opens exactly one group, and the end call after the if
                        // closes it. Without the empty else group, that end would close the column
                        // instead.
                        if (showProgress) {
                            Logger.startGroupWithSpacer(composer, 624495356, modifierCompanion, size16, composer);
                            ProgressIndicatorKt.CircularProgressIndicator(null, userAgreementTheme.titleColor, 2, 0L, 0, composer, 384, 25);
                        } else {
                            composer.startReplaceableGroup(618863369);
                        }
                        composer.end(false);
                        // The message appears only when it is not blank, in contentColor at 0.85
                        // alpha; with the default white content color, that means white at 85
                        // percent opacity.
                        if (!StringUtils.isBlank(message)) {
                            composer.startReplaceableGroup(624721625);
                            long messageSize = Logger.spacedTextSize(modifierCompanion, 14, composer, 13);
                            long messageColor = AlphaColor.withAlpha(0.85F, userAgreementTheme.contentColor);
                            TextKt.Text(message, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), messageColor, messageSize, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
                        } else {
                            composer.startReplaceableGroup(618863369);
                        }
                        composer.end(false);
                        // A 24-unit spacer comes before the buttons, matching the gap under the
                        // title.
                        ComposeLayoutNode.composeLayoutNode(composer, SizeKt.height(modifierCompanion, size24));
                        Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        MeasurePolicy buttonRowPolicy = BitHelper.rowMeasurePolicy(size16, composer, 693286680, top, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int buttonRowKeyHash = composer.compoundKeyHash;
                        Applier buttonRowLocals = composer.currentCompositionLocalMap();
                        ComposableLambda buttonRowContent = ComposeNodeHelper.materializerOf(buttonRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeUiNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeStates.set(composer, buttonRowPolicy, setMeasurePolicy);
                        ComposeStates.set(composer, buttonRowLocals, setLocals);
                        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), Integer.valueOf(buttonRowKeyHash))) {
                            BitHelper.setCompositeKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
                        }
                        Logger.applyContent(composer, buttonRowContent, composer, zero, 2058660585);
                        Modifier weighted = DialogScope.weight(modifierCompanion);
                        float borderWidth = 1;
                        Modifier declineModifier = ImageModifier.border(weighted, borderWidth, declineColor, Shapes.circle());
                        CornerShape declineShape = Shapes.circle();
                        ExitDialogState contentPadding = ButtonDefaults.ContentPadding;
                        // The decline button comes first, with the disagreeButton label, a
                        // transparent fill and declineButtonColor.
                        ButtonKt.Button(declineAction, declineModifier, false, declineShape, ButtonDefaults.buttonColors(AlphaColor.TRANSPARENT, userAgreementTheme.declineButtonColor, 0L, 0L, composer, 12), null, null, null, null, PrivacyDialogButtons.disagreeButton, composer, 805306368, 484);
                        Modifier submitModifier = ImageModifier.border(DialogScope.weight(modifierCompanion), borderWidth, borderColor, Shapes.circle());
                        CornerShape submitShape = Shapes.circle();
                        ButtonColors submitColors = ButtonDefaults.buttonColors(userAgreementTheme.buttonBackgroundColor, userAgreementTheme.buttonTextColor, 0L, 0L, composer, 12);
                        // The Button call that follows ends with 480, where every other Button
                        // here ends with 484. The two values differ only in the 4 bit, so review
                        // that value together with the enabled argument when changing either.
                        ComposableLambda submitLabel = (ComposableLambda) PrivacyDialogButtons.agreeContinueButton;
                        // The submit button stays disabled while the progress indicator is shown
                        ButtonKt.Button(submitAction, submitModifier, !showProgress, submitShape, submitColors, null, null, null, null, submitLabel, composer, 805306368, 480);
                        // Closes the button row and then the group still open from the links
                        // layout.
                        BitHelper.endGroups(composer, false, true, false, false);
                        composer.end(false);
                    }
                    // Closes the column and then the outer box, in that order. Either branch above
                    // must leave the composer at the column's level for these ends to pair up.
                    BitHelper.endGroups(composer, false, true, false, false);
                    BitHelper.endGroups(composer, false, true, false, false);
                }
                return unit;
            }
            default: {
                // Forwards every captured value to UserAgreementDialog, with changed flags derived
                // from the constant 385 rather than the incoming Integer. That Integer is only
                // unboxed, so a null one throws.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = ComposeStates.updateChangedFlags(385);
                UserAgreementDialogKt.UserAgreementDialog(this.agreeAction, declineAction, this.userAgreementClick, this.privacyPolicyClick, this.submitAction, this.hasError, this.isLoading, this.showProgress, this.message, this.theme, composer2, changedFlags);
                return unit;
            }
        }
    }
}
