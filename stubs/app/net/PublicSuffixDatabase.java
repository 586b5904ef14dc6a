/*
 * Stand-in for okhttp3.internal.publicsuffix.PublicSuffixDatabase's WILDCARD_LABEL (the label
 * "*", private in the real class) under the name app.net.PublicSuffixDatabase.e.
 */
package app.net;

public final class PublicSuffixDatabase {
    public static final byte[] e = {'*'};

    private PublicSuffixDatabase() {
    }
}
