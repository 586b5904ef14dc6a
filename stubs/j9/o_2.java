/*
 * Stand-in for okhttp3.OkHttpClient.Builder under its obfuscated name j9.o_2: a and b set the
 * connect and read timeouts in seconds, r is the write timeout in milliseconds (the builder's
 * writeTimeout field, set directly; it starts at the real builder's default). It is the same
 * builder as http.TimeoutConfigBuilder; j9.p_2 applies r when it builds the client.
 */
package j9;

import http.TimeoutConfigBuilder;

public final class o_2 extends TimeoutConfigBuilder {
    public int r = this.builder.getWriteTimeout$okhttp();

    public final o_2 a(long seconds) {
        connectTimeout(seconds);
        return this;
    }

    public final o_2 b(long seconds) {
        readTimeout(seconds);
        return this;
    }
}
