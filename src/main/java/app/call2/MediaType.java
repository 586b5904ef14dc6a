/*
 * Distinguishes audio from video media with exactly two constants.
 */
package app.call2;

public enum MediaType {
    AUDIO,
    VIDEO
}
