/*
 * Lists the audio outputs a call can use, including a muted route.
 */
package app.call;

public enum AudioRoute {
    EARPIECE,
    SPEAKER,
    HEADSET,
    MUTE
}
