/*
 * Part of the Compose stand-in: the merged empty-marker-and-policy class under the invented
 * name app.state.ComposerEmpty (see i0.o0_2). EMPTY, Empty, INSTANCE, VALUE and empty are all
 * the composer's empty marker i0.k_2.a.
 */
package app.state;

public interface ComposerEmpty extends app.state.EmptyValue {
    i0.o0_2 EMPTY = i0.o0_2.EMPTY;
    i0.o0_2 Empty = i0.o0_2.EMPTY;
    i0.o0_2 INSTANCE = i0.o0_2.EMPTY;
    i0.o0_2 VALUE = i0.o0_2.EMPTY;
    i0.o0_2 empty = i0.o0_2.EMPTY;
}
