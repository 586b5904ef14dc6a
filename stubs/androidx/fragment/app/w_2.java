/*
 * Stand-in for the androidx.activity.result.contract.ActivityResultContracts classes that R8
 * merged into one class under the obfuscated name androidx.fragment.app.w_2 (the int says which
 * contract it is; the boolean of the two-argument constructor only tells merged constructors
 * apart and changes nothing):
 * - 2 GetContent: a MIME type in, the picked content's Uri out (null when cancelled);
 * - 5 RequestPermission: a permission name in, whether it was granted out; a permission already
 *   held is granted at once, without a request;
 * - 7 TakePicture: the Uri to save the picture to in, whether a picture was saved out.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class w_2 extends ActivityResultContract<Object, Object> {
    private final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }

    public w_2(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (this.kind) {
            case 2:
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
            case 5:
                return new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                        .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, new String[]{(String) input});
            case 7:
                return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input);
            default:
                throw unknownKind();
        }
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        switch (this.kind) {
            case 2:
            case 7:
                return null;
            case 5:
                if (context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
                    return new SynchronousResult<>(Boolean.TRUE);
                }
                return null;
            default:
                throw unknownKind();
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (this.kind) {
            case 2:
                return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
            case 5: {
                if (intent == null || resultCode != Activity.RESULT_OK) {
                    return Boolean.FALSE;
                }
                int[] grantResults = intent.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
                if (grantResults == null) {
                    return Boolean.FALSE;
                }
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 7:
                return resultCode == Activity.RESULT_OK;
            default:
                throw unknownKind();
        }
    }

    private IllegalStateException unknownKind() {
        return new IllegalStateException("androidx.fragment.app.w_2 kind " + this.kind + " is not known");
    }
}
