/*
 * Part of the Compose stand-in: foundation's BorderStroke under the invented name
 * stroke.BorderSpec, one link of the border-stroke chain (r.p_2 <- drawing.BorderStroke <-
 * border.BorderStroke <- app.border.BorderStroke <- app.border.BorderLine <- stroke.BorderSpec), so
 * a stroke made here goes wherever any of those names is declared. The stroke factories
 * (app.chat.ui.oe and the names that hand on to it) make instances of it.
 */
package stroke;

public class BorderSpec extends app.border.BorderLine {
    public BorderSpec(float width, long color) {
        super(width, color);
    }
}
