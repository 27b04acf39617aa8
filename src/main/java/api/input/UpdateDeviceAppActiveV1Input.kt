/*
 * Wraps a single device info input, and equality, hash and text form all defer to that one
 * property.
 */
package api.input

class UpdateDeviceAppActiveV1Input(
    val basicInfo: DeviceInfoV1Input
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is UpdateDeviceAppActiveV1Input) {
          return basicInfo.equals(other.basicInfo)
        } else {
          return false
        }
      }
      
      override fun hashCode(): Int {
        // The hash is exactly basicInfo's hash, with no 31 multiplier since there is only one
        // property.
        var result = basicInfo.hashCode()
        return result
      }
      
      override fun toString() : String {
        var result = "UpdateDeviceAppActiveV1Input("
        result += "basicInfo=$basicInfo"
        result += ")"
        return result
      }
}
