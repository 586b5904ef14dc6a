/*
 * Part of the Compose stand-in: foundation-layout's Arrangement.Vertical under the invented name
 * arrangement.VerticalArrangement. Every arrangement value is a u.c_2, which takes this name
 * through app.layout.ArrangementValue.
 */
package arrangement;

public interface VerticalArrangement {
}
