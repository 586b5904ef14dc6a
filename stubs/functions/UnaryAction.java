/*
 * Stand-in for kotlin.jvm.functions.Function1 under the invented name functions.UnaryAction.
 */
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryAction extends Function1 {
}
