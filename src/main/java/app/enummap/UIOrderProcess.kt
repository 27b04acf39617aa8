/*
 * Mutable state behind an order status display, covering the takeaway flag, storage notes,
 * address, status and title. Two alias properties read and write the address and the title under
 * other names, so they add no state of their own. Equality and hashing cover only the constructor
 * properties.
 */
package app.enummap

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import app.order.model.Storage as PurchaseNotes

/**
 * showAddress is the only read-only property and defaults to true, which the secondary constructor
 * also passes.
 */
data class UIOrderProcess(
    var isTakeaway: Boolean,
    var storageList: List<PurchaseNotes>? = null,
    var cafeteriaAddress: String,
    var statusStr: String, var statusIcon: Int, var statusColor: Color,
    // 顶部标题
    var title: AnnotatedString,
    val showAddress: Boolean = true,
) {
    /** The order status card fills the process step by step, under its own names for the address and the title. */
    constructor(
        isTakeaway: Boolean, storageList: List<PurchaseNotes>?, cafeteriaNoStr: String, statusStr: String,
        statusIcon: Int, statusColor: Color, callNumberStr: AnnotatedString,
    ) : this(isTakeaway, storageList, cafeteriaNoStr, statusStr, statusIcon, statusColor, callNumberStr, true)

    /**
     * Reads and writes cafeteriaAddress, so setting either name changes both.
     */
    var cafeteriaNoStr: String
        get() = cafeteriaAddress
        set(value) { cafeteriaAddress = value }

    /**
     * Reads and writes title, so setting either name changes both.
     */
    var callNumberStr: AnnotatedString
        get() = title
        set(value) { title = value }

    /**
     * Compares the eight constructor properties one by one, with reference equality as a shortcut.
     * The aliases need no check because they share storage.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UIOrderProcess) return false
        if (isTakeaway != other.isTakeaway) return false
        if (storageList != other.storageList) return false
        if (cafeteriaAddress != other.cafeteriaAddress) return false
        if (statusStr != other.statusStr) return false
        if (statusIcon != other.statusIcon) return false
        if (statusColor != other.statusColor) return false
        if (title != other.title) return false
        if (showAddress != other.showAddress) return false
        return true
    }

    /**
     * Folds the same eight properties with the multiplier 31, with a null storageList counting as
     * 0, so equal objects hash alike. Most fields are var, so changing one after the object is
     * used as a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = isTakeaway.hashCode()
        result = 31 * result + (storageList?.hashCode() ?: 0)
        result = 31 * result + cafeteriaAddress.hashCode()
        result = 31 * result + statusStr.hashCode()
        result = 31 * result + statusIcon
        result = 31 * result + statusColor.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + showAddress.hashCode()
        return result
    }
}
