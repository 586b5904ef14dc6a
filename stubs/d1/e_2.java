/*
 * Part of the Compose stand-in: ui's ImageVector.Builder under the obfuscated name d1.e_2. The
 * constructor takes name, default width and height (dp), viewport width and height, tint colour,
 * tint blend mode, autoMirror and the default-argument mask (224: tint, blend mode and mirror
 * left at their defaults, Unspecified, SrcIn (5) and false). a(builder, nodes, fill) is
 * addPath(pathData = nodes, fill = fill); b() is build(). app.vector.VectorBuilder extends it.
 */
package d1;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.graphics.vector.PathNode;

import app.vector.StateHolder;

public class e_2 {
    private static final long UNSPECIFIED = 16L;
    private static final int SRC_IN = 5;

    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    private final List<StateHolder.Path> paths = new ArrayList<>();

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (defaults & 32) != 0 ? UNSPECIFIED : tintColor;
        this.tintBlendMode = (defaults & 64) != 0 ? SRC_IN : tintBlendMode;
        this.autoMirror = (defaults & 128) != 0 ? false : autoMirror;
    }

    /** addPath(pathData = nodes, fill = fill), the other path attributes left at their defaults. */
    public static e_2 a(e_2 builder, Object nodes, Object fill) {
        builder.paths.add(new StateHolder.Path(new ArrayList<>((List<PathNode>) nodes), fill));
        return builder;
    }

    /** build(): the vector with the paths added so far. */
    public f_2 b() {
        return new f_2(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight,
                this.tintColor, this.tintBlendMode, this.autoMirror, this.paths);
    }
}
