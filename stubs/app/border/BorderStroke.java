/*
 * Part of the Compose stand-in: BorderStroke (foundation; a width in dp and a colour; obfuscated
 * r.p_2) under the invented name app.border.BorderStroke. The names of a border stroke form one class chain
 * (r.p_2 <- drawing.BorderStroke <- border.BorderStroke <- app.border.BorderStroke <- app.border.BorderLine <- app.border.Border), each extending the one before, so one stroke goes into a
 * variable of any of them; the bottom class, app.border.Border, is the one to make.
 */
package app.border;

public class BorderStroke extends border.BorderStroke {
    public BorderStroke(float width, long color) {
        super(width, color);
    }
}
