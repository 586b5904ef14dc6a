package app.call;

/** What CallManager's video capturer is feeding: the camera or the shared screen. */
public enum CaptureMode {
    CAMERA,
    SCREEN
}
