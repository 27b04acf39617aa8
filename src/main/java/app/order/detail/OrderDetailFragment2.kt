/*
 * Builds the order detail list for an order whose dishes are tracked by closet. loadOrderDetail
 * fetches the group meal order and passes the result to OrderFetchObserver, which stores it in
 * orderNew on the fragment. loadData then reads orderNew and rebuilds dishList from scratch: a
 * header, dishes already in closets, future closet dishes, overflow dishes with warnings, a
 * footer, an optional pick-up location and progress items. It then hands the list to dishAdapter.
 * Along the way it fills dishesByCloset, which closetExtras exposes for the open-closet button.
 */
package app.order.detail

import android.os.Bundle
import android.view.View
import app.bill.convert.ClosetDishConverter
import app.bill.convert.CommonUtils
import app.bill.convert.buildFooterItem; import app.bill.convert.buildProgressItems
import app.ui5.getGroupMealOrder
import androidx.collection.ArrayMap
import com.lorrara.android.common.MyApplication
import com.lorrara.android.common.beans.Closet
import com.lorrara.android.common.beans.OrderDetailItem
import com.lorrara.android.common.beans.OrderDishModel
import com.lorrara.android.common.beans.OrderModel
import com.lorrara.android.common.beans.Warning
import com.lorrara.android.common.utils.StringUtils
import reminder.ActionDispatcher

internal class OrderDetailFragment2 : BaseOrderDetailFragment() {
    /**
     * Dishes grouped by closet for the closet page, cleared and refilled on each loadData. Unlike
     * dishList, it holds one model per closet entry, so repeated products are not merged here.
     */
    private val dishesByCloset = LinkedHashMap<Closet, MutableList<OrderDishModel>>()

    /** The closet dishes that the open-closet button hands to the closet page. */
    val closetExtras: LinkedHashMap<Closet, MutableList<OrderDishModel>> get() = dishesByCloset

    public override fun loadOrderDetail(refresh: Boolean) {
        // A detached or removed fragment makes no request at all.
        if (isDetachedOrRemoved) {
            return
        }

        if (isFirstLoad) {
            showLoadingView()
        }
        // OrderFetchObserver adds the subscription to the fragment's disposables and replaces
        // orderNew on success.
        getGroupMealOrder(orderUniqueId, refresh)
            .subscribe(OrderFetchObserver(this))
    }

