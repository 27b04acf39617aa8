package app.order3

public data class UpdateDeviceAppActiveData(
  public val updateDeviceAppActiveV1: UpdateDeviceAppActiveResult,
) : F4.u_2 {
  /**
   * Prints as "Data(...)" rather than the class name.
   */
  public override fun toString(): String = "Data(updateDeviceAppActiveV1=$updateDeviceAppActiveV1)"
}
