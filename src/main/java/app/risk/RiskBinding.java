package app.risk;

/**
 * The device-binding part of a device-risk decision ("bindingDecision" in the server's JSON): the
 * binding mode ("off" when absent), the user the device is bound to and the fingerprint of the
 * bound device.
 */
public final class RiskBinding {
    public final String mode;
    public final String boundUserId;
    public final String boundDeviceFingerprint;

    public RiskBinding(String mode, String boundUserId, String boundDeviceFingerprint) {
        this.mode = mode;
        this.boundUserId = boundUserId;
        this.boundDeviceFingerprint = boundDeviceFingerprint;
    }
}
