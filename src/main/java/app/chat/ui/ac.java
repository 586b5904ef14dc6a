package app.chat.ui;

import android.net.Uri;

import app.call.DeepLinkData;

/**
 * Reads the deep link the activity was started with (MainActivity's intent data, AppActions
 * kind 1). The caller only reads friendId: a link naming a friend opens that chat. The action is
 * the link's host; a link without a host is no deep link of the app and gives null, and a link
 * without a friendId query parameter gives a DeepLinkData whose friendId is null.
 */
public final class ac {
    private ac() {
    }

    public static DeepLinkData a(Uri uri) {
        String action = uri.getHost();
        if (action == null) {
            return null;
        }
        return new DeepLinkData(action, uri.getQueryParameter("friendId"));
    }
}
