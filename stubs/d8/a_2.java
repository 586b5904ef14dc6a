/*
 * Stand-in for a one-argument function type under the obfuscated name d8.a_2: callers hold a
 * callback of this type and call it as I(value), the way q8.c_2 (kotlin.jvm.functions.Function1)
 * is called. It extends q8.c_2, so a value of it is a Function1 as well.
 */
package d8;

public interface a_2 extends q8.c_2 {
}
