/*
 * Part of the Compose stand-in: every alignment value (u0.d two-dimensional, u0.b_2 horizontal,
 * u0.c_2 vertical) implements this one interface, which extends every name the decompiled code
 * gives an alignment, so one alignment object goes into a variable of any of them (the code
 * often declares a Row's vertical alignment under a horizontal name and the reverse). The
 * interfaces carry no members; which kind of alignment a value is shows in its class.
 */
package app.ui;

public interface AlignmentValue extends app.ui.Alignment, ui.Alignment, ui.BiasAlignment, ui.BoxAlign, ui.BoxAlignment, app.ui.BoxAlignment, app.ui.VerticalAlignment, ui.VerticalAlignment, app.ui.HorizontalAlignment, ui.HorizontalAlignment, ui.HorizontalAlign, ui.Horizontal {
}
