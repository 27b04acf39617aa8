package app.order3

import app.graphql.runtime.OperationData

data class InitDeviceAppData(
	val initDeviceAppV1: InitDeviceAppV1
) : OperationData {
	/**
	 * The label Data is shared with other operation results, such as RememberMealGroupData.
	 */
	override fun toString(): String = "Data(initDeviceAppV1=$initDeviceAppV1)"
}
