/*
 * Part of the Compose stand-in: ui's ImageVector.Builder under the invented name
 * app.vector.VectorBuilder (see d1.e_2, which it extends): addPath and build.
 */
package app.vector;

public class VectorBuilder extends d1.e_2 {
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                defaults);
    }

    public static d1.e_2 addPath(d1.e_2 builder, Object nodes, Object fill) {
        return d1.e_2.a(builder, nodes, fill);
    }

    public d1.f_2 build() {
        return b();
    }
}
