package app.order3

import api.input.IdTypeKind

/**
 * Both info fields may be null; operatingButtons is never null but may be empty.
 */
data class ConsumptionMapItemUIDetailV1(val cafeteriaInfo: CafeteriaInfo5?, val merchantInfo: MerchantInfo?, val operatingButtons: List<OperatingButton>, val type: IdTypeKind) {
    /** The map detail mapping's names (StateMapperFunction 22); the detail query asks for no qualification images, so there are none. */
    val cafeteria: CafeteriaInfo5? get() = cafeteriaInfo
    val merchant: MerchantInfo? get() = merchantInfo
    val qualifications: List<app.order.model.MapQualification> get() = emptyList()
}
