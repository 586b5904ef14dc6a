/*
 * Drives a remaining float offset to zero frame by frame with an `AnimationSpec` vectorized for
 * `Float`. On each frame it restarts the spec from the current value, with the carried-over
 * velocity and the time elapsed since the previous frame. It reports the amount consumed through
 * `beforeFrame`, then calls `afterFrame`. Only one run may be active at a time. Frame time,
 * velocity and the running flag are reset in `finally` so the next call starts fresh.
 */
package app.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * 逐帧把一个浮点值平滑动画回 0 的封装类。
 *
 * @param animationSpec 使用的动画规格
 * @constructor 创建 [Animatable] 实例
 */
internal class Animatable(animationSpec: AnimationSpec<Float>) {

    /**
     * 伴生对象，定义常用值。
     */
    companion object {
        /** 数值精度阈值 */
        private const val EPSILON = 0.01f

        /** 零向量 */
        private val ZeroVector = AnimationVector1D(0f)
    }

    /** 向量化后的动画规格 */
    private val vectorizedSpec = animationSpec.vectorize(Float.VectorConverter)

    /** 上一帧的时间（纳秒），未开始时为 Long.MIN_VALUE */
    private var lastFrameTime: Long = Long.MIN_VALUE

    /** 当前速度 */
    private var lastVelocity = ZeroVector

    /** 是否正在运行动画 */
    private var isRunning = false

    /**
     * 当前剩余量（单位像素），表示有多少像素尚未被处理。
     */
    var value = 0f

    /**
     * 平滑地将当前值动画到0点，直到距离小于阈值为止。
     *
     * @param beforeFrame 每帧以本帧变化量回调
     * @param afterFrame 每帧结束后回调
     */
    suspend fun animateToZero(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit) {
        // The frame time and velocity fields are shared, so two overlapping runs would corrupt
        // each other's timing.
        if (isRunning) {
            // 动画已经在运行，避免并发操作
            throw IllegalStateException("animateToZero called while previous animation is running")
        }
        // Elapsed time is divided by this factor, and a missing element means 1. For example, with
        // scale 2 a 16 ms frame advances the spec by only 8 ms.
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        isRunning = true
        try {
            while (true) {
                // A value already under 0.01 skips the loop entirely, but it is still cleared by
                // the forced final frame below.
                if (abs(value) < EPSILON) {
                    // 达到目标值，退出循环
                    break
                }

                withFrameNanos { frameTimeNanos ->
                    if (lastFrameTime == Long.MIN_VALUE) {
                        // On the first frame the elapsed time is therefore 0, so the spec returns
                        // the start value and nothing is consumed yet.
                        lastFrameTime = frameTimeNanos
                    }
                    val currentVector = AnimationVector1D(value)
                    // A scale of 0 plays the spec's full duration at once, landing on zero in a
                    // single frame.
                    val playTimeNanos = if (durationScale == 0f) {
                        vectorizedSpec.getDurationNanos(currentVector, ZeroVector, lastVelocity)
                    } else {
                        ((frameTimeNanos - lastFrameTime) / durationScale).roundToLong()
                    }
                    val newValue = vectorizedSpec
                        .getValueFromNanos(playTimeNanos, currentVector, ZeroVector, lastVelocity)
                        .value
                    lastVelocity = vectorizedSpec
                        .getVelocityFromNanos(playTimeNanos, currentVector, ZeroVector, lastVelocity)
                    lastFrameTime = frameTimeNanos
                    // This is signed: going from 10 to 7 reports 3, and going from -10 to -7
                    // reports -3.
                    val consumed = value - newValue
                    value = newValue
                    beforeFrame(consumed)
                }
                afterFrame()

                // 动画时长缩放为 0 时只执行一帧
                if (durationScale == 0f) {
                    break
                }
            }

            // The loop can stop with up to 0.01 left. Reporting that remainder makes the reported
            // amounts add up to the starting value.
            if (abs(value) != 0f) {
                // 强制清零剩余值
                withFrameNanos {
                    val remaining = value
                    value = 0f
                    beforeFrame(remaining)
                }
                afterFrame()
            }
        } finally {
            // 清理状态
            lastFrameTime = Long.MIN_VALUE
            lastVelocity = ZeroVector
            isRunning = false
        }
    }
}
