/*
 * Stand-in for R8 outlines (code sequences the shrinker moved into shared static methods) under
 * the obfuscated name i0.z0_2. From compiled Compose code: l sets a new layout node's measure
 * policy and composition locals (Updater.set with ComposeUiNode's setters) and gives the setter
 * of its composite key hash; n stores that hash in the slot table and applies it to the node; y
 * and r run a layout's modifier materializer on its node, then open the group of the layout's
 * content; b closes the current group, opens another one with key and reads its remembered value
 * (c opens two groups and reads the second one's). From logging code: g builds a log message
 * from five strings; v appends the last part to a message and logs it at debug level under tag;
 * s and t append an exception's message to a message and log it as an error under tag (t with
 * the exception's stack trace). From compiled Compose code as well: a(modifier, gap, composer, sp)
 * emits Spacer(Modifier.height(gap)) and gives the next text's size sp.sp (a packed TextUnit);
 * q(composer, key, modifier, gap, composer) opens a replaceable group with key and emits
 * Spacer(Modifier.height(gap)) as its first child.
 */
package i0;

import android.util.Log;

public final class z0_2 {
    private z0_2() {
    }

    public static Object y(runtime.UiComposer composer, q0.b_2 materializer, runtime.UiComposer composer2, Object changed,
            int contentKey) {
        materializer.z(o1_2.a(composer), composer2, changed);
        composer2.startReplaceableGroup(contentKey);
        return kotlin.Unit.INSTANCE;
    }

    public static Object r(runtime.UiComposer composer, q0.b_2 materializer, runtime.UiComposer composer2,
            Object changed, int contentKey) {
        return y(composer, materializer, composer2, changed, contentKey);
    }

    public static o1.h_2 l(runtime.UiComposer composer, Object measurePolicy, runtime.UiComposer composer2,
            Object locals) {
        q_2.S(composer, measurePolicy, o1.i_2.f);
        q_2.S(composer2, locals, o1.i_2.e);
        return o1.i_2.i;
    }

    public static Object n(int hash, runtime.UiComposer composer, int hash2, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(hash2, setter);
        return kotlin.Unit.INSTANCE;
    }

    public static <T> T b(int key, runtime.UiComposer composer) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    public static <T> T c(runtime.UiComposer composer, int key, int key2) {
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(key2);
        return composer.rememberedValue();
    }

    public static StringBuilder g(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static Object v(StringBuilder message, String last, String tag) {
        message.append(last);
        Log.d(tag, message.toString());
        return kotlin.Unit.INSTANCE;
    }

    public static Object s(Exception e, StringBuilder message, String tag) {
        message.append(e.getMessage());
        Log.e(tag, message.toString());
        return kotlin.Unit.INSTANCE;
    }

    public static Object t(Exception e, StringBuilder message, String tag, Throwable thrown) {
        message.append(e.getMessage());
        Log.e(tag, message.toString(), thrown);
        return kotlin.Unit.INSTANCE;
    }

    public static long a(Object modifier, float gap, runtime.UiComposer composer, int sp) {
        return runtime.ComposeOutlines.spacerThenSp(modifier, gap, composer, sp);
    }

    public static Object q(runtime.UiComposer composer, int key, Object modifier, float gap,
            runtime.UiComposer composer2) {
        composer.startReplaceableGroup(key);
        spacing.Spacers.spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, gap));
        return kotlin.Unit.INSTANCE;
    }

    /** Closes a layout's groups: end(false), endNode, end(false), end(false) (as p.a_2.t). */
    public static Object p(runtime.UiComposer composer) {
        return p.a_2.t(composer, false, true, false, false);
    }

    /**
     * Field-descriptor outline (firebase-encoders' FieldDescriptor.builder(name).withProperty(
     * property)): the field's properties, property stored under its annotation type. The field's
     * name is not passed to the outline.
     */
    public static java.util.Map<Class<?>, Object> i(Class<?> annotationType, Object property) {
        java.util.Map<Class<?>, Object> properties = new java.util.HashMap<>();
        properties.put(annotationType, property);
        return properties;
    }

    /**
     * Field-descriptor outline: ends the previous field (its properties, whose static field is gone
     * from the decompiled code) and gives the next field's tag number (AtProtobuf.builder().tag(tag)).
     */
    public static Object m(Object previousProperties, int tag) {
        return Integer.valueOf(tag);
    }

    /** Field-descriptor outline (FieldDescriptor.Builder.build()): the last field's properties, unmodifiable. */
    public static java.util.Map<Class<?>, Object> w(java.util.Map<Class<?>, Object> properties) {
        return java.util.Collections.unmodifiableMap(properties);
    }
}
