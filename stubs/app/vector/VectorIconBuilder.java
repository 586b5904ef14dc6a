/*
 * Part of the Compose stand-in: ui's ImageVector.Builder under the invented name
 * app.vector.VectorIconBuilder: the same constructor as d1.e_2 (name, default size, viewport,
 * tint, blend mode, autoMirror, default mask); addPath and build are app.vector.VectorBuilder's.
 */
package app.vector;

public class VectorIconBuilder extends VectorBuilder {
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                defaults);
    }
}
