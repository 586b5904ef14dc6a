/*
 * Stand-in for kotlin.jvm.functions.Function0 under the invented name q8.Action; its
 * implementations write the call as invoke().
 */
package q8;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {
}
