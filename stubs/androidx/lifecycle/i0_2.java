/*
 * Stand-in for androidx.lifecycle.SavedStateHandlesVM under its obfuscated name i0_2: the view
 * model an activity keeps under "androidx.lifecycle.internal.SavedStateHandlesVM" (the first
 * commit only makes it and checks its class).
 */
package androidx.lifecycle;

public final class i0_2 extends j0_2 {
    public i0_2() {
    }
}
