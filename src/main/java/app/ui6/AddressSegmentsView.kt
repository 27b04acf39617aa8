/*
 * Draws the address picker's title bar and supplies Parcel writers for a field-tagged layout. The
 * title bar reads only the pager's current page and the segment list: page 0 shows one of two
 * fixed strings, page 1 shows a fixed string or the first segment's name, and later pages show a
 * breadcrumb of segment names. For a non-null value, each field writer calls beginObjectHeader,
 * writes its payload and then calls finishObjectHeader with the position it got back.
 * finishObjectHeader patches the length into the int just before that position. writeSmallIntField
 * instead packs its value into a single int with no length.
 */
package app.ui6

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.lorrara.android.R
import com.lorrara.android.data.model.DeliveryAddress
import app.ui4.ClickableIcon as ResIconButton
import androidx.compose.foundation.pager.PagerState
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * Title bar for address selection: a start icon calling onBack, the title in the middle and an
 * exit icon at the end. The title depends on addressCount.currentPage, not on the list size.
 */
@Composable
fun AddressSegmentsContent(
    addressCount: PagerState,
    isAddressesVanish: Boolean,
    selectAddressSegmentList: kotlinx.collections.immutable.ImmutableList<DeliveryAddress>,
    selfAddress: Modifier,
    onBack: () -> Unit,
    onExit: () -> Unit
) {
    // The bar has a fixed 44 dp height; the back icon sits at the Box's default top-start
    // position, and the exit icon is aligned to the end.
    Box(modifier = selfAddress.fillMaxWidth().height(44.dp)) {
        // The back icon appears only from page 1 on, so the first page offers just the exit icon.
        if (addressCount.currentPage > 0) {
            ResIconButton(
                R.drawable.ic_delete_24_gray_66,
                Modifier,
                onClick = onBack
            )
        }
        // The 56 dp horizontal padding keeps the centred title clear of the icons at both ends.
        Row(modifier = Modifier.padding(horizontal = 56.dp).align(Alignment.Center)) {
            // Pages 0 and 1 each pick a single line of text; every page from 2 up falls to the
            // breadcrumb branch, whatever its number.
            when (addressCount.currentPage) {
                0 -> {
                    // isAddressesVanish chooses between two string resources; the second one here
                    // is also the page 1 title when the flag is set.
                    val textRes = if (isAddressesVanish) {
                        stringResource(2131953080)
                    } else {
                        stringResource(2131952925)
                    }
                    Text(
                        text = textRes,
                        modifier = Modifier.align(Alignment.CenterVertically).wrapContentHeight(),
                        color = LocalAppColors.current.primaryText,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.title
                    )
                }

                1 -> {
                    val textRes = if (isAddressesVanish) {
                        stringResource(2131952925)
                    } else {
                        // With the flag off, page 1 shows the first segment's name, or an empty
                        // title when the list is empty.
                        val first = selectAddressSegmentList.firstOrNull()
                        first?.name ?: ""
                    }
                    Text(
                        text = textRes,
                        modifier = Modifier.align(Alignment.CenterVertically).wrapContentHeight(),
                        color = LocalAppColors.current.primaryText,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.title
                    )
                }

                else -> {
                    // All segments but the last, joined by " / "; the last one is shown separately
                    val segments = buildAnnotatedString {
                        // Only lists of two or more are split; a one-item list shows its single
                        // name here with no trailing segment, and an empty list gives an empty
                        // title.
                        if (selectAddressSegmentList.size > 1) {
                            selectAddressSegmentList.dropLast(1).forEachIndexed { index, deliveryAddress ->
                                withStyle(SpanStyle(color = LocalAppColors.current.primaryText)) {
                                    append(deliveryAddress.name)
                                }
                                // Trace for [A, B, C]: dropLast gives [A, B] and lastIndex - 1 is
                                // 1, so a separator follows A (index 0) but not B (index 1),
                                // giving "A / B"; the separator before C comes from the second
                                // Text.
                                if (index < selectAddressSegmentList.lastIndex - 1) {
                                    withStyle(SpanStyle(color = LocalAppColors.current.separator)) {
                                        append(" / ")
                                    }
                                }
                            }
                        } else {
                            withStyle(SpanStyle(color = LocalAppColors.current.primaryText)) {
                                val first = selectAddressSegmentList.firstOrNull()
                                append(first?.name ?: "")
                            }
                        }
                    }
                    // weight with fill = false lets this part shrink and ellipsize when space runs
                    // out, while the last segment has no weight and no Ellipsis overflow, so it
                    // keeps its measured width.
                    Text(
                        text = segments,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .align(Alignment.CenterVertically)
                            .wrapContentHeight(),
                        color = LocalAppColors.current.primaryText,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.title
                    )
                    // This is the same size test as above, so the last segment is drawn exactly
                    // when the first Text left it out.
                    if (selectAddressSegmentList.size > 1) {
                        val lastSegment = buildAnnotatedString {
                            withStyle(SpanStyle(color = LocalAppColors.current.separator)) {
                                append(" / ")
                            }
                            withStyle(SpanStyle(color = LocalAppColors.current.primaryText)) {
                                val last = selectAddressSegmentList.lastOrNull()
                                append(last?.name ?: "")
                            }
                        }
                        Text(
                            text = lastSegment,
                            modifier = Modifier.align(Alignment.CenterVertically).wrapContentHeight(),
                            color = LocalAppColors.current.primaryText,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = LocalAppTypography.current.title
                        )
                    }
                }
            }
        }
        ResIconButton(
            R.drawable.ic_location_18_gray_33,
            Modifier.align(Alignment.CenterEnd),
            onClick = onExit
        )
    }
}

