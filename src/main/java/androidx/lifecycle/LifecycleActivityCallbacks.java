/*
 * Registers every activity with Repository as soon as the platform reports that the activity was
 * created.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleActivityCallbacks extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int flag = LifecycleHooks.flag;
        Repository.register(activity);
    }
}
