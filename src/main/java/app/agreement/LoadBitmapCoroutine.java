/*
 * Coroutine body that returns a chat background Bitmap, or null, built from one
 * ChatBackgroundSettings for the given width and height. A stored image path is tried first and
 * loaded with blur and opacity by ChatBackgroundUtils.loadBackground. Otherwise a preset type is
 * rendered, then blurred and faded only when the settings call for it. c copies the captured
 * values into a new instance, and invoke runs that copy's invokeSuspend.
 */
package app.agreement;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentHashMap;

import app.chat.ui.ResultKt;
import app.chat3.ChatBackgroundUtils;
import app.meeting.ChatBackgroundSettings;

public final class LoadBitmapCoroutine extends j8.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final ChatBackgroundSettings settings;
    public final Context context;
    public final int width;
    public final int height;

    public LoadBitmapCoroutine(
            ChatBackgroundSettings settings,
            Context context,
            int width,
            int height,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
        this.context = context;
        this.width = width;
        this.height = height;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation continuation, Object obj) {
        return new LoadBitmapCoroutine(
                this.settings,
                this.context,
                this.width,
                this.height,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)obj;
        return ((LoadBitmapCoroutine)c((kotlin.coroutines.Continuation)obj2, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any loading starts.
        ResultKt.throwOnFailure(result);

        // The image path takes priority: when both an image path and a preset are set, the preset
        // branch is never reached.
        if (settings.hasImagePath()) {
            ConcurrentHashMap map = ChatBackgroundUtils.cache;
            return ChatBackgroundUtils.loadBackground(
                    context,
                    settings.imagePath,
                    settings.blurRadius,
                    settings.opacity,
                    width,
                    height);
        }

        if (settings.hasPresetType()) {
            ConcurrentHashMap map = ChatBackgroundUtils.cache;
            String presetType = settings.presetType;
            // Throws NullPointerException right here if presetType is null, before
            // createPresetBackground is called.
            presetType.getClass();

            Bitmap preset = ChatBackgroundUtils.createPresetBackground(
                    context,
                    presetType,
                    width,
                    height);

            if (preset != null) {
                // A radius of 0 or below leaves the preset as rendered; for example radius 8 goes
                // through blurBitmap, radius 0 does not.
                if (settings.blurRadius > 0) {
                    preset = ChatBackgroundUtils.blurBitmap(
                            context,
                            preset,
                            settings.blurRadius);
                }

                // 100 or more keeps the bitmap unchanged; for example opacity 60 is passed to
                // applyOpacity as 60.
                if (settings.opacity < 100) {
                    preset = ChatBackgroundUtils.applyOpacity(
                            preset,
                            settings.opacity);
                }

                return preset;
            }
        }

        // Null when neither source is set or the preset could not be created, so callers must
        // handle a missing bitmap.
        return null;
    }
}
