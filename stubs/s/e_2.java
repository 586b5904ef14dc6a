/*
 * Part of the Compose stand-in: ContentInViewNode (foundation gestures) under its obfuscated name
 * s.e_2, the node of a scrollable container that scrolls a child's rectangle into view when the
 * child asks (the bring-into-view responder). The plain tree has no viewport and never scrolls,
 * so the stand-in makes none; it is the type the bring-into-view nodes keep.
 */
package s;

public abstract class e_2 extends u0.l_2 {
}
