/*
 * Stand-in for a library interface under the obfuscated name a6.a_2 that the merged holder
 * compat.ValueHolder implements; none of its members is called under this name, so it declares
 * none.
 */
package a6;

public interface a_2 {
}
