/*
 * Stand-in for kotlin.Unit under the invented name base.UnitValue: its field INSTANCE is the real
 * Unit.
 */
package base;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
