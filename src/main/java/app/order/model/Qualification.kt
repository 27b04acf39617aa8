package app.order.model

import app.model4.Assessment2 as BillTipListener

/**
 * When omitted, businessAddress and businessUrl default to empty, address to null, and
 * headImageMap to empty.
 */
data class Qualification(
    val assessment: BillTipListener? = null,
    val businessAddress: String = "",
    val businessUrl: String = "",
    val businessLicenseUrlMap: Map<String, String>,
    val sanitationCertificateUrlMap: Map<String, String>,
    val shanghaiBusinessLicenseUrl: String,
    val address: String? = null,
    val headImageMap: Map<String, String> = emptyMap(),
) {
    /** The map detail's notice under its head images: the address. */
    val notice: String get() = address.orEmpty()

    /**
     * One qualification picture (the map detail's): its name and address as the licence map's only
     * entry. A null address throws, and the mapping drops that picture.
     */
    constructor(name: String, url: String?) : this(
        businessLicenseUrlMap = mapOf(name to url!!),
        sanitationCertificateUrlMap = emptyMap(),
        shanghaiBusinessLicenseUrl = "",
    )
}
