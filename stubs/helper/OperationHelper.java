/*
 * Stand-in for two throw statements that R8 moved out of library methods into helpers, under the
 * invented name helper.OperationHelper: each throws its exception with the message followed by the
 * value. reportInvalidValue is Material's MotionSpec rejecting an animator
 * (IllegalArgumentException); reportMissingValue is datatransport's PriorityMapping missing a
 * priority (IllegalStateException). The decompiled callers' statements after the call are never
 * reached.
 */
package helper;

public final class OperationHelper {
    private OperationHelper() {
    }

    public static void reportInvalidValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void reportMissingValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