/**
 * A null array writes nothing, not even the field header, so null and an absent field leave the
 * same bytes.
 */
fun Parcel.writeByteArrayField(fieldId: Int, value: ByteArray?) {
    if (value == null) {
        return
    }
    val accumulatedCapacity: Int = beginObjectHeader(
        fieldId = fieldId
    )
    writeByteArray(value)
    finishObjectHeader(
        start = accumulatedCapacity
    )
}

/**
 * The third parameter is passed to writeToParcel as its flags argument; a null value writes no
 * header.
 */
fun Parcel.writeParcelableField(
    fieldId: Int,
    value: Parcelable?,
    parcelable: Int
) {
    if (value == null) {
        return
    }
    val accumulatedCapacity: Int = beginObjectHeader(
        fieldId = fieldId
    )
    value.writeToParcel(this, parcelable)
    finishObjectHeader(
        start = accumulatedCapacity
    )
}

fun Parcel.writeStringField(fieldId: Int, value: String?) {
    if (value == null) {
        return
    }
    val accumulatedCapacity: Int = beginObjectHeader(
        fieldId = fieldId
    )
    writeString(value)
    finishObjectHeader(
        start = accumulatedCapacity
    )
}

fun Parcel.writeStringArrayField(
    fieldId: Int,
    value: Array<String>?
) {
    if (value == null) {
        return
    }
    val accumulatedCapacity: Int = beginObjectHeader(
        fieldId = fieldId
    )
    writeStringArray(value)
    finishObjectHeader(
        start = accumulatedCapacity
    )
}

/**
 * The payload is the element count, then for each element either a 0 for null or a length int
 * followed by the element's bytes.
 */
fun Parcel.writeParcelableArrayField(
    fieldId: Int,
    value: Array<Parcelable?>?,
    flags: Int
) {
    if (value == null) {
        return
    }
    val accumulatedCapacity: Int = beginObjectHeader(
        fieldId = fieldId
    )
    val length: Int = value.size
    writeInt(length)
    var index: Int = 0
    while (index < length) {
        val parcelable: Parcelable? = value[index]
        if (parcelable == null) {
            writeInt(0)
        } else {
            // Each element is prefixed with its byte length, patched in after writing
            val lengthPosition = dataPosition()
            // The 1 is only a placeholder and is overwritten below. Example: with the prefix at
            // position 100, start is 104; an element writing 12 bytes ends at 116, so 12 is
            // written at 100 and the position returns to 116.
            writeInt(1)
            val start = dataPosition()
            parcelable.writeToParcel(this, flags)
            val end = dataPosition()
            setDataPosition(lengthPosition)
            writeInt(end - start)
            setDataPosition(end)
        }
        index++
    }
    finishObjectHeader(
        start = accumulatedCapacity
    )
}

fun Parcel.writeParcelableListField(fieldId: Int, value: List<*>?) {
    if (value == null) {
        return
    }
    val accumulatedCapacity: Int = beginObjectHeader(
        fieldId = fieldId
    )
    val size: Int = value.size
    writeInt(size)
    var index: Int = 0
    while (index < size) {
        // A non-null element that is not Parcelable throws ClassCastException here, after the
        // header and the earlier elements are already written.
        val parcelable: Parcelable? = value[index] as Parcelable?
        if (parcelable == null) {
            writeInt(0)
        } else {
            // Each element is prefixed with its byte length, patched in after writing
            val lengthPosition = dataPosition()
            writeInt(1)
            val start = dataPosition()
            // Unlike writeParcelableArrayField, this always passes 0 as the flags.
            parcelable.writeToParcel(this, 0)
            val end = dataPosition()
            setDataPosition(lengthPosition)
            writeInt(end - start)
            setDataPosition(end)
        }
        index++
    }
    finishObjectHeader(
        start = accumulatedCapacity
    )
}

// Writes the field header with a placeholder length and returns where the payload starts
fun Parcel.beginObjectHeader(fieldId: Int): Int {
    // The low 16 bits hold fieldId and the high 16 bits are all ones, e.g. fieldId 3 writes
    // 0xffff0003; any fieldId bits above 16 are hidden by the mask.
    writeInt(
        fieldId or 0xffff0000.toInt()
    )
    // This placeholder for the payload length is overwritten by finishObjectHeader.
    writeInt(0)
    return dataPosition()
}

// Patches the payload length into the header written by beginObjectHeader
fun Parcel.finishObjectHeader(start: Int) {
    // Example: beginObjectHeader returned 8 (header int at 0, length at 4); a payload ending at 20
    // writes 12 at position 4 and moves back to 20 so later writes append.
    val end = dataPosition()
    setDataPosition(
        start - 4
    )
    writeInt(
        end - start
    )
    setDataPosition(
        end
    )
}

/**
 * Packs fieldId into the low 16 bits and value into the high 16; value bits above 16 shift out, so
 * fieldId 2 with value 5 writes 0x00050002.
 */
fun Parcel.writeSmallIntField(fieldId: Int, value: Int) {
    writeInt(
        fieldId or (value shl 16)
    )
}
