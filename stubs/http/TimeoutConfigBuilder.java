/*
 * Stand-in for okhttp3.OkHttpClient.Builder under the name http.TimeoutConfigBuilder:
 * connectTimeout and readTimeout set the timeouts in seconds. It hands on to the real builder,
 * from which http.HttpClient builds the client.
 */
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class TimeoutConfigBuilder {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public TimeoutConfigBuilder connectTimeout(long seconds) {
        this.builder.connectTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    public TimeoutConfigBuilder readTimeout(long seconds) {
        this.builder.readTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }
}
