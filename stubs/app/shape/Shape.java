/*
 * Part of the Compose stand-in: a Shape (androidx.compose.ui.graphics.Shape) under the invented name
 * app.shape.Shape. Every shape the stand-in makes is an a0.d, which implements it.
 */
package app.shape;

public interface Shape {
}
