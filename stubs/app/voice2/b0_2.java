/*
 * Stand-in for androidx.appcompat.widget.AppCompatCheckBox under the obfuscated name
 * app.voice2.b0_2 (what material.MaterialCheckBox extends): the framework CheckBox.
 */
package app.voice2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class b0_2 extends CheckBox {
    public b0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
