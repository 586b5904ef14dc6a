package app.chat.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import app.agreement.AgreementScreenWrapper;
import app.call.coroutines.AppActions;
import app.call2.ReconnectAction;
import app.chat.ActionTask;
import app.chat.ComposableLambdaKeys;
import app.chat.GroupTask;
import app.chat.ScreenContentTask;
import app.chat.ui2.SurfaceKt;
import app.state.ComposableBlock;
import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.Logger;
import app.state.MutableState;
import app.state.ScopeUpdate;
import app.state.SnapshotPolicy;
import collections.EmptyList;
import composition.ComposableLambda;
import composition.LocalValueMap;
import functions.Action;
import functions.Function1;
import functions.Function2;
import graphics.AlphaColor;
import graphics.Shapes;
import groups.BitHelper;
import helpers.IntHashing;
import java.util.List;
import lang.Unit;
import layout.Arrangement;
import layout.BoxMeasurePolicy;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.Padding;
import layout.RowMeasurePolicy;
import layout.RowModifiers;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeHelper;
import node.ComposeUiNodeSetter;
import shapes.OutlineShape;
import text.TextColor;
import ui.Alignment;
import ui.AlignmentCompanion;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import util.ObjectUtils;

public abstract class ChatScreenKt {

  /**
   * Throws ClassCastException if the state holds a non-Number. Values outside int range are
   * narrowed by intValue().
   */
  public static final int readIntState3(MutableState state) {
    return ((Number) state.getValue()).intValue();
  }

  /**
   * Unboxing throws NullPointerException if the state holds null, and ClassCastException for a
   * non-Boolean.
   */
  public static final boolean readFlagState2(MutableState state) {
    return (Boolean) state.getValue();
  }

  /**
   * Same contract as readFlagState2.
   */
  public static final boolean readBoolState(MutableState state) {
    return (Boolean) state.getValue();
  }

