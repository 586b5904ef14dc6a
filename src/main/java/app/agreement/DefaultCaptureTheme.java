/*
 * A singleton load state used as the default capture-theme marker.
 */
package app.agreement;

public final class DefaultCaptureTheme extends ActivityLifecycleAdapter.LoadState {
    public static final DefaultCaptureTheme INSTANCE = new DefaultCaptureTheme();
}
