/*
 * Parcelable pair of a result code and RefusalData, which RefusalActivity reads from its "data"
 * extra.
 */
package com.lorrara.android.ui.refusal

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class Refusal(
    val resultCode: String,
    val data: RefusalData,
) : Parcelable
