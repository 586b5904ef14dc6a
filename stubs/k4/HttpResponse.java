/*
 * Stand-in for the HTTP response of Google datatransport's CctTransportBackend
 * (CctTransportBackend.HttpResponse, obfuscated package k4): the status code, the address of a
 * redirect (or null) and the time the server asks to wait before the next request.
 */
package k4;

import java.net.URL;

public final class HttpResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
