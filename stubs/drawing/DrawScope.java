/*
 * Part of the Compose stand-in: ui's DrawScope (the receiver of draw blocks) under the invented
 * name drawing.DrawScope: size() is the packed Size of the drawing area. drawPath is the
 * default-argument form DrawScope.drawPath$default(scope, path, color, style, mask); the plain
 * tree never draws, so it keeps nothing and paints nothing.
 */
package drawing;

import graphics.PathBuilder;

public interface DrawScope {
    long size();

    static void drawPath(DrawScope scope, PathBuilder path, long color, Object style, int mask) {
    }
}
