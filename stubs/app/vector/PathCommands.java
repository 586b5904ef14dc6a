/*
 * Part of the Compose stand-in: ui's PathBuilder under the invented name app.vector.PathCommands
 * (see d1.g, which it extends), with the readable names; nodes is the list of path nodes.
 */
package app.vector;

import java.util.List;

import androidx.compose.ui.graphics.vector.PathNode;

public class PathCommands extends d1.g {
    public final List<PathNode> nodes = this.f;

    public PathCommands(int defaults) {
        super(defaults);
    }

    public PathCommands addNode(VerticalLine node) {
        b(node);
        return this;
    }

    public PathCommands close() {
        d();
        return this;
    }

    public PathCommands moveTo(float x, float y) {
        k(x, y);
        return this;
    }

    public PathCommands horizontalLineTo(float x) {
        g(x);
        return this;
    }

    public PathCommands horizontalLineBy(float dx) {
        h(dx);
        return this;
    }

    public PathCommands verticalLineBy(float dy) {
        p(dy);
        return this;
    }
}
