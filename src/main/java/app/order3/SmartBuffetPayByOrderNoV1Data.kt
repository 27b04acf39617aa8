package app.order3

import app.graphql.runtime.OperationData

data class SmartBuffetPayByOrderNoV1Data(
    val smartBuffetPayByOrderNoV1: SmartBuffetPayByOrderNoV1,
) : OperationData {
    /**
     * Prints under the name Data, not this class name.
     */
    override fun toString(): String = "Data(smartBuffetPayByOrderNoV1=$smartBuffetPayByOrderNoV1)"
}
