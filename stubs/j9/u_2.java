/*
 * Stand-in for okhttp3.ResponseBody under its obfuscated name j9.u_2: a ResponseBody over the
 * real body of a response, whose string() is written l.
 */
package j9;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class u_2 extends ResponseBody {
    private final ResponseBody body;

    public u_2(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public long contentLength() {
        return this.body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return this.body.source();
    }

    /** string(); an IOException passes unchecked, as in Kotlin. */
    public String l() {
        try {
            return string();
        } catch (IOException e) {
            throw u_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
