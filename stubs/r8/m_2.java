/*
 * Stand-in for kotlin.jvm.internal.Ref.BooleanRef (a boolean a lambda can write) under its
 * obfuscated name r8.m_2: f is the value.
 */
package r8;

public class m_2 {
    public boolean f;
}