    public override fun loadData() {

        CommonUtils.postActionOnView(open_closet_btn, ActionDispatcher(this, 12))
        need_pay_container.visibility = View.GONE
        scheduleStatusUpdate()
        // Both collections are cleared before the rebuild, so calling this again does not
        // duplicate rows or closet entries.
        dishList.clear()
        dishesByCloset.clear()

        val header = OrderDetailItem()
        header.setType(0)
        dishList.add(header)

        val showPrice = orderNew.order.flags.isShowPrice
        val closetInfo = orderNew.closetInfo
        val shut = closetInfo?.isShut ?: false

        // Dishes already in a closet: merged per closet and product id, also collected per closet
        val productsInCloset = orderNew.closetInfo.productInCloset
        if (!productsInCloset.isNullOrEmpty()) {
            // Keyed by closet id, then product id. The same product in two closets gives two rows,
            // while repeated entries in one closet give one row.
            val closetDishes = ArrayMap<Int, MutableMap<String, OrderDishModel>>(0)
            for (entry in productsInCloset) {
                val productId = entry.product.meta.id
                val cell = entry.cell!!
                val cellCloset = cell.closet
                // A fresh Closet is built for each entry, so entries share a dishesByCloset key
                // only when Closet equality treats them as the same closet.
                val closet = Closet()
                closet.setClosetId(cellCloset.id.toInt())
                closet.setClosetCode(cellCloset.code)
                closet.setClosetVersion(cellCloset.version)
                closet.setType(1)
                val dishModel = ClosetDishConverter.toOrderDishModel(entry, showPrice)
                val dishesById = closetDishes.get(closet.closetId)
                if (dishesById == null) {
                    closetDishes.put(closet.closetId, mutableMapOf(productId to dishModel))
                    val item = OrderDetailItem()
                    item.setType(3)
                    item.setOrderDishModel(dishModel)
                    dishList.add(item)
                } else if (dishesById[productId] == null) {
                    dishesById[productId] = dishModel
                    val item = OrderDetailItem()
                    item.setType(3)
                    item.setOrderDishModel(dishModel)
                    dishList.add(item)
                } else {
                    // A repeat of a product already listed for this closet adds no row and raises
                    // the listed model's count by one. Example: three entries of product 5 in
                    // closet 1 give one row whose count is the converter's count plus two.
                    val existing = dishesById[productId]!!
                    existing.setCount(existing.count + 1)
                }
                // Every entry, merged or not, is appended here.
                if (dishesByCloset[closet] == null) {
                    dishesByCloset[closet] = mutableListOf(dishModel)
                } else {
                    dishesByCloset[closet]!!.add(dishModel)
                }
            }
        }

        val futureProductInCloset = orderNew.closetInfo.futureProductInCloset
        val futureItems = ArrayList<OrderDetailItem>()
        if (!futureProductInCloset.isNullOrEmpty()) {
            // Future dishes are merged by product id only, with no split by closet. They are held
            // in futureItems because their place in dishList depends on which other groups exist.
            val futureDishes = ArrayMap<Long, OrderDishModel>(0)
            for (entry in futureProductInCloset) {
                val productId = entry.product.meta.id.toLong()
                val dishModel = ClosetDishConverter.toOrderDishModel(entry, showPrice)
                val existing = futureDishes.get(productId)
                if (existing == null) {
                    futureDishes.put(productId, dishModel)
                    val item = OrderDetailItem()
                    item.setType(3)
                    item.setOrderDishModel(dishModel)
                    futureItems.add(item)
                } else {
                    existing.setCount(existing.count + 1)
                }
            }
        }

        val overflowItems = ArrayList<OrderDetailItem>()
        // All overflow dishes sit under one Closet from buildForOverflow, labelled with a string
        // formatted with the order's location code. The type-7 item carries that Closet as the
        // group's heading row.
        val overflowCloset = Closet.buildForOverflow(
            requireContext().getString(2131953182, orderNew.order.closetInfo.locationCode)
        )
        val overflowHeader = OrderDetailItem()
        overflowHeader.setType(7)
        overflowHeader.setCloset(overflowCloset)
        val overflow = orderNew.closetInfo.overflow
        if (!overflow.isNullOrEmpty()) {
            val overflowDishes = ArrayMap<Long, OrderDishModel>(0)
            for (entry in overflow) {
                val dishModel = ClosetDishConverter.toOrderDishModel(entry!!, showPrice)
                val productId = entry.product.meta.id.toLong()
                val existing = overflowDishes.get(productId)
                if (existing == null) {
                    overflowDishes.put(productId, dishModel)
                    val item = OrderDetailItem()
                    item.setType(3)
                    item.setOrderDishModel(dishModel)
                    overflowItems.add(item)
                } else {
                    existing.setCount(existing.count + 1)
                }
                val product = entry.product
                // Every overflow entry gets a row, but only these four deploy statuses put the
                // dish into dishesByCloset for the closet page.
                if (product.deployStatus == "DEPLOYED" ||
                    product.deployStatus == "OVERFLOW" ||
                    product.deployStatus == "BARCODE_ERROR" ||
                    product.deployStatus == "UNSTABLE"
                ) {
                    if (dishesByCloset[overflowCloset] == null) {
                        dishesByCloset[overflowCloset] = mutableListOf(dishModel)
                    } else {
                        dishesByCloset[overflowCloset]!!.add(dishModel)
                    }
                }
            }
        }

        val addr = orderNew.closetInfo.location.addr
        val hasDishMoveToSpecial = orderNew.closetInfo.isHasDishMoveToSpecial
        // The text resource is chosen by isHasDishMoveToSpecial and formatted with the location
        // address. The warning is built even when no group ends up using it.
        val warningText = MyApplication.appContext!!.getString(
            if (hasDishMoveToSpecial) 2131953239 else 2131952034, addr
        )
        val warning = Warning()
        warning.setLocalWarning(true)
        warning.setBackgroundColorCode("E8B424")
        warning.setTextColorCode("604B0F")
        warning.setText(warningText)
        val warningItem = OrderDetailItem.buildWarning(warning)

        // Groups go in-closet rows, then future rows, then overflow heading, rows and warning. The
        // type-9 item precedes the future rows only when future rows exist together with in-closet
        // or overflow dishes. Example: no in-closet dishes, two future and one overflow give type
        // 9, two future rows, the overflow heading, one row and the warning.
        if (!productsInCloset.isNullOrEmpty()) {
            if (!futureProductInCloset.isNullOrEmpty()) {
                val divider = OrderDetailItem()
                divider.setType(9)
                dishList.add(divider)
                dishList.addAll(futureItems)
            }
            if (!overflow.isNullOrEmpty()) {
                dishList.add(overflowHeader)
                dishList.addAll(overflowItems)
                // With the closet shut, the overflow warning is dropped and a separate shut
                // warning is appended after all groups.
                if (!shut) {
                    dishList.add(warningItem!!)
                }
            }
        } else {
            val overflowEmpty = overflow.isNullOrEmpty()
            if (!futureProductInCloset.isNullOrEmpty()) {
                if (!overflowEmpty) {
                    val divider = OrderDetailItem()
                    divider.setType(9)
                    dishList.add(divider)
                }
                dishList.addAll(futureItems)
                if (!overflowEmpty) {
                    dishList.add(overflowHeader)
                    dishList.addAll(overflowItems)
                    if (!shut) {
                        dishList.add(warningItem!!)
                    }
                }
            } else if (!overflowEmpty) {
                dishList.add(overflowHeader)
                dishList.addAll(overflowItems)
                if (!shut) {
                    dishList.add(warningItem!!)
                }
            }
        }

        // A shut closet always adds this warning, even when no dish group was shown.
        if (shut) {
            val shutText = MyApplication.appContext!!.getString(2131952829)
            val shutWarning = Warning()
            shutWarning.setLocalWarning(true)
            shutWarning.setBackgroundColorCode("E8B424")
            shutWarning.setTextColorCode("604B0F")
            shutWarning.setText(shutText)
            dishList.add(OrderDetailItem.buildWarning(shutWarning))
        }

        val paymentVersion = orderNew.meta.paymentVersion
        // Only payment version 1 passes the order transaction to the footer; every other version
        // passes null.
        dishList.add(
            buildFooterItem(
                orderNew, paymentVersion, if (1 == paymentVersion) orderTransaction else null
            )
        )

        val locationCode = orderNew.closetInfo.location.code
        if (StringUtils.isNotBlankString(locationCode)) {
            dishList.add(
                OrderDetailItem.buildPickUpLocationItem(
                    locationCode,
                    orderNew.closetInfo.location.msg
                )
            )
        }

        val progress = orderNew.order.progress
        dishList.addAll(buildProgressItems(progress))

        // The adapter gets the whole rebuilt list. The calls after it refresh the bottom bar, hide
        // the network error view if one exists and drop the loading view.
        dishAdapter.setItems(dishList)

        updateBottomBar()

        networkErrorView?.visibility = View.GONE

        hideLoadingView()
    }

    companion object {
        fun newInstance(orderModel: OrderModel?, orderUniqueId: String): OrderDetailFragment2 {
            val fragment = OrderDetailFragment2()
            val args = Bundle()
            fragment.arguments = args
            args.putSerializable("orderModel", orderModel)
            args.putString("orderUniqueId", orderUniqueId)
            return fragment
        }
    }
}
