/*
 * Stand-in for kotlin.jvm.internal.Ref.LongRef (a long a lambda can write) under its obfuscated
 * name r8.p_2: f is the value.
 */
package r8;

public final class p_2 {
    public long f;
}
