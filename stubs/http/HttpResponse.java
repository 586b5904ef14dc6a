/*
 * Stand-in for okhttp3.Response under the name http.HttpResponse: an http.client.HttpResponse
 * that also tells whether the status code is 2xx (isSuccessful).
 */
package http;

import okhttp3.Response;

public class HttpResponse extends http.client.HttpResponse {
    public HttpResponse(Response response) {
        super(response);
    }

    public boolean isSuccessful() {
        return this.response.isSuccessful();
    }
}
