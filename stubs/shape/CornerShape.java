/*
 * Part of the Compose stand-in: a CornerBasedShape under the invented name
 * shape.CornerShape. Every shape the stand-in makes is an a0.d, which implements it.
 */
package shape;

public interface CornerShape {
}
