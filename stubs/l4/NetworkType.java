/*
 * Stand-in for Google datatransport's NetworkConnectionInfo.NetworkType
 * (com.google.android.datatransport.cct.internal, obfuscated package l4): the connection types of
 * android.net.ConnectivityManager (TYPE_MOBILE 0, TYPE_WIFI 1, ...; NONE -1). valueMap finds the
 * constant for a type number.
 */
package l4;

import android.util.SparseArray;

public enum NetworkType {
    MOBILE(0),
    WIFI(1),
    MOBILE_MMS(2),
    MOBILE_SUPL(3),
    MOBILE_DUN(4),
    MOBILE_HIPRI(5),
    WIMAX(6),
    BLUETOOTH(7),
    DUMMY(8),
    ETHERNET(9),
    MOBILE_FOTA(10),
    MOBILE_IMS(11),
    MOBILE_CBS(12),
    WIFI_P2P(13),
    MOBILE_IA(14),
    MOBILE_EMERGENCY(15),
    PROXY(16),
    VPN(17),
    NONE(-1);

    public static final SparseArray<NetworkType> valueMap = new SparseArray<>();

    static {
        for (NetworkType type : values()) {
            valueMap.put(type.value, type);
        }
    }

    public final int value;

    NetworkType(int value) {
        this.value = value;
    }
}
