package collections;

/**
 * A test on one collection element (returns Boolean), the delegate of DelegatingPredicate kind 1.
 * Nothing in the first commit builds one, so its body is not known; it is a Function1 (q8.c_2),
 * called through invoke.
 */
public interface ElementPredicate extends q8.c_2 {
}
