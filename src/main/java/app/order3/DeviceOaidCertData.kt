package app.order3

data class DeviceOaidCertData(
  val deviceOAIDCertV1: DeviceOAIDCertV1
): OperationData {
  /**
   * Prints as Data, like the other OperationData wrappers here.
   */
  override fun toString(): String = "Data(deviceOAIDCertV1=$deviceOAIDCertV1)"
}
