/*
 * Stand-in for material's R.styleable.MaterialCalendarItem (the attributes a calendar item style
 * reads: insets at 0-3, colours at 4, 7 and 9, stroke width at 8, shape appearances at 5 and 6)
 * under the invented name app.styles.StyleableAttrs. This build has no material resources, so the
 * list is empty and every read gives its default.
 */
package app.styles;

public final class StyleableAttrs {
    public static final int[] calendarItem = new int[0];

    private StyleableAttrs() {
    }
}
