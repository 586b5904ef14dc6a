/*
 * Writes one of three preset blur radii into a float state when invoked, chosen by the index fixed
 * at construction: 0 sets 10, 1 sets 25, and any other value, negative ones included, sets 40. It
 * always returns j_2.a.
 */
package app.blur;

import c8.j_2;

import functions.Action;

import app.state.w0_2;

public final class BlurRadiusAction implements Action {
    public final int index;
    public final w0_2 radiusState;

    public BlurRadiusAction(
            w0_2 radiusState,
            int index
    ) {
        this.index = index;
        this.radiusState = radiusState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.radiusState.f(10.0f);
                break;
            case 1:
                this.radiusState.f(25.0f);
                break;
            default:
                this.radiusState.f(40.0f);
        }

        return j_2.a;
    }
}
