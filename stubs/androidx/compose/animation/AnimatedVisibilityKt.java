/*
 * Part of the Compose stand-in: animation's AnimatedVisibility(visible, modifier, enter, exit,
 * label, content) composable (androidx.compose.animation.AnimatedVisibilityKt, the library's own
 * name; the animation library is not on the class path). The stand-in does not animate: while
 * visible, it emits an "AnimatedVisibility" node (the enter and exit transitions kept as
 * properties) and runs content in it with the AnimatedVisibilityScope (Scope.INSTANCE); when not
 * visible, the content leaves the composition at once.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import standin.compose.Nodes;

public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {
    }

    /** AnimatedVisibilityScope: the receiver of the content. */
    public static final class Scope {
        public static final Scope INSTANCE = new Scope();

        private Scope() {
        }
    }

    public static Object AnimatedVisibility(boolean visible, Object modifier, Object enter, Object exit, Object label,
            Object content, runtime.UiComposer composer, int changed) {
        Composer real = composer.real;
        real.startReplaceableGroup(1614980568);
        if (visible) {
            Map<String, Object> props = new LinkedHashMap<>();
            props.put("enter", enter);
            props.put("exit", exit);
            Nodes.node(composer, -1967270694, "AnimatedVisibility", null, modifier, props,
                    () -> ((Function3) content).invoke(Scope.INSTANCE, composer, Integer.valueOf(0)));
        }
        real.endReplaceableGroup();
        composer.sync();
        return Unit.INSTANCE;
    }
}
