/*
 * q8.a_2 task whose taskId picks what f returns. Task 2 yields an audio buffer size. Any id not in
 * 0 to 5 loads and returns the AndroidKeyStore. Ids 0, 1, 3, 4 and 5 return c8.j_2.a, and some of
 * them first read a static field.
 */
package app.call;

import android.media.AudioRecord;

import com.secure.messenger.MainActivity;

import app.settings.CallSettingsScreen;

import java.security.KeyStore;

public final class PlatformKeyTask implements q8.a_2
{
    public final int taskId;

    public PlatformKeyTask(int task) {
        this.taskId = task;
    }

    @Override
    public final Object f()
    {
        try {
            switch (this.taskId) {
                case 0:
                    String[] permissions = MainActivity.PERMISSIONS;
                    return c8.j_2.a;
                case 1:
                    z8.e_2 addressPattern = ConnectionScreensKt.endpointPattern;
                    return c8.j_2.a;
                case 2:
                    // The minimum AudioRecord buffer at 48000 Hz with the constants 16 and 2,
                    // raised to at least 4096. For example, a minimum of 3840 gives 4096, and a
                    // minimum of 7680 stays 7680.
                    return Integer.valueOf(Math.max(AudioRecord.getMinBufferSize(48000, 16, 2), 4096));
                case 3:
                    return c8.j_2.a;
                case 4:
                    return c8.j_2.a;
                case 5:
                    z8.e_2 ipPortPattern = ConnectionScreensKt.endpointPattern;
                    return c8.j_2.a;
                default:
                    KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                    // load(null) prepares the Android key store before it is returned. A
                    // KeyStoreException or IOException reaches the caller through sneakyThrow
                    // without being wrapped.
                    instance.load(null);
                    return instance;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked key store exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is erased, so the original Throwable is thrown; the return type only allows
        // callers to write throw.
        throw (T) thrown;
    }
}
