/*
 * Stand-in for a Parcelable of the AMap map SDK (com.amap.api.col.3sl.bb_2; no registry here serves the
 * SDK). The app's shared creator app.order.model.MealParcelCreator builds it from a parcel; it carries no
 * fields, so it reads and writes nothing.
 */
package com.amap.api.col._3sl;

import android.os.Parcel;
import android.os.Parcelable;

public class bb_2 implements Parcelable {
    public bb_2(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
