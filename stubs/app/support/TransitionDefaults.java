/*
 * Part of the Compose stand-in: animation's default enter and exit transitions of
 * ColumnScope.AnimatedVisibility (fadeIn() + expandVertically(), fadeOut() + shrinkVertically())
 * under the invented name app.support.TransitionDefaults: enterTransition(spec, defaults) and
 * exitTransition(spec, defaults), every argument left at its default (defaults 3). Kept as values
 * (app.anim.AnimationSpecs.Transition); nothing animates.
 */
package app.support;

import app.anim.AnimationSpecs;

public final class TransitionDefaults {
    private TransitionDefaults() {
    }

    public static AnimationSpecs.Transition enterTransition(Object spec, int defaults) {
        return new AnimationSpecs.Transition("fadeIn+expandVertically", (defaults & 1) != 0 ? null : spec);
    }

    public static AnimationSpecs.Transition exitTransition(Object spec, int defaults) {
        return new AnimationSpecs.Transition("fadeOut+shrinkVertically", (defaults & 1) != 0 ? null : spec);
    }
}
