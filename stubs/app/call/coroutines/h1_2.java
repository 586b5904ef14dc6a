/*
 * Part of the Compose stand-in: a Compose ui value built from an app.animation.p0_2 and a float
 * (its start value) under an obfuscated name. The plain tree makes none.
 */
package app.call.coroutines;

public class h1_2 {
    public final app.animation.p0_2 owner;
    public final float value;

    public h1_2(app.animation.p0_2 owner, float value) {
        this.owner = owner;
        this.value = value;
    }
}
