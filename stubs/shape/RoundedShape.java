/*
 * Part of the Compose stand-in: a RoundedCornerShape under the invented name
 * shape.RoundedShape. Every shape the stand-in makes is an a0.d, which implements it.
 */
package shape;

public interface RoundedShape {
}
