/*
 * Stand-in for okhttp3.Response under the name http.client.HttpResponse: it holds the real
 * response (which is final, so it cannot be extended); body is its body, or null, and close
 * closes it.
 */
package http.client;

import java.io.Closeable;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpResponse implements Closeable {
    protected final Response response;
    public final ResponseBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.body = response.body();
    }

    @Override
    public void close() {
        this.response.close();
    }
}
