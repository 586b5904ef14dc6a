/*
 * Stand-in for okhttp3.internal.connection.RealCall under the name http.call.HttpCall: a call of
 * one request on a client (client.newCall(request)); execute sends it and waits for the response.
 * An IOException passes unchecked, as in Kotlin.
 */
package http.call;

import java.io.IOException;

import http.HttpResponse;
import http.request.HttpRequest;
import okhttp3.Call;
import okhttp3.Response;

public class HttpCall {
    protected final Call call;

    public HttpCall(Call.Factory client, HttpRequest request) {
        this.call = client.newCall(request.request);
    }

    public HttpResponse execute() {
        return new HttpResponse(send());
    }

    protected final Response send() {
        try {
            return this.call.execute();
        } catch (IOException e) {
            throw HttpCall.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
