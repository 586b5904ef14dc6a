/*
 * Stand-in for the small logging helpers that the compiler outlined from the app's Kotlin string
 * templates ("<prefix><exception message>" written to android.util.Log), under the invented
 * name app.state.Logger. Only the members that compiling callers use.
 */
package app.state;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** Appends the exception's message to the prefix and logs it as an error under the tag. */
    public static void logFailure(Exception error, StringBuilder prefix, String tag) {
        prefix.append(error.getMessage());
        Log.e(tag, prefix.toString());
    }

    /** Same outlined helper as logFailure: the exception's message after the prefix, as an error. */
    public static void logError(Exception error, StringBuilder prefix, String tag) {
        prefix.append(error.getMessage());
        Log.e(tag, prefix.toString());
    }

    /** Same as logException: the exception's message after the prefix, as an error with the throwable. */
    public static void logError(Exception error, StringBuilder prefix, String tag, Throwable throwable) {
        prefix.append(error.getMessage());
        Log.e(tag, prefix.toString(), throwable);
    }

    /** Same outlined helper as logFailure: the exception's message after the prefix, as an error. */
    public static void logErrorMessage(Exception error, StringBuilder prefix, String tag) {
        prefix.append(error.getMessage());
        Log.e(tag, prefix.toString());
    }

    /** Appends the value to the prefix and logs the line under the tag (debug level). */
    public static void appendAndLog(StringBuilder prefix, String value, String tag) {
        prefix.append(value);
        Log.d(tag, prefix.toString());
    }

    /** Same outlined helper as logFailure: the exception's message after the prefix, as an error. */
    public static void logException(Exception error, StringBuilder prefix, String tag) {
        prefix.append(error.getMessage());
        Log.e(tag, prefix.toString());
    }

    /** Kotlin's String.lowercase(locale): String.toLowerCase(locale). */
    public static String lowercase(String text, java.util.Locale locale) {
        return text.toLowerCase(locale);
    }

    /** Appends the exception's message to the prefix and logs it as an error under the tag, with the throwable. */
    public static void logException(Exception error, StringBuilder prefix, String tag, Throwable throwable) {
        prefix.append(error.getMessage());
        Log.e(tag, prefix.toString(), throwable);
    }

    /**
     * Compose stand-in (outlined layout step, as invokeGroup with a boxed changed value): runs the
     * layout's modifier materializer on the new node (updater is the composer) and opens its
     * content group.
     */
    public static Object startContent(runtime.UiComposer updater, Object content, runtime.UiComposer composer,
            Integer changed, int key) {
        return invokeGroup(updater, content, composer, changed.intValue(), key);
    }

    /**
     * Compose stand-in (outlined layout step): runs a layout's modifier materializer on the new
     * node (updater is the composer) and opens its content group.
     */
    public static Object invokeGroup(runtime.UiComposer updater, Object content, runtime.UiComposer composer,
            int changed, int key) {
        ((kotlin.jvm.functions.Function3) content).invoke(new app.state.UpdaterScope(updater), composer, changed);
        composer.startReplaceableGroup(key);
        return kotlin.Unit.INSTANCE;
    }

    /** Compose stand-in (outlined step): emits Spacer(Modifier.height(gap)) and gives sp as a packed TextUnit. */
    public static long resolveSize(Object modifier, float gap, runtime.UiComposer composer, int sp) {
        spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, gap));
        return androidx.compose.ui.unit.TextUnitKt.getSp(sp);
    }

    /** Compose stand-in (outlined step): opens a replaceable group with the key, then emits Spacer(Modifier.height(gap)). */
    public static Object startGroupWithSpacer(runtime.UiComposer composer, int key, Object modifier, float gap,
            runtime.UiComposer composer2) {
        composer.startReplaceableGroup(key);
        spacing.Spacers.spacer(composer2, androidx.compose.foundation.layout.d.f(modifier, gap));
        return kotlin.Unit.INSTANCE;
    }

    /** Compose stand-in (outlined layout step): as invokeGroup. */
    public static Object invokeContent(runtime.UiComposer updater, Object content, runtime.UiComposer composer,
            int changed, int key) {
        return invokeGroup(updater, content, composer, changed, key);
    }

    /** Compose stand-in (outlined layout step): as invokeGroup. */
    public static Object updateNode(runtime.UiComposer updater, Object content, runtime.UiComposer composer,
            int changed, int key) {
        return invokeGroup(updater, content, composer, changed, key);
    }

    /** Appends the value (any object, "null" for null) to the prefix and logs it as debug under the tag. */
    public static void logAppended(StringBuilder prefix, Object value, String tag) {
        prefix.append(value);
        Log.d(tag, prefix.toString());
    }

    /** Compose stand-in (outlined step): as resolveSize, Spacer(Modifier.height(gap)) then sp as a packed TextUnit. */
    public static long contentColor(Object modifier, float gap, runtime.UiComposer composer, int sp) {
        return resolveSize(modifier, gap, composer, sp);
    }

    /**
     * Field-descriptor outline, as i0.z0_2.i (firebase-encoders' FieldDescriptor.builder(name).withProperty(
     * property)): the field's properties, property stored under its annotation type. The field's
     * name is not passed to the outline.
     */
    public static java.util.Map<Class<?>, Object> chain(Class<?> annotationType, Object property) {
        java.util.Map<Class<?>, Object> properties = new java.util.HashMap<>();
        properties.put(annotationType, property);
        return properties;
    }

    /**
     * Field-descriptor outline: ends the previous field (its properties, whose static field is gone
     * from the decompiled code) and gives the next field's tag number (AtProtobuf.builder().tag(tag)).
     */
    public static Object withTag(Object previousProperties, int tag) {
        return Integer.valueOf(tag);
    }

    /** Field-descriptor outline (FieldDescriptor.Builder.build()): the last field's properties, unmodifiable. */
    public static java.util.Map<Class<?>, Object> register(java.util.Map<Class<?>, Object> properties) {
        return java.util.Collections.unmodifiableMap(properties);
    }

    /**
     * Compose stand-in (outlined layout step): as invokeGroup, runs the layout's modifier
     * materializer on the new node (updater is the composer) and opens its content group.
     */
    public static Object invokeComposable(runtime.UiComposer updater, Object content, runtime.UiComposer composer,
            int changed, int key) {
        return invokeGroup(updater, content, composer, changed, key);
    }

    /** Compose stand-in (outlined layout step): as startContent, with a boxed changed value. */
    public static Object applyContent(runtime.UiComposer updater, Object content, runtime.UiComposer composer,
            Integer changed, int key) {
        return startContent(updater, content, composer, changed, key);
    }

    /** Compose stand-in (outlined step): as resolveSize, Spacer(Modifier.height(gap)) then sp as a packed TextUnit. */
    public static long spacedTextSize(Object modifier, float gap, runtime.UiComposer composer, int sp) {
        return resolveSize(modifier, gap, composer, sp);
    }

    /** Compose stand-in (outlined step): as resolveSize, Spacer(Modifier.height(gap)) then sp as a packed TextUnit. */
    public static long spacerThenSp(Object modifier, float gap, runtime.UiComposer composer, int sp) {
        return resolveSize(modifier, gap, composer, sp);
    }

    /** Appends the value to the prefix and logs it as debug under the tag (as appendAndLog). */
    public static void logEvent(StringBuilder prefix, String value, String tag) {
        appendAndLog(prefix, value, tag);
    }

    /** A StringBuilder holding the five pieces in order (an outlined string template's start). */
    public static StringBuilder build(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends the value to the prefix and logs the line under the tag (debug level), as appendAndLog. */
    public static void log(StringBuilder prefix, String value, String tag) {
        appendAndLog(prefix, value, tag);
    }
}
