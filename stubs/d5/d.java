/*
 * Stand-in for Play services' client of a bound service under the obfuscated name d5.d: q is
 * getService(), the connected service's proxy (d5.a_2).
 */
package d5;

public interface d {
    Object q();
}
