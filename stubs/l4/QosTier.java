/*
 * Stand-in for Google datatransport's com.google.android.datatransport.cct.internal.QosTier
 * (obfuscated package l4): the quality-of-service tier of a log request. The first commit uses
 * only DEFAULT.
 */
package l4;

public enum QosTier {
    DEFAULT
}
