/*
 * Stand-in for androidx.appcompat's MenuItemHoverListener under the obfuscated name b3.d: c is
 * onItemHoverEnter(menu, item), g onItemHoverExit(menu, item).
 */
package b3;

import android.view.MenuItem;

public interface d {
    void c(i.m_2 menu, i.p_2 item);

    void g(i.m_2 menu, MenuItem item);
}
