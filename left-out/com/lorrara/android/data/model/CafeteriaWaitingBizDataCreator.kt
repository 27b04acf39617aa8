// Not built: parcel creators that the Parcelize compiler plugin generates, merged by R8 into one class; each of these classes has its own CREATOR in the build, and nothing names this copy; see README "Left out".
package com.lorrara.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.order.model.CafeteriaCallBizData.CafeteriaWaitingBizData

class CafeteriaWaitingBizDataCreator : Parcelable.Creator<CafeteriaWaitingBizData> {

    /**
     * This reads four strings, an int, then a nested ProductImage. The writer must emit exactly
     * this sequence, or every later field is misread.
     */
    override fun createFromParcel(source: Parcel): CafeteriaWaitingBizData =
        CafeteriaWaitingBizData(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            CafeteriaWaitingBizData.ProductImage.CREATOR.createFromParcel(source)
        )

    override fun newArray(size: Int): Array<CafeteriaWaitingBizData?> =
        arrayOfNulls(size)
}
