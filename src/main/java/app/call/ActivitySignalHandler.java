package app.call;

import com.secure.messenger.MainActivity;

/**
 * The activity's call signal handler that CallStarter hands to MessageManager as its call
 * session (i.o_2 kind 7) once the media is built. No member of it is called.
 */
public final class ActivitySignalHandler {
    public final MainActivity activity;
    public final int kind;

    public ActivitySignalHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
