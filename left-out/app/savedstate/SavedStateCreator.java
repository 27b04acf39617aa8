// Not built: a copy of material's ExtendableSavedState.CREATOR (it calls the class's private Parcel constructor) under an app name; nothing in the app builds it
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // This form passes a null class loader; the two-argument form passes the caller's.
        return new ExtendableSavedState(parcel, null, null);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ExtendableSavedState(parcel, classLoader, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Elements start as null, as Parcelable.Creator.newArray expects.
        return new ExtendableSavedState[i];
    }
}
