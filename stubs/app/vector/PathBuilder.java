/*
 * Part of the Compose stand-in: ui's vector PathBuilder under the invented name
 * app.vector.PathBuilder: a d1.g (which hands on to the real
 * androidx.compose.ui.graphics.vector.PathBuilder) with the readable names of its commands;
 * nodes is the path data. The int is the constructor's default-argument mask.
 */
package app.vector;

import java.util.List;

import androidx.compose.ui.graphics.vector.PathNode;

public class PathBuilder extends d1.g {
    public final List<PathNode> nodes = this.f;

    public PathBuilder(int defaults) {
        super(defaults);
    }

    public PathBuilder close() {
        d();
        return this;
    }

    public PathBuilder moveTo(float x, float y) {
        k(x, y);
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        i(x, y);
        return this;
    }

    public PathBuilder horizontalLineRelative(float dx) {
        h(dx);
        return this;
    }

    public PathBuilder verticalLineRelative(float dy) {
        this.builder.verticalLineToRelative(dy);
        return this;
    }
}
