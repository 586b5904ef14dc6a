/*
 * Stand-in for an androidx.core class under the obfuscated name g3.k_2 that compat.ValueHolder
 * (type 26, API 26 and above) makes around itself and keeps; no member of it is used.
 */
package g3;

public final class k_2 {
    public final Object owner;

    public k_2(Object owner) {
        this.owner = owner;
    }
}
