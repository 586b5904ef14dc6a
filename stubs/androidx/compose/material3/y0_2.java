/*
 * Part of the Compose stand-in: material3 components merged by R8 under the obfuscated name y0_2.
 * Each runs through the real composer: it emits a UiNode with standin.compose.Nodes, runs its
 * content inside it and keeps colours, shapes, borders and elevations as node properties
 * (nothing is drawn). A clickable component puts its onClick on the node through a "clickable"
 * modifier element, so the node can be tapped. The last int of a call is the component's
 * default-argument mask (bit n for the original parameter n), where it has one:
 * a  Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
 *    interactionSource, content): a "Button" node whose content is a row (u.t0_2);
 * i  OutlinedButton, the same without elevation: an "OutlinedButton" node;
 * j  TextButton(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource,
 *    content): a "TextButton" node;
 * g  IconButton(onClick, modifier, enabled, colors, interactionSource, content): an
 *    "IconButton" node;
 * e  DropdownMenuItem(text, onClick, modifier, enabled, colors, contentPadding,
 *    interactionSource): a "MenuItem" node showing its text content. The compiled calls pass the
 *    item's defaults with a constant mask, so enabled is always its default, true (the boolean
 *    they pass is the placeholder false);
 * d  DropdownMenu(expanded, onDismissRequest, modifier, offset, properties, content): while
 *    expanded, a "DropdownMenu" node whose content is a column (u.t_2); nothing while closed;
 * b  Card(modifier, shape, colors, elevation, content): a "Card" node whose content is a column
 *    (u.t_2);
 * c  HorizontalDivider(modifier, thickness, color): a "Divider" node;
 * h  MaterialTheme(colorScheme, shapes, typography, content): provides the colour scheme as
 *    LocalColorScheme (u0_2.a) to its content through the real runtime;
 * p  MaterialTheme.colorScheme: the colour scheme at this place of the composition;
 * l  CardDefaults.cardColors(containerColor, composer, changed, defaults): the card's colours;
 * m  CardDefaults.cardElevation(defaultElevation, composer, defaults): a CardElevation (i0_2);
 * n  CheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor, composer, defaults):
 *    the checkbox's colours;
 * o  RadioButtonDefaults.colors(selectedColor, unselectedColor, composer, defaults): a
 *    RadioButtonColors (j3_2), the disabled colours left at 0 (nothing is drawn);
 * f  ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content): an
 *    "ExposedDropdownMenuBox" node keeping expanded as a value; tapping it asks onExpandedChange
 *    for the opposite of expanded, as tapping the box's anchor does. Its content runs with an
 *    ExposedDropdownMenuBoxScope (l1_2) as receiver.
 */
package androidx.compose.material3;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import standin.compose.Mod;
import standin.compose.Nodes;
import standin.compose.UiNode;

public final class y0_2 {
    private y0_2() {
    }

