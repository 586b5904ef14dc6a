/*
 * Stand-in for okhttp3.internal.Util.checkDuration under its obfuscated name k9.b_2: b checks a
 * timeout given in seconds and returns it in milliseconds. It hands on to the real function.
 */
package k9;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class b_2 {
    private b_2() {
    }

    public static int b(long seconds) {
        return Util.checkDuration("timeout", seconds, TimeUnit.SECONDS);
    }
}
