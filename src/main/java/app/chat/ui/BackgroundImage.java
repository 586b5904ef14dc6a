/*
 * Composes the chat background on each pass. It reads the display size, remembers a bitmap state
 * and a load state, and starts the loader effect with the settings as key. It then emits a Box
 * holding the optional Image followed by the content. The effect writes the two states and the Box
 * reads the bitmap, so a finished load recomposes into the image.
 */
package app.chat.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.agreement.LoadBackgroundCoroutineKt;
import app.agreement.MessageImageContent;
import app.meeting.ChatBackgroundSettings;
import app.state.ScopeUpdate;

import kotlin.Unit;

/**
 * The chat's background: the kept ChatBackgroundSettings drawn behind content. The bitmap is
 * built at the screen's size by LoadBitmapToStateCoroutine (LoadBackgroundCoroutine.kt: cached in
 * ChatBackgroundUtils.cache, blur and opacity applied) whenever the settings change; content is
 * drawn over it. MessageImageContent runs it again on recomposition.
 */
public final class BackgroundImage {
    private BackgroundImage() {
    }

    public static Object show(ChatBackgroundSettings source, androidx.compose.ui.Modifier modifier, long opacity,
            q0.b_2 content, app.state.ComposerImpl composer, Object flags) {
        runtime.UiComposer ui = composer;
        ui.startRestartGroup(-1802365110);
        Context context = (Context) ui.consume(androidx.compose.ui.platform.v0_2.b);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // the bitmap shown, the load state
        i0.t0_2[] states = new i0.t0_2[2];
        for (int k = 0; k < states.length; k++) {
            // Each state sits in its own group keyed by k, so the two remembered slots stay apart
            // across recompositions.
            ui.startReplaceableGroup(k);
            Object value = ui.rememberedValue();
            if (value == i0.k_2.a) {
                // Slot 0 starts with no bitmap, slot 1 with the IDLE load state.
                value = i0.q_2.L(k == 0 ? null : app.agreement.ActivityLifecycleAdapter.LoadState.IDLE);
                ui.updateRememberedValue(value);
            }
            ui.endReplaceableGroup();
            states[k] = (i0.t0_2) value;
        }
        i0.t0_2 bitmap = states[0];
        i0.t0_2 loadState = states[1];
        // The key joins the settings' string form with the pixel size. A 1080 by 2400 display
        // gives a key ending in "@1080x2400", so a bitmap cached for another size is not reused.
        String cacheKey = source + "@" + width + "x" + height;
        i0.q_2.e(ui, source, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                LoadBackgroundCoroutineKt.LoadBitmapToStateCoroutine(source, cacheKey, bitmap, loadState, context,
                        width, height, (kotlin.coroutines.Continuation) continuation));
        ui.sync();
        Map<String, Object> boxProps = new LinkedHashMap<>();
        boxProps.put("opacity", opacity);
        standin.compose.Nodes.node(ui, 1, "Box", null, modifier, boxProps, () -> {
            // Only the content is drawn while the background is disabled or until a bitmap has
            // loaded.
            if (source.enabled && bitmap.getValue() != null) {
                Map<String, Object> props = new LinkedHashMap<>();
                props.put("bitmap", bitmap.getValue());
                props.put("source", source.hasImagePath() ? source.imagePath : source.presetType);
                props.put("blurRadius", source.blurRadius);
                props.put("opacity", source.opacity);
                standin.compose.Nodes.node(ui, 1, "Image", null, null, props, null);
            }
            // The content comes after the image, so it draws over it.
            content.B(ui, 0);
        });
        ScopeUpdate scope = ui.endRestartGroup();
        if (scope != null) {
            scope.updater = new MessageImageContent(source, modifier, opacity, content, 0);
        }
        return Unit.INSTANCE;
    }
}
