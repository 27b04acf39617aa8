/*
 * Runs one step of the cart panel, chosen by mode. Mode 0 animates the panel closed. Mode 1
 * recomputes both heights and opens the panel, and mode 2 recomputes only the open height before
 * opening. Any other mode cleans each dish remark and submits the order through the panel's
 * presenter.
 */
package com.lorrara.android.cart

import android.app.Dialog
import com.lorrara.android.common.beans.DishRemarkForPost
import com.lorrara.android.common.utils.NumberInputUtils
import com.lorrara.android.common.utils.StringUtils
import app.util3.DisplayUtils
import app.ui5.CollectionUtils2

class CartSheetRunnable(
    val mode: Int,
    val panel: CartDetailPanel
) : Runnable {

    override fun run() {
        if (mode != 0) {
            if (mode == 1) {
                val p = panel

                // Recompute the panel heights, then animate it open
                p.expandedY = p.screenHeight / 3 * 2 - DisplayUtils.dpToPxInt(106.0f)
                p.collapsedY = p.contentLayout!!.getHeight() - p.dimView!!.getHeight()

                // The height is capped at the address list's height, then raised to collapsedY if
                // it falls below it.
                if (p.addressListView!!.getHeight() < p.expandedY) {
                    p.expandedY = p.addressListView!!.getHeight()
                }

                if (p.expandedY < p.collapsedY) {
                    p.expandedY = p.collapsedY
                }

                p.animatePanel(p.activeScrollView, p.collapsedY, p.expandedY, true)

                return
            }

            if (mode == 2) {
                val p = panel

                // Mode 2 keeps the current collapsedY and does not raise expandedY to it.
                p.expandedY = p.screenHeight / 3 * 2 - DisplayUtils.dpToPxInt(106.0f)

                if (p.addressListView!!.getHeight() < p.expandedY) {
                    p.expandedY = p.addressListView!!.getHeight()
                }

                p.animatePanel(p.activeScrollView, p.collapsedY, p.expandedY, true)

                return
            }

            val p = panel
            val presenter = p.presenter
            // Without a presenter, nothing is submitted.
            if (presenter != null) {
                // Collect data from panel
                val uniqueId = p.corpAddressUniqueId
                val name = p.corpName
                val items = p.cartDishItemSet

                // This is the presenter's own list, so remarks are appended to it rather than to a
                // copy.
                val pendingRemarks: ArrayList<Any?> = presenter.itemList
                val dialog: Dialog? = presenter.addressDialog

                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }

                if (!CollectionUtils2.isEmpty(items)) {
                    for (item in items!!) {
                        var remark = item.getRemark()
                        val maxLen = presenter.corp.maxRemarkLength

                        // Pattern matches are removed before truncation, so maxLen counts the
                        // cleaned text; for example, with maxLen 10, a cleaned 14-character remark
                        // keeps its first 10 characters.
                        if (NumberInputUtils.containsNumber(remark)) {
                            remark = NumberInputUtils.NUMBER_PATTERN.matcher(remark).replaceAll("")
                        }

                        if (remark.length > maxLen) {
                            remark = remark.substring(0, maxLen)
                        }

                        // Blank remarks are not posted.
                        if (StringUtils.isNotBlankString(remark)) {
                            pendingRemarks.add(
                                DishRemarkForPost(item.getDish().getId(), remark)
                            )
                        }
                    }
                }

                presenter.submitOrder(uniqueId, name, pendingRemarks)
            }

            return
        }

        panel.animatePanel(panel.activeScrollView, panel.collapsedY, panel.expandedY, false)
    }
}
