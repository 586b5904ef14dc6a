/*
 * Stand-in for Google datatransport's NetworkConnectionInfo.MobileSubtype
 * (com.google.android.datatransport.cct.internal, obfuscated package l4): the mobile network types
 * of android.telephony.TelephonyManager (NETWORK_TYPE_GPRS 1, ... NETWORK_TYPE_LTE_CA 19) and
 * COMBINED 100. valueMap finds the constant for a type number (COMBINED is not in it).
 */
package l4;

import android.util.SparseArray;

public enum MobileSubtype {
    UNKNOWN_MOBILE_SUBTYPE(0),
    GPRS(1),
    EDGE(2),
    UMTS(3),
    CDMA(4),
    EVDO_0(5),
    EVDO_A(6),
    RTT(7),
    HSDPA(8),
    HSUPA(9),
    HSPA(10),
    IDEN(11),
    EVDO_B(12),
    LTE(13),
    EHRPD(14),
    HSPAP(15),
    GSM(16),
    TD_SCDMA(17),
    IWLAN(18),
    LTE_CA(19),
    COMBINED(100);

    public static final SparseArray<MobileSubtype> valueMap = new SparseArray<>();

    static {
        for (MobileSubtype subtype : values()) {
            if (subtype != COMBINED) {
                valueMap.put(subtype.value, subtype);
            }
        }
    }

    public final int value;

    MobileSubtype(int value) {
        this.value = value;
    }
}
