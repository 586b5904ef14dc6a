/*
 * Undoes a registration when its effect is disposed. The kind chosen at construction picks which
 * teardown runs and how first, second and third are cast. The teardowns range from unregistering
 * broadcast receivers or a video sink to saving state, dropping listeners and removing back
 * callbacks. The three objects are read only in dispose, so a wrong argument type surfaces there
 * as a ClassCastException, not at construction.
 */
package app.call;

import android.os.Build;
import android.util.Log;
import android.window.OnBackInvokedCallback;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import app.dialog.FriendEventBridge;
import app.dialog.RemoteTrack;
import app.state.DisposableEffectResult;
import app.state.MutableState;

import com.secure.messenger.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import saveable.RegistryHolder;
import saveable.SaveableStateHolderImpl;

public final class CleanupHandler implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CleanupHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            // Kind 0 expects the activity in first and the two receivers in second and third. If
            // the first unregisterReceiver call throws, the second receiver is not reached.
            case 0:
                Object obj = this.second;
                ((MainActivity) this.first).unregisterReceiver((ScreenShareReceiver) obj);
                ((MainActivity) this.first).unregisterReceiver((ScreenShareErrorReceiver) this.third);
                break;
            case 1:
                Object obj2 = this.first;
                SurfaceViewRenderer surfaceViewRenderer;
                // Kind 1 does nothing when either the track or the renderer is null; third is the
                // label placed in front of each log message.
                if (obj2 == null || (surfaceViewRenderer = (SurfaceViewRenderer) this.second) == null) {
                    return;
                }
                // A failed removal is logged as a warning and swallowed, so this kind never throws
                // out of dispose.
                try {
                    ((VideoTrack) obj2).removeSink(surfaceViewRenderer);
                    Log.d("VideoView", ((String) this.third).concat(": removeSink success"));
                    return;
                } catch (Exception e) {
                    Log.w("VideoView", ((String) this.third).concat(": removeSink failed"), e);
                    return;
                }
            case 2:
                // Runs the callback in third only while the state in second still holds the id of
                // the message in first, so a state already taken over by another message is left
                // alone.
                if (Intrinsics.areEqual((String) ((MutableState) this.second).getValue(), ((Message) this.first).id)) {
                    ((Function0) this.third).invoke();
                    break;
                }
                break;
            case 3:
                RegistryHolder registryHolder = (RegistryHolder) this.first;
                SaveableStateHolderImpl stateHolder = (SaveableStateHolderImpl) this.second;
                Map map = stateHolder.savedStates;
                // Only holders marked to save are written back. An empty save result removes the
                // key's entry instead of storing an empty map, so nothing stale stays in
                // savedStates.
                if (registryHolder.shouldSave) {
                    Map map2 = registryHolder.registry.performSave();
                    boolean zIsEmpty = map2.isEmpty();
                    Object obj3 = registryHolder.key;
                    if (zIsEmpty) {
                        map.remove(obj3);
                    } else {
                        map.put(obj3, map2);
                    }
                }
                // The holder is dropped whether or not state was saved; third is the key used in
                // registryHolders.
                stateHolder.registryHolders.remove(this.third);
                break;
            case 4:
                MessageManager messageManager = (MessageManager) this.first;
                FriendEventBridge friendEventBridge = (FriendEventBridge) this.second;
                // These getClass calls throw on null, so a missing manager, listener or track
                // fails here before either list is changed.
                messageManager.getClass();
                friendEventBridge.getClass();
                messageManager.callbacks.remove(friendEventBridge);
                ((RemoteTrack) this.third).getClass();
                messageManager.remoteTracks.remove(this.third);
                break;
            default:
                // The platform back callback is unregistered only on API 33 and later, and only
                // when both the activity and the callback are present. The OnBackPressedCallback
                // in third is removed on every version and must not be null.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentActivity componentActivity = (ComponentActivity) this.first;
                    OnBackInvokedCallback onBackInvokedCallback = (OnBackInvokedCallback) this.second;
                    if (componentActivity != null && onBackInvokedCallback != null) {
                        componentActivity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(onBackInvokedCallback);
                    }
                }
                ((OnBackPressedCallback) this.third).remove();
                break;
        }
    }
}
