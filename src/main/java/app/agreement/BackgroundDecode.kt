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
