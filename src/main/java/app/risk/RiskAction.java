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
}
