/*
 * Stand-in for okhttp3.Request under its obfuscated name b5.c_2, as c3.c_2 (Request.Builder)
 * builds it. It is an http.request.HttpRequest, so it goes to the call classes that send one.
 */
package b5;

import okhttp3.Request;

public class c_2 extends http.request.HttpRequest {
    public c_2(Request request) {
        super(request);
    }
}
