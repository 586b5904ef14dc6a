/*
 * Stand-in for the send step of Google datatransport's CctTransportBackend (the function it
 * passes to its retry loop: POST one batch to the endpoint and read the answer), under the name
 * i.ActionCallback. Only kind 11 is constructed. This build has no event encoder for the batch,
 * so send reports an IOException, which the uploader treats as a transient failure.
 */
package i;

import java.io.IOException;

import app.compat.AppContext;
import k4.CctTransportBackend;
import k4.HttpResponse;

public final class ActionCallback {
    public final int kind;
    public final CctTransportBackend backend;

    public ActionCallback(int kind, CctTransportBackend backend) {
        this.kind = kind;
        this.backend = backend;
    }

    public HttpResponse send(AppContext request) throws IOException {
        throw new IOException("event upload to " + request.url + " is not available");
    }
}
