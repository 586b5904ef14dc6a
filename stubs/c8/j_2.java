/*
 * Stand-in for kotlin.Unit under its obfuscated name c8.j_2: its field a is the real Unit.
 */
package c8;

import kotlin.Unit;

public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}
