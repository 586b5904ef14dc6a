/*
 * Stand-in for an R8 outline helper of the decompiled code: the shared steps of the generated
 * data-class hashCode() and toString() and of string building, written from their callers. A
 * hash step is (accumulator + hash of the value) * multiplier; a closing step appends the last
 * value and the closing text and returns the string; a builder step returns
 * new StringBuilder(a).append(b).append(c) for the caller to go on appending.
 * It also holds the outlined steps of compiled Compose layouts (part of the Compose stand-in):
 * updateCompositeKeyHash stores and applies the composite key hash (hands on to p.a_2.p),
 * applyMaterializer runs the modifier materializer on the new node and opens the content group,
 * endNode closes the layout's groups (hands on to p.a_2.t), and contentColor(composer, alpha) is
 * the colour scheme's e() colour at this place of the composition with that alpha.
 */
package helpers;

public final class BitHelper {
    private BitHelper() {
    }

    public static String appendAndClose(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static int b(int acc, int mul, boolean x) {
        return (acc + Boolean.hashCode(x)) * mul;
    }

    /** a + b. */
    public static String CallManager(String a, String b) {
        return a + b;
    }

    /** a + b. */
    public static String concat(String a, String b) {
        return a + b;
    }

    public static int hashBoolean(int acc, int mul, boolean x) {
        return (acc + Boolean.hashCode(x)) * mul;
    }

    public static int hashLong(long x, int acc, int mul) {
        return (acc + Long.hashCode(x)) * mul;
    }

    public static String k(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static int mix(int acc, int mul, boolean x) {
        return (acc + Boolean.hashCode(x)) * mul;
    }

    public static int mixHash(long x, int acc, int mul) {
        return (acc + Long.hashCode(x)) * mul;
    }

    public static Object updateCompositeKeyHash(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    public static Object applyMaterializer(int changed, q0.b_2 materializer, Object updater,
            runtime.UiComposer composer, int contentKey) {
        materializer.z(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(contentKey);
        return kotlin.Unit.INSTANCE;
    }

    public static Object endNode(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }

    public static long contentColor(runtime.UiComposer composer, float alpha) {
        return z0.p_2.b(alpha, androidx.compose.material3.y0_2.p(composer).e());
    }

    /** Compose stand-in: stores and applies the composite key hash (as updateCompositeKeyHash). */
    public static Object updateCompositeKey(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    /** Compose stand-in: stores and applies the composite key hash (as updateCompositeKeyHash). */
    public static Object updateNodeIndex(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    /** Compose stand-in: closes the layout's groups (as endNode). */
    public static Object endGroups(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }

    /** Compose stand-in: closes the layout's groups (as endNode). */
    public static Object closeGroup(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }

    /** Compose stand-in: stores and applies the composite key hash (hands on to p.a_2.p). */
    public static Object applyCompositeKeyHash(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    /** Compose stand-in: closes the layout's groups (hands on to p.a_2.t). */
    public static Object EditMessageRow(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }

    /** Compose stand-in: stores and applies the composite key hash (as updateCompositeKeyHash). */
    public static Object updateComposer(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    /** Compose stand-in: stores and applies the composite key hash (as updateCompositeKeyHash). */
    public static Object reconcile(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    /** Compose stand-in: runs the modifier materializer on the new node and opens the content group. */
    public static Object composeNode(int changed, q0.b_2 materializer, Object updater, runtime.UiComposer composer,
            int contentKey) {
        return applyMaterializer(changed, materializer, updater, composer, contentKey);
    }

    /** Compose stand-in: closes the layout's groups (as endNode). */
    public static Object endGroup(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }

    /** Compose stand-in: opens the Row group rowKey and gives a Row policy spaced by space (as p.a_2.m). */
    public static m1.c0_2 createPolicy(float space, runtime.UiComposer composer, int rowKey, Object verticalAlignment,
            runtime.UiComposer composer2) {
        return p.a_2.m(space, composer, rowKey, verticalAlignment, composer2);
    }

    /**
     * A data-class toString step for a Color field: appends the colour as Color.toString does,
     * then the next field's label.
     */
    public static void appendColor(long color, StringBuilder sb, String nextLabel) {
        sb.append(z0.p_2.describe(color));
        sb.append(nextLabel);
    }

    /** Compose stand-in: stores and applies the composite key hash (as updateCompositeKeyHash). */
    public static Object setCompositeKeyHash(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    /** Compose stand-in: opens the Row group rowKey and gives a Row policy spaced by space (as createPolicy). */
    public static m1.c0_2 rowMeasurePolicy(float space, runtime.UiComposer composer, int rowKey,
            Object verticalAlignment, runtime.UiComposer composer2) {
        return p.a_2.m(space, composer, rowKey, verticalAlignment, composer2);
    }
}
