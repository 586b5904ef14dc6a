package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import org.webrtc.f_2;

import app.parcel.SavedStateCreator;

/**
 * Base for saved view state that wraps the state of its super class.
 */
public abstract class SavedState implements Parcelable {

    // Placeholder super state for instances without one.
    public static final BaseSet EMPTY_STATE = new BaseSet();

    public static final Parcelable.Creator<SavedState> CREATOR =
            new SavedStateCreator(5);

    public final Parcelable superState;


    public SavedState(Parcelable superState) {
        if (superState == null) {
            f_2.o("superState must not be null");
            throw null;
        }
        // A null argument is rejected above, and the EMPTY_STATE placeholder is stored as null, so
        // writeToParcel writes a null parcelable for it.
        this.superState = superState == EMPTY_STATE ? null : superState;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }

    public SavedState() {
        this.superState = null;
    }

    /**
     * Reconstructs SavedState from the {@link Parcel}; a missing super state becomes {@link #EMPTY_STATE}.
     *
     * @param source the parcel
     * @param loader the class loader
     */
    public SavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);

        // A null read from the parcel becomes EMPTY_STATE, so only the no-argument constructor
        // leaves superState null.
        this.superState = superState == null ? EMPTY_STATE : superState;
    }

}
