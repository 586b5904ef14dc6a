/*
 * Part of the Compose stand-in: ui-text's VisualTransformation under the invented name
 * textinput.VisualFilter: filter(text) is the text a field shows for its value (the stand-in has
 * no offset mapping; the shown text is what the node prints).
 */
package textinput;

public interface VisualFilter {
    String filter(String text);
}
