/*
 * Stand-in for okhttp3.OkHttpClient under the name http.client.HttpClient: the client seen as the
 * factory of calls it is (okhttp3.Call.Factory). http.HttpClient, the real client, implements it.
 */
package http.client;

import okhttp3.Call;

public interface HttpClient extends Call.Factory {
}
