/*
 * Stand-in for the static holder of androidx.lifecycle.ReportFragment (its companion) under the
 * invented name LifecycleHooks: the decompiled LifecycleDispatcher reads flag before it calls
 * Repository.register, only to have the class initialised; the value means nothing.
 */
package androidx.lifecycle;

public final class LifecycleHooks {
    public static int flag;

    private LifecycleHooks() {
    }
}
