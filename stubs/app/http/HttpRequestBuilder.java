/*
 * Stand-in for okhttp3.Request.Builder's state (url, method, headers builder, body, tags) under
 * the invented name app.http.HttpRequestBuilder, as Request.newBuilder fills it. The flag is the
 * constructor argument of the decompiled call; it is not kept.
 */
package app.http;

public class HttpRequestBuilder {
    public Object url;
    public Object method;
    public Object headers;
    public Object tag;
    public Object tags;

    public HttpRequestBuilder(boolean unused) {
    }
}
