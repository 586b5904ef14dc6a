package app.call;

import app.state.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks over two states, merged into one class; kind picks the body.
 * Kind 4: the camera permission result (a Boolean). first is the granted state, second the status
 * text; granted takes the result and the status says whether the permission was given.
 * Kind 5: the resolution slider (a Float position). first holds the list of supported
 * resolutions, second the chosen one; the position is rounded to an index, and an index inside
 * the list picks that resolution (any other leaves the choice as it is).
 * Other kinds throw.
 */
public final class StatePairCallback implements q8.c_2 {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public StatePairCallback(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object I(Object value) {
        switch (this.kind) {
            case 4: {
                boolean granted = ((Boolean) value).booleanValue();
                this.first.setValue(granted);
                this.second.setValue(granted ? "摄像头权限已授予" : "摄像头权限被拒绝");
                return Unit.INSTANCE;
            }
            case 5: {
                List resolutions = (List) this.first.getValue();
                int index = Math.round(((Number) value).floatValue());
                if (index >= 0 && index < resolutions.size()) {
                    this.second.setValue(resolutions.get(index));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("StatePairCallback kind " + this.kind);
        }
    }
}
