/*
 * Stand-in for a Play services Binder proxy under the obfuscated name d5.a_2: b is the remote
 * IBinder, c its interface descriptor (the token written first into each Parcel).
 */
package d5;

import android.os.IBinder;

public class a_2 {
    public final IBinder b;
    public final String c;

    public a_2(IBinder remote, String descriptor) {
        this.b = remote;
        this.c = descriptor;
    }
}
