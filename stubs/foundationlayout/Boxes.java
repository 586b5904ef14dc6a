/*
 * Part of the Compose stand-in: rememberBoxMeasurePolicy(alignment, propagateMinConstraints)
 * under the invented name foundationlayout.Boxes: a Box's policy.
 */
package foundationlayout;

public final class Boxes {
    private Boxes() {
    }

    public static m1.c0_2 measurePolicy(Object alignment, boolean propagateMinConstraints, Object composer) {
        return standin.compose.LayoutPolicy.BOX;
    }
}
