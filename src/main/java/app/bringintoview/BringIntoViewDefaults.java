/*
 * Key under which BringIntoViewChildNode stores itself; built from NullFunction0, which yields
 * null.
 */
package app.bringintoview;

public abstract class BringIntoViewDefaults {
    public static final n1.g defaultBringIntoViewParent = new n1.g(NullFunction0.INSTANCE);
}
