/*
 * Stand-in for a class under the obfuscated name androidx.compose.ui.platform.f0_2 that
 * compat.ValueHolder (type 26, below API 26) makes around itself and keeps; no member of it is
 * used.
 */
package androidx.compose.ui.platform;

public final class f0_2 {
    public final Object owner;

    public f0_2(Object owner) {
        this.owner = owner;
    }
}
