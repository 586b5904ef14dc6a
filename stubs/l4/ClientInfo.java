/*
 * Stand-in for Google datatransport's com.google.android.datatransport.cct.internal.ClientInfo
 * (obfuscated package l4): the client of a log request, an Android firmware client described by
 * its AndroidClientInfo.
 */
package l4;

public final class ClientInfo {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }
}