    public static Object a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            runtime.UiComposer composer, int changed, int defaults) {
        Map<String, Object> props = props("shape", shape, "colors", colors, "elevation", elevation, "border", border,
                "contentPadding", contentPadding);
        button(composer, -2116133464, "Button", onClick, modifier, (defaults & 4) != 0 || enabled, props, content);
        return Unit.INSTANCE;
    }

    public static Object i(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object interactionSource, Object content,
            runtime.UiComposer composer, int changed, int defaults) {
        Map<String, Object> props = props("shape", shape, "colors", colors, "border", border, "contentPadding",
                contentPadding);
        button(composer, -1694808287, "OutlinedButton", onClick, modifier, (defaults & 4) != 0 || enabled, props,
                content);
        return Unit.INSTANCE;
    }

    public static Object j(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object interactionSource, Object content, runtime.UiComposer composer,
            int changed, int defaults) {
        Map<String, Object> props = props("shape", shape, "colors", colors, "contentPadding", contentPadding);
        button(composer, 288797557, "TextButton", onClick, modifier, (defaults & 4) != 0 || enabled, props, content);
        return Unit.INSTANCE;
    }

    public static Object g(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, runtime.UiComposer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        Nodes.node(composer, -1142959010, "IconButton", null, clickable(modifier, isEnabled, onClick),
                props("colors", colors), () -> ((Function2) content).invoke(composer, 0));
        return Unit.INSTANCE;
    }

    public static Object e(Object text, Object onClick, Object modifier, boolean enabled, Object colors,
            Object contentPadding, Object interactionSource, runtime.UiComposer composer, int changed) {
        Nodes.node(composer, 1826340448, "MenuItem", null, clickable(modifier, true, onClick),
                props("colors", colors, "contentPadding", contentPadding),
                () -> ((Function2) text).invoke(composer, 0));
        return Unit.INSTANCE;
    }

    public static Object d(boolean expanded, Object onDismissRequest, Object modifier, long offset,
            Object properties, Object content, runtime.UiComposer composer, int changed) {
        composer.startReplaceableGroup(-1291339364);
        if (expanded) {
            Nodes.node(composer, 1549342541, "DropdownMenu", null, modifier,
                    props("onDismissRequest", onDismissRequest, "offset", offset),
                    () -> ((Function3) content).invoke(u.t_2.INSTANCE, composer, 6));
        }
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }

    public static Object f(boolean expanded, Object onExpandedChange, Object modifier, Object content,
            runtime.UiComposer composer, int changed) {
        Function1 onChange = (Function1) onExpandedChange;
        Function0 toggle = () -> onChange.invoke(!expanded);
        l1_2 scope = new l1_2();
        Nodes.node(composer, 2067579792, "ExposedDropdownMenuBox", null, clickable(modifier, true, toggle),
                props("expanded", expanded), () -> ((Function3) content).invoke(scope, composer, 6));
        return Unit.INSTANCE;
    }

    public static Object b(Object modifier, Object shape, Object colors, Object elevation, Object content,
            runtime.UiComposer composer, int changed, int defaults) {
        Nodes.node(composer, 1179185413, "Card", null, modifier,
                props("shape", shape, "colors", colors, "elevation", elevation),
                () -> ((Function3) content).invoke(u.t_2.INSTANCE, composer, 6));
        return Unit.INSTANCE;
    }

    public static Object c(Object modifier, float thickness, long color, runtime.UiComposer composer, int changed) {
        Nodes.node(composer, 75144485, "Divider", null, modifier, props("thickness", thickness, "color", color), null);
        return Unit.INSTANCE;
    }

    public static Object h(s0_2 colorScheme, Object shapes, g6_2 typography, Object content,
            runtime.UiComposer composer, int changed) {
        composer.real.startProvider(u0_2.a.a(colorScheme));
        composer.sync();
        ((Function2) content).invoke(composer, (changed >> 9) & 14);
        composer.real.endProvider();
        composer.sync();
        return Unit.INSTANCE;
    }

    public static s0_2 p(runtime.UiComposer composer) {
        return (s0_2) composer.consume(u0_2.a);
    }

    public static Colors l(long containerColor, runtime.UiComposer composer, int changed, int defaults) {
        return new Colors("containerColor", containerColor);
    }

    public static i0_2 m(float defaultElevation, runtime.UiComposer composer, int defaults) {
        return new i0_2(defaultElevation);
    }

    public static Colors n(long checkedColor, long uncheckedColor, long checkmarkColor, runtime.UiComposer composer,
            int defaults) {
        return new Colors("checkedColor", checkedColor, "uncheckedColor", uncheckedColor, "checkmarkColor",
                checkmarkColor);
    }

    public static j3_2 o(long selectedColor, long unselectedColor, runtime.UiComposer composer, int defaults) {
        return new j3_2(selectedColor, unselectedColor, 0L, 0L);
    }

    /** The colours of a card or a checkbox (CardColors, CheckboxColors): named packed longs. */
    public static final class Colors {
        public final Map<String, Object> values;

        Colors(Object... namesAndValues) {
            this.values = props(namesAndValues);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Colors && ((Colors) other).values.equals(this.values);
        }

        @Override
        public int hashCode() {
            return this.values.hashCode();
        }

        @Override
        public String toString() {
            return "Colors" + this.values;
        }
    }

    /** A button node: clickable when enabled, its content a row. */
    private static void button(runtime.UiComposer composer, int key, String kind, Object onClick, Object modifier,
            boolean enabled, Map<String, Object> props, Object content) {
        Nodes.node(composer, key, kind, null, clickable(modifier, enabled, onClick), props,
                () -> ((Function3) content).invoke(u.t0_2.INSTANCE, composer, 6));
    }

    private static Mod clickable(Object modifier, boolean enabled, Object onClick) {
        return Mod.with(modifier, "clickable", new UiNode.Clickable(enabled, (Function0) onClick));
    }

    /** The named values that are given (not null), in order. */
    private static Map<String, Object> props(Object... namesAndValues) {
        Map<String, Object> props = new LinkedHashMap<>();
        for (int k = 0; k < namesAndValues.length; k += 2) {
            if (namesAndValues[k + 1] != null) {
                props.put((String) namesAndValues[k], namesAndValues[k + 1]);
            }
        }
        return props;
    }
}
