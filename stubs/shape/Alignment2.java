/*
 * Part of the Compose stand-in: a RoundedCornerShape under the invented name
 * shape.Alignment2. Every shape the stand-in makes is an a0.d, which implements it.
 */
package shape;

public interface Alignment2 extends shape.CornerShape {
}
