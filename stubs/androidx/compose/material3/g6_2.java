/*
 * Part of the Compose stand-in: material3's Typography under the obfuscated name g6_2. The app
 * sets three of its fifteen styles (the constructor's mask 15807 leaves the others at their
 * defaults): titleLarge, bodyLarge and labelSmall, each a u1.x_2 TextStyle. The styles are kept;
 * the stand-in's Text draws nothing with them.
 */
package androidx.compose.material3;

public final class g6_2 {
    public final u1.x_2 titleLarge;
    public final u1.x_2 bodyLarge;
    public final u1.x_2 labelSmall;

    public g6_2(u1.x_2 titleLarge, u1.x_2 bodyLarge, u1.x_2 labelSmall, int defaults) {
        this.titleLarge = titleLarge;
        this.bodyLarge = bodyLarge;
        this.labelSmall = labelSmall;
    }
}
