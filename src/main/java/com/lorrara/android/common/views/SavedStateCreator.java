/*
 * Parcelable creator that rebuilds DragTopLayout.SavedState from a Parcel and makes arrays typed
 * as SavedState rather than Object.
 */
package com.lorrara.android.common.views;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DragTopLayout.SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DragTopLayout.SavedState[i];
    }
}
