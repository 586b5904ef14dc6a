/*
 * Part of the Compose stand-in: the type of the item-provider lambda that foundation's lazy-layout
 * semantics (lazyLayoutSemantics / rememberLazyLayoutSemanticsModifier) takes, () -> the lazy
 * layout's item provider, under the obfuscated name f9.i_2 (R8 moved it into this package). It is
 * a kotlin Function0; the plain tree keeps no semantics, so nothing calls it.
 */
package f9;

import kotlin.jvm.functions.Function0;

public interface i_2 extends Function0 {
}
