/*
 * Part of the Compose stand-in: ui's ImageVector under the invented name app.vector.VectorIcon.
 * The names of an ImageVector form one class chain (app.vector.StateHolder <-
 * app.vector.VectorIcon <- vector.VectorIcon <- d1.ImageVector <- app.icons.StateHolder <-
 * d1.f_2); every icon is a d1.f_2, made by the builders (d1.e_2).
 */
package app.vector;

import java.util.List;

public abstract class VectorIcon extends app.vector.StateHolder {
    protected VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, List<Path> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror,
                paths);
    }
}
