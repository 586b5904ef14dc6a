/*
 * Part of the Compose stand-in: the composition locals at a place of the composition (Compose's
 * CompositionLocalMap, which the decompiled code also calls an applier) under the invented name
 * app.locals.LocalMap. q0.d implements it, and it takes in composable.Applier,
 * composable.LocalsMap, so the one local map goes into variables of any of its names.
 */
package app.locals;

public interface LocalMap extends composable.Applier, composable.LocalsMap {
}
