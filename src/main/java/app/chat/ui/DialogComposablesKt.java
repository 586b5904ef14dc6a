/*
 * ContentDialog composes a dialog for picking a chat background: it remembers a coroutine scope
 * and four states (selected settings, picker expanded, search query, search results), builds two
 * launchers and a loader coroutine keyed to the screen size, and passes all of it to
 * SearchBarContent, which DialogHost.show renders. ActionButton draws a column holding a circular,
 * bordered box with either an icon or the label's first two characters, then the label, with
 * colours and border width set by the selected flag. Both compare their arguments with the
 * composer to skip unchanged work and register a restart updater.
 */
package app.chat.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import app.agreement.LoadBitmapToStateCoroutine;
import app.agreement.SearchBarContent;
import app.call.ComposeAction;
import app.call.MessageManager;
import app.call.SuspendDispatchLambda;
import app.call2.ContentDialogBinder;
import app.call2.ScreenKeepAwakeHandler;
import app.coroutines.TaskScope;
import app.dialog.DialogOptions;
import app.font.TextColor;
import app.functions.Action;
import app.functions.BinaryAction;
import app.functions.UnaryAction;
import app.graphics.AlphaColor;
import app.graphics.BasicShapes;
import app.groups.GroupReader;
import app.lambdas.ContentLambda;
import app.lambdas.LambdaFactory;
import app.lambdas.LocalMap;
import app.layout.Arrangements;
import app.layout.BoxPolicies;
import app.layout.CompositionLocals;
import app.measure.MeasureRule;
import app.meeting.ChatBackgroundSettings;
import app.chat.ui2.Clickable;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.node.UiNode;
import b.ImageCallback;
import app.runtime.BitHelper;
import app.shape.CornerShape;
import app.shape.Shapes;
import app.state.ComposeStates;
import app.state.ComposerEmpty;
import app.state.Helpers;
import app.state.ObservedState;
import app.state.ScopeHolder;
import app.state.ScopeUpdate;
import app.state.StateMarker;
import app.state.UiComposer;
import app.text.StringUtils;
import app.ui.Alignments;
import app.ui.BoxAlignment;
import app.ui.EmptyModifier;
import app.ui.HorizontalAlignment;
import app.ui.UiModifier;
import app.util.ObjectUtils;
import app.vector.StateHolder;

