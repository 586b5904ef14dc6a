/*
 * Renders one of twenty-nine call-screen composable bodies, chosen by the index fixed at
 * construction, against a single MutableState supplied with it. Any index outside that range falls
 * back to a plain text body. Each call to B first runs the Compose skip check, then either keeps
 * the previous output or emits buttons, texts, icons, a text field or a column whose content reads
 * the shared state. Clickable and editable bodies remember one CallScreenAction, CallStateAction
 * or StateValueSetter in their composition slot, built around the same state. Indices 17 and 19 to
 * 28 run in private helpers, while the rest run inline in B's switch. Several bodies build vector
 * icons lazily and keep them in static cache fields.
 */
package app.call;

import app.border.BorderLine;
import app.call2.ComposeSingletons;
import app.callui.CallScreenAction;
import app.callui.CallScreenLambdas;
import app.chat.ui.BorderModifier;
import app.chat.ui.ComposeNodeHelper;
import app.chat.ui.HeadsetIconCache;
import app.chat.ui.HearingIconCache;
import app.chat.ui.MicDisabledIconCache;
import app.chat.ui.MicOffIconCache;
import app.chat.ui.PhoneInTalkIconCache;
import app.chat.ui.SpeakerIconCache;
import app.chat.ui.TextSize;
import app.chat.ui.VirtualBackgroundIconCache;
import app.chat.ui.VolumeOffIconCache;
import app.chat.ui2.ComposeLayoutNode;
import app.compose.LayoutHelpers;
import app.errors.WhenErrors;
import graphics.ColorBuilder;
import app.graphics.Colors;
import app.graphics.SolidFill;
import app.layout.Arrangements;
import app.layout.ColumnPolicy;
import app.layout.VerticalSpacing;
import app.locals.ContentLambda;
import app.locals.LocalMap;
import app.measure.LayoutPolicy;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.shape.RoundedShape;
import app.shape.Shapes;
import app.state.ComposableBlock;
import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.EmptySlot;
import app.state.LocalColorKey;
import app.state.MutableState;
import app.state.ReadableState;
import app.theme.ColorPalette;
import app.ui.Alignments;
import app.ui.BaseModifier;
import app.ui.UiModifier;
import app.vector.IconPathBuilder;
import app.vector.VectorIcon;
import app.vector.VectorIconBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Composable lambda bodies of the call screens, selected by index.
public final class CallControlsLambda implements q8.e_2 {
   /**
    * Selects which body B emits. Values 0 to 28 have dedicated bodies, and every other value,
    * including a negative one, falls to the default text body.
    */
   public final int index;
   /**
    * Shared by every body, but the value type it must hold depends on the index. It is a String
    * for 1, 3, 5, 7, 21, 26 and the default; a nullable String for 13; a Boolean for 10, 11, 22,
    * 24 and 28; a Number for 8; an AudioRoute for 12; and a CallType for 18. A mismatch throws
    * ClassCastException when the body casts the value. Indices 0, 2, 4, 6, 9, 14 to 17, 19, 20,
    * 23, 25 and 27 never read it and only hand it to a remembered action.
    */
   public final MutableState state;

   /**
    * Stores both arguments as given and checks neither of them, so a state of the wrong value type
    * only fails later, when B casts it during composition.
    */
   public CallControlsLambda(int index, MutableState state) {
      this.index = index;
      this.state = state;
   }

