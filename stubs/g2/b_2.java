/*
 * Part of the Compose stand-in: ui-unit's Density under the obfuscated name g2.b_2: the pixels
 * per dp of the screen (what LocalDensity provides).
 */
package g2;

public interface b_2 {
    float getDensity();
}
