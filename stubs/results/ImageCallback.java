/*
 * Stand-in for androidx.activity.result.ActivityResultLauncher under the decompiled name
 * results.ImageCallback (see b.i_2, which it extends; launch(input) starts the launch).
 */
package results;

public interface ImageCallback extends b.i_2 {
}
