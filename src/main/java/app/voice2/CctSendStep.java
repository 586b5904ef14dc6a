package app.voice2;

import java.io.IOException;

import app.compat.AppContext;
import k4.CctTransportBackend;
import k4.HttpResponse;

/**
 * The send step of the CCT backend (POST one batch to the endpoint and read the answer). Only kind 11 is constructed. This build has no event encoder for the batch, so send
 * reports an IOException, which the uploader treats as a transient failure.
 */
public final class CctSendStep {
    public final int kind;
    public final CctTransportBackend backend;

    public CctSendStep(int kind, CctTransportBackend backend) {
        this.kind = kind;
        this.backend = backend;
    }

    public HttpResponse send(AppContext request) throws IOException {
        throw new IOException("event upload to " + request.url + " is not available");
    }
}
