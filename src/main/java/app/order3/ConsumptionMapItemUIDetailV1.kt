package app.order3

import api.input.IdTypeKind

/**
 * Both info fields may be null; operatingButtons is never null but may be empty.
 */
data class ConsumptionMapItemUIDetailV1(val cafeteriaInfo: CafeteriaInfo5?, val merchantInfo: MerchantInfo?, val operatingButtons: List<OperatingButton>, val type: IdTypeKind)
