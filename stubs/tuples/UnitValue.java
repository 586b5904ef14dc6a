/*
 * Stand-in for kotlin.Unit under the invented name tuples.UnitValue: its field instance is the
 * real Unit.
 */
package tuples;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
