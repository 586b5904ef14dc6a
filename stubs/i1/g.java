/*
 * Part of the Compose stand-in: a ui node under an obfuscated name; J0 gives its value. The plain
 * tree makes none; subclasses give J0.
 */
package i1;

public abstract class g {
    public abstract Object J0();
}
