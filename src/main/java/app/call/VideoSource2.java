/*
 * Lists the two video sources, CAMERA and SCREEN.
 */
package app.call;

public enum VideoSource2 {
    CAMERA,
    SCREEN
}
