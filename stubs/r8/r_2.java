/*
 * Stand-in for kotlin.jvm.internal.Reflection under its obfuscated name r8.r_2: a is
 * getOrCreateKotlinClass, giving the class reference r8.d of a Java class.
 */
package r8;

public final class r_2 {
    private r_2() {
    }

    public static d a(Class jClass) {
        return new d(jClass);
    }
}
