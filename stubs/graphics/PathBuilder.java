/*
 * Part of the Compose stand-in: ui graphics' AndroidPath (Compose's Path over an
 * android.graphics.Path) under the invented name graphics.PathBuilder: path is the wrapped
 * framework path, lineTo hands on to it.
 */
package graphics;

import android.graphics.Path;

public class PathBuilder {
    public final Path path;

    public PathBuilder(Path path) {
        this.path = path;
    }

    public void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }
}
