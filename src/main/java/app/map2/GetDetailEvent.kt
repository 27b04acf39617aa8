/*
 * Map event that asks for one merchant's detail; its toString prints it as GetDetail.
 */
package app.map2

import merchant.map.MerchantForMap

data class GetDetailEvent(val merchantForMap: MerchantForMap): MapEvent {
    override fun toString(): String = "GetDetail(merchantForMap=$merchantForMap)"
}
