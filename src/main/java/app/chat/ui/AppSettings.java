package app.chat.ui;

import http.client.HttpClient;

/**
 * The app's settings holder as the settings screens read it: the HTTP client for the server's
 * REST endpoints (the registration-mode query reads it) and the server's base address.
 */
public final class AppSettings {
    public final HttpClient httpClient;
    public final String baseUrl;

    public AppSettings(HttpClient httpClient, String baseUrl) {
        this.httpClient = httpClient;
        this.baseUrl = baseUrl;
    }

    // verification
    /**
     * The server's HTTP base for the auth endpoints (send-verification-code, registration-mode):
     * the address as the other REST callers normalise it (ws:// becomes http://, no trailing
     * slash, port 8080 when none is given).
     */
    public static String normalizeBaseUrl(String baseUrl) {
        return app.meeting.LegalPolicyStore.normalizeBaseUrl(baseUrl);
    }

    public static String normalizeUrl(String baseUrl) {
        return normalizeBaseUrl(baseUrl);
    }
}
