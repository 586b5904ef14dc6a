/*
 * Part of the Compose stand-in: the popup layout (ui window) under an obfuscated name: h gives
 * its parent bounds, getPopupContentSize its measured content size, each null until known. The
 * plain tree has no windows and makes none.
 */
package j2;

public abstract class p_2 {
    public static Object h(p_2 popup) {
        return popup.parentBounds();
    }

    protected abstract Object parentBounds();

    public abstract Object getPopupContentSize_bOM6tXw();
}
