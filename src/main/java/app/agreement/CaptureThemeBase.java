package app.agreement;

/**
 * Common base of the background load states: DefaultCaptureTheme (nothing loaded yet),
 * LoadSuccess (the bitmap) and LoadFailure (the message). It adds no members of its own.
 */
public abstract class CaptureThemeBase {
}
