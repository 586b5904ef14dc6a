/*
 * Holds one MainActivity reference, fixed when the holder is built.
 */
package app.call;

import com.secure.messenger.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;
    public ActivityHolder(MainActivity activity) { this.activity = activity; }
}
