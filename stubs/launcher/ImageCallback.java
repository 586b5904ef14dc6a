/*
 * Stand-in for androidx.activity.result.ActivityResultLauncher under the decompiled name
 * launcher.ImageCallback (see b.i_2, which it extends; launch(input) starts the launch).
 */
package launcher;

public interface ImageCallback extends b.i_2 {
}
