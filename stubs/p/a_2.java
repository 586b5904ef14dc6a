/*
 * Stand-in for an R8 outline class of the decompiled code under the obfuscated name p.a_2. Most of
 * it is part of the Compose stand-in, the steps an inline Box, Row or Column repeats:
 * p  stores a layout node's composite key hash and applies it with the setter;
 * q  runs the layout's modifier materializer on its new node, then opens the group of the
 *    layout's content (as i0.z0_2.y does);
 * t  closes a layout: end(isNode) four times with the given flags (content group, node, the two
 *    groups around the node);
 * m  opens a Row (its group key) and gives its measure policy for Arrangement.spacedBy(space);
 * n  opens a Row (its group key) with Arrangement.Start, gives its measure policy and opens the
 *    node's group (the second key);
 * s  closes a layout as t(composer, false, true, false, false) does, and then the group of the
 *    branch that holds it (end(false) once more): in the callers both arms of an if close the same
 *    number of groups only so.
 * The rest are shared steps of generated data-class hashCode()/toString() and of string building,
 * written from their callers: b and c are hash steps ((accumulator + hash of the value) *
 * multiplier) for a boolean and a long; h joins two strings; j and k append the last value and
 * the closing character and return the string; r appends a colour as Color.toString does
 * (Color(r, g, b, a, colorSpace)) and then the next label.
 */
package p;

public final class a_2 {
    private a_2() {
    }

    public static Object p(int hash, runtime.UiComposer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
        return kotlin.Unit.INSTANCE;
    }

    public static Object q(int changed, q0.b_2 materializer, i0.o1_2 updater, runtime.UiComposer composer,
            int contentKey) {
        materializer.z(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(contentKey);
        return kotlin.Unit.INSTANCE;
    }

    public static Object t(runtime.UiComposer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
        return kotlin.Unit.INSTANCE;
    }

    public static Object s(runtime.UiComposer composer) {
        t(composer, false, true, false, false);
        composer.end(false);
        return kotlin.Unit.INSTANCE;
    }

    public static m1.c0_2 m(float space, runtime.UiComposer composer, int rowKey, Object verticalAlignment,
            runtime.UiComposer composer2) {
        composer.startReplaceableGroup(rowKey);
        return u.s0_2.a(u.i_2.h(space), verticalAlignment, composer2);
    }

    public static m1.c0_2 n(runtime.UiComposer composer, int rowKey, Object verticalAlignment,
            runtime.UiComposer composer2, int nodeKey) {
        composer.startReplaceableGroup(rowKey);
        m1.c0_2 policy = u.s0_2.a(u.i_2.a, verticalAlignment, composer2);
        composer2.startReplaceableGroup(nodeKey);
        return policy;
    }

    public static int b(int acc, int mul, boolean x) {
        return (acc + Boolean.hashCode(x)) * mul;
    }

    public static int c(long x, int acc, int mul) {
        return (acc + Long.hashCode(x)) * mul;
    }

    public static String h(String a, String b) {
        return a + b;
    }

    public static String j(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String j(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String k(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static void r(long color, StringBuilder sb, String next) {
        sb.append(z0.p_2.describe(color));
        sb.append(next);
    }

    /** Compose stand-in (outlined step): the scheme's content colour (y0_2.p(composer).e()) at alpha (as helpers.BitHelper.contentColor). */
    public static long d(runtime.UiComposer composer, float alpha) {
        return helpers.BitHelper.contentColor(composer, alpha);
    }

    /**
     * Compose stand-in (outlined step): reads the scheme's content colour (y0_2.p(composer).e())
     * and gives ButtonDefaults.outlinedButtonColors(containerColor, that colour) with the
     * default-argument mask defaults (androidx.compose.material3.v_2.b; 13 leaves the container
     * at its default, 12 takes containerColor).
     */
    public static androidx.compose.material3.u_2 e(runtime.UiComposer composer, long containerColor,
            runtime.UiComposer composer2, int defaults) {
        long contentColor = androidx.compose.material3.y0_2.p(composer).e();
        return androidx.compose.material3.v_2.b(containerColor, contentColor, composer2, defaults);
    }
}
