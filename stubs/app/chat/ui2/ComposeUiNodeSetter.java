/*
 * Part of the Compose stand-in: the type of ui's ComposeUiNode setters (SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash: a Function2 of the node and the value) under
 * the invented name app.chat.ui2.ComposeUiNodeSetter.
 */
package app.chat.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNodeSetter extends Function2<Object, Object, Unit> {
}
