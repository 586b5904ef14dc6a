/*
 * Part of the Compose stand-in: ui-text's VisualTransformation.None under the invented name
 * textinput.PlainFilter: NONE shows the text as it is.
 */
package textinput;

public final class PlainFilter implements VisualFilter {
    public static final VisualFilter NONE = new PlainFilter();

    private PlainFilter() {
    }

    @Override
    public String filter(String text) {
        return text;
    }
}
