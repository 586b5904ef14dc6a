/*
 * Part of the Compose stand-in: the composition locals at a place of the composition (Compose's
 * CompositionLocalMap, which the decompiled code also calls an applier) under the invented name
 * app.composable.Applier. q0.d implements it
 * so the one local map goes into variables of any of its names.
 */
package app.composable;

public interface Applier {
}
