/*
 * Stand-in for androidx.appcompat's CascadingMenuPopup.CascadingMenuInfo under the obfuscated
 * name i.f_2: one open menu of the cascade, b being its menu.
 */
package i;

public final class f_2 {
    public final m_2 b;

    public f_2(m_2 menu) {
        this.b = menu;
    }
}
