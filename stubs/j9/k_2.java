/*
 * Stand-in for okhttp3.HttpUrl.Builder under its obfuscated name j9.k_2: d parses a URL,
 * relative to a base URL or absolute when the base is null (parse), a builds the HttpUrl
 * (build). Both throw IllegalArgumentException on a malformed URL. It hands on to the real
 * builder.
 */
package j9;

import okhttp3.HttpUrl;

public final class k_2 {
    private final HttpUrl.Builder builder = new HttpUrl.Builder();

    /** The real constructor takes no argument; the int the sources pass is not used. */
    public k_2(int tag) {
    }

    public k_2 d(HttpUrl base, String input) {
        this.builder.parse$okhttp(base, input);
        return this;
    }

    public HttpUrl a() {
        return this.builder.build();
    }
}
