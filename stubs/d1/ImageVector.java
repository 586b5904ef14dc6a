/*
 * Part of the Compose stand-in: ui's ImageVector under the invented name d1.ImageVector. The names
 * of an ImageVector form one class chain (app.vector.StateHolder <- app.vector.VectorIcon <-
 * vector.VectorIcon <- d1.ImageVector <- app.icons.StateHolder <- d1.f_2); every icon is a d1.f_2,
 * made by the builders (d1.e_2).
 */
package d1;

import java.util.List;

public abstract class ImageVector extends vector.VectorIcon {
    protected ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, List<Path> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror,
                paths);
    }
}
