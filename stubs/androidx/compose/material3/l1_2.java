/*
 * Part of the Compose stand-in: material3's ExposedDropdownMenuBoxScope under the obfuscated name
 * l1_2, the receiver of an ExposedDropdownMenuBox's content.
 * b  Modifier.menuAnchor(): the anchor modifier; the plain tree has no anchoring, so the modifier
 *    is returned as it is;
 * a  ExposedDropdownMenu(expanded, onDismissRequest, modifier, content): the box's menu, shown the
 *    way DropdownMenu (y0_2.d) shows it, with its column content.
 */
package androidx.compose.material3;

public class l1_2 {
    public u0.m_2 b(u0.m_2 modifier) {
        return modifier;
    }

    public Object a(boolean expanded, Object onDismissRequest, Object modifier, Object content,
            runtime.UiComposer composer, int changed) {
        return y0_2.d(expanded, onDismissRequest, modifier, 0L, null, content, composer, changed);
    }
}
