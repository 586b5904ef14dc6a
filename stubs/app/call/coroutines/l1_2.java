/*
 * Part of the Compose stand-in: a Compose holder under an obfuscated name whose c() gives its
 * current value. The plain tree makes none; subclasses give c.
 */
package app.call.coroutines;

public abstract class l1_2 {
    public abstract Object c();
}
