/*
 * Composable content for the screen-capture warning, with two behaviours chosen by which
 * constructor built it. The three-argument constructor sets variant 0. That variant builds the
 * card inline: a rounded, padded box holding a centred column with a warning icon, title, a
 * message naming the operation, a notice line and a dismiss button, all coloured from
 * ScreenCaptureDialogTheme. The four-argument constructor sets variant 1, which delegates to
 * CaptureWarningDialog.render with the same operation, dismiss action and theme. Node creation,
 * setters and group starts are paired with later end calls, so their order must be kept.
 */
package app.agreement;

import androidx.compose.material3.b2_2;
import androidx.compose.material3.f6;
import androidx.compose.material3.y0_2;

import app.chat.ui.CaptureWarningDialog;
import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.ImageModifier;
import app.chat.ui.SharedStateHolder;
import app.chat.ui.TextSize;

import app.chat.ui2.ComposeLayoutNode;

import app.color.AlphaColor;
import app.color.SolidColor;

import app.composable.Applier;
import app.composable.ComposableLambda;

import kotlin.Unit;

import app.font.FontWeight;

import app.functions.Action;
import kotlin.jvm.functions.Function2;

import app.helpers.BitHelper;

import app.lang.ObjectUtils;

import app.layout.Arrangement;
import app.layout.BoxMeasurePolicy;
import app.layout.ColumnMeasurePolicy;
import app.layout.PaddingValues;

import app.measure.MeasurePolicy;

import app.node.ComposeUiNode;
import app.node.ComposeUiNodeFactory;
import app.node.ComposeUiNodeHelper;
import app.node.ComposeUiNodeSetter;

import app.state.ComposeStates;
import app.state.Composer;
import app.state.Logger;

import app.textstyle.TextAlign;

import app.ui.Alignment;
import app.ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;

import app.vector.PathBuilder;
import app.vector.VectorDefaults;
import app.vector.VectorIcon;
import app.vector.VectorIconBuilder;

import requiredPermissions.Alignment2;
import requiredPermissions.ShapeHelper;

public final class ScreenCaptureWarningContent implements Function2 {
    public final int variant;
    public final String operation;
    public final Action onDismiss;
    public final ScreenCaptureDialogTheme theme;