  /**
   * File-browser screen that can switch to a storage-location picker. Confirm hands the current
   * selection to an action built from onFolderPicked, and Cancel calls onDismiss.
   */
  public static final void StorageLocationScreen(Context context, Function1 onFolderPicked, Action onDismiss, Action onConfirm, Composer composer, int changed) {
    SnapshotPolicy policy = SnapshotPolicy.STRUCTURAL_EQUALITY;
    Alignment centerAlignment = AlignmentCompanion.CENTER;
    Integer zero = 0;
    // Calling getClass() throws NullPointerException for a null callback. context and onConfirm
    // get no such check.
    onFolderPicked.getClass();
    onDismiss.getClass();
    composer.startRestartGroup(-255539552);
    // Bit flags recording which parameters changed since the last composition.
    int dirty = (changed & 6) == 0 ? changed | (composer.changed(context) ? 4 : 2) : changed;
    if ((changed & 48) == 0) {
      dirty |= composer.changed(onFolderPicked) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composer.changed(onDismiss) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= composer.changed(onConfirm) ? 2048 : 1024;
    }
    // Skip only when every parameter reported "unchanged" and bit 0 is clear. 1171 masks bit 0
    // plus the low bit of each two-bit slot, and 1170 is 2|16|128|1024. Any changed parameter, or
    // a set bit 0, makes the body run again even if the composer could skip.
    if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
      // Ten states are remembered in a fixed order, and each nextRememberedValue reads the next
      // slot. Reordering, inserting or conditionally skipping one would hand every later read the
      // wrong state. Each is created only on first composition, while the slot still holds the
      // empty marker.
      composer.startReplaceableGroup(1849434622);
      Object filesSlot = composer.rememberedValue();
      EmptyList emptyList = EmptyList.INSTANCE;
      SnapshotPolicy empty = ComposerEmpty.EMPTY;
      if (filesSlot == empty) {
        filesSlot = ComposeStates.mutableStateOf(emptyList, policy);
        composer.updateRememberedValue(filesSlot);
      }
      MutableState files = (MutableState) filesSlot;
      Object selectedSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (selectedSlot == empty) {
        selectedSlot = ComposeStates.mutableStateOf(emptyList, policy);
        composer.updateRememberedValue(selectedSlot);
      }
      MutableState selectedFiles = (MutableState) selectedSlot;
      Object loadingSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (loadingSlot == empty) {
        // Loading starts true, so the first frame of the browser branch shows the progress
        // indicator rather than the "no files" message.
        loadingSlot = ComposeStates.mutableStateOf(Boolean.TRUE, policy);
        composer.updateRememberedValue(loadingSlot);
      }
      MutableState loading = (MutableState) loadingSlot;
      Object uriSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (uriSlot == empty) {
        uriSlot = ComposeStates.mutableStateOf(null, policy);
        composer.updateRememberedValue(uriSlot);
      }
      MutableState currentUri = (MutableState) uriSlot;
      Object rootSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (rootSlot == empty) {
        rootSlot = ComposeStates.mutableStateOf(null, policy);
        composer.updateRememberedValue(rootSlot);
      }
      MutableState selectedRoot = (MutableState) rootSlot;
      Object pathSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (pathSlot == empty) {
        // The path starts at "/" and is shown beside the up button once a root is chosen.
        pathSlot = ComposeStates.mutableStateOf("/", policy);
        composer.updateRememberedValue(pathSlot);
      }
      MutableState currentPath = (MutableState) pathSlot;
      Object locationsSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (locationsSlot == empty) {
        locationsSlot = ComposeStates.mutableStateOf(emptyList, policy);
        composer.updateRememberedValue(locationsSlot);
      }
      MutableState storageLocations = (MutableState) locationsSlot;
      Object pickerSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (pickerSlot == empty) {
        pickerSlot = ComposeStates.mutableStateOf(Boolean.FALSE, policy);
        composer.updateRememberedValue(pickerSlot);
      }
      MutableState showLocationPicker = (MutableState) pickerSlot;
      Object permissionSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (permissionSlot == empty) {
        permissionSlot = ComposeStates.mutableStateOf(Boolean.FALSE, policy);
        composer.updateRememberedValue(permissionSlot);
      }
      MutableState permissionPending = (MutableState) permissionSlot;
      Object loadedSlot = IntHashing.nextRememberedValue(1849434622, composer, false);
      if (loadedSlot == empty) {
        loadedSlot = ComposeStates.mutableStateOf(emptyList, policy);
        composer.updateRememberedValue(loadedSlot);
      }
      MutableState loadedFiles = (MutableState) loadedSlot;
      composer.end(false);
      // The effect lambda is rebuilt when context changes. It captures storageLocations,
      // showLocationPicker and loading.
      composer.startReplaceableGroup(-1224400529);
      boolean contextChanged = composer.changed(context);
      Object effectSlot = composer.rememberedValue();
      if (contextChanged || effectSlot == empty) {
        effectSlot = new AppActions(context, storageLocations, showLocationPicker, loading, null, 3);
        composer.updateRememberedValue(effectSlot);
      }
      Function2 effect = (Function2) effectSlot;
      composer.end(false);
      // Keyed on the constant Unit, so the key never differs between recompositions.
      ComposeStates.launchedEffect(composer, Unit.INSTANCE, effect);
      FillElement fillMax = androidx.compose.foundation.layout.d.c;
      long backgroundColor = androidx.compose.material3.y0_2.p(composer).a();
      OutlineShape shape = Shapes.DEFAULT;
      Modifier rootModifier = androidx.compose.foundation.a_2.a(fillMax, backgroundColor, shape);
      composer.startReplaceableGroup(-483455358);
      VerticalArrangement columnArrangement = Arrangement.TOP;
      HorizontalAlignment startAlignment = AlignmentCompanion.START;
      MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(columnArrangement, startAlignment, composer);
      composer.startReplaceableGroup(-1323940314);
      // Layout node pattern, repeated for every row, column and box below. Create the node when
      // inserting, otherwise reuse the existing one. Then set the measure policy and locals, and
      // write the key hash only when new or different.
      int keyHash = composer.compoundKeyHash;
      LocalValueMap locals = composer.currentCompositionLocalMap();
      ComposeUiNodeHelper.INSTANCE.getClass();
      ComposeUiNodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
      ComposableLambda content = ComposeNodeHelper.materializerOf(rootModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeUiNodeSetter setPolicy = ComposeUiNode.SET_MEASURE_POLICY;
      ComposeStates.updateNode(composer, columnPolicy, setPolicy);
      ComposeUiNodeSetter setLocals = ComposeUiNode.SET_LOCALS;
      ComposeStates.updateNode(composer, locals, setLocals);
      ComposeUiNodeSetter setKeyHash = ComposeUiNode.SET_KEY_HASH;
      if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
        BitHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      Logger.invokeContent(composer, content, composer, zero, 2058660585);
      boolean pickingLocation = (Boolean) showLocationPicker.getValue();
      ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
      // The picker and browser branches use different group keys, so switching between them
      // replaces the whole subtree instead of reusing slots across branches.
      if (pickingLocation) {
        composer.startReplaceableGroup(546656515);
        float padding = 16;
        Modifier pickerModifier = androidx.compose.foundation.layout.a_2.j(fillMax, padding);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy pickerPolicy = ColumnMeasurePolicy.create(columnArrangement, startAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int pickerKeyHash = composer.compoundKeyHash;
        LocalValueMap pickerLocals = composer.currentCompositionLocalMap();
        ComposableLambda pickerContent = ComposeNodeHelper.materializerOf(pickerModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeStates.updateNode(composer, pickerPolicy, setPolicy);
        ComposeStates.updateNode(composer, pickerLocals, setLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), pickerKeyHash)) {
          BitHelper.updateKeyHash(pickerKeyHash, composer, pickerKeyHash, setKeyHash);
        }
        Logger.invokeContent(composer, pickerContent, composer, zero, 2058660585);
        long titleSize = TextSize.sp(18);
        TextColor heading = TextColor.HEADING;
        androidx.compose.material3.f6.b("选择存储位置", androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 0.0f, 0.0f, padding, 7), androidx.compose.material3.y0_2.p(composer).e(), titleSize, heading, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
        long hintSize = TextSize.sp(14);
        long hintColor = BitHelper.mutedColor(composer, 0.7f);
        androidx.compose.material3.f6.b("请选择要访问的存储位置。已授权的目录可直接访问，未授权的目录点击后需要授予权限。", androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 0.0f, 0.0f, padding, 7), hintColor, hintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
        SpacedArrangement spacing = Arrangement.spacedBy(8);
        composer.startReplaceableGroup(-1224400529);
        // 7168 masks the three onConfirm bits, so "== 2048" means onConfirm changed. The item
        // lambda is rebuilt only then or when context changes. The states it captures are
        // remembered objects that stay the same, so they need no key.
        boolean inputsChanged = (dirty & 7168) == 2048 | composer.changed(context);
        Object itemsSlot = composer.rememberedValue();
        if (inputsChanged || itemsSlot == empty) {
          // The task receives onConfirm, context and every screen state the picker items may read
          // or change.
          ScreenContentTask task = new ScreenContentTask(onConfirm, storageLocations, permissionPending, context, currentUri, selectedRoot, currentPath, showLocationPicker, loadedFiles, loading, files);
          composer.updateRememberedValue(task);
          itemsSlot = task;
        }
        Function1 items = (Function1) itemsSlot;
        composer.end(false);
        SurfaceKt.surface(fillMax, null, null, spacing, null, null, false, items, composer, 24582, 238);
        BitHelper.endGroups(composer, false, true, false, false);
        composer.end(false);
      } else {
        composer.startReplaceableGroup(556870147);
        Modifier fullWidth = androidx.compose.foundation.layout.d.d(baseModifier, 1.0f);
        float padding = 16;
        // The border uses the same theme color as the text, at 0.3 alpha, drawn with the shared
        // default shape.
        Modifier browserModifier = ImageModifier.outlined(androidx.compose.foundation.layout.a_2.j(fullWidth, padding), 1, AlphaColor.withAlpha(0.3f, androidx.compose.material3.y0_2.p(composer).e()), shape);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy browserPolicy = ColumnMeasurePolicy.create(columnArrangement, startAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int browserKeyHash = composer.compoundKeyHash;
        LocalValueMap browserLocals = composer.currentCompositionLocalMap();
        ComposableLambda browserContent = ComposeNodeHelper.materializerOf(browserModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeStates.updateNode(composer, browserPolicy, setPolicy);
        ComposeStates.updateNode(composer, browserLocals, setLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), browserKeyHash)) {
          BitHelper.updateKeyHash(browserKeyHash, composer, browserKeyHash, setKeyHash);
        }
        Logger.invokeContent(composer, browserContent, composer, zero, 2058660585);
        Modifier headerModifier = androidx.compose.foundation.layout.d.d(baseModifier, 1.0f);
        HorizontalArrangement headerArrangement = Arrangement.SPACE_BETWEEN;
        VerticalAlignment centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy headerPolicy = RowMeasurePolicy.create(headerArrangement, centerVertically, composer);
        composer.startReplaceableGroup(-1323940314);
        int headerKeyHash = composer.compoundKeyHash;
        LocalValueMap headerLocals = composer.currentCompositionLocalMap();
        ComposableLambda headerContent = ComposeNodeHelper.materializerOf(headerModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeStates.updateNode(composer, headerPolicy, setPolicy);
        ComposeStates.updateNode(composer, headerLocals, setLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), headerKeyHash)) {
          BitHelper.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
        }
        Logger.invokeContent(composer, headerContent, composer, zero, 2058660585);
        // A null root means no location is open yet, so only the plain heading is shown. Otherwise
        // an up button and the current path take its place.
        if ((String) selectedRoot.getValue() != null) {
          composer.startReplaceableGroup(-1906960142);
          Modifier upButtonModifier = androidx.compose.foundation.layout.d.l(baseModifier, 36);
          // Zero content padding keeps the icon centered in the 36-unit up button.
          float none = 0;
          Padding noPadding = new Padding(none, none, none, none);
          Padding defaultPadding = androidx.compose.material3.v_2.a;
          androidx.compose.material3.u_2 buttonColors = androidx.compose.material3.v_2.a(androidx.compose.material3.y0_2.p(composer).j(), androidx.compose.material3.y0_2.p(composer).e(), 0L, 0L, composer, 12);
          composer.startReplaceableGroup(-1224400529);
          boolean upContextChanged = composer.changed(context);
          Object upSlot = composer.rememberedValue();
          // The up action captures only remembered states plus context, so context is the only
          // input that forces a new instance.
          if (upContextChanged || upSlot == empty) {
            GroupTask goUp = new GroupTask(context, currentUri, selectedRoot, currentPath, showLocationPicker, files, loadedFiles, loading);
            composer.updateRememberedValue(goUp);
            upSlot = goUp;
          }
          Action onUp = (Action) upSlot;
          composer.end(false);
          // The up button's content comes from a shared lambda key rather than being built here.
          androidx.compose.material3.y0_2.a(onUp, upButtonModifier, false, null, buttonColors, null, null, noPadding, null, ComposableLambdaKeys.NAV_UP_CONTENT, composer, 817889328, 364);
          String path = (String) currentPath.getValue();
          long pathSize = TextSize.sp(14);
          androidx.compose.material3.f6.b(path, androidx.compose.foundation.layout.a_2.n(RowModifiers.fill(baseModifier), padding, 0.0f, 0.0f, 0.0f, 14), androidx.compose.material3.y0_2.p(composer).e(), pathSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
          composer.end(false);
        } else {
          composer.startReplaceableGroup(-1906017556);
          long titleSize = TextSize.sp(18);
          TextColor heading = TextColor.HEADING;
          androidx.compose.material3.f6.b("文件", androidx.compose.foundation.layout.d.d(baseModifier, 1.0f), androidx.compose.material3.y0_2.p(composer).e(), titleSize, heading, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
          composer.end(false);
        }
        BitHelper.endGroups(composer, false, true, false, false);
        Modifier rowWidth = androidx.compose.foundation.layout.d.d(baseModifier, 1.0f);
        float gap = 8;
        Modifier actionsModifier = androidx.compose.foundation.layout.a_2.n(rowWidth, 0.0f, gap, 0.0f, 0.0f, 13);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy actionsPolicy = RowMeasurePolicy.create(headerArrangement, centerVertically, composer);
        composer.startReplaceableGroup(-1323940314);
        int actionsKeyHash = composer.compoundKeyHash;
        LocalValueMap actionsLocals = composer.currentCompositionLocalMap();
        ComposableLambda actionsContent = ComposeNodeHelper.materializerOf(actionsModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeStates.updateNode(composer, actionsPolicy, setPolicy);
        ComposeStates.updateNode(composer, actionsLocals, setLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), actionsKeyHash)) {
          BitHelper.updateKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
        }
        // This is the same content invocation the other nodes do through invokeContent, written
        // out inline. The group opened next must be closed by the endGroups below.
        actionsContent.invoke(new ComposableBlock(composer), composer, zero);
        composer.startReplaceableGroup(2058660585);
        // The label shows the selection size against a fixed 10, e.g. three selected files end in
        // "(3/10)".
        String countLabel = "选择文件 (" + ((List) selectedFiles.getValue()).size() + "/10)";
        long countSize = TextSize.sp(14);
        androidx.compose.material3.f6.b(countLabel, null, androidx.compose.material3.y0_2.p(composer).e(), countSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy buttonsPolicy = RowMeasurePolicy.create(Arrangement.START, AlignmentCompanion.TOP, composer);
        composer.startReplaceableGroup(-1323940314);
        int buttonsKeyHash = composer.compoundKeyHash;
        LocalValueMap buttonsLocals = composer.currentCompositionLocalMap();
        ComposableLambda buttonsContent = ComposeNodeHelper.materializerOf(baseModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeStates.updateNode(composer, buttonsPolicy, setPolicy);
        ComposeStates.updateNode(composer, buttonsLocals, setLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
          BitHelper.updateKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
        }
        Logger.invokeContent(composer, buttonsContent, composer, zero, 2058660585);
        // Shifting by 6 moves onDismiss's slot into the callee's first slot, e.g. 256 >> 6 = 4
        // ("changed"), 128 >> 6 = 2 ("same"). This lets the button skip when onDismiss is
        // unchanged.
        androidx.compose.material3.y0_2.j(onDismiss, null, false, null, null, null, null, ComposableLambdaKeys.CANCEL_CONTENT, composer, ((dirty >> 6) & 14) | 0x30000000, 510);
        composer.startReplaceableGroup(-1633490746);
        // 112 masks the onFolderPicked bits, so the confirm action is rebuilt only when that
        // callback changed. The selectedFiles state it captures is the same remembered object on
        // every pass.
        boolean callbackChanged = (dirty & 112) == 32;
        Object confirmSlot = composer.rememberedValue();
        if (callbackChanged || confirmSlot == empty) {
          confirmSlot = new ReconnectAction(onFolderPicked, selectedFiles, 4);
          composer.updateRememberedValue(confirmSlot);
        }
        Action confirm = (Action) confirmSlot;
        composer.end(false);
        // Confirm is enabled only while at least one file is selected.
        androidx.compose.material3.y0_2.j(confirm, null, !((List) selectedFiles.getValue()).isEmpty(), null, null, null, null, ComposableLambdaKeys.CONFIRM_CONTENT, composer, 805306368, 506);
        // These three calls close, innermost first, the buttons row, the actions row and the
        // outlined browser column. The loading, empty and list content after them is a child of
        // the root column, not of the outlined card.
        BitHelper.endGroups(composer, false, true, false, false);
        BitHelper.endGroups(composer, false, true, false, false);
        BitHelper.endGroups(composer, false, true, false, false);
        // Loading is checked first, so an empty file list during loading shows the spinner, not
        // the "cannot access" message.
        if ((Boolean) loading.getValue()) {
          composer.startReplaceableGroup(559581314);
          composer.startReplaceableGroup(733328855);
          MeasurePolicy boxPolicy = BoxMeasurePolicy.create(centerAlignment, false, composer);
          composer.startReplaceableGroup(-1323940314);
          int boxKeyHash = composer.compoundKeyHash;
          LocalValueMap boxLocals = composer.currentCompositionLocalMap();
          ComposableLambda boxContent = ComposeNodeHelper.materializerOf(fillMax);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposeStates.updateNode(composer, boxPolicy, setPolicy);
          ComposeStates.updateNode(composer, boxLocals, setLocals);
          if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
            BitHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
          }
          Logger.invokeContent(composer, boxContent, composer, zero, 2058660585);
          androidx.compose.material3.i3.a(null, androidx.compose.material3.y0_2.p(composer).h(), 0.0f, 0L, 0, composer, 0, 29);
          BitHelper.endGroups(composer, false, true, false, false);
          composer.end(false);
        } else if (((List) files.getValue()).isEmpty()) {
          composer.startReplaceableGroup(559856315);
          composer.startReplaceableGroup(733328855);
          MeasurePolicy boxPolicy = BoxMeasurePolicy.create(centerAlignment, false, composer);
          composer.startReplaceableGroup(-1323940314);
          int boxKeyHash = composer.compoundKeyHash;
          LocalValueMap boxLocals = composer.currentCompositionLocalMap();
          ComposableLambda boxContent = ComposeNodeHelper.materializerOf(fillMax);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposeStates.updateNode(composer, boxPolicy, setPolicy);
          ComposeStates.updateNode(composer, boxLocals, setLocals);
          if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
            BitHelper.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
          }
          Logger.invokeContent(composer, boxContent, composer, zero, 2058660585);
          androidx.compose.material3.f6.b("无法访问文件。请重新选择目录。", null, androidx.compose.material3.y0_2.p(composer).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
          BitHelper.endGroups(composer, false, true, false, false);
          composer.end(false);
        } else {
          composer.startReplaceableGroup(560161262);
          Padding contentPadding = new Padding(gap, gap, gap, gap);
          composer.startReplaceableGroup(-1224400529);
          boolean listContextChanged = composer.changed(context);
          Object listSlot = composer.rememberedValue();
          if (listContextChanged || listSlot == empty) {
            // Rebuilt only when context changes; every other capture is a remembered state.
            ActionTask task = new ActionTask(context, files, selectedFiles, selectedRoot, loadedFiles, currentPath, currentUri, loading);
            composer.updateRememberedValue(task);
            listSlot = task;
          }
          Function1 listContent = (Function1) listSlot;
          composer.end(false);
          SurfaceKt.surface(fillMax, null, contentPadding, null, null, null, false, listContent, composer, 390, 250);
          composer.end(false);
        }
        composer.end(false);
      }
      BitHelper.endGroups(composer, false, true, false, false);
    } else {
      // Nothing is emitted; the UI from the previous composition stays as it was.
      composer.skipToGroupEnd();
    }
    ScopeUpdate scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart block gets the same four arguments and the caller's original changed value,
      // not the locally computed dirty flags.
      scope.updateBlock = new AgreementScreenWrapper(context, onFolderPicked, onDismiss, onConfirm, changed, 2);
    }
  }
}
