/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name app.actions.Action.
 */
package app.actions;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {
}
