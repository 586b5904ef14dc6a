/*
 * Part of the Compose stand-in: ProvidableModifierLocal (ui, what modifierLocalOf(defaultFactory)
 * makes) under its obfuscated name n1.g: a key under which a modifier node provides a value to the
 * nodes below it; defaultFactory gives the value where no node provides one. The real class is
 * final, so this is a class of its own.
 */
package n1;

import kotlin.jvm.functions.Function0;

public final class g {
    public final Function0 defaultFactory;

    public g(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
