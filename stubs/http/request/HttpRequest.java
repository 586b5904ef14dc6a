/*
 * Stand-in for okhttp3.Request under the name http.request.HttpRequest: it holds the real
 * request (which is final, so it cannot be extended), as built by http.builder.HttpRequestBuilder.
 */
package http.request;

import okhttp3.Request;

public class HttpRequest {
    public final Request request;

    public HttpRequest(Request request) {
        this.request = request;
    }
}
