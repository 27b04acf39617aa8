/*
 * Pairs an AddressInfo with a TablewareType; toString prints it as TakeawayInfo.
 */
package app.order3

import api.input.TablewareType

//外卖信息
data class TakeawayInfo2(
    val addressInfo: AddressInfo,
    val tablewareType: TablewareType
) {
    override fun toString(): String = "TakeawayInfo(addressInfo=$addressInfo, tablewareType=$tablewareType)"
}
