/*
 * Holds one of three callbacks over the same seven slots, chosen by kind. Kind 0 fills a lazy list
 * with two header items followed by one entry per list element; kind 1 handles a returned result
 * by switching the calling mode to carrier when saved weather cities exist, or else posting a
 * missing-address message; any other kind registers a preferences listener that updates the UI
 * states and returns a t0_2 holding the preferences and that listener. Kind 1 always sets the
 * loaded state to TRUE at the end.
 */
package app.call2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.result.b_2;
import androidx.compose.ui.platform.t0_2;

import app.call.GridHeaderLambda;
import app.call.MultiActionLambda;
import app.meeting.AppIconManager;
import app.meeting.CallNumberModeManager;
import app.meeting.WeatherCache;
import app.meeting.WeatherSnapshotCheckResult;
import app.settings.SettingsChangeListener;
import app.state.MutableState;

import b.ImageCallback;

import kotlin.Unit;

import q0.ComposableLambdas;

import kotlin.jvm.functions.Function1;

import v.LazyListScope;

import java.util.List;
import java.util.Map;

public final class ConfigLambda implements q8.c_2 {
    public final int kind;
    public final MutableState callingMode;
    public final Object context;
    public final Object address;
    public final Object loaded;
    public final Object hint;
    public final Object message;
    public final Object source;

    /**
     * Fixes kind at 1; source is the number-mode manager and loaded is the state set TRUE after
     * each result.
     */
    public ConfigLambda(Context context, CallNumberModeManager callNumberModeManager, MutableState callingMode, MutableState address, MutableState message, MutableState hint, MutableState loaded) {
        this.kind = 1;
        this.context = context;
        this.source = callNumberModeManager;
        this.callingMode = callingMode;
        this.address = address;
        this.message = message;
        this.hint = hint;
        this.loaded = loaded;
    }

    /**
     * Slot types differ per kind: for kind 0 source is the list, address a Function1, context a
     * Context and loaded a Map; for the listener kind, address is the icon manager, source the
     * SharedPreferences and the rest are states.
     */
    public ConfigLambda(Object source, Object address, MutableState callingMode, Object context, Object message, Object hint, Object loaded, int kind) {
        this.kind = kind;
        this.source = source;
        this.address = address;
        this.callingMode = callingMode;
        this.context = context;
        this.message = message;
        this.hint = hint;
        this.loaded = loaded;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object I(Object arg) {
        // Read once because every branch uses it: as header state in kind 0, as the mode written
        // in kind 1, and as a listener argument otherwise.
        MutableState callingMode = this.callingMode;
        switch (this.kind) {
            case 0:
                List list = (List) this.source;
                Function1 callback = (Function1) this.address;
                Context context = (Context) this.context;
                ImageCallback imageCallback = (ImageCallback) this.message;
                ImageCallback otherImageCallback = (ImageCallback) this.hint;
                Map map = (Map) this.loaded;
                LazyListScope scope = (LazyListScope) arg;
                // The grid header and the action row are added before the element items, so
                // element i sits at position i + 2 in the list.
                LazyListScope.item(scope, ComposableLambdas.create(-1742533086, new GridHeaderLambda(callingMode, callback), true), 3);
                LazyListScope.item(scope, ComposableLambdas.create(775693593, new MultiActionLambda(context, imageCallback, otherImageCallback, 4), true), 3);
                // The item count is the list size at build time; ListItemLambda kind 0 takes each
                // index, and EffectThumbnailContent gets the list, map, context, callback and mode
                // state for each element's content.
                scope.items(list.size(), null, new ListItemLambda(0, list), ComposableLambdas.create(-632812321, new EffectThumbnailContent(list, map, context, callback, callingMode), true));
                return Unit.INSTANCE;
            case 1:
                b_2 result = (b_2) arg;
                MutableState mutableState = (MutableState) this.loaded;
                Context lifecycleContext = (Context) this.context;
                Object cities = WeatherCache.CITY_NAMES;
                // The snapshot check runs before the branch because its snapshot field chooses
                // between the two hint texts.
                WeatherSnapshotCheckResult check = WeatherCache.checkWeatherSnapshot(lifecycleContext);
                // Both the result code and a non-empty city list are needed; a result of -1 with
                // no saved cities takes the else path.
                if (result.f == -1 && !WeatherCache.loadCities(lifecycleContext).isEmpty()) {
                    // The mode state and the manager are both set to carrier, and the address
                    // state is cleared.
                    callingMode.setValue("carrier");
                    ((CallNumberModeManager) this.source).setNumberMode("carrier");
                    ((MutableState) this.address).setValue("");
                    ((MutableState) this.message).setValue("\u5df2\u5207\u6362\u547c\u53eb\u65b9\u5f0f");
                    ((MutableState) this.hint).setValue(check.snapshot != null ? "\u5df2\u68c0\u6d4b\u5230\u5929\u6c14\u5730\u5740\u548c\u7f13\u5b58\u5929\u6c14\u4fe1\u606f\uff0c\u5f53\u524d\u5df2\u5207\u6362\u4e3a\u8fd0\u8425\u5546\u53f7\u7801\u547c\u53eb\u3002" : "\u5df2\u68c0\u6d4b\u5230\u5929\u6c14\u5730\u5740\uff0c\u5f53\u524d\u5df2\u5207\u6362\u4e3a\u8fd0\u8425\u5546\u53f7\u7801\u547c\u53eb\u3002\u53d1\u9001\u65f6\u82e5\u7f13\u5b58\u8d85\u8fc72\u5c0f\u65f6\uff0c\u7a0b\u5e8f\u4f1a\u81ea\u52a8\u5237\u65b0\u5929\u6c14\u4fe1\u606f\u3002");
                } else {
                    ((MutableState) this.message).setValue("\u7f3a\u5c11\u5929\u6c14\u5730\u5740");
                    ((MutableState) this.hint).setValue("\u8bf7\u5148\u5728\u5929\u6c14\u6a21\u5757\u4e2d\u589e\u52a0\u5730\u5740\u5e76\u83b7\u53d6\u5929\u6c14\u4fe1\u606f\u3002");
                }
                // Set on both paths.
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                final AppIconManager appIconManager = (AppIconManager) this.address;
                final MutableState iconState = (MutableState) this.context;
                final MutableState messageState = (MutableState) this.message;
                final MutableState hintState = (MutableState) this.hint;
                final MutableState loadedState = (MutableState) this.loaded;
                final SharedPreferences sharedPreferences = (SharedPreferences) this.source;
                final SettingsChangeListener settingsChangeListener = new SettingsChangeListener(appIconManager, sharedPreferences, callingMode, iconState, messageState, hintState, loadedState);
                // The listener is registered before the return value is built, and the returned
                // t0_2 keeps the same preferences and listener objects.
                sharedPreferences.registerOnSharedPreferenceChangeListener(settingsChangeListener);
                return new t0_2(sharedPreferences, 18, settingsChangeListener);
        }
    }
}
