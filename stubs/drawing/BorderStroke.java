/*
 * Part of the Compose stand-in: BorderStroke (foundation; a width in dp and a colour; obfuscated
 * r.p_2) under the invented name drawing.BorderStroke. The names of a border stroke form one class chain
 * (r.p_2 <- drawing.BorderStroke <- border.BorderStroke <- app.border.BorderStroke <- app.border.BorderLine <- app.border.Border), each extending the one before, so one stroke goes into a
 * variable of any of them; the bottom class, app.border.Border, is the one to make.
 */
package drawing;

public class BorderStroke extends r.p_2 {
    public BorderStroke(float width, long color) {
        super(width, color);
    }
}
