/*
 * Part of the Compose stand-in: a RoundedCornerShape under the invented name
 * app.shape.RoundedShape. Every shape the stand-in makes is an a0.d, which implements it.
 */
package app.shape;

public interface RoundedShape extends app.shape.Shape {
}
