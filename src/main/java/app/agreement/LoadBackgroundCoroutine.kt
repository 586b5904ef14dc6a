/*
 * Loads a chat background bitmap into Compose state, writing the image to `bitmapState` and the
 * load status to `errorState`. It first checks the enabled flag, then the shared
 * `ChatBackgroundUtils.cache` under `cacheKey`. Only if both checks fall through does it decode on
 * the IO dispatcher and store the result in that cache. The next call with the same key then
 * returns at the cache step without decoding.
 */
package app.agreement

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.chat3.ChatBackgroundUtils
import app.meeting.ChatBackgroundSettings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 异步协程：从缓存或设置中加载背景位图，并写入状态。
 *
 * - 若未启用：清空 `bitmapState`，状态置为 IDLE。
 * - 若缓存命中：直接填充并更新状态为 Success。
 * - 否则（当前没有位图时先置为 Loading）在 IO 线程中加载位图并写入缓存；结果为空时状态置为 IDLE。
 * - 出现异常时状态置为 Error。
 *
 * 参数：
 * - `settings`：背景配置。
 * - `cacheKey`：用于缓存的唯一键。
 * - `bitmapState`：输出位图的 MutableState。
 * - `errorState`：状态输出 MutableState。
 * - `context`：Android Context。
 * - `targetWidth`、`targetHeight`：目标尺寸。
 */
@Suppress("FunctionName")
suspend fun LoadBitmapToStateCoroutine(
    settings: ChatBackgroundSettings,
    cacheKey: String,
    bitmapState: MutableState<Bitmap?>,
    errorState: MutableState<ActivityLifecycleAdapter.LoadState<Bitmap?>>,
    context: Context,
    targetWidth: Int,
    targetHeight: Int,
) {
    if (!settings.enabled) {
        bitmapState.value = null
        errorState.value = ActivityLifecycleAdapter.LoadState.IDLE
        return
    }

    // 命中缓存则立即返回
    ChatBackgroundUtils.cache[cacheKey]?.let { cached ->
        bitmapState.value = cached
        errorState.value = ActivityLifecycleAdapter.LoadState.Success(cached)
        return
    }

    // Loading is set only when nothing is shown yet, so an existing background stays visible, and
    // its status unchanged, while a replacement decodes.
    if (bitmapState.value == null) {
        errorState.value = ActivityLifecycleAdapter.LoadState.Loading
    }

    try {
        val loaded = withContext(Dispatchers.IO) {
            decodeBackgroundBitmap(settings, context, targetWidth, targetHeight)
        }
        if (loaded != null) {
            ChatBackgroundUtils.cache[cacheKey] = loaded
            bitmapState.value = loaded
            errorState.value = ActivityLifecycleAdapter.LoadState.Success(loaded)
        } else {
            // A null decode leaves `bitmapState` untouched, so any earlier bitmap stays, and
            // reports IDLE rather than Error.
            errorState.value = ActivityLifecycleAdapter.LoadState.IDLE
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation still propagates; otherwise the generic `Exception` catch below
        // would swallow it and report Error.
        throw e
    } catch (e: Exception) {
        // When the exception has no message, the fixed fallback text is used instead.
        errorState.value = ActivityLifecycleAdapter.LoadState.Error(e.message ?: "\u52a0\u8f7d\u80cc\u666f\u5931\u8d25")
    }
}
