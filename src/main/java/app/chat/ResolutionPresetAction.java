/*
 * No-argument action with three behaviours selected by variant. Variants 0 and 1 pass index minus
 * one or index plus one to a Function1 held in param. Any other variant writes a width-and-height
 * Pair for the preset index into a MutableState held in param.
 */
package app.chat;

import app.state.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResolutionPresetAction implements q8.a_2 {
    public final int variant;
    public final int index;
    public final Object param;

    public ResolutionPresetAction(int index, Object param, int variant) {
        this.variant = variant;
        this.index = index;
        this.param = param;
    }

    @Override
    public final Object f() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((Function1) this.param).invoke(Integer.valueOf(this.index - 1));
                return unit;
            case 1:
                ((Function1) this.param).invoke(Integer.valueOf(this.index + 1));
                return unit;
            default:
                // Preset index to (width, height)
                ((MutableState) this.param).setValue(this.index != 1 ? this.index != 2 ? this.index != 3 ? this.index != 4 ? new Pair(640, 480) : new Pair(1920, 1080) : new Pair(1280, 720) : new Pair(640, 480) : new Pair(480, 360));
                return unit;
        }
    }
}
