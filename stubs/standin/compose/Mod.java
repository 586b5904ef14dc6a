/*
 * Part of the Compose stand-in: every modifier the stand-in makes. A Mod is a chain of elements
 * (a name such as "clickable", "padding" or "fillMaxWidth" and its value). It is the real
 * androidx.compose.ui.Modifier and an instance of every modifier name of the decompiled code, so
 * it goes wherever any of them is declared. A node reads the elements it acts on (clickable
 * handlers) when the modifier is set on it.
 */
package standin.compose;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Mod implements u0.j_2, ui.UiModifier, app.ui.UiModifier, ui.ModifierCompanion,
        app.ui.ModifierCompanion, uibase.ModifierCompanion, compose.ModifierCompanion,
        modifier.ModifierCompanion, app.modifier.ModifierCompanion, app.ui.EmptyModifier,
        app.ui.BaseModifier, ui.ModifierRoot, androidx.compose.foundation.layout.FillElement {
    public static final Mod EMPTY = new Mod(Collections.emptyList());

    /**
     * One element of a chain: what it does and its value. Two elements are equal when their names
     * and values are (arrays by content), as the real modifier elements are, so a chain built
     * again from the same values is equal to the one before and is not set on its node again.
     */
    public static final class Element implements Modifier.Element {
        public final String name;
        public final Object value;

        Element(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Mod.Element && ((Mod.Element) other).name.equals(this.name)
                    && Objects.deepEquals(((Mod.Element) other).value, this.value);
        }

        @Override
        public int hashCode() {
            return this.name.hashCode() * 31 + Arrays.deepHashCode(new Object[] {this.value});
        }

        @Override
        public String toString() {
            String shown = this.value instanceof float[] ? Arrays.toString((float[]) this.value) : String.valueOf(this.value);
            return this.name + "(" + shown + ")";
        }
    }

    private final List<Modifier.Element> elements;

    private Mod(List<Modifier.Element> elements) {
        this.elements = elements;
    }

    /** modifier followed by one element (modifier may be null, a Mod or a real modifier). */
    public static Mod with(Object modifier, String name, Object value) {
        return then((Modifier) modifier, new Mod(Collections.singletonList(new Element(name, value))));
    }

    public static Mod then(Modifier first, Modifier second) {
        List<Modifier.Element> all = new ArrayList<>();
        collect(first, all);
        collect(second, all);
        return new Mod(all);
    }

    private static void collect(Modifier modifier, List<Modifier.Element> into) {
        if (modifier instanceof Mod) {
            into.addAll(((Mod) modifier).elements);
        } else if (modifier != null) {
            modifier.foldIn(into, (list, element) -> {
                list.add(element);
                return list;
            });
        }
    }

    /** The elements of a modifier named name, in order. */
    public static List<Element> elements(Object modifier, String name) {
        List<Element> out = new ArrayList<>();
        if (modifier instanceof Mod) {
            for (Modifier.Element element : ((Mod) modifier).elements) {
                if (element instanceof Element && ((Element) element).name.equals(name)) {
                    out.add((Element) element);
                }
            }
        }
        return out;
    }

    @Override
    public Modifier then(Modifier other) {
        return then(this, other);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        Object acc = initial;
        for (Modifier.Element element : this.elements) {
            acc = operation.invoke(acc, element);
        }
        return acc;
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        Object acc = initial;
        for (int i = this.elements.size() - 1; i >= 0; i--) {
            acc = operation.invoke(this.elements.get(i), acc);
        }
        return acc;
    }

    @Override
    public boolean any(Function1 predicate) {
        for (Modifier.Element element : this.elements) {
            if ((Boolean) predicate.invoke(element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean all(Function1 predicate) {
        for (Modifier.Element element : this.elements) {
            if (!(Boolean) predicate.invoke(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Mod && ((Mod) other).elements.equals(this.elements);
    }

    @Override
    public int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public String toString() {
        return this.elements.toString();
    }
}
