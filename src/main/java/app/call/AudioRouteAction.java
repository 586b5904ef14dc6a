/*
 * A single Action whose kind picks one of five call-screen jobs, run on execute() and mostly
 * mirrored into the shared MutableState: cycling the audio route, syncing the route when a headset
 * is present, reading the route back, stepping the voice effect, and recording screen-protection
 * consent. The call branches read the activity's rtcClient CallManager and fall back to a default
 * value when it is null. Kind 3 writes the new effect into the VoiceChangerManager, its processor
 * and shared preferences before the state is updated, and then notifies the pending handler.
 */
package app.call;

import android.content.Context;
import android.util.Log;

import app.compat.RealtimeProcessor;
import app.state.Logger;
import app.state.MutableState;
import app.voice.VoiceChangerManager;

import app.effects.VoiceEffect;

import checks.Exhaustive;

import com.secure.messenger.MainActivity;

import kotlin.Unit;

import enums.EnumEntries;

import functions.Action;

import intrinsics.ObjectUtils;

public final class AudioRouteAction implements Action {
    /**
     * Branch selector: 0 to 3 pick the numbered cases, and every other value runs the
     * screen-protection consent branch.
     */
    public final int kind;
    /**
     * Receives the branch's result for the UI: an AudioRoute, a VoiceEffect or Boolean.FALSE
     * depending on kind. Kind 2 never writes it.
     */
    public final MutableState state;
    public final MainActivity activity;

