/*
 * Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a variable a lambda can write) under its
 * obfuscated name r8.q_2: f is the value. The constructor's int has no counterpart in the Kotlin
 * class and is not used.
 */
package r8;

public final class q_2 {
    public Object f;

    public q_2(int unused) {
    }
}
