/*
 * Runs `loadBackgroundIntoState` on the IO dispatcher with the caller's bitmap and status states,
 * so that loader writes its results into them, and suspends until it returns.
 */
package app.agreement

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 预加载背景的后台协程入口。
 *
 * 在 IO 调度器上加载背景，并将结果写入传入的 `bitmapState` 与 `statusState`。
 */
@Suppress("FunctionName")
suspend fun PreloadBackgroundCoroutine(
    context: Context,
    targetWidth: Int,
    targetHeight: Int,
    bitmapState: MutableState<Bitmap?>,
    statusState: MutableState<ActivityLifecycleAdapter.LoadState<Bitmap?>>
) {
    // Every call inside this block, including any state writes, runs on an IO thread, not the
    // caller's.
    withContext(Dispatchers.IO) {
        loadBackgroundIntoState(
            context,
            targetWidth,
            targetHeight,
            bitmapState,
            statusState
        )
    }
}