    @Override // functions.Action
    public final Object execute() {
        VoiceEffect statsState;
        switch (this.kind) {
            case 0:
                CallManager callManager = this.activity.rtcClient;
                // Default result, kept when there is no CallManager, when the current ordinal is
                // 2, or when ordinal 3 is seen without a headset.
                AudioRoute audioRoute = AudioRoute.EARPIECE;
                if (callManager != null) {
                    Log.d("CallManager", "cycleAudioMode: currentMode=" + callManager.audioRoute + ", headsetConnected=" + callManager.headsetConnected + ", isAudioOnly=" + callManager.audioOnly);
                    // Pick the route that follows the current one
                    int ordinal = callManager.audioRoute.ordinal();
                    // Ordinal mapping traced: 0 becomes SPEAKER, 1 becomes MUTE, 2 keeps EARPIECE,
                    // and 3 becomes HEADSET only if headsetConnected. For example, ordinal 3 with
                    // no headset yields EARPIECE.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // Any other ordinal returns null here without touching the
                                    // manager or the state.
                                    Exhaustive.fail();
                                    return null;
                                }
                                audioRoute = callManager.headsetConnected ? AudioRoute.HEADSET : audioRoute;
                            }
                        } else {
                            audioRoute = AudioRoute.MUTE;
                        }
                    } else {
                        audioRoute = AudioRoute.SPEAKER;
                    }
                    // Both the stored route and the actual device are updated. The next cycle
                    // starts from the stored field.
                    callManager.audioRoute = audioRoute;
                    callManager.setAudioDevice(audioRoute);
                }
                Log.d(this.activity.logTag, "切换音频模式: " + audioRoute);
                // This also runs without a CallManager, so the UI then shows EARPIECE.
                this.state.setValue(audioRoute);
                return audioRoute;
            case 1:
                MainActivity mainActivity = this.activity;
                CallManager callManager2 = mainActivity.rtcClient;
                // With a headset, the manager picks the headset route itself, and a null answer
                // falls back to HEADSET.
                if (callManager2 != null && callManager2.headsetConnected) {
                    AudioRoute cycleToHeadsetMode = callManager2.cycleToHeadsetMode();
                    if (cycleToHeadsetMode == null) {
                        cycleToHeadsetMode = AudioRoute.HEADSET;
                    }
                    this.state.setValue(cycleToHeadsetMode);
                    Log.d(mainActivity.logTag, "通话接通，检测到耳机，设置为耳机模式: " + cycleToHeadsetMode);
                } else {
                    // Without a headset nothing changes on the manager. The state just mirrors its
                    // current route, or EARPIECE when there is no manager.
                    AudioRoute audioRoute2 = callManager2 != null ? callManager2.audioRoute : null;
                    if (audioRoute2 == null) {
                        audioRoute2 = AudioRoute.EARPIECE;
                    }
                    this.state.setValue(audioRoute2);
                    Log.d(mainActivity.logTag, "通话接通，未检测到耳机，当前音频模式: " + ((AudioRoute) this.state.getValue()));
                }
                return Unit.INSTANCE;
            case 2:
                MainActivity mainActivity2 = this.activity;
                CallManager callManager3 = mainActivity2.rtcClient;
                // Same headset check as kind 1, but only this path writes the state. The
                // no-headset path below only returns the current route.
                if (callManager3 != null && callManager3.headsetConnected) {
                    AudioRoute cycleToHeadsetMode2 = callManager3.cycleToHeadsetMode();
                    if (cycleToHeadsetMode2 == null) {
                        cycleToHeadsetMode2 = AudioRoute.HEADSET;
                    }
                    this.state.setValue(cycleToHeadsetMode2);
                    Log.d(mainActivity2.logTag, "检测到耳机插入，切换到耳机模式: " + cycleToHeadsetMode2);
                    return cycleToHeadsetMode2;
                }
                AudioRoute audioRoute3 = callManager3 != null ? callManager3.audioRoute : null;
                return audioRoute3 == null ? AudioRoute.EARPIECE : audioRoute3;
            case 3:
                MainActivity mainActivity3 = this.activity;
                String str = mainActivity3.logTag;
                Log.d(str, "onVoiceEffectToggle被调用, callManager=" + mainActivity3.rtcClient);
                CallManager callManager4 = mainActivity3.rtcClient;
                // Result when there is no CallManager or no VoiceChangerManager: the state is
                // reset to ORIGINAL rather than left as it was.
                VoiceEffect statsState2 = VoiceEffect.ORIGINAL;
                if (callManager4 != null) {
                    StringBuilder sb = new StringBuilder("cycleVoiceEffect: voiceChangerManager=");
                    sb.append(callManager4.voiceChanger);
                    sb.append(", currentEffect=");
                    VoiceChangerManager voiceChangerManager = callManager4.voiceChanger;
                    sb.append(voiceChangerManager != null ? (VoiceEffect) voiceChangerManager.effect : null);
                    Log.d("CallManager", sb.toString());
                    VoiceChangerManager voiceChangerManager2 = callManager4.voiceChanger;
                    if (voiceChangerManager2 != null) {
                        VoiceEffect statsState3 = (VoiceEffect) voiceChangerManager2.effect;
                        // Next effect in declaration order, wrapping around
                        EnumEntries entries = VoiceEffect.ENTRIES;
                        // Example with four entries: the effect at index 3 moves to (3 + 1) % 4 =
                        // 0, the first entry.
                        statsState2 = (VoiceEffect) entries.get((entries.indexOf(statsState3) + 1) % entries.values.length);
                        StringBuilder sb2 = new StringBuilder("cycleEffect: 从 ");
                        sb2.append(((VoiceEffect) voiceChangerManager2.effect).label);
                        sb2.append(" 切换到 ");
                        statsState = statsState2;
                        Logger.logEvent(sb2, statsState.label, "VoiceChangerManager");
                        // The manager's effect is replaced first, so the processor update, the
                        // saved id, the completion log and the pending callback all see the new
                        // value.
                        voiceChangerManager2.effect = statsState;
                        RealtimeProcessor realtimeVoiceChanger = (RealtimeProcessor) voiceChangerManager2.processor;
                        if (realtimeVoiceChanger != null) {
                            Log.d("RealtimeVoiceChanger", "设置变声效果: " + statsState.label + ", pitch=" + statsState.amount);
                            // A missing processor is skipped; the new effect is still saved and
                            // reported.
                            realtimeVoiceChanger.effect = statsState;
                        }
                        ((Context) voiceChangerManager2.context).getSharedPreferences("SecureMessenger", 0).edit().putInt("voice_effect_id", statsState.id).apply();
                        // The id was written with apply(), which updates the in-memory preferences
                        // at once but writes to disk asynchronously. This log does not mean the
                        // disk write has finished.
                        Log.d("VoiceChangerManager", "保存变声效果: " + statsState.id);
                        StringBuilder sb3 = new StringBuilder("cycleEffect完成: currentEffect=");
                        sb3.append((VoiceEffect) voiceChangerManager2.effect);
                        sb3.append(", realtimeVoiceChanger.effect=");
                        RealtimeProcessor realtimeVoiceChanger2 = (RealtimeProcessor) voiceChangerManager2.processor;
                        sb3.append(realtimeVoiceChanger2 != null ? (VoiceEffect) realtimeVoiceChanger2.effect : null);
                        Log.d("VoiceChangerManager", sb3.toString());
                        CallActionHandler callActionHandler = (CallActionHandler) voiceChangerManager2.pending;
                        // The pending handler, when set, hears about the new effect last, after it
                        // has been applied and saved.
                        if (callActionHandler != null) {
                            callActionHandler.invoke(statsState);
                        }
                    }
                    Log.d("CallManager", "cycleVoiceEffect完成: nextEffect=" + statsState2);
                }
                Log.d(str, "切换变声效果完成: " + statsState2);
                this.state.setValue(statsState2);
                return statsState2;
            default:
                // Default kind: screen-protection consent. An uninitialized manager throws before
                // anything is written.
                ScreenProtectionManager screenProtectionManager = this.activity.screenProtectionManager;
                if (screenProtectionManager == null) {
                    ObjectUtils.throwUninitialized("screenProtectionManager");
                    throw null;
                }
                // The agreement flag is committed with apply(), and the state is then set to
                // FALSE.
                screenProtectionManager.activity.getSharedPreferences("ScreenProtectionPrefs", 0).edit().putBoolean("user_agreed_to_screen_protection", true).apply();
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The arguments come in the order activity, state, kind, which differs from the field order.
     */
    public AudioRouteAction(MainActivity mainActivity, MutableState mutableState, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.state = mutableState;
    }
}
