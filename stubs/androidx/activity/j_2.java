/*
 * Stand-in for the view-model side of androidx.activity.ComponentActivity under the obfuscated
 * name androidx.activity.j_2 (ViewModelStoreOwner and HasDefaultViewModelProviderFactory): d gives
 * the default creation extras (getDefaultViewModelCreationExtras), f the activity's view-model
 * store (getViewModelStore). ComponentActivity implements it.
 */
package androidx.activity;

public interface j_2 {
    f0.m_2 d();

    androidx.lifecycle.l0_2 f();
}
