/*
 * Stand-in for kotlin.jvm.functions.Function1 under the invented name app.functions.UnaryAction.
 */
package app.functions;

import kotlin.jvm.functions.Function1;

public interface UnaryAction extends Function1 {
}
