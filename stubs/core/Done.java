/*
 * Stand-in for kotlin.Unit under the invented name core.Done: its field INSTANCE is the real Unit.
 */
package core;

import kotlin.Unit;

public final class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Done() {
    }
}
