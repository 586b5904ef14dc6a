/*
 * Part of the Compose stand-in: foundation's border functions under the invented name
 * app.chat.ui.BorderModifier. border(width, color) is BorderStroke(width.dp, color), made as the
 * bottom of the BorderStroke name chain (app.border.Border <- app.border.BorderLine <- ... <- r.p_2);
 * border(modifier, width, color, shape) is Modifier.border(width.dp, color, shape), a "border"
 * element on the modifier chain holding the stroke and the shape.
 */
package app.chat.ui;

import standin.compose.Mod;

public final class BorderModifier {
    private BorderModifier() {
    }

    public static app.border.Border border(float width, long color) {
        return new app.border.Border(width, color);
    }

    public static Mod border(Object modifier, int width, long color, Object shape) {
        return Mod.with(modifier, "border", new Object[] {new app.border.Border(width, color), shape});
    }
}
