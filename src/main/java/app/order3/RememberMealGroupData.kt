package app.order3

import app.graphql.runtime.OperationData

data class RememberMealGroupData(
	val rememberMealGroupV1: RememberMealGroup
) : OperationData {
	/**
	 * Prints the generic label Data, the same label InitDeviceAppData uses.
	 */
	override fun toString(): String = "Data(rememberMealGroupV1=$rememberMealGroupV1)"
}
