/*
 * Stand-in for kotlin.jvm.functions.Function2 under the invented name functions.BinaryAction.
 */
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryAction extends Function2 {
}
