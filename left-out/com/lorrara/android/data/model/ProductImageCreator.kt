// Not built: parcel creators that the Parcelize compiler plugin generates, merged by R8 into one class; each of these classes has its own CREATOR in the build, and nothing names this copy; see README "Left out".
package com.lorrara.android.data.model

import android.os.Parcel
import android.os.Parcelable
import app.order.model.CafeteriaCallBizData.CafeteriaWaitingBizData
import java.util.ArrayList

class ProductImageCreator : Parcelable.Creator<CafeteriaWaitingBizData.ProductImage> {

    /**
     * The layout is a string, an image count, that many ImageKeyValue entries, then a boolean
     * stored as an int where any non-zero value is true. A count of 0 gives an empty list.
     */
    override fun createFromParcel(source: Parcel): CafeteriaWaitingBizData.ProductImage =
        CafeteriaWaitingBizData.ProductImage(
            source.readString(),
            source.readInt().let { count -> ArrayList<ImageKeyValue>(count).also { list -> repeat(count) { list.add(ImageKeyValue.CREATOR.createFromParcel(source)) } } },
            source.readInt() != 0
        )

    override fun newArray(size: Int): Array<CafeteriaWaitingBizData.ProductImage?> =
        arrayOfNulls(size)
}
