/*
 * Part of the Compose stand-in: ui's ImageVector under the obfuscated name d1.f_2, the class the
 * builders (d1.e_2, app.vector.VectorBuilder) make: the bottom of the chain of ImageVector names
 * (app.icons.StateHolder, d1.ImageVector, vector.VectorIcon, app.vector.VectorIcon,
 * app.vector.StateHolder, which holds the data).
 */
package d1;

import java.util.List;

public final class f_2 extends app.icons.StateHolder {
    public f_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, List<Path> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                paths);
    }
}
