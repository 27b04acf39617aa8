package orderdetail

import com.lorrara.android.common.beans.MenuItem.MenuType

/**
 * The menu switch maps of the order detail pages: each turns a menu item type's ordinal into the
 * 1-based case the page's menu callback handles (0 for a type that page never shows).
 */
private fun switchMap(vararg cases: MenuType): IntArray {
    val map = IntArray(MenuType.values().size)
    cases.forEachIndexed { index, type -> map[type.ordinal] = index + 1 }
    return map
}

/** The order detail menu: remark, rating, favourite. */
object OrderDetailMenuMapping {
    @JvmField
    val `$SwitchMap$com$lorrara$android$common$beans$MenuItem$Action` =
        switchMap(MenuType.REMARK, MenuType.RATING, MenuType.FAVOURITE)
}

/** The delete menu: delete, delete and restore to the cart. */
object OrderPayMenuMapping {
    @JvmField
    val `$SwitchMap$com$lorrara$android$common$beans$MenuItem$Action` =
        switchMap(MenuType.DELETE, MenuType.DELETE_AND_RESTORE)
}

/** The pay detail menu: order detail, delete. */
object OrderPayDetailMenuMapping {
    @JvmField
    val `$SwitchMap$com$lorrara$android$common$beans$MenuItem$Action` =
        switchMap(MenuType.ORDER_PAY_DETAIL, MenuType.DELETE)
}

/** The unpaid order menu: delete. */
object OrderDetailPayMenuMapping {
    @JvmField
    val `$SwitchMap$com$lorrara$android$common$beans$MenuItem$Action` = switchMap(MenuType.DELETE)
}
