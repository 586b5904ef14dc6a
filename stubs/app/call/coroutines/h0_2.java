/*
 * Part of the Compose stand-in: foundation's KeyboardActions under the obfuscated name
 * app.call.coroutines.h0_2, made as new h0_2(onDone, defaults): the compiled calls pass only
 * onDone, and the default mask's other bits (2 onGo, 4 onNext, 8 onPrevious, 16 onSearch,
 * 32 onSend) leave the other actions at their default, none. onDone is a one-argument callback
 * (its argument the KeyboardActionScope). The stand-in has no keyboard; the action is kept.
 */
package app.call.coroutines;

public class h0_2 {
    public final kotlin.jvm.functions.Function1 onDone;

    public h0_2(kotlin.jvm.functions.Function1 onDone, int defaults) {
        this.onDone = (defaults & 1) != 0 ? null : onDone;
    }

    @Override
    public String toString() {
        return "KeyboardActions(onDone=" + this.onDone + ")";
    }
}
