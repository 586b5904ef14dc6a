/*
 * Part of the Compose stand-in: androidx.activity.result.ActivityResultLauncher under the
 * invented name app.launch.LaunchPermissionState (see b.i_2); the launchers that
 * androidx.activity.result.ActivityResultRegistry makes are one.
 */
package app.launch;

public interface LaunchPermissionState extends b.i_2 {
}