   /**
    * Body for index 17. It builds a 1-wide border in the scheme's e() color, a rounded shape of 8,
    * and a color pair from the scheme's a() and e() entries. It then passes them to y0_2.i with a
    * remembered CallScreenAction(1) and the toggleButtonLabel content. Index 16 inline in B is the
    * same apart from the action index and label.
    */
   private final Object buildToggleButton(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      // When the low two bits of the changed mask equal 2 and the composer reports it is skipping,
      // the body jumps to the group end and keeps its previous output. Any other mask, or a
      // composer that is not skipping, re-emits everything. For example, changed = 6 gives 6 & 3 =
      // 2, so the body may skip, while changed = 1 gives 1 and always recomposes. Every body in
      // this class starts with this same check.
      if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         float borderWidth = 1;
         LocalColorKey colorScheme = androidx.compose.material3.u0_2.a;
         // The color scheme is looked up through composer.consume once per color read instead of
         // being held in a local. Each lookup returns the value currently provided for that key at
         // this point in the tree.
         BorderLine border = BorderModifier.border(borderWidth, ((androidx.compose.material3.s0_2) composer.consume(colorScheme)).e());
         RoundedShape shape = Shapes.rounded(8);
         androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(
            ((androidx.compose.material3.s0_2) composer.consume(colorScheme)).a(),
            ((androidx.compose.material3.s0_2) composer.consume(colorScheme)).e(),
            composer,
            12
         );
         // This is the remember pattern used by every clickable body. nextSlot returns
         // ComposerEmpty.VALUE only while the slot is still unfilled, so the action is created on
         // the first composition and stored with updateValue. Later passes read back the same
         // instance, which keeps onClick identical between recompositions. Because nothing is
         // keyed on the state, the stored action keeps whichever state it was created with for as
         // long as the slot lives.
         composer.startReplaceGroup(5004770);
         Object remembered = composer.nextSlot();
         if (remembered == ComposerEmpty.VALUE) {
            remembered = new CallScreenAction(1, this.state);
            composer.updateValue(remembered);
         }
         Function0 onClick = (Function0) remembered;
         // The replace group opened just above has to be closed before the button call, so the
         // remembered slot sits in its own group and the button's slots stay outside it.
         composer.endReplaceGroup(false);
         androidx.compose.material3.y0_2.i(onClick, null, false, shape, colors, border, null, null, CallScreenLambdas.toggleButtonLabel, composer, 805306374, 422);
      }
      return Unit.INSTANCE;
   }

   /**
    * Body for index 19. Only a remembered CallScreenAction(2) and the secondaryActionLabel content
    * reach y0_2.i. Shape, colors and border are all passed as null, unlike the index 17 body,
    * which supplies its own.
    */
   private final Object buildSecondaryAction(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(5004770);
         Object remembered = composer.nextSlot();
         if (remembered == ComposerEmpty.VALUE) {
            remembered = new CallScreenAction(2, this.state);
            composer.updateValue(remembered);
         }
         Function0 onClick = (Function0) remembered;
         composer.endReplaceGroup(false);
         androidx.compose.material3.y0_2.i(onClick, null, false, null, null, null, null, null, CallScreenLambdas.secondaryActionLabel, composer, 805306374, 510);
      }
      return Unit.INSTANCE;
   }

   /**
    * Body for index 20. It has the same structure as index 19, with CallScreenAction(9) and the
    * muteActionLabel content.
    */
   private final Object buildMuteAction(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(5004770);
         Object remembered = composer.nextSlot();
         if (remembered == ComposerEmpty.VALUE) {
            remembered = new CallScreenAction(9, this.state);
            composer.updateValue(remembered);
         }
         Function0 onClick = (Function0) remembered;
         composer.endReplaceGroup(false);
         androidx.compose.material3.y0_2.i(onClick, null, false, null, null, null, null, null, CallScreenLambdas.muteActionLabel, composer, 805306374, 510);
      }
      return Unit.INSTANCE;
   }

   /**
    * Body for index 21. It emits a column spaced 12 apart that holds a text field bound to the
    * String state and a gray 13 sp hint. The hint tells the user that after entering a meeting
    * number, a joinable meeting is matched automatically and the meeting room is entered. The
    * column's groups and node are opened here and closed by endLayout at the end, so anything
    * added must stay between the two.
    */
   private final Object buildMeetingIdInput(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         VerticalSpacing spacing = Arrangements.spacedBy(12);
         // Opens the column's outer group before the measure policy is computed, so the policy,
         // the node and the children all belong to it.
         composer.startReplaceGroup(-483455358);
         LayoutPolicy policy = ColumnPolicy.measurePolicy(spacing, Alignments.START, composer);
         composer.startReplaceGroup(-1323940314);
         int keyHash = composer.compoundKeyHash;
         LocalMap locals = composer.applier();
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         BaseModifier modifier = BaseModifier.INSTANCE;
         ContentLambda content = ComposeNodeHelper.materializerOf(modifier);
         // Starts the layout node. On first insertion it is created from the CONSTRUCTOR factory;
         // on recomposition the existing node is reused. Both paths then run the same setters, so
         // a new node and a reused one end up with the same policy and locals.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeStates.update(composer, policy, NodeSetters.SET_MEASURE_POLICY);
         ComposeStates.update(composer, locals, NodeSetters.SET_LOCALS);
         NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         // The compound key hash is written only when the node is being inserted or when the
         // stored slot differs from the current hash. For example, if the stored value is 42 and
         // the current hash is 42 on a recomposition, no write happens.
         if (composer.inserting || !Intrinsics.areEqual((Object) composer.nextSlot(), keyHash)) {
            LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
         }
         // Invokes the materialized modifier content and opens group 2058660585 in one helper
         // call. The index 8 body does the same thing in two separate steps.
         LayoutHelpers.invokeContent(0, content, new ComposableBlock(composer), composer, 2058660585);
         MutableState meetingId = this.state;
         // The field displays only the state's current value, so an edit shows up once
         // onValueChange has written it into the state and the body recomposes with the new
         // String.
         String value = (String) meetingId.getValue();
         UiModifier fullWidth = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
         composer.startReplaceGroup(5004770);
         Object remembered = composer.nextSlot();
         if (remembered == ComposerEmpty.VALUE) {
            // The setter is built around the same state object that supplies value, which ties
            // what the field shows to what the edit updates.
            remembered = new StateValueSetter(5, meetingId);
            composer.updateValue(remembered);
         }
         Function1 onValueChange = (Function1) remembered;
         composer.endReplaceGroup(false);
         androidx.compose.material3.y2_2.a(value, onValueChange, fullWidth, false, null, CallScreenLambdas.meetingIdLabel, null, null, null, false, null,
               null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 8257464);
         // Fixed hint text in ColorPalette.gray at 13 sp. Only the text, color and size are
         // supplied; the other arguments are zero or null.
         androidx.compose.material3.f6.b(
            "输入会议号后，将自动匹配当前可加入的会议并进入会议室。",
            null,
            ColorPalette.gray,
            TextSize.sp(13),
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            3078,
            0,
            131058
         );
         // Closes the groups and node opened at the start of the column. Removing or reordering
         // this call would leave the composer's group stack unbalanced.
         LayoutHelpers.endLayout(composer, false, true, false, false);
      }
      return Unit.INSTANCE;
   }

   /**
    * Body for index 22. It draws a hearing icon when the Boolean state is true and the icon from
    * SpeakerIconCache.get() when it is false, always in ColorPalette.gray. The description follows
    * the same Boolean: "听筒模式" (earpiece mode) for true and "扬声器模式" (speaker mode) for false.
    */
   private final Object buildAudioModeIcon(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ReadableState earpieceMode = this.state;
         VectorIcon icon;
         if ((Boolean) earpieceMode.getValue()) {
            // The icon is built lazily. The first render with a true state finds null in the
            // static HearingIconCache.cached field, builds the path and stores the result. Every
            // later render, from any instance, reuses that one icon.
            icon = HearingIconCache.cached;
            if (icon == null) {
               // The icon name is "Filled.Hearing" and all four size arguments are 24, so the path
               // coordinates below fall within that 24-unit range.
               VectorIconBuilder builder = new VectorIconBuilder("Filled.Hearing", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
               SolidFill fill = new SolidFill(Colors.BLACK);
               // Three subpaths are recorded in order, each started by moveTo and ended by close.
               // path.nodes then carries all of them into a single addPath call with one black
               // fill.
               IconPathBuilder path = new IconPathBuilder(0);
               path.moveTo(17.0F, 20.0F);
               path.curveToRelative(-0.29F, 0.0F, -0.56F, -0.06F, -0.76F, -0.15F);
               path.curveToRelative(-0.71F, -0.37F, -1.21F, -0.88F, -1.71F, -2.38F);
               path.curveToRelative(-0.51F, -1.56F, -1.47F, -2.29F, -2.39F, -3.0F);
               path.curveToRelative(-0.79F, -0.61F, -1.61F, -1.24F, -2.32F, -2.53F);
               path.curveTo(9.29F, 10.98F, 9.0F, 9.93F, 9.0F, 9.0F);
               path.curveToRelative(0.0F, -2.8F, 2.2F, -5.0F, 5.0F, -5.0F);
               path.reflectiveCurveToRelative(5.0F, 2.2F, 5.0F, 5.0F);
               path.horizontalLineToRelative(2.0F);
               path.curveToRelative(0.0F, -3.93F, -3.07F, -7.0F, -7.0F, -7.0F);
               path.reflectiveCurveTo(7.0F, 5.07F, 7.0F, 9.0F);
               path.curveToRelative(0.0F, 1.26F, 0.38F, 2.65F, 1.07F, 3.9F);
               path.curveToRelative(0.91F, 1.65F, 1.98F, 2.48F, 2.85F, 3.15F);
               path.curveToRelative(0.81F, 0.62F, 1.39F, 1.07F, 1.71F, 2.05F);
               path.curveToRelative(0.6F, 1.82F, 1.37F, 2.84F, 2.73F, 3.55F);
               path.curveToRelative(0.51F, 0.23F, 1.07F, 0.35F, 1.64F, 0.35F);
               path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
               path.horizontalLineToRelative(-2.0F);
               path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
               path.close();
               path.moveTo(7.64F, 2.64F);
               path.lineTo(6.22F, 1.22F);
               path.curveTo(4.23F, 3.21F, 3.0F, 5.96F, 3.0F, 9.0F);
               path.reflectiveCurveToRelative(1.23F, 5.79F, 3.22F, 7.78F);
               path.lineToRelative(1.41F, -1.41F);
               path.curveTo(6.01F, 13.74F, 5.0F, 11.49F, 5.0F, 9.0F);
               path.reflectiveCurveToRelative(1.01F, -4.74F, 2.64F, -6.36F);
               path.close();
               path.moveTo(11.5F, 9.0F);
               path.curveToRelative(0.0F, 1.38F, 1.12F, 2.5F, 2.5F, 2.5F);
               path.reflectiveCurveToRelative(2.5F, -1.12F, 2.5F, -2.5F);
               path.reflectiveCurveToRelative(-1.12F, -2.5F, -2.5F, -2.5F);
               path.reflectiveCurveToRelative(-2.5F, 1.12F, -2.5F, 2.5F);
               path.close();
               // The path must be added before build is called, because the built icon contains
               // only the paths added up to that point.
               VectorIconBuilder.addPath(builder, path.nodes, fill);
               icon = builder.build();
               HearingIconCache.cached = icon;
            }
         } else {
            icon = SpeakerIconCache.get();
         }

         // The state is read again here for the description, so the icon and the description both
         // follow the same Boolean within this pass.
         androidx.compose.material3.b2_2.b(icon,
               ((Boolean) earpieceMode.getValue()).booleanValue() ? "听筒模式" : "扬声器模式",
               null, ColorPalette.gray, composer, 0, 4);
      }
      return Unit.INSTANCE;
   }

   /**
    * Body for index 23. It passes a remembered CallScreenAction(18) and the switchActionLabel
    * content to y0_2.j. That call takes one argument slot fewer than y0_2.i, with four nulls
    * between the enabled flag and the label.
    */
   private final Object buildSwitchAction(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(5004770);
         Object remembered = composer.nextSlot();
         if (remembered == ComposerEmpty.VALUE) {
            remembered = new CallScreenAction(18, this.state);
            composer.updateValue(remembered);
         }
         Function0 onClick = (Function0) remembered;
         composer.endReplaceGroup(false);
         androidx.compose.material3.y0_2.j(onClick, null, false, null, null, null, null, CallScreenLambdas.switchActionLabel, composer, 805306374, 510);
      }
      return Unit.INSTANCE;
   }

   /**
    * Body for index 24. It shows "隐藏日志" (hide log) when the Boolean state is true and "显示日志" (show
    * log) when it is false, in the scheme's e() color. This body holds no action; it only reads
    * the state.
    */
   private final Object buildLogVisibilityLabel(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.material3.f6.b(((Boolean) this.state.getValue()).booleanValue() ? "隐藏日志" : "显示日志", null,
               ((androidx.compose.material3.s0_2) composer.consume(androidx.compose.material3.u0_2.a)).e(), 0L, null, 0L, null,
               null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
      }
      return Unit.INSTANCE;
   }

   /**
    * Body for index 25. It passes a remembered CallScreenAction(7) and the actionButtonLabel
    * content to y0_2.a. That call takes one more null slot than y0_2.i, with six nulls before the
    * label.
    */
   private final Object buildActionButton(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(5004770);
         Object remembered = composer.nextSlot();
         if (remembered == ComposerEmpty.VALUE) {
            remembered = new CallScreenAction(7, this.state);
            composer.updateValue(remembered);
         }
         Function0 onClick = (Function0) remembered;
         composer.endReplaceGroup(false);
         androidx.compose.material3.y0_2.a(onClick, null, false, null, null, null, null, null, null, CallScreenLambdas.actionButtonLabel, composer,
               805306374, 510);
      }
      return Unit.INSTANCE;
   }

   /**
    * Body for index 26. The String state feeds y5.a together with a remembered StateValueSetter(3)
    * and the statusFieldLabel content. Unlike index 21, it adds no width modifier, no surrounding
    * column and no hint text.
    */
   private final Object buildStatusText(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         MutableState text = this.state;
         String value = (String) text.getValue();
         composer.startReplaceGroup(5004770);
         Object remembered = composer.nextSlot();
         if (remembered == ComposerEmpty.VALUE) {
            // This setter uses a different index from the one at index 21 (3 rather than 5), but
            // it wraps the same kind of shared state.
            remembered = new StateValueSetter(3, text);
            composer.updateValue(remembered);
         }
         Function1 onValueChange = (Function1) remembered;
         composer.endReplaceGroup(false);
         androidx.compose.material3.y5.a(value, onValueChange, null, false, null, CallScreenLambdas.statusFieldLabel, null, null, null, null, 0, 0, null,
               null, null, composer, 12582960, 8388476);
      }
      return Unit.INSTANCE;
   }

   /**
    * Body for index 27. It is the index 17 body with a rounded shape of 12 instead of 8,
    * CallScreenAction(10) and the volumeActionLabel content.
    */
   private final Object buildVolumeAction(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         float borderWidth = 1;
         LocalColorKey colorScheme = androidx.compose.material3.u0_2.a;
         BorderLine border = BorderModifier.border(borderWidth, ((androidx.compose.material3.s0_2) composer.consume(colorScheme)).e());
         RoundedShape shape = Shapes.rounded(12);
         androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(
            ((androidx.compose.material3.s0_2) composer.consume(colorScheme)).a(),
            ((androidx.compose.material3.s0_2) composer.consume(colorScheme)).e(),
            composer,
            12
         );
         composer.startReplaceGroup(5004770);
         Object remembered = composer.nextSlot();
         if (remembered == ComposerEmpty.VALUE) {
            remembered = new CallScreenAction(10, this.state);
            composer.updateValue(remembered);
         }
         Function0 onClick = (Function0) remembered;
         composer.endReplaceGroup(false);
         androidx.compose.material3.y0_2.i(onClick, null, false, shape, colors, border, null, null, CallScreenLambdas.volumeActionLabel, composer, 805306374, 422);
      }
      return Unit.INSTANCE;
   }

   /**
    * Body for index 28. It shows "隐藏" (hide) when the Boolean state is true and "显示" (show) when
    * it is false, at 13 sp and in a fixed ARGB color. The remembered CallScreenAction(28) is
    * attached through a_2.e to the text's own modifier rather than passed to a button call.
    */
   private final Object buildHideLabel(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         MutableState visible = this.state;
         String label = ((Boolean) visible.getValue()).booleanValue() ? "隐藏" : "显示";
         long fontSize = TextSize.sp(13);
         long color = ColorBuilder.fromArgb(4293457151L);
         composer.startReplaceGroup(5004770);
         Object remembered = composer.nextSlot();
         if (remembered == ComposerEmpty.VALUE) {
            // The action wraps visible, which is the same object as this.state. The text label and
            // the action therefore refer to one Boolean.
            remembered = new CallScreenAction(28, visible);
            composer.updateValue(remembered);
         }
         Function0 onClick = (Function0) remembered;
         composer.endReplaceGroup(false);
         androidx.compose.material3.f6.b(label, androidx.compose.foundation.a_2.e(BaseModifier.INSTANCE, false, onClick, 7), color, fontSize, null,
               0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
      }
      return Unit.INSTANCE;
   }

   /**
    * Dispatches on index. Each inline case casts composerArg to Composer and changed to Integer,
    * runs the skip check and emits its body. Cases 17 and 19 to 28 return whatever their helper
    * returns, which is Unit.INSTANCE. Every case returns Unit.INSTANCE apart from the
    * unmatched-ordinal path of index 12, which can return null.
    */
   @Override
   public final Object B(Object composerArg, Object changed) {
      int index = this.index;
      BaseModifier modifier = BaseModifier.INSTANCE;
      EmptySlot empty = ComposerEmpty.VALUE;
      // Shared return value for the inline cases. Only the unmatched-ordinal branch of index 12
      // ever reassigns it.
      Unit result = Unit.INSTANCE;
      MutableState state = this.state;
      switch (index) {
         // Cases 0, 2, 4 and 6 are built the same way: a base modifier chained through d.o with 96
         // and then d.f with 40, a rounded shape of 8, a 1-wide black border and a
         // white-then-black color pair. They differ only in the CallStateAction index (12, 0, 10
         // and 11) and in the CallLabels content they show.
         case 0: {
            Composer composer = (Composer) composerArg;
            int changedBits = (Integer) changed;
            if ((3 & changedBits) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               UiModifier size = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.o(modifier, 96), 40);
               RoundedShape shape = Shapes.rounded(8);
               long black = Colors.BLACK;
               BorderLine border = BorderModifier.border(1, black);
               androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(Colors.WHITE, black, composer, 12);
               composer.startReplaceGroup(5004770);
               Object remembered = composer.nextSlot();
               if (remembered == empty) {
                  // CallStateAction is a separate class from the CallScreenAction used by the
                  // helper bodies, so the same index number in the two classes need not select
                  // related behavior.
                  remembered = new CallStateAction(12, state);
                  composer.updateValue(remembered);
               }
               Function0 onClick = (Function0) remembered;
               composer.endReplaceGroup(false);
               androidx.compose.material3.y0_2.i(onClick, size, false, shape, colors, border, null, null, CallLabels.firstOptionLabel, composer, 806879286, 420);
            }
            return result;
         }
         // Cases 1, 3, 5 and 7 are identical. Each shows the String state as text and passes zero
         // or null for every styling argument. A null state value is passed through unchanged.
         case 1: {
            Composer composer = (Composer) composerArg;
            int changedBits = (Integer) changed;
            if ((3 & changedBits) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               androidx.compose.material3.f6.b((String) state.getValue(), null, 0L, 0L, null, 0L, null, null, 0L,
                     0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return result;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            int changedBits = (Integer) changed;
            if ((3 & changedBits) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               UiModifier size = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.o(modifier, 96), 40);
               RoundedShape shape = Shapes.rounded(8);
               long black = Colors.BLACK;
               BorderLine border = BorderModifier.border(1, black);
               androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(Colors.WHITE, black, composer, 12);
               composer.startReplaceGroup(5004770);
               Object remembered = composer.nextSlot();
               if (remembered == empty) {
                  remembered = new CallStateAction(0, state);
                  composer.updateValue(remembered);
               }
               Function0 onClick = (Function0) remembered;
               composer.endReplaceGroup(false);
               androidx.compose.material3.y0_2.i(onClick, size, false, shape, colors, border, null, null, CallLabels.secondOptionLabel, composer, 806879286, 420);
            }
            return result;
         }
         case 3: {
            Composer composer = (Composer) composerArg;
            int changedBits = (Integer) changed;
            if ((3 & changedBits) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               androidx.compose.material3.f6.b((String) state.getValue(), null, 0L, 0L, null, 0L, null, null, 0L,
                     0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return result;
         }
         case 4: {
            Composer composer = (Composer) composerArg;
            int changedBits = (Integer) changed;
            if ((3 & changedBits) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               UiModifier size = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.o(modifier, 96), 40);
               RoundedShape shape = Shapes.rounded(8);
               long black = Colors.BLACK;
               BorderLine border = BorderModifier.border(1, black);
               androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(Colors.WHITE, black, composer, 12);
               composer.startReplaceGroup(5004770);
               Object remembered = composer.nextSlot();
               if (remembered == empty) {
                  remembered = new CallStateAction(10, state);
                  composer.updateValue(remembered);
               }
               Function0 onClick = (Function0) remembered;
               composer.endReplaceGroup(false);
               androidx.compose.material3.y0_2.i(onClick, size, false, shape, colors, border, null, null, CallLabels.thirdOptionLabel, composer, 806879286, 420);
            }
            return result;
         }
         case 5: {
            Composer composer = (Composer) composerArg;
            int changedBits = (Integer) changed;
            if ((3 & changedBits) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               androidx.compose.material3.f6.b((String) state.getValue(), null, 0L, 0L, null, 0L, null, null, 0L,
                     0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return result;
         }
         case 6: {
            Composer composer = (Composer) composerArg;
            int changedBits = (Integer) changed;
            if ((3 & changedBits) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               UiModifier size = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.o(modifier, 96), 40);
               RoundedShape shape = Shapes.rounded(8);
               long black = Colors.BLACK;
               BorderLine border = BorderModifier.border(1, black);
               androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(Colors.WHITE, black, composer, 12);
               composer.startReplaceGroup(5004770);
               Object remembered = composer.nextSlot();
               if (remembered == empty) {
                  remembered = new CallStateAction(11, state);
                  composer.updateValue(remembered);
               }
               Function0 onClick = (Function0) remembered;
               composer.endReplaceGroup(false);
               androidx.compose.material3.y0_2.i(onClick, size, false, shape, colors, border, null, null, CallLabels.fourthOptionLabel, composer, 806879286, 420);
            }
            return result;
         }
         case 7: {
            Composer composer = (Composer) composerArg;
            int changedBits = (Integer) changed;
            if ((3 & changedBits) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               androidx.compose.material3.f6.b((String) state.getValue(), null, 0L, 0L, null, 0L, null, null, 0L,
                     0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return result;
         }
         // Body for index 8. It emits a column holding a progress line and a bar fed by the Number
         // state. For example, a state of 45 shows "下载进度: 45%" (download progress: 45%) and passes
         // 45 / 100.0F = 0.45F to the bar. The float divisor matters here: integer division would
         // give 0 for every value below 100.
         case 8: {
            Composer composer = (Composer) composerArg;
            int changedBits = (Integer) changed;
            if ((3 & changedBits) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceGroup(-483455358);
               // The column uses Arrangements.TOP with no spacing, unlike the 12-spaced column at
               // index 21.
               LayoutPolicy policy = ColumnPolicy.measurePolicy(Arrangements.TOP, Alignments.START, composer);
               composer.startReplaceGroup(-1323940314);
               int keyHash = composer.compoundKeyHash;
               LocalMap locals = composer.applier();
               NodeFactory factory = NodeSetters.CONSTRUCTOR;
               ContentLambda content = ComposeNodeHelper.materializerOf(modifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeStates.update(composer, policy, NodeSetters.SET_MEASURE_POLICY);
               ComposeStates.update(composer, locals, NodeSetters.SET_LOCALS);
               NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
               if (composer.inserting || !Intrinsics.areEqual((Object) composer.nextSlot(), keyHash)) {
                  LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
               }
               // The content is invoked directly and group 2058660585 is then opened by hand. Both
               // steps must stay in this order to match the group layout that endLayout closes.
               content.invoke(new ComposableBlock(composer), composer, 0);
               composer.startReplaceGroup(2058660585);
               androidx.compose.material3.f6.b("下载进度: "
                     + ((Number) state.getValue()).intValue() + "%", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, null, composer, 0, 0, 131070);
               // Emits a layout node between the text and the bar, with the base modifier passed
               // through d.f with 16.
               ComposeLayoutNode.composeLayoutNode(composer, androidx.compose.foundation.layout.d.f(modifier, 16));
               // The value goes through intValue before the division, just as it does for the
               // text, so both show the same truncated number. For example, 45.9 becomes 45 and
               // then 0.45F.
               androidx.compose.material3.i3.c(((Number) state.getValue()).intValue() / 100.0F,
                     androidx.compose.foundation.layout.d.d(modifier, 1.0F), ColorPalette.primary, 0L, composer, 48, 24);
               // Closes the column's groups and node in the same way as at index 21.
               LayoutHelpers.endLayout(composer, false, true, false, false);
            }
            return result;
         }
         // Body for index 9. The border and the second color of the pair both use
         // ColorPalette.primary, while the first color is 0L. The shape argument is null here,
         // unlike cases 0 to 6. A remembered CallStateAction(1) and the accentButtonLabel content
         // complete the call.
         case 9: {
            Composer composer = (Composer) composerArg;
            int changedBits = (Integer) changed;
            if ((3 & changedBits) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               float borderWidth = 1;
               long accent = ColorPalette.primary;
               BorderLine border = BorderModifier.border(borderWidth, accent);
               androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(0L, accent, composer, 13);
               composer.startReplaceGroup(5004770);
               Object remembered = composer.nextSlot();
               if (remembered == empty) {
                  remembered = new CallStateAction(1, state);
                  composer.updateValue(remembered);
               }
               Function0 onClick = (Function0) remembered;
               composer.endReplaceGroup(false);
               androidx.compose.material3.y0_2.i(onClick, null, false, null, colors, border, null, null, CallLabels.accentButtonLabel, composer,
                     805306374, 430);
            }
            return result;
         }
         // Body for index 10. It unboxes the Boolean state and passes it straight to f1_2.a.c with
         // 0. This is the only work the body does.
         case 10: {
            Composer composer = (Composer) composerArg;
            if ((3 & ((Integer) changed).intValue()) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               androidx.compose.material3.f1_2.a.c(0, composer, (Boolean) state.getValue());
            }
            return result;
         }
         // Body for index 11. It draws a MicOff icon when the Boolean state is true and the icon
         // from MicDisabledIconCache.get() otherwise. The description is "麦克风已禁用" (microphone
         // disabled) for true and "麦克风" (microphone) for false. The same Boolean also picks one of
         // two fixed ARGB tint values.
         case 11: {
            Composer composer = (Composer) composerArg;
            if ((3 & ((Integer) changed).intValue()) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               VectorIcon icon;
               if ((Boolean) state.getValue()) {
                  // This uses the same lazy static-cache pattern as the hearing icon. It is built
                  // at most once per cache field unless that field is cleared, and it has three
                  // closed subpaths filled black.
                  icon = MicOffIconCache.cached;
                  if (icon == null) {
                     VectorIconBuilder builder = new VectorIconBuilder("Filled.MicOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                     SolidFill fill = new SolidFill(Colors.BLACK);
                     IconPathBuilder path = new IconPathBuilder(0);
                     path.moveTo(19.0F, 11.0F);
                     path.horizontalLineToRelative(-1.7F);
                     path.curveToRelative(0.0F, 0.74F, -0.16F, 1.43F, -0.43F, 2.05F);
                     path.lineToRelative(1.23F, 1.23F);
                     path.curveToRelative(0.56F, -0.98F, 0.9F, -2.09F, 0.9F, -3.28F);
                     path.close();
                     path.moveTo(14.98F, 11.17F);
                     path.curveToRelative(0.0F, -0.06F, 0.02F, -0.11F, 0.02F, -0.17F);
                     path.lineTo(15.0F, 5.0F);
                     path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                     path.reflectiveCurveTo(9.0F, 3.34F, 9.0F, 5.0F);
                     path.verticalLineToRelative(0.18F);
                     path.lineToRelative(5.98F, 5.99F);
                     path.close();
                     path.moveTo(4.27F, 3.0F);
                     path.lineTo(3.0F, 4.27F);
                     path.lineToRelative(6.01F, 6.01F);
                     path.lineTo(9.01F, 11.0F);
                     path.curveToRelative(0.0F, 1.66F, 1.33F, 3.0F, 2.99F, 3.0F);
                     path.curveToRelative(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                     path.lineToRelative(1.66F, 1.66F);
                     path.curveToRelative(-0.71F, 0.33F, -1.5F, 0.52F, -2.31F, 0.52F);
                     path.curveToRelative(-2.76F, 0.0F, -5.3F, -2.1F, -5.3F, -5.1F);
                     path.lineTo(5.0F, 11.0F);
                     path.curveToRelative(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
                     path.lineTo(11.0F, 21.0F);
                     path.horizontalLineToRelative(2.0F);
                     path.verticalLineToRelative(-3.28F);
                     path.curveToRelative(0.91F, -0.13F, 1.77F, -0.45F, 2.54F, -0.9F);
                     path.lineTo(19.73F, 21.0F);
                     path.lineTo(21.0F, 19.73F);
                     path.lineTo(4.27F, 3.0F);
                     path.close();
                     VectorIconBuilder.addPath(builder, path.nodes, fill);
                     icon = builder.build();
                     MicOffIconCache.cached = icon;
                  }
               } else {
                  icon = MicDisabledIconCache.get();
               }
               // The state is read three times in this call: once for the icon choice, once for
               // the description and once for the color.
               androidx.compose.material3.b2_2.b(icon,
                     ((Boolean) state.getValue()).booleanValue() ? "麦克风已禁用" : "麦克风", null,
                     ((Boolean) state.getValue()).booleanValue() ? ColorBuilder.fromArgb(4293467747L)
                     : ColorBuilder.fromArgb(4285887861L), composer, 0, 4);
            }
            return result;
         }
         // Body for index 12. It picks an icon from the AudioRoute ordinal, not from the constant
         // names. Ordinal 0 shows a phone-in-talk icon described as "听筒模式" (earpiece mode), 1 the
         // speaker icon ("扬声器模式", speaker mode), 2 a headset icon ("耳机模式", headset mode) and 3 a
         // volume-off icon ("静音模式", mute mode). Reordering the enum constants therefore changes
         // which icon each route gets.
         case 12: {
            Composer composer = (Composer) composerArg;
            if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               int ordinal = ((AudioRoute) state.getValue()).ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal == 3) {
                           // Each branch opens its own replace group under a distinct key. When
                           // the route changes, the old branch's slots are replaced instead of
                           // being reused for a different icon.
                           composer.startReplaceGroup(1835978849);
                           // The volume-off icon is built lazily into a static cache from four
                           // closed subpaths, in the same way as the other icons.
                           VectorIcon icon = VolumeOffIconCache.cached;
                           if (icon == null) {
                              VectorIconBuilder builder = new VectorIconBuilder("Filled.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, false, 224);
                              SolidFill fill = new SolidFill(Colors.BLACK);
                              IconPathBuilder path = new IconPathBuilder(0);
                              path.moveTo(16.5F, 12.0F);
                              path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                              path.verticalLineToRelative(2.21F);
                              path.lineToRelative(2.45F, 2.45F);
                              path.curveToRelative(0.03F, -0.2F, 0.05F, -0.41F, 0.05F, -0.63F);
                              path.close();
                              path.moveTo(19.0F, 12.0F);
                              path.curveToRelative(0.0F, 0.94F, -0.2F, 1.82F, -0.54F, 2.64F);
                              path.lineToRelative(1.51F, 1.51F);
                              path.curveTo(20.63F, 14.91F, 21.0F, 13.5F, 21.0F, 12.0F);
                              path.curveToRelative(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
                              path.verticalLineToRelative(2.06F);
                              path.curveToRelative(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                              path.close();
                              path.moveTo(4.27F, 3.0F);
                              path.lineTo(3.0F, 4.27F);
                              path.lineTo(7.73F, 9.0F);
                              path.lineTo(3.0F, 9.0F);
                              path.verticalLineToRelative(6.0F);
                              path.horizontalLineToRelative(4.0F);
                              path.lineToRelative(5.0F, 5.0F);
                              path.verticalLineToRelative(-6.73F);
                              path.lineToRelative(4.25F, 4.25F);
                              path.curveToRelative(-0.67F, 0.52F, -1.42F, 0.93F, -2.25F, 1.18F);
                              path.verticalLineToRelative(2.06F);
                              path.curveToRelative(1.38F, -0.31F, 2.63F, -0.95F, 3.69F, -1.81F);
                              path.lineTo(19.73F, 21.0F);
                              path.lineTo(21.0F, 19.73F);
                              path.lineToRelative(-9.0F, -9.0F);
                              path.lineTo(4.27F, 3.0F);
                              path.close();
                              path.moveTo(12.0F, 4.0F);
                              path.lineTo(9.91F, 6.09F);
                              path.lineTo(12.0F, 8.18F);
                              path.lineTo(12.0F, 4.0F);
                              path.close();
                              VectorIconBuilder.addPath(builder, path.nodes, fill);
                              icon = builder.build();
                              VolumeOffIconCache.cached = icon;
                           }
                           // Ordinals 1, 2 and 3 all draw in Colors.WHITE, while ordinal 0 uses a
                           // fixed ARGB value.
                           androidx.compose.material3.b2_2.b(icon, "静音模式", null, Colors.WHITE, composer, 3120, 4);
                           composer.endReplaceGroup(false);
                        } else {
                           // No further audio route values exist.
                           composer.startReplaceGroup(1835947542);
                           // The fallback branch opens and closes an empty group before calling
                           // noBranchMatched. If that call returns, B returns null rather than
                           // Unit for this pass.
                           composer.endReplaceGroup(false);
                           WhenErrors.noBranchMatched();
                           result = null;
                        }
                     } else {
                        composer.startReplaceGroup(1835969151);
                        // The headset icon is built from one closed subpath and cached statically
                        // on first use.
                        VectorIcon icon = HeadsetIconCache.cached;
                        if (icon == null) {
                           VectorIconBuilder builder = new VectorIconBuilder("Filled.Headset", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                 false, 224);
                           SolidFill fill = new SolidFill(Colors.BLACK);
                           IconPathBuilder path = new IconPathBuilder(0);
                           path.moveTo(12.0F, 1.0F);
                           path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                           path.verticalLineToRelative(7.0F);
                           path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                           path.horizontalLineToRelative(3.0F);
                           path.verticalLineToRelative(-8.0F);
                           path.horizontalLineTo(5.0F);
                           path.verticalLineToRelative(-2.0F);
                           path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                           path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                           path.verticalLineToRelative(2.0F);
                           path.horizontalLineToRelative(-4.0F);
                           path.verticalLineToRelative(8.0F);
                           path.horizontalLineToRelative(3.0F);
                           path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                           path.verticalLineToRelative(-7.0F);
                           path.curveToRelative(0.0F, -4.97F, -4.03F, -9.0F, -9.0F, -9.0F);
                           path.close();
                           VectorIconBuilder.addPath(builder, path.nodes, fill);
                           icon = builder.build();
                           HeadsetIconCache.cached = icon;
                        }
                        androidx.compose.material3.b2_2.b(icon, "耳机模式", null, Colors.WHITE, composer, 3120, 4);
                        composer.endReplaceGroup(false);
                     }
                  } else {
                     composer.startReplaceGroup(1835959297);
                     // Uses the same SpeakerIconCache.get() source as the false branch of index
                     // 22, so both bodies show one icon.
                     androidx.compose.material3.b2_2.b(SpeakerIconCache.get(), "扬声器模式", null, Colors.WHITE, composer, 3120, 4);
                     composer.endReplaceGroup(false);
                  }
               } else {
                  composer.startReplaceGroup(1835949193);
                  // The phone-in-talk icon is built from three closed subpaths and cached
                  // statically on first use.
                  VectorIcon icon = PhoneInTalkIconCache.cached;
                  if (icon == null) {
                     VectorIconBuilder builder = new VectorIconBuilder("Filled.PhoneInTalk", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                           224);
                     SolidFill fill = new SolidFill(Colors.BLACK);
                     IconPathBuilder path = new IconPathBuilder(0);
                     path.moveTo(20.0F, 15.5F);
                     path.curveToRelative(-1.25F, 0.0F, -2.45F, -0.2F, -3.57F, -0.57F);
                     path.curveToRelative(-0.35F, -0.11F, -0.74F, -0.03F, -1.02F, 0.24F);
                     path.lineToRelative(-2.2F, 2.2F);
                     path.curveToRelative(-2.83F, -1.44F, -5.15F, -3.75F, -6.59F, -6.59F);
                     path.lineToRelative(2.2F, -2.21F);
                     path.curveToRelative(0.28F, -0.26F, 0.36F, -0.65F, 0.25F, -1.0F);
                     path.curveTo(8.7F, 6.45F, 8.5F, 5.25F, 8.5F, 4.0F);
                     path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                     path.lineTo(4.0F, 3.0F);
                     path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                     path.curveToRelative(0.0F, 9.39F, 7.61F, 17.0F, 17.0F, 17.0F);
                     path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                     path.verticalLineToRelative(-3.5F);
                     path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                     path.close();
                     path.moveTo(19.0F, 12.0F);
                     path.horizontalLineToRelative(2.0F);
                     path.curveToRelative(0.0F, -4.97F, -4.03F, -9.0F, -9.0F, -9.0F);
                     path.verticalLineToRelative(2.0F);
                     path.curveToRelative(3.87F, 0.0F, 7.0F, 3.13F, 7.0F, 7.0F);
                     path.close();
                     path.moveTo(15.0F, 12.0F);
                     path.horizontalLineToRelative(2.0F);
                     path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                     path.verticalLineToRelative(2.0F);
                     path.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                     path.close();
                     VectorIconBuilder.addPath(builder, path.nodes, fill);
                     icon = builder.build();
                     PhoneInTalkIconCache.cached = icon;
                  }
                  // This is the only branch of index 12 drawn with a fixed ARGB color instead of
                  // white.
                  androidx.compose.material3.b2_2.b(icon, "听筒模式", null,
                        ColorBuilder.fromArgb(4285887861L), composer, 3120, 4);
                  composer.endReplaceGroup(false);
               }
            }
            return result;
         }
         // Body for index 13. The icon and the description "虚拟背景" (virtual background) never
         // change. Only the color depends on the state: Colors.WHITE when the String is non-null,
         // and a fixed ARGB value when it is null, including before any value is set.
         case 13: {
            Composer composer = (Composer) composerArg;
            if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               androidx.compose.material3.b2_2.b(VirtualBackgroundIconCache.get(), "虚拟背景", null,
                     (String) state.getValue() != null ? Colors.WHITE : ColorBuilder.fromArgb(4285887861L), composer, 48, 4);
            }
            return result;
         }
         // Bodies for indices 14 and 15 are identical apart from CallStateAction(21) with
         // textButtonLabel and CallStateAction(20) with otherTextButtonLabel. Both are passed to
         // y0_2.a with every styling slot null.
         case 14: {
            Composer composer = (Composer) composerArg;
            if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceGroup(5004770);
               Object remembered = composer.nextSlot();
               if (remembered == empty) {
                  remembered = new CallStateAction(21, state);
                  composer.updateValue(remembered);
               }
               Function0 onClick = (Function0) remembered;
               composer.endReplaceGroup(false);
               androidx.compose.material3.y0_2.a(onClick, null, false, null, null, null, null, null, null,
                     CallLabels.textButtonLabel, composer, 805306374, 510);
            }
            return result;
         }
         case 15: {
            Composer composer = (Composer) composerArg;
            if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceGroup(5004770);
               Object remembered = composer.nextSlot();
               if (remembered == empty) {
                  remembered = new CallStateAction(20, state);
                  composer.updateValue(remembered);
               }
               Function0 onClick = (Function0) remembered;
               composer.endReplaceGroup(false);
               androidx.compose.material3.y0_2.a(onClick, null, false, null, null, null, null, null, null,
                     CallLabels.otherTextButtonLabel, composer, 805306374, 510);
            }
            return result;
         }
         // Body for index 16. It is the index 17 body inlined, with CallScreenAction(3) and the
         // borderedActionLabel content instead of action 1 and the toggle label.
         case 16: {
            Composer composer = (Composer) composerArg;
            if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               float borderWidth = 1;
               LocalColorKey colorScheme = androidx.compose.material3.u0_2.a;
               BorderLine border = BorderModifier.border(borderWidth, ((androidx.compose.material3.s0_2) composer.consume(colorScheme)).e());
               RoundedShape shape = Shapes.rounded(8);
               androidx.compose.material3.u_2 colors = androidx.compose.material3.v_2.b(
                  ((androidx.compose.material3.s0_2) composer.consume(colorScheme)).a(),
                  ((androidx.compose.material3.s0_2) composer.consume(colorScheme)).e(),
                  composer,
                  12
               );
               composer.startReplaceGroup(5004770);
               Object remembered = composer.nextSlot();
               if (remembered == empty) {
                  remembered = new CallScreenAction(3, state);
                  composer.updateValue(remembered);
               }
               Function0 onClick = (Function0) remembered;
               composer.endReplaceGroup(false);
               androidx.compose.material3.y0_2.i(onClick, null, false, shape, colors, border, null, null, CallScreenLambdas.borderedActionLabel, composer,
                     805306374, 422);
            }
            return result;
         }
         // Index 17 and indices 19 to 28 delegate to private helpers that run the same skip check
         // themselves. Each returns Unit.INSTANCE.
         case 17:
            return this.buildToggleButton(composerArg, changed);
         // Body for index 18. It shows "选择语音通话成员（最多6人，含自己）" (choose voice call members, up to 6
         // including yourself) only when the state is CallType.VOICE. Any other value, including
         // null, falls to the video call text with the same six-person limit.
         case 18: {
            Composer composer = (Composer) composerArg;
            if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               androidx.compose.material3.f6.b((CallType) state.getValue() == CallType.VOICE
                     ? "选择语音通话成员（最多6人，含自己）"
                     : "选择视频通话成员（最多6人，含自己）",
                     null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return result;
         }
         case 19:
            return this.buildSecondaryAction(composerArg, changed);
         case 20:
            return this.buildMuteAction(composerArg, changed);
         case 21:
            return this.buildMeetingIdInput(composerArg, changed);
         case 22:
            return this.buildAudioModeIcon(composerArg, changed);
         case 23:
            return this.buildSwitchAction(composerArg, changed);
         case 24:
            return this.buildLogVisibilityLabel(composerArg, changed);
         case 25:
            return this.buildActionButton(composerArg, changed);
         case 26:
            return this.buildStatusText(composerArg, changed);
         case 27:
            return this.buildVolumeAction(composerArg, changed);
         case 28:
            return this.buildHideLabel(composerArg, changed);
         // Reached for any index outside 0 to 28. It shows the String state as text in the
         // scheme's b() color, with zero or null for every other styling argument.
         default: {
            Composer composer = (Composer) composerArg;
            if ((((Integer) changed).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               androidx.compose.material3.f6.b((String) state.getValue(), null,
                     ((androidx.compose.material3.s0_2) composer.consume(androidx.compose.material3.u0_2.a)).b(), 0L,
                     null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            return result;
         }
      }
   }
}
