package app.order3

import app.graphql.OperationData

data class CancelUserOrderAftersaleData(
    val cancelUserOrderAftersaleV1: CancelAftersaleResult,
) : OperationData {
    /**
     * Prints as Data(...), not under this class name.
     */
    override fun toString(): String = "Data(cancelUserOrderAftersaleV1=$cancelUserOrderAftersaleV1)"
}
