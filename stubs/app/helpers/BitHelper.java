/*
 * Stand-in for an R8 outline helper of the decompiled code: the shared steps of the generated
 * data-class hashCode() and toString() and of string building, written from their callers. A
 * hash step is (accumulator + hash of the value) * multiplier; a closing step appends the last
 * value and the closing text and returns the string; a builder step returns
 * new StringBuilder(a).append(b).append(c) for the caller to go on appending.
 */
package app.helpers;

public final class BitHelper {
    private BitHelper() {
    }

    public static int combineHash(long x, int acc, int mul) {
        return (acc + Long.hashCode(x)) * mul;
    }

    /**
     * A data-class toString step for a Color field: appends the colour as Color.toString does,
     * then the next field's label.
     */
    public static void appendColor(long color, StringBuilder sb, String nextLabel) {
        sb.append(z0.p_2.describe(color));
        sb.append(nextLabel);
    }

    /** Compose stand-in: stores and applies the composite key hash (hands on to p.a_2.p). */
    public static Object updateCompositeKeyHash(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    /**
     * Compose stand-in: runs the modifier materializer on the new node and opens the content
     * group (hands on to p.a_2.q).
     */
    public static Object materializeAndStartGroup(int changed, q0.b_2 materializer, i0.o1_2 updater,
            runtime.UiComposer composer, int contentKey) {
        return p.a_2.q(changed, materializer, updater, composer, contentKey);
    }

    /** Compose stand-in: closes the layout's groups (hands on to p.a_2.t). */
    public static Object endNodeGroups(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }

    /** Compose stand-in: the same step as updateCompositeKeyHash (hands on to p.a_2.p). */
    public static Object applyCompositeKeyHash(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    /** Compose stand-in: the same step as endNodeGroups (hands on to p.a_2.t). */
    public static Object endNodes(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }
}
