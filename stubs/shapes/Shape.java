/*
 * Part of the Compose stand-in: a Shape (androidx.compose.ui.graphics.Shape) under the invented name
 * shapes.Shape. Every shape the stand-in makes is an a0.d, which implements it.
 */
package shapes;

public interface Shape {
}
