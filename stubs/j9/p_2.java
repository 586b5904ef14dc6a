/*
 * Stand-in for okhttp3.OkHttpClient under its obfuscated name j9.p_2: the real client, built from
 * the j9.o_2 builder.
 */
package j9;

import okhttp3.OkHttpClient;

public class p_2 extends OkHttpClient {
    public p_2(o_2 config) {
        super(config.builder);
    }
}
