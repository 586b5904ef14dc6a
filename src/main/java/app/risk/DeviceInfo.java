package app.risk;

/**
 * The device description in a device-risk report: the ids of the user, client and install, the
 * device fingerprint, and the OS, model, screen resolution and Android id ("deviceInfo" in the
 * report's JSON holds the last four).
 */
public final class DeviceInfo {
    public final String userId;
    public final String clientId;
    public final String installId;
    public final String deviceFingerprint;
    public final String os;
    public final String model;
    public final String resolution;
    public final String androidId;

    public DeviceInfo(String userId, String clientId, String installId, String deviceFingerprint, String os,
            String model, String resolution, String androidId) {
        this.userId = userId;
        this.clientId = clientId;
        this.installId = installId;
        this.deviceFingerprint = deviceFingerprint;
        this.os = os;
        this.model = model;
        this.resolution = resolution;
        this.androidId = androidId;
    }
}
