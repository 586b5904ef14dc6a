/*
 * Part of the Compose stand-in: SubcomposeLayoutState (ui layout) under an obfuscated name; a()
 * gives its state (m1.z). The plain tree makes none; subclasses give a.
 */
package m1;

public abstract class r0_2 {
    public abstract z a();
}
