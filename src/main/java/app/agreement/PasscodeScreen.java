/*
 * Draws a full-screen passcode prompt in one of two forms, chosen by the variant given at
 * construction: variant 0 asks for the startup passcode, and any other value asks for the passcode
 * that guards a friend. Both forms lay the same pieces over a cropped background image: a title,
 * an attempts or lock status line, an optional text field, eight digit indicators and, unless
 * locked, a twelve-key keypad, a mode toggle, and cancel and confirm buttons. The caller owns
 * every MutableState passed in, and the text field, keypad and indicators all read and receive the
 * same passcode state, so they stay in step. Positions are fractions of the scope's b() and c()
 * values. The second form replaces those values with the screen size when they are unbounded or
 * not positive.
 */
package app.agreement;

import android.content.res.Configuration;

import androidx.compose.material3.f5_2;
import androidx.compose.material3.f6;
import androidx.compose.material3.s2_2;
import androidx.compose.material3.y2_2;
import androidx.compose.ui.platform.v0_2;

import checks.Equality;

import com.secure.messenger.R;

import collections.Lists;

import composeutil.Borders;
import composeutil.Images;
import composeutil.Layouts;
import composeutil.Painters;
import composeutil.Units;

import composition.ComposableContent;
import composition.ComposableLambdas;
import composition.LocalsMap;

import core.Done;
import kotlin.Triple;

import focus.FocusRequester;

import fonts.TextWeight;

import kotlin.jvm.functions.Function0;
import functions.Callback1;
import functions.Callback2;
import functions.Callback3;

import graphics.ColorValues;
import graphics.Colors;

import groups.GroupHelpers;

import handlers.CallbackInvoker;
import handlers.SubmitAction;

import java.util.List;

import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicies;
import layout.RowPolicies;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import layoututil.Clipping;
import layoututil.Spacers;

import measure.ContentScales;
import measure.LayoutPolicy;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import runtime.ComposeHelpers;
import runtime.ComposerDefaults;
import runtime.MarkerValue;
import runtime.RuntimeOps;
import app.state.MutableState;
import runtime.UiComposer;

import screens.ValueUpdater;
import screens.VisibilityIconContent;

import shapes.Shapes;

import shared.IndexedDelegate;

import textfield.KeyboardSettings;

import textinput.PlainFilter;
import textinput.VisualFilter;

import app.text.TextStyle;

import toggles.StateFlipper;

import ui.Alignments;
import ui.BoxAlign;
import ui.HorizontalAlign;
import ui.ModifierRoot;
import ui.UiModifier;

/**
 * Serves as the Callback3 entry point: call receives the layout scope, the composer and the
 * changed bitmask, and casts them in that order.
 */
public final class PasscodeScreen implements Callback3 {
    /**
     * Selects the screen inside call: 0 renders the startup form and every other value renders the
     * friend form. The constructor takes it as its last argument even though it is declared first.
     */
    public final int $variant;
    /**
     * When true, the text field and the whole keypad section, including the toggle and both
     * buttons, are left out, and the status line shows the lock hours in the highlight colour.
     */
    public final boolean $locked;
    /**
     * Read only while $locked is true, as the number placed into the lock status text.
     */
    public final int $lockHours;
    /**
     * Sets both the status wording and its colour. Below 6 the text uses the wrong-password
     * prefix; at 2 or below it switches to the highlight colour. For example, 4 gives the
     * wrong-password text in the normal colour, and 2 gives it in the highlight colour.
     */
    public final int $attemptsLeft;
    /**
     * Attached to the text field's modifier in both forms; the startup form also captures it once
     * in the remembered focus effect.
     */
    public final FocusRequester $focusRequester;
    /**
     * Wrapped in a CallbackInvoker for the cancel button; the wrapper is rebuilt whenever the
     * composer reports a different instance here.
     */
    public final Function0 $onCancel;
    /**
     * Wrapped together with $passcode in a SubmitAction for the confirm button, and rebuilt
     * whenever the composer reports a different instance.
     */
    public final Callback1 $onSubmit;
    /**
     * Boolean state shared with the caller. While false and not locked, the text field is
     * composed; the value also picks the toggle label and, in the startup form, keys the focus
     * effect.
     */
    public final MutableState $englishMode$delegate;
    /**
     * String state holding the entered passcode. Its length decides how many indicators are filled
     * and whether confirm receives true, and the state object itself goes to the text field, the
     * keypad actions and the submit action.
     */
    public final MutableState $passcode;
    /**
     * Boolean state: true gives the text field PlainFilter.NONE, false gives it the
     * IndexedDelegate filter; the trailing icon content also receives this state.
     */
    public final MutableState $passwordVisible;

    /**
     * The variant comes last here. lockHours, attemptsLeft and variant are all int, so swapping
     * them at a call site would still compile while showing the wrong screen or numbers.
     */
    public PasscodeScreen(boolean locked, int lockHours, int attemptsLeft, FocusRequester focusRequester,
                          Function0 onCancel, Callback1 onSubmit, MutableState englishMode, MutableState passcode,
                          MutableState passwordVisible, int variant) {
        this.$variant = variant;
        this.$locked = locked;
        this.$lockHours = lockHours;
        this.$attemptsLeft = attemptsLeft;
        this.$focusRequester = focusRequester;
        this.$onCancel = onCancel;
        this.$onSubmit = onSubmit;
        this.$englishMode$delegate = englishMode;
        this.$passcode = passcode;
        this.$passwordVisible = passwordVisible;
    }

