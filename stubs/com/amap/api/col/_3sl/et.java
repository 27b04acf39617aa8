/*
 * Stand-in for a Parcelable of the AMap map SDK (com.amap.api.col.3sl.et; no registry here serves the
 * SDK). The app's shared creator app.order.model.MealParcelCreator builds it from a parcel; it carries no
 * fields, so it reads and writes nothing.
 */
package com.amap.api.col._3sl;

import android.os.Parcel;
import android.os.Parcelable;

public class et implements Parcelable {
    public et(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
