/*
 * Stand-in for androidx.appcompat.widget.AppCompatEditText under the obfuscated name
 * app.voice2.u_2: the framework EditText.
 */
package app.voice2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class u_2 extends EditText {
    public u_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
