/*
 * Packs thirteen two-argument bodies behind one class, and kind picks which one B runs. Most
 * branches are composable content that receive a Composer and an Integer of change flags. Kind 4
 * is not composable and receives a Boolean and a String instead. The constructors store two
 * captured objects, first and second, which B casts to whatever its branch expects, so a kind
 * paired with objects of the wrong types fails with ClassCastException. Kind 1 is the largest
 * branch: it remembers appearance settings read from SharedPreferences, chooses light or dark, and
 * wraps the main screen in the theme.
 */
package app.call;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.chat.PickImageAction;
import app.chat.ui.BorderStrokes;
import app.chat.ui.ChatScreenKt;
import app.chat.ui.ContactScreens;
import app.chat.ui.LayoutMaterializer;
import app.chat.ui.ThemeDetector;
import app.chat.ui2.ComposeLayoutNode;
import app.chat.ui2.ConversationUi;
import app.chat.ui2.TimeParser;
import app.chat2.SearchResultItem;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdas;
import app.compose.CompositionLocalMap;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.dialog.DialogContents;
import app.function.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.border.BorderStroke;
import app.helpers.IntHashing;
import app.launch.ImageCallback;
import app.layout.Arrangement;
import app.layout.ColumnLayout;
import app.layout.HorizontalArrangement;
import app.layout.PaddingValues;
import app.layout.RowLayout;
import app.layout.SpacedArrangement;
import app.measure.MeasurePolicy;
import app.meeting.UsageStatusStore;
import app.meeting.UserUsageDisplayStatus;
import app.meeting.UserUsageStatus;
import app.node.ComposeUiNodeCompanion;
import app.node.NodeFactory;
import app.node.NodeUpdater;
import app.risk.DeviceRiskResult;
import app.risk.RiskAction;
import app.settings.CallSettingsScreen;
import app.settings.DialogSlots;
import app.settings.StringCallbackAction;
import app.shape.RoundedShape;
import app.shape.ShapeHelper;
import app.state.ComposeStates;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.MutableState;
import app.state.ProvidableLocal;
import app.state.ScopeHolder;
import app.state.SnapshotPolicy;
import app.state.UpdaterScope;
import app.support.BitHelper;
import app.chat.ShowToastTask;
import app.theme.AppTypography;
import app.theme.SecureMessengerTheme;
import app.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.VerticalAlignment;
import app.util.ObjectUtils;

import com.secure.messenger.MainActivity;

import java.io.File;
import java.util.Calendar;

public final class SettingsComposeLambda implements q8.e_2 {
    /**
     * Branch selector for B. Values 0 to 11 have their own cases, and any other value falls to the
     * default, which wraps content in a colour scheme and typography.
     */
    public final int kind;
    /**
     * Cast per branch, for example to MainActivity for kinds 0 to 2, Context for kind 4, File for
     * kind 5 and a MutableState for kind 6.
     */
    public final Object first;
    /**
     * Cast per branch, for example to the font-size level String for kind 0, SharedPreferences for
     * kind 1 and an Action for the delegating kinds.
     */
    public final Object second;

