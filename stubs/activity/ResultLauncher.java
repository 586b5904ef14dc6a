/*
 * Stand-in for androidx.activity.result.ActivityResultLauncher under the decompiled name
 * activity.ResultLauncher (see b.i_2, which it extends; launch(input) starts the launch).
 */
package activity;

public interface ResultLauncher extends b.i_2 {
}
