/*
 * Groups a title and a detail CellItem into one parcelable, serializable cell.
 */
package com.lorrara.checkout.android.model.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import checkout.ui.TitleValueCellType

/**
 * When componentName is omitted, it takes the componentName of
 * TitleValueCellType.TitleValueCellDefault.
 */
@Parcelize
@Serializable
data class CellBlock(
    val componentName: String = TitleValueCellType.TitleValueCellDefault.componentName,
    val title: CellItem,
    val detail: CellItem,
) : Parcelable