    /**
     * Builds the startup form and always returns Done.INSTANCE. It uses scope.b() and scope.c()
     * directly with no fallback, so infinite or zero values reach every offset and size unchanged.
     * Every startGroup and node opened here must be closed in the matching order, because the
     * composer pairs groups by position and a missing end shifts every later slot.
     */
    private final Object renderStartupLock(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.c_2 scope = (androidx.compose.foundation.layout.c_2) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        BoxAlign center = Alignments.CENTER;
        // Skip test: if neither 2 nor 4 is set in changed, 4 is added when scope changed and 2
        // otherwise, then the result masked with 0x13 is compared with 18. For changed = 16 and an
        // unchanged scope, 16|2 = 18 and 18 & 0x13 = 18, so the body runs only if the composer is
        // not skipping. changed = 0 gives 2, which always renders.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) != 18
                || !composer.isSkipping()) {
            // Drawn before every other child of this scope, so all later nodes are emitted after
            // the background.
            Images.image(Painters.painterResource(R.drawable.password_bg, composer), null,
                    androidx.compose.foundation.layout.d.c, null, ContentScales.CROP, 0.0F, null, composer, 25008, 104);
            long textColor = Colors.fromArgb(4293457151L);
            boolean locked = this.$locked;
            int attemptsLeft = this.$attemptsLeft;
            // Built from lockHours when locked, otherwise from attemptsLeft. For example,
            // attemptsLeft 6 or more uses only the remaining-attempts wording, while 5 adds the
            // wrong-password prefix; the trailing text is the unit word for times or hours.
            String status = locked ? ComposeHelpers.wrap(this.$lockHours, "已锁定，剩余 ", " 小时后可重试")
                    : ComposeHelpers.wrap(attemptsLeft, attemptsLeft < 6 ? "密码错误，剩余尝试次数：" : "剩余尝试次数：", " 次");
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            BoxAlign topCenter = Alignments.TOP_CENTER;
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            // The header is aligned to the top centre, and its offset scales with scope.b() by
            // 0.135. The dots use 0.25 and the buttons 0.935 of the same value, so the vertical
            // spacing keeps its proportions on any height.
            UiModifier headerModifier = androidx.compose.foundation.layout.a_2.n(scope.a(modifier, topCenter), 0.0F,
                    scope.b() * 0.135F, 0.0F, 0.0F, 13);
            // Opens the column's outer group. It pairs with the endGroups call after the status
            // text, which closes it along with the node and inner groups opened below.
            composer.startGroup(-483455358);
            VerticalArrangement top = Arrangements.TOP;
            // The column stacks its children from the top, centred horizontally, so the title,
            // spacer and status line sit in one centred block.
            LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer);
            composer.startGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            ComposableContent content = Layouts.modifierMaterializer(headerModifier);
            // Reusable node pattern: a fresh node is created only on first insertion; on later
            // passes the existing node is reused and only its properties are refreshed below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            // The measure policy and the current locals are pushed into the node on every pass, so
            // a change in either reaches the existing node.
            RuntimeOps.setNodeProperty(composer, columnPolicy, setPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            RuntimeOps.setNodeProperty(composer, locals, setLocals);
            NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current compoundKeyHash, which avoids a redundant update on stable
            // recompositions.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // Runs the materialized modifier content and opens the group under which the children
            // below are composed.
            ComposeHelpers.invokeContent(composer, content, composer, 0, 2058660585);
            long titleSize = Units.sp(17);
            TextWeight titleWeight = TextWeight.MEDIUM;
            // Title text asking for the startup passcode, in the shared text colour at 17 sp,
            // medium weight.
            f6.b("请输入启动密码", null, textColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200070, 0, 131026);
            // A 6-unit spacer separates the title from the status line.
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 6));
            // The status line uses the highlight colour when locked or when attemptsLeft is 2 or
            // less; at 3 attempts it keeps the normal text colour.
            f6.b(status, null, locked || attemptsLeft <= 2 ? Colors.fromArgb(4294943908L) : textColor, Units.sp(16),
                    titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // Closes the column opened above, including its node. The true flag is the one that
            // ends the node rather than a plain group.
            GroupHelpers.endGroups(composer, false, true, false, false);
            MutableState englishMode = this.$englishMode$delegate;
            MutableState passcode = this.$passcode;
            MarkerValue empty = ComposerDefaults.EMPTY;
            // The text field is composed only when not locked and englishMode is false. Both
            // branches open a group with a different key, so switching modes replaces this subtree
            // instead of reusing its slots.
            if (!locked && !(Boolean) englishMode.getValue()) {
                composer.startGroup(777165968);
                String value = (String) passcode.getValue();
                MutableState passwordVisible = this.$passwordVisible;
                VisualFilter filter;
                // Shows the raw text when passwordVisible is true; otherwise the text passes
                // through the IndexedDelegate filter built with 21.
                if ((Boolean) passwordVisible.getValue()) {
                    filter = PlainFilter.NONE;
                } else {
                    filter = new IndexedDelegate(21);
                }
                KeyboardSettings keyboard = new KeyboardSettings(7, 0, 11);
                // Placed from the top-start corner with a fixed horizontal offset of 45 and a
                // vertical offset of scope.b() times 0.195, then sized with 0.97 as the fraction
                // argument.
                UiModifier fieldBase = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.a_2.n(
                        scope.a(modifier, Alignments.TOP_START), 45, scope.b() * 0.195F, 0.0F, 0.0F, 12), 0.97F);
                FocusRequester focusRequester = this.$focusRequester;
                // Attaches the focus requester to the text field; the effect launched below uses
                // the same requester.
                UiModifier fieldModifier = androidx.compose.ui.focus.a_2.a(fieldBase, focusRequester);
                TextStyle fieldStyle = new TextStyle(Colors.fromArgb(4293457151L), Units.sp(20), null,
                        Units.sp(20), 0L, 16777084);
                long white = ColorValues.WHITE;
                f5_2 colors = s2_2.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, white, white, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        composer, 2147477503, 4095);
                // Remembered without a key, so the ValueUpdater captures the passcode state seen
                // on first composition. If the caller passes a different state object later, this
                // updater keeps the original one.
                composer.startGroup(5004770);
                Object onValueChange = composer.rememberedValue();
                if (onValueChange == empty) {
                    onValueChange = new ValueUpdater(10, passcode);
                    composer.updateRememberedValue(onValueChange);
                }
                Callback1 onChange = (Callback1) onValueChange;
                composer.endGroup(false);
                // The text field receives the current value, the remembered change handler, the
                // visual filter, the keyboard settings and a trailing icon lambda remembered under
                // its own key. The placeholder comes from StartupLockSlots.
                y2_2.a(value, onChange, fieldModifier, false, fieldStyle, StartupLockSlots.placeholder, null,
                        ComposableLambdas.rememberLambda(composer, 1374384800,
                                new VisibilityIconContent(28, passwordVisible)),
                        null, false, filter, keyboard, null, true, 0, 0, null, null, colors, composer, 807075888,
                        12779520, 4013464);
                // The current englishMode value is the effect key, so the launched task restarts
                // each time the boolean flips while this branch is composed.
                Boolean modeValue = (Boolean) englishMode.getValue();
                composer.startGroup(-1633490746);
                Object focusEffect = composer.rememberedValue();
                if (focusEffect == empty) {
                    // The task holding focusRequester and englishMode is created once and reused;
                    // only the key above decides when it runs again.
                    focusEffect = new androidx.lifecycle.SuspendTask(focusRequester, englishMode, null, 5);
                    composer.updateRememberedValue(focusEffect);
                }
                kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) focusEffect;
                composer.endGroup(false);
                RuntimeOps.launchedEffect(composer, modeValue, effect);
                // Closes the group opened for the text-field branch.
                composer.endGroup(false);
            } else {
                // An empty group with its own key keeps this branch's slot structure distinct from
                // the text-field branch.
                composer.startGroup(773128404);
                composer.endGroup(false);
            }
            // The indicator column sits at 0.25 of scope.b() from the top. It is composed in every
            // state, including locked, so the indicators always show.
            UiModifier dotsModifier = androidx.compose.foundation.layout.a_2.n(scope.a(modifier, topCenter), 0.0F,
                    scope.b() * 0.25F, 0.0F, 0.0F, 13);
            composer.startGroup(-483455358);
            LayoutPolicy dotsColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer);
            composer.startGroup(-1323940314);
            int dotsKeyHash = composer.compoundKeyHash;
            LocalsMap dotsLocals = composer.currentLocals();
            ComposableContent dotsContent = Layouts.modifierMaterializer(dotsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeOps.setNodeProperty(composer, dotsColumnPolicy, setPolicy);
            RuntimeOps.setNodeProperty(composer, dotsLocals, setLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), dotsKeyHash)) {
                GroupHelpers.updateKeyHash(dotsKeyHash, composer, dotsKeyHash, setKeyHash);
            }
            ComposeHelpers.invokeContent(composer, dotsContent, composer, 0, 2058660585);
            // The row spaces its indicators 8 units apart and centres them vertically.
            SpacedArrangement spacing = Arrangements.spacedBy(8);
            composer.startGroup(693286680);
            LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(spacing, Alignments.CENTER_VERTICALLY, composer);
            composer.startGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            LocalsMap rowLocals = composer.currentLocals();
            ComposableContent rowContent = Layouts.modifierMaterializer(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeOps.setNodeProperty(composer, rowPolicy, setPolicy);
            RuntimeOps.setNodeProperty(composer, rowLocals, setLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                GroupHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeHelpers.invokeContent(composer, rowContent, composer, 0, 2058660585);
            // The loop runs inside this group. Each pass opens one of two keyed groups, so a
            // change from empty to filled swaps only that indicator's slot.
            composer.startGroup(-1389118356);
            a0.d rectangle = Colors.RECTANGLE;
            // One indicator per possible digit: filled for entered digits, empty circle otherwise.
            for (int index = 0; index < 8; index++) {
                // The passcode length is read on every pass. For example, "123" fills indices 0 to
                // 2 and leaves 3 to 7 as circles; a passcode longer than 8 shows all eight filled.
                if (index < ((String) passcode.getValue()).length()) {
                    composer.startGroup(-1794878911);
                    Images.image(Painters.painterResource(R.drawable.dunpai, composer), null,
                            androidx.compose.foundation.layout.d.l(modifier, 24), null, null, 0.0F, null, composer, 432,
                            120);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1794600810);
                    // An empty indicator is a 24-unit box clipped to a circle and filled with a
                    // fixed colour.
                    Boxes.box(androidx.compose.foundation.a_2.a(Clipping.clip(
                            androidx.compose.foundation.layout.d.l(modifier, 24), Shapes.CIRCLE),
                            Colors.fromRgb(13691135), rectangle), composer, 0);
                    composer.endGroup(false);
                }
            }
            // The two endGroups calls close the row and then the indicator column, including both
            // nodes; the plain endGroup after them closes the loop's outer group.
            GroupHelpers.endGroups(composer, false, false, true, false);
            GroupHelpers.endGroups(composer, false, false, true, false);
            composer.endGroup(false);
            // The keypad, toggle and buttons are composed only when not locked. The group opened
            // in either branch is closed by the shared endGroup at the end of this method.
            if (!locked) {
                composer.startGroup(780080557);
                // Key and button sizes scale with scope.c() and scope.b(). With c() = 400 and b()
                // = 800, keys are 88 across, and buttons are 102.4 wide and 52 tall.
                float keySize = scope.c() * 0.22F;
                float buttonWidth = scope.c() * 0.256F;
                float buttonHeight = scope.b() * 0.065F;
                // Column centres sit at 24%, 50% and 76% of c(), and row centres at 44%, 56%, 68%
                // and 80% of b(); a key's column and row indices select from these lists.
                List columns = Lists.of(new Float[]{0.24F, 0.5F, 0.76F});
                List rows = Lists.of(new Float[]{0.44F, 0.56F, 0.68F, 0.8F});
                // Each key is a Triple of label, column index and row index. Digits 1 to 9 fill
                // three rows, and the last row holds "C", "0" and "←". Indices must stay within
                // 0..2 and 0..3, or the list lookups throw.
                Triple[] keys = new Triple[12];
                keys[0] = new Triple("1", 0, 0);
                keys[1] = new Triple("2", 1, 0);
                keys[2] = new Triple("3", 2, 0);
                keys[3] = new Triple("4", 0, 1);
                keys[4] = new Triple("5", 1, 1);
                keys[5] = new Triple("6", 2, 1);
                keys[6] = new Triple("7", 0, 2);
                keys[7] = new Triple("8", 1, 2);
                keys[8] = new Triple("9", 2, 2);
                keys[9] = new Triple("C", 0, 3);
                keys[10] = new Triple("0", 1, 3);
                keys[11] = new Triple("←", 2, 3);
                Iterable keyList = Lists.of(keys);
                composer.startGroup(163735941);
                // Keys are composed in array order, and each pass remembers its own pressed state
                // by position. Reordering or filtering the key list would hand each key another
                // key's remembered state.
                for (Triple key : (Iterable<Triple>) keyList) {
                    String label = (String) key.getFirst();
                    int column = ((Number) key.getSecond()).intValue();
                    int row = ((Number) key.getThird()).intValue();
                    // Each key gets its own Boolean state that starts false. It is created once
                    // and kept across recompositions by the composer.
                    composer.startGroup(1849434622);
                    Object pressedValue = composer.rememberedValue();
                    if (pressedValue == empty) {
                        pressedValue = RuntimeOps.mutableStateOf(Boolean.FALSE, MarkerValue.STRUCTURAL_POLICY);
                        composer.updateRememberedValue(pressedValue);
                    }
                    MutableState pressed = (MutableState) pressedValue;
                    composer.endGroup(false);
                    // For key "5" (column 1, row 1) with c() = 400, b() = 800 and a key size of
                    // 88, the centre is at 200, 448, and subtracting half the size gives a
                    // top-left of 156, 404.
                    float columnFraction = ((Number) columns.get(column)).floatValue();
                    float rowFraction = ((Number) rows.get(row)).floatValue();
                    float x = scope.c() * columnFraction;
                    float half = keySize / 2.0F;
                    // The key is a circle of keySize. It uses a fixed pressed colour while its
                    // pressed state is true, and white otherwise.
                    UiModifier keyModifier = androidx.compose.foundation.a_2.a(Clipping.clip(
                            androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a_2.n(modifier,
                                    x - half, scope.b() * rowFraction - half, 0.0F, 0.0F, 12), keySize), Shapes.CIRCLE),
                            ((Boolean) pressed.getValue()).booleanValue() ? Colors.fromArgb(2164260863L)
                                    : ColorValues.WHITE, rectangle);
                    composer.startGroup(-1746271574);
                    // The key action is rebuilt when the label changes. It receives the label, the
                    // key's pressed state and the passcode state, and the 0 distinguishes it from
                    // the friend form's 1.
                    boolean labelChanged = composer.changed(label);
                    Object onKeyValue = composer.rememberedValue();
                    if (labelChanged || onKeyValue == empty) {
                        onKeyValue = new KeypadInputAction(label, pressed, passcode, 0);
                        composer.updateRememberedValue(onKeyValue);
                    }
                    Function0 onKey = (Function0) onKeyValue;
                    composer.endGroup(false);
                    // The remembered key action is attached to the key's modifier, with false and
                    // 7 as the remaining arguments.
                    UiModifier keyClickable = androidx.compose.foundation.a_2.e(keyModifier, false, onKey, 7);
                    composer.startGroup(733328855);
                    // Each key is a box that centres its label inside the circle.
                    LayoutPolicy keyPolicy = Boxes.boxMeasurePolicy(center, false, composer);
                    composer.startGroup(-1323940314);
                    int keyHashOfKey = composer.compoundKeyHash;
                    LocalsMap keyLocals = composer.currentLocals();
                    NodeFactory keyConstructor = NodeOps.CONSTRUCTOR;
                    ComposableContent keyContent = Layouts.modifierMaterializer(keyClickable);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(keyConstructor);
                    } else {
                        composer.useNode();
                    }
                    RuntimeOps.setNodeProperty(composer, keyPolicy, NodeOps.SET_MEASURE_POLICY);
                    RuntimeOps.setNodeProperty(composer, keyLocals, NodeOps.SET_LOCALS);
                    NodeSetter keySetKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHashOfKey)) {
                        GroupHelpers.updateKeyHash(keyHashOfKey, composer, keyHashOfKey, keySetKeyHash);
                    }
                    ComposeHelpers.invokeContent(composer, keyContent, composer, 0, 2058660585);
                    // Only "←" gets the distinct label colour; "C" and the digits are white.
                    long labelColor = Equality.areEqual(label, "C") ? ColorValues.WHITE
                            : Equality.areEqual(label, "←") ? Colors.fromArgb(4281788624L) : ColorValues.WHITE;
                    long labelSize = Units.sp(32);
                    TextWeight labelWeight = TextWeight.SEMI_BOLD;
                    f6.b(label, null, labelColor, labelSize, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 199680, 0, 131026);
                    // Closes the key's box node and its groups before the next key starts.
                    GroupHelpers.endGroups(composer, false, true, false, false);
                }
                // Closes the group that wraps the whole key loop.
                composer.endGroup(false);
                // The label reads "tap to type English" while englishMode is true, and "use the
                // numeric keypad" while it is false.
                String toggleText = ((Boolean) englishMode.getValue()).booleanValue() ? "点击输入英文" : "使用数字键盘";
                long toggleColor = ColorValues.GRAY;
                long toggleSize = Units.sp(18);
                // Aligned to the bottom centre, with its offset taken as 0.63 of scope.b().
                UiModifier toggleModifier = androidx.compose.foundation.layout.a_2.n(
                        scope.a(modifier, Alignments.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, scope.b() * 0.63F, 7);
                composer.startGroup(5004770);
                Object toggleValue = composer.rememberedValue();
                // The StateFlipper is created once around englishMode and is not rebuilt on
                // recomposition, so it keeps the state object seen first.
                if (toggleValue == empty) {
                    toggleValue = new StateFlipper(27, englishMode);
                    composer.updateRememberedValue(toggleValue);
                }
                Function0 onToggle = (Function0) toggleValue;
                composer.endGroup(false);
                f6.b(toggleText, androidx.compose.foundation.a_2.e(toggleModifier, false, onToggle, 7), toggleColor,
                        toggleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                // The cancel button starts at 0.42 of c(). Its y position is 0.935 of b() minus
                // half the button height, so with b() = 800 and a height of 52 it is 722.
                float cancelX = scope.c() * 0.42F;
                float buttonY = scope.b() * 0.935F;
                float halfHeight = buttonHeight / 2.0F;
                UiModifier cancelSized = androidx.compose.foundation.layout.d.m(
                        androidx.compose.foundation.layout.a_2.n(modifier, cancelX, buttonY - halfHeight, 0.0F, 0.0F,
                                12), buttonWidth, buttonHeight);
                // Both buttons share this corner radius and border width, and each uses its own
                // fixed border colour.
                float cornerRadius = 30;
                UiModifier cancelClipped = Clipping.clip(cancelSized, Shapes.rounded(cornerRadius));
                float borderWidth = 1;
                UiModifier cancelBordered = Borders.border(cancelClipped, borderWidth, Colors.fromArgb(2868903935L),
                        Shapes.rounded(cornerRadius));
                composer.startGroup(5004770);
                Function0 onCancel = this.$onCancel;
                // A new cancel wrapper is built whenever onCancel differs from the instance seen
                // on the last pass, so a replaced callback takes effect at once.
                boolean cancelChanged = composer.changed(onCancel);
                Object cancelValue = composer.rememberedValue();
                if (cancelChanged || cancelValue == empty) {
                    cancelValue = new CallbackInvoker(onCancel, 12);
                    composer.updateRememberedValue(cancelValue);
                }
                Function0 cancelAction = (Function0) cancelValue;
                composer.endGroup(false);
                UiModifier cancelModifier = androidx.compose.foundation.a_2.e(cancelBordered, false, cancelAction, 7);
                composer.startGroup(733328855);
                LayoutPolicy cancelPolicy = Boxes.boxMeasurePolicy(center, false, composer);
                composer.startGroup(-1323940314);
                int cancelKeyHash = composer.compoundKeyHash;
                LocalsMap cancelLocals = composer.currentLocals();
                NodeFactory buttonConstructor = NodeOps.CONSTRUCTOR;
                ComposableContent cancelContent = Layouts.modifierMaterializer(cancelModifier);
                // The cancel button is a box node centring its label, built with the same
                // create-or-reuse steps as the keys.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(buttonConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter buttonSetPolicy = NodeOps.SET_MEASURE_POLICY;
                RuntimeOps.setNodeProperty(composer, cancelPolicy, buttonSetPolicy);
                NodeSetter buttonSetLocals = NodeOps.SET_LOCALS;
                RuntimeOps.setNodeProperty(composer, cancelLocals, buttonSetLocals);
                NodeSetter buttonSetKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), cancelKeyHash)) {
                    GroupHelpers.updateKeyHash(cancelKeyHash, composer, cancelKeyHash, buttonSetKeyHash);
                }
                ComposeHelpers.invokeContent(composer, cancelContent, composer, 0, 2058660585);
                long buttonTextColor = ColorValues.WHITE;
                long buttonTextSize = Units.sp(22);
                TextWeight buttonWeight = TextWeight.SEMI_BOLD;
                // The cancel label is fixed text meaning "cancel", white at 22 sp, semi-bold.
                f6.b("取消", null, buttonTextColor, buttonTextSize, buttonWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200070, 0, 131026);
                // Closes the cancel button's box node and its groups.
                GroupHelpers.endGroups(composer, false, true, false, false);
                // The confirm button shares the cancel button's size, corners and y position, but
                // starts at 0.7 of c(); with c() = 400 it starts at 280, clear of cancel's right
                // edge at 270.4.
                UiModifier confirmBordered = Borders.border(Clipping.clip(androidx.compose.foundation.layout.d.m(
                        androidx.compose.foundation.layout.a_2.n(modifier, scope.c() * 0.7F,
                                scope.b() * 0.935F - halfHeight, 0.0F, 0.0F, 12), buttonWidth, buttonHeight),
                        Shapes.rounded(cornerRadius)), borderWidth, Colors.fromArgb(2860242687L),
                        Shapes.rounded(cornerRadius));
                // Recomputed on every pass from the current passcode: an empty string gives false,
                // and any single character gives true.
                boolean hasInput = ((String) passcode.getValue()).length() > 0;
                composer.startGroup(-1633490746);
                Callback1 onSubmit = this.$onSubmit;
                boolean submitChanged = composer.changed(onSubmit);
                Object submitValue = composer.rememberedValue();
                // The submit action is rebuilt when onSubmit changes. It receives the callback and
                // the passcode state.
                if (submitChanged || submitValue == empty) {
                    submitValue = new SubmitAction(onSubmit, passcode, 6);
                    composer.updateRememberedValue(submitValue);
                }
                Function0 submitAction = (Function0) submitValue;
                composer.endGroup(false);
                // Unlike the other buttons, which pass a fixed false, the confirm modifier
                // receives hasInput together with 6, so its setup follows whether any input
                // exists.
                UiModifier confirmModifier = androidx.compose.foundation.a_2.e(confirmBordered, hasInput, submitAction,
                        6);
                composer.startGroup(733328855);
                LayoutPolicy confirmPolicy = Boxes.boxMeasurePolicy(center, false, composer);
                composer.startGroup(-1323940314);
                int confirmKeyHash = composer.compoundKeyHash;
                LocalsMap confirmLocals = composer.currentLocals();
                ComposableContent confirmContent = Layouts.modifierMaterializer(confirmModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(buttonConstructor);
                } else {
                    composer.useNode();
                }
                RuntimeOps.setNodeProperty(composer, confirmPolicy, buttonSetPolicy);
                RuntimeOps.setNodeProperty(composer, confirmLocals, buttonSetLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), confirmKeyHash)) {
                    GroupHelpers.updateKeyHash(confirmKeyHash, composer, confirmKeyHash, buttonSetKeyHash);
                }
                ComposeHelpers.invokeContent(composer, confirmContent, composer, 0, 2058660585);
                // The confirm label is fixed text meaning "confirm", styled like the cancel label.
                f6.b("确定", null, buttonTextColor, Units.sp(22), buttonWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200070, 0, 131026);
                GroupHelpers.endGroups(composer, false, true, false, false);
            } else {
                // This group is deliberately left open; the shared endGroup below closes it, just
                // as it closes the keypad branch's group.
                composer.startGroup(773128404);
            }
            // Closes whichever of the two keypad-branch groups was opened above, keeping both
            // branches balanced.
            composer.endGroup(false);
        } else {
            // When the skip test allows it, every child group is skipped and the slots from the
            // last composition are kept.
            composer.skipToGroupEnd();
        }
        return Done.INSTANCE;
    }

    @Override
    public final Object call(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                return renderStartupLock(scopeArg, composerArg, changedArg);
            // The friend form follows the same steps as the startup form, except that positions
            // use width and height with a screen-size fallback, there is no focus effect, and
            // several offsets, sizes and action variants differ.
            default: {
                androidx.compose.foundation.layout.c_2 scope = (androidx.compose.foundation.layout.c_2) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                BoxAlign center = Alignments.CENTER;
                if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) != 18
                        || !composer.isSkipping()) {
                    // The Configuration is read from the composer, and its screenWidthDp and
                    // screenHeightDp serve as fallbacks below.
                    Configuration configuration = (Configuration) composer.consume(v0_2.a);
                    float screenWidth = configuration.screenWidthDp;
                    float screenHeight = configuration.screenHeightDp;
                    // Falls back to the screen size when the constraints are unbounded or empty.
                    float width = Math.abs(scope.c()) <= Float.MAX_VALUE && scope.c() > 0.0F ? scope.c() : screenWidth;
                    // The same rule applies to height. NaN also falls back, because Math.abs(NaN)
                    // <= Float.MAX_VALUE is false; for example, an infinite or zero b() yields
                    // screenHeightDp.
                    float height = Math.abs(scope.b()) <= Float.MAX_VALUE && scope.b() > 0.0F ? scope.b()
                            : screenHeight;
                    Images.image(Painters.painterResource(R.drawable.password_bg, composer), null,
                            androidx.compose.foundation.layout.d.c, null, ContentScales.CROP, 0.0F, null, composer,
                            25008, 104);
                    long textColor = Colors.fromArgb(4293457151L);
                    boolean locked = this.$locked;
                    int attemptsLeft = this.$attemptsLeft;
                    String status = locked ? ComposeHelpers.wrap(this.$lockHours, "已锁定，剩余 ", " 小时后可重试")
                            : ComposeHelpers.wrap(attemptsLeft,
                            attemptsLeft < 6 ? "密码错误，剩余尝试次数：" : "剩余尝试次数：", " 次");
                    HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    BoxAlign topCenter = Alignments.TOP_CENTER;
                    ModifierRoot modifier = ModifierRoot.INSTANCE;
                    // Placement from here on uses the derived width and height instead of
                    // scope.b() and scope.c(); only alignment still goes through scope.a.
                    UiModifier headerModifier = androidx.compose.foundation.layout.a_2.n(scope.a(modifier, topCenter),
                            0.0F, height * 0.135F, 0.0F, 0.0F, 13);
                    composer.startGroup(-483455358);
                    VerticalArrangement top = Arrangements.TOP;
                    LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer);
                    composer.startGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    NodeFactory constructor = NodeOps.CONSTRUCTOR;
                    ComposableContent content = Layouts.modifierMaterializer(headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    RuntimeOps.setNodeProperty(composer, columnPolicy, setPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    RuntimeOps.setNodeProperty(composer, locals, setLocals);
                    NodeSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeHelpers.invokeContent(composer, content, composer, 0, 2058660585);
                    long titleSize = Units.sp(17);
                    TextWeight titleWeight = TextWeight.MEDIUM;
                    // Title text saying that this friend is encrypted and asking for the passcode.
                    f6.b("该好友已加密，请输入密码", null, textColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 200064, 0, 131026);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 6));
                    f6.b(status, null, locked || attemptsLeft <= 2 ? Colors.fromArgb(4294943908L) : textColor,
                            Units.sp(16), titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                            0, 131026);
                    // These lines open and close an empty group, then close the header column's
                    // groups and node one by one; the true flag ends the node. The count must
                    // match what was opened above.
                    composer.startGroup(530093527);
                    composer.endGroup(false);
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                    composer.endGroup(false);
                    MutableState englishMode = this.$englishMode$delegate;
                    MutableState passcode = this.$passcode;
                    MarkerValue empty = ComposerDefaults.EMPTY;
                    // Same condition as the startup form, but this branch launches no effect, so
                    // the focus requester is only attached to the field.
                    if (!locked && !(Boolean) englishMode.getValue()) {
                        composer.startGroup(1500326877);
                        String value = (String) passcode.getValue();
                        MutableState passwordVisible = this.$passwordVisible;
                        VisualFilter filter;
                        if ((Boolean) passwordVisible.getValue()) {
                            filter = PlainFilter.NONE;
                        } else {
                            filter = new IndexedDelegate(21);
                        }
                        KeyboardSettings keyboard = new KeyboardSettings(7, 0, 11);
                        // Uses a fixed horizontal offset of 50 and height times 0.195, and the
                        // field's text style takes sp(22) where the startup form uses sp(20).
                        UiModifier fieldModifier = androidx.compose.ui.focus.a_2.a(
                                androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.a_2.n(
                                        scope.a(modifier, Alignments.TOP_START), 50, height * 0.195F, 0.0F, 0.0F, 12),
                                        0.97F), this.$focusRequester);
                        TextStyle fieldStyle = new TextStyle(Colors.fromArgb(4293457151L), Units.sp(20), null,
                                Units.sp(22), 0L, 16777084);
                        long white = ColorValues.WHITE;
                        f5_2 colors = s2_2.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, white, white, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, composer, 2147477503, 4095);
                        composer.startGroup(5004770);
                        Object onValueChange = composer.rememberedValue();
                        // Created once with 13 and no key, so it keeps the passcode state seen on
                        // first composition.
                        if (onValueChange == empty) {
                            onValueChange = new ValueUpdater(13, passcode);
                            composer.updateRememberedValue(onValueChange);
                        }
                        Callback1 onChange = (Callback1) onValueChange;
                        composer.endGroup(false);
                        // The placeholder comes from FriendLockSlots, and the trailing icon from
                        // VisibilityIcon with 0, under its own remembered key.
                        y2_2.a(value, onChange, fieldModifier, false, fieldStyle, FriendLockSlots.placeholder, null,
                                ComposableLambdas.rememberLambda(composer, -1838326417,
                                        new VisibilityIcon(0, passwordVisible)),
                                null, false, filter, keyboard, null, true, 0, 0, null, null, colors, composer,
                                807075888, 12779520, 4013464);
                        // Closes the text-field branch group.
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1495457025);
                        composer.endGroup(false);
                    }
                    UiModifier dotsModifier = androidx.compose.foundation.layout.a_2.n(scope.a(modifier, topCenter),
                            0.0F, height * 0.25F, 0.0F, 0.0F, 13);
                    composer.startGroup(-483455358);
                    LayoutPolicy dotsColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally,
                            composer);
                    composer.startGroup(-1323940314);
                    int dotsKeyHash = composer.compoundKeyHash;
                    LocalsMap dotsLocals = composer.currentLocals();
                    ComposableContent dotsContent = Layouts.modifierMaterializer(dotsModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    RuntimeOps.setNodeProperty(composer, dotsColumnPolicy, setPolicy);
                    RuntimeOps.setNodeProperty(composer, dotsLocals, setLocals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), dotsKeyHash)) {
                        GroupHelpers.updateKeyHash(dotsKeyHash, composer, dotsKeyHash, setKeyHash);
                    }
                    ComposeHelpers.invokeContent(composer, dotsContent, composer, 0, 2058660585);
                    SpacedArrangement spacing = Arrangements.spacedBy(8);
                    composer.startGroup(693286680);
                    LayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(spacing, Alignments.CENTER_VERTICALLY,
                            composer);
                    composer.startGroup(-1323940314);
                    int rowKeyHash = composer.compoundKeyHash;
                    LocalsMap rowLocals = composer.currentLocals();
                    ComposableContent rowContent = Layouts.modifierMaterializer(modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    RuntimeOps.setNodeProperty(composer, rowPolicy, setPolicy);
                    RuntimeOps.setNodeProperty(composer, rowLocals, setLocals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        GroupHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeHelpers.invokeContent(composer, rowContent, composer, 0, 2058660585);
                    composer.startGroup(-1059901091);
                    a0.d rectangle = Colors.RECTANGLE;
                    // Same eight-indicator loop as the startup form: indices below the passcode
                    // length show the image, the rest empty circles.
                    for (int index = 0; index < 8; index++) {
                        if (index < ((String) passcode.getValue()).length()) {
                            composer.startGroup(-856544048);
                            Images.image(Painters.painterResource(R.drawable.dunpai, composer), null,
                                    androidx.compose.foundation.layout.d.l(modifier, 24), null, null, 0.0F, null,
                                    composer, 432, 120);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-856265947);
                            Boxes.box(androidx.compose.foundation.a_2.a(Clipping.clip(
                                    androidx.compose.foundation.layout.d.l(modifier, 24), Shapes.CIRCLE),
                                    Colors.fromRgb(13691135), rectangle), composer, 0);
                            composer.endGroup(false);
                        }
                    }
                    // These calls close the row and then the indicator column, including their
                    // nodes; the plain endGroup after them closes the loop group.
                    GroupHelpers.endGroups(composer, false, false, true, false);
                    GroupHelpers.endGroups(composer, false, false, true, false);
                    composer.endGroup(false);
                    // The keypad section is composed only when not locked, and its group is closed
                    // by the shared endGroup at the end.
                    if (!locked) {
                        composer.startGroup(1503002301);
                        // Sizes use the derived width and height. With width 400 and height 800,
                        // keys are 88 across and buttons are 102.4 by 52; the interleaved size
                        // lines do not depend on the key array.
                        float keySize = 0.22F * width;
                        List columns = Lists.of(new Float[]{0.24F, 0.5F, 0.76F});
                        List rows = Lists.of(new Float[]{0.44F, 0.56F, 0.68F, 0.8F});
                        Triple[] keys = new Triple[12];
                        keys[0] = new Triple("1", 0, 0);
                        keys[1] = new Triple("2", 1, 0);
                        keys[2] = new Triple("3", 2, 0);
                        float buttonWidth = 0.256F * width;
                        keys[3] = new Triple("4", 0, 1);
                        float buttonHeight = 0.065F * height;
                        keys[4] = new Triple("5", 1, 1);
                        keys[5] = new Triple("6", 2, 1);
                        keys[6] = new Triple("7", 0, 2);
                        keys[7] = new Triple("8", 1, 2);
                        keys[8] = new Triple("9", 2, 2);
                        keys[9] = new Triple("C", 0, 3);
                        keys[10] = new Triple("0", 1, 3);
                        keys[11] = new Triple("←", 2, 3);
                        Iterable keyList = Lists.of(keys);
                        composer.startGroup(-90038312);
                        for (Triple key : (Iterable<Triple>) keyList) {
                            String label = (String) key.getFirst();
                            int column = ((Number) key.getSecond()).intValue();
                            int row = ((Number) key.getThird()).intValue();
                            composer.startGroup(1849434622);
                            Object pressedValue = composer.rememberedValue();
                            if (pressedValue == empty) {
                                pressedValue = RuntimeOps.mutableStateOf(Boolean.FALSE, MarkerValue.STRUCTURAL_POLICY);
                                composer.updateRememberedValue(pressedValue);
                            }
                            MutableState pressed = (MutableState) pressedValue;
                            composer.endGroup(false);
                            float columnFraction = ((Number) columns.get(column)).floatValue();
                            float rowFraction = ((Number) rows.get(row)).floatValue();
                            // Each key is placed at its column fraction of width and row fraction
                            // of height, offset by half the key size, so the circle is centred on
                            // that point.
                            float half = keySize / 2.0F;
                            UiModifier keyModifier = androidx.compose.foundation.a_2.a(Clipping.clip(
                                    androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a_2.n(
                                            modifier, columnFraction * width - half, rowFraction * height - half, 0.0F,
                                            0.0F, 12), keySize), Shapes.CIRCLE),
                                    ((Boolean) pressed.getValue()).booleanValue() ? Colors.fromArgb(2164260863L)
                                            : ColorValues.WHITE, rectangle);
                            composer.startGroup(-1746271574);
                            boolean labelChanged = composer.changed(label);
                            Object onKeyValue = composer.rememberedValue();
                            if (labelChanged || onKeyValue == empty) {
                                // Same key action class as the startup form, built with 1 instead
                                // of 0 and rebuilt when the label changes.
                                onKeyValue = new KeypadInputAction(label, pressed, passcode, 1);
                                composer.updateRememberedValue(onKeyValue);
                            }
                            Function0 onKey = (Function0) onKeyValue;
                            composer.endGroup(false);
                            UiModifier keyClickable = androidx.compose.foundation.a_2.e(keyModifier, false, onKey, 7);
                            composer.startGroup(733328855);
                            LayoutPolicy keyPolicy = Boxes.boxMeasurePolicy(center, false, composer);
                            composer.startGroup(-1323940314);
                            int keyHashOfKey = composer.compoundKeyHash;
                            LocalsMap keyLocals = composer.currentLocals();
                            NodeFactory keyConstructor = NodeOps.CONSTRUCTOR;
                            ComposableContent keyContent = Layouts.modifierMaterializer(keyClickable);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(keyConstructor);
                            } else {
                                composer.useNode();
                            }
                            RuntimeOps.setNodeProperty(composer, keyPolicy, NodeOps.SET_MEASURE_POLICY);
                            RuntimeOps.setNodeProperty(composer, keyLocals, NodeOps.SET_LOCALS);
                            NodeSetter keySetKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
                            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHashOfKey)) {
                                GroupHelpers.updateKeyHash(keyHashOfKey, composer, keyHashOfKey, keySetKeyHash);
                            }
                            ComposeHelpers.invokeContent(composer, keyContent, composer, 0, 2058660585);
                            long labelColor = Equality.areEqual(label, "C") ? ColorValues.WHITE
                                    : Equality.areEqual(label, "←") ? Colors.fromArgb(4281788624L) : ColorValues.WHITE;
                            long labelSize = Units.sp(32);
                            TextWeight labelWeight = TextWeight.SEMI_BOLD;
                            f6.b(label, null, labelColor, labelSize, labelWeight, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 199680, 0, 131026);
                            GroupHelpers.endGroups(composer, false, true, false, false);
                        }
                        composer.endGroup(false);
                        String toggleText = ((Boolean) englishMode.getValue()).booleanValue() ? "点击输入英文" : "使用数字键盘";
                        long toggleColor = ColorValues.GRAY;
                        long toggleSize = Units.sp(18);
                        UiModifier toggleModifier = androidx.compose.foundation.layout.a_2.n(
                                scope.a(modifier, Alignments.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, height * 0.63F, 7);
                        composer.startGroup(5004770);
                        Object toggleValue = composer.rememberedValue();
                        if (toggleValue == empty) {
                            // The toggle uses ToggleStateAction with 2, created once around
                            // englishMode.
                            toggleValue = new ToggleStateAction(2, englishMode);
                            composer.updateRememberedValue(toggleValue);
                        }
                        Function0 onToggle = (Function0) toggleValue;
                        composer.endGroup(false);
                        f6.b(toggleText, androidx.compose.foundation.a_2.e(toggleModifier, false, onToggle, 7),
                                toggleColor, toggleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3456, 0, 131056);
                        // Half the button height is already subtracted here, so both buttons use
                        // this y directly; with height 800 it gives 748 minus 26, which is 722.
                        float buttonY = height * 0.935F - buttonHeight / 2.0F;
                        UiModifier cancelSized = androidx.compose.foundation.layout.d.m(
                                androidx.compose.foundation.layout.a_2.n(modifier, width * 0.42F, buttonY, 0.0F, 0.0F,
                                        12), buttonWidth, buttonHeight);
                        float cornerRadius = 30;
                        UiModifier cancelClipped = Clipping.clip(cancelSized, Shapes.rounded(cornerRadius));
                        float borderWidth = 1;
                        UiModifier cancelBordered = Borders.border(cancelClipped, borderWidth,
                                Colors.fromArgb(2868903935L), Shapes.rounded(cornerRadius));
                        composer.startGroup(5004770);
                        Function0 onCancel = this.$onCancel;
                        boolean cancelChanged = composer.changed(onCancel);
                        Object cancelValue = composer.rememberedValue();
                        if (cancelChanged || cancelValue == empty) {
                            // Built with 14 instead of the startup form's 12, and rebuilt when
                            // onCancel changes.
                            cancelValue = new CallbackInvoker(onCancel, 14);
                            composer.updateRememberedValue(cancelValue);
                        }
                        Function0 cancelAction = (Function0) cancelValue;
                        composer.endGroup(false);
                        UiModifier cancelModifier = androidx.compose.foundation.a_2.e(cancelBordered, false,
                                cancelAction, 7);
                        composer.startGroup(733328855);
                        LayoutPolicy cancelPolicy = Boxes.boxMeasurePolicy(center, false, composer);
                        composer.startGroup(-1323940314);
                        int cancelKeyHash = composer.compoundKeyHash;
                        LocalsMap cancelLocals = composer.currentLocals();
                        NodeFactory buttonConstructor = NodeOps.CONSTRUCTOR;
                        ComposableContent cancelContent = Layouts.modifierMaterializer(cancelModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(buttonConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter buttonSetPolicy = NodeOps.SET_MEASURE_POLICY;
                        RuntimeOps.setNodeProperty(composer, cancelPolicy, buttonSetPolicy);
                        NodeSetter buttonSetLocals = NodeOps.SET_LOCALS;
                        RuntimeOps.setNodeProperty(composer, cancelLocals, buttonSetLocals);
                        NodeSetter buttonSetKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), cancelKeyHash)) {
                            GroupHelpers.updateKeyHash(cancelKeyHash, composer, cancelKeyHash, buttonSetKeyHash);
                        }
                        ComposeHelpers.invokeContent(composer, cancelContent, composer, 0, 2058660585);
                        long buttonTextColor = ColorValues.WHITE;
                        long buttonTextSize = Units.sp(22);
                        TextWeight buttonWeight = TextWeight.SEMI_BOLD;
                        f6.b("取消", null, buttonTextColor, buttonTextSize, buttonWeight, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 200070, 0, 131026);
                        // These calls close the cancel button's groups and node one by one,
                        // matching what endGroups does in the startup form.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                        composer.endGroup(false);
                        // The confirm button starts at width times 0.7 and shares the cancel
                        // button's y, size, corners and border width.
                        UiModifier confirmBordered = Borders.border(Clipping.clip(
                                androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a_2.n(
                                        modifier, width * 0.7F, buttonY, 0.0F, 0.0F, 12), buttonWidth, buttonHeight),
                                Shapes.rounded(cornerRadius)), borderWidth, Colors.fromArgb(2860242687L),
                                Shapes.rounded(cornerRadius));
                        boolean hasInput = ((String) passcode.getValue()).length() > 0;
                        composer.startGroup(-1633490746);
                        Callback1 onSubmit = this.$onSubmit;
                        boolean submitChanged = composer.changed(onSubmit);
                        Object submitValue = composer.rememberedValue();
                        if (submitChanged || submitValue == empty) {
                            // Built with 7 instead of 6; as before, it is rebuilt when onSubmit
                            // changes.
                            submitValue = new SubmitAction(onSubmit, passcode, 7);
                            composer.updateRememberedValue(submitValue);
                        }
                        Function0 submitAction = (Function0) submitValue;
                        composer.endGroup(false);
                        // As in the startup form, only confirm receives hasInput, so an empty
                        // passcode passes false here.
                        UiModifier confirmModifier = androidx.compose.foundation.a_2.e(confirmBordered, hasInput,
                                submitAction, 6);
                        composer.startGroup(733328855);
                        LayoutPolicy confirmPolicy = Boxes.boxMeasurePolicy(center, false, composer);
                        composer.startGroup(-1323940314);
                        int confirmKeyHash = composer.compoundKeyHash;
                        LocalsMap confirmLocals = composer.currentLocals();
                        ComposableContent confirmContent = Layouts.modifierMaterializer(confirmModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(buttonConstructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeOps.setNodeProperty(composer, confirmPolicy, buttonSetPolicy);
                        RuntimeOps.setNodeProperty(composer, confirmLocals, buttonSetLocals);
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), confirmKeyHash)) {
                            GroupHelpers.updateKeyHash(confirmKeyHash, composer, confirmKeyHash, buttonSetKeyHash);
                        }
                        ComposeHelpers.invokeContent(composer, confirmContent, composer, 0, 2058660585);
                        f6.b("确定", null, buttonTextColor, Units.sp(22), buttonWeight, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 200070, 0, 131026);
                        GroupHelpers.endGroups(composer, false, true, false, false);
                    } else {
                        // Left open, like the startup form's locked branch; the shared endGroup
                        // below closes it.
                        composer.startGroup(1495457025);
                    }
                    // Closes whichever keypad-branch group was opened.
                    composer.endGroup(false);
                } else {
                    // Skips the whole body when the skip test allows it, keeping the previous
                    // composition.
                    composer.skipToGroupEnd();
                }
                // Both branches of the switch return Done.INSTANCE, so callers see no difference
                // in the result.
                return Done.INSTANCE;
            }
        }
    }
}
