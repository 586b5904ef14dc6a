/*
 * Part of the Compose stand-in: the composition locals at a place of the composition (Compose's
 * CompositionLocalMap, which the decompiled code also calls an applier) under the invented name
 * composable.Applier. q0.d implements it, and it takes in lambdas.CompositionLocalMap,
 * app.compose.CompositionLocalMap, app.lambda.Applier, app.runtime.CompositionLocalMap,
 * composition.LocalMap, app.composable.PersistentCompositionLocalMap, so the one local map goes
 * into variables of any of its names.
 */
package composable;

public interface Applier extends lambdas.CompositionLocalMap, app.compose.CompositionLocalMap, app.lambda.Applier,
        app.runtime.CompositionLocalMap, composition.LocalMap, app.composable.PersistentCompositionLocalMap {
}
