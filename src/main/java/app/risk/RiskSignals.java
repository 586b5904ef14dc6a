package app.risk;

/**
 * The risk signals a device reports ("riskSignals" in the report's JSON).
 */
public final class RiskSignals {
    public final boolean isEmulator;
    public final boolean isScreenRecording;
    public final boolean developerOptionsEnabled;
    public final boolean usbDebuggingEnabled;
    public final boolean shellProtectionEnabled;
    public final boolean screenProtectionEnabled;
    public final boolean recentScreenshotDetected;
    public final boolean isFirstSeenDevice;

    public RiskSignals(boolean isEmulator, boolean isScreenRecording, boolean developerOptionsEnabled,
            boolean usbDebuggingEnabled, boolean shellProtectionEnabled, boolean screenProtectionEnabled,
            boolean recentScreenshotDetected, boolean isFirstSeenDevice) {
        this.isEmulator = isEmulator;
        this.isScreenRecording = isScreenRecording;
        this.developerOptionsEnabled = developerOptionsEnabled;
        this.usbDebuggingEnabled = usbDebuggingEnabled;
        this.shellProtectionEnabled = shellProtectionEnabled;
        this.screenProtectionEnabled = screenProtectionEnabled;
        this.recentScreenshotDetected = recentScreenshotDetected;
        this.isFirstSeenDevice = isFirstSeenDevice;
    }
}
