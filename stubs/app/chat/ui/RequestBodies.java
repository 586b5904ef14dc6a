/*
 * Stand-in for okhttp3.RequestBody.Companion.create(String, MediaType) (String.toRequestBody)
 * under the invented name app.chat.ui.RequestBodies; it hands on to the real function.
 */
package app.chat.ui;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodies {
    private RequestBodies() {
    }

    public static RequestBody create(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }
}
