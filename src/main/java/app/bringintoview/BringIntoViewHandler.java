/*
 * Implemented by BringIntoViewChildNode and BringIntoViewResponder; may suspend through the passed
 * continuation.
 */
package app.bringintoview;

import j8.c_2;

import m1.o_2;

import q8.a_2;

public interface BringIntoViewHandler {
    Object bringChildIntoView(o_2 coordinates, a_2 boundsProvider,
                              c_2 continuation);
}
