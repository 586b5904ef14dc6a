/*
 * Stand-in for a Play services Parcelable request under the obfuscated name b5.l_2: what a remote
 * call writes into its Parcel (l5.c_2.c).
 */
package b5;

import android.os.Parcelable;

public interface l_2 extends Parcelable {
}
