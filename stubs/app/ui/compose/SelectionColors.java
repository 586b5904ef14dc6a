/*
 * Part of the Compose stand-in: foundation's TextSelectionColors under the invented name
 * app.ui.compose.SelectionColors: the selection handle's colour and the selected text's background.
 * The plain tree draws neither; a text field's colours keep it as given.
 */
package app.ui.compose;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
