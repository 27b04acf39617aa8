package app.bill.convert

import com.lorrara.android.common.beans.AccountPaidAmount

/** The paid-amount step of the order footer ([OrderMapper]). */
object AddressRemarkConfig {
    /**
     * The discount among an order's paid amounts: the first discount account paid in the default
     * currency (the rows filterNonDiscountPaid leaves out), or null when there is none.
     */
    @JvmStatic
    fun formatPaidAmounts(list: List<AccountPaidAmount>?): AccountPaidAmount? =
        list?.firstOrNull { it.getAccount().isDiscount() && it.getPaidAmount().getCurrency().getCode() == "" }
}
