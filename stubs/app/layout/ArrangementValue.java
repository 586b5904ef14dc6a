/*
 * Part of the Compose stand-in: every arrangement value (u.c_2, what u.i_2 makes) implements this
 * one interface, which extends every name the decompiled code gives an arrangement, so one
 * arrangement object goes into a variable of any of them. The names carry no members.
 */
package app.layout;

public interface ArrangementValue extends layout.HorizontalArrangement, layout.VerticalArrangement, layout.SpacedArrangement, layout.HorizontalOrVerticalArrangement, layout.ArrangementHolderPlaceholder, layout.VerticalPlacement, app.layout.SpacedArrangement, app.layout.VerticalArrangement, app.layout.HorizontalArrangement, app.layout.VerticalSpacing, app.layout.HorizontalPlacement, app.layout.VerticalPlacement, arrange.HorizontalPlacement, arrange.VerticalPlacement, arrangement.VerticalArrangement {
}
