/*
 * Part of the Compose stand-in: an alignment (Alignment / Alignment.Horizontal / Alignment.Vertical, ui; obfuscated
 * u0.d, u0.b_2, u0.c_2, which all implement app.ui.AlignmentValue, which extends this name) under the invented name ui.VerticalAlignment. It is one of the
 * names of one thing; see the aggregate type named below, which every value of it implements.
 */
package ui;

public interface VerticalAlignment {
}
