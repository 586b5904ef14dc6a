/*
 * Stand-in for okhttp3.Request.Builder under the name http.builder.HttpRequestBuilder: url sets
 * the address, method the HTTP method and body, build makes the request. It hands on to the real
 * builder.
 */
package http.builder;

import http.request.HttpRequest;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpRequestBuilder {
    public final Request.Builder builder = new Request.Builder();

    public HttpRequestBuilder url(String url) {
        this.builder.url(url);
        return this;
    }

    public HttpRequestBuilder method(String method, RequestBody body) {
        this.builder.method(method, body);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(this.builder.build());
    }
}
