/*
 * Stand-in for okhttp3.OkHttpClient under its obfuscated name j9.p_2: the real client, built from
 * the j9.o_2 builder with its write timeout r. It is an http.HttpClient, so it goes wherever the
 * sources name the client http.HttpClient or http.client.HttpClient.
 */
package j9;

import java.util.concurrent.TimeUnit;

public class p_2 extends http.HttpClient {
    public p_2(o_2 config) {
        super(withWriteTimeout(config));
    }

    private static o_2 withWriteTimeout(o_2 config) {
        config.builder.writeTimeout(config.r, TimeUnit.MILLISECONDS);
        return config;
    }
}
