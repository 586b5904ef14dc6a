/*
 * Part of the Compose stand-in: animation's enter and exit transitions under the invented name
 * app.anim.AnimationSpecs. fadeIn(spec, defaults) and fadeOut(spec, defaults) are fadeIn(spec) and
 * fadeOut(spec) (the initial/target alpha left at its default, 0, when bit 2 of defaults is set;
 * the spec left at its default, null here, when bit 1 is). The stand-in does not animate: a
 * transition is kept as a value (AnimationSpecs.Transition: its name, spec and alpha) and
 * AnimatedVisibility shows or hides its content at once.
 */
package app.anim;

import java.util.Objects;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static Transition fadeIn(Object spec, int defaults) {
        return new Transition("fadeIn", (defaults & 1) != 0 ? null : spec);
    }

    public static Transition fadeOut(Object spec, int defaults) {
        return new Transition("fadeOut", (defaults & 1) != 0 ? null : spec);
    }

    /** An enter or exit transition kept as a value: what it does and its animation spec. */
    public static final class Transition {
        public final String name;
        public final Object spec;

        public Transition(String name, Object spec) {
            this.name = name;
            this.spec = spec;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Transition && ((Transition) other).name.equals(this.name)
                    && Objects.equals(((Transition) other).spec, this.spec);
        }

        @Override
        public int hashCode() {
            return this.name.hashCode() * 31 + Objects.hashCode(this.spec);
        }

        @Override
        public String toString() {
            return this.spec == null ? this.name + "()" : this.name + "(" + this.spec + ")";
        }
    }
}
