/*
 * Part of the Compose stand-in: a CornerBasedShape (CircleShape) under the invented name
 * app.shape.CornerShape. Every shape the stand-in makes is an a0.d, which implements it.
 */
package app.shape;

public interface CornerShape {
}
