/*
 * Opens the content at uri through the holder activity's ContentResolver and returns it as a
 * BufferedInputStream. It returns null when the resolver gives no stream. The caller owns the
 * returned stream and must close it.
 */
package app.call;

import android.net.Uri;
import java.io.BufferedInputStream;
import java.io.InputStream;
import functions.Action;

public final class StreamSupplier2 implements Action {
    public final MessageManager holder;
    public final Uri uri;
    public final int variant;

    public StreamSupplier2(MessageManager holder, Uri uri, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        try {
            // Both branches open the stream the same way, so variant does not change the result.
            switch (this.variant) {
                case 0: {
                    Uri uri = this.uri;
                    InputStream input = this.holder.activity.getContentResolver().openInputStream(uri);
                    // A stream that is already a BufferedInputStream is returned as is, to avoid
                    // wrapping a buffer in another buffer; any other stream gets an 8192-byte
                    // buffer.
                    return input == null ? null : input instanceof BufferedInputStream
                            ? (BufferedInputStream) input
                            : new BufferedInputStream(input, 8192);
                }
                default: {
                    Uri uri = this.uri;
                    InputStream input = this.holder.activity.getContentResolver().openInputStream(uri);
                    return input == null ? null : input instanceof BufferedInputStream
                            ? (BufferedInputStream) input
                            : new BufferedInputStream(input, 8192);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends, and
            // the original exception, checked or not, reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    // Lets the checked exception from openInputStream pass through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
