/*
 * Stand-in for androidx.activity.result.ActivityResult: the result code (field f) and the data
 * intent (field g) an activity started for result gave back. The StartActivityForResult
 * contract makes instances of its subclass b_2, so a result is both an ActivityResult and a b_2.
 */
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    public final int f;
    public final Intent g;

    public ActivityResult(int resultCode, Intent data) {
        this.f = resultCode;
        this.g = data;
    }

    public int getResultCode() {
        return this.f;
    }

    public Intent getData() {
        return this.g;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + this.f + ", data=" + this.g + '}';
    }
}
