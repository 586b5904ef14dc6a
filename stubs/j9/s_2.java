/*
 * Stand-in for okhttp3.Response under its obfuscated name j9.s_2: i is the status code, l the
 * body (a j9.u_2 over the real one, or null), f tells whether the code is 2xx (isSuccessful). It
 * is an http.HttpResponse, so close closes the real response.
 */
package j9;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class s_2 extends http.HttpResponse {
    public final int i;
    public final u_2 l;

    public s_2(Response response) {
        super(response);
        this.i = response.code();
        ResponseBody body = response.body();
        this.l = body == null ? null : new u_2(body);
    }

    public boolean f() {
        return isSuccessful();
    }
}
