/*
 * Stand-in for the app's own server (not in the repo): the server's log. Every line goes to
 * standard output with a time stamp; the verification codes are written here and nowhere else.
 */
package server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class Log {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

    private Log() {
    }

    public static synchronized void info(String text) {
        System.out.println(LocalDateTime.now().format(TIME) + " [server] " + text);
        System.out.flush();
    }
}
