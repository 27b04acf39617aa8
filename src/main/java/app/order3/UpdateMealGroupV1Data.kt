package app.order3

import app.graphql.OperationData

data class UpdateMealGroupV1Data(val updateMealGroupV1: UpdateMealGroupResult) : OperationData {
    /**
     * Labelled Data, like the other operation results in this package.
     */
    override fun toString(): String = "Data(updateMealGroupV1=$updateMealGroupV1)"
}
