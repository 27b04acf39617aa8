/*
 * Nests DeviceBasicInfoV1Input with a package name; both fields are required.
 */
package api.input

data class DeviceOAIDCertV1Input(
    val basicInfo: DeviceBasicInfoV1Input,
    val packageName: String,
)
