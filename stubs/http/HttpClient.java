/*
 * Stand-in for okhttp3.OkHttpClient under the name http.HttpClient: the real client, built from
 * an http.TimeoutConfigBuilder. It is also an http.client.HttpClient, the other name
 * the sources give the same client.
 */
package http;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient implements http.client.HttpClient {
    public HttpClient(TimeoutConfigBuilder config) {
        super(config.builder);
    }
}
