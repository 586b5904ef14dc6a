/*
 * Part of the Compose stand-in: ui's window DialogProperties under the invented name
 * app.dialog.DialogOptions, with its defaults (dismissed by back press and by a tap outside,
 * platform default width). Kept as a value of the dialog node.
 */
package app.dialog;

public final class DialogOptions {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;

    public DialogOptions() {
        this.dismissOnBackPress = true;
        this.dismissOnClickOutside = true;
        this.usePlatformDefaultWidth = true;
    }
}
