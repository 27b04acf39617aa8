package api.input

/**
 * 设备基本信息参数
 *
 * @property clientId appId
 * @property clientSecret 密钥
 * @constructor 创建[DeviceBasicInfoV1Input]实例
 */
data class DeviceBasicInfoV1Input(
    val clientId: String,
    val clientSecret: String,
)
