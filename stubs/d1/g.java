/*
 * Part of the Compose stand-in: ui's PathBuilder under the obfuscated name d1.g. It hands on to
 * the real androidx.compose.ui.graphics.vector.PathBuilder; f is its list of path nodes. The
 * letters: k moveTo, i lineTo, j lineToRelative, g horizontalLineTo, h horizontalLineToRelative,
 * p verticalLineToRelative, e curveTo, f curveToRelative, l reflectiveCurveTo,
 * m reflectiveCurveToRelative, b addNode, d close. app.vector.PathCommands extends it.
 */
package d1;

import java.util.List;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

public class g {
    protected final PathBuilder builder = new PathBuilder();
    public final List<PathNode> f = this.builder.getNodes();

    /** The int is the default-argument mask of PathBuilder's constructor; it has no arguments. */
    public g(int defaults) {
    }

    public g b(b0_2 node) {
        this.f.add(node.node);
        return this;
    }

    public g d() {
        this.builder.close();
        return this;
    }

    public g e(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public g f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public g g(float x) {
        this.builder.horizontalLineTo(x);
        return this;
    }

    public g h(float dx) {
        this.builder.horizontalLineToRelative(dx);
        return this;
    }

    public g i(float x, float y) {
        this.builder.lineTo(x, y);
        return this;
    }

    public g j(float dx, float dy) {
        this.builder.lineToRelative(dx, dy);
        return this;
    }

    public g k(float x, float y) {
        this.builder.moveTo(x, y);
        return this;
    }

    public g l(float x1, float y1, float x2, float y2) {
        this.builder.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public g m(float dx1, float dy1, float dx2, float dy2) {
        this.builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public g p(float dy) {
        this.builder.verticalLineToRelative(dy);
        return this;
    }
}
