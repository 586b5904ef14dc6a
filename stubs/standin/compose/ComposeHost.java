/*
 * Part of the Compose stand-in: hosts one composition on the main thread with the real Compose
 * runtime (Recomposer, Composition, snapshot state). Frames and snapshot notifications are posted
 * to the main looper, so a state change recomposes the tree as it would on a device. The tree is
 * a UiNode root that can be printed and acted on (see Screen). The content sees the Android
 * context, configuration, view and density through the platform composition locals.
 */
package standin.compose;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ComposeHost {
    public final UiNode root = new UiNode("Screen");
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BroadcastFrameClock clock;
    private final Recomposer recomposer;
    private final Composition composition;
    private final CoroutineScope scope;
    private final ObserverHandle writeObserver;
    private final ProvidedValue[] platformLocals;
    private boolean frameScheduled;
    private boolean notifyScheduled;

    private final androidx.compose.ui.platform.AndroidComposeView view;

    public ComposeHost(Context context) {
        this.view = new androidx.compose.ui.platform.AndroidComposeView(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.platformLocals = new ProvidedValue[] {
            androidx.compose.ui.platform.v0_2.b.a(context),
            androidx.compose.ui.platform.v0_2.a.a(context.getResources().getConfiguration()),
            androidx.compose.ui.platform.v0_2.f.a(this.view),
            androidx.compose.ui.platform.m1_2.e.a(new g2.c_2(metrics.density,
                    context.getResources().getConfiguration().fontScale)),
        };
        this.clock = new BroadcastFrameClock(() -> {
            scheduleFrame();
            return Unit.INSTANCE;
        });
        CoroutineContext coroutineContext = Dispatchers.getMain().plus(this.clock);
        this.recomposer = new Recomposer(coroutineContext);
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineContext);
        BuildersKt.launch(this.scope, coroutineContext, CoroutineStart.UNDISPATCHED,
                (s, continuation) -> this.recomposer.runRecomposeAndApplyChanges((Continuation) continuation));
        this.composition = CompositionKt.Composition(new UiApplier(this.root), this.recomposer);
        this.writeObserver = Snapshot.Companion.registerGlobalWriteObserver(changed -> {
            scheduleNotify();
            return Unit.INSTANCE;
        });
    }

    /**
     * Composes content, a composable lambda that receives the stand-in composer, in a restart group
     * of its own, so the states it reads recompose it.
     */
    public void setContent(Function2 content) {
        // As an activity's setContent does, the view becomes the window's content view first.
        if (this.view.getContext() instanceof android.app.Activity && this.view.getParent() == null) {
            ((android.app.Activity) this.view.getContext()).setContentView(this.view);
        }
        this.composition.setContent((Function2<? super Composer, ? super Integer, Unit>) (composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(this.platformLocals,
                    (Function2<? super Composer, ? super Integer, Unit>) (c, ch) -> {
                        compose(content, c, ch);
                        return Unit.INSTANCE;
                    }, composer, 0);
            return Unit.INSTANCE;
        });
    }

    private static void compose(Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1406812351);
        content.invoke(HostComposer.of(composer), changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                compose(content, c, ch);
                return Unit.INSTANCE;
            });
        }
    }

    public void dispose() {
        this.writeObserver.dispose();
        this.composition.dispose();
        this.recomposer.cancel();
        CoroutineScopeKt.cancel(this.scope, null);
    }

    private void scheduleFrame() {
        if (this.frameScheduled) {
            return;
        }
        this.frameScheduled = true;
        this.handler.post(() -> {
            this.frameScheduled = false;
            this.clock.sendFrame(System.nanoTime());
        });
    }

    private void scheduleNotify() {
        if (this.notifyScheduled) {
            return;
        }
        this.notifyScheduled = true;
        this.handler.post(() -> {
            this.notifyScheduled = false;
            Snapshot.Companion.sendApplyNotifications();
        });
    }
}