    /**
     * Ignores its int argument and always sets variant 1, the delegating branch.
     */
    public ScreenCaptureWarningContent(String str, Action action, ScreenCaptureDialogTheme screenCaptureDialogTheme, int i) {
        this.variant = 1;
        this.operation = str;
        this.onDismiss = action;
        this.theme = screenCaptureDialogTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ScreenCaptureDialogTheme theme = this.theme;
        String operation = this.operation;
        switch (variant) {
            case 0:
                {
                    // Draws the warning card: icon, title, message and dismiss button
                    Composer composer = (Composer) obj;
                    int emittedIndex = (Integer) obj2;
                    Integer changedInstance = 0;
                    // When the low two bits of the change mask equal 2 and the composer is
                    // skipping, the card is not redrawn and the composer jumps to the end of its
                    // group.
                    if ((emittedIndex & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        Modifier modifierD = androidx.compose.foundation.layout.d.d(companion, 1.0f);
                        long backgroundColor = theme.backgroundColor;
                        // 16 is used for the background corner radius and for the spacers around
                        // the title. 24 is used for the box padding and for the spacer before the
                        // button.
                        float f3 = 16;
                        Modifier background = androidx.compose.foundation.a_2.a(modifierD, backgroundColor, ShapeHelper.roundedCorner(f3));
                        float f2 = 24;
                        Modifier padded = androidx.compose.foundation.layout.a_2.j(background, f2);
                        composer.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicyC = BoxMeasurePolicy.boxMeasurePolicy(Alignment.TOP_START, false, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash = composer.currentCompositeKeyHash;
                        Applier applier = composer.currentApplier();
                        ComposeUiNodeHelper.COMPANION.getClass();
                        ComposeUiNodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
                        ComposableLambda composableTemplate = ComposeNodeHelper.materializerOf(padded);
                        composer.startReusableNode();
                        // On first insertion a new UI node is created from the factory. On
                        // recomposition the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiNodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
                        ComposeStates.applySetter(composer, measurePolicyC, setMeasurePolicy);
                        ComposeUiNodeSetter setLocals = ComposeUiNode.SET_LOCALS;
                        ComposeStates.applySetter(composer, applier, setLocals);
                        ComposeUiNodeSetter setCompositeKeyHash = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
                        // The composite key hash setter runs only when inserting or when the
                        // remembered value differs from the current hash, which avoids redundant
                        // writes.
                        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                            BitHelper.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        // Opens the box's content with the materializer of the padded modifier.
                        // The column and its children below are placed inside that box.
                        Logger.startContent(composer, composableTemplate, composer, changedInstance, 2058660585);
                        HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
                        composer.startReplaceableGroup(-483455358);
                        // The column stacks its children from the top and centres them
                        // horizontally.
                        MeasurePolicy measurePolicyA = ColumnMeasurePolicy.columnMeasurePolicy(Arrangement.TOP, centerHorizontally, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int currentCompositeKeyHash2 = composer.currentCompositeKeyHash;
                        Applier applier2 = composer.currentApplier();
                        ComposableLambda composableTemplate2 = ComposeNodeHelper.materializerOf(companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeStates.applySetter(composer, measurePolicyA, setMeasurePolicy);
                        ComposeStates.applySetter(composer, applier2, setLocals);
                        // Same rule as for the box: the key hash is written only on insertion or
                        // when it changes.
                        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                            BitHelper.applyCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
                        }
                        Logger.startContent(composer, composableTemplate2, composer, changedInstance, 2058660585);
                        // The warning icon is built once and cached
                        VectorIcon cachedIcon = SharedStateHolder.sharedState;
                        if (cachedIcon == null) {
                            VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidColor solidColor = new SolidColor(AlphaColor.BLACK);
                            PathBuilder pathBuilder = new PathBuilder(0);
                            // The first subpath is a triangle through (1,21), (23,21) and (12,2)
                            // on the 24×24 viewport.
                            pathBuilder.moveTo(1.0f, 21.0f);
                            pathBuilder.horizontalLineRelative(22.0f);
                            pathBuilder.lineTo(12.0f, 2.0f);
                            pathBuilder.lineTo(1.0f, 21.0f);
                            pathBuilder.close();
                            // The two 2-unit-wide rectangles span y 16–18 and y 10–14 inside the
                            // triangle. Drawn with the default fill type, they form the icon's
                            // inner marks.
                            pathBuilder.moveTo(13.0f, 18.0f);
                            pathBuilder.horizontalLineRelative(-2.0f);
                            pathBuilder.verticalLineRelative(-2.0f);
                            pathBuilder.horizontalLineRelative(2.0f);
                            pathBuilder.verticalLineRelative(2.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(13.0f, 14.0f);
                            pathBuilder.horizontalLineRelative(-2.0f);
                            pathBuilder.verticalLineRelative(-4.0f);
                            pathBuilder.horizontalLineRelative(2.0f);
                            pathBuilder.verticalLineRelative(4.0f);
                            pathBuilder.close();
                            VectorIconBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColor);
                            cachedIcon = iconBuilder.build();
                            SharedStateHolder.sharedState = cachedIcon;
                        }
                        long iconColor = theme.iconColor;
                        // Draws the cached icon at size 64, tinted with the theme's iconColor. The
                        // drawing colour therefore comes from the theme, not from the black path
                        // fill.
                        b2_2.b(cachedIcon, null, androidx.compose.foundation.layout.d.l(companion, 64), iconColor, composer, 432, 0);
                        // Inserts a 16 spacer, then returns the 22 sp size used for the bold title
                        // below.
                        long titleSize = Logger.spacerThenSp(companion, f3, composer, 22);
                        FontWeight bold = FontWeight.BOLD;
                        f6.b("\u5b89\u5168\u8b66\u544a", null, theme.titleColor, titleSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        ComposeLayoutNode.composeLayoutNode(composer, androidx.compose.foundation.layout.d.f(companion, f3));
                        // The operation string is spliced between fixed leading and trailing text.
                        // For example, an operation of "X" yields prefix + "X" + suffix.
                        String message = "\u68c0\u6d4b\u5230\u60a8\u6b63\u5728\u8fdb\u884c" + operation + "\u64cd\u4f5c\u3002";
                        long size2 = TextSize.sp(16);
                        // Message text is 16 sp in contentColor with TextAlign(3). The same
                        // alignment is used for the notice line.
                        f6.b(message, null, theme.contentColor, size2, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
                        // Inserts an 8 spacer, then returns the 14 sp size for the notice text.
                        long noticeSize = Logger.spacerThenSp(companion, 8, composer, 14);
                        // The notice colour is contentColor passed through withAlpha(0.7f), which
                        // dims it relative to the message.
                        f6.b("\u4e3a\u4fdd\u62a4\u7528\u6237\u9690\u79c1\uff0c\u6b64\u64cd\u4f5c\u5df2\u88ab\u963b\u6b62\u3002\u8fdd\u89c4\u884c\u4e3a\u5c06\u88ab\u8bb0\u5f55\u5e76\u901a\u77e5\u76f8\u5173\u7528\u6237\u3002", null, AlphaColor.withAlpha(0.7f, theme.contentColor), noticeSize, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 130546);
                        ComposeLayoutNode.composeLayoutNode(composer, androidx.compose.foundation.layout.d.f(companion, f2));
                        // The button gets fraction 0.6 and a 1-wide border in buttonBorderColor,
                        // with the same fully rounded shape passed as the button shape on the next
                        // line.
                        Modifier modifierA = ImageModifier.border(androidx.compose.foundation.layout.d.d(companion, 0.6f), 1, theme.buttonBorderColor, ShapeHelper.fullyRounded());
                        Alignment2 alignment2A = ShapeHelper.fullyRounded();
                        PaddingValues buttonPadding = androidx.compose.material3.v_2.a;
                        // Button colours take buttonBackgroundColor for the container and
                        // buttonTextColor for the content. The two 0L arguments leave the other
                        // two colours at their defaults.
                        androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.a(theme.buttonBackgroundColor, theme.buttonTextColor, 0L, 0L, composer, 12);
                        ComposableLambda composableLambda = PeerSession.dismissButtonContent;
                        // Clicking the button calls onDismiss. Its label comes from the shared
                        // composable PeerSession.dismissButtonContent.
                        y0_2.a(onDismiss, modifierA, false, alignment2A, colors, null, null, null, null, composableLambda, composer, 805306368, 484);
                        // The first endNodes closes the column and the second closes the box. They
                        // mirror the two node starts, so removing or reordering either unbalances
                        // the composer.
                        BitHelper.endNodes(composer, false, true, false, false);
                        BitHelper.endNodes(composer, false, true, false, false);
                    }
                    return unit;
                }
            default:
                {
                    // Re-runs the dialog composable with the captured arguments
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Uses the constant 49 as the change flags for the delegated render. The
                    // Integer argument is only unboxed.
                    int changedFlags = ComposeStates.changedFlags(49);
                    CaptureWarningDialog.render(operation, onDismiss, theme, composer, changedFlags);
                    return unit;
                }
        }
    }

    /**
     * Sets variant 0, so invoke draws the card inline instead of delegating.
     */
    public ScreenCaptureWarningContent(ScreenCaptureDialogTheme screenCaptureDialogTheme, String str, Action action) {
        this.variant = 0;
        this.theme = screenCaptureDialogTheme;
        this.operation = str;
        this.onDismiss = action;
    }
}
