/*
 * Stand-in for an androidx.fragment.app class under the obfuscated name k0_2: a special effect of
 * a fragment operation, whose a() ends it at once when its cancellation signal fires.
 */
package androidx.fragment.app;

public interface k0_2 {
    void a();
}
