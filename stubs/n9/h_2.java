/*
 * Stand-in for okhttp3.internal.connection.RealCall under its obfuscated name n9.h_2: a call of
 * one request on a client; c sends it and waits for the response (execute). It is an
 * http.call.HttpCall.
 */
package n9;

import http.request.HttpRequest;
import j9.p_2;
import j9.s_2;

public final class h_2 extends http.call.HttpCall {
    public h_2(p_2 client, HttpRequest request) {
        super(client, request);
    }

    public s_2 c() {
        return new s_2(send());
    }
}
