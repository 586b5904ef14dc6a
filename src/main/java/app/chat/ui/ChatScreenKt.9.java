package app.chat.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import androidx.compose.foundation.layout.FillElement;

import app.call.CallActionHandler;
import app.call.FormInputHandler;
import app.call.PlayerViewFactory;
import app.call.RestartGroupLambda;
import app.call.SetupStepHandler;
import app.call.StateUpdateTask;
import app.chat.PlaybackStateUpdater;
import app.motion.MotionHelpers;
import app.theme.ColorPalette;

import java.io.File;
import java.util.Arrays;

public abstract class ChatScreenKt {

    // Full-screen player for the given file with a seek bar, a play/pause button and a close button.
    public static final void showPlayer(File file, q8.a_2 action, i0.p_2 composer, int changed) {
        i0.o0_2 snapshotPolicy = i0.o0_2.j;
        composer.W(212601183);
        // The body is skipped through composer.Q() only when the masked flags equal 18 and
        // composer.E() is true. Otherwise every remembered value and child below is read or
        // emitted again.
        if (((changed | (composer.h(file) ? 4 : 2)) & 0x13) == 18 && composer.E()) {
            composer.Q();
        } else {
            composer.V(1849434622);
            Object rememberedPlaying = composer.G();
            i0.o0_2 empty = i0.k_2.a;
            if (rememberedPlaying == empty) {
                // Each remembered holder is created only while its slot is still empty, so the
                // starting values apply once. They are playing TRUE, position 0, duration 0,
                // player null and seeking FALSE.
                rememberedPlaying = i0.q_2.K(Boolean.TRUE, snapshotPolicy);
                composer.h0(rememberedPlaying);
            }
            i0.t0_2 isPlaying = (i0.t0_2) rememberedPlaying;
            Object rememberedPosition = a5.o_2.k(1849434622, composer, false);
            if (rememberedPosition == empty) {
                rememberedPosition = i0.q_2.K(0, snapshotPolicy);
                composer.h0(rememberedPosition);
            }
            i0.t0_2 position = (i0.t0_2) rememberedPosition;
            Object rememberedDuration = a5.o_2.k(1849434622, composer, false);
            if (rememberedDuration == empty) {
                rememberedDuration = i0.q_2.K(0, snapshotPolicy);
                composer.h0(rememberedDuration);
            }
            i0.t0_2 duration = (i0.t0_2) rememberedDuration;
            Object rememberedPlayer = a5.o_2.k(1849434622, composer, false);
            if (rememberedPlayer == empty) {
                rememberedPlayer = i0.q_2.K(null, snapshotPolicy);
                composer.h0(rememberedPlayer);
            }
            i0.t0_2 player = (i0.t0_2) rememberedPlayer;
            Object rememberedSeeking = a5.o_2.k(1849434622, composer, false);
            if (rememberedSeeking == empty) {
                rememberedSeeking = i0.q_2.K(Boolean.FALSE, snapshotPolicy);
                composer.h0(rememberedSeeking);
            }
            i0.t0_2 isSeeking = (i0.t0_2) rememberedSeeking;
            composer.s(false);
            composer.V(-1746271574);
            Object rememberedEffect = composer.G();
            if (rememberedEffect == empty) {
                // Remembered once, so the same effect block, bound to player, isSeeking and
                // position, is reused across recompositions.
                rememberedEffect = new androidx.compose.ui.platform.s1_2(player, isSeeking, position, null, 15);
                composer.h0(rememberedEffect);
            }
            q8.e_2 effect = (q8.e_2) rememberedEffect;
            composer.s(false);
            i0.q_2.e(composer, c8.j_2.a, effect);
            FillElement fillModifier = androidx.compose.foundation.layout.d.c;
            long backgroundColor = z0.p_2.b;
            n6.e_2 backgroundShape = z0.c0_2.a;
            u0.m_2 screenModifier = androidx.compose.foundation.a_2.a(fillModifier, backgroundColor, backgroundShape);
            composer.V(733328855);
            u0.d boxAlignment = u0.a_2.f;
            m1.c0_2 boxPolicy = u.p_2.c(boxAlignment, false, composer);
            composer.V(-1323940314);
            int boxHash = composer.O;
            q0.d boxLocals = composer.n();
            o1.n_2 nodeFactory = o1.i_2.b;
            q0.b_2 boxContent = zc.b(screenModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            o1.h_2 setMeasurePolicy = o1.i_2.f;
            i0.q_2.S(composer, boxPolicy, setMeasurePolicy);
            o1.h_2 setLocals = o1.i_2.e;
            i0.q_2.S(composer, boxLocals, setLocals);
            o1.h_2 setHash = o1.i_2.i;
            // The node's hash is written only when the node is being inserted or the stored hash
            // differs, which avoids a redundant set on every recomposition.
            if (composer.N || !r8.h_2.a(composer.G(), boxHash)) {
                p.a_2.p(boxHash, composer, boxHash, setHash);
            }
            i0.z0_2.y(composer, boxContent, composer, 0, 2058660585);
            composer.V(-1224400529);
            boolean fileChanged = composer.h(file);
            Object rememberedFactory = composer.G();
            // Only this factory is rebuilt when the file changes. It then captures the same state
            // holders, so position, duration, playing state and player carry over into the new
            // factory.
            if (fileChanged || rememberedFactory == empty) {
                // Gets the file together with every playback holder. That lets the view it creates
                // fill duration and position and store the player it opens.
                rememberedFactory = new PlayerViewFactory(1, duration, isPlaying, file, position, player);
                composer.h0(rememberedFactory);
            }
            q8.c_2 viewFactory = (q8.c_2) rememberedFactory;
            Object rememberedUpdate = a5.o_2.k(-1633490746, composer, false);
            if (rememberedUpdate == empty) {
                rememberedUpdate = new FormInputHandler(isPlaying, isSeeking, 15);
                composer.h0(rememberedUpdate);
            }
            q8.c_2 viewUpdate = (q8.c_2) rememberedUpdate;
            composer.s(false);
            // The factory is emitted before the control panel and the close button, so both of
            // those sit over the full-size view.
            i2.j_2.a(viewFactory, fillModifier, viewUpdate, composer, 432);
            u0.d panelAlignment = u0.a_2.m;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            u0.j_2 companion = u0.j_2.b;
            // The panel spans the full width at the alignment taken from the outer box. Its
            // background is the screen background color at 0.7 alpha.
            u0.m_2 panelModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d.d(boxScope.a(companion, panelAlignment), 1.0F),
                    z0.p_2.b(0.7F, backgroundColor), backgroundShape);
            float padding = 16;
            u0.m_2 paddedPanel = androidx.compose.foundation.layout.a_2.j(panelModifier, padding);
            composer.V(-483455358);
            m1.c0_2 columnPolicy = u.s_2.a(u.i_2.c, u0.a_2.q, composer);
            composer.V(-1323940314);
            int columnHash = composer.O;
            q0.d columnLocals = composer.n();
            q0.b_2 columnContent = zc.b(paddedPanel);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, columnPolicy, setMeasurePolicy);
            i0.q_2.S(composer, columnLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), columnHash)) {
                p.a_2.p(columnHash, composer, columnHash, setHash);
            }
            i0.z0_2.y(composer, columnContent, composer, 0, 2058660585);
            u0.m_2 progressRowModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            u0.c_2 progressRowAlignment = u0.a_2.p;
            composer.V(693286680);
            m1.c0_2 progressRowPolicy = u.s0_2.a(u.i_2.a, progressRowAlignment, composer);
            composer.V(-1323940314);
            int progressRowHash = composer.O;
            q0.d progressRowLocals = composer.n();
            q0.b_2 progressRowContent = zc.b(progressRowModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, progressRowPolicy, setMeasurePolicy);
            i0.q_2.S(composer, progressRowLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), progressRowHash)) {
                p.a_2.p(progressRowHash, composer, progressRowHash, setHash);
            }
            i0.z0_2.y(composer, progressRowContent, composer, 0, 2058660585);
            String positionText = formatDuration(((Number) position.getValue()).intValue());
            long contentColor = z0.p_2.f;
            androidx.compose.material3.f6.b(positionText, null, contentColor, ab.b(12), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3456, 0, 131058);
            float spacing = 8;
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(companion, spacing));
            // The duration > 0 guard avoids dividing by zero before the duration is known. For
            // example, position 30000 and duration 120000 give 0.25, and duration 0 gives 0.
            float progress = ((Number) duration.getValue()).intValue() > 0
                    ? (float) ((Number) position.getValue()).intValue() / ((Number) duration.getValue()).intValue() : 0.0F;
            u0.m_2 sliderModifier = u.t0_2.a(companion);
            androidx.compose.material3.u3_2 sliderColors = androidx.compose.material3.f1_2.e(contentColor, ColorPalette.accent,
                    z0.p_2.b(0.5F, z0.p_2.d), composer, 1012);
            composer.V(-1746271574);
            Object rememberedSeek = composer.G();
            if (rememberedSeek == empty) {
                // Captures holders, not values, so a callback remembered once still reads current
                // duration and position.
                rememberedSeek = new SetupStepHandler(isSeeking, duration, position, 1);
                composer.h0(rememberedSeek);
            }
            q8.c_2 onSeek = (q8.c_2) rememberedSeek;
            Object rememberedSeekFinished = a5.o_2.k(-1224400529, composer, false);
            if (rememberedSeekFinished == empty) {
                // When a seek ends, this handler gets the player, position, seeking flag and
                // playing flag together, so it can apply the final position and leave seeking
                // mode.
                rememberedSeekFinished = new PlaybackStateUpdater(player, position, isSeeking, isPlaying, 1);
                composer.h0(rememberedSeekFinished);
            }
            q8.a_2 onSeekFinished = (q8.a_2) rememberedSeekFinished;
            composer.s(false);
            androidx.compose.material3.q4_2.a(progress, onSeek, sliderModifier, false, null, 0, onSeekFinished, sliderColors, null, composer, 1572912, 312);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.o(companion, spacing));
            androidx.compose.material3.f6.b(formatDuration(((Number) duration.getValue()).intValue()), null, contentColor, ab.b(12), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            p.a_2.t(composer, false, true, false, false);
            o5.n_2.a(composer, androidx.compose.foundation.layout.d.f(companion, padding));
            u0.m_2 controlsModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            u.c_2 controlsArrangement = u.i_2.d;
            composer.V(693286680);
            u0.c_2 controlsAlignment = u0.a_2.o;
            m1.c0_2 controlsPolicy = u.s0_2.a(controlsArrangement, controlsAlignment, composer);
            composer.V(-1323940314);
            int controlsHash = composer.O;
            q0.d controlsLocals = composer.n();
            q0.b_2 controlsContent = zc.b(controlsModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, controlsPolicy, setMeasurePolicy);
            i0.q_2.S(composer, controlsLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), controlsHash)) {
                p.a_2.p(controlsHash, composer, controlsHash, setHash);
            }
            i0.z0_2.y(composer, controlsContent, composer, 0, 2058660585);
            // The toggle button is 60 in size and the close button is 40. Both use the same shape
            // from buttonShape.
            u0.m_2 buttonSize = androidx.compose.foundation.layout.d.l(companion, 60);
            a0.d buttonShape = a0.e_2.a;
            u0.m_2 buttonBackground = androidx.compose.foundation.a_2.a(o5.v5_2.a(buttonSize, buttonShape), z0.p_2.b(0.2F, contentColor), backgroundShape);
            composer.V(-1633490746);
            Object rememberedToggle = composer.G();
            if (rememberedToggle == empty) {
                rememberedToggle = new StateUpdateTask(player, isPlaying, 27);
                composer.h0(rememberedToggle);
            }
            q8.a_2 onToggle = (q8.a_2) rememberedToggle;
            composer.s(false);
            // The click handler is remembered once and flips playback through the player and
            // isPlaying holders.
            u0.m_2 toggleModifier = androidx.compose.foundation.a_2.e(buttonBackground, false, onToggle, 7);
            u0.d buttonAlignment = u0.a_2.j;
            composer.V(733328855);
            m1.c0_2 togglePolicy = u.p_2.c(buttonAlignment, false, composer);
            composer.V(-1323940314);
            int toggleHash = composer.O;
            q0.d toggleLocals = composer.n();
            q0.b_2 toggleContent = zc.b(toggleModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, togglePolicy, setMeasurePolicy);
            i0.q_2.S(composer, toggleLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), toggleHash)) {
                p.a_2.p(toggleHash, composer, toggleHash, setHash);
            }
            i0.z0_2.y(composer, toggleContent, composer, 0, 2058660585);
            // A true value draws two bars, and false draws the icon in the else branch. isPlaying
            // starts as TRUE, so the bars show before any toggle.
            if ((Boolean) isPlaying.getValue()) {
                // Two rounded bars side by side
                composer.V(607032986);
                m1.c0_2 barsPolicy = p.a_2.m(4, composer, 693286680, controlsAlignment, composer);
                composer.V(-1323940314);
                int barsHash = composer.O;
                q0.d barsLocals = composer.n();
                q0.b_2 barsContent = zc.b(companion);
                composer.Y();
                if (composer.N) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                i0.q_2.S(composer, barsPolicy, setMeasurePolicy);
                i0.q_2.S(composer, barsLocals, setLocals);
                if (composer.N || !r8.h_2.a(composer.G(), barsHash)) {
                    p.a_2.p(barsHash, composer, barsHash, setHash);
                }
                i0.z0_2.y(composer, barsContent, composer, 0, 2058660585);
                float barWidth = 6;
                u0.m_2 barWidthModifier = androidx.compose.foundation.layout.d.o(companion, barWidth);
                float barHeight = 24;
                u0.m_2 barModifier = androidx.compose.foundation.layout.d.f(barWidthModifier, barHeight);
                float barCorner = 1;
                u.p_2.a(androidx.compose.foundation.a_2.a(barModifier, contentColor, a0.e_2.b(barCorner)), composer, 0);
                u.p_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.o(companion,
                        barWidth), barHeight), contentColor, a0.e_2.b(barCorner)), composer, 0);
                // These ends must match the group and node starts opened for the bars row and the
                // enclosing slots. Changing the nesting above means changing this sequence as
                // well.
                composer.s(false);
                composer.s(true);
                composer.s(false);
                composer.s(false);
                composer.s(false);
            } else {
                composer.V(607890601);
                float iconSize = 32;
                u0.m_2 iconModifier = androidx.compose.foundation.layout.d.l(companion, iconSize);
                composer.V(1849434622);
                Object rememberedLayer = composer.G();
                if (rememberedLayer == empty) {
                    rememberedLayer = new CallActionHandler(16);
                    composer.h0(rememberedLayer);
                }
                q8.c_2 layerBlock = (q8.c_2) rememberedLayer;
                composer.s(false);
                u0.m_2 layeredIcon = androidx.compose.ui.graphics.a_2.a(iconModifier, layerBlock);
                composer.V(733328855);
                m1.c0_2 iconPolicy = u.p_2.c(boxAlignment, false, composer);
                composer.V(-1323940314);
                int iconHash = composer.O;
                q0.d iconLocals = composer.n();
                q0.b_2 iconContent = zc.b(layeredIcon);
                composer.Y();
                if (composer.N) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                i0.q_2.S(composer, iconPolicy, setMeasurePolicy);
                i0.q_2.S(composer, iconLocals, setLocals);
                if (composer.N || !r8.h_2.a(composer.G(), iconHash)) {
                    p.a_2.p(iconHash, composer, iconHash, setHash);
                }
                i0.z0_2.y(composer, iconContent, composer, 0, 2058660585);
                u0.m_2 canvasModifier = androidx.compose.foundation.layout.d.l(companion, iconSize);
                composer.V(1849434622);
                Object rememberedDraw = composer.G();
                if (rememberedDraw == empty) {
                    rememberedDraw = new CallActionHandler(17);
                    composer.h0(rememberedDraw);
                }
                q8.c_2 drawBlock = (q8.c_2) rememberedDraw;
                composer.s(false);
                pe.a(canvasModifier, drawBlock, composer, 54);
                p.a_2.t(composer, false, true, false, false);
                composer.s(false);
            }
            p.a_2.t(composer, false, true, false, false);
            p.a_2.t(composer, false, true, false, false);
            p.a_2.t(composer, false, true, false, false);
            u0.m_2 closeBackground = androidx.compose.foundation.a_2.a(o5.v5_2.a(androidx.compose.foundation.layout.d.l(androidx.compose.foundation.layout.a_2.j(boxScope.a(companion,
                    u0.a_2.h), padding), 40), buttonShape), z0.p_2.b(0.5F, backgroundColor), backgroundShape);
            composer.V(-1633490746);
            Object rememberedClose = composer.G();
            if (rememberedClose == empty) {
                // Created only on the first composition. It keeps the action and player holder
                // from that time, even if a later call passes a different action.
                rememberedClose = new MotionHelpers(action, player, 1);
                composer.h0(rememberedClose);
            }
            q8.a_2 onClose = (q8.a_2) rememberedClose;
            composer.s(false);
            u0.m_2 closeModifier = androidx.compose.foundation.a_2.e(closeBackground, false, onClose, 7);
            composer.V(733328855);
            m1.c0_2 closePolicy = u.p_2.c(boxAlignment, false, composer);
            composer.V(-1323940314);
            int closeHash = composer.O;
            q0.d closeLocals = composer.n();
            q0.b_2 closeContent = zc.b(closeModifier);
            composer.Y();
            if (composer.N) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            i0.q_2.S(composer, closePolicy, setMeasurePolicy);
            i0.q_2.S(composer, closeLocals, setLocals);
            if (composer.N || !r8.h_2.a(composer.G(), closeHash)) {
                p.a_2.p(closeHash, composer, closeHash, setHash);
            }
            i0.z0_2.y(composer, closeContent, composer, 0, 2058660585);
            long closeTextSize = ab.b(24);
            androidx.compose.material3.f6.b("×", boxScope.a(companion, buttonAlignment), contentColor, closeTextSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3462, 0, 131056);
            p.a_2.t(composer, false, true, false, false);
            p.a_2.t(composer, false, true, false, false);
        }
        i0.h1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            // The restart block repeats this call with the same file, action and changed flags
            // when this scope is invalidated.
            scopeUpdate.d = new RestartGroupLambda(file, action, changed, 5);
        }
    }

    /**
     * The holder must contain a non-null Boolean. A null value fails on unboxing, and any other
     * type fails on the cast.
     */
    public static final boolean isPlayingState(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    // Stops and frees the player, deletes its file and restores the normal audio mode.
    public static final void releasePlayer(Context context, i0.t0_2 playerState, i0.t0_2 fileState, i0.t0_2 sourceState) {
        // Each release step has its own try. A throw from stop(), such as MediaPlayer's
        // IllegalStateException in a state where stop is not allowed, still lets reset() and
        // release() run.
        try {
            MediaPlayer value = (MediaPlayer) playerState.getValue();
            if (value != null) {
                value.stop();
            }
        } catch (Throwable ignored) {
        }
        try {
            MediaPlayer value2 = (MediaPlayer) playerState.getValue();
            if (value2 != null) {
                value2.reset();
            }
        } catch (Throwable ignored2) {
        }
        try {
            MediaPlayer value3 = (MediaPlayer) playerState.getValue();
            if (value3 != null) {
                value3.release();
            }
        } catch (Throwable ignored3) {
        }
        // Cleared only after release(), so later readers of the holder see null rather than a
        // released MediaPlayer.
        playerState.setValue(null);
        try {
            File value4 = (File) fileState.getValue();
            if (value4 != null) {
                // The boolean result of delete() is ignored, so a file that cannot be removed is
                // left on disk without any signal.
                value4.delete();
            }
        } catch (Throwable ignored4) {
        }
        fileState.setValue(null);
        sourceState.setValue(null);
        // Cast without a null check, so a context that returns no audio service makes setMode
        // throw. Mode 0 is AudioManager.MODE_NORMAL.
        Object systemService = context.getSystemService("audio");
        AudioManager audioManager = (AudioManager) systemService;
        audioManager.setMode(0);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * Same rule as isPlayingState: the holder must contain a non-null Boolean.
     */
    public static final boolean isPreparedState(i0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Uses binary units, with thresholds at 1024, 1024² and 1024³. 1023 gives "1023 B", 1536 gives
     * "1.50 KB" and 1048576 gives "1.00 MB". Negative sizes take the first branch, so -5 gives "-5
     * B".
     */
    public static final String formatFileSize(long j) {
        if (j < 1024) {
            return j + " B";
        }
        if (j < 1048576) {
            double d = j;
            // String.format uses the default locale here, so the decimal separator may be a comma.
            return String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d / 1024.0d)}, 1)) + " KB";
        }
        if (j < 1073741824) {
            double d2 = j;
            return String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d2 / 1048576.0d)}, 1)) + " MB";
        }
        double d3 = j;
        return String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d3 / 1.073741824E9d)}, 1)) + " GB";
    }

    /**
     * Returns whatever the holder contains, including null. A non-String value throws
     * ClassCastException.
     */
    public static final String getStringValue(i0.t0_2 state) {
        return (String) state.getValue();
    }

    // Formats milliseconds as mm:ss.
    public static final String formatDuration(int millis) {
        // Partial seconds are truncated, so 59999 gives "00:59". Negative input yields negative
        // fields.
        int seconds = millis / 1000;
        // Minutes wrap at 60 and hours are dropped. 3725000 ms is 3725 s, which shows as "02:05".
        String str = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf((seconds / 60) % 60), Integer.valueOf(seconds % 60)}, 2));
        return str;
    }
}
