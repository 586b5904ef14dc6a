package app.navigation;

import java.util.LinkedHashMap;

import androidx.compose.material3.b2_2;
import androidx.compose.material3.f6;
import app.functions.Action;
import app.ui.ModifierCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of one bottom-bar item (BottomNavKt.bottomNavItem): a clickable column holding the
 * item's icon and its label, both in the item colour (white when selected, unspecified
 * otherwise). The column is padded vertically by the selected item's extra padding (3 when
 * selected, 0 otherwise). A click runs the item's action.
 */
public final class NavItemContent implements q8.e_2 {
    public final float padding;
    public final long color;
    public final Action onClick;
    public final int icon;
    public final String label;

    public NavItemContent(float padding, long color, Action onClick, int icon, String label) {
        this.padding = padding;
        this.color = color;
        this.onClick = onClick;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public Object B(Object composerArg, Object changedArg) {
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 3) == 2 && composer.E()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        Object modifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE), false, this.onClick, 7),
                0.0f, this.padding);
        standin.compose.Nodes.node(composer, -1113031299, "Column", null, modifier, new LinkedHashMap<>(), () -> {
            b2_2.b(composeutil.Painters.painterResource(this.icon, composer), this.label,
                    androidx.compose.foundation.layout.d.l(ModifierCompanion.INSTANCE, 24.0f), this.color,
                    composer, 0, 0);
            f6.b(this.label, null, this.color, composeutil.Units.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        });
        return Unit.INSTANCE;
    }
}
