/*
 * Stand-in for androidx.activity.result.ActivityResult under its obfuscated name b_2 (fields f,
 * the result code, and g, the data). It is the class results are made of, so each result goes
 * where either name is expected.
 */
package androidx.activity.result;

import android.content.Intent;

public class b_2 extends ActivityResult {
    public b_2(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
