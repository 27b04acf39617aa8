/*
 * Turns one product stored in a closet into an order dish line with quantity 1. The name is split
 * into two parts by splitDishName and the price is converted with toInt(). The box number and
 * label URL are null when the cell or label is missing.
 */
package app.bill.convert

import com.lorrara.android.common.beans.ClosetInfo
import com.lorrara.android.common.beans.OrderDishModel

object ClosetDishConverter {

    fun toOrderDishModel(
        product: ClosetInfo.ProductInCloset,
        isTakenOut: Boolean,
    ): OrderDishModel {
        val fullName = product.getProduct().getMeta().getName()
        val nameParts = splitDishName(fullName!!)
        return OrderDishModel(
            fullName,
            nameParts.first,
            nameParts.second,
            1,
            product.getProduct().getMeta().getPrice().toInt(),
            isTakenOut,
            product.getCell()?.getBoxNumber(),
            product.getProduct().getLabel()?.getUrl(),
        )
    }
}
