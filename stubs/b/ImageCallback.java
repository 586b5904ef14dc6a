/*
 * Stand-in for androidx.activity.result.ActivityResultLauncher under the decompiled name
 * b.ImageCallback (see b.i_2, which it extends; launch(input) starts the launch).
 */
package b;

public interface ImageCallback extends b.i_2 {
}
