package app.risk;

/**
 * The restrictions part of a device-risk report ("restrictions" in the server's JSON): each flag
 * switches off one capability on this device. requireApproval is the server's requireApproval key
 * (login waits for an administrator).
 */
public final class RiskAction {
    public final boolean blockLogin;
    public final boolean disableSecureShare;
    public final boolean disableFileDownload;
    public final boolean disableForward;
    public final boolean requireApproval;

    public RiskAction(boolean blockLogin, boolean disableSecureShare, boolean disableFileDownload,
            boolean disableForward, boolean requireApproval) {
        this.blockLogin = blockLogin;
        this.disableSecureShare = disableSecureShare;
        this.disableFileDownload = disableFileDownload;
        this.disableForward = disableForward;
        this.requireApproval = requireApproval;
    }

    /**
     * Kotlin's default-argument form as the compiled callers left it: a flag whose bit is set in
     * defaultsMask (bit 0 blockLogin up to bit 4 requireApproval) takes its default, off; a flag
     * whose bit is clear was passed on by the caller (the emulator block, mask 30, passes
     * blockLogin on).
     */
    public RiskAction(int defaultsMask) {
        this((defaultsMask & 1) == 0, (defaultsMask & 2) == 0, (defaultsMask & 4) == 0, (defaultsMask & 8) == 0,
                (defaultsMask & 16) == 0);
    }
}
