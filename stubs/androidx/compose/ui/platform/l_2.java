/*
 * Part of the Compose stand-in: a class of API-level helpers under the obfuscated name l_2 (calls
 * to Android methods newer than the minimum API, moved out by the compiler): s is
 * AudioManager.setCommunicationDevice (API 31); e makes a ContentInfo.Builder from a clip and a
 * source, u, v and w set its flags, link Uri and extras (API 31). They are Android's own calls.
 */
package androidx.compose.ui.platform;

import android.content.ClipData;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class l_2 {
    private l_2() {
    }

    public static boolean s(AudioManager audioManager, AudioDeviceInfo device) {
        return audioManager.setCommunicationDevice(device);
    }

    public static ContentInfo.Builder e(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void u(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void v(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void w(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
