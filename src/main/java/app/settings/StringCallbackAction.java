/*
 * Defers a callback bound to one fixed string. run passes value to callback and returns Unit. Each
 * of the five branches makes that same call, so kind has no effect on the result.
 */
package app.settings;

import app.function.Action;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StringCallbackAction implements Action {
    public final int kind;
    public final Function1 callback;
    public final String value;

    public StringCallbackAction(Function1 callback, String value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                {
                    // value is passed exactly as stored, null included; the callback decides what
                    // to do with it.
                    this.callback.invoke(this.value);
                    break;
                }
            case 1:
                {
                    this.callback.invoke(this.value);
                    break;
                }
            case 2:
                {
                    this.callback.invoke(this.value);
                    break;
                }
            case 3:
                {
                    this.callback.invoke(this.value);
                    break;
                }
            default:
                {
                    this.callback.invoke(this.value);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
