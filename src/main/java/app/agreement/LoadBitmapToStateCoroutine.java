/*
 * Loads a chat background Bitmap for the given width and height from the ChatBackgroundSettings in
 * sourceState and stores it in bitmapState. An image path is loaded with blur and opacity through
 * ChatBackgroundUtils.loadBackground. Otherwise a preset is rendered and then blurred and faded
 * when the settings ask for it. The coroutine's own result is always Unit; the bitmap reaches
 * callers only through bitmapState.
 */
package app.agreement;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentHashMap;

import app.chat.ui.ResultKt;
import app.chat3.ChatBackgroundUtils;
import app.meeting.ChatBackgroundSettings;

import app.state.MutableState;

public final class LoadBitmapToStateCoroutine extends j8.SuspendLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Read-only input; expected to hold a ChatBackgroundSettings, which invokeSuspend casts on
     * each read.
     */
    public final MutableState sourceState;
    /**
     * Output slot written once at the end of each run.
     */
    public final MutableState bitmapState;

    public final Context context;

    public final int width;
    public final int height;

    public LoadBitmapToStateCoroutine(
            Context context,
            int width,
            int height,
            MutableState sourceState,
            MutableState bitmapState,
            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.width = width;
        this.height = height;
        this.sourceState = sourceState;
        this.bitmapState = bitmapState;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation completion, Object obj) {
        return new LoadBitmapToStateCoroutine(
                this.context,
                this.width,
                this.height,
                this.sourceState,
                this.bitmapState,
                completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBitmapToStateCoroutine)c((kotlin.coroutines.Continuation)obj2, (kotlinx.coroutines.CoroutineScope)obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // The settings are fetched with `source.getValue()` at every step rather than held in a
        // local.
        MutableState source = this.sourceState;

        // Stays null when no source is configured or the preset is not created, and that null is
        // still written to bitmapState.
        Bitmap bitmap = null;

        if (((ChatBackgroundSettings)source.getValue()).hasImagePath()) {

            ConcurrentHashMap cache = ChatBackgroundUtils.cache;

            bitmap = ChatBackgroundUtils.loadBackground(
                    this.context,
                    ((ChatBackgroundSettings)source.getValue()).imagePath,
                    ((ChatBackgroundSettings)source.getValue()).blurRadius,
                    ((ChatBackgroundSettings)source.getValue()).opacity,
                    this.width,
                    this.height
            );

        } else if (((ChatBackgroundSettings)source.getValue()).hasPresetType()) {

            ConcurrentHashMap cache = ChatBackgroundUtils.cache;

            String presetType =
                    ((ChatBackgroundSettings)source.getValue())
                            .presetType;

            // Throws NullPointerException here if presetType is null, before
            // createPresetBackground runs.
            presetType.getClass();

            Bitmap preset = ChatBackgroundUtils.createPresetBackground(
                    this.context,
                    presetType,
                    this.width,
                    this.height
            );

            if (preset != null) {

                // Blur only for a radius above 0; for example radius 5 blurs, radius 0 keeps the
                // rendered preset.
                if (((ChatBackgroundSettings)source.getValue())
                        .blurRadius > 0) {

                    preset = ChatBackgroundUtils.blurBitmap(
                            this.context,
                            preset,
                            ((ChatBackgroundSettings)source.getValue())
                                    .blurRadius
                    );
                }

                bitmap = preset;

                // Opacity below 100 is applied; for example 100 leaves the bitmap as is, 40 passes
                // 40 to applyOpacity.
                if (((ChatBackgroundSettings)source.getValue())
                        .opacity < 100) {

                    bitmap = ChatBackgroundUtils.applyOpacity(
                            bitmap,
                            ((ChatBackgroundSettings)source.getValue())
                                    .opacity
                    );
                }
            }
        }

        // Runs on every path, so whatever bitmapState held before is replaced, by null when
        // nothing was loaded.
        this.bitmapState.setValue(bitmap);

        return kotlin.Unit.INSTANCE;
    }
}
