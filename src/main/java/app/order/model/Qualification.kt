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
) {
    /**
     * A qualification image of the map detail (StateMapperFunction 22): its name and image as the
     * business licence map's only entry, with an empty assessment. A missing image throws, and the mapping drops that entry.
     */
    constructor(name: String, url: String?) : this(
        BillTipListener("", "", "", ArrayList<Any>(), "", "", ""), businessLicenseUrlMap = mapOf(name to url!!),
        sanitationCertificateUrlMap = emptyMap(), shanghaiBusinessLicenseUrl = "",
    )
}
