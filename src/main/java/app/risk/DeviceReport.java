package app.risk;

/**
 * One device-risk report as sent to the server: user, client and install ids, the device
 * fingerprint, the device description, the risk signals and the time of the report (ms).
 */
public final class DeviceReport {
    public final String userId;
    public final String clientId;
    public final String installId;
    public final String deviceFingerprint;
    public final DeviceInfo deviceInfo;
    public final RiskSignals riskSignals;
    public final long reportedAt;

    public DeviceReport(String userId, String clientId, String installId, String deviceFingerprint,
            DeviceInfo deviceInfo, RiskSignals riskSignals, long reportedAt) {
        this.userId = userId;
        this.clientId = clientId;
        this.installId = installId;
        this.deviceFingerprint = deviceFingerprint;
        this.deviceInfo = deviceInfo;
        this.riskSignals = riskSignals;
        this.reportedAt = reportedAt;
    }
}
