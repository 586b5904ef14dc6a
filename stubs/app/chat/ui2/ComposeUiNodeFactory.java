/*
 * Part of the Compose stand-in: the type of ui's ComposeUiNode.Constructor (a node factory, a
 * Function0 giving a new node) under the invented name app.chat.ui2.ComposeUiNodeFactory.
 */
package app.chat.ui2;

import kotlin.jvm.functions.Function0;

public interface ComposeUiNodeFactory extends Function0<Object> {
}