    public SettingsComposeLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The flags argument is not stored; only kind, first and second are kept.
     */
    public SettingsComposeLambda(Object first, Action second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same fields as the first constructor, with the String held in second.
     */
    public SettingsComposeLambda(String second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object B(Object obj, Object arg) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Sentinel the composer returns for a slot with nothing remembered yet; each remember
        // block compares against it so its value is created only on first composition.
        SnapshotPolicy empty = ComposerEmpty.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj3;
                String str = (String) obj2;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) arg;
                String[] strArr = MainActivity.PERMISSIONS;
                // The body is skipped only when the low two bits of the flags equal 2 (no input
                // changed) and the composer also reports it can skip; otherwise the content is
                // emitted.
                if ((intValue & 3) != 2 || !composer2.isSkipping()) {
                    // The font scale comes from the level String held in second, the theme
                    // argument is null, and the content is a remembered composable lambda that
                    // shows the call UI for this activity.
                    SecureMessengerTheme.applyTheme(null, MainActivity.scaleForFontSize(str), ComposableLambdas.composableLambda(composer2, 929958736, new CallUiContent(mainActivity, 1)), composer2, 384, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                SnapshotPolicy snapshotPolicy = SnapshotPolicy.DEFAULT;
                MainActivity mainActivity2 = (MainActivity) obj3;
                SharedPreferences sharedPreferences = (SharedPreferences) obj2;
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) arg;
                String[] strArr2 = MainActivity.PERMISSIONS;
                if ((intValue2 & 3) != 2 || !composer3.isSkipping()) {
                    // The six settings states are remembered one after another inside this group,
                    // so their order must stay the same on every composition or each read would
                    // land on another state's slot.
                    composer3.startReplaceableGroup(1849434622);
                    Object rememberedValue = composer3.rememberedValue();
                    if (rememberedValue == empty) {
                        // A missing key falls back to "small", and the extra null check maps a
                        // null result to the same default.
                        String string = sharedPreferences.getString("font_size_level", "small");
                        rememberedValue = ComposeStates.mutableStateOf(string == null ? "small" : string, snapshotPolicy);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    MutableState mutableState = (MutableState) rememberedValue;
                    // The result is handled like a remembered slot: when it equals the empty
                    // sentinel, a new state is built from preferences and stored, so preferences
                    // are read only on first composition.
                    Object compositeKey = IntHashing.compositeKey(1849434622, composer3, false);
                    String theme = "light";
                    if (compositeKey == empty) {
                        String string2 = sharedPreferences.getString("theme", "light");
                        compositeKey = ComposeStates.mutableStateOf(string2 == null ? "light" : string2, snapshotPolicy);
                        composer3.updateRememberedValue(compositeKey);
                    }
                    MutableState mutableState2 = (MutableState) compositeKey;
                    Object compositeKey2 = IntHashing.compositeKey(1849434622, composer3, false);
                    if (compositeKey2 == empty) {
                        // Auto-theme switching defaults to off when the key is absent.
                        compositeKey2 = ComposeStates.mutableStateOf(Boolean.valueOf(sharedPreferences.getBoolean("auto_theme_enabled", false)), snapshotPolicy);
                        composer3.updateRememberedValue(compositeKey2);
                    }
                    MutableState mutableState3 = (MutableState) compositeKey2;
                    Object compositeKey3 = IntHashing.compositeKey(1849434622, composer3, false);
                    if (compositeKey3 == empty) {
                        // The start time defaults to "23:00" and the end time to "07:00"; both are
                        // kept as text and parsed only when the theme is chosen.
                        String string3 = sharedPreferences.getString("auto_theme_start", "23:00");
                        compositeKey3 = ComposeStates.mutableStateOf(string3 == null ? "23:00" : string3, snapshotPolicy);
                        composer3.updateRememberedValue(compositeKey3);
                    }
                    MutableState mutableState4 = (MutableState) compositeKey3;
                    Object compositeKey4 = IntHashing.compositeKey(1849434622, composer3, false);
                    if (compositeKey4 == empty) {
                        String string4 = sharedPreferences.getString("auto_theme_end", "07:00");
                        compositeKey4 = ComposeStates.mutableStateOf(string4 == null ? "07:00" : string4, snapshotPolicy);
                        composer3.updateRememberedValue(compositeKey4);
                    }
                    MutableState mutableState5 = (MutableState) compositeKey4;
                    Object compositeKey5 = IntHashing.compositeKey(1849434622, composer3, false);
                    if (compositeKey5 == empty) {
                        // current time of day in minutes
                        int hourMinutes = Calendar.getInstance().get(11) * 60;
                        // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE, so 14:35 gives
                        // 14*60+35 = 875. The value is computed only when the slot is empty, so
                        // later changes must come from writes to this state.
                        compositeKey5 = ComposeStates.mutableStateOf(Integer.valueOf(Calendar.getInstance().get(12) + hourMinutes), snapshotPolicy);
                        composer3.updateRememberedValue(compositeKey5);
                    }
                    MutableState mutableState6 = (MutableState) compositeKey5;
                    composer3.endGroup(false);
                    // When the system is in dark mode, the theme is dark regardless of every saved
                    // setting below.
                    boolean isSystemInDarkTheme = ThemeDetector.isSystemInDarkTheme(composer3);
                    composer3.startReplaceableGroup(773894976);
                    // The coroutine scope is remembered once through a ScopeHolder, so the same
                    // scope survives recomposition and is handed to the screen content.
                    composer3.startReplaceableGroup(-492369756);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (rememberedValue2 == empty) {
                        CoroutineScope rememberCoroutineScope = ComposeStates.rememberCoroutineScope(composer3);
                        ScopeHolder scopeHolder = new ScopeHolder(rememberCoroutineScope);
                        composer3.updateRememberedValue(scopeHolder);
                        rememberedValue2 = scopeHolder;
                    }
                    composer3.endGroup(false);
                    CoroutineScope coroutineScope = ((ScopeHolder) rememberedValue2).scope;
                    composer3.endGroup(false);
                    UserUsageStatus userUsageStatus = (UserUsageStatus) mainActivity2.peerIdState.getValue();
                    boolean booleanValue = (Boolean) mainActivity2.loadingState.getValue();
                    String str2 = (String) mainActivity2.cacheState.getValue();
                    String str3 = (String) mainActivity2.connectionState.getValue();
                    // Combines the peer usage status with the cached string into the display
                    // status used for isUsageLocked and passed to the screen.
                    UserUsageDisplayStatus buildDisplayStatusWithDefault = UsageStatusStore.buildDisplayStatusWithDefaults(userUsageStatus, str2, 4);
                    DeviceRiskResult deviceRiskResult = (DeviceRiskResult) mainActivity2.callIdState.getValue();
                    boolean booleanValue2 = (Boolean) mainActivity2.cameraOffState.getValue();
                    RiskAction riskAction = deviceRiskResult != null ? deviceRiskResult.restrictions : null;
                    // isBlocked needs restrictions with blockLogin set. needsAwareness holds only
                    // when not blocked and at least one of the secure-share, file-download or
                    // forward restrictions is set. A null risk result gives false for both.
                    boolean isBlocked = riskAction != null && riskAction.blockLogin;
                    boolean needsAwareness = !isBlocked && riskAction != null && (riskAction.disableSecureShare || riskAction.disableFileDownload || riskAction.disableForward);
                    UserUsageStatus lockedStatus;
                    // True only when the display status is locked and its snapshot exists with
                    // usage enabled and not unlimited; the assignment inside the condition lets
                    // the snapshot be read once.
                    boolean isUsageLocked = buildDisplayStatusWithDefault.locked && (lockedStatus = buildDisplayStatusWithDefault.snapshot) != null && lockedStatus.usageEnabled && !lockedStatus.effectiveUnlimited;
                    // Effect keys: the launched effect restarts whenever the auto flag, start
                    // time, end time or system dark mode changes.
                    Object[] objArr = {mutableState3.getValue(), mutableState4.getValue(), mutableState5.getValue(), isSystemInDarkTheme};
                    composer3.startReplaceableGroup(-1746271574);
                    // The ticker lambda is rebuilt only when system dark mode flips; it receives
                    // the auto flag state and the current-minute state.
                    boolean changed = composer3.changedBoolean(isSystemInDarkTheme);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed || rememberedValue3 == empty) {
                        rememberedValue3 = new MinuteTicker(isSystemInDarkTheme, mutableState3, mutableState6, null, 0);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function2 minuteTicker = (Function2) rememberedValue3;
                    composer3.endGroup(false);
                    ComposeStates.launchedEffect(objArr, minuteTicker, composer3);
                    // The theme starts as "light". System dark mode gives "dark". With auto
                    // switching off, the saved theme string is used. With auto switching on, the
                    // theme is "dark" only inside the time window and otherwise stays "light".
                    if (!isSystemInDarkTheme) {
                        if (!(Boolean) mutableState3.getValue()) {
                            theme = (String) mutableState2.getValue();
                        } else {
                            int nowMinutes = ((Number) mutableState6.getValue()).intValue();
                            String startText = (String) mutableState4.getValue();
                            String endText = (String) mutableState5.getValue();
                            // If either time string fails to parse, no window applies and the
                            // theme stays "light".
                            Integer startParsed = TimeParser.parseMinutes(startText);
                            if (startParsed != null) {
                                int startMinutes = startParsed;
                                Integer endParsed = TimeParser.parseMinutes(endText);
                                if (endParsed != null) {
                                    // Example: start 23:00 is 1380, end 07:00 is 420 and now 02:30
                                    // is 150. Start is greater than end, so the wrapped test now <
                                    // 420 holds and the theme is dark. At 12:00 (720), neither
                                    // side holds and the theme stays light. Equal start and end
                                    // make the whole day dark. Any value outside 0 to 1439 leaves
                                    // the theme light.
                                    int endMinutes = endParsed;
                                    // dark inside [start, end), wrapping past midnight when start > end
                                    if (nowMinutes >= 0 && nowMinutes < 1440 && startMinutes >= 0 && startMinutes < 1440
                                            && endMinutes >= 0 && endMinutes < 1440 && (startMinutes == endMinutes
                                            || (startMinutes < endMinutes
                                            ? startMinutes <= nowMinutes && nowMinutes < endMinutes
                                            : nowMinutes >= startMinutes || nowMinutes < endMinutes))) {
                                        theme = "dark";
                                    }
                                }
                            }
                        }
                    } else {
                        theme = "dark";
                    }
                    // Logs the chosen theme under the MainActivity tag on each composition of this
                    // branch.
                    Log.d("MainActivity", "Current theme: " + theme);
                    // The screen content receives the risk and usage flags, the loading and camera
                    // values, the connection text, the coroutine scope and five settings states so
                    // it can read and change them; the font scale comes from the remembered level
                    // state.
                    SecureMessengerTheme.applyTheme(theme, MainActivity.scaleForFontSize((String) mutableState.getValue()), ComposableLambdas.composableLambda(composer3, -878648907, new CallScreenHandler(sharedPreferences, mainActivity2, booleanValue2, (f9.d) coroutineScope, str3, isBlocked, deviceRiskResult, isUsageLocked, needsAwareness, buildDisplayStatusWithDefault, booleanValue, (app.state.t0_2) mutableState2, (app.state.t0_2) mutableState3, (app.state.t0_2) mutableState4, (app.state.t0_2) mutableState5, (app.state.t0_2) mutableState)), composer3, 384, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                MainActivity mainActivity3 = (MainActivity) obj3;
                // Supplies latestVersion and updateLog for the update dialog body.
                app.call.VersionInfo updatePackage = (app.call.VersionInfo) obj2;
                Composer composer4 = (Composer) obj;
                int intValue3 = (Integer) arg;
                String[] strArr3 = MainActivity.PERMISSIONS;
                if ((intValue3 & 3) != 2 || !composer4.isSkipping()) {
                    // The column is emitted by hand: it creates a node on first insertion and
                    // reuses the existing one otherwise, then pushes the measure policy,
                    // composition locals and key hash into it.
                    composer4.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer4);
                    composer4.startReplaceableGroup(-1323940314);
                    int compoundKeyHash = composer4.compoundKeyHash;
                    CompositionLocalMap localMap = composer4.currentCompositionLocalMap();
                    NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                    ComposableLambda materializer = LayoutMaterializer.materializerOf(companion);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    ComposeStates.setNodeValue(composer4, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                    ComposeStates.setNodeValue(composer4, localMap, ComposeUiNodeCompanion.SetCompositionLocalMap);
                    NodeUpdater setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    // The key hash is written only while inserting or when the stored value
                    // differs from the current hash, so unchanged recompositions do no extra work.
                    if (composer4.inserting || !ObjectUtils.equals(composer4.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        BitHelper.setCompositeKeyHash(compoundKeyHash, composer4, compoundKeyHash, setKeyHash);
                    }
                    BitHelper.startContent(0, materializer, new UpdaterScope(composer4), composer4, 2058660585);
                    VersionManager versionManager = mainActivity3.versionManager;
                    // versionManager must be set on the activity before this body composes; when
                    // it is null, throwUninitialized is called and the branch ends in a throw, so
                    // no text is shown.
                    if (versionManager == null) {
                        ObjectUtils.throwUninitialized("versionManager");
                        throw null;
                    }
                    // Shows, in order: the current version, the latest version, a 16-unit spacer,
                    // the update-log heading and the log text.
                    androidx.compose.material3.f6.b("当前版本: ".concat(versionManager.getCurrentVersion()), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    androidx.compose.material3.f6.b("最新版本: ".concat(updatePackage.latestVersion), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    ComposeLayoutNode.composeLayoutNode(composer4, androidx.compose.foundation.layout.d.f(companion, 16));
                    androidx.compose.material3.f6.b("更新内容:", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    androidx.compose.material3.f6.b(updatePackage.updateLog, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    // Closes the column groups opened above; starts and ends must stay paired or
                    // the composer's group structure breaks.
                    BitHelper.endColumnGroup(composer4, false, true, false, false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                DeviceRiskResult deviceRiskResult2 = (DeviceRiskResult) obj3;
                Action action = (Action) obj2;
                // Delegates to the device status banner with the risk result and action. There is
                // no skip check here, so skipping is left to the called composable.
                ConnectionScreensKt.showDeviceStatusBanner(deviceRiskResult2, action, (Composer) obj, ComposeStates.groupKey(9));
                return unit;
            case 4:
                Context context = (Context) obj3;
                MutableState mutableState7 = (MutableState) obj2;
                boolean openSettings = (Boolean) obj;
                String newText = (String) arg;
                // true posts a toast through a Handler on the main looper, so the message shows on
                // the UI thread whichever thread calls this; false stores newText in the state
                // instead.
                if (openSettings) {
                    new Handler(Looper.getMainLooper()).post(new ShowToastTask(1, context, "发言申请已发送"));
                } else {
                    mutableState7.setValue(newText);
                }
                return unit;
            case 5:
                // Delegates to the player composable with the captured file and action.
                ChatScreenKt.showPlayer((File) obj3, (Action) obj2, (Composer) obj, ComposeStates.groupKey(49));
                return unit;
            case 6:
                String str5 = (String) obj2;
                MutableState mutableState8 = (MutableState) obj3;
                Composer composer5 = (Composer) obj;
                if ((((Integer) arg).intValue() & 3) != 2 || !composer5.isSkipping()) {
                    // Nickname dialog body: a column with 8-unit spacing holding a title built
                    // from the friend name in second and a full-width text field bound to the
                    // state in first.
                    SpacedArrangement spacedBy = Arrangement.spacedBy(8);
                    composer5.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy2 = ColumnLayout.columnMeasurePolicy(spacedBy, Alignment.Start, composer5);
                    composer5.startReplaceableGroup(-1323940314);
                    int compoundKeyHash2 = composer5.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer5.currentCompositionLocalMap();
                    NodeFactory constructor2 = ComposeUiNodeCompanion.Constructor;
                    ComposableLambda materializer2 = LayoutMaterializer.materializerOf(companion);
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor2);
                    } else {
                        composer5.useNode();
                    }
                    ComposeStates.setNodeValue(composer5, measurePolicy2, ComposeUiNodeCompanion.SetMeasurePolicy);
                    ComposeStates.setNodeValue(composer5, localMap2, ComposeUiNodeCompanion.SetCompositionLocalMap);
                    NodeUpdater setKeyHash2 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    // Same key-hash rule as the update dialog: written only when inserting or when
                    // the hash changed.
                    if (composer5.inserting || !ObjectUtils.equals(composer5.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        BitHelper.setCompositeKeyHash(compoundKeyHash2, composer5, compoundKeyHash2, setKeyHash2);
                    }
                    materializer2.invoke(new UpdaterScope(composer5), composer5, 0);
                    composer5.startReplaceableGroup(2058660585);
                    String title = IntHashing.concat("为好友 ", str5, " 设置昵称：");
                    ProvidableLocal localColors = androidx.compose.material3.u0_2.a;
                    androidx.compose.material3.f6.b(title, null, ((androidx.compose.material3.s0_2) composer5.consume(localColors)).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131066);
                    String str6 = (String) mutableState8.getValue();
                    composer5.startReplaceableGroup(5004770);
                    Object rememberedValue4 = composer5.rememberedValue();
                    // The setter that writes typed text into the state is created once, with no
                    // key, and reused on every later composition.
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new app.blur.StateSetter(15, (app.state.t0_2) mutableState8);
                        composer5.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function1 = (Function1) rememberedValue4;
                    composer5.endGroup(false);
                    Modifier d = androidx.compose.foundation.layout.d.d(companion, 1.0f);
                    ComposableLambda composableLambda2 = (ComposableLambda) DialogContents.inputNicknameContent;
                    androidx.compose.material3.s2_2 textFieldDefaults = androidx.compose.material3.s2_2.a;
                    // Several text-field colours read the same colour-scheme entry through the
                    // colour local, so one scheme change recolours the field, its title and its
                    // indicators together.
                    long e2 = ((androidx.compose.material3.s0_2) composer5.consume(localColors)).e();
                    long e3 = ((androidx.compose.material3.s0_2) composer5.consume(localColors)).e();
                    androidx.compose.material3.y2_2.a(str6, function1, d, false, null, null, composableLambda2, null, null, false, null, null, null, false, 0, 0, null, null,
                            androidx.compose.material3.s2_2.c(((androidx.compose.material3.s0_2) composer5.consume(localColors)).e(),
                            ((androidx.compose.material3.s0_2) composer5.consume(localColors)).e(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null,
                            e2, e3, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer5, 2147477500, 4095), composer5, 12583344, 0, 4194168);
                    BitHelper.endColumnGroup(composer5, false, true, false, false);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 7:
                ImageCallback imageCallback = (ImageCallback) obj3;
                MutableState mutableState9 = (MutableState) obj2;
                Composer composer6 = (Composer) obj;
                if ((((Integer) arg).intValue() & 3) != 2 || !composer6.isSkipping()) {
                    // Outlined image-pick button with a 1-unit border and 8-unit rounded corners,
                    // both using a colour read from the colour scheme.
                    float borderWidth = 1;
                    ProvidableLocal localColors2 = androidx.compose.material3.u0_2.a;
                    BorderStroke border = BorderStrokes.borderStroke(borderWidth, ((androidx.compose.material3.s0_2) composer6.consume(localColors2)).e());
                    RoundedShape shape = ShapeHelper.roundedCorner(8);
                    PaddingValues contentPadding = androidx.compose.material3.v_2.a;
                    androidx.compose.material3.u_2 b = androidx.compose.material3.v_2.b(0L, ((androidx.compose.material3.s0_2) composer6.consume(localColors2)).e(), composer6, 13);
                    composer6.startReplaceableGroup(-1633490746);
                    // The click action is rebuilt only when a different ImageCallback instance is
                    // captured; the state in second is not a key, so the first captured state
                    // stays in use.
                    boolean changed2 = composer6.changedInstance(imageCallback);
                    Object rememberedValue5 = composer6.rememberedValue();
                    if (changed2 || rememberedValue5 == empty) {
                        rememberedValue5 = new PickImageAction(imageCallback, (app.state.t0_2) mutableState9, 1);
                        composer6.updateRememberedValue(rememberedValue5);
                    }
                    Action action2 = Action.of((q8.a_2) rememberedValue5);
                    composer6.endGroup(false);
                    ComposableLambda composableLambda3 = DialogContents.dialogActionContent27;
                    androidx.compose.material3.y0_2.i(action2, ModifierCompanion.INSTANCE, false, shape, b, border, null, null, composableLambda3, composer6, 805306416, 420);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 8:
                FriendRequest friendRequest = (FriendRequest) obj3;
                Action action3 = (Action) obj2;
                // Delegates the friend-request footer to the contact screens with the request and
                // its action.
                ContactScreens.drawFooter(friendRequest, action3, (Composer) obj, ComposeStates.groupKey(1));
                return unit;
            case 9:
                SearchResultItem searchResultItem = (SearchResultItem) obj3;
                Action action4 = (Action) obj2;
                // Delegates the profile card for a search result with its action.
                ConversationUi.renderProfileCard(searchResultItem, action4, (Composer) obj, ComposeStates.groupKey(1));
                return unit;
            case 10:
                Function1 function12 = (Function1) obj3;
                Action action5 = (Action) obj2;
                // Delegates to the activation container with the captured callback and action.
                CallSettingsScreen.ActivationContainer(function12, action5, (Composer) obj, ComposeStates.groupKey(49));
                return unit;
            case 11:
                String str7 = (String) obj2;
                Function1 function13 = (Function1) obj3;
                Composer composer7 = (Composer) obj;
                // Full-width row: the label from second sits on the left and a help button on the
                // right, pushed apart by SpaceBetween and vertically centred.
                if ((((Integer) arg).intValue() & 3) != 2 || !composer7.isSkipping()) {
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.d.d(companion, 1.0f);
                    HorizontalArrangement spaceBetween = Arrangement.SpaceBetween;
                    VerticalAlignment centerVertically = Alignment.CenterVertically;
                    composer7.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composer7);
                    composer7.startReplaceableGroup(-1323940314);
                    int compoundKeyHash3 = composer7.compoundKeyHash;
                    CompositionLocalMap localMap3 = composer7.currentCompositionLocalMap();
                    NodeFactory constructor3 = ComposeUiNodeCompanion.Constructor;
                    ComposableLambda materializer3 = LayoutMaterializer.materializerOf(fillMaxWidth);
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(constructor3);
                    } else {
                        composer7.useNode();
                    }
                    ComposeStates.setNodeValue(composer7, rowMeasurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                    ComposeStates.setNodeValue(composer7, localMap3, ComposeUiNodeCompanion.SetCompositionLocalMap);
                    NodeUpdater setKeyHash3 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composer7.inserting || !ObjectUtils.equals(composer7.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                        BitHelper.setCompositeKeyHash(compoundKeyHash3, composer7, compoundKeyHash3, setKeyHash3);
                    }
                    BitHelper.startContent(0, materializer3, new UpdaterScope(composer7), composer7, 2058660585);
                    androidx.compose.material3.f6.b(str7, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    composer7.startReplaceableGroup(-1633490746);
                    // A bitwise OR keeps both changed calls running so each records its
                    // comparison; with a short-circuit OR, the second check would be skipped
                    // whenever the first returned true.
                    boolean changed3 = composer7.changed(function13) | composer7.changed(str7);
                    Object rememberedValue6 = composer7.rememberedValue();
                    if (changed3 || rememberedValue6 == empty) {
                        // Rebuilt when the callback or the label changes, so a click always pairs
                        // the current callback with the current label.
                        rememberedValue6 = new StringCallbackAction(function13, str7, 0);
                        composer7.updateRememberedValue(rememberedValue6);
                    }
                    Action action6 = (Action) rememberedValue6;
                    composer7.endGroup(false);
                    // Help button using the remembered action and the help slot content; closed
                    // together with the row below.
                    androidx.compose.material3.y0_2.j(action6, null, false, null, null, null, null, DialogSlots.helpSlot, composer7, 805306368, 510);
                    BitHelper.endColumnGroup(composer7, false, true, false, false);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            default:
                // Any other kind wraps the content function in second with the colour scheme in
                // first and the app typography.
                androidx.compose.material3.s0_2 colorScheme = (androidx.compose.material3.s0_2) obj3;
                Function2 function22 = (Function2) obj2;
                Composer composer8 = (Composer) obj;
                if ((((Integer) arg).intValue() & 3) != 2 || !composer8.isSkipping()) {
                    androidx.compose.material3.y0_2.h(colorScheme, null, AppTypography.typography, function22, composer8, 384);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
        }
    }
}
