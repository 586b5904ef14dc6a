/*
 * Stand-in for kotlin.jvm.internal.ClassReference (the KClass of a Java class) under its
 * obfuscated name r8.d: a is the Java class (jClass), which is what `.java` on it reads.
 */
package r8;

public final class d {
    public final Class a;

    public d(Class jClass) {
        this.a = jClass;
    }
}
