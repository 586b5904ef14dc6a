/*
 * Stand-in for the Parcelable.ClassLoaderCreator classes that R8 merged under the invented name
 * app.parcel.SavedStateCreator (the int says which one it is). Kind 5 is the CREATOR of
 * androidx.customview.view.AbsSavedState (app.state2.SavedState): a parcel of that base class
 * holds no super state, and reading one gives the shared SavedState.EMPTY_STATE. That instance
 * is in app.state2.SavedState, which is not in the build yet, so after the parcel check the read
 * throws; newArray gives a Parcelable array.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    private final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        if (this.kind == 5) {
            Parcelable superState = in.readParcelable(loader);
            if (superState != null) {
                throw new IllegalStateException("superState must be null");
            }
            throw new IllegalStateException("app.parcel.SavedStateCreator kind 5 gives app.state2.SavedState.EMPTY_STATE, which is not in the build");
        }
        throw unknownKind();
    }

    @Override
    public Object[] newArray(int size) {
        if (this.kind == 5) {
            return new Parcelable[size];
        }
        throw unknownKind();
    }

    private IllegalStateException unknownKind() {
        return new IllegalStateException("app.parcel.SavedStateCreator kind " + this.kind + " is not known");
    }
}
