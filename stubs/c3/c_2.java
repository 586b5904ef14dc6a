/*
 * Stand-in for okhttp3.Request.Builder under its obfuscated name c3.c_2: h sets the address
 * (url), f the HTTP method and body (method), d builds the request (build). It is an
 * http.builder.HttpRequestBuilder, which hands on to the real builder.
 */
package c3;

import okhttp3.RequestBody;

public class c_2 extends http.builder.HttpRequestBuilder {
    /** url(url). */
    public c_2 h(String url) {
        url(url);
        return this;
    }

    /** method(method, body). */
    public c_2 f(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    /** build(). */
    public b5.c_2 d() {
        return new b5.c_2(this.builder.build());
    }
}
