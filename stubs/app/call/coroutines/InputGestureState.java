/*
 * Part of the Compose stand-in: the text field's gesture state (foundation text input, a
 * library-internal class) under the invented name app.call.coroutines.InputGestureState. The
 * compiled code only hands it on to the gesture coroutine GestureJobs; no member is used.
 */
package app.call.coroutines;

public class InputGestureState {
}
