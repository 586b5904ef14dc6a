/*
 * Stand-in for Google datatransport's com.google.android.datatransport.cct.CCTDestination
 * (obfuscated package k4): the endpoint and optional API key that a transport context's extras
 * carry. fromByteArray reads extras of the form "1$" + endPoint + "\" + apiKey (UTF-8; an empty key
 * gives null) and throws IllegalArgumentException for anything else.
 */
package k4;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class CCTDestination {
    private static final String EXTRAS_VERSION_MARKER = "1$";
    private static final String EXTRAS_DELIMITER = "\\";

    public final String endPoint;
    public final String apiKey;

    public CCTDestination(String endPoint, String apiKey) {
        this.endPoint = endPoint;
        this.apiKey = apiKey;
    }

    public static CCTDestination fromByteArray(byte[] extras) {
        String text = new String(extras, StandardCharsets.UTF_8);
        if (!text.startsWith(EXTRAS_VERSION_MARKER)) {
            throw new IllegalArgumentException("Version marker missing from extras");
        }
        String[] fields = text.substring(EXTRAS_VERSION_MARKER.length()).split(Pattern.quote(EXTRAS_DELIMITER), -1);
        if (fields.length != 2) {
            throw new IllegalArgumentException("Extra is not a valid encoded LegacyFlgDestination");
        }
        if (fields[0].isEmpty()) {
            throw new IllegalArgumentException("Missing endpoint in CCTDestination extras");
        }
        return new CCTDestination(fields[0], fields[1].isEmpty() ? null : fields[1]);
    }
}
