/*
 * Builds a row in which the label text comes first and the switch second, and the switch's toggle
 * handler only forwards to the caller's action.
 */
package app.chat.ui;

import java.util.LinkedHashMap;

import androidx.compose.material3.e5_2;
import androidx.compose.material3.f6;
import app.ui.ModifierCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A settings row (ChatOverlayContent's second mode): the label, and a switch that shows checked
 * and runs the action when toggled.
 */
public final class ToggleRowKt {
    private ToggleRowKt() {
    }

    public static final void ToggleRow(boolean checked, String label, Function0 action, runtime.UiComposer composer,
            int changed) {
        // The Boolean the switch reports is dropped because action takes no argument. The row
        // keeps showing the checked value the caller passes, so the caller must flip its own state
        // inside action.
        Function1 onToggle = value -> {
            action.invoke();
            return Unit.INSTANCE;
        };
        Object rowModifier = androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0f);
        // The Row's children are drawn in order: the label text, then the switch.
        standin.compose.Nodes.node(composer, 1459020373, "Row", null, rowModifier, new LinkedHashMap<>(), () -> {
            f6.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            e5_2.a(checked, onToggle, null, false, null, null, composer, 0, 8);
        });
    }
}
