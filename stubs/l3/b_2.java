/*
 * Stand-in for androidx.core.widget.CompoundButtonCompat under the obfuscated name l3.b_2: a is
 * getButtonTintList, c setButtonTintList (null clears the tint). They hand on to the framework
 * CompoundButton.
 */
package l3;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class b_2 {
    private b_2() {
    }

    public static ColorStateList a(CompoundButton button) {
        return button.getButtonTintList();
    }

    public static void c(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }
}
