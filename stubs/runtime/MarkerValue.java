/*
 * Part of the Compose stand-in: the merged empty-marker-and-policy class under the invented name
 * runtime.MarkerValue (see i0.o0_2), an interface that i0.o0_2 implements. STRUCTURAL_POLICY is
 * the structural equality policy i0.o0_2.j.
 */
package runtime;

public interface MarkerValue extends runtime.StateMarker {
    i0.o0_2 STRUCTURAL_POLICY = i0.o0_2.j;
}
