/*
 * Stand-in for material's MaterialResources.getColorStateList(context, attributes, index) under
 * the invented name app.chat.ui.AttributeReader.read: the colour state list at the index, or
 * null.
 */
package app.chat.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class AttributeReader {
    private AttributeReader() {
    }

    public static ColorStateList read(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }
}
