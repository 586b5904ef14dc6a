/*
 * Part of the Compose stand-in: PaddingValues (foundation-layout) under its obfuscated name
 * u.m0_2: the padding a component puts around its content. The padding made from four values is
 * layout.Padding; u.e0 is the padding of window insets. It extends app.layout.PaddingValues (and
 * through it the other padding names), so one padding object goes into any of them.
 */
package u;

public interface m0_2 extends app.layout.PaddingValues {
}
