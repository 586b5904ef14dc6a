/*
 * Part of the Compose stand-in: BorderStroke (foundation; a width in dp and a colour; obfuscated
 * r.p_2) under the invented name app.border.Border. The names of a border stroke form one class chain
 * (r.p_2 <- drawing.BorderStroke <- border.BorderStroke <- app.border.BorderStroke <- app.border.BorderLine <- app.border.Border), each extending the one before, so one stroke goes into a
 * variable of any of them; this is the bottom class, the one to make.
 */
package app.border;

public final class Border extends app.border.BorderLine {
    public Border(float width, long color) {
        super(width, color);
    }
}
