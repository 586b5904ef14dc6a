/*
 * Part of the Compose stand-in: FlingBehavior (foundation gestures) under the invented name
 * app.gestures.FlingBehavior: how a scrollable list keeps moving after the finger lets go. The
 * plain tree has no viewport and no pointer input, so a fling behaviour is only passed along.
 */
package app.gestures;

public interface FlingBehavior {
}
