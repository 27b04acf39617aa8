package app.order3

import app.graphql.OperationData

/**
 * Response root holding the cancelUserOrderV1 result as CancelUserOrderV1Info.
 */
data class CancelUserOrderV1Data(
    val cancelUserOrderV1: CancelUserOrderV1Info
) : OperationData {
    override fun toString(): String {
        return "Data(cancelUserOrderV1=$cancelUserOrderV1)"
    }
}
