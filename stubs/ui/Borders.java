/*
 * Part of the Compose stand-in: BorderStroke(width, color) (foundation) under the invented name
 * ui.Borders.stroke: a stroke of width dp in the colour (see app.border.Border).
 */
package ui;

public final class Borders {
    private Borders() {
    }

    public static app.border.Border stroke(float width, long color) {
        return new app.border.Border(width, color);
    }
}
