/*
 * Checks that a V3QRCodeData, including its domain list and nested V3Corp list, is rebuilt equal
 * by V3QRCodeData.CREATOR after writeToParcel.
 */
package com.lorrara.android.data.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class V3QRCodeDataParcelTest {
    @Test
    fun invitationComesBackWholeThroughTheSharedCreator() {
        val data = V3QRCodeData("c1", "token", "Corp", listOf("@a.com", "@b.com"),
            listOf(V3Corp("1", "One", "n1"), V3Corp("2", "Two", "n2")))
        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        // The write leaves the read position at the end, so it must be rewound before
        // createFromParcel reads.
        parcel.setDataPosition(0)
        assertEquals(data, V3QRCodeData.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
