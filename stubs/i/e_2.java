/*
 * Stand-in for the hover callback of androidx.appcompat's CascadingMenuPopup under the
 * obfuscated name i.e_2: made with the hover listener, the next open menu (or null), the hovered
 * item and its menu, and posted 200 ms later. Its body is library code that the first commit
 * does not show, so running it throws, naming it.
 */
package i;

public final class e_2 implements Runnable {
    public final Object listener;
    public final f_2 next;
    public final p_2 item;
    public final m_2 menu;

    public e_2(Object listener, f_2 next, p_2 item, m_2 menu) {
        this.listener = listener;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        throw new IllegalStateException("i.e_2: the cascading menu's hover callback has no body here");
    }
}
