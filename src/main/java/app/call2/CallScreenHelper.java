/*
 * Builds the call page through a composer. callScreen lays out the remote name and the status
 * text, then shows either answer and reject buttons for a ringing call or two video panels with
 * the call controls. renderVideoPanel draws each panel and keeps its renderer surface and starting
 * aspect ratio in composer slots, which it shares with CallMediaType, VideoRendererUpdater and
 * CallbackFunction. Both of these methods end by storing an object that holds their arguments on
 * the group returned by composer.w(). The other helpers read typed values out of state holders,
 * stop a ringtone, and start or cancel a CountDownTimer kept in a state holder.
 */
package app.call2;

import android.content.Context;
import android.media.Ringtone;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.compose.foundation.layout.FillElement;

import app.background.CallbackFunction;
import app.call.AudioRoute;
import app.call.VideoRendererUpdater;
import app.ui.ChatContentBox;
import app.util.IntHashing;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * Declared abstract and holding only static methods, so its callers use it without an instance.
 */
public abstract class CallScreenHelper {

    /**
     * Draws one video panel. isLocal picks both the track (localVideoTrack or remoteVideoTrack)
     * and the label. In i2, bits 32 and 64 ask for the defaults of extraOption and mirrored, and i
     * carries change bits that the caller already knows.
     */
    public static final void renderVideoPanel(boolean isLocal,
                                              q8.e_2 toggleMute,
                                              q8.c_2 callback,
                                              VideoTrack localVideoTrack,
                                              VideoTrack remoteVideoTrack,
                                              boolean extraOption,
                                              boolean mirrored,
                                              i0.p_2 composer,
                                              int i,
                                              int i2) {
        int flags;
        i0.o0_2 policy = i0.o0_2.j;
        // Throws a NullPointerException on entry when toggleMute is null, before any composer call
        // runs.
        toggleMute.getClass();
        composer.W(1755762096);
        // Collect the change bits of each parameter
        if ((i & 6) == 0) {
            // With i = 0, each parameter gets its higher bit when the composer call returns true
            // and its lower bit otherwise. For example, composer.g(isLocal) returning true gives
            // flags = 4, and false gives 2.
            flags = i | (composer.g(isLocal) ? 4 : 2);
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.h(toggleMute) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.h(callback) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= composer.h(localVideoTrack) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            flags |= composer.h(remoteVideoTrack) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            // A defaulted extraOption sets both of its bits, 196608 = 131072 + 65536.
            flags |= 196608;
        } else if ((196608 & i) == 0) {
            flags |= composer.g(extraOption) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            // When mirrored is defaulted (i2 bit 64), composer.g is not called and the flag is
            // always 524288.
            flags |= (i2 & 64) == 0 && composer.g(mirrored) ? 1048576 : 524288;
        }
        // 599186 is the sum of the lower bits 2+16+128+1024+8192+65536+524288, and the mask 599187
        // also tests bit 1. The body is skipped only when every parameter got its lower bit, bit 1
        // is clear and composer.E() returns true.
        if ((599187 & flags) != 599186 || !composer.E()) {
            composer.S();
            if ((i & 1) == 0 || composer.C()) {
                // Apply default values for the optional parameters
                if ((i2 & 32) != 0) {
                    extraOption = false;
                }
                boolean resolved;
                if ((i2 & 64) != 0) {
                    // -3670017 is ~3670016, which clears mirrored's bits 524288, 1048576 and
                    // 2097152.
                    flags &= -3670017;
                    // A defaulted mirrored takes isLocal, so a local panel is mirrored unless the
                    // caller says otherwise.
                    resolved = isLocal;
                } else {
                    resolved = mirrored;
                }
                mirrored = resolved;
            } else {
                composer.Q();
                if ((i2 & 64) != 0) {
                    flags &= -3670017;
                }
            }
            composer.t();
            Context context = (Context) composer.k(androidx.compose.ui.platform.v0_2.b);
            String label = isLocal ? "LocalVideo" : "RemoteVideo";
            VideoTrack videoTrack = isLocal ? localVideoTrack : remoteVideoTrack;
            composer.V(1849434622);
            i0.o0_2 empty = i0.k_2.a;
            // The slot is filled only while it holds the i0.k_2.a marker. The surface state starts
            // as null and is kept across later calls.
            Object surfaceState = composer.G();
            if (surfaceState == empty) {
                surfaceState = i0.q_2.K(null, policy);
                composer.h0(surfaceState);
            }
            i0.t0_2 surfaceViewState = (i0.t0_2) surfaceState;
            Object aspectRatioState = IntHashing.nextSlot(1849434622, composer, false);
            if (aspectRatioState == empty) {
                // The aspect-ratio state starts at 0.5625, which is 9/16.
                aspectRatioState = i0.q_2.K(Float.valueOf(0.5625f), policy);
                composer.h0(aspectRatioState);
            }
            i0.t0_2 aspectRatioState2 = (i0.t0_2) aspectRatioState;
            composer.s(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            u0.d center = u0.a_2.j;
            // CallMediaType receives the same two state holders that this method later reads and
            // hands to the updater and the disposer.
            CallMediaType mediaType = new CallMediaType(extraOption, mirrored, isLocal, toggleMute, label, aspectRatioState2, surfaceViewState);
            ChatContentBox.show(fillMaxSize, center, q0.f_2.b(composer, 907214746, mediaType), composer, 3126, 4);
            // The renderer is read after show() returns and stays null until something stores a
            // renderer in surfaceViewState.
            SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) surfaceViewState.getValue();
            composer.V(-1224400529);
            // The non-short-circuit | evaluates composer.h(videoTrack) and composer.f(label) on
            // every call. (flags & 896) == 256 holds when the callback check set its higher bit.
            boolean rendererChanged = composer.h(videoTrack) | (flags & 896) == 256 | composer.f(label);
            Object rendererUpdaterSlot = composer.G();
            if (rendererChanged || rendererUpdaterSlot == empty) {
                // The updater is rebuilt when the track, the callback bit or the label test fires;
                // otherwise the stored instance is reused.
                rendererUpdaterSlot = new VideoRendererUpdater(videoTrack, callback, label, surfaceViewState);
                composer.h0(rendererUpdaterSlot);
            }
            q8.c_2 rendererUpdater = (q8.c_2) rendererUpdaterSlot;
            composer.s(false);
            i0.q_2.c(videoTrack, surfaceViewRenderer, rendererUpdater, composer);
            composer.V(-1633490746);
            boolean labelChanged = composer.f(label);
            Object onDispose = composer.G();
            if (labelChanged || onDispose == empty) {
                // The disposer depends only on the label and the surface state, so a change of
                // track alone reuses it.
                onDispose = new CallbackFunction(label, 4, surfaceViewState);
                composer.h0(onDispose);
            }
            q8.c_2 disposeEffect = (q8.c_2) onDispose;
            composer.s(false);
            i0.q_2.d(c8.j_2.a, disposeEffect, composer);
        } else {
            // Taken when the check at the top finds nothing to redraw.
            composer.Q();
        }
        i0.h1_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // GroupInfo receives extraOption and mirrored after any defaulting, together with the
            // original i and i2.
            endRestartGroup.d = new GroupInfo(isLocal, toggleMute, callback, localVideoTrack, remoteVideoTrack, extraOption, mirrored, i, i2);
        }
    }

    /**
     * Each float reader casts to Number, so any boxed numeric type works. A null value throws a
     * NullPointerException, and a non-number throws a ClassCastException.
     */
    public static final float readFloatC(i0.t0_2 value) {
        return ((Number) value.getValue()).floatValue();
    }

    public static final float readFloatD(i0.t0_2 value) {
        return ((Number) value.getValue()).floatValue();
    }

    public static final float readFloatE(i0.t0_2 value) {
        return ((Number) value.getValue()).floatValue();
    }

    public static final float readFloatF(i0.t0_2 value) {
        return ((Number) value.getValue()).floatValue();
    }

    public static final int readIntN(i0.x0_2 value) {
        return value.e();
    }

    public static final int readIntP(i0.x0_2 value) {
        return value.e();
    }

    public static final int readIntS(i0.x0_2 value) {
        return value.e();
    }

    public static final int readIntT(i0.x0_2 value) {
        return value.e();
    }

    /**
     * Each flag reader unboxes the stored Boolean, so a null value throws a NullPointerException.
     */
    public static final boolean readFlagI(i0.t0_2 value) {
        return (Boolean) value.getValue();
    }

    public static final boolean readFlagK(i0.t0_2 value) {
        return (Boolean) value.getValue();
    }

    public static final boolean readFlagQ(i0.t0_2 value) {
        return (Boolean) value.getValue();
    }

    public static final boolean readFlagR(i0.t0_2 value) {
        return (Boolean) value.getValue();
    }

    public static final boolean readFlagU(i0.t0_2 value) {
        return (Boolean) value.getValue();
    }

    public static final boolean readFlagV(i0.t0_2 value) {
        return (Boolean) value.getValue();
    }

    public static final boolean readFlagL(i0.t0_2 value) {
        return (Boolean) value.getValue();
    }

    public static final AudioRoute readCallStateO(i0.t0_2 value) {
        return (AudioRoute) value.getValue();
    }

    public static final float readFloatG(i0.t0_2 value) {
        return ((Number) value.getValue()).floatValue();
    }

    public static final String readStringJ(i0.t0_2 value) {
        return (String) value.getValue();
    }

    public static final float readFloatH(i0.t0_2 value) {
        return ((Number) value.getValue()).floatValue();
    }

    public static final CallState readObjectM(i0.t0_2 value) {
        return (CallState) value.getValue();
    }

    /**
     * The holder is always set to null, even when it held no ringtone, so repeated calls only
     * clear the holder and log.
     */
    public static final void stopRingtone(i0.t0_2 ringtoneState) {
        Ringtone ringtone = (Ringtone) ringtoneState.getValue();
        if (ringtone != null) {
            ringtone.stop();
        }
        ringtoneState.setValue(null);
        Log.d("CallScreen", "呼叫铃声已停止");
    }

    public static final void startTimeoutTimer(i0.t0_2 timerState,
                                               q8.c_2 onTimeout,
                                               i0.t0_2 showConfirm,
                                               i0.t0_2 duration,
                                               i0.t0_2 ringtone) {
        // Any running timer is cancelled before it is replaced, so two timers never count down
        // from the same holder.
        CountDownTimer current = (CountDownTimer) timerState.getValue();
        if (current != null) {
            current.cancel();
        }
        // The three state arguments are cast to app.state.MutableState; a holder of another type
        // throws a ClassCastException here, before the new timer is stored.
        timerState.setValue(new CallTimeoutTimer(onTimeout, (app.state.MutableState) showConfirm, (app.state.MutableState) duration, (app.state.MutableState) ringtone));
        // Reads the new timer back from the holder and starts it.
        CountDownTimer timer = (CountDownTimer) timerState.getValue();
        if (timer != null) {
            timer.start();
        }
        Log.d("CallScreen", "呼叫超时定时器已启动");
    }

    public static final void cancelTimeoutTimer(i0.t0_2 timerState) {
        // With no timer stored, this call only clears the holder and logs.
        CountDownTimer timer = (CountDownTimer) timerState.getValue();
        if (timer != null) {
            timer.cancel();
        }
        timerState.setValue(null);
        Log.d("CallScreen", "呼叫超时定时器已取消");
    }

    public static final void setFlagState(i0.t0_2 flagState, boolean value) {
        flagState.setValue(value);
    }

    // calls

    /**
     * The call page (NavPage.Call): the other party's name and the call's status text; while a
     * call rings here (RECEIVING) 接听 (onConfirm) and 拒绝 (onCancel); otherwise the video panels,
     * whose renderers, once made, go to the call's media builder (onParticipantAction, the
     * CallStarter: local renderer first, remote second), the voice effect (statsState, cycled by
     * onMore), background blur in a video call (on when showStats, set by onSendMessage with a
     * strength; with it on, the segmentation panel onMemberAction), 虚拟背景 (onRemove) opening the
     * virtual-image picker (onInvite, shown while inviteDialogVisible), and 挂断 (onHangUp). CallScreenContent
     * calls it again with the same arguments when its group is recomposed on its own.
     */
    public static final void callScreen(app.call.MessageManager manager, CallState callState, boolean videoGroup,
            String roomId, AudioRoute audioRoute, kotlin.jvm.functions.Function1 onSwitchCamera,
            kotlin.jvm.functions.Function2 onParticipantAction, functions.Action onHangUp, functions.Action onToggleVideo,
            functions.Action onShare, functions.Action onOpenChat, kotlin.jvm.functions.Function1 onToggleMic,
            functions.Action onMore, kotlin.jvm.functions.Function1 onOpenParticipants, float topBarHeight,
            float bottomBarHeight, float tileSpacing, float tileCorner, float tileAspect, int columnCount,
            float tileElevation, kotlin.jvm.functions.Function3 tileContent, VideoTrack localVideoTrack,
            java.util.Map remoteVideoTracks, call.CallConfig callConfig, boolean usingFrontCamera,
            functions.Action onCloseDialog, functions.Action onConfirm, functions.Action onCancel,
            functions.Action onDismiss, app.effects.VoiceEffect statsState, quality.NetworkQuality videoState,
            quality.AudioState audioState, String errorMessage, boolean showStats, int participantCount,
            boolean chatVisible, String localName, String remoteName, String statusText, boolean micMuted,
            boolean speakerOn, boolean isHost, String hostId, String supportHint, java.util.List defaultOrder,
            kotlin.jvm.functions.Function1 onSelectDevice, functions.Action onRetry,
            kotlin.jvm.functions.Function1 onSendMessage, kotlin.jvm.functions.Function1 onInvite,
            kotlin.jvm.functions.Function2 onMemberAction, functions.Action onRemove, boolean inviteDialogVisible,
            java.util.List devicesGroup, String inviteQuery, kotlin.jvm.functions.Function1 onInviteQueryChange,
            java.util.List deviceBackgrounds, i0.p_2 composer, int changed) {
        composer.W(-1650411309);
        // The column's children are built inside the lambda, in this order: name, status, optional
        // error, then the controls.
        standin.compose.Nodes.node(composer, -1650411308, "Column", null, null, java.util.Collections.emptyMap(), () -> {
            standin.compose.Nodes.leaf(composer, 1, "Text", remoteName, null);
            standin.compose.Nodes.leaf(composer, 2, "Text", statusText, null);
            // The error line appears only for a non-null, non-empty message.
            if (errorMessage != null && !errorMessage.isEmpty()) {
                standin.compose.Nodes.leaf(composer, 3, "Text", errorMessage, null);
            }
            // An ordinal of -1 stands for a null callState, so ordinal() is never called on null.
            // This call is paired with composer.s(false) at the end of the lambda.
            composer.V(callState == null ? -1 : callState.ordinal());
            // A ringing call shows only answer and reject and no video panels. A null callState
            // falls through to the else branch.
            if (callState == CallState.RECEIVING) {
                callButton(composer, 4, "接听", onConfirm);
                callButton(composer, 5, "拒绝", onCancel);
            } else {
                // String.valueOf turns a null argument into the text "null" instead of throwing.
                q8.c_2 rendererLog = text -> {
                    Log.d("CallScreen", String.valueOf(text));
                    return c8.j_2.a;
                };
                // i and i2 are both 0, so every flag comes from the composer and no default
                // applies. The local panel is mirrored exactly when usingFrontCamera is true.
                renderVideoPanel(true, (q8.e_2) onParticipantAction, rendererLog, localVideoTrack, null, false, usingFrontCamera,
                        composer, 0, 0);
                // Only the first value in the map's iteration order is shown, and which track that
                // is depends on the map implementation. A null or empty map gives a null remote
                // track.
                VideoTrack remoteTrack = remoteVideoTracks == null || remoteVideoTracks.isEmpty() ? null
                        : (VideoTrack) remoteVideoTracks.values().iterator().next();
                // localVideoTrack is passed as well, but with isLocal false the panel uses
                // remoteTrack.
                renderVideoPanel(false, (q8.e_2) onParticipantAction, rendererLog, localVideoTrack, remoteTrack, false, false,
                        composer, 0, 0);
                if (onToggleMic != null) {
                    // The label and the argument both come from micMuted. For example, when
                    // micMuted is true the label is 取消静音 and a tap calls onToggleMic(false).
                    callButton(composer, 8, micMuted ? "取消静音" : "静音麦克风", functions.Action.of(() -> onToggleMic.invoke(!micMuted)));
                }
                if (onSelectDevice != null) {
                    // The tap passes the current route, not the next one; routeLabel names the
                    // current route.
                    callButton(composer, 7, routeLabel(audioRoute), functions.Action.of(() -> onSelectDevice.invoke(audioRoute)));
                }
                if (onToggleVideo != null && localVideoTrack != null) {
                    // The label reflects localVideoTrack.enabled() at the time this code runs.
                    callButton(composer, 9, localVideoTrack.enabled() ? "关闭摄像头" : "打开摄像头", onToggleVideo);
                }
                if (onSwitchCamera != null && localVideoTrack != null) {
                    // A tap asks for the camera opposite to usingFrontCamera.
                    callButton(composer, 10, "切换摄像头", functions.Action.of(() -> onSwitchCamera.invoke(!usingFrontCamera)));
                }
                // The voice-effect button (onMore, AudioRouteAction 3): the effect now in use, a tap
                // moves to the next.
                if (onMore != null && statsState != null) {
                    // The text is 变声： followed by the current effect's label field.
                    callButton(composer, 11, "变声：" + statsState.label, onMore);
                }
                // Background blur (onSendMessage, MainActivityCallback 2: a strength, 0 turns it
                // off); showStats tells that it is on.
                if (onSendMessage != null && localVideoTrack != null) {
                    // When showStats is true a tap sends strength 0; when it is false the tap
                    // sends 2.
                    callButton(composer, 12, showStats ? "关闭背景虚化" : "背景虚化",
                            functions.Action.of(() -> onSendMessage.invoke(showStats ? 0 : 2)));
                }
                // With blur on, its segmentation panel (onMemberAction, AudioSettingsPanel 0).
                if (showStats && onMemberAction != null) {
                    // onMemberAction is invoked directly while the column is built, once each time
                    // this branch runs.
                    onMemberAction.invoke(composer, 0);
                }
                // The virtual-image button (onRemove) and, while open (inviteDialogVisible), its picker
                // (onInvite, given the composer).
                if (onRemove != null && localVideoTrack != null) {
                    callButton(composer, 13, "虚拟背景", onRemove);
                }
                if (inviteDialogVisible && onInvite != null) {
                    onInvite.invoke(composer);
                }
                // Hang up is shown in every state except RECEIVING. It uses key 6, although it
                // comes after the buttons with keys 7 to 13.
                callButton(composer, 6, "挂断", onHangUp);
            }
            composer.s(false);
        });
        i0.h1_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // CallScreenContent receives every argument and changed unchanged.
            endRestartGroup.d = new CallScreenContent(manager, callState, videoGroup, roomId, audioRoute, onSwitchCamera,
                    onParticipantAction, onHangUp, onToggleVideo, onShare, onOpenChat, onToggleMic, onMore,
                    onOpenParticipants, topBarHeight, bottomBarHeight, tileSpacing, tileCorner, tileAspect, columnCount,
                    tileElevation, tileContent, localVideoTrack, remoteVideoTracks, callConfig, usingFrontCamera,
                    onCloseDialog, onConfirm, onCancel, onDismiss, statsState, videoState, audioState, errorMessage,
                    showStats, participantCount, chatVisible, localName, remoteName, statusText, micMuted, speakerOn,
                    isHost, hostId, supportHint, defaultOrder, onSelectDevice, onRetry, onSendMessage, onInvite,
                    onMemberAction, onRemove, inviteDialogVisible, devicesGroup, inviteQuery, onInviteQueryChange,
                    deviceBackgrounds, changed);
        }
    }

    /** The audio route button's label: the route now in use (a tap moves to the next). */
    private static String routeLabel(AudioRoute route) {
        // Routes are compared with ==, so a null route does not throw.
        if (route == AudioRoute.SPEAKER) {
            return "扬声器";
        }
        if (route == AudioRoute.HEADSET) {
            return "耳机";
        }
        // Any other route, including null, is labelled 听筒.
        return route == AudioRoute.MUTE ? "静音" : "听筒";
    }

    /** A labelled button of the call page. */
    private static void callButton(i0.p_2 composer, int key, String label, functions.Action onClick) {
        // Each button is a leaf node whose clickable modifier is created enabled. onClick is
        // dereferenced only when the click runs, so a null action fails at tap time.
        standin.compose.Nodes.leaf(composer, key, "Button", label, standin.compose.Mod.with(standin.compose.Mod.EMPTY,
                "clickable", new standin.compose.UiNode.Clickable(true, () -> onClick.invoke())));
    }
}
