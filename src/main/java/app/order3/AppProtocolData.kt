package app.order3

data class AppProtocolData(
  val appProtocolV1: AppProtocolV1
): OperationData {
  /**
   * Prints as Data, matching the other OperationData wrappers' output.
   */
  override fun toString(): String = "Data(appProtocolV1=$appProtocolV1)"
}
