/*
 * Turns one stored callback into a no-argument action: invoke passes the callback a fixed argument
 * picked by variant, either a string or a Tab constant, and then returns Unit.
 */
package app.chat;

import kotlin.Unit;
import app.function.Action;
import kotlin.jvm.functions.Function1;
import app.navigation.Tab;

public final class ConsentClickAction implements Action {
    public final int variant;
    public final Function1 callback;

    public ConsentClickAction(Function1 function1, int variant) {
        this.variant = variant;
        this.callback = function1;
    }

    @Override // app.function.Action
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        // Variants 0 and 1 send the strings "agree" and "disagree", and 2 and 3 send MESSAGES and
        // CONTACTS; any other value, including a negative one, falls through to SETTINGS.
        switch (this.variant) {
            case 0:
                function1.invoke("agree");
                break;
            case 1:
                function1.invoke("disagree");
                break;
            case 2:
                function1.invoke(Tab.MESSAGES);
                break;
            case 3:
                function1.invoke(Tab.CONTACTS);
                break;
            default:
                function1.invoke(Tab.SETTINGS);
                break;
        }
        return unit;
    }
}
