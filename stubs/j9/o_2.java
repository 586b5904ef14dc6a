/*
 * Stand-in for okhttp3.OkHttpClient.Builder under its obfuscated name j9.o_2: a and b set the
 * connect and read timeouts in seconds. It hands on to the real builder.
 */
package j9;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class o_2 {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public final o_2 a(long seconds) {
        this.builder.connectTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    public final o_2 b(long seconds) {
        this.builder.readTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }
}
