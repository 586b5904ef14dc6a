/*
 * Runs one of two actions when invoked, chosen by which constructor built it. State 0 makes a
 * temporary .mp4 file, stores its content Uri in videoUri and launches a video capture intent
 * through cameraLauncher. State 1 checks media read permissions for the running Android version
 * and either records the grant or asks for what is missing. Any Throwable from either path,
 * including an IOException from createTempFile, is rethrown unchecked through sneakyThrow.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.UUID;

import app.chat.ui.ChatScreenKt;

public final class MediaAccessRequest implements q8.a_2 {
    public final int state;
    public final Context context;
    public final b.i_2 cameraLauncher;
    public final b.i_2 errorCallback;
    public final i0.t0_2 permissionGranted;
    public final i0.t0_2 videoUri;

    // State 0: records a video into a temporary file through the camera app.
    public MediaAccessRequest(i0.t0_2 permissionGranted, Context context, b.i_2 cameraLauncher, b.i_2 errorCallback, i0.t0_2 videoUri) {
        this.state = 0;
        this.permissionGranted = permissionGranted;
        this.context = context;
        this.cameraLauncher = cameraLauncher;
        this.errorCallback = errorCallback;
        this.videoUri = videoUri;
    }

    // State 1: checks the media read permissions and requests them when missing.
    public MediaAccessRequest(Context context, b.i_2 cameraLauncher, b.i_2 errorCallback, i0.t0_2 permissionGranted, i0.t0_2 videoUri) {
        this.state = 1;
        this.context = context;
        this.cameraLauncher = cameraLauncher;
        this.errorCallback = errorCallback;
        this.permissionGranted = permissionGranted;
        this.videoUri = videoUri;
    }

    @Override
    public final Object f() {
        try {
            switch (this.state) {
                case 0: {
                    b.i_2 launcher = this.cameraLauncher;
                    // Written before anything else, so the flag is already false even if file
                    // creation then throws.
                    ChatScreenKt.writeBooleanState(this.permissionGranted, false);
                    // The UUID gives each prefix a distinct value; createTempFile places the file
                    // in the default temporary directory.
                    File videoFile = File.createTempFile("video_" + UUID.randomUUID(), ".mp4");
                    Uri uri = FileProvider.b(this.context, videoFile);
                    // Stored before launching, so anything reading videoUri after the capture
                    // finds this Uri.
                    this.videoUri.setValue(uri);

                    Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                    // output is the MediaStore extra that names the file to write, the limit is 60
                    // seconds, quality 0 is the low setting of that extra, and flag 2 is
                    // Intent.FLAG_GRANT_WRITE_URI_PERMISSION, which lets the capture app write to
                    // the Uri.
                    intent.putExtra("output", uri);
                    intent.putExtra("android.intent.extra.durationLimit", 60);
                    intent.putExtra("android.intent.extra.videoQuality", 0);
                    intent.addFlags(2);

                    try {
                        launcher.a(intent);
                    } catch (Exception e) {
                        // Only a failed launch lands here; the Uri goes to errorCallback, and
                        // videoUri keeps it.
                        this.errorCallback.a(uri);
                    }
                    return c8.j_2.a;
                }

                default: {
                    int sdkVersion = Build.VERSION.SDK_INT;
                    Context context = this.context;
                    boolean granted;
                    // From API 33 on, both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must return 0
                    // for the check to pass.
                    if (sdkVersion >= 33) {
                        boolean imagesGranted = o5.d0_2.a(context, "android.permission.READ_MEDIA_IMAGES") == 0;
                        boolean videoGranted = o5.d0_2.a(context, "android.permission.READ_MEDIA_VIDEO") == 0;
                        granted = imagesGranted && videoGranted;
                    } else {
                        granted = o5.d0_2.a(context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                    }

                    if (granted) {
                        this.permissionGranted.setValue(Boolean.TRUE);
                        this.videoUri.setValue(Boolean.FALSE);
                        return c8.j_2.a;
                    }

                    // Newer versions send both permissions as one array through cameraLauncher;
                    // older ones send one string through errorCallback.
                    if (sdkVersion >= 33) {
                        String[] permissions = {"android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_VIDEO"};
                        this.cameraLauncher.a(permissions);
                    } else {
                        this.errorCallback.a("android.permission.READ_EXTERNAL_STORAGE");
                    }

                    // Set to false on both request paths and on the granted path; in this state
                    // the field holds a Boolean, not a Uri.
                    this.videoUri.setValue(Boolean.FALSE);
                    return c8.j_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
