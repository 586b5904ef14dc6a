/*
 * Stand-in for Google datatransport's com.google.android.datatransport.cct.internal
 * .NetworkConnectionInfo (obfuscated package l4): the network type and mobile subtype an event was
 * logged on (either may be null).
 */
package l4;

public final class NetworkConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
