/*
 * Stand-in for kotlin.jvm.functions.Function1 under the invented name functions.Callback1.
 */
package functions;

import kotlin.jvm.functions.Function1;

public interface Callback1 extends Function1 {
}
