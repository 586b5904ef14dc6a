/*
 * Stand-in for an R8 outline helper of the decompiled code: the shared steps of the generated
 * data-class hashCode() and toString(), written from their callers. A hash step is
 * (accumulator + hash of the value) * multiplier; a closing step appends the last value and
 * the closing character and returns the string.
 */
package app.support;

public final class BitHelper {
    private BitHelper() {
    }

    public static String appendAndClose(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static int mix(int acc, int mul, boolean x) {
        return (acc + Boolean.hashCode(x)) * mul;
    }

    /** Compose stand-in: stores and applies the composite key hash (hands on to p.a_2.p). */
    public static Object setCompositeKeyHash(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    /** Compose stand-in: runs the modifier materializer on the new node and opens the content group. */
    public static Object startContent(int changed, q0.b_2 materializer, Object updater,
            runtime.UiComposer composer, int contentKey) {
        materializer.z(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(contentKey);
        return kotlin.Unit.INSTANCE;
    }

    /** Compose stand-in: closes the layout's groups (hands on to p.a_2.t). */
    public static Object endColumnGroup(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }

    /** Compose stand-in: stores and applies the composite key hash (hands on to p.a_2.p). */
    public static Object updateIfChanged(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    /** Compose stand-in: runs the modifier materializer on the new node and opens the content group. */
    public static Object invokeBlock(Integer changed, q0.b_2 materializer, Object updater,
            runtime.UiComposer composer, int contentKey) {
        materializer.z(updater, composer, changed);
        composer.startReplaceableGroup(contentKey);
        return kotlin.Unit.INSTANCE;
    }

    /** Compose stand-in: closes the layout's groups (hands on to p.a_2.t). */
    public static Object endNodeGroups(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }

    /** Compose stand-in: stores and applies the composite key hash (hands on to p.a_2.p). */
    public static Object updateKeyHash(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    /** Compose stand-in: closes the layout's groups (hands on to p.a_2.t). */
    public static Object endContent(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }
}
