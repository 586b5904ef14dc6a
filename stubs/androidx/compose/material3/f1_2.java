/*
 * Part of the Compose stand-in: material3's SliderDefaults under the obfuscated name f1_2:
 * e(thumbColor, activeTrackColor, inactiveTrackColor, composer, defaults) is
 * SliderDefaults.colors with those three colours (u3_2). a is the object whose c(changed,
 * composer, expanded) is ExposedDropdownMenuDefaults.TrailingIcon(expanded): an "Icon" node
 * (the ArrowDropDown icon, expanded as a property; the caller's parameter order is R8's).
 */
package androidx.compose.material3;

public final class f1_2 {
    public static final f1_2 a = new f1_2();

    private f1_2() {
    }

    public Object c(int changed, runtime.UiComposer composer, Boolean expanded) {
        standin.compose.Nodes.node(composer, -1803742020, "Icon", null, null,
                Inputs.props("icon", "Filled.ArrowDropDown", "expanded", expanded), null);
        return kotlin.Unit.INSTANCE;
    }

    public static u3_2 e(long thumbColor, long activeTrackColor, long inactiveTrackColor, runtime.UiComposer composer,
            int defaults) {
        return new u3_2(thumbColor, activeTrackColor, inactiveTrackColor);
    }
}
