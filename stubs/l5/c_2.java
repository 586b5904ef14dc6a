/*
 * Stand-in for Play services' Parcel helper under the obfuscated name l5.c_2: c(parcel, value)
 * writes a nullable Parcelable, 0 for null, else 1 followed by the value.
 */
package l5;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {
    private c_2() {
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
