/*
 * Holds a backend amount in cents with its currency code, and formats it for display. Meal-point
 * balances print the raw cent count. Other types are divided by 100, then printed with one decimal
 * when the count is a multiple of 10 and with two decimals otherwise.
 */
package app.balance.api

import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.util.Locale

/**
 * 后端返回的金额类型
 * @param amountInCent 金额, 单位分
 * @param currencyCode 货币代码
 */
@Serializable
data class Amount(
    val amountInCent: Long,
    val currencyCode: String
) {
    companion object {
        /** [formatAmount] as the balance card calls it, with the amount passed in. */
        @JvmName("formatAmountOf")
        fun formatAmount(amount: Amount, type: String): String = amount.formatAmount(type)

        fun Amount.formatAmount(type: String): String {
            return when (type) {
                BalanceType.MEAL_POINT.type -> amountInCent.toString()
                else -> {
                    // For example, 1230 cents gives 12.3 and prints "12.3", while 1234 gives 12.34
                    // and prints "12.34"; Locale.CHINA keeps the decimal separator a point.
                    if (amountInCent % 10 == 0L) {
                        BigDecimal.valueOf(amountInCent)
                            .divide(BigDecimal(100))
                            .toDouble()
                            .let { String.format(Locale.CHINA, "%.1f", it) }
                    } else {
                        BigDecimal.valueOf(amountInCent)
                            .divide(BigDecimal(100))
                            .toDouble()
                            .let { String.format(Locale.CHINA, "%.2f", it) }
                    }
                }
            }
        }
    }
}
