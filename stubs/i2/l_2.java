/*
 * Part of the Compose stand-in: a ui holder under an obfuscated name; f gives its value. The
 * plain tree makes none; subclasses give f.
 */
package i2;

public abstract class l_2 {
    public abstract Object f();
}
