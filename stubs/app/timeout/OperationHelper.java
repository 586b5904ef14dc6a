/*
 * Stand-in for Compose animation-core's tween$default (AnimationSpecKt.tween with default
 * arguments) under the invented name app.timeout.OperationHelper: tween(durationMillis, mask,
 * marker) where mask bit 2 defaults delayMillis to 0 and bit 4 easing to FastOutSlowInEasing.
 */
package app.timeout;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class OperationHelper {
    private OperationHelper() {
    }

    public static TweenSpec tween(int durationMillis, int defaults, Object marker) {
        return AnimationSpecKt.tween(durationMillis, 0, EasingKt.getFastOutSlowInEasing());
    }
}
