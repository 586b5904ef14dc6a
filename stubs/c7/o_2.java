/*
 * Stand-in for Gson's ObjectConstructor under the obfuscated name c7.o_2: k is construct(), a new
 * instance of the type it was made for.
 */
package c7;

public interface o_2 {
    Object k();
}