public abstract class DialogComposablesKt {
  /**
   * i carries the caller's change bits: three per parameter, at values 2/4 for expandedState,
   * 16/32 for onDismissRequest and 128/256 for modifier, plus the low bit; dirty merges them with
   * the composer's own comparisons.
   */
  public static final void ContentDialog(
      MessageManager expandedState,
      Action onDismissRequest,
      UnaryAction modifier,
      UiComposer composer,
      int i) {
    StateMarker policyOf = StateMarker.structuralPolicy;
    // getClass() throws NullPointerException for a null argument, before any group is opened.
    expandedState.getClass();
    onDismissRequest.getClass();
    modifier.getClass();
    composer.startRestartGroup(1626862606);
    int dirty;
    // Zero bits mean the caller did not know; changedInstance then gives 4 when the instance
    // differs from last time and 2 when it is the same.
    if ((i & 6) == 0) {
      dirty = (composer.changedInstance(expandedState) ? 4 : 2) | i;
    } else {
      dirty = i;
    }
    if ((i & 48) == 0) {
      dirty |= composer.changedInstance(onDismissRequest) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      dirty |= composer.changedInstance(modifier) ? 256 : 128;
    }
    // Worked case: all three unchanged gives 2|16|128 = 146, and 146 & 147 = 146, so while the
    // composer is skipping the body is not run; a 4, 32 or 256 bit, or the low bit, breaks the
    // match.
    if ((dirty & 147) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The consumed Context supplies display metrics and is a key for the remembered objects
      // below.
      Context context = (Context) composer.consume(androidx.compose.ui.platform.v0_2.b);

      Object rememberedCoroutineScope = BitHelper.rememberedAfterGroups(composer, 773894976, -492369756);
      StateMarker empty = ComposerEmpty.EMPTY;
      // EMPTY marks a slot never written, so the scope is created on the first composition only
      // and reused afterwards.
      if (rememberedCoroutineScope == empty) {
        kotlinx.coroutines.CoroutineScope compositionScope = ComposeStates.createScope(composer);
        ScopeHolder rememberCoroutineScope = new ScopeHolder(compositionScope);
        composer.updateRememberedValue(rememberCoroutineScope);
        rememberedCoroutineScope = rememberCoroutineScope;
      }
      composer.end(false);
      f9.d scope = (f9.d) ((ScopeHolder) rememberedCoroutineScope).scope;

      // Four state slots are read in this fixed order on every pass; reordering or skipping one
      // would hand a state another slot's value.
      Object selectedBackgroundState = GroupReader.nextRemembered(1849434622, composer, false);
      if (selectedBackgroundState == empty) {
        // The initial selection comes from expandedState once; later changes to expandedState do
        // not reset this state.
        selectedBackgroundState = expandedState.getBackgroundSettings();
        selectedBackgroundState = ComposeStates.stateOf(selectedBackgroundState, policyOf);
        composer.updateRememberedValue(selectedBackgroundState);
      }
      app.state.t0_2 selectedBackground = (app.state.t0_2) selectedBackgroundState;

      Object backgroundPickerExpanded = GroupReader.nextRemembered(1849434622, composer, false);
      if (backgroundPickerExpanded == empty) {
        // The picker starts collapsed.
        backgroundPickerExpanded = false;
        backgroundPickerExpanded = ComposeStates.stateOf(backgroundPickerExpanded, policyOf);
        composer.updateRememberedValue(backgroundPickerExpanded);
      }
      app.state.t0_2 backgroundPickerExpanded_ = (app.state.t0_2) backgroundPickerExpanded;

      Object searchQuery = GroupReader.nextRemembered(1849434622, composer, false);
      if (searchQuery == empty) {
        searchQuery = "";
        searchQuery = ComposeStates.stateOf(searchQuery, policyOf);
        composer.updateRememberedValue(searchQuery);
      }
      app.state.t0_2 searchQuery_ = (app.state.t0_2) searchQuery;

      Object searchResults = GroupReader.nextRemembered(1849434622, composer, false);
      if (searchResults == empty) {
        // Results start as null; the loader coroutine and the dialog content both receive this
        // state.
        searchResults = ComposeStates.stateOf(null, policyOf);
        composer.updateRememberedValue(searchResults);
      }
      app.state.t0_2 searchResults_ = (app.state.t0_2) searchResults;
      composer.end(false);

      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      // Sizes are 80% of screen width and 35% of height, truncated: a 1080 by 2400 screen gives
      // 864 by 840 pixels.
      final int dialogWidth = (int) (displayMetrics.widthPixels * 0.8);
      final int dialogHeight = (int) (displayMetrics.heightPixels * 0.35);
      androidx.fragment.app.w_2 remoteAudioIconLambda =
              new androidx.fragment.app.w_2(5, false);
      // The handler is rebuilt only when the Context instance changes or the slot is still empty;
      // otherwise the stored one is reused.
      composer.startReplaceableGroup(5004770);
      boolean backgroundReceiver = composer.changedInstance(context);
      Object localNumber = composer.rememberedValue();
      if (backgroundReceiver || localNumber == empty) {
        localNumber = new ScreenKeepAwakeHandler(context, 1);
        composer.updateRememberedValue(localNumber);
      }
      UnaryAction setSearchResultsForSearch = (UnaryAction) localNumber;
      composer.end(false);
      // This launcher is passed to SearchBarContent as its third argument.
      ImageCallback playbackBackgroundLambda =
              CallState.rememberLauncher(remoteAudioIconLambda, setSearchResultsForSearch, composer, 0);
      androidx.fragment.app.w_2 listenerLambda =
              new androidx.fragment.app.w_2(2, false);
      composer.startReplaceableGroup(-1224400529);
      // Bitwise | runs both comparisons on every pass; with || the second would be skipped
      // whenever the first is true, shifting later slot reads.
      boolean conversationListViewModel =
          composer.changedInstance(scope) | composer.changedInstance(context);
      Object contentFor = composer.rememberedValue();
      if (conversationListViewModel || contentFor == empty) {
        // ComposeAction holds the scope, Context and the expanded, query and selection states, and
        // becomes the callback of contentLauncher.
        contentFor =
            new ComposeAction(
                    scope, context, backgroundPickerExpanded_, searchQuery_, selectedBackground);
        composer.updateRememberedValue(contentFor);
      }
      UnaryAction appendListener = (UnaryAction) contentFor;
      composer.end(false);
      ImageCallback contentLauncher =
              CallState.rememberLauncher(listenerLambda, appendListener, composer, 0);
      // These four fields of the current selection are the effect's keys, so a change to any of
      // them is seen by launchEffect.
      final Object[] butterKnifeParams =
          new Object[] {
            ((ChatBackgroundSettings) selectedBackground.getValue()).presetType,
            ((ChatBackgroundSettings) selectedBackground.getValue()).blurRadius,
            ((ChatBackgroundSettings) selectedBackground.getValue()).imagePath,
            ((ChatBackgroundSettings) selectedBackground.getValue()).opacity
          };
      composer.startReplaceableGroup(-1224400529);
      boolean keys = composer.changedInstance(context);
      // changedInt compares the computed sizes, so a new loader is created when the context, width
      // or height differs.
      boolean cachedValue = composer.changedInt(dialogWidth);
      boolean heightChanged = composer.changedInt(dialogHeight);
      Object args = composer.rememberedValue();
      if (keys || cachedValue || heightChanged || args == empty) {
        // The loader captures context, size, the selected state and the results state.
        args =
            new LoadBitmapToStateCoroutine(
                    context,
                    dialogWidth,
                    dialogHeight,
                    selectedBackground,
                    searchResults_,
                    null);
        composer.updateRememberedValue(args);
      }
      kotlin.jvm.functions.Function2 lastCoroutineStarted = (kotlin.jvm.functions.Function2) args;
      composer.end(false);
      // launchEffect receives the keys and the loader as a Function2.
      ComposeStates.launchEffect(butterKnifeParams, lastCoroutineStarted, composer);

      DialogOptions dialogProperties = new DialogOptions();
      // SearchBarContent gets both launchers, the dismiss action, all four states, expandedState
      // and modifier, and is wrapped by LambdaFactory with its own key.
      SearchBarContent dialogLambda =
            new SearchBarContent(
                    context,
                    contentLauncher,
                    playbackBackgroundLambda,
                    onDismissRequest,
                    backgroundPickerExpanded_,
                    searchResults_,
                    searchQuery_,
                    selectedBackground,
                    expandedState,
                    modifier);
      // The flags move onDismissRequest's bits from 16/32 down to 2/4 for the first argument: a
      // changed value 32 becomes (32 >> 3) & 14 = 4, then OR 432.
      DialogHost.show(
          onDismissRequest,
          dialogProperties,
          LambdaFactory.create(composer, 1890979863, dialogLambda),
          composer,
          ((dirty >> 3) & 14) | 432,
          0);
    }
    // endRestartGroup runs on both the skip and compose paths; when it returns a scope, its
    // updater is set to call this function again with the same arguments and bits.
    ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updater =
          new SuspendDispatchLambda(expandedState, (app.function.Action) onDismissRequest, modifier, i);
    }
  }

  /**
   * searchInProgress is a defaults mask: value 2 means icon was not supplied and is treated as
   * null; hadRecentBackground carries the caller's change bits for label (2/4) and
   * isSearchInProgress (1024/2048).
   */
  public static final void ActionButton(
      String label,
      StateHolder icon,
      boolean selectedBackgroundState,
      Action isSearchInProgress,
      UiComposer scope,
      int hadRecentBackground,
      int searchInProgress) {
      // This zero is passed to both emitContent calls.
      Integer context = 0;
      scope.startRestartGroup(2034218438);
      int dirty = hadRecentBackground;
      if ((hadRecentBackground & 6) == 0) {
          dirty |= scope.changed(label) ? 4 : 2;
      }
      // A defaulted icon sets both of its bits, 16|32 = 48, instead of being compared.
      if ((searchInProgress & 2) != 0) {
          dirty |= 48;
      } else {
          dirty |= scope.changed(icon) ? 32 : 16;
      }
      // The selected flag is compared on every call, whatever the caller's bits say.
      dirty |= scope.changedBoolean(selectedBackgroundState) ? 256 : 128;
      if ((hadRecentBackground & 3072) == 0) {
          dirty |= scope.changedInstance(isSearchInProgress) ? 2048 : 1024;
      }
      // Worked case: label, icon, flag and action all unchanged give 2|16|128|1024 = 1170,
      // matching 1170 under mask 1171, so the body is skipped while skipping is allowed.
      if ((dirty & 1171) == 1170 && scope.getSkipping()) {
          scope.skipToGroupEnd();
      } else {
          if ((searchInProgress & 2) != 0) {
              // Applied only when the body runs, so the text fallback below is chosen for a
              // defaulted icon.
              icon = null;
          }
          HorizontalAlignment currentBackground = Alignments.start;
          scope.startReplaceableGroup(-483455358);
          // The outer column stacks from the top with start alignment.
          MeasureRule resultListener = CompositionLocals.columnPolicy(Arrangements.top, currentBackground, scope);
          scope.startReplaceableGroup(-1323940314);
          // The key hash and locals are captured before the node is entered so they can be written
          // to it.
          int backgroundSettings = scope.compoundKeyHash;
          LocalMap backgroundId = scope.currentLocals();
          UiNode.companion.getClass();
          NodeFactory addSearchResult = NodeSetters.constructor;
          EmptyModifier context2 = EmptyModifier.INSTANCE;
          ContentLambda updateAddSearchResult = Materializer.materializerOf(context2);
          scope.startReusableNode();
          // A node is created while inserting for the first time and reused on later passes.
          if (scope.inserting) {
              scope.createNode(addSearchResult);
          } else {
              scope.useNode();
          }
          NodeSetter measurePolicySetter = NodeSetters.setMeasurePolicy;
          ComposeStates.applyUpdate(scope, resultListener, measurePolicySetter);
          NodeSetter localsSetter = NodeSetters.setLocals;
          ComposeStates.applyUpdate(scope, backgroundId, localsSetter);
          NodeSetter keyHashSetter = NodeSetters.setKeyHash;
          // The key hash setter runs only on insertion or when the stored hash differs, avoiding a
          // redundant write each pass.
          if (scope.inserting || !ObjectUtils.areEqual(scope.rememberedValue(), backgroundSettings)) {
              BitHelper.updateCompoundHash(backgroundSettings, scope, backgroundSettings, keyHashSetter);
          }
          Helpers.emitContent(scope, updateAddSearchResult, scope, context, 2058660585);
          UiModifier buttonBorderColor =
                  androidx.compose.foundation.layout.d.l(context2, 56);
          CornerShape resultContext = Shapes.circle;
          // Everything in the button box is clipped to Shapes.circle, which also shapes both
          // borders.
          UiModifier clipped = Clickable.clip(buttonBorderColor, resultContext);
          long context3;
          // Each branch opens a group with its own key so the two branches never share slots.
          if (selectedBackgroundState) {
              scope.startReplaceableGroup(-1697912361);
              context3 =
                  ((androidx.compose.material3.s0_2) scope.consume(androidx.compose.material3.u0_2.a)).h();
              scope.end(false);
          } else {
              scope.startReplaceableGroup(-1697910206);
              // The unselected background uses another consumed colour at 0.8 alpha.
              context3 =
                  AlphaColor.withAlpha(
                      0.8F, ((androidx.compose.material3.s0_2) scope.consume(androidx.compose.material3.u0_2.a)).j());
              scope.end(false);
          }
          UiModifier buttonTextColor =
              androidx.compose.foundation.a_2.a(clipped, context3, BasicShapes.rectangle);
          UiModifier buttonBorderWidth;
          // The selected border is 3 wide in the selected background colour; the unselected one is
          // 1 wide at 0.3 alpha.
          if (selectedBackgroundState) {
              scope.startReplaceableGroup(-1697906804);
              buttonBorderWidth =
                  BorderModifier.border(
                      context2,
                      3,
                      ((androidx.compose.material3.s0_2) scope.consume(androidx.compose.material3.u0_2.a)).h(),
                      resultContext);
              scope.end(false);
          } else {
              scope.startReplaceableGroup(-1697903743);
              buttonBorderWidth =
                  BorderModifier.border(
                      context2,
                      1,
                      AlphaColor.withAlpha(
                          0.3F,
                          ((androidx.compose.material3.s0_2) scope.consume(androidx.compose.material3.u0_2.a)).e()),
                      resultContext);
              scope.end(false);
          }
          // Background and border are combined with then before being passed with
          // isSearchInProgress to a_2.e.
          UiModifier context4 =
              androidx.compose.foundation.a_2.e(
                  buttonTextColor.then(buttonBorderWidth),
                  false,
                  isSearchInProgress,
                  7);
          BoxAlignment context5 = Alignments.center;
          scope.startReplaceableGroup(733328855);
          // The inner box centres its content and is entered with the same create-or-reuse and
          // hash steps as the column.
          MeasureRule context6 =
              BoxPolicies.boxPolicy(
                  context5,
                  false,
                  scope);
          scope.startReplaceableGroup(-1323940314);
          int context7 = scope.compoundKeyHash;
          LocalMap context8 = scope.currentLocals();
          ContentLambda context9 = Materializer.materializerOf(context4);
          scope.startReusableNode();
          if (scope.inserting) {
              scope.createNode(addSearchResult);
          } else {
              scope.useNode();
          }
          ComposeStates.applyUpdate(scope, context6, measurePolicySetter);
          ComposeStates.applyUpdate(scope, context8, localsSetter);
          if (scope.inserting
              || !ObjectUtils.areEqual(scope.rememberedValue(), context7)) {
              BitHelper.updateCompoundHash(context7, scope, context7, keyHashSetter);
          }
          Helpers.emitContent(scope, context9, scope, context, 2058660585);
          // A supplied icon is drawn; otherwise the label's leading characters stand in for it.
          if (icon != null) {
              scope.startReplaceableGroup(1060800084);
              long selectedTint;
              if (selectedBackgroundState) {
                  // The group is opened and closed at once because the white tint reads no local,
                  // keeping both branches group-balanced.
                  scope.startReplaceableGroup(588413551);
                  scope.end(false);
                  selectedTint = AlphaColor.white;
              } else {
                  scope.startReplaceableGroup(588414739);
                  selectedTint =
                      ((androidx.compose.material3.s0_2) scope.consume(androidx.compose.material3.u0_2.a)).e();
                  scope.end(false);
              }
              androidx.compose.material3.b2_2.b(
                  icon,
                  label,
                  androidx.compose.foundation.layout.d.l(
                      context2, 28),
                  selectedTint,
                  scope,
                  ((dirty >> 3) & 14) | 384 | ((dirty << 3) & 112),
                  0);
              scope.end(false);
          } else {
              scope.startReplaceableGroup(1061095390);
              // Only the first two characters are shown when there is no icon.
              String selectedBackgroundText = StringUtils.take(2, label);
              // For label Ocean this draws Oc at 14 sp, bold, white when selected.
              long textFontSize = TextUnits.sp(14);
              TextColor fontWeight = TextColor.bold;
              long actualBackgroundColor;
              if (selectedBackgroundState) {
                  scope.startReplaceableGroup(588424463);
                  scope.end(false);
                  actualBackgroundColor = AlphaColor.white;
              } else {
                  scope.startReplaceableGroup(588425651);
                  actualBackgroundColor =
                      ((androidx.compose.material3.s0_2) scope.consume(androidx.compose.material3.u0_2.a)).e();
                  scope.end(false);
              }
              androidx.compose.material3.f6.b(
                  selectedBackgroundText,
                  null,
                  actualBackgroundColor,
                  textFontSize,
                  fontWeight,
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
                  scope,
                  199680,
                  0,
                  131026);
              scope.end(false);
          }
          // Ends the inner box's groups so the next items belong to the column.
          BitHelper.endGroups(scope, false, true, false, false);
          // The returned long fills the size argument of the label text, as the 14 sp value did
          // above.
          long count = Helpers.spacerTextSize(context2, 4, scope, 11);
          long message;
          // Both branches share the single end call after the if.
          if (selectedBackgroundState) {
              scope.startReplaceableGroup(-1697871529);
              message =
                  ((androidx.compose.material3.s0_2) scope.consume(androidx.compose.material3.u0_2.a)).h();
          } else {
              scope.startReplaceableGroup(-1697870279);
              message =
                  ((androidx.compose.material3.s0_2) scope.consume(androidx.compose.material3.u0_2.a)).e();
          }
          scope.end(false);
          // The full label goes below the box; its flags pass the label's own bits (dirty & 14)
          // plus 3072.
          androidx.compose.material3.f6.b(
              label,
              null,
              message,
              count,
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
              scope,
              (dirty & 14) | 3072,
              0,
              131058);
          BitHelper.endGroups(scope, false, true, false, false);
      }
      // The updater re-runs ActionButton with label, icon as it now stands, the flag, the action
      // and both bit sets.
      ScopeUpdate endRestartGroup = scope.endRestartGroup();
      if (endRestartGroup != null) {
          endRestartGroup.updater =
              new ContentDialogBinder(
                      label, icon, selectedBackgroundState, isSearchInProgress, hadRecentBackground,
                      searchInProgress, 1);
      }
  }
}
