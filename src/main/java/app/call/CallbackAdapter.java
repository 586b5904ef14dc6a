package app.call;

import java.io.File;

/**
 * Result handler of the contact avatar's TakePicture launcher. The file the picture was written to
 * is held in fileState (set before the launch). When a picture was saved and the file is known,
 * its path goes to onAvatarChange; a cancelled capture changes nothing.
 */
public final class CallbackAdapter implements q8.c_2 {
    public final i0.t0_2 fileState;
    public final q8.c_2 onAvatarChange;

    public CallbackAdapter(i0.t0_2 fileState, q8.c_2 onAvatarChange) {
        this.fileState = fileState;
        this.onAvatarChange = onAvatarChange;
    }

    @Override
    public final Object I(Object value) {
        boolean saved = (Boolean) value;
        File file = (File) this.fileState.getValue();
        if (saved && file != null) {
            this.onAvatarChange.I(file.getAbsolutePath());
        }
        return kotlin.Unit.INSTANCE;
    }
}
