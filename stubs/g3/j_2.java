/*
 * Stand-in for an androidx.core class under the obfuscated name g3.j_2, named only as the result
 * type of compat.ValueHolder's getPlaceholder and getFallback (which give null); no member of it
 * is used.
 */
package g3;

public final class j_2 {
}
