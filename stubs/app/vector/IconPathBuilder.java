/*
 * Part of the Compose stand-in: ui's vector PathBuilder under the invented name
 * app.vector.IconPathBuilder: a d1.g (which hands on to the real
 * androidx.compose.ui.graphics.vector.PathBuilder) with the readable names of its commands;
 * nodes is the path data. The int is the constructor's default-argument mask.
 */
package app.vector;

import java.util.List;

import androidx.compose.ui.graphics.vector.PathNode;

public class IconPathBuilder extends d1.g {
    public final List<PathNode> nodes = this.f;

    public IconPathBuilder(int defaults) {
        super(defaults);
    }

    public IconPathBuilder close() {
        d();
        return this;
    }

    public IconPathBuilder moveTo(float x, float y) {
        k(x, y);
        return this;
    }

    public IconPathBuilder lineTo(float x, float y) {
        i(x, y);
        return this;
    }

    public IconPathBuilder lineToRelative(float dx, float dy) {
        j(dx, dy);
        return this;
    }

    public IconPathBuilder horizontalLineTo(float x) {
        g(x);
        return this;
    }

    public IconPathBuilder horizontalLineToRelative(float dx) {
        h(dx);
        return this;
    }

    public IconPathBuilder verticalLineToRelative(float dy) {
        this.builder.verticalLineToRelative(dy);
        return this;
    }

    public IconPathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        e(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public IconPathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        f(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public IconPathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        l(x1, y1, x2, y2);
        return this;
    }

    public IconPathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        this.builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }
}
