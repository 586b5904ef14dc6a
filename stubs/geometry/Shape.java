/*
 * Part of the Compose stand-in: ui-graphics' Shape under the invented name geometry.Shape, one
 * more name of a shape (every shape the stand-in makes is an a0.d).
 */
package geometry;

public interface Shape {
}
