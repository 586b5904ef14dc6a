/*
 * Stand-in for androidx.lifecycle.ReportFragment.injectIfNeededIn under the invented name
 * Repository.register: it makes the activity's lifecycle follow the activity. The lifecycle is
 * the activity's own when it is a LifecycleOwner whose lifecycle is a LifecycleRegistry; other
 * activities get nothing. From API 29 a lifecycle callback registered on the activity sends
 * ON_CREATE, ON_START and ON_RESUME after the activity's own methods ran and ON_PAUSE, ON_STOP
 * and ON_DESTROY before them; below API 29 a headless fragment added to the activity sends them
 * from its own lifecycle. Registering an activity twice is harmless: the registry ignores an event
 * that leaves its state as it was.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;

public final class Repository {
    private static final String REPORT_FRAGMENT_TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";

    private Repository() {
    }

    public static void register(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new Callbacks());
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag(REPORT_FRAGMENT_TAG) == null) {
            manager.beginTransaction().add(new ReportFragment(), REPORT_FRAGMENT_TAG).commit();
            manager.executePendingTransactions();
        }
    }

    static void dispatch(Activity activity, Lifecycle.Event event) {
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    /** API 29 and up. */
    static final class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            dispatch(activity, Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            dispatch(activity, Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            dispatch(activity, Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            dispatch(activity, Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            dispatch(activity, Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            dispatch(activity, Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** Below API 29: the headless fragment that follows the activity. */
    public static final class ReportFragment extends Fragment {
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            dispatch(getActivity(), Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onStart() {
            super.onStart();
            dispatch(getActivity(), Lifecycle.Event.ON_START);
        }

        @Override
        public void onResume() {
            super.onResume();
            dispatch(getActivity(), Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onPause() {
            super.onPause();
            dispatch(getActivity(), Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onStop() {
            super.onStop();
            dispatch(getActivity(), Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            dispatch(getActivity(), Lifecycle.Event.ON_DESTROY);
        }
    }
}
