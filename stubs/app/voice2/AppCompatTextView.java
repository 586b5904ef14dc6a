/*
 * Stand-in for androidx.appcompat.widget.AppCompatTextView under the invented name
 * app.voice2.AppCompatTextView: the framework TextView (setTextAppearance, setLineHeight and
 * getContext are its own).
 */
package app.voice2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
