package app.order.model

import app.model4.Assessment2 as BillTipListener

/**
 * When omitted, businessAddress and businessUrl default to empty, address to null, and
 * headImageMap to empty.
 */
data class Qualification(
    val assessment: BillTipListener,
    val businessAddress: String = "",
    val businessUrl: String = "",
    val businessLicenseUrlMap: Map<String, String>,
    val sanitationCertificateUrlMap: Map<String, String>,
    val shanghaiBusinessLicenseUrl: String,
    val address: String? = null,
    val headImageMap: Map<String, String> = emptyMap(),
)
