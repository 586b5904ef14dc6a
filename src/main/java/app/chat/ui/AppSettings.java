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
}
