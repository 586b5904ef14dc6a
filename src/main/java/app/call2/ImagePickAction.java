/*
 * Opens an image picker when the storage read permission for the running Android version is
 * granted; otherwise it requests that permission through the second launcher. API 33 and above
 * check READ_MEDIA_IMAGES, and older versions check READ_EXTERNAL_STORAGE. Each launcher receives
 * one string: the image MIME filter or the permission name.
 */
package app.call2;

import android.content.Context;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImagePickAction implements q8.a_2 {
    public final int kind;
    public final Context context;
    public final b.i_2 pickImageLauncher;
    public final b.i_2 permissionLauncher;

    public ImagePickAction(Context context, b.i_2 pickImageLauncher, b.i_2 permissionLauncher, int flagBits) {
        this.kind = flagBits;
        this.context = context;
        this.pickImageLauncher = pickImageLauncher;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            // If the check or the launch throws an Exception, kind 0 prints the trace and tries
            // the picker once more. A second failure is also caught, so no Exception escapes f on
            // this path.
            case 0:
                b.i_2 imageCallback = this.pickImageLauncher;
                try {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Context context = this.context;
                    b.i_2 imageCallback2 = this.permissionLauncher;
                    if (sdkInt >= 33) {
                        // Only a result of 0 counts as granted. Any other value requests the
                        // permission instead of opening the picker.
                        if (o5.d0_2.a(context, "android.permission.READ_MEDIA_IMAGES") == 0) {
                            imageCallback.a("image/*");
                        } else {
                            imageCallback2.a("android.permission.READ_MEDIA_IMAGES");
                        }
                    } else if (o5.d0_2.a(context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                        imageCallback.a("image/*");
                    } else {
                        imageCallback2.a("android.permission.READ_EXTERNAL_STORAGE");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        imageCallback.a("image/*");
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            // Other kinds run the same check with no catch, so failures propagate to the caller.
            default:
                String str = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
                if (o5.d0_2.a(this.context, str) == 0) {
                    this.pickImageLauncher.a("image/*");
                } else {
                    this.permissionLauncher.a(str);
                }
                return Unit.INSTANCE;
        }
    }
}
