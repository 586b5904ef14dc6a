package app.agreement

import android.graphics.Bitmap

/**
 * Holder of the name the Kotlin background loaders give the load state:
 * ActivityLifecycleAdapter.LoadState is CaptureThemeBase, the parent of DefaultCaptureTheme
 * (IDLE), LoadSuccess (Success) and LoadFailure (Error); Loading is the state while the first
 * bitmap is decoded.
 */
class ActivityLifecycleAdapter private constructor() {
    open class LoadState<out T> : CaptureThemeBase() {
        @Suppress("UNCHECKED_CAST")
        companion object {
            @JvmField
            val IDLE: LoadState<Nothing> = DefaultCaptureTheme.INSTANCE as LoadState<Nothing>

            @JvmField
            val Loading: LoadState<Nothing> = LoadState()

            @JvmStatic
            fun <T> Success(bitmap: T): LoadState<T> = LoadSuccess(bitmap as Bitmap) as LoadState<T>

            @JvmStatic
            fun Error(message: String): LoadState<Nothing> = LoadFailure(message) as LoadState<Nothing>
        }
    }
}
