/*
 * Part of the Compose stand-in: foundation's RoundedCornerShape (a CornerBasedShape) under the
 * obfuscated name a0.d. It keeps its four corner sizes (topStart, topEnd, bottomEnd, bottomStart)
 * in dp, or in percent of the shorter side when percent is set (CircleShape is 50 percent);
 * RectangleShape is the shape with no corners. Nothing is drawn. It implements every invented name
 * of a shape: requiredPermissions.Alignment2, app.shape.Shape / RoundedShape / CornerShape,
 * shapes.RoundedShape / OutlineShape / Shape, shape.CornerShape / Alignment2 / RoundedShape,
 * geometry.Shape.
 */
package a0;

import java.util.Arrays;

public class d implements requiredPermissions.Alignment2, app.shape.RoundedShape, app.shape.CornerShape,
        shapes.RoundedShape, shapes.OutlineShape, shapes.Shape, shape.Alignment2, shape.RoundedShape, geometry.Shape {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean percent;

    public d(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    /** RectangleShape: no rounded corners. */
    public static d rectangle() {
        return new d(0f, 0f, 0f, 0f, false);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d)) {
            return false;
        }
        d shape = (d) other;
        return shape.percent == this.percent && shape.topStart == this.topStart && shape.topEnd == this.topEnd
                && shape.bottomEnd == this.bottomEnd && shape.bottomStart == this.bottomStart;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new float[] {this.topStart, this.topEnd, this.bottomEnd, this.bottomStart})
                * 31 + Boolean.hashCode(this.percent);
    }

    @Override
    public String toString() {
        String unit = this.percent ? "%" : "dp";
        return "RoundedCornerShape(" + this.topStart + unit + ", " + this.topEnd + unit + ", " + this.bottomEnd + unit
                + ", " + this.bottomStart + unit + ")";
    }
}
