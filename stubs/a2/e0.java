/*
 * Part of the Compose stand-in: ui's TextInputCommand (the commands the Android text input
 * service queues for its view: StartInput, StopInput, ShowKeyboard, HideKeyboard) under the
 * obfuscated name a2.e0.
 */
package a2;

public enum e0 {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
