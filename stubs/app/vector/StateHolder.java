/*
 * Part of the Compose stand-in: ui's ImageVector under the invented name
 * app.vector.StateHolder: a vector icon kept as data, its name, default size in dp, viewport,
 * tint and paths (each a list of real PathNodes and its fill). Nothing is drawn; an Icon shows
 * the name. d1.f_2 extends it and is what the builders make.
 */
package app.vector;

import java.util.Collections;
import java.util.List;

public abstract class StateHolder {
    /** One path of a vector: its nodes and its fill (a z0.i0_2 SolidColor). */
    public static final class Path {
        public final List<androidx.compose.ui.graphics.vector.PathNode> nodes;
        public final Object fill;

        public Path(List<androidx.compose.ui.graphics.vector.PathNode> nodes, Object fill) {
            this.nodes = Collections.unmodifiableList(nodes);
            this.fill = fill;
        }
    }

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final List<Path> paths;

    protected StateHolder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, List<Path> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.paths = Collections.unmodifiableList(paths);
    }

    @Override
    public String toString() {
        return "ImageVector(" + this.name + ")";
    }
}
