/*
 * Parcelable holder for one URL, nested inside Refusal.
 */
package com.lorrara.android.ui.refusal

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class RefusalData(
    val url: String,
) : Parcelable
