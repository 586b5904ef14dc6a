package app.agreement

import android.content.Context
import android.graphics.Bitmap
import app.meeting.ChatBackgroundSettings

/**
 * Builds the chat background bitmap at the given size: the body of LoadBitmapCoroutine (an image
 * path before a preset type; null when neither is set or the preset cannot be built).
 */
fun decodeBackgroundBitmap(settings: ChatBackgroundSettings, context: Context, targetWidth: Int, targetHeight: Int): Bitmap? =
    LoadBitmapCoroutine(settings, context, targetWidth, targetHeight, null).invokeSuspend(Unit) as Bitmap?

/**
 * Loads the kept chat background (MessageManager.backgroundSettings) at the given size into the
 * states, as BackgroundImage does (LoadBitmapToStateCoroutine, the same cache key): the body of
 * PreloadBackgroundCoroutine, which runs it on the IO dispatcher.
 */
suspend fun loadBackgroundIntoState(
    context: Context,
    targetWidth: Int,
    targetHeight: Int,
    bitmapState: androidx.compose.runtime.MutableState<Bitmap?>,
    statusState: androidx.compose.runtime.MutableState<ActivityLifecycleAdapter.LoadState<Bitmap?>>
) {
    val settings = app.call.MessageManager.backgroundSettings(context)
    LoadBitmapToStateCoroutine(settings, "$settings@${targetWidth}x$targetHeight", bitmapState, statusState, context,
        targetWidth, targetHeight)
}
