/*
 * Stand-in for Compose ui's Constraints table MinHeightOffsets under the invented name
 * app.constraints.BitShifts: the bit where minHeight starts in a packed Constraints long, by the
 * focus code (0: 16-bit, 1: 18-bit, 2: 15-bit, 3: 13-bit width fields): 2 + the width field size.
 */
package app.constraints;

public final class BitShifts {
    public static final int[] shifts = {18, 20, 17, 15};

    private BitShifts() {
    }
}
